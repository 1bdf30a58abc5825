package com.torroVo.lpCall741.Videocall1.video_call.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one key-value entry in AdResponse_vc1's data list. A field stays null when its
 * name is absent from the JSON.
 */
public final class DataItem_vc1 {

    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
