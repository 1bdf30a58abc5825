/*
 * Static helpers. concatStrings and appendAll join strings in argument order into a new or a given
 * StringBuilder, and addItem appends a new ListItem to the given list. StringBuilder.append writes
 * a null argument as the text "null".
 */
package app.call.ui;

import java.util.ArrayList;

public final class StringHelper {

    public static StringBuilder concatStrings(String str1, String str2, String str3, String str4, String str5) {
        StringBuilder builder = new StringBuilder();
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        builder.append(str5);
        return builder;
    }

    public static void addItem(String name, int showcamera, String profile, String name2, ArrayList<ListItem> list) {
        list.add(new ListItem(name, showcamera, profile, name2));
    }

    public static void appendAll(StringBuilder builder, String par1, String par2, String par3, String par4) {
        builder.append(par1);
        builder.append(par2);
        builder.append(par3);
        builder.append(par4);
    }
}
