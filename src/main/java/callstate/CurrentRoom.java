/*
 * A single static field shared across the call code; it starts as null.
 */
package callstate;

/**
 * The room (channel) the room service gave for the current call.
 */
public class CurrentRoom {

    public static String channel;
}
