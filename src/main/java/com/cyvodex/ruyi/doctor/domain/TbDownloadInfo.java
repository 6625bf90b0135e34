/*
 * Records one file download as a row of the xUtils table DownloadInfo: where the file comes from,
 * where it is saved, its state and how far it has got. All columns are Strings except progress and
 * fileLength, which are longs, and id is the primary key. The HttpHandler of a running transfer
 * can be attached to the same object. Because that field is @Transient, it lives only in memory
 * and is not written to the table.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.io.Serializable;

@Table(name = "DownloadInfo")
public class TbDownloadInfo implements Serializable {
	@Id
	@Column(column = "id")
	private String id;
	@Column(column = "createTime")
	private String createTime;
	@Column(column = "clinicalID")
	private String clinicalID;
	@Column(column = "clinicalTitle")
	private String clinicalTitle;
	@Column(column = "fileUrl")
	private String fileUrl;  //文件下载链接
	@Column(column = "departID")
	private String departID;  //业务分类ID
	@Column(column = "firstName")
	private String firstName;  //业务分类名称
	@Column(column = "fileSavePath")
	private String fileSavePath;  //文件保存路径
	@Column(column = "fileSaveName")
	private String fileSaveName;  //文件保存名称
	@Column(column = "state")
	private String state;
	/**
	 * Read and written through getCurrentLength and setCurrentLength, not a getProgress pair; the
	 * column name in the table stays progress.
	 */
	@Column(column = "progress")
	private long progress;  //当前下载进度
	/**
	 * Pairs with progress: a percentage is progress * 100 / fileLength, so 512 of 2048 gives 25. A
	 * fileLength of 0, its default before it is set, must be checked before dividing.
	 */
	@Column(column = "fileLength")
	private long fileLength;  //文件总大小
	@Column(column = "downloadStyle")
	private String downloadStyle;
	@Column(column = "code")
	private String code; //业务编码
	/**
	 * Not a column: xUtils skips it, so an object loaded from the table has this handler null
	 * until a new one is set.
	 */
	@Transient
	private HttpHandler<File> mHttpHandler=null;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getClinicalID() {
		return clinicalID;
	}

	public void setClinicalID(String clinicalID) {
		this.clinicalID = clinicalID;
	}

	public String getClinicalTitle() {
		return clinicalTitle;
	}

	public void setClinicalTitle(String clinicalTitle) {
		this.clinicalTitle = clinicalTitle;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getDepartID() {
		return departID;
	}

	public void setDepartID(String departID) {
		this.departID = departID;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFileSavePath() {
		return fileSavePath;
	}

	public void setFileSavePath(String fileSavePath) {
		this.fileSavePath = fileSavePath;
	}

	public String getFileSaveName() {
		return fileSaveName;
	}

	public void setFileSaveName(String fileSaveName) {
		this.fileSaveName = fileSaveName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public long getCurrentLength() {
		return progress;
	}

	public void setCurrentLength(long progress) {
		this.progress = progress;
	}

	public long getFileLength() {
		return fileLength;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	public String getDownloadStyle() {
		return downloadStyle;
	}

	public void setDownloadStyle(String downloadStyle) {
		this.downloadStyle = downloadStyle;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public HttpHandler<File> getmHttpHandler() {
		return mHttpHandler;
	}

	public void setmHttpHandler(HttpHandler<File> mHttpHandler) {
		this.mHttpHandler = mHttpHandler;
	}

	/**
	 * Prints under the heading TbClinicalPath and labels some fields by other names: fileUrl as
	 * clinicalUrl, firstName as departName and fileSaveName as fileName. It leaves out createTime,
	 * downloadStyle and code, and prints the handler through its own toString, or null.
	 */
	@Override
	public String toString() {
		return "TbClinicalPath [id=" + id + ", clinicalID=" + clinicalID
				+ ", clinicalTitle=" + clinicalTitle + ", clinicalUrl="
				+ fileUrl + ", departID=" + departID + ", departName="
				+ firstName + ", fileSavePath=" + fileSavePath + ", fileName="
				+ fileSaveName + ", state=" + state + ", progress=" + progress
				+ ", fileLength=" + fileLength + ", mHttpHandler=" + mHttpHandler
				+ "]";
	}

	
}
