package com.torroVo.lpCall741.Videocall1.video_call.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a room entry with channel, flag, name, profile and numeric uid, accessed through
 * getters and setters. Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation, and every field carries it, so all five are included
 * either way.
 */
public final class Room_vc1 {

    @Expose
    @SerializedName("channel")
    private String channel;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("profile")
    private String profile;

    @Expose
    @SerializedName("uid")
    private int uid;

    public final String getChannel() {
        return channel;
    }

    public final String getFlag() {
        return flag;
    }

    public final String getName() {
        return name;
    }

    public final String getProfile() {
        return profile;
    }

    public final int getUid() {
        return uid;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setFlag(String flag) {
        this.flag = flag;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProfile(String profile) {
        this.profile = profile;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    @Override
 	public String toString(){
		// Only uid, flag and channel are printed, while name and profile are left out. An empty
		// object prints as ClassPojo [uid = 0, flag = null, channel = null].
		return 
			"ClassPojo [uid = "+uid+", flag = "+flag+", channel = "+channel+"]";
	}
}
