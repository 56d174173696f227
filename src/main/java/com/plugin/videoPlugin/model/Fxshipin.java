/*
 * Serializable bean describing one device entry: display name, an address, login name and
 * password, domain and device ids, a string flag and a boolean status. It only stores values and
 * does no validation or copying, so every String field stays null until its setter is called. A
 * list of these is carried by VideoDetail.
 */
package com.plugin.videoPlugin.model;

import java.io.Serializable;

public class Fxshipin implements Serializable{
	private String name ;
	private String eip ;
	private String username ;
	private String password ;
	private String domainid ;
	private String deviceid ;
	private String flag;
	/**
	 * Primitive boolean, so it reads false until setStatusid is called; its getter uses the get
	 * prefix rather than is.
	 */
	private boolean statusid ;

	
	
	public void setName(String name){
	this.name = name;
	}
	public String getName(){
	return this.name;
	}
	public void setEip(String eip){
	this.eip = eip;
	}
	public String getEip(){
	return this.eip;
	}
	public void setUsername(String username){
	this.username = username;
	}
	public String getUsername(){
	return this.username;
	}
	public void setPassword(String password){
	this.password = password;
	}
	public String getPassword(){
	return this.password;
	}
	public void setDomainid(String domainid){
	this.domainid = domainid;
	}
	public String getDomainid(){
	return this.domainid;
	}
	public void setDeviceid(String deviceid){
	this.deviceid = deviceid;
	}
	public String getDeviceid(){
	return this.deviceid;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public boolean getStatusid() {
		return statusid;
	}
	public void setStatusid(boolean statusid) {
		this.statusid = statusid;
	}
	@Override
	public String toString() {
		// Prints name through deviceid, with the password as stored, and leaves out flag and
		// statusid.
		return "Fxshipin [name=" + name + ", eip=" + eip + ", username="
				+ username + ", password=" + password + ", domainid="
				+ domainid + ", deviceid=" + deviceid  + "]";
	}
	
	
}
