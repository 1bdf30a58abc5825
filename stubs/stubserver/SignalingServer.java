package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the random call's signaling service (server_url): a WebSocket server on
 * 127.0.0.1. Messages are JSON objects with a "type". {"type":"join","room":R} puts the
 * connection in room R, answers {"type":"joined","peers":N} (N others already there) and sends
 * {"type":"peer_joined"} to the others; every other message is relayed as it is to the other
 * peers of the sender's room; "leave" or a closed connection takes the peer out and sends
 * {"type":"peer_left"} to the others.
 */
class SignalingServer extends WebSocketServer {

    private final Map<String, List<WebSocket>> rooms = new HashMap<>();
    private final Map<WebSocket, String> roomOf = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    SignalingServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts and waits until the server listens (see getPort()). */
    void startAndWait() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("signaling server did not start");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String type = message.get("type").getAsString();
        synchronized (rooms) {
            if (type.equals("join")) {
                leave(conn);
                String room = message.get("room").getAsString();
                List<WebSocket> peers = rooms.computeIfAbsent(room, key -> new ArrayList<>());
                JsonObject joined = message("joined");
                joined.addProperty("peers", peers.size());
                conn.send(joined.toString());
                for (WebSocket peer : peers) {
                    peer.send(message("peer_joined").toString());
                }
                peers.add(conn);
                roomOf.put(conn, room);
            } else if (type.equals("leave")) {
                leave(conn);
            } else if (roomOf.containsKey(conn)) {
                for (WebSocket peer : rooms.get(roomOf.get(conn))) {
                    if (peer != conn) {
                        peer.send(text);
                    }
                }
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (rooms) {
            leave(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("signaling: " + ex);
    }

    /** Takes conn out of its room and tells the peers left there. */
    private void leave(WebSocket conn) {
        String room = roomOf.remove(conn);
        if (room == null) {
            return;
        }
        List<WebSocket> peers = rooms.get(room);
        peers.remove(conn);
        for (WebSocket peer : peers) {
            peer.send(message("peer_left").toString());
        }
        if (peers.isEmpty()) {
            rooms.remove(room);
        }
    }

    private static JsonObject message(String type) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        return message;
    }
}
