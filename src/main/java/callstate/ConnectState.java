package callstate;

/**
 * What the connect step reads and writes while it sets up a random call.
 */
public class ConnectState {

    /** How many indices there are: the keys "1" to INDEX_COUNT of the default preferences, one per profile. */
    public static final int INDEX_COUNT = 20;

    /** The bound of the random draw; a draw other than 0 sets chanceHit. */
    public static final int CHANCE_BOUND = 4;

    /** Whether the call has joined its room; each connect step starts it over as false. */
    public static boolean connected;

    /** The index picked from those not yet marked, as a string. */
    public static String selectedIndex;

    /** The result of the last draw (or true when every index is marked). */
    public static boolean chanceHit;
}
