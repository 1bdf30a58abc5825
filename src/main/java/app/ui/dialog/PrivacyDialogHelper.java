/*
 * Sets JavaScript on a dialog's web view, starts loading the given page, then returns the dialog's
 * view with the given id so the caller can attach a click handler.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

public final class PrivacyDialogHelper {

	public static View loadPageAndFind(final WebView webView, boolean javaScriptEnabled, final String url, final Dialog dialog, final int acceptButtonId) {
		webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
		webView.loadUrl(url);
		return dialog.findViewById(acceptButtonId);
	}
}
