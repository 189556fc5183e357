/*
 * Holds one user's profile, parsed from server JSON with Gson and stored in a local xUtils table.
 * Eight annotated fields form the table's columns, and the rest live only in memory. Gson sets
 * fields by reflection using their exact names as JSON keys, so it fills the columns and the
 * @Transient fields alike. Five fields have no setter and get values only that way. The class is
 * Serializable, so an instance can be passed whole between components.
 */
package com.sky.sea.usermanager;

import com.google.gson.Gson;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Maps to the "UserInfo" table; userid, nickname, photo, ggc, state, restrictstate, restricturl
 * and isshowrestrictpage are its only columns.
 */
@Table(name = "UserInfo")
public class UserInfo implements Serializable {
    /**
     * Kept fixed so that a serialized copy still reads back after unrelated edits to this class;
     * changing it breaks reading older copies.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The table does not generate this key, so the value must come from the data itself, for
     * example the parsed JSON.
     */
    @Id(column = "userid")
    @NoAutoIncrement
    private String userid;//用户信息表中的主键
    @Column(column = "nickname")
    private String nickname;//昵称
    @Column(column = "photo")
    private String photo;//头像
    @Column(column = "ggc")
    private String ggc;
    @Column(column = "state")
    private String state;
    @Column(column = "restrictstate")
    private String restrictstate;//是否为受限制用户
    @Column(column = "restricturl")
    private String restricturl;//受限制用户跳转地址
    @Column(column = "isshowrestrictpage")
    private String isshowrestrictpage;//是否弹出限制用户页面标签


    //    以下信息不在数据库存储
    @Transient
    private String birthday;//生日
    @Transient
    private String isreddot;//是否显示红点
    @Transient
    private String whatsappkefu;
    @Transient
    private String messengerkefu;
    @Transient
    private String emailkefu;
    @Transient
    private String weixinkefu;
    @Transient
    private String weixinkefuimg;
    @Transient
    private String userAppToken;
    /**
     * The only non-String field: when the JSON has no "levelid", Gson leaves it at 0, so 0 cannot
     * be told apart from a missing level.
     */
    @Transient
    private int levelid;//用户等级
    /**
     * These display strings are set independently of balancegold, todaygold and totalgold below;
     * nothing in this class keeps each pair consistent.
     */
    @Transient
    private String totalgoldstr;//累计增加的余额(显示)
    @Transient
    private String balancegoldstr;//当前余额(显示)
    @Transient
    private String todaygoldstr;//今日金币(显示)
    @Transient
    private String email;
    @Transient
    private String country;//国家
    @Transient
    private String facebookopenid;
    @Transient
    private String facebookname;
    @Transient
    private String googleopenid;
    @Transient
    private String googlename;
    @Transient
    private String facebookkefu;
    /**
     * Gson also fills String fields from JSON numbers, so "balancegold": 12.5 is stored as the
     * text "12.5".
     */
    @Transient
    private String balancegold;
    @Transient
    private String todaygold;
    @Transient
    private String totalgold;
    @Transient
    private String pushState;//推送开关状态
    @Transient
    private String userAmount;
    @Transient
    private String isShowRedHotCommcnd;//是否显示 评论 红点
    @Transient
    private String isShowRedHotReplyCommcnd;//是否显示 回复评论我的 红点
    @Transient
    private String sex;
    @Transient
    private String isShowRedMyArticle;
    @Transient
    private String modifyCountryUrl;
    @Transient
    private String parentflag;
    @Transient
    private String isfristlogin;
    @Transient
    private String guideurl;
    @Transient
    private String newNicknameStatus;
    @Transient
    private String whatsAppBusiness;//WhatsApp商务账号
    @Transient
    private String wechatBusiness;//微信商务信息
    @Transient
    private String goldExchangeRate;//金币汇率
    @Transient
    private String countryName;//国家名字
    @Transient
    private String mobile;//手机号
    @Transient
    private String mobileRegionCode;//手机区号
    @Transient
    private String canBindingMobile;//能否绑定手机

    /**
     * Parses one JSON object into a UserInfo. Null input returns null, and malformed JSON or a
     * type mismatch is printed and also returns null. Callers must null-check, because both cases
     * look the same. Keys the class lacks are ignored, and absent keys leave fields at null or 0.
     */
    public static UserInfo getclazz(String jsonText) {
        if (jsonText == null) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonText, UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a JSON array of user objects into a list, with the same null and failure rules as
     * getclazz. A single JSON object rather than an array fails here and returns null.
     */
    public static List<UserInfo> getclazz2(String jsonText) {
        if (jsonText == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            List<UserInfo> users = new ArrayList<>();
            // The anonymous TypeToken subclass keeps the generic List<UserInfo> type at runtime,
            // so Gson builds UserInfo elements instead of generic maps.
            users = gson.fromJson(jsonText, new TypeToken<List<UserInfo>>() {
            }.getType());
            return users;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the raw balance text; see getBalancegoldstr for the display form.
     */
    public String getBalancegold() {
        return this.balancegold;
    }

    public String getBalancegoldstr() {
        return this.balancegoldstr;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getCanBindingMobile() {
        return canBindingMobile;
    }

    public void setCanBindingMobile(String canBindingMobile) {
        this.canBindingMobile = canBindingMobile;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEmailkefu() {
        return this.emailkefu;
    }

    public String getFacebookkefu() {
        return this.facebookkefu;
    }

    public String getFacebookname() {
        return this.facebookname;
    }

    public String getFacebookopenid() {
        return this.facebookopenid;
    }

    public String getGgc() {
        return this.ggc;
    }

    public String getGoldExchangeRate() {
        return goldExchangeRate;
    }

    public void setGoldExchangeRate(String goldExchangeRate) {
        this.goldExchangeRate = goldExchangeRate;
    }

    public String getGooglename() {
        return this.googlename;
    }

    public String getGoogleopenid() {
        return this.googleopenid;
    }

    /**
     * guideurl has no setter and is set only when Gson parses the JSON.
     */
    public String getGuideurl() {
        return guideurl;
    }

    public String getIsShowRedHotCommcnd() {
        return isShowRedHotCommcnd;
    }

    public void setIsShowRedHotCommcnd(String isShowRedHotCommcnd) {
        this.isShowRedHotCommcnd = isShowRedHotCommcnd;
    }

    public String getIsShowRedHotReplyCommcnd() {
        return isShowRedHotReplyCommcnd;
    }

    public void setIsShowRedHotReplyCommcnd(String isShowRedHotReplyCommcnd) {
        this.isShowRedHotReplyCommcnd = isShowRedHotReplyCommcnd;
    }

    public String getIsShowRedMyArticle() {
        return isShowRedMyArticle;
    }

    public void setIsShowRedMyArticle(String isShowRedMyArticle) {
        this.isShowRedMyArticle = isShowRedMyArticle;
    }

    /**
     * Like guideurl, isfristlogin has no setter; its value comes only from parsed JSON.
     */
    public String getIsfristlogin() {
        return isfristlogin;
    }

    public String getIsreddot() {
        return this.isreddot;
    }

    public String getIsshowrestrictpage() {
        return this.isshowrestrictpage;
    }

    /**
     * Returns 0 for any user parsed from JSON without a "levelid" key.
     */
    public int getLevelid() {
        return this.levelid;
    }

    public String getMessengerkefu() {
        return this.messengerkefu;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileRegionCode() {
        return mobileRegionCode;
    }

    public void setMobileRegionCode(String mobileRegionCode) {
        this.mobileRegionCode = mobileRegionCode;
    }

    public String getModifyCountryUrl() {
        return modifyCountryUrl;
    }

    /**
     * newNicknameStatus has no setter; its value comes only from parsed JSON.
     */
    public String getNewNicknameStatus() {
        return newNicknameStatus;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getParentflag() {
        return parentflag;
    }

    public void setParentflag(String parentflag) {
        this.parentflag = parentflag;
    }

    public String getPhoto() {
        return this.photo;
    }

    /**
     * pushState has no setter here, so a changed push switch is not recorded on this object.
     */
    public String getPushState() {
        return this.pushState;
    }

    public String getRestrictstate() {
        return this.restrictstate;
    }

    public String getRestricturl() {
        return this.restricturl;
    }

    public String getSex() {
        return sex;
    }


    public String getState() {
        return this.state;
    }

    public String getTodaygold() {
        return this.todaygold;
    }

    public String getTodaygoldstr() {
        return this.todaygoldstr;
    }

    public String getTotalgold() {
        return this.totalgold;
    }

    public String getTotalgoldstr() {
        return this.totalgoldstr;
    }

    public String getUserAmount() {
        return userAmount;
    }

    /**
     * userAppToken has no setter and is not a column, so it is lost when a user is rebuilt from
     * the table rather than from JSON.
     */
    public String getUserAppToken() {
        return this.userAppToken;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getWechatBusiness() {
        return wechatBusiness;
    }

    public void setWechatBusiness(String wechatBusiness) {
        this.wechatBusiness = wechatBusiness;
    }

    public String getWeixinkefu() {
        return this.weixinkefu;
    }

    public String getWeixinkefuimg() {
        return this.weixinkefuimg;
    }

    public String getWhatsAppBusiness() {
        return whatsAppBusiness;
    }

    public void setWhatsAppBusiness(String whatsAppBusiness) {
        this.whatsAppBusiness = whatsAppBusiness;
    }

    public String getWhatsappkefu() {
        return this.whatsappkefu;
    }

    /**
     * Changes only this object; balancegold is not a column, so this value is not kept in the
     * table.
     */
    public void setBalancegold(String balancegold) {
        this.balancegold = balancegold;
    }

    public void setBalancegoldstr(String balancegoldstr) {
        this.balancegoldstr = balancegoldstr;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailkefu(String emailkefu) {
        this.emailkefu = emailkefu;
    }

    public void setFacebookkefu(String facebookkefu) {
        this.facebookkefu = facebookkefu;
    }

    public void setFacebookname(String facebookname) {
        this.facebookname = facebookname;
    }

    public void setFacebookopenid(String facebookopenid) {
        this.facebookopenid = facebookopenid;
    }

    public void setGgc(String ggc) {
        this.ggc = ggc;
    }

    public void setGooglename(String googlename) {
        this.googlename = googlename;
    }

    public void setGoogleopenid(String googleopenid) {
        this.googleopenid = googleopenid;
    }

    public void setIsreddot(String isreddot) {
        this.isreddot = isreddot;
    }

    public void setIsshowrestrictpage(String isshowrestrictpage) {
        this.isshowrestrictpage = isshowrestrictpage;
    }

    /**
     * Any int is accepted; nothing here checks the range.
     */
    public void setLevelid(int levelid) {
        this.levelid = levelid;
    }

    public void setMessengerkefu(String messengerkefu) {
        this.messengerkefu = messengerkefu;
    }

    public void setModifyCountryUrl(String modifyCountryUrl) {
        this.modifyCountryUrl = modifyCountryUrl;
    }



    /**
     * nickname is a column, but this setter only changes the object in memory.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }



    public void setRestrictstate(String restrictstate) {
        this.restrictstate = restrictstate;
    }

    public void setRestricturl(String restricturl) {
        this.restricturl = restricturl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public void setState(String state) {
        this.state = state;
    }

    public void setTodaygold(String todaygold) {
        this.todaygold = todaygold;
    }

    public void setTodaygoldstr(String todaygoldstr) {
        this.todaygoldstr = todaygoldstr;
    }

    public void setTotalgold(String totalgold) {
        this.totalgold = totalgold;
    }

    public void setTotalgoldstr(String totalgoldstr) {
        this.totalgoldstr = totalgoldstr;
    }

    public void setUserAmount(String userAmount) {
        this.userAmount = userAmount;
    }



    /**
     * userid is the primary key, so changing it changes which table row this object matches.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWeixinkefu(String weixinkefu) {
        this.weixinkefu = weixinkefu;
    }

    public void setWeixinkefuimg(String weixinkefuimg) {
        this.weixinkefuimg = weixinkefuimg;
    }

    public void setWhatsappkefu(String whatsappkefu) {
        this.whatsappkefu = whatsappkefu;
    }

    /**
     * Prints a subset of fields. birthday, mobile, userAppToken, levelid and the display gold
     * strings are left out. userid and restrictstate print without quotes and the others with
     * single quotes; null prints as null. Example: userid "42" and nickname "Ann" give
     * UserInfo{userid=42, nickname='Ann', …}.
     */
    @Override
    public String toString() {
        // The output includes facebookopenid, googleopenid and email, so it holds account
        // identifiers wherever it is logged.
        return "UserInfo{userid=" + this.userid + ", nickname='" + this.nickname + "', photo='" + this.photo + "'" +
                ", " +
                "" + "ggc='" + this.ggc + "', state='" + this.state + "', restrictstate=" + this.restrictstate +
                ", restricturl='" + this.restricturl + "', isshowrestrictpage='" +
                this.isshowrestrictpage + "', balancegold='" + this.balancegold + "', todaygold='" + this.todaygold + "'" +
                ", " + "totalgold='" + this.totalgold + "', weixinkefu='" + this.weixinkefu + "', whatsappkefu='" + this
                .whatsappkefu + "', " + "messengerkefu='" + this.messengerkefu + "', emailkefu='" + this.emailkefu +
                "'" + ", weixinkefuimg='" + this.weixinkefuimg + "', facebookopenid='" + this.facebookopenid + "', " +
                "facebookname='" + this.facebookname + "', googleopenid='" + this.googleopenid + "'" + ", googlename='"
                + this.googlename + "', facebookkefu='" + this.facebookkefu + "', email='" + this.email + "'" + ", " +
                "country='" + this.country + "', mobileRegionCode='" + this.mobileRegionCode + "', goldExchangeRate='"
                + this.goldExchangeRate + "'" + "}";
    }
}
