/*
 * Bean for one news article entry: id, title, link, display image, creation time, reading count
 * and the magazine it came from, all as Strings. Unlike GoodCasePartner and ClinicalPathPartner,
 * it is not Serializable.
 */
package com.cyvodex.ruyi.model.ex;

public class NewsPartner {
	/**
	 * Fields keep capitalised names, so the setters assign them directly because their parameters
	 * are lowercase.
	 */
	private String ArticleID;// 序号
	private String ArticleTitle;// 文章标题
	private String ArticleUrl;// 文章路由链接
	private String ArticleBehalfPic;// 展示图
	private String CreateTime;// 创建时间
	/**
	 * The reading count is a String, so sorting or summing needs parsing; compared as text, "10"
	 * comes before "9".
	 */
	private String ReadingNum;// 点击量
	private String MagazineID;// 期刊ID
	private String MagazineName;// 期刊名称

	public String getArticleID() {
		return ArticleID;
	}

	public void setArticleID(String articleID) {
		ArticleID = articleID;
	}

	public String getArticleTitle() {
		return ArticleTitle;
	}

	public void setArticleTitle(String articleTitle) {
		ArticleTitle = articleTitle;
	}

	public String getArticleUrl() {
		return ArticleUrl;
	}

	public void setArticleUrl(String articleUrl) {
		ArticleUrl = articleUrl;
	}

	public String getArticleBehalfPic() {
		return ArticleBehalfPic;
	}

	public void setArticleBehalfPic(String articleBehalfPic) {
		ArticleBehalfPic = articleBehalfPic;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getReadingNum() {
		return ReadingNum;
	}

	public void setReadingNum(String readingNum) {
		ReadingNum = readingNum;
	}

	public String getMagazineID() {
		return MagazineID;
	}

	public void setMagazineID(String magazineID) {
		MagazineID = magazineID;
	}

	public String getMagazineName() {
		return MagazineName;
	}

	public void setMagazineName(String magazineName) {
		MagazineName = magazineName;
	}
}
