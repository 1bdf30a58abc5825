package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Stands in for the server of the prank call's videos: GET /videos/NAME sends that file of the videos folder. */
class VideoFileHandler implements HttpHandler {

    private final File videos;

    VideoFileHandler(File videos) {
        this.videos = videos;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/videos/".length());
        File file = new File(videos, name);
        if (name.isEmpty() || name.contains("/") || !file.isFile()) {
            ServiceStubServer.send(exchange, 404, null, null);
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ServiceStubServer.send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }
}
