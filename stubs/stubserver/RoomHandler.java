package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the random call's room service (POST api/generate_room at app_rtc_url, form field
 * firebase_id): it pairs callers. The first caller gets a new channel and waits in it; the next
 * caller gets the same channel. The answer is {"flag":"true","channel":...}, or flag "false" with
 * a message when the caller sends no firebase_id.
 */
class RoomHandler implements HttpHandler {

    private String waiting;
    private int rooms;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String caller = "";
        for (String pair : form.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && field[0].equals("firebase_id")) {
                caller = URLDecoder.decode(field[1], StandardCharsets.UTF_8);
            }
        }
        JsonObject answer = new JsonObject();
        if (caller.isEmpty()) {
            answer.addProperty("flag", "false");
            answer.addProperty("message", "firebase_id is missing");
        } else {
            answer.addProperty("flag", "true");
            answer.addProperty("channel", pair());
        }
        ServiceStubServer.send(exchange, 200, "application/json; charset=utf-8",
                answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The waiting caller's channel (which then stops waiting), else a new one that waits. */
    private synchronized String pair() {
        String channel = waiting;
        if (channel == null) {
            rooms++;
            waiting = "room" + rooms;
            return waiting;
        }
        waiting = null;
        return channel;
    }
}
