/*
 * Forwards process lifecycle events to AppOpenManager_vc1: callMethods returns at once on the
 * any-event pass and calls onStart only for ON_START. When a MethodCallsLogger is passed, it first
 * approves the call, so onStart is not run twice for the same event.
 */
package com.torroVo.lpCall741.Videocall2.Adsutil;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_vc1_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager_vc1 appOpenManager;

    public AppOpenManager_vc1_LifecycleAdapter(AppOpenManager_vc1 appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
        }
    }
}
