/*
 * Asks the room API for a new channel and, if one is granted, points the shared RtcSessionManager
 * at the signaling server and opens a WebSocket connection for an outgoing call. run builds an
 * OkHttp-backed Retrofit client from the app_rtc_url preference and enqueues generateRoom. The
 * callback dismisses the given progress dialog on every outcome. A granted room is written to
 * CurrentRoom.channel and to the session singleton, a refused room finishes the activity, and any
 * error only shows a toast. Whether the session already holds a signaling client decides if this
 * run connects or tears down.
 */
package app.call.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.prefs.AppPrefs;
import app.ui.dialog.IceServerConfig;

import callstate.CurrentRoom;


import com.google.gson.Gson;
import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.api.model.Room_vc1;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;


import rtc.IceServer;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.Response;

import signaling.SignalingClient;
import signaling.SignalingSocket;
import signaling.WebSocketSignalingClient;


import webapi.WebApi;

import webrtc.RtcSessionManager;
import webrtc.WebRtcSession;

import org.java_websocket.client.WebSocketClient;

public class CallStartRunnable implements Runnable {

    public final ConnectActivity_vc1 activity;
    public final Dialog dialog;

    public CallStartRunnable(ConnectActivity_vc1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Log.e("====", "run: " + AppPrefs.getInstance().preferences.getString("app_rtc_url", ""));
        // The room API base URL comes from the app_rtc_url preference. If it is missing or is not
        // a valid HTTP URL, baseUrl below throws and the catch ends the run; Retrofit also rejects
        // a base URL whose path does not end in a slash.
        String baseurl = AppPrefs.getInstance().preferences.getString("app_rtc_url", "");
        Retrofit restClient = null;

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The limits are generous: up to 1 minute to connect, 600 s (10 minutes) per read and 650
        // s per write. When one runs out, OkHttp fails the call into onFailure.
        clientBuilder.connectTimeout(1L, TimeUnit.MINUTES);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.readTimeout(600L, unit);
        clientBuilder.writeTimeout(650L, unit);
        OkHttpClient client = clientBuilder.build();
        Log.e("Korvane", "str1: " + baseurl);
        try {
            Retrofit.Builder restBuilder = new Retrofit.Builder();
            restBuilder.client(client);
            restBuilder.baseUrl(baseurl);
            restBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            // The answer is handled on the main thread, which Retrofit picks by itself only on Dalvik.
            restBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            restClient = restBuilder.build();
        } catch (Exception e) {
            Log.e("Korvane", "getwebClient: " + e);
            e.printStackTrace();
            // No room can be asked for without a client: the progress dialog goes and says so.
            dialog.dismiss();
            Toast.makeText(activity, R.string.default_message, Toast.LENGTH_SHORT).show();
            return;
        }
        String firebase_id = AppPrefs.getInstance().preferences.getString("GenerateRoom", "");
        restClient.create(WebApi.class).generateRoom(firebase_id, 0, "", "a").enqueue(new Callback<Room_vc1>() {
            @Override
            public void onResponse(Call<Room_vc1> call, Response<Room_vc1> response) {
                // A null body, as with an error status, is routed to onFailure with a null
                // throwable; onFailure never reads it.
                if (response.body() != null) {
                    // Dismissed before the flag check, so neither the granted nor the refused
                    // branch leaves the dialog on screen.
                    dialog.dismiss();
                    Room_vc1 roomResponse = response.body();
                    // The flag is compared with the literal string "true"; any other value,
                    // including null, counts as no room.
                    if ("true".equals(roomResponse.getFlag())) {

                        String room = response.body().getChannel();
                        // Stored in static state that can be read outside this callback.
                        CurrentRoom.channel = room;

                        IceServerConfig config = new IceServerConfig();
                        ConnectActivity_vc1 activity2 = activity;
                        String signalingServerUrl = AppPrefs.getInstance().preferences.getString("server_url", "");
                        String roomId = response.body().getChannel();
                        Log.e(config.tag, "callSingle: " + signalingServerUrl + " " + roomId + " " + "true");
                        // An empty server_url preference falls back to the signaling URL from
                        // IceServerConfig.
                        if (TextUtils.isEmpty(signalingServerUrl)) {
                            signalingServerUrl = config.signalingUrl;
                        }
                        boolean startedInitCall = true;
                        String callType = "FREE_CALL";
                        // Holder.instance is one shared session. Its URL, ICE servers and session
                        // arguments are overwritten for every granted room, before the branch
                        // below.
                        RtcSessionManager session = RtcSessionManager.Holder.instance;
                        IceServer[] iceServers = config.iceServers;
                        IceServerConfig.SessionArgs args = config.new SessionArgs(startedInitCall, callType, activity2);
                        session.serverUrl = signalingServerUrl;
                        session.iceServers = iceServers;
                        session.sessionArgs = args;
                        SignalingClient currentClient = session.signalingClient;
                        // No signaling client yet means a fresh outgoing call: the session is
                        // marked state 1 and initiator, the room is recorded, and then it
                        // connects. An existing client is closed and cleared instead, so a run
                        // while connected only tears down and opens nothing new.
                        if (currentClient == null) {
                            session.connectionState = 1;
                            session.initiator = true;
                            session.roomId = roomId;
                            WebSocketSignalingClient signalingClient = new WebSocketSignalingClient(session);
                            session.signalingClient = signalingClient;
                            Log.e(";lfjngbnkjvbmnb", signalingServerUrl);
                            try {
                                URI uri = new URI(signalingServerUrl);
                                // A socket the client already has is kept; otherwise one is made
                                // for the parsed URI.
                                if (signalingClient.socket == null) {
                                    signalingClient.socket = new SignalingSocket(signalingClient, uri);
                                }
                                // For wss URLs a TLS context is initialised with
                                // SignalingTrustManager. Setup exceptions are only printed, and
                                // connect still runs.
                                if (signalingServerUrl.startsWith("wss")) {
                                    try {
                                        SSLContext sslContext = SSLContext.getInstance("TLS");
                                        if (sslContext != null) {
                                            sslContext.init(null, new TrustManager[]{new WebSocketSignalingClient.SignalingTrustManager()},
                                                    new SecureRandom());
                                        }
                                        if (sslContext != null) {
                                            sslContext.getSocketFactory();
                                        }
                                    } catch (KeyManagementException | NoSuchAlgorithmException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // the socket runs its own read loop on a new thread
                                signalingClient.socket.connect();
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            // Built after the connect attempt, and it shares the stored signaling
                            // client and ICE servers.
                            session.rtcSession = new WebRtcSession(session.signalingClient, session.iceServers);
                        } else {
                            // Assumes the stored client is a WebSocketSignalingClient; any other
                            // SignalingClient type would throw ClassCastException here.
                            WebSocketClient socket = ((WebSocketSignalingClient) currentClient).socket;
                            if (socket != null) {
                                socket.close();
                            }
                            session.signalingClient = null;
                            session.rtcSession = null;
                        }
                    } else {
                        // A refused room ends the whole activity, unlike a failed request, which
                        // leaves it open.
                        Toast.makeText(activity.getApplicationContext(), "No User Found", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }

                } else {
                    onFailure(call, null);
                }
            }
            @Override
            public void onFailure(Call<Room_vc1> call, Throwable t) {
                // Network errors, timeouts and null bodies all end here: the dialog closes and a
                // generic message is shown.
                dialog.dismiss();
                Toast.makeText(activity, R.string.default_message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
