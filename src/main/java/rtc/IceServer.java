/*
 * Immutable ICE server entry whose four-argument constructor blanks chosen credentials by bit
 * flag.
 */
package rtc;

/**
 * One ICE server: its URI and, for TURN, the username and password (empty when not needed).
 */
public class IceServer {
    public final String uri;
    public final String username;
    public final String password;

    public IceServer(String uri, String username, String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }

    /**
     * The form with defaults: each bit set in defaults takes the empty string in place of the
     * argument given (2 for the username, 4 for the password).
     */
    public IceServer(String uri, String username, String password, int defaults) {
        // E.g. defaults 6 blanks both, 2 only the username; other bits have no effect, so 0 keeps
        // both as given.
        this(uri, (defaults & 2) != 0 ? "" : username, (defaults & 4) != 0 ? "" : password);
    }
}
