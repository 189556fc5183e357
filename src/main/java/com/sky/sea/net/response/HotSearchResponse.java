/*
 * Represents one hot-search article entry parsed from JSON, including a nested list of image
 * items. Gson fills the text fields and builds each image entry from the declared
 * List<ArticleListImageItemBean> type. Two static parsers return one bean from a JSON object or a
 * list from a JSON array, and both return null for null input or any parse exception. toString
 * lists every field for logging, and the image list prints through its own toString.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class HotSearchResponse implements Serializable
{
	/**
	 * A fixed version id keeps earlier serialized instances readable after compatible field
	 * changes. getSerialVersionUID exposes this value.
	 */
	private static final long serialVersionUID = 1L;
	private String articleid;
	private String title;
	private String clickgold;
	private String createtime;
	private String platform;
	private String hits;
	private String articletagid;
	private String articletag;
	private String articletagcolor;
	/**
	 * The image count arrives as text and is never checked against the size of imageitem.
	 */
	private String imagesnumber;
	private List<ArticleListImageItemBean> imageitem;
	
	/**
	 * This is a non-static inner class, so each instance carries a hidden reference to an
	 * enclosing HotSearchResponse, and Java serialization writes that reference along with the
	 * image.
	 */
	public class ArticleListImageItemBean implements Serializable {
		private String image;

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}
	}
	
	
	
	// ~ Methods ==============================================================================
	
	
	
	
	
	public static HotSearchResponse getclazz(String jsonStr)
	{
		// Null input returns null before a Gson instance is created.
		if (jsonStr == null)
			return null;
		Gson jc = null;
		try
		{
			jc = new Gson();
			return jc.fromJson(jsonStr, HotSearchResponse.class);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	
	public static List<HotSearchResponse> getclazz2(String jsonStr)
	{
		if (jsonStr == null)
			return null;
		Gson jc = null;
		try
		{
			jc = new Gson();
			List<HotSearchResponse> starInfo = new ArrayList<HotSearchResponse>();
			// Expects a top-level JSON array; a JSON object, or any element with the wrong shape,
			// fails the whole parse, and the method returns null.
			starInfo = jc.fromJson(jsonStr, new TypeToken<List<HotSearchResponse>>()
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
	
	
	
	@Override
	public String toString()
	{
		// Every field is printed in quotes except imageitem, which uses the list's own toString,
		// so it shows [] for an empty list or null when absent.
		return "ArticleNewPageListResponse{" +
				"articleid='" + articleid + '\'' +
				", title='" + title + '\'' +
				", clickgold='" + clickgold + '\'' +
				", createtime='" + createtime + '\'' +
				", platform='" + platform + '\'' +
				", hits='" + hits + '\'' +
				", articletagid='" + articletagid + '\'' +
				", articletag='" + articletag + '\'' +
				", articletagcolor='" + articletagcolor + '\'' +
				", imagesnumber='" + imagesnumber + '\'' +
				", imageitem=" + imageitem +
				'}';
	}
	
	
	
	// ~ Getter $ Setter ======================================================================
	
	
	
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}
	
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public String getClickgold()
	{
		return clickgold;
	}
	
	public void setClickgold(String clickgold)
	{
		this.clickgold = clickgold;
	}
	
	public String getArticleid()
	{
		return articleid;
	}
	
	public void setArticleid(String articleid)
	{
		this.articleid = articleid;
	}
	
	
	public String getCreatetime()
	{
		return createtime;
	}
	
	public void setCreatetime(String createtime)
	{
		this.createtime = createtime;
	}
	
	public String getHits()
	{
		return hits;
	}
	
	public void setHits(String hits)
	{
		this.hits = hits;
	}
	
	public String getPlatform()
	{
		return platform;
	}
	
	public void setPlatform(String platform)
	{
		this.platform = platform;
	}
	
	
	public String getArticletagid()
	{
		return articletagid;
	}
	
	public void setArticletagid(String articletagid)
	{
		this.articletagid = articletagid;
	}
	
	
	public String getArticletag()
	{
		return articletag;
	}
	
	public void setArticletag(String articletag)
	{
		this.articletag = articletag;
	}
	
	public String getImagesnumber()
	{
		return imagesnumber;
	}
	
	public void setImagesnumber(String imagesnumber)
	{
		this.imagesnumber = imagesnumber;
	}
	
	/**
	 * Returns the stored list object, so edits made through it change this bean.
	 */
	public List<ArticleListImageItemBean> getImageitem()
	{
		return imageitem;
	}
	
	public void setImageitem(List<ArticleListImageItemBean> item)
	{
		this.imageitem = item;
	}
	
	/**
	 * Writes the same imageitem field as setImageitem, so callers can use either name.
	 */
	public void setItem(List<ArticleListImageItemBean> item)
	{
		this.imageitem = item;
	}
	
	
	public String getArticletagcolor()
	{
		return articletagcolor;
	}
	
	public void setArticletagcolor(String articletagcolor)
	{
		this.articletagcolor = articletagcolor;
	}
	
}
