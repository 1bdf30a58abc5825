/*
 * Returns the very reference it is given, null included.
 */
package util;

/**
 * The app's hidden strings stay hidden: decode hands its text back unchanged.
 */
public class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
