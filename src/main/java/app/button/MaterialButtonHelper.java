package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.o;

import com.google.android.material.button.MaterialButton;
import com.torroVo.lpCall741.R;

import java.util.WeakHashMap;

import app.graphics.DrawableSupport;

import app.ripple.RippleColorHelper;
import app.ripple.RippleMaskDrawable;

import app.shape.ShapeBackgroundDrawable;
import app.shape.ShapeHolder;
import app.shape.ShapeModel;

import app.viewcompat.ViewPropertyAnimation;
import app.viewcompat.ViewSupport;

/**
 * Builds and updates a MaterialButton's layered background: a stroke shape, a fill shape and a
 * ripple mask, all inset by the four inset fields.
 */
public class MaterialButtonHelper {
    public static final boolean supportsRipple;
    public static final boolean isLegacyApi;
    public final MaterialButton button;

    public ShapeModel shapeAppearanceModel;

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
    public LayerDrawable backgroundLayer;

    public boolean isCheckable;

    public boolean useSurfaceColor = false;
    public boolean isBackgroundSet = false;
    public boolean shouldDrawStroke = false;
    public int rippleAlpha;

    public boolean isLegacyApiFlagUnused = true;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Fixed to true, so getShapeDrawable and updateBackground always take the RippleDrawable
        // layout.
        supportsRipple = true;
        // True on API 22 and below; updateShapeAppearance then rebuilds the whole background
        // instead of changing the existing shapes in place.
        isLegacyApi = sdkInt <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * The mask is layer 1 of a RippleDrawable (content, mask) but layer 2 of the plain list
     * (stroke, fill, mask). Returns null until a background with more than one layer exists.
     */
    public ShapeHolder getRippleShape() {
        LayerDrawable layerDrawable = this.backgroundLayer;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.backgroundLayer.getNumberOfLayers() > 2) {
                return (ShapeHolder) this.backgroundLayer.getDrawable(2);
            }
            return (ShapeHolder) this.backgroundLayer.getDrawable(1);
        }
        return null;
    }

    public ShapeBackgroundDrawable getFillShape() {
        return getShapeDrawable(false);
    }

    /**
     * In the ripple layout, layer 0 is an InsetDrawable around the stroke/fill LayerDrawable, so
     * two levels are unwrapped. Returns null before updateBackground has run.
     */
    public final ShapeBackgroundDrawable getShapeDrawable(boolean isStroke) {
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
            return (ShapeBackgroundDrawable) drawable;
        }
        return null;
    }


    public final ShapeBackgroundDrawable getStrokeShape() {
        return getShapeDrawable(true);
    }

    /**
     * On legacy APIs without a user-set background, padding is read before the rebuild and written
     * back after it, so replacing the background leaves the button's padding unchanged.
     */
    public void updateShapeAppearance(ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (this.isLegacyApi && !this.isBackgroundSet) {
            MaterialButton materialButton=this.button;
            WeakHashMap<View,ViewPropertyAnimation> weakHashMap=ViewSupport.animatorMap;

            int paddingStart= ViewSupport.PaddingApi.getPaddingStart(materialButton);
            int paddingTop=this.button.getPaddingTop();
            int paddingEnd= ViewSupport.PaddingApi.getPaddingEnd(this.button);
            int paddingBottom=this.button.getPaddingBottom();
            updateBackground();
            ViewSupport.PaddingApi.setPaddingRelative(this.button,paddingStart,paddingTop,paddingEnd,paddingBottom);
        } else {
            // Each getter returns null before a background is built, so these in-place updates do
            // nothing until then.
            if (getFillShape() != null) {
                ShapeBackgroundDrawable fillShape = getFillShape();
                fillShape.shapeState.shapeModel = shapeAppearanceModel;
                fillShape.invalidateSelf();
            }
            if (getStrokeShape() != null) {
                ShapeBackgroundDrawable strokeShape = getStrokeShape();
                strokeShape.shapeState.shapeModel = shapeAppearanceModel;
                strokeShape.invalidateSelf();
            }
            if (getRippleShape() != null) {
                getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    /**
     * Padding moves by the change in inset, not by the new value: old top 6, new top 10, top
     * padding 20 becomes 24. Padding is adjusted even when a user-set background keeps the
     * drawable from being rebuilt.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        MaterialButton materialButton=this.button;
        WeakHashMap<View,ViewPropertyAnimation> weakHashMap=ViewSupport.animatorMap;

        int paddingStart= ViewSupport.PaddingApi.getPaddingStart(materialButton);
        int paddingTop=this.button.getPaddingTop();
        int paddingEnd= ViewSupport.PaddingApi.getPaddingEnd(this.button);
        int paddingBottom=this.button.getPaddingBottom();

        // The old insets must be captured before the fields are overwritten, or the padding delta
        // is always zero.
        int oldInsetTop=this.insetTop;
        int oldInsetBottom=this.insetBottom;

        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.isBackgroundSet) {
            updateBackground();
        }
        ViewSupport.PaddingApi.setPaddingRelative(this.button,paddingStart,paddingTop+insetTop-oldInsetTop,paddingEnd,paddingBottom+insetBottom-oldInsetBottom);
    }

    /**
     * Rebuilds the background from the current fields. The layer order built here is what the
     * shape getters index into, so changing it breaks them.
     */
    public final void updateBackground() {
        MaterialButton materialButton=this.button;
        ShapeBackgroundDrawable backgroundDrawable = new ShapeBackgroundDrawable(this.shapeAppearanceModel);
        backgroundDrawable.initElevationOverlay(this.button.getContext());
        DrawableSupport.TintApi.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableSupport.TintApi.setTintMode(backgroundDrawable, mode);
        }
        backgroundDrawable.setStrokeColors(this.strokeWidth,this.strokeColor);
        ShapeBackgroundDrawable strokeDrawable = new ShapeBackgroundDrawable(this.shapeAppearanceModel);
        // Colour 0 is fully transparent, so this layer draws only its stroke.
        strokeDrawable.setTint(0);
        strokeDrawable.setStrokeColor(strokeWidth,(this.useSurfaceColor?o.e(this.button,R.attr.colorSurface):0));
        Drawable drawable;
        if(supportsRipple){
            this.rippleMask=new ShapeBackgroundDrawable(this.shapeAppearanceModel);
            // -1 is opaque white; the mask only marks where the ripple may draw.
            DrawableSupport.TintApi.setTint(this.rippleMask,-1);
            ColorStateList colorStateList = RippleColorHelper.sanitize(this.rippleColor);
            // Stroke first, fill second, matching the indices used in getShapeDrawable.
            LayerDrawable layerDrawable=new LayerDrawable(new Drawable[]{strokeDrawable,backgroundDrawable});
            int left=this.insetLeft;
            int top=this.insetTop;
            int right=this.insetRight;
            int bottom=this.insetBottom;
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable,left, top, right, bottom);
            RippleDrawable rippleDrawable = new RippleDrawable(colorStateList,insetDrawable, this.rippleMask);
            // backgroundLayer holds the RippleDrawable itself here, which is the shape that
            // getShapeDrawable unwraps.
            drawable=(this.backgroundLayer=rippleDrawable);

        }else{
            ShapeModel shapeAppearanceModel = this.shapeAppearanceModel;
            this.rippleMask=new RippleMaskDrawable(shapeAppearanceModel);
            DrawableSupport.TintApi.setTintList(this.rippleMask,RippleColorHelper.sanitize(this.rippleColor));
            // Here the inset goes outside the three-layer list, and backgroundLayer is that list,
            // so the getters index it directly.
            this.backgroundLayer=new LayerDrawable(new Drawable[]{strokeDrawable,backgroundDrawable,this.rippleMask});
            int left=this.insetLeft;
            int top=this.insetTop;
            int right=this.insetRight;
            int bottom=this.insetBottom;
            drawable=new InsetDrawable(backgroundLayer,left,top,right,bottom);
        }
        materialButton.setInternalBackground(drawable);
        // Read only after setInternalBackground, since getFillShape depends on the backgroundLayer
        // just assigned. Copying the drawable state makes the new fill show the button's current
        // state at once.
        ShapeBackgroundDrawable backgroundFillShapeDrawable = getFillShape();
        if (backgroundFillShapeDrawable != null) {
            backgroundFillShapeDrawable.setElevation(this.rippleAlpha);
            int[] drawableState = this.button.getDrawableState();
            backgroundFillShapeDrawable.setState(drawableState);
        }
    }

    /**
     * Refreshes stroke colours only. Does nothing before a background exists, and the stroke shape
     * is touched only when the fill shape exists.
     */
    public final void updateTint() {
        ShapeBackgroundDrawable backgroundFillShapeDrawable = getFillShape();
        ShapeBackgroundDrawable strokeShapeDrawable = getStrokeShape();
        if (backgroundFillShapeDrawable != null) {
            backgroundFillShapeDrawable.setStrokeColors(this.strokeWidth,this.strokeColor);
            if (strokeShapeDrawable != null) {
                strokeShapeDrawable.setStrokeColor(this.strokeWidth,(this.useSurfaceColor?o.e(this.button,R.attr.colorSurface):0));
            }
        }
    }
}
