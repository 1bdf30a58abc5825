/*
 * Lazily builds one Volley queue for the whole process and hands the same queue to every caller;
 * its HurlStack passes each request URL through ServiceUrls.resolve before sending.
 */
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's shared Volley request queue. Its requests go out through ServiceUrls, so the
 * app.services.url setting can point them at the local stand-in services.
 */
public class RequestQueueHolder {

    private static RequestQueue queue;

    public static synchronized RequestQueue get(Context context) {
        if (queue == null) {
            // The application context keeps the queue from holding on to an Activity; the context
            // of later calls is ignored.
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(ServiceUrls::resolve));
        }
        return queue;
    }
}
