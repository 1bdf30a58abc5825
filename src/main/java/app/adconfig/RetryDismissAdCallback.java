/*
 * Full-screen callback attached by AdmobRetryLoadCallback. Like DismissAdCallback, on dismissal it
 * loads the next AdMob ad and opens the intent saved by showAd.
 */
package app.adconfig;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public class RetryDismissAdCallback extends FullScreenContentCallback {
    public final AdmobRetryLoadCallback owner;

    public RetryDismissAdCallback(AdmobRetryLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Each dismissal starts another load through the retry callback, so this class is attached
        // again to each new ad.
        InterstitialAdManager.loadAdmobInterstitial(owner.manager);

        if (owner.manager.pendingIntent != null) {
            owner.manager.activity.startActivity(owner.manager.pendingIntent);
        }
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
