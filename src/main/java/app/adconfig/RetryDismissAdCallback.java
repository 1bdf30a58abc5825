package app.adconfig;

import android.util.Log;

public class RetryDismissAdCallback extends androidx.fragment.app.v_2 {
    public final AdmobRetryLoadCallback owner;

    public RetryDismissAdCallback(AdmobRetryLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Same steps as DismissAdCallback: it requests a new ad through loadAdmobInterstitial, then
     * starts pendingIntent if one was set.
     */
    @Override
    public void l() {
        InterstitialAdManager.loadAdmobInterstitial(owner.manager);

        if (owner.manager.pendingIntent != null) {
            owner.manager.activity.startActivity(owner.manager.pendingIntent);
        }
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void n() {
        Log.d("TAG", "The ad was shown.");
    }
}
