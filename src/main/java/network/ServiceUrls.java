/*
 * Redirects URLs for three known hosts onto one base URL read from a system property, and leaves
 * every other URL alone; RequestQueueHolder and ApiClient route their requests through resolve.
 * The property is read on each call, so setting or clearing it takes effect from the next request
 * on.
 */
package network;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one setting for the app's remote services: when the system property app.services.url holds
 * a base URL (e.g. http://127.0.0.1:PORT/ of the stand-in stubserver.ServiceStubServer), the
 * app's fixed service URLs are sent there, path and query kept (ws/wss URLs as ws/wss). Unset,
 * every URL stays as the code names it.
 */
public class ServiceUrls {

    public static final String PROPERTY = "app.services.url";

    private static final List<String> HOSTS = Arrays.asList("calls-api.example", "more.example", "server.example");
    /**
     * Groups are scheme, host, optional port and the rest after the first slash; DOTALL lets the
     * rest run across line breaks.
     */
    private static final Pattern URL = Pattern.compile("^([A-Za-z][A-Za-z0-9+.-]*)://([^/:?#]+)(:\\d+)?/?(.*)$", Pattern.DOTALL);

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        Matcher matcher = URL.matcher(url);
        if (!matcher.matches() || !HOSTS.contains(matcher.group(2).toLowerCase())) {
            return url;
        }
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        String scheme = matcher.group(1).toLowerCase();
        if (scheme.equals("ws") || scheme.equals("wss")) {
            base = base.replaceFirst("^http", "ws");
        }
        return base + matcher.group(4);
    }
}
