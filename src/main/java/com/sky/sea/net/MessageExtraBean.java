/*
 * Holds three string IDs mapped by Gson from JSON field names. getclazz returns null for null
 * input or unparseable JSON, and toJson returns an empty string if serialization fails.
 */
package com.sky.sea.net;

import com.google.gson.Gson;

public class MessageExtraBean {
  private String articleid;
  private String topicId;
  private String offerwallAppid;

  public static MessageExtraBean getclazz(String json) {
    if (json == null) {
      return null;
    }
    try {
      MessageExtraBean info = new Gson().fromJson(json, MessageExtraBean.class);
      return info;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Gson leaves out null fields by default, so unset IDs are absent from the output rather than
   * written as null.
   */
  public String toJson() {
    try {
      String json = new Gson().toJson(this);
      return json;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public String getArticleid() {
    return articleid;
  }

  public String getOfferwallAppid() {
    return offerwallAppid;
  }

  public String getTopicId() {
    return topicId;
  }

  public void setArticleid(String articleid) {
    this.articleid = articleid;
  }

  public void setOfferwallAppid(String offerwallAppid) {
    this.offerwallAppid = offerwallAppid;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }
}
