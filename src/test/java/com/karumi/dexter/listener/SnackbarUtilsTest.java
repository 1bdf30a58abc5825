/*
 * Shows Snackbars through SnackbarUtils on a Robolectric activity and inspects the view tree to
 * check message, action and callback order. Each test builds a fresh activity with a plain
 * FrameLayout as its content. After each step the main looper runs for a second so shows and
 * dismissals finish, and then the test finds the bar beside the content.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SnackbarUtilsTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private FrameLayout screen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        return content;
    }

    private void idle() {
        // A second of looper time lets the show and dismiss animations and their callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private SnackbarContentLayout shown(FrameLayout content) {
        // The bar is expected as the second child of the content's parent, with the
        // SnackbarContentLayout as its first child; once dismissed, the bar is removed and this
        // gives null.
        View bar = ((FrameLayout) content.getParent()).getChildAt(1);
        return bar == null ? null : (SnackbarContentLayout) ((FrameLayout) bar).getChildAt(0);
    }

    private final BaseTransientBottomBar.BaseCallback<Snackbar> callback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
        @Override
        public void onShown(Snackbar snackbar) {
            events.add("shown");
        }

        @Override
        public void onDismissed(Snackbar snackbar, int event) {
            events.add("dismissed");
        }
    };

    @Test
    public void actionClickRunsTheListenerAndDismisses() {
        FrameLayout content = screen();
        // LENGTH_INDEFINITE keeps the bar up until the click, so the dismissal can only come from
        // the action.
        SnackbarUtils.show(content, "No permission", Snackbar.LENGTH_INDEFINITE, "Settings", v -> events.add("clicked"), callback);
        idle();

        SnackbarContentLayout layout = shown(content);
        assertEquals("No permission", layout.getMessageView().getText().toString());
        TextView action = layout.getActionView();
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Settings", action.getText().toString());

        action.performClick();
        idle();
        // Order matters: shown comes before the click, and the click's listener runs before the
        // bar reports its dismissal.
        assertEquals(List.of("shown", "clicked", "dismissed"), events);
        assertNull(shown(content));
    }

    @Test
    public void withoutAnActionOnlyTheMessageShows() {
        FrameLayout content = screen();
        // With no action text or listener, the action view must be gone.
        SnackbarUtils.show(content, "Granted", Snackbar.LENGTH_SHORT, null, null, callback);
        idle();

        SnackbarContentLayout layout = shown(content);
        assertEquals("Granted", layout.getMessageView().getText().toString());
        assertEquals(View.GONE, layout.getActionView().getVisibility());
        // contains rather than equality, since only the show is checked here.
        assertTrue(events.contains("shown"));
    }
}
