/*
 * Holds one snackbar and one listener, both fixed at construction.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Click listener of a snackbar's action: runs the caller's listener, then dismisses the snackbar.
 */
public class SnackbarActionListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The caller's listener runs first, so it still sees the snackbar open; if it throws,
        // dismiss is skipped.
        listener.onClick(view);
        snackbar.dismiss();
    }
}
