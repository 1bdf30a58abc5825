/*
 * A Volley request whose parsing runs on Volley's worker thread and whose delivery to the stored
 * success listener runs on the main thread; errors reach the listener passed to the base class.
 */
package calls;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The prank call's request for its video list: the reply is a JSON object whose "videos" array
 * holds one {"url": ...} per video; the URLs are delivered in the reply's order. The context is
 * the screen that asks; the request itself needs nothing from it.
 */
public class VideoListRequest extends Request<List<String>> {

    private final Response.Listener<List<String>> listener;

    public VideoListRequest(Context context, int method, String url,
                            Response.Listener<List<String>> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<List<String>> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, with UTF-8 when the header names
            // none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            JSONArray videos = new JSONObject(json).getJSONArray("videos");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < videos.length(); i++) {
                // A missing "videos" key, a non-object entry or a missing "url" throws
                // JSONException, and the whole reply becomes a ParseError; an empty array gives an
                // empty list.
                urls.add(videos.getJSONObject(i).getString("url"));
            }
            // parseCacheHeaders lets Volley's cache keep the reply according to its HTTP headers.
            return Response.success(urls, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(List<String> response) {
        listener.onResponse(response);
    }
}
