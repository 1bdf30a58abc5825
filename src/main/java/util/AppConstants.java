package util;

/** App-wide constants. */
public class AppConstants {

    /** Read by the prank call screen. */
    public static int FLAG;
}
