/*
 * Shows a Snackbar for a view after finding a host for it by climbing the view hierarchy, then
 * sets its message, an optional action and an optional callback. Clicks on the action go through
 * SnackbarActionListener, which receives both the Snackbar and the caller's listener.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

import app.snackbar.SnackbarActionListener;

public class SnackbarUtils {

    public static void show(View view, String message, int duration,
                            String actionText, View.OnClickListener listener,
                            BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup parent = null;

        int[] snackbarLayoutStyleAttr = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

        // The climb stops at the first CoordinatorLayout or at the FrameLayout whose id is
        // android.R.id.content. Any other FrameLayout is remembered and then replaced by higher
        // ones, so without a stop the outermost FrameLayout is used. Example: a FrameLayout inside
        // the content view resolves to the content view.
        View currentView = view;
        do {
            if (currentView instanceof CoordinatorLayout) {
                parent = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    parent = (ViewGroup) currentView;
                    break;
                } else {
                    parent = (ViewGroup) currentView;
                }
            }

            if (currentView != null) {
                ViewParent vp = currentView.getParent();
                currentView = vp instanceof View ? (View) vp : null;
            }
        } while (currentView != null);



        // If neither kind of container lies on the path, the call fails at once instead of showing
        // nothing.
        if(parent==null){
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // getResourceId returns -1 for an attribute the theme lacks; the mtrl layout is chosen
        // only when both attributes are defined.
        TypedArray a = context.obtainStyledAttributes(snackbarLayoutStyleAttr);
        int snackbarStyleResId = a.getResourceId(0, -1);
        int maxWidthResId = a.getResourceId(1, -1);
        a.recycle();
        final SnackbarContentLayout contentLayout = (snackbarStyleResId != -1 && maxWidthResId != -1) ? (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, parent, false) : (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);

        final Snackbar finalSnackbar=Snackbar.make(parent,message,duration);

        TextView textView = ((SnackbarContentLayout) ((ViewGroup) finalSnackbar.getView()).getChildAt(0)).getMessageView();
        textView.setText(message);
        finalSnackbar.setDuration(duration);
        // An action is set only when both the text and the listener are non-null. An empty text
        // hides the action view and clears its click handling instead.
        if (actionText != null && listener != null) {
            TextView actionTextView = ((SnackbarContentLayout) ((ViewGroup) finalSnackbar.getView()).getChildAt(0)).getActionView();
            if(TextUtils.isEmpty(actionText)){
                actionTextView.setVisibility(View.GONE);
                actionTextView.setOnClickListener(null);
                finalSnackbar.setAction(actionText, null);
            }else{
                finalSnackbar.setAction(actionText, listener);
                actionTextView.setVisibility(View.VISIBLE);
                actionTextView.setText(actionText);
                actionTextView.setOnClickListener(new SnackbarActionListener
                (finalSnackbar,listener));
            }
        }
        if (callback != null) {
            finalSnackbar.addCallback(callback);
        }



        finalSnackbar.show();
    }
}
