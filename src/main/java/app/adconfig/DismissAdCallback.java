/*
 * Full-screen callback that AdmobLoadCallback attaches to a loaded AdMob ad. On dismissal it
 * starts the next AdMob load and then opens the intent saved by showAd.
 */
package app.adconfig;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public class DismissAdCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback owner;

    public DismissAdCallback(AdmobLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reload uses AdmobRetryLoadCallback, so later AdMob ads get RetryDismissAdCallback
        // instead of this class.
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
