/*
 * Gson-mapped record of a user's click count for a date. getclazz returns null for null input or
 * unparseable JSON, and toJson returns an empty string if serialization fails.
 */
package com.sky.sea.net;

import com.google.gson.Gson;

public class ArticleClickBean {

  public String date;
  public String userid;
  public int clicksum;

  public static ArticleClickBean getclazz(String json) {
    if (json == null) {
      return null;
    }
    try {
      ArticleClickBean info = new Gson().fromJson(json, ArticleClickBean.class);
      return info;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public String toJson() {
    try {
      String json = new Gson().toJson(this);
      return json;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public int getClicksum() {
    return clicksum;
  }

  public String getDate() {
    return date;
  }

  public String getUserid() {
    return userid;
  }

  public void setClicksum(int clicksum) {
    this.clicksum = clicksum;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  /**
   * Debug text only; use toJson to get the JSON form.
   */
  @Override
  public String toString() {
    return "ArticleClickBean{" +
        "date='" + date + '\'' +
        ", userid='" + userid + '\'' +
        ", clicksum=" + clicksum +
        '}';
  }
}
