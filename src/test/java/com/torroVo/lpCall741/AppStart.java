/*
 * Drives the app from its launcher activity to the screen it settles on, with the ServiceUrls
 * system property pointed at a local ServiceStubServer. start owns the server's lifetime, while
 * run launches each started activity in turn and idles the main looper between hops. run then
 * walks the final decor view for visible texts and renders that view to a PNG. The fixed
 * qualifiers give a 360 by 640 dp screen at xhdpi's 2x density, so the saved image is 720 by 1280
 * pixels.
 */
package com.torroVo.lpCall741;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import network.ServiceUrls;
import stubserver.ServiceStubServer;

/**
 * The start command (see README): Robolectric creates the application from the manifest, this
 * launches the manifest's launcher activity, lets the splash hand over, prints the screen it
 * reached with its visible texts and saves what it shows as target/start-screen.png. The stand-in
 * services run meanwhile, with the app's service URLs pointed at them. Not part of the normal test
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        ServiceStubServer services = new ServiceStubServer();
        services.start(0);
        // The property is set after start and before run, so any read of ServiceUrls.PROPERTY
        // during the launches sees this server's base URL.
        System.setProperty(ServiceUrls.PROPERTY, services.baseUrl());
        System.out.println("Stand-in services at " + services.baseUrl());
        try {
            run();
        } finally {
            services.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // getLaunchIntentForPackage resolves the manifest's launcher activity, and launch relies
        // on that intent's component being set.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(launch);
        System.out.println("Launched: " + screen.getClass().getName());

        // The splash hands over after its delay; follow each screen it starts.
        Intent next;
        // Each pass advances four seconds of looper time, longer than the splash's three-second
        // delay, and then takes the next started intent. The loop ends once a four-second span
        // starts no activity.
        while ((next = waitForNextScreen(app)) != null) {
            screen = launch(next);
        }

        System.out.println("Reached screen: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  text: " + text);
        }
        // The relative path is resolved against the working directory of the test run.
        File png = new File("target/start-screen.png");
        save(screen.getWindow().getDecorView(), png);
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    private static Intent waitForNextScreen(Application app) {
        // idleFor advances the main looper's clock and runs every task due in that span.
        // getNextStartedActivity then consumes intents in start order and returns null when none
        // remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(app).getNextStartedActivity();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded reflectively. asSubclass throws ClassCastException
        // if that name is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, postCreate, resume and visible, and the extra idle runs the
        // work those callbacks posted.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are dropped, and the walk is depth-first pre-order, so a parent's text comes
        // before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // The size comes from the configured display metrics, so the image matches the qualifier
        // screen rather than any earlier layout.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measuring and laying out at exactly the display size gives the decor view full-screen
        // bounds before draw paints into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored, so a directory that cannot be made shows up as the
        // FileOutputStream exception.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
