/*
 * Holds one entry of an article list, parsed by Gson from server JSON, plus a few client-side
 * flags. The two static factories turn JSON text into either one entry or a list of entries. Gson
 * fills private fields by matching JSON keys to field names, so renaming a field changes which key
 * it reads. The nested classes describe sub-objects held in lists: image entries, vote options and
 * tag styling. Apart from parsing, the object only holds values: getters and setters read and
 * write fields with no checks, so any value the JSON omitted stays null, 0 or false.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import com.jalvilia.net.response.NovelBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Parsed by Gson and also marked Serializable. For default Java serialization, the runtime object
 * in every non-transient field, including the nested lists, must itself be serializable, or
 * writing the entry throws NotSerializableException.
 */
public class ArticleNewPageListResponse implements Serializable {


    private String createtime;// 创建日期
    private String articleid;// 小说唯一Id
    private String title; // 小说标题

    private String summary; // 解说
    private String jumpType; // 跳转类型
    private String articletag;// 文章标签
    private String articletagcolor; // 文章标签颜色
    /**
     * Primitive, so a missing key reads as 0 and cannot be told apart from an explicit 0 in the
     * JSON.
     */
    private int adPosition;
    /**
     * The empty-string default applies only to objects built with the constructor below. The class
     * has no no-arg constructor, so Gson allocates parsed objects without running field
     * initializers, and a missing authonname key leaves this null.
     */
    private String authonname = "";

    private String numberofsharing; // 小说分享数

    private String sex; // 男女频道

    private String readNum;

    private String clickgold; // 书币打赏

    private String imagesnumber; // 图片个数

    private String hits;// 点击数
    private String articletagid;
    private String showStyle;//图片展示类型
    private String clickgoldStr;

    private String itemDateType;
    private String hotValue;
    /**
     * Null, not an empty list, when the JSON lacks the imageitem key, so code that iterates it
     * needs a null check first.
     */
    private List<ArticleListImageItemBean> imageitem;

    private String updateTime;
    private int rewardState; // 打赏状态
    private int shareState;
    private int allowshare;
    private String recommendFlag;
    private boolean isselect;
    private String originurl; // ugc 文章链接
    private boolean jumpToOriginLink ;

    private String isShowRed;
    private boolean is_top;// 是否推荐

    /**
     * 小说评论数
     */
    private int commentNum;


    private String voteTitle;// 投票标题
    private String votes;// 投票总人数
    private String readheatgrade; // 热读级别
    private String isThemeArticle;//是否专栏小说
    private String topicId; // 专栏id
    private String userPhoto; // 用户头像
    private String topicTitle; // 专栏标题
    private String topicIntro; // 专栏简介
    private String topicImage; // 专栏背景
    private String topicUserNum; // 订阅的人数
    private String nickName; // 用户昵称
    private String topicCreateTime; // 创建专栏的时间
    private NovelBean novelObject; // 关联小说信息

    private TopicHotDiscussListResponse viewPointObject; // 最新观点
    private List<VoteOption> voteOptionList; // 投票选项列表
    private String type;
    private List<articleTagList> articleTagList;
    /**
     * Public and not transient, so Gson fills it from an isLoading key and writes it when
     * serializing. It has no accessor and is read or set directly.
     */
    public boolean isLoading; // 加载数据有无
    /**
     * Set through the constructor or setTypeBanner, or by Gson from a typeBanner key. Parsing does
     * not run the constructor, so parsed entries carry only what the JSON holds.
     */
    private String typeBanner = null;
    /**
     * The JSON key is isLoadAd, the field name, even though the accessors are named setLoadAd and
     * isLoadAd.
     */
    private boolean isLoadAd ; // 是否包含广告
    private String platform;
    private List<String> webFriendPhoto;

    /**
     * The only constructor, so code that builds an entry by hand must pass the banner type. For
     * example, new ArticleNewPageListResponse(x) leaves every other field at null, 0 or false,
     * except authonname, which starts as an empty string.
     */
    public ArticleNewPageListResponse(String type) {
        this.typeBanner = type;
    }

    /**
     * Parses one object from jsonText. Null comes back both for null input and when parsing throws, so
     * callers cannot tell the two apart. The exception is only printed and never rethrown.
     */
    public static ArticleNewPageListResponse getclazz(String jsonText) {
        if (jsonText == null) {
            return null;
        }

        try {
            // A new Gson per call. The default instance maps keys to field names exactly and
            // ignores JSON keys that match no field.
            Gson json = new Gson();
            ArticleNewPageListResponse clazz = json.fromJson(jsonText, ArticleNewPageListResponse.class);
            return clazz;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a JSON array into entries. It returns null for null input, for any parse failure (the
     * exception is printed and swallowed) and for the JSON literal null.
     */
    public static List<ArticleNewPageListResponse> getclazz2(String jsonText) {
        if (jsonText == null) {
            return null;
        }
        try {
            Gson json = new Gson();
            List<ArticleNewPageListResponse> list = new ArrayList<ArticleNewPageListResponse>();

            // The anonymous TypeToken subclass keeps the full generic type
            // List<ArticleNewPageListResponse> at runtime. With List.class alone, Gson would fill
            // the list with generic maps instead of entries.
            Type type = new TypeToken<List<ArticleNewPageListResponse>>() {
            }.getType();

            list = json.fromJson(jsonText, type);

            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public int getAllowshare() {
        return allowshare;
    }

    public String getArticletagcolor() {
        return articletagcolor;
    }

    public String getArticletagid() {
        return articletagid;
    }

    public List<ArticleListImageItemBean> getImageitem() {
        return imageitem;
    }

    public String getItemDateType() {
        return itemDateType;
    }

    public String getHotValue() {
        return hotValue;
    }


    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }


    public String getClickgold() {
        return clickgold;
    }

    public String getClickgoldStr() {
        return clickgoldStr;
    }


    public String getArticletag() {
        return articletag;
    }


    public String getImagesnumber() {
        return imagesnumber;
    }


    public String getReadNum() {
        return readNum;
    }

    public int getRewardState() {
        return rewardState;
    }

    public String getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getHits() {
        return hits;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getShowStyle() {
        return showStyle;
    }

    public List<String> getWebFriendPhoto() {
        return webFriendPhoto;
    }

    public String getTypeBanner() {
        return typeBanner;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setClickgoldStr(String clickgoldStr) {
        this.clickgoldStr = clickgoldStr;
    }

    public void setClickgold(String clickgold) {
        this.clickgold = clickgold;
    }


    public void setRewardState(int rewardState) {
        this.rewardState = rewardState;
    }

    public void setArticletag(String articletag) {
        this.articletag = articletag;
    }


    public void setImagesnumber(String imagesnumber) {
        this.imagesnumber = imagesnumber;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }


    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getAuthonname() {
        return authonname;
    }

    public String getNumberofsharing() {
        return numberofsharing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getShareState() {
        return shareState;
    }

    public void setAuthonname(String authonname) {
        this.authonname = authonname;
    }

    public void setArticletagcolor(String articletagcolor) {
        this.articletagcolor = articletagcolor;
    }

    public void setArticletagid(String articletagid) {
        this.articletagid = articletagid;
    }

    public void setNumberofsharing(String numberofsharing) {
        this.numberofsharing = numberofsharing;
    }

    public void setTypeBanner(String type) {
        this.typeBanner = type;
    }

    /**
     * Writes the same imageitem field as setImageitem. Either name replaces the whole list with
     * the caller's own list object, so later changes to that list show through getImageitem.
     */
    public void setItem(List<ArticleListImageItemBean> item) {
        this.imageitem = item;
    }

    public void setImageitem(List<ArticleListImageItemBean> item) {
        this.imageitem = item;
    }

    public void setWebFriendPhoto(List<String> webFriendPhoto) {
        this.webFriendPhoto = webFriendPhoto;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setShowStyle(String showStyle) {
        this.showStyle = showStyle;
    }

    public void setItemDateType(String itemDateType) {
        this.itemDateType = itemDateType;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public void setIsShowRed(String isShowRed) {
        this.isShowRed = isShowRed;
    }

    public String getIsShowRed() {
        return isShowRed;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setAllowshare(int allowshare) {
        this.allowshare = allowshare;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public String getReadheatgrade() {
        return readheatgrade;
    }

    public void setReadheatgrade(String readheatgrade) {
        this.readheatgrade = readheatgrade;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getVotes() {
        return votes;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getIsThemeArticle() {
        return isThemeArticle;
    }

    public void setIsThemeArticle(String isThemeArticle) {
        this.isThemeArticle = isThemeArticle;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicIntro() {
        return topicIntro;
    }

    public void setTopicIntro(String topicIntro) {
        this.topicIntro = topicIntro;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public String getTopicUserNum() {
        return topicUserNum;
    }

    public void setTopicUserNum(String topicUserNum) {
        this.topicUserNum = topicUserNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTopicCreateTime() {
        return topicCreateTime;
    }

    public void setTopicCreateTime(String topicCreateTime) {
        this.topicCreateTime = topicCreateTime;
    }

    public NovelBean getNovelObject() {
        return novelObject;
    }

    public TopicHotDiscussListResponse getViewPointObject() {
        return viewPointObject;
    }

    public void setViewPointObject(TopicHotDiscussListResponse viewPointObject) {
        this.viewPointObject = viewPointObject;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public List<VoteOption> getVoteOptionList() {
        return voteOptionList;
    }

    public void setVoteOptionList(List<VoteOption> voteOptionList) {
        this.voteOptionList = voteOptionList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setLoadAd(boolean isLoadAd) {
        this.isLoadAd = isLoadAd;
    }

    public boolean isLoadAd() {
        return isLoadAd;
    }

    public List<articleTagList> getArticleTagList() {
        return articleTagList;
    }

    public String getOriginurl() {
        return originurl;
    }

    public boolean isJumpToOriginLink() {
        return jumpToOriginLink;
    }

    /**
     * Styling for one tag label, read from each element of the articleTagList array. It has only
     * getters, so its values come from parsing alone.
     */
    public class articleTagList implements Serializable {
        private String tagName;
        private String fontStyle;
        private int padding;

        public int getPadding() {
            return padding;
        }

        public String getFontStyle() {
            return fontStyle;
        }

        public String getTagName() {
            return tagName;
        }
    }

    /**
     * One choice in a vote, pairing the display text with the id that the JSON keys as optionId.
     */
    public class VoteOption implements Serializable {
        private String item; // 选项
        private String optionId; //选项id

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }
    }

    /**
     * One image in an entry's imageitem list. The setter's parameter has a different name but
     * writes the same image field, keyed image in the JSON.
     */
    public class ArticleListImageItemBean implements Serializable {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String imagethumb) {
            this.image = imagethumb;
        }
    }
}
