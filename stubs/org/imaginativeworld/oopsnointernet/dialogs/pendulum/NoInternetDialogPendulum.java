/*
 * Stand-in for the oopsnointernet library's NoInternetDialogPendulum (not served on Maven
 * Central): a small working replacement. It follows the screen's lifecycle; while the screen is
 * resumed it watches the connectivity, shows a dialog with the DialogOptions texts and a swinging
 * pendulum while there is no connection, and dismisses it when the connection returns.
 */
package org.imaginativeworld.oopsnointernet.dialogs.pendulum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import databinding.DialogPendulumBinding;
import dialog.noInternet.DialogOptions;
import dialog.noInternet.PendulumRepeatListener;
import dialog.noInternet.PendulumRestartListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class NoInternetDialogPendulum implements LifecycleEventObserver {
    public final Activity activity;
    public final Lifecycle lifecycle;
    public final DialogOptions options;
    public DialogPendulumBinding binding;
    public Dialog dialog;

    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            mainHandler.post(NoInternetDialogPendulum.this::checkConnection);
        }

        @Override
        public void onLost(Network network) {
            mainHandler.post(NoInternetDialogPendulum.this::checkConnection);
        }
    };
    private boolean watching;

    public NoInternetDialogPendulum(Activity activity, Lifecycle lifecycle, DialogOptions options, DefaultConstructorMarker marker) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.options = options;
        connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            watching = true;
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            checkConnection();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopWatching();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopWatching();
            dismiss();
            lifecycle.removeObserver(this);
        }
    }

    private void stopWatching() {
        if (watching) {
            watching = false;
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /** Reads the connection now, tells the callback, and shows or dismisses the dialog. */
    public void checkConnection() {
        if (!watching) {
            return;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (options.connectionCallback != null) {
            options.connectionCallback.hasActiveConnection(connected);
        }
        if (!connected) {
            show();
        } else if (options.autoDismiss) {
            dismiss();
        }
    }

    private void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        binding = DialogPendulumBinding.inflate(activity.getLayoutInflater());
        boolean airplaneMode = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        if (airplaneMode) {
            binding.title.setText(options.airplaneModeTitle);
            binding.message.setText(options.airplaneModeMessage);
            binding.hint.setText(options.pleaseTurnOffText);
            binding.firstButton.setText(options.airplaneModeOffButtonText);
            binding.firstButton.setOnClickListener(v -> openSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
            binding.secondButton.setVisibility(android.view.View.GONE);
        } else {
            binding.title.setText(options.title);
            binding.message.setText(options.message);
            binding.hint.setText(options.pleaseTurnOnText);
            binding.firstButton.setText(options.wifiOnButtonText);
            binding.firstButton.setOnClickListener(v -> openSettings(Settings.ACTION_WIFI_SETTINGS));
            binding.secondButton.setText(options.mobileDataOnButtonText);
            binding.secondButton.setOnClickListener(v -> openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS));
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelOnTouchOutside);

        // Two swings, each starting the other when it ends.
        Animation swingRight = swing(-30f, 30f);
        Animation swingLeft = swing(30f, -30f);
        swingRight.setAnimationListener(new PendulumRestartListener(this, swingLeft));
        swingLeft.setAnimationListener(new PendulumRepeatListener(this, swingRight));
        binding.pendulumView.startAnimation(swingRight);
        dialog.show();
    }

    private static Animation swing(float from, float to) {
        RotateAnimation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(800);
        return animation;
    }

    private void openSettings(String action) {
        activity.startActivity(new Intent(action));
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            binding.pendulumView.clearAnimation();
            dialog.dismiss();
        }
    }
}
