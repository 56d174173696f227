/*
 * Holds the list of Fxshipin entries that a VideoRoot carries as its detail.
 */
package com.plugin.videoPlugin.model;

import java.util.List;

public class VideoDetail {
	private List<Fxshipin> fxshipin ;
	
	public void setFxshipin(List<Fxshipin> fxshipin){
	this.fxshipin = fxshipin;
	}
	public List<Fxshipin> getFxshipin(){
	return this.fxshipin;
	}
}
