/*
 * Volley success listener writing into one connect screen's public fields.
 */
package calls;

import com.android.volley.Response;
import com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin.ConnectAcCallPrank_vc1;

import java.util.List;

/** Takes the video list into the prank connect screen; from then on its countdown may start the call. */
public class VideoListSuccessListener implements Response.Listener<List<String>> {

    private final ConnectAcCallPrank_vc1 activity;

    public VideoListSuccessListener(ConnectAcCallPrank_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<String> urls) {
        // URLs are appended, so a second reply adds to the list rather than replacing it; the flag
        // is set last, after the list is filled.
        activity.videoUrls.addAll(urls);
        activity.dataLoaded = true;
    }
}
