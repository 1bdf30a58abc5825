package com.torroVo.lpCall741.Videocall1.video_call.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a server reply that carries a boolean flag, a message and a list of key-value
 * items. Each field is filled from the JSON name in its SerializedName.
 */
public final class AdResponse_vc1 {

    @SerializedName("data")
    public List<DataItem_vc1> data;

    @SerializedName("flag")
    public boolean flag;

    @SerializedName("message")
    public String message;

    public final List<DataItem_vc1> getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isFlag() {
        return flag;
    }
}
