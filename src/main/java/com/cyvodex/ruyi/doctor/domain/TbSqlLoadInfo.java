/*
 * Records one database update file for the xUtils table "sqlLoadInfo": where the file comes from,
 * when it was updated and whether it has been executed, all stored as strings.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 *保存本地数据库更新文件的信息
 * */
@Table(name="sqlLoadInfo")
public class TbSqlLoadInfo implements Serializable {
	
	/*数据库更新文件地址*/
	@Column(column="fileUrl")
	private String fileUrl;
	/*更新时间*/
	@Column(column="updTime")
	private String updTime;
	@Column(column="id")
	private String id;
	/**是否已执行*/
	@Column(column="isExecute")
	private String isExecute;
	
	public String getFileUrl() {
		return fileUrl;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	
	public String getUpdTime() {
		return updTime;
	}
	public void setUpdTime(String updTime) {
		this.updTime = updTime;
	}

	/**
	 * The executed flag is held as text, not as a boolean, so its meaning depends on the strings
	 * callers store.
	 */
	public String getIsExecute() {
		return isExecute;
	}
	public void setIsExecute(String isExecute) {
		this.isExecute = isExecute;
	}
}
