/*
 * Plain data holder for one news item, with a getter and a setter for each field and no other
 * logic. MainCellAdapter reads its source, title and picture name to fill a card, and
 * DetailActivity receives a whole instance through a static field. Dates, times and the timestamp
 * are kept as strings, so no parsing or ordering by time happens here.
 */
package com.valbevel.entities;

public class Press {
	/**
	 * Boolean fields default to false and use is-prefixed getters, unlike the String fields.
	 */
	private boolean AuthorAdminCheck;
	private String CategoryName;
	private String CategorySeoPath;
	/**
	 * 0 until it is set.
	 */
	private int Click;
	private String PressContent;
	private String PressKeywords;
	/**
	 * MainCellAdapter passes this value to Glide unchanged as the source of the card picture.
	 */
	private String PressPicName;
	private String PressPicPath;
	private String PressRoutePath;
	private String PressSeoPath;
	private boolean PressSituation;
	/**
	 * Shown as the source text on each card.
	 */
	private String PressSource;
	private String PressSubject;
	/**
	 * Shown as the title text on each card.
	 */
	private String PressTitle;
	private String PressType;
	private String SavedDate;
	private String SavedTime;
	private String SubCategoryName;
	private String SubCategorySeoPath;
	private String TimeStamp;
	private String UserEmail;
	private String UserId;
	private String UserNameSurname;
	/**
	 * Unlike the other field names, this one is lower case, and its setter assigns through
	 * this.id.
	 */
	private String id;

	public boolean isAuthorAdminCheck(){ return AuthorAdminCheck; }

	public void setAuthorAdminCheck(boolean value){ AuthorAdminCheck = value; }

	public String getCategoryName(){ return CategoryName; }

	public void setCategoryName(String value){ CategoryName = value; }

	public String getCategorySeoPath(){ return CategorySeoPath; }

	public void setCategorySeoPath(String value){ CategorySeoPath = value; }

	public int getClick(){ return Click; }

	public void setClick(int value){ Click = value; }

	public String getPressContent(){ return PressContent; }

	public void setPressContent(String value){ PressContent = value; }

	public String getPressKeywords(){ return PressKeywords; }

	public void setPressKeywords(String value){ PressKeywords = value; }

	public String getPressPicName(){ return PressPicName; }

	public void setPressPicName(String value){ PressPicName = value; }

	public String getPressPicPath(){ return PressPicPath; }

	public void setPressPicPath(String value){ PressPicPath = value; }

	public String getPressRoutePath(){ return PressRoutePath; }

	public void setPressRoutePath(String value){ PressRoutePath = value; }

	public String getPressSeoPath(){ return PressSeoPath; }

	public void setPressSeoPath(String value){ PressSeoPath = value; }

	public boolean isPressSituation(){ return PressSituation; }

	public void setPressSituation(boolean value){ PressSituation = value; }

	public String getPressSource(){ return PressSource; }

	public void setPressSource(String value){ PressSource = value; }

	public String getPressSubject(){ return PressSubject; }

	public void setPressSubject(String value){ PressSubject = value; }

	public String getPressTitle(){ return PressTitle; }

	public void setPressTitle(String value){ PressTitle = value; }

	public String getPressType(){ return PressType; }

	public void setPressType(String value){ PressType = value; }

	public String getSavedDate(){ return SavedDate; }

	public void setSavedDate(String value){ SavedDate = value; }

	public String getSavedTime(){ return SavedTime; }

	public void setSavedTime(String value){ SavedTime = value; }

	public String getSubCategoryName(){ return SubCategoryName; }

	public void setSubCategoryName(String value){ SubCategoryName = value; }

	public String getSubCategorySeoPath(){ return SubCategorySeoPath; }

	public void setSubCategorySeoPath(String value){ SubCategorySeoPath = value; }

	public String getTimeStamp(){ return TimeStamp; }

	public void setTimeStamp(String value){ TimeStamp = value; }

	public String getUserEmail(){ return UserEmail; }

	public void setUserEmail(String value){ UserEmail = value; }

	public String getUserId(){ return UserId; }

	public void setUserId(String value){ UserId = value; }

	public String getUserNameSurname(){ return UserNameSurname; }

	public void setUserNameSurname(String value){ UserNameSurname = value; }

	public String getId() { return id; }

	public void setId(String id) { this.id = id; }

}
