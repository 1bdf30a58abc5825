package webapi;

import com.torroVo.lpCall741.Videocall1.video_call.api.model.Room_vc1;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The room service at app_rtc_url.
 */
public interface WebApi {

    /** Asks for a room: the answer's flag is "true" with the room's channel, or another flag when none is given. */
    @FormUrlEncoded
    @POST("api/generate_room")
    Call<Room_vc1> generateRoom(@Field("firebase_id") String firebaseId, @Field("uid") int uid,
                                @Field("profile") String profile, @Field("platform") String platform);
}
