/*
 * Reads a call's connection settings from AppPrefs once, at construction: four ICE servers and a
 * secure WebSocket signaling URL built from the stored server_ip. Both fields are final, so later
 * preference changes are not seen by an existing instance. The inner SessionArgs carries the
 * per-call audio-only flag, room id and activity, and needs an enclosing instance to be created.
 */
package app.ui.dialog;

import android.app.Activity;

import app.prefs.AppPrefs;

import rtc.IceServer;

import session.SessionParameters;


public final class IceServerConfig {
	public final String tag = IceServerConfig.class.getSimpleName();

	public final String signalingUrl;
	public final IceServer[] iceServers;

	public IceServerConfig() {
		String server_ip = AppPrefs.getInstance().preferences.getString("server_ip", "");
		// The entries are, in order: a fixed public STUN server, a STUN server from prefs, then
		// UDP and TCP TURN servers that share the stored user name and password.
		this.iceServers = new IceServer[] {
				new IceServer("stun:stun.l.google.com:19302", null, null, 6),
				new IceServer(AppPrefs.getInstance().preferences.getString("IceServer_udp_stun", ""), null, null, 6),
				new IceServer(AppPrefs.getInstance().preferences.getString("IceServer_udp_turn", ""), AppPrefs.getInstance().preferences.getString("IceServer_user_name", ""), AppPrefs.getInstance().preferences.getString("IceServer_password", "")),
				new IceServer(AppPrefs.getInstance().preferences.getString("IceServer_tcp_turn", ""), AppPrefs.getInstance().preferences.getString("IceServer_user_name", ""), AppPrefs.getInstance().preferences.getString("IceServer_password", ""))
		};
		this.signalingUrl = "wss://" + server_ip + "/wss";
	}

	public class SessionArgs implements SessionParameters {
		public final boolean audioOnly;
		public final String roomId;
		public final Activity activity;

		public SessionArgs(boolean audioOnly, String roomId, Activity activity) {
			this.audioOnly = audioOnly;
			this.roomId = roomId;
			this.activity = activity;
		}
	}
}
