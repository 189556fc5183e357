/*
 * Builds a BaseRequest for readCurrentChapter at version 2.0 that describes a user's place in a
 * novel. Each of the three constructors fills a different subset of fields: ids and chapter number
 * only; those plus a chapter id and an answer flag; or those plus current and total chapter
 * strings. A field that a constructor skips stays null, or 0 for isAnswerQuestion.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class ReadCurrentChapterReq extends BaseRequest {

	private String userId;
	private String novelId;
	private String chapterNo;
	private String allChapter;
	private String thisChapter;
	/**
	 * Has no accessor; only the five-argument constructor sets it, otherwise it stays 0.
	 */
	private int isAnswerQuestion;

	/**
	 * 章节id
	 */
	public String novelChapterId;

	public ReadCurrentChapterReq(String userId, String novelId, String chapterNo) {
		super("readCurrentChapter", "2.0");
		this.userId = userId;
		this.novelId = novelId;
		this.chapterNo = chapterNo;
	}

	public ReadCurrentChapterReq(String userId, String novelId, String chapterNo,String novelChapterId, int isAnswerQuestion) {
		super("readCurrentChapter", "2.0");
		this.userId = userId;
		this.novelId = novelId;
		this.chapterNo = chapterNo;
		this.isAnswerQuestion = isAnswerQuestion;
		this.novelChapterId = novelChapterId;
	}

	public ReadCurrentChapterReq(String islogin, String answer, String userId, String novelId, String chapterNo, String thisChapter, String allChapter) {
		super("readCurrentChapter", "2.0");
		this.userId = userId;
		this.novelId = novelId;
		this.chapterNo = chapterNo;
		this.thisChapter = thisChapter;
		this.allChapter = allChapter;
	}

	public String getAllChapter() {
		return allChapter;
	}

	/**
	 * getChapterId and setChapterId read and write chapterNo, not novelChapterId, so they act the
	 * same as the chapter-number accessors.
	 */
	public String getChapterId() {
		return chapterNo;
	}
	public String getChapterNo() {
		return chapterNo;
	}
	public String getNovelId() {
		return novelId;
	}

	public String getThisChapter() {
		return thisChapter;
	}
	public String getUserId() {
		return userId;
	}
	public void setAllChapter(String allChapter) {
		this.allChapter = allChapter;
	}
	public void setChapterId(String chapterNo) {
		this.chapterNo = chapterNo;
	}
	public void setChapterNo(String chapterNo) {
		this.chapterNo = chapterNo;
	}
	public void setNovelId(String novelId) {
		this.novelId = novelId;
	}

	public void setThisChapter(String thisChapter) {
		this.thisChapter = thisChapter;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
