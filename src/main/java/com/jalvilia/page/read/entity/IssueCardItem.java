/*
 * Serializable holder for one card's name, title, code, date, photo and numeric novel id.
 */
package com.jalvilia.page.read.entity;

import java.io.Serializable;

public class IssueCardItem implements Serializable {

	public String cardName;
	public String cardTitle;
	public String cardCode;
	public String cardDate;
	public long novelId;
	public String photo;
}
