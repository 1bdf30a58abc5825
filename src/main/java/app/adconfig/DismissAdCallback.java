package app.adconfig;

import android.util.Log;

public class DismissAdCallback extends androidx.fragment.app.v_2 {
    public final AdmobLoadCallback owner;

    public DismissAdCallback(AdmobLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Requests the next ad through loadAdmobInterstitial first, then starts pendingIntent if
     * showAd set one.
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
