/*
 * Mutable bean for a command response. It holds the command name, an int result code with a note,
 * three int counters for records and pages, and a VideoDetail that wraps the Fxshipin list.
 * Nothing is validated; the ints start at 0 and the object fields at null.
 */
package com.plugin.videoPlugin.model;

public class VideoRoot {
	private String cmd;
	private int result;
	private String resultNote;
	private int totalRecordNum;
	private int pageNum;
	private int pageNo;
	/**
	 * Null until setDetail is called, so check it before calling getFxshipin.
	 */
	private VideoDetail detail;
	public void setCmd(String cmd){
	this.cmd = cmd;
	}
	public String getCmd(){
	return this.cmd;
	}
	public void setResult(int result){
	this.result = result;
	}
	public int getResult(){
	return this.result;
	}
	public void setResultNote(String resultNote){
	this.resultNote = resultNote;
	}
	public String getResultNote(){
	return this.resultNote;
	}
	public void setTotalRecordNum(int totalRecordNum){
	this.totalRecordNum = totalRecordNum;
	}
	public int getTotalRecordNum(){
	return this.totalRecordNum;
	}
	public void setPageNum(int pageNum){
	this.pageNum = pageNum;
	}
	public int getPageNum(){
	return this.pageNum;
	}
	public void setPageNo(int pageNo){
	this.pageNo = pageNo;
	}
	public int getPageNo(){
	return this.pageNo;
	}
	public void setDetail(VideoDetail detail){
	this.detail = detail;
	}
	public VideoDetail getDetail(){
	return this.detail;
	}
	
}
