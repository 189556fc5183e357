/*
 * Carries reading-reward settings and progress as int fields that Gson fills from JSON keys
 * matching the field names, including spellings such as slidethresold. getclazz parses one object
 * and getclazz2 an array. Both return null for null input or any exception, whose stack trace is
 * printed. The remaining methods are plain getters and setters.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetReadRewardConfigResponse implements Serializable
{
    
    /**
     * Every field here is a primitive int, so any key missing from the JSON leaves it at 0. A
     * value Gson cannot read as an int makes the whole parse return null.
     */
    private int slidethresold;// 滑动阈值
    private int timesthresold;// 屏幕阈值
    private int secondthresold;// 时间阈值: 单位为秒
    private int rewardgold;// 奖励量
    
    /**
     * Fields from here on hold current progress rather than thresholds. No code here ties
     * readRemainNum to readTotalNum, so any consistency between them depends on the JSON.
     */
    private int readRewardgold;// 当前获得的金币
    private int readTotalNum;// 阅读任务的总篇数
    private int readRemainNum;// 剩余阅读篇数
    private int turnprogress;// 当前圈进度
    private int circleState;// 任务状态
    
    /**
     * Kept as an int, not a boolean, so whatever numeric code the JSON sends is stored unchanged.
     */
    private int readIsShow;// 阅读显示开关
    
    public static GetReadRewardConfigResponse getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            return jsonSerializer.fromJson(json,
                    GetReadRewardConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetReadRewardConfigResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Overwritten by Gson's result just below, so a JSON null literal returns null, not
            // this empty list.
            List<GetReadRewardConfigResponse> clazz = new ArrayList<GetReadRewardConfigResponse>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetReadRewardConfigResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Setters store values as given with no range checks, so a negative threshold is kept as is.
     */
    public int getSlidethresold()
    {
        return slidethresold;
    }
    
    public void setSlidethresold(int slidethresold)
    {
        this.slidethresold = slidethresold;
    }
    
    public int getTimesthresold()
    {
        return timesthresold;
    }
    
    public void setTimesthresold(int timesthresold)
    {
        this.timesthresold = timesthresold;
    }
    
    public int getSecondthresold()
    {
        return secondthresold;
    }
    
    public void setSecondthresold(int secondthresold)
    {
        this.secondthresold = secondthresold;
    }
    
    public int getRewardgold()
    {
        return rewardgold;
    }
    
    public void setRewardgold(int rewardgold)
    {
        this.rewardgold = rewardgold;
    }
    
    
    public int getReadRewardgold()
    {
        return readRewardgold;
    }

    
    public void setReadRewardgold(int readRewardgold)
    {
        this.readRewardgold = readRewardgold;
    }

    
    public int getReadTotalNum()
    {
        return readTotalNum;
    }

    
    public void setReadTotalNum(int readTotalNum)
    {
        this.readTotalNum = readTotalNum;
    }

    
    public int getReadRemainNum()
    {
        return readRemainNum;
    }

    
    public void setReadRemainNum(int readRemainNum)
    {
        this.readRemainNum = readRemainNum;
    }

    
    public int getTurnprogress()
    {
        return turnprogress;
    }

    
    public void setTurnprogress(int turnprogress)
    {
        this.turnprogress = turnprogress;
    }

    
    public int getCircleState()
    {
        return circleState;
    }

    
    public void setCircleState(int circleState)
    {
        this.circleState = circleState;
    }

    public int getReadIsShow()
    {
        return readIsShow;
    }

    public void setReadIsShow(int readIsShow)
    {
        this.readIsShow = readIsShow;
    }

    
    
}
