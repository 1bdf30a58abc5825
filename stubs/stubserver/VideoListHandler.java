package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stands in for the prank call's video list (calls-api.example/db.json): a JSON object whose
 * "videos" array holds {"id": N, "url": "..."} entries for the files in the videos folder, each
 * served by this server under /videos/. The app picks one of the entries 0 to 43, so the files
 * are repeated, in name order, until the list holds at least MIN_ENTRIES.
 */
class VideoListHandler implements HttpHandler {

    static final int MIN_ENTRIES = 44;

    private final File videos;

    VideoListHandler(File videos) {
        this.videos = videos;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        File[] files = videos.listFiles(File::isFile);
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);
        // The URLs name the host the app asked, so they reach this server however it was reached.
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/videos/";
        int count = files.length == 0 ? 0 : Math.max(MIN_ENTRIES, files.length);
        StringBuilder json = new StringBuilder("{\"videos\":[");
        for (int i = 0; i < count; i++) {
            String name = URLEncoder.encode(files[i % files.length].getName(), StandardCharsets.UTF_8)
                    .replace("+", "%20");
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1)
                    .append(",\"url\":\"").append(base).append(name).append("\"}");
        }
        json.append("]}");
        ServiceStubServer.send(exchange, 200, "application/json; charset=utf-8",
                json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
