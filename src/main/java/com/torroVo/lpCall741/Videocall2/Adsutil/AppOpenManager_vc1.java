/*
 * Keeps one app-open ad cached and shows it when the process as a whole comes to the foreground.
 * The constructor registers the instance for per-activity callbacks, which keep currentActivity
 * pointing at the last started or resumed activity. It also registers it as a process lifecycle
 * observer, whose ON_START runs onStart. onStart shows the cached ad if it is under four hours old
 * and showingAd is false; otherwise it calls loadAd. loadAd's callback fills appOpenAd and
 * loadTime asynchronously.
 */
package com.torroVo.lpCall741.Videocall2.Adsutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import adinternal.AdLoadRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adclient.AdClientFactory;
import adclient.AdClientRegistry;
import adclient.AdRequestInfo;
import adclient.AdManagerBuilder;
import adclient.AdManagerInterface;
import adclient.AdRequestFactory;
import adclient.AdSessionProvider;
import adclient.AdServiceBinder;
import adclient.AdOptions;

import adinternal.AdListenerWrapper;
import adinternal.AdExecutors;
import adinternal.AdFlags;
import adinternal.AdLog;
import adinternal.AdResult;
import adinternal.AdFlagKey;
import adinternal.AdsSetup;

import java.util.Date;
import java.util.Objects;

import adconfig.AppOpenAdCallback;

import config.AdConfig;

import com.google.android.gms.common.internal.Preconditions;

import com.torroVo.lpCall741.Videocall1.other_class.helper.AppController;

public class AppOpenManager_vc1 implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance. This class only reads it, in onStart; its value
     * is set from outside.
     */
    public static boolean showingAd = false;
    /**
     * Set only in onAdLoaded. Together with loadTime, it is what isAdAvailable checks.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Replaced by a new callback on each loadAd call that gets past the availability check.
     */
    public AppOpenAd.LoadCallback loadCallback;
    public final AppController appController;
    /**
     * Wall-clock milliseconds of the last successful load. The initial 0 never matters, because
     * appOpenAd is still null then.
     */
    public long loadTime = 0;

    /**
     * Can be null between an activity being destroyed and the next activity start or resume.
     */
    public Activity currentActivity;

    public AppOpenManager_vc1(AppController appController) {
        this.appController = appController;
        this.appController.registerActivityLifecycleCallbacks(this);
        // A lifecycle observer is brought up to the current state when added, so if the process is
        // already started, onStart runs during this call.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * Returns early when a fresh ad is cached. Otherwise it builds a callback, checks its
     * preconditions, and then either hands the request to a background runnable or builds an ad
     * manager and loads through it on this thread.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.LoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // A failure is only logged, with no retry; the next ON_START calls loadAd
                        // again.
                        Log.e("TAG", "onAdFailedToLoad: " + adError);
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        appOpenAd = (AppOpenAd) ad;
                        // Stamped at load completion, not at request time, so the four-hour window
                        // in isAdAvailable starts here.
                        loadTime = (new Date()).getTime();
                        Log.e("TAG", "onAdLoaded: ");

                    }


                };
        AdRequest request = new AdRequest.Builder().build();
        String adUnitId = AdConfig.admob_open;
        // These checks throw if the application or ad unit id is null, or if the call is not on
        // the main thread. Callers must therefore invoke loadAd from the UI thread.
        Preconditions.checkNotNull(appController, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Runs before the flags are read.
        AdsSetup.initialize(appController);
        // Hand the load to a background executor when both flags allow it.
        if ((Boolean) AdFlags.backgroundLoad.value()) {
            AdFlagKey flagKey = AdsSetup.backgroundLoadKey;
            if ((Boolean) AdServiceBinder.instance.flagStore.read(flagKey)) {
                // The runnable gets the same loadCallback. The return stops the direct path below
                // from issuing a second load.
                AdExecutors.background.execute(new AdLoadRunnable(appController, adUnitId, request, 1, loadCallback));
                return;
            }
        }
        AdRequestInfo requestInfo = request.requestInfo;
        AdResult adapterCreator = new AdResult();
        AdRequestFactory requestFactory = AdRequestFactory.instance;
        try {
            AdSessionProvider adSession = AdSessionProvider.obtain();
            AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
            // Throws NullPointerException if no client factory is registered. That exception is
            // not caught, because only RemoteException is handled below.
            Objects.requireNonNull(clientFactory);
            AdManagerInterface adManager = (AdManagerInterface) new AdManagerBuilder(clientFactory, appController, adSession, adUnitId, adapterCreator).build(appController, false);
            AdOptions options = new AdOptions(1);
            // If build returns null, no request is sent and neither callback method ever fires.
            if (adManager != null) {
                adManager.setOptions(options);
                adManager.setLoadListener(new AdListenerWrapper(loadCallback, adUnitId));
                adManager.loadAd(requestFactory.create(appController, requestInfo));
            }
        } catch (RemoteException e) {
            // A remote failure is logged only; loadCallback is not notified.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // 4 * 3600000 = 14,400,000 ms, four hours. An ad loaded at time t counts as available at t
        // + 3h59m but not at exactly t + 4h, because the comparison is strict.
        return appOpenAd != null && (new Date()).getTime() - loadTime < (4 * 3600000);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The else branch also runs while showingAd is true; loadAd then returns at once if the
        // cached ad is still fresh.
        if (!showingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            // Attached before show so that the callback receives the events of this showing.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over whichever activity was last started or resumed.
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on both start and resume, so the field follows the activity most recently
        // brought forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed, even one that is not currentActivity.
        currentActivity = null;
    }

}
