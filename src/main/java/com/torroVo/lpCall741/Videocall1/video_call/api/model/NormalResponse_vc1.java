package com.torroVo.lpCall741.Videocall1.video_call.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply holding only a flag and a message. Unlike AdResponse_vc1, the flag here
 * is read as a string rather than a boolean.
 */
public final class NormalResponse_vc1 {

    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public final String getFlag() {
        return flag;
    }

    public final String getMessage() {
        return message;
    }
}
