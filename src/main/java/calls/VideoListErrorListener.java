/*
 * Volley error listener for one prank connect screen; it only logs, under the VideoList tag, the
 * failing screen's class name with the error.
 */
package calls;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin.ConnectAcCallPrank_vc1;

/** A failed video list fetch: logged; dataLoaded stays false, so the countdown starts no call. */
public class VideoListErrorListener implements Response.ErrorListener {

    public static final String TAG = "VideoList";

    private final ConnectAcCallPrank_vc1 activity;

    public VideoListErrorListener(ConnectAcCallPrank_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The screen is used only for its name; nothing on it changes here.
        Log.e(TAG, "video list not loaded for " + activity.getLocalClassName(), error);
    }
}
