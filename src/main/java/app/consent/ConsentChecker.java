/*
 * Stores one boolean, privacy_pending, in the private consent preferences; with no entry stored it
 * reads as true.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the privacy dialog is still pending. It is pending until the user accepts the
 * terms on any screen; after that no screen shows it again.
 */
public class ConsentChecker {
    public final SharedPreferences preferences;

    public ConsentChecker(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public boolean shouldShowPrivacy() {
        return preferences.getBoolean("privacy_pending", true);
    }

    public void setPending(boolean pending) {
        // apply saves in the background, but reads made right after already see the new value.
        preferences.edit().putBoolean("privacy_pending", pending).apply();
    }
}
