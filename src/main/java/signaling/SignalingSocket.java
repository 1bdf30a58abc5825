/*
 * Forwards the socket's open and message events to its WebSocketSignalingClient, and only logs
 * closes and errors.
 */
package signaling;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The WebSocket of a WebSocketSignalingClient: hands what happens on it to the client.
 */
public class SignalingSocket extends WebSocketClient {
    private static final String TAG = "SignalingSocket";

    public final WebSocketSignalingClient client;

    public SignalingSocket(WebSocketSignalingClient client, URI uri) {
        super(uri);
        this.client = client;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        client.onOpen();
    }

    @Override
    public void onMessage(String message) {
        client.onMessage(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Close and error reach neither the client nor the session, so a dropped connection leaves
        // their state as it was.
        Log.d(TAG, "onClose: " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "onError", ex);
    }
}
