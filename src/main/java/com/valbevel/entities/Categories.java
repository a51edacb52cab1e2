/*
 * Plain data holder for a news category: a name, an SEO path, an on/off flag, the saved date and
 * time as strings, the saving user's id and a separate id. Each field has a getter and a setter,
 * and there is no other logic.
 */
package com.valbevel.entities;

public class Categories {
	private String CategoryName;
	private String CategorySeoPath;
	/**
	 * Read through isCategorySituation, and false until it is set.
	 */
	private boolean CategorySituation;
	private String SavedDate;
	private String SavedTime;
	private String UserId;
	private String id;

	public String getCategoryName(){ return CategoryName; }

	public void setCategoryName(String value){ CategoryName = value; }

	public String getCategorySeoPath(){ return CategorySeoPath; }

	public void setCategorySeoPath(String value){ CategorySeoPath = value; }

	public boolean isCategorySituation(){ return CategorySituation; }

	public void setCategorySituation(boolean value){ CategorySituation = value; }

	public String getSavedDate(){ return SavedDate; }

	public void setSavedDate(String value){ SavedDate = value; }

	public String getSavedTime(){ return SavedTime; }

	public void setSavedTime(String value){ SavedTime = value; }

	public String getUserId(){ return UserId; }

	public void setUserId(String value){ UserId = value; }

	public String getId() { return id; }

	public void setId(String id) { this.id = id; }
}
