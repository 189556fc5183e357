/*
 * Maps one trending article entry from a JSON response onto a Serializable bean, read back through
 * getters and setters. The two static parsers turn a JSON string into a single bean or a list of
 * beans, using a new Gson instance on each call. Each parser prints and swallows any parse failure
 * and returns null instead. Gson fills fields by reflection from keys that match their names, so
 * renaming a field changes which JSON key it reads.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetTrendArticleListResponse implements Serializable
{
    private String     articleId;				 //帖子编号
    private String     title;					 //帖子标题
    private String     hotValue;				 //热度值
    /**
     * Held as an int, unlike most counters here, so after parsing an absent key leaves it at 0.
     */
    private int        shareState;				 //帖子文章模板
    private String     authorName;				 //帖子的作者名称
    private String     photo;					 //帖子的作者头像
    /**
     * Kept as text, so any arithmetic on the click income needs the caller to parse it first.
     */
    private String     clickgoldStr;			 //帖子的点击收益
    private String     isThemeArticle;			 //帖子是否为创建主题帖
    private String     jumpType;				 //跳转类型
    private String     commentNum;			 //帖子的评论数
    /**
     * Stays null, not an empty list, when the JSON has no such key, so code that iterates it has
     * to allow for null.
     */
    private List<String> webFriendPhoto;		//关注用户的头像信息
    private String     zanNum;					 //点赞数量
    /**
     * Like shareState this is an int, so a response without the key reads as 0, which looks the
     * same as an explicit 0.
     */
    private int  rewardState;				 //帖子用户领取奖励收益状态

    
    
    // ~ Methods ==============================================================================
    
    
    
    
    
	public static GetTrendArticleListResponse getclazz(String jsonStr)
    {
        // A null input returns null before any Gson object is built.
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            // Any exception from Gson lands in the catch below, such as malformed JSON or a
            // non-numeric value for an int field, so callers get null for both missing input and
            // bad input.
            jc = new Gson();
            return jc.fromJson(jsonStr, GetTrendArticleListResponse.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
	
	
	/**
	 * Parses a JSON array of entries: for example [{"articleId":"1"},{"articleId":"2"}] gives a
	 * two-element list, while a top-level JSON object fails and the method returns null.
	 */
	public static List<GetTrendArticleListResponse> getclazz2(String jsonStr)
    {
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            List<GetTrendArticleListResponse> starInfo = new ArrayList<GetTrendArticleListResponse>();
            // The anonymous TypeToken subclass keeps the generic element type at runtime. Without
            // it Gson would build a list of untyped maps instead of beans.
            starInfo = jc.fromJson(jsonStr, new TypeToken<List<GetTrendArticleListResponse>>()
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
    
	

	
	
    
    // ~ Getter $ Setter ======================================================================

    
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public int getShareState()
    {
        return shareState;
    }
    
    public void setShareState(int shareState)
    {
        this.shareState = shareState;
    }
    
    public String getArticleId()
    {
        return articleId;
    }
    
    public void setArticleId(String articleId)
    {
        this.articleId = articleId;
    }
    
    public String getHotValue()
    {
        return hotValue;
    }
    
    public void setHotValue(String hotValue)
    {
        this.hotValue = hotValue;
    }
    
    
    public String getAuthorName()
    {
        return authorName;
    }
    
    public void setAuthorName(String authorName)
    {
        this.authorName = authorName;
    }
    
    public String getPhoto()
    {
        return photo;
    }
    
    public void setPhoto(String photo)
    {
        this.photo = photo;
    }
    
    public String getClickgoldStr()
    {
        return clickgoldStr;
    }
    
    public void setClickgoldStr(String clickgoldStr)
    {
        this.clickgoldStr = clickgoldStr;
    }
    
    
    public String getIsThemeArticle()
    {
        return isThemeArticle;
    }
    
    public void setIsThemeArticle(String isThemeArticle)
    {
        this.isThemeArticle = isThemeArticle;
    }
    
    public String getJumpType()
    {
        return jumpType;
    }
    
    public void setJumpType(String jumpType)
    {
        this.jumpType = jumpType;
    }
    
    
    public String getCommentNum()
    {
        return commentNum;
    }
    
    public void setCommentNum(String commentNum)
    {
        this.commentNum = commentNum;
    }


	/**
	 * Returns the stored list object itself, so changes made through it also change this bean.
	 */
	public List<String> getWebFriendPhoto() {
		return webFriendPhoto;
	}


	public void setWebFriendPhoto(List<String> webFriendPhoto) {
		this.webFriendPhoto = webFriendPhoto;
	}


	public String getZanNum() {
		return zanNum;
	}


	public void setZanNum(String zanNum) {
		this.zanNum = zanNum;
	}


	public int getRewardState() {
		return rewardState;
	}


	public void setRewardState(int rewardState) {
		this.rewardState = rewardState;
	}


  
    
    
}
