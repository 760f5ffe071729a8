/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an inset
 * LayerDrawable of two shapes: a transparent surface-stroke layer at index 0 and the tinted,
 * stroked background at index 1. A white shape serves as the ripple mask. createBackground
 * assembles all of this from the fields and installs it on the button. updateShapes and
 * updateStroke later push shape or stroke changes into the existing layers through
 * getButtonBackground, which returns null before any background exists. updatePadding changes the
 * vertical insets, rebuilds the background unless it was overwritten, and shifts the button
 * padding by the inset difference.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import dev.ipf.whitenoise.android.R;

/**
 * Controls the button background.
 */
public final class MaterialButtonHelper {
  public ShapeAppearanceModel shapeAppearanceModel;
  public ShapeAppearanceOverlay shapeAppearanceOverlay;
  public ShapeThemeOverlay shapeThemeOverlay;
  /**
   * The inset fields are read only when createBackground builds the InsetDrawable; changing them
   * afterwards has no effect until a rebuild.
   */
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode tintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  /**
   * The ripple mask, tinted -1 (opaque white) so ripples are clipped to the button shape.
   */
  public MaterialShapeDrawable rippleForegroundDrawable;
  public boolean checkable;
  public RippleDrawable rippleDrawable;
  public int elevation;
  /**
   * When true, the surface layer's stroke takes the theme's colorSurface; otherwise it is
   * transparent (0).
   */
  public boolean shouldDrawSurfaceColorStroke = false;
  /**
   * When set, updatePadding still shifts the padding but skips rebuilding the background.
   */
  public boolean backgroundOverwritten = false;
  public boolean compatPadding = false;
  public boolean toggleCheckedStateOnClick = true;
  public final MaterialButton button;
  public ShapeAppearance shapeAppearance;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /** Returns the background layer (inverse: the surface layer below it) inside the ripple. */
  public final MaterialShapeDrawable getButtonBackground(boolean inverse) {
    // Walks ripple layer 0 to the InsetDrawable and then its LayerDrawable; inverse picks index 0
    // (surface) and otherwise index 1 (main), matching the order createBackground builds.
    LayerDrawable rippleDrawable = this.rippleDrawable;
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      return (MaterialShapeDrawable)
          ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())
              .getDrawable(!inverse ? 1 : 0);
    }
    return null;
  }

  public final void updatePadding(int top, int bottom) {
    View button = this.button;
    int buttonStartPadding = button.getPaddingStart();
    int buttonTopPadding = button.getPaddingTop();
    int buttonEndPadding = button.getPaddingEnd();
    int buttonBottomPadding = button.getPaddingBottom();
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    // Stored before createBackground, which reads them into the new InsetDrawable.
    this.insetBottom = bottom;
    this.insetTop = top;
    if (!backgroundOverwritten) {
      createBackground();
    }

    // Padding shifts by the change in inset so content keeps its distance from the inset
    // background: with old insetTop 6, new top 10 and top padding 12, the padding becomes 16.
    button.setPaddingRelative(
        buttonStartPadding,
        buttonTopPadding + top - oldInsetTop,
        buttonEndPadding,
        buttonBottomPadding + bottom - oldInsetBottom);
  }

  public final void createBackground() {
    // Main layer: shape model and overlay when set, elevation overlay, tint and optional tint
    // mode, then stroke width and colour.
    MaterialShapeDrawable buttonBackground = new MaterialShapeDrawable(shapeAppearance);
    ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearanceModel;
    if (shapeAppearanceModel != null) {
      buttonBackground.applyShapeModel(shapeAppearanceModel);
    }
    ShapeAppearanceOverlay shapeAppearanceOverlay = this.shapeAppearanceOverlay;
    if (shapeAppearanceOverlay != null) {
      buttonBackground.applyOverlay(shapeAppearanceOverlay);
    }
    ShapeThemeOverlay shapeThemeOverlay = this.shapeThemeOverlay;
    if (shapeThemeOverlay != null) {
      buttonBackground.themeOverlay = shapeThemeOverlay;
    }
    Context context = button.getContext();
    buttonBackground.drawableState.elevationOverlay = new ElevationOverlay(context);
    buttonBackground.updateElevation();
    buttonBackground.setTintList(backgroundTint);
    PorterDuff.Mode tintMode = this.tintMode;
    if (tintMode != null) {
      buttonBackground.setTintMode(tintMode);
    }
    float backgroundStrokeWidth = this.strokeWidth;
    ColorStateList strokeColor = this.strokeColor;
    buttonBackground.drawableState.strokeWidth = backgroundStrokeWidth;
    buttonBackground.invalidateSelf();
    ShapeDrawableState backgroundState = buttonBackground.drawableState;
    // The reference check skips a state refresh when the same ColorStateList is set again; on a
    // change, onStateChange resolves the colour for the current state.
    if (backgroundState.strokeColor != strokeColor) {
      backgroundState.strokeColor = strokeColor;
      buttonBackground.onStateChange(buttonBackground.getState());
    }

    MaterialShapeDrawable rippleBackground = new MaterialShapeDrawable(shapeAppearance);
    if (this.shapeAppearanceModel != null) {
      rippleBackground.applyShapeModel(this.shapeAppearanceModel);
    }
    if (this.shapeAppearanceOverlay != null) {
      rippleBackground.applyOverlay(this.shapeAppearanceOverlay);
    }
    // Tint 0 leaves the surface fill transparent, so only its stroke can show.
    rippleBackground.setTint(0);
    float surfaceStrokeWidth = this.strokeWidth;
    int rippleBackgroundColor =
        shouldDrawSurfaceColorStroke
            ? MaterialColors.getColor(button, R.attr.colorSurface)
            : 0;
    rippleBackground.drawableState.strokeWidth = surfaceStrokeWidth;
    rippleBackground.invalidateSelf();
    ColorStateList surfaceStrokeColor = ColorStateList.valueOf(rippleBackgroundColor);
    ShapeDrawableState rippleBackgroundState = rippleBackground.drawableState;
    if (rippleBackgroundState.strokeColor != surfaceStrokeColor) {
      rippleBackgroundState.strokeColor = surfaceStrokeColor;
      rippleBackground.onStateChange(rippleBackground.getState());
    }

    // Kept in rippleForegroundDrawable as well as in the ripple, so updateShapes can reach it as a
    // ripple layer.
    MaterialShapeDrawable maskDrawable = this.rippleForegroundDrawable = new MaterialShapeDrawable(shapeAppearance);
    if (this.shapeAppearanceModel != null) {
      maskDrawable.applyShapeModel(this.shapeAppearanceModel);
    }
    if (this.shapeAppearanceOverlay != null) {
      this.rippleForegroundDrawable.applyOverlay(this.shapeAppearanceOverlay);
    }
    this.rippleForegroundDrawable.setTint(-1);

    // Without a ripple color the ripple stays transparent.
    ColorStateList rippleColor = this.rippleColor;
    ColorStateList rippleColorOverride = rippleColor == null ? ColorStateList.valueOf(0) : rippleColor;
    // Layer order is what getButtonBackground relies on: 0 is the surface layer and 1 the main
    // background.
    LayerDrawable layers = new LayerDrawable(new Drawable[] {rippleBackground, buttonBackground});
    InsetDrawable insetDrawable = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
    // The RippleDrawable takes content and mask, and the field keeps it so later lookups find
    // these same layers.
    button.setInternalBackground(
        this.rippleDrawable = new RippleDrawable(rippleColorOverride, insetDrawable, this.rippleForegroundDrawable));

    // Elevation is applied after install by fetching the layer again, and the button's drawable
    // state is copied so state colours are right from the start.
    MaterialShapeDrawable background = getButtonBackground(false);
    if (background != null) {
      float elevation = this.elevation;
      ShapeDrawableState state = background.drawableState;
      if (state.elevation != elevation) {
        state.elevation = elevation;
        background.updateElevation();
      }
      background.setState(button.getDrawableState());
    }
  }

  public final void updateShapes() {
    MaterialShapeDrawable backgroundShapeDrawable = getButtonBackground(false);
    if (backgroundShapeDrawable != null) {
      // Without a model, the layer falls back to the base shapeAppearance; the overlay is
      // reapplied in both cases.
      if (shapeAppearanceModel != null) {
        backgroundShapeDrawable.applyShapeModel(shapeAppearanceModel);
      } else {
        backgroundShapeDrawable.setShapeAppearanceModel(shapeAppearance);
      }
      if (shapeAppearanceOverlay != null) {
        backgroundShapeDrawable.applyOverlay(shapeAppearanceOverlay);
      }
    }

    MaterialShapeDrawable backgroundShapeInverseDrawable = getButtonBackground(true);
    if (backgroundShapeInverseDrawable != null) {
      if (shapeAppearanceModel != null) {
        backgroundShapeInverseDrawable.applyShapeModel(shapeAppearanceModel);
      } else {
        backgroundShapeInverseDrawable.setShapeAppearanceModel(shapeAppearance);
      }
      if (shapeAppearanceOverlay != null) {
        backgroundShapeInverseDrawable.applyOverlay(shapeAppearanceOverlay);
      }
    }

    LayerDrawable rippleDrawable = this.rippleDrawable;
    Shapeable rippleContentDrawable;
    // The layer count picks the layer to reshape: index 2 when there are more than two layers,
    // otherwise index 1, which is the mask in the two-layer ripple createBackground builds; with
    // fewer layers there is nothing to reshape.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      int numberOfLayers = this.rippleDrawable.getNumberOfLayers();
      LayerDrawable layers = this.rippleDrawable;
      if (numberOfLayers > 2) {
        rippleContentDrawable = (Shapeable) layers.getDrawable(2);
      } else {
        rippleContentDrawable = (Shapeable) layers.getDrawable(1);
      }
    } else {
      rippleContentDrawable = null;
    }
    if (rippleContentDrawable != null) {
      // The base shape always comes first; the model and overlay go on top only for a
      // MaterialShapeDrawable.
      rippleContentDrawable.setShapeAppearanceModel(shapeAppearance);
      if (rippleContentDrawable instanceof MaterialShapeDrawable) {
        MaterialShapeDrawable materialRippleContent = (MaterialShapeDrawable) rippleContentDrawable;
        if (shapeAppearanceModel != null) {
          materialRippleContent.applyShapeModel(shapeAppearanceModel);
        }
        if (shapeAppearanceOverlay != null) {
          materialRippleContent.applyOverlay(shapeAppearanceOverlay);
        }
      }
    }
  }

  /**
   * Repeats createBackground's stroke steps on the existing layers without a rebuild, and updates
   * the surface layer only when the main background exists.
   */
  public final void updateStroke() {
    int noColor = 0;
    MaterialShapeDrawable materialShapeDrawable = getButtonBackground(false);
    MaterialShapeDrawable backgroundInverse = getButtonBackground(true);

    if (materialShapeDrawable != null) {
      float backgroundStrokeWidth = strokeWidth;
      ColorStateList strokeColor = this.strokeColor;
      materialShapeDrawable.drawableState.strokeWidth = backgroundStrokeWidth;
      materialShapeDrawable.invalidateSelf();
      ShapeDrawableState backgroundState = materialShapeDrawable.drawableState;
      if (backgroundState.strokeColor != strokeColor) {
        backgroundState.strokeColor = strokeColor;
        materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
      }
      if (backgroundInverse != null) {
        float surfaceStrokeWidth = strokeWidth;
        // colorSurface is resolved from the button's theme on every call.
        int rippleBackgroundColor =
            shouldDrawSurfaceColorStroke
                ? MaterialColors.getColor(button, R.attr.colorSurface)
                : noColor;
        backgroundInverse.drawableState.strokeWidth = surfaceStrokeWidth;
        backgroundInverse.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(rippleBackgroundColor);
        ShapeDrawableState inverseState = backgroundInverse.drawableState;
        if (inverseState.strokeColor != surfaceStrokeColor) {
          inverseState.strokeColor = surfaceStrokeColor;
          backgroundInverse.onStateChange(backgroundInverse.getState());
        }
      }
    }
  }
}
