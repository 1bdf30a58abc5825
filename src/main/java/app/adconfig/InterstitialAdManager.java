/*
 * Runs an interstitial waterfall for one activity. The constructor starts loading primaryAd from
 * AdConfig.fb_inter. Each Facebook listener's onError builds the next ad, secondary and then
 * tertiary, and the last failure loads an AdMob ad into fallbackAd. showAd saves the target intent
 * and shows the first ready ad after a one-second loading dialog, or opens the intent at once when
 * none is ready. The ads' dismiss callbacks open pendingIntent, so the move to the next screen
 * happens after the ad closes.
 */
package app.adconfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.torroVo.lpCall741.R;

import config.AdConfig;

public class InterstitialAdManager {

    /**
     * Created in the constructor; secondaryAd and tertiaryAd stay null until the previous ad's
     * listener reports an error.
     */
    public InterstitialAd primaryAd;
    public InterstitialAd secondaryAd;
    public InterstitialAd tertiaryAd;
    /**
     * Set and cleared only by the AdMob load callbacks; non-null means an ad is ready to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd fallbackAd;
    /**
     * The last intent passed to showAd, read by every dismiss callback.
     */
    public Intent pendingIntent;
    /**
     * Replaced by each showLoadingDialog call; the delayed runnables dismiss whatever dialog this
     * field holds when they run.
     */
    public Dialog loadingDialog;
    public Activity activity;

    /**
     * Loading starts here, so a showAd call made soon after construction may find no ad ready and
     * open the intent directly.
     */
    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        primaryAd = new InterstitialAd(activity, AdConfig.fb_inter);
        primaryAd.loadAd(primaryAd.buildLoadAdConfig()
                .withAdListener(new PrimaryAdListener(this, activity))
                .build());
    }

    /**
     * Static so the callbacks can reload for a given manager; every call uses
     * AdmobRetryLoadCallback.
     */
    public static void loadAdmobInterstitial(InterstitialAdManager manager) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(manager.activity, AdConfig.ad_inter, new AdRequest.Builder().build(), new AdmobRetryLoadCallback(manager));
    }

    // Shows the first loaded ad in order: primary, secondary, tertiary, then the AdMob fallback.
    public void showAd(Intent intent) {
        // A second call while the loading dialog is up (a double tap) is ignored, so that dialog
        // is the one the delayed runnable dismisses.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pendingIntent = intent;
        final Activity activity = this.activity;

        // The branch depends on isAdLoaded, so an ad that is still loading is passed over for the
        // next one.
        if (primaryAd != null && primaryAd.isAdLoaded()) {
            showLoadingDialog();
            // Handler() with no argument binds to the calling thread's Looper, so showAd must run
            // on a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // showAd does not open the intent itself here; the ad's listener opens
                    // pendingIntent when the ad is dismissed.
                    primaryAd.show();
                }
            }, 1000L);

        } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
            showLoadingDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    secondaryAd.show();
                }
            }, 1000L);
        } else if (tertiaryAd != null && tertiaryAd.isAdLoaded()) {
            showLoadingDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    tertiaryAd.show();
                }
            }, 1000L);

        } else if (fallbackAd != null) {
            showLoadingDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // The AdMob ad needs an activity to show, taken from the local copy made
                    // above.
                    fallbackAd.show(activity);
                }
            }, 1000L);

        } else {
            // With no ad ready, the intent opens at once and no dialog is shown.
            activity.startActivity(intent);
        }
    }

    public final void showLoadingDialog() {
        loadingDialog = new Dialog(activity);
        // The transparent window background leaves only the inflated layout visible.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialod_adss_vc1, null);
        Rect rect = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        loadingDialog.setContentView(dialogView);
        // Neither a touch nor the back key closes the dialog, so it stays until a runnable in
        // showAd dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

}
