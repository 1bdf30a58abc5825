package app.call.ui;

/**
 * Row data holding a label and an int index; the profile and name2 arguments are dropped.
 */
public class ListItem {
    public String label;
    public int index;

    public ListItem(String name, int showcamera, String profile, String name2) {
        label = name;
        index = showcamera;
    }
}
