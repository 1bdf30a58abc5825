package stubserver;

import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's remote services, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers from the files in its own folder (stubs/stubserver/). It serves the prank
 * call's video list (/db.json on calls-api.example) and the videos it names (/videos/NAME), the
 * random call's room service (/api/generate_room, RoomHandler) and the connect screen's remote
 * data (/api/get_data/APP, DataHandler, from data.json); beside it runs the call's
 * signaling service, a WebSocket server on its own port (SignalingServer, signalingUrl()).
 * The app reaches it when the system property app.services.url holds its baseUrl()
 * (see network.ServiceUrls). Every request is recorded for requests().
 */
public class ServiceStubServer {

    private final File folder;
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private SignalingServer signaling;

    /** Answers from stubs/stubserver/ under the working directory (the project's root). */
    public ServiceStubServer() {
        this(new File("stubs/stubserver"));
    }

    public ServiceStubServer(File folder) {
        this.folder = folder;
    }

    /** Starts on 127.0.0.1:port; 0 takes any free port (see port()). */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        File videos = new File(folder, "videos");
        route("/db.json", new VideoListHandler(videos));
        route("/videos/", new VideoFileHandler(videos));
        route("/api/generate_room", new RoomHandler());
        route("/api/get_data/", new DataHandler(new File(folder, "data.json"), this));
        server.start();
        signaling = new SignalingServer();
        signaling.startAndWait();
    }

    /** Answers requests for path and the paths below it with handler, recording each one. */
    public void route(String path, HttpHandler handler) {
        server.createContext(path, handler).getFilters().add(new Filter() {
            @Override
            public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                synchronized (requests) {
                    requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                }
                chain.doFilter(exchange);
            }

            @Override
            public String description() {
                return "records the request";
            }
        });
    }

    /** The requests asked so far, oldest first, each as "METHOD /path?query". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for app.services.url: http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The signaling service's address: ws://127.0.0.1:PORT/ (its own port). */
    public String signalingUrl() {
        return "ws://127.0.0.1:" + signaling.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            signaling.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends status with the body (an empty body when null). */
    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        byte[] data = body == null ? new byte[0] : body;
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** Start command: java stubserver.ServiceStubServer [port]; runs until the process ends. */
    public static void main(String[] args) throws IOException {
        ServiceStubServer stubServer = new ServiceStubServer();
        stubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in services at " + stubServer.baseUrl()
                + " (run the app with -Dapp.services.url=" + stubServer.baseUrl() + "), signaling at "
                + stubServer.signalingUrl());
    }
}
