package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for the connect screen's remote data (GET api/get_data/APP on more.example and
 * server.example): the reply {"flag":..,"message":..,"data":[{"key":..,"value":..}]} held in
 * data.json, the call's settings, with {http} and {ws} replaced by this server's own address and
 * its signaling service's, so that the call the data lead to reaches these stand-ins.
 */
class DataHandler implements HttpHandler {

    private final File data;
    private final ServiceStubServer server;

    DataHandler(File data, ServiceStubServer server) {
        this.data = data;
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)
                .replace("{http}", server.baseUrl())
                .replace("{ws}", server.signalingUrl());
        ServiceStubServer.send(exchange, 200, "application/json; charset=utf-8",
                json.getBytes(StandardCharsets.UTF_8));
    }
}
