package rtc;

/**
 * What the call screen hears from the session. Events may come from any thread.
 */
public interface CallEventListener {

    /** The local audio and video are ready. */
    void onLocalStream();

    /** The peer's media has arrived. */
    void onRemoteStream();

    /** The peer has left the room. */
    void onPeerLeft();
}
