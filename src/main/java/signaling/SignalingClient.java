package signaling;

/**
 * The connection to the signaling service, through which the peers of a room reach each other.
 */
public interface SignalingClient {

    /** Sends a message of this type to the other peers of the room. */
    void send(String type);

    /** Tells the peers this one leaves, then closes the connection. */
    void leave();
}
