/*
 * Checks the two-step privacy consent flow on four screens, each starting from a pending consent.
 * The first dialog loads privacy.html, and its accept button hands over to a second dialog that
 * loads privacy2.html. That dialog's accept button refuses with a toast until the checkbox is
 * ticked; only then does it close and does shouldShowPrivacy turn false.
 */
package com.torroVo.lpCall741;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.torroVo.lpCall741.Videocall1.Age_Act_vc1;
import com.torroVo.lpCall741.Videocall1.Gender_Act_vc1;
import com.torroVo.lpCall741.Videocall1.MainActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.New_vc1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.consent.ConsentChecker;

public class ConsentTest extends ScreenTest {

    /** On each of the four screens: first dialog, privacy dialog, unticked toast, ticked consent. */
    @Test
    public void privacyDialogsStoreConsentOnceTicked() {
        List<Class<? extends Activity>> screens = Arrays.asList(MainActivity_vc1.class, Gender_Act_vc1.class, Age_Act_vc1.class, New_vc1.class);
        for (Class<? extends Activity> screen : screens) {
            // Setting pending again each pass undoes the consent stored by the previous screen, so
            // every screen begins the flow afresh.
            new ConsentChecker(app).setPending(true);
            launch(screen);
            Dialog first = ShadowDialog.getLatestDialog();
            assertTrue(screen.getSimpleName(), first.isShowing());
            assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) first.findViewById(R.id.privacy1)).getLastLoadedUrl());
            first.findViewById(R.id.acceptReport).performClick();
            assertFalse(first.isShowing());

            Dialog privacy = ShadowDialog.getLatestDialog();
            assertTrue(privacy.isShowing());
            assertEquals("file:///android_asset/privacy2.html", shadowOf((WebView) privacy.findViewById(R.id.privacy)).getLastLoadedUrl());
            privacy.findViewById(R.id.accept).performClick();
            assertEquals("Please accept terms & Condition", ShadowToast.getTextOfLatestToast());
            // The unticked click leaves the dialog open and stores no consent.
            assertTrue(privacy.isShowing());
            assertTrue(new ConsentChecker(app).shouldShowPrivacy());

            ((CheckBox) privacy.findViewById(R.id.checkbox)).setChecked(true);
            privacy.findViewById(R.id.accept).performClick();
            assertFalse(privacy.isShowing());
            assertFalse(new ConsentChecker(app).shouldShowPrivacy());

            // A second launch after consent must open no dialog.
            launch(screen);
            // The latest dialog is still the old privacy one, which proves that nothing new was
            // shown.
            assertSame(privacy, ShadowDialog.getLatestDialog());
        }
    }
}
