/*
 * Runs one connect screen from its ad to the start of a call. onCreate starts the Audience Network
 * chain, connectNow shows whichever slot is ready, and the ad's dismissal leads, by app mode, to
 * fetchAppConfig, showRatingDialog or the data reply in AdResponseCallback. A saved reply runs
 * ConnectStep, whose dialog is handed after 2 s to ConnectCheckRunnable; once RECORD_AUDIO and
 * CAMERA are granted, onRequestPermissionsResult calls startCall, which posts CallStartRunnable
 * with its progress dialog. The ad slots and loadingDialog are public fields shared with the
 * listener and task classes that take this screen.
 */
package com.torroVo.lpCall741.Videocall1.video_call;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.adconfig.AdConfigManager;
import app.base.AdBaseActivity;
import app.call.ui.AdClearLoadCallback;
import app.call.ui.CallStartRunnable;
import app.call.ui.CancelDialogClickListener;
import app.call.ui.ShowAdRunnable;
import app.call.ui.ShowPrimaryAdTask;
import app.call.ui.ShowSecondaryAdTask;
import app.call.ui.ShowTertiaryAdTask;
import app.prefs.AppPrefs;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_call.api.model.AdResponse_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.api.model.DataItem_vc1;

import config.AdConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The connect screen that the age buttons and the girls list open.
 */
public class ConnectActivity_vc1 extends AdBaseActivity {

    /**
     * Set to this in onCreate; null before then.
     */
    public Context context;
    /** The screen's Audience Network chain: each later slot is made when the one before fails. */
    public InterstitialAd primaryAd, secondaryAd, tertiaryAd;
    /** The AdMob interstitial that ends the chain (AdRetryLoadCallback, then initAds). */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * The connectNow loading dialog; null until the first ad is about to show, then the latest one
     * made.
     */
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_vc1);
        context = this;
        // Only the first slot is made here; the null checks in connectNow cover the slots not made
        // yet.
        primaryAd = new InterstitialAd(this, AdConfig.fb_inter);
        primaryAd.loadAd(primaryAd.buildLoadAdConfig()
                .withAdListener(new ConnectInterstitialListener(this, this))
                .build());
    }

    /** Loads the AdMob interstitial again; its dismissal routes as the other slots' do. */
    public static void initAds(ConnectActivity_vc1 activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdConfig.ad_inter,
                new AdRequest.Builder().build(), new AdClearLoadCallback(activity));
    }

    /**
     * The connect action: shows the first loaded ad after the 1 s loading dialog; its dismissal
     * routes by AdConfig.appMode. With none loaded it goes on at once, as the primary ad's
     * dismissal does (load it again, then route).
     */
    public void connectNow(View view) {
        // As InterstitialAdManager.showAd: a second tap while the loading dialog is up is ignored.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // Slots are tried in order of preference and the first loaded one wins; for example, with
        // primary not loaded and tertiary loaded, ShowTertiaryAdTask runs after 1000 ms. The AdMob
        // slot comes last and is only tested for null.
        if (primaryAd != null && primaryAd.isAdLoaded()) {
            showLoadingDialog();
            new Handler(Looper.getMainLooper()).postDelayed(new ShowPrimaryAdTask(this), 1000L);
        } else if (secondaryAd != null && secondaryAd.isAdLoaded()) {
            showLoadingDialog();
            new Handler(Looper.getMainLooper()).postDelayed(new ShowSecondaryAdTask(this), 1000L);
        } else if (tertiaryAd != null && tertiaryAd.isAdLoaded()) {
            showLoadingDialog();
            new Handler(Looper.getMainLooper()).postDelayed(new ShowTertiaryAdTask(this), 1000L);
        } else if (interstitialAd != null) {
            showLoadingDialog();
            new Handler(Looper.getMainLooper()).postDelayed(new ShowAdRunnable(this, this), 1000L);
        } else {
            // The listener is a fresh one, not the one attached to primaryAd in onCreate, and it
            // is handed primaryAd even though that ad did not load.
            new ConnectInterstitialListener(this, this).onInterstitialDismissed(primaryAd);
        }
    }

    /** The loading dialog (dialod_adss_vc1) that stays up, not cancelable, until the ad shows. */
    public final void showLoadingDialog() {
        // Each call builds a new dialog and overwrites the field, so only the latest one is
        // reachable through loadingDialog.
        loadingDialog = new Dialog(this);
        // A transparent window background lets the layout's own drawn shape show without the
        // default dialog frame.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(getLayoutInflater().inflate(R.layout.dialod_adss_vc1, null));
        // Neither back nor an outside tap closes it, so the isShowing guard in connectNow holds
        // until code dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /** App mode "4": fetches the ad config again. */
    public void fetchAppConfig() {
        // Only the constructor call is made; the object itself is not kept.
        new AdConfigManager(this);
    }

    /** App mode "000": asks for a rating; Rate opens the store page (the web page without a store app). */
    public void showRatingDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> {
                    try {
                        // getPackageName makes both links point at this app's own listing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                })
                .setNegativeButton(R.string.cancel, new CancelDialogClickListener(this))
                .show();
    }

    /**
     * App mode "1": the remote data reply. With its flag set, each data item is stored in AppPrefs
     * (app_rtc_url, server_url, server_ip, IceServer_*, GenerateRoom ...) and the call goes on with
     * the connect step; without it, its message is shown.
     */
    public class AdResponseCallback implements Callback<AdResponse_vc1> {
        public final ConnectActivity_vc1 activity;

        public AdResponseCallback(ConnectActivity_vc1 activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<AdResponse_vc1> call, Response<AdResponse_vc1> response) {
            // body is null for an HTTP error status or an empty reply; then only the status code
            // is logged and nothing else happens.
            AdResponse_vc1 reply = response.body();
            if (reply == null) {
                Log.e("ContentValues", "get_data: " + response.code());
            } else if (reply.isFlag()) {
                SharedPreferences.Editor editor = AppPrefs.getInstance().preferences.edit();
                // Each key is written as given, so a key sent twice keeps the later value, and
                // keys absent from the reply keep their old values.
                for (DataItem_vc1 item : reply.getData()) {
                    editor.putString(item.getKey(), item.getValue());
                }
                editor.apply();
                new ConnectStep(activity).run();
            } else {
                Toast.makeText(activity, reply.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<AdResponse_vc1> call, Throwable t) {
            // A network failure is only logged; no message is shown and the call does not go on.
            Log.e("ContentValues", "get_data: " + t);
        }
    }

    /** Shows the connect dialog, then hands it to ConnectCheckRunnable. */
    public static class ConnectStep implements Runnable {
        public final ConnectActivity_vc1 activity;

        public ConnectStep(ConnectActivity_vc1 activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_connect_vc1);
            // Not cancelable, so back cannot close it before the 2 s check runs.
            dialog.setCancelable(false);
            dialog.show();
            // ConnectCheckRunnable gets this step and its dialog and runs 2000 ms later on the
            // main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new ConnectCheckRunnable(this, dialog), 2000);
        }
    }

    /** Shows the progress dialog with the message, then asks for a room (CallStartRunnable). */
    public void startCall(String message, boolean cancelable, boolean canceledOnTouchOutside, boolean indeterminate, int progress) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setIndeterminate(indeterminate);
        dialog.setProgress(progress);
        dialog.show();
        // Posting defers CallStartRunnable to a later main-thread turn, after the current callback
        // has returned.
        new Handler(Looper.getMainLooper()).post(new CallStartRunnable(this, dialog));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 is ConnectCheckRunnable's request for RECORD_AUDIO and CAMERA.
        if (requestCode == 123 && grantResults.length > 0) {
            // An empty result array, as for an interrupted request, fails the length check above,
            // so nothing happens.
            for (int result : grantResults) {
                // One denial is enough to stop: no call starts and nothing is shown, so the user
                // stays on this screen.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // For example, with both RECORD_AUDIO and CAMERA granted, the loop finishes and a
            // progress dialog reading Connecting.. that the user cannot dismiss comes up.
            startCall("Connecting..", false, false, false, 0);
        }
    }
}
