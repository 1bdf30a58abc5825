/*
 * Encodes outgoing signaling as JSON carrying the session's room, and reduces each incoming
 * message to its type for RtcSessionManager.onMessage. The socket is assigned from outside after
 * construction; until it is open, every send is silently dropped, which is why the join goes out
 * only from onOpen.
 */
package signaling;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import webrtc.RtcSessionManager;

/**
 * Signaling over a WebSocket: each message is a JSON object with its "type" and the "room".
 * Once open it joins the session's room; what arrives goes to the session by its type.
 */
public class WebSocketSignalingClient implements SignalingClient {
    private static final String TAG = "WebSocketSignaling";

    public final RtcSessionManager session;
    public SignalingSocket socket;

    public WebSocketSignalingClient(RtcSessionManager session) {
        this.session = session;
    }

    public void onOpen() {
        send("join");
    }

    public void onMessage(String text) {
        try {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            session.onMessage(message.get("type").getAsString());
        } catch (JsonSyntaxException | IllegalStateException | NullPointerException e) {
            Log.e(TAG, "onMessage: " + text, e);
        }
    }

    @Override
    public void send(String type) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        // E.g. type "join" in room r1 goes out as {"type":"join","room":"r1"}.
        message.addProperty("room", session.roomId);
        if (socket != null && socket.isOpen()) {
            socket.send(message.toString());
        }
    }

    @Override
    public void leave() {
        send("leave");
        // The close comes after the send, since a closed socket would drop the leave message.
        if (socket != null) {
            socket.close();
        }
    }

    /**
     * Accepts every server certificate (for a wss signaling address).
     */
    public static class SignalingTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
