/*
 * Static, so the list and detail screens share it; it stays null until a category is picked.
 */
package state;

/**
 * The guide category last chosen in the video guide list; the detail screen shows it.
 */
public class GuideState {
    public static String selectedCategory;
}
