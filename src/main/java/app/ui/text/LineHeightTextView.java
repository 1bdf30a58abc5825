/*
 * Text view that applies a line height taken from styles when the theme flag
 * textAppearanceLineHeightEnabled is on, which is the default. A lineHeight set directly on the
 * view takes priority; otherwise the line height in the view's textAppearance is applied. This
 * happens at construction and again on each later setTextAppearance call. Both paths share
 * resolveLineHeight, which resolves theme attribute references and returns -1 when nothing is set.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.torroVo.lpCall741.R;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.resources.MaterialAttributes;


public class LineHeightTextView extends AppCompatTextView {
	public LineHeightTextView(Context context, AttributeSet attrs) {
		// The context is wrapped with any Material theme overlay before reaching the superclass,
		// so getContext() below returns the wrapped context whose theme is read.
		super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

		final Context wrapped = getContext();
		if (MaterialAttributes.resolveBoolean(wrapped, R.attr.textAppearanceLineHeightEnabled, true)) {
			Resources.Theme theme = wrapped.getTheme();

			// Prioritize manually set lineHeight
			TypedArray attributes = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, /*defStyleRes*/0);
			boolean hasLineHeight = resolveLineHeight(wrapped, attributes, 1, 2) != -1;
			attributes.recycle();
			// A direct line height ends the work here, so the textAppearance cannot override it.
			if (hasLineHeight) {
				return;
			}

			// Otherwise, check textAppearance style for line height
			attributes = theme.obtainStyledAttributes(
					attrs,
					R.styleable.MaterialTextView,
					android.R.attr.textViewStyle,
					/*defStyleRes*/0
			);
			// Index 0 holds the textAppearance style resource; -1 means none was set, and nothing
			// is applied.
			int textAppearanceResId = attributes.getResourceId(0, -1);
			attributes.recycle();
			if (textAppearanceResId != -1) {
				applyLineHeightStyle(theme, textAppearanceResId);
			}
		}
	}

	/**
	 * Tries the indices in order and stops at the first non-negative pixel size; an attribute
	 * reference such as ?attr/name is first resolved through the context's theme. Example: with
	 * indices 1 and 2, an unset index 1 yields -1 and index 2 is tried; if both are unset, -1 is
	 * returned.
	 */
	public static int resolveLineHeight(Context context, TypedArray attrs, int... indices) {
		int lineHeight = -1;
		for (int i = 0; i < indices.length && lineHeight < 0; i++) {
			int index = indices[i];
			TypedValue value = new TypedValue();
			if (attrs.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
				TypedArray rawLineHeight = context.getTheme()
						.obtainStyledAttributes(new int[] {value.data});
				lineHeight = rawLineHeight.getDimensionPixelSize(
						0,
						/*defValue*/ -1
				);
				rawLineHeight.recycle();
			} else {
				lineHeight = attrs.getDimensionPixelSize(
						index,
						/*defValue*/ -1
				);
			}
		}
		return lineHeight;
	}

	public final void applyLineHeightStyle(Resources.Theme theme, int textAppearanceResId) {
		TypedArray attributes = theme.obtainStyledAttributes(textAppearanceResId, R.styleable.MaterialTextView);
		int lineHeight = resolveLineHeight(getContext(), attributes, 1, 2);
		attributes.recycle();
		if (lineHeight >= 0) {
			setLineHeight(lineHeight);
		}
	}

	@Override
	public void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);
		if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
			applyLineHeightStyle(context.getTheme(), resId);
		}
	}
}
