/*
 * Builds a Retrofit service whose getData fetches a settings reply, with the base URL routed
 * through ServiceUrls and the body parsed by Gson.
 */
package support;

import android.os.Handler;
import android.os.Looper;

import com.torroVo.lpCall741.Videocall1.video_call.api.model.AdResponse_vc1;

import network.ServiceUrls;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The remote-data service the connect screen asks in app mode "1" (api.ApiClient is this class).
 */
public class ApiClient {

    /** The service at a base URL. */
    public interface Api {
        /** GET base + path, e.g. api/get_data/APP: the reply's data are the call's settings. */
        @GET
        Call<AdResponse_vc1> getData(@Url String path);
    }

    /** The service at baseUrl (through network.ServiceUrls); its answers come on the main thread. */
    public Api getApi(String baseUrl) {
        // A new Retrofit is built on every call; Retrofit demands a base ending in a slash, and a
        // relative path such as api/get_data/APP is resolved against that base.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServiceUrls.resolve(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit picks the main thread by itself only on Dalvik.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(Api.class);
    }
}
