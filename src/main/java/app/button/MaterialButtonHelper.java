/*
 * Builds and keeps up a MaterialButton's layered background: a shape with no fill that draws an
 * outer stroke, a tinted fill shape with the button's own stroke, and a ripple, all inset by the
 * four inset fields. updateBackground creates the layers and stores the root in backgroundLayer.
 * getFillShape, getStrokeShape and getRippleShape reach into that root by fixed layer indices, so
 * they return null until the first rebuild. updateShapeAppearance, updateInsets and updateTint
 * apply later changes, either by rebuilding or by editing the existing layers in place.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;
import com.torroVo.lpCall741.R;

import java.util.WeakHashMap;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.ripple.RippleDrawableCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.core.view.ViewCompat;

public class MaterialButtonHelper {
    /**
     * Set to true for every SDK level in the static block, so updateBackground always builds the
     * RippleDrawable form, and the lookups that expect an InsetDrawable at layer 0 are the ones
     * taken.
     */
    public static final boolean supportsRipple;
    /**
     * True on API 22 and below, where updateShapeAppearance rebuilds the whole background instead
     * of editing the existing shapes.
     */
    public static final boolean isLegacyApi;
    public final MaterialButton button;

    public ShapeAppearanceModel shapeAppearanceModel;

    /**
     * Insets around the drawn background, handed to the InsetDrawable on each rebuild.
     */
    public int insetTop;

    public int insetLeft;

    public int insetRight;

    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;


    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable rippleMask;
    /**
     * Root of the last built background: a RippleDrawable when supportsRipple is true, else the
     * plain three-layer stack. It is null before updateBackground runs.
     */
    public LayerDrawable backgroundLayer;

    public boolean isCheckable;

    /**
     * Picks the outer stroke color: the theme's colorSurface when true, transparent otherwise.
     */
    public boolean useSurfaceColor = false;
    /**
     * When true, updateInsets and the legacy branch of updateShapeAppearance keep the current
     * background instead of rebuilding it.
     */
    public boolean isBackgroundSet = false;
    public boolean shouldDrawStroke = false;
    public int rippleAlpha;

    public boolean isLegacyApiFlagUnused = true;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        supportsRipple = true;
        isLegacyApi = sdkInt <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * A RippleDrawable holds two layers, the inset content and the mask, so index 1 is the mask.
     * The older stack holds three, so index 2 is the RippleDrawableCompat. Example: three layers
     * returns layer 2, two layers returns layer 1, and a null root or a single layer returns null.
     */
    public Shapeable getRippleShape() {
        LayerDrawable layerDrawable = this.backgroundLayer;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.backgroundLayer.getNumberOfLayers() > 2) {
                return (Shapeable) this.backgroundLayer.getDrawable(2);
            }
            return (Shapeable) this.backgroundLayer.getDrawable(1);
        }
        return null;
    }

    public MaterialShapeDrawable getFillShape() {
        return getShapeDrawable(false);
    }

    /**
     * With ripples the path runs from RippleDrawable layer 0, the InsetDrawable, into its inner
     * LayerDrawable; otherwise the index is read straight from backgroundLayer.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean isStroke) {
        // The stroke layer sits first, the fill layer second
        int index = isStroke ? 0 : 1;

        LayerDrawable layer = this.backgroundLayer;
        if (layer != null && layer.getNumberOfLayers() > 0) {
            Drawable drawable;
            if (supportsRipple) {
                InsetDrawable insetLayer=(InsetDrawable)this.backgroundLayer.getDrawable(0);
                LayerDrawable layerDrawable=(LayerDrawable)insetLayer.getDrawable();
                drawable=layerDrawable.getDrawable(index);
            }else drawable=this.backgroundLayer.getDrawable(index);
            return (MaterialShapeDrawable) drawable;
        }
        return null;
    }


    public final MaterialShapeDrawable getStrokeShape() {
        return getShapeDrawable(true);
    }

    public void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Rebuilding replaces the background, and setBackground can reset padding from the new
        // drawable, so the four relative paddings are saved first and restored afterwards.
        if (this.isLegacyApi && !this.isBackgroundSet) {
            MaterialButton materialButton=this.button;

            int paddingStart= ViewCompat.getPaddingStart(materialButton);
            int paddingTop=this.button.getPaddingTop();
            int paddingEnd= ViewCompat.getPaddingEnd(this.button);
            int paddingBottom=this.button.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(this.button,paddingStart,paddingTop,paddingEnd,paddingBottom);
        } else {
            // The existing layers take the new model in place and are invalidated so they redraw
            // without a rebuild; the ripple shape only needs the model.
            if (getFillShape() != null) {
                MaterialShapeDrawable fillShape = getFillShape();
                fillShape.setShapeAppearanceModel(shapeAppearanceModel);
                fillShape.invalidateSelf();
            }
            if (getStrokeShape() != null) {
                MaterialShapeDrawable strokeShape = getStrokeShape();
                strokeShape.setShapeAppearanceModel(shapeAppearanceModel);
                strokeShape.invalidateSelf();
            }
            if (getRippleShape() != null) {
                getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    /**
     * Padding shifts by the change in inset, so the content keeps its offset from the visible
     * background. Example: paddingTop 20, old insetTop 6 and new insetTop 10 give paddingTop 24.
     * The bottom edge is handled the same way.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        MaterialButton materialButton=this.button;

        int paddingStart= ViewCompat.getPaddingStart(materialButton);
        int paddingTop=this.button.getPaddingTop();
        int paddingEnd= ViewCompat.getPaddingEnd(this.button);
        int paddingBottom=this.button.getPaddingBottom();

        int oldInsetTop=this.insetTop;
        int oldInsetBottom=this.insetBottom;

        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.isBackgroundSet) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.button,paddingStart,paddingTop+insetTop-oldInsetTop,paddingEnd,paddingBottom+insetBottom-oldInsetBottom);
    }

    /**
     * Every call creates new drawables from the current fields, so fields must be set before
     * calling it for a change to show.
     */
    public final void updateBackground() {
        MaterialButton materialButton=this.button;
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        backgroundDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }
        backgroundDrawable.setStroke(this.strokeWidth,this.strokeColor);
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // Tint 0 leaves this shape with no fill, so only its stroke is drawn, beneath the fill
        // layer.
        strokeDrawable.setTint(0);
        strokeDrawable.setStroke(strokeWidth,(this.useSurfaceColor?MaterialColors.getColor(this.button,R.attr.colorSurface):Color.TRANSPARENT));
        Drawable drawable;
        if(supportsRipple){
            this.rippleMask=new MaterialShapeDrawable(this.shapeAppearanceModel);
            // A fully white mask clips the ripple to the shape's outline.
            DrawableCompat.setTint(this.rippleMask,Color.WHITE);
            ColorStateList colorStateList = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            LayerDrawable layerDrawable=new LayerDrawable(new Drawable[]{strokeDrawable,backgroundDrawable});
            int left=this.insetLeft;
            int top=this.insetTop;
            int right=this.insetRight;
            int bottom=this.insetBottom;
            // The insets wrap only the stroke and fill stack; the mask layer of the RippleDrawable
            // is given no inset.
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable,left, top, right, bottom);
            RippleDrawable rippleDrawable = new RippleDrawable(colorStateList,insetDrawable, this.rippleMask);
            drawable=(this.backgroundLayer=rippleDrawable);

        }else{
            this.rippleMask=new RippleDrawableCompat(this.shapeAppearanceModel);
            DrawableCompat.setTintList(this.rippleMask,RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            // Without RippleDrawable, the compat ripple is simply the top layer of the stack, and
            // the whole stack is inset.
            this.backgroundLayer=new LayerDrawable(new Drawable[]{strokeDrawable,backgroundDrawable,this.rippleMask});
            int left=this.insetLeft;
            int top=this.insetTop;
            int right=this.insetRight;
            int bottom=this.insetBottom;
            drawable=new InsetDrawable(backgroundLayer,left,top,right,bottom);
        }
        materialButton.setBackground(drawable);
        // Read only after setBackground, since getFillShape depends on the backgroundLayer
        // just assigned. Copying the drawable state makes the new fill show the button's current
        // state at once.
        MaterialShapeDrawable backgroundFillShapeDrawable = getFillShape();
        if (backgroundFillShapeDrawable != null) {
            backgroundFillShapeDrawable.setElevation(this.rippleAlpha);
            int[] drawableState = this.button.getDrawableState();
            backgroundFillShapeDrawable.setState(drawableState);
        }
    }

    /**
     * Reapplies the current stroke width and colors to both shapes without rebuilding. The outer
     * stroke layer is updated only when a fill shape exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable backgroundFillShapeDrawable = getFillShape();
        MaterialShapeDrawable strokeShapeDrawable = getStrokeShape();
        if (backgroundFillShapeDrawable != null) {
            backgroundFillShapeDrawable.setStroke(this.strokeWidth,this.strokeColor);
            if (strokeShapeDrawable != null) {
                strokeShapeDrawable.setStroke(this.strokeWidth,(this.useSurfaceColor?MaterialColors.getColor(this.button,R.attr.colorSurface):Color.TRANSPARENT));
            }
        }
    }
}
