/*
 * Base for the Robolectric screen tests: before each test it takes the application, sets every ad
 * class's fill flag and clears pending consent. Its helpers start activities, drain the main
 * looper, and find or click views by text. Robolectric's main looper runs posted tasks only when
 * idled, so each helper that triggers UI work idles afterwards, and delayed work needs idleFor.
 * assertStarted consumes the next recorded intent, so expected starts must be checked in the order
 * they happen.
 */
package com.torroVo.lpCall741;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.consent.ConsentChecker;

/**
 * Shared steps of the screen tests: the ad stand-ins fill, the privacy consent is given (the
 * consent test takes it back), and screens are started, idled, clicked and followed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Set anew before each test; subclasses use it for started intents, preferences and system
     * services.
     */
    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        // The fill flags are static, so a test that clears one would leak into later tests.
        // Resetting all of them here means every test begins with every load filling.
        com.facebook.ads.InterstitialAd.fill = true;
        com.facebook.ads.NativeAd.fill = true;
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = true;
        com.google.android.gms.ads.AdView.fill = true;
        com.google.android.gms.ads.appopen.AppOpenAd.fill = true;
        // No pending consent keeps the privacy dialogs away; ConsentTest turns it back on for each
        // screen.
        new ConsentChecker(app).setPending(false);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        // This explicit intent carries no extras, so screens that need extras take the
        // two-argument form.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (a background thread works meanwhile), at most 20 s. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, not looper time. Each pass runs posted tasks and sleeps
        // 20 ms so a background thread can finish and post its result, and the final assert fails
        // if the condition is still false after 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Gives the device a back camera (id 0) and a front camera (id 1). */
    public static void addCameras() {
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen started, checked against the expected class; the intent for its extras. */
    protected Intent assertStarted(Class<? extends Activity> type) {
        // The intent is null when nothing was started, and the message then names the expected
        // class. Comparing class names catches a start of the wrong screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the shown view whose text is the given string, as a user tapping it. */
    protected static void clickText(Activity activity, int textId) {
        // The view's text must equal the whole resource string, and unlike AppStart's collector,
        // findText also matches hidden views.
        View view = findText(activity.getWindow().getDecorView(), activity.getString(textId));
        assertNotNull(activity.getString(textId), view);
        view.performClick();
        // Idling after the click runs whatever the handler posted, so a following assertStarted
        // sees any immediate start.
        idle();
    }

    protected static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, spans included, without building a
        // String. The search is depth-first and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
