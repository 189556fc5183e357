/*
 * Holds a user's task summary parsed from JSON: an amount unit, two running totals kept as text,
 * and a nested list of TaskInfo entries. Gson fills the outer bean, and the declared
 * List<TaskInfo> field type lets it build each nested TaskInfo too. The static parsers work like
 * those of the other response beans here. A null string or any parse exception gives null, and the
 * list variant expects a top-level JSON array.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetUserFirstTaskInfoResponse implements Serializable
{
    private String     amountUnit;            //金额单位
    /**
     * Kept as a string, so the amount is shown as received and any sum or comparison needs parsing
     * by the caller.
     */
    private String     totalAmount;           //累计可提现金额
    private String     rewardTotalGold;       //累计可提现游戏币
    /**
     * Gson reads the element type from this generic field declaration, so each JSON object in the
     * array becomes a TaskInfo. A missing key leaves the field null.
     */
    private List<TaskInfo> taskInfo;              //任务列表
    
    
    
    
    // ~ Methods ==============================================================================
    
    
    
    
    
	public static GetUserFirstTaskInfoResponse getclazz(String jsonStr)
    {
        // Null input returns null without touching Gson.
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            // Any exception thrown here, including a type mismatch inside a nested task, discards
            // the whole result, and the method returns null.
            return jc.fromJson(jsonStr, GetUserFirstTaskInfoResponse.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
	
	
	public static List<GetUserFirstTaskInfoResponse> getclazz2(String jsonStr)
    {
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            List<GetUserFirstTaskInfoResponse> starInfo = new ArrayList<GetUserFirstTaskInfoResponse>();
            // Expects a JSON array at the top level; a JSON object fails here and the method
            // returns null.
            starInfo = jc.fromJson(jsonStr, new TypeToken<List<GetUserFirstTaskInfoResponse>>()
            {
            }.getType());
            return starInfo;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
        
    }



	public String getAmountUnit() {
		return amountUnit;
	}



	public void setAmountUnit(String amountUnit) {
		this.amountUnit = amountUnit;
	}



	public String getTotalAmount() {
		return totalAmount;
	}



	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}



	public String getRewardTotalGold() {
		return rewardTotalGold;
	}



	public void setRewardTotalGold(String rewardTotalGold) {
		this.rewardTotalGold = rewardTotalGold;
	}



	public List<TaskInfo> getTaskInfo() {
		return taskInfo;
	}



	public void setTaskInfo(List<TaskInfo> taskInfo) {
		this.taskInfo = taskInfo;
	}
	
	
	
	/**
	 * Being static, it holds no reference to an outer response, so a task serializes on its own.
	 * Each instance is one element of taskInfo.
	 */
	public static class TaskInfo implements Serializable
	{
		private String taskId;
		private String taskTitle;
		private String taskIntro;
		private String jumpType;
		private String rewardGold;
		private String taskState;
		/**
		 * The only int in TaskInfo. If the key is absent it reads as 0, and a non-numeric value
		 * makes the whole parse fail and return null.
		 */
		private int remainSecond;

		
		
		// ~ Getter $ Setter ======================================================================


		public String getTaskId() {
			return taskId;
		}


		public void setTaskId(String taskId) {
			this.taskId = taskId;
		}


		public String getTaskTitle() {
			return taskTitle;
		}


		public void setTaskTitle(String taskTitle) {
			this.taskTitle = taskTitle;
		}


		public String getTaskIntro() {
			return taskIntro;
		}


		public void setTaskIntro(String taskIntro) {
			this.taskIntro = taskIntro;
		}


		public String getJumpType() {
			return jumpType;
		}


		public void setJumpType(String jumpType) {
			this.jumpType = jumpType;
		}


		public String getRewardGold() {
			return rewardGold;
		}


		public void setRewardGold(String rewardGold) {
			this.rewardGold = rewardGold;
		}


		public String getTaskState() {
			return taskState;
		}


		public void setTaskState(String taskState) {
			this.taskState = taskState;
		}


		public int getRemainSecond() {
			return remainSecond;
		}


		public void setRemainSecond(int remainSecond) {
			this.remainSecond = remainSecond;
		}

	}

}
