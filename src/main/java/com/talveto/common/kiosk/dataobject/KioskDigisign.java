/*
 * Serializable holder for a signage channel, its location and a list of video details;
 * KioskConfiguration holds one and prints it through this class's toString.
 */
package com.talveto.common.kiosk.dataobject;

import java.io.Serializable;
import java.util.List;

public class KioskDigisign implements Serializable {

	private static final long serialVersionUID = 1L;

	private String channel;
	private String channelLocation;
	private List<DigisignVideoDetail> videoList;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannelLocation() {
		return channelLocation;
	}

	public void setChannelLocation(String channelLocation) {
		this.channelLocation = channelLocation;
	}

	public List<DigisignVideoDetail> getVideoList() {
		return videoList;
	}

	/**
	 * Keeps the given list itself rather than a copy, so getVideoList hands back the same list and
	 * changes made through either reference are shared.
	 */
	public void setVideoList(List<DigisignVideoDetail> videoList) {
		this.videoList = videoList;
	}

	@Override
	public String toString() {
		return "KioskDigisign [channel=" + channel + ", channelLocation=" + channelLocation + ", videoList=" + videoList
				+ "]";
	}

}
