/*
 * Maps propertyId to a View property: 0 is alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX and
 * any other value rotationY. The getter and setter use the same mapping, so a value read can be
 * written back to the same property. viewTarget must be a View at runtime, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAccessor extends AccountSettingsUi {
    public final byte propertyId;

    public ViewPropertyAccessor(byte b) {
        this.propertyId = b;
    }

    @Override
    public final float getAlpha2(ViewTarget viewTarget) {
        float alpha;
        // Despite the method's name, the returned value depends on the id; for example, propertyId
        // 2 returns getScaleY().
        switch (this.propertyId) {
            case 0:
                View view = (View) (Object) viewTarget;
                alpha = view.getAlpha();
                return alpha;
            case 1:
                View view2 = (View) (Object) viewTarget;
                alpha = view2.getScaleX();
                return alpha;
            case 2:
                View view3 = (View) (Object) viewTarget;
                alpha = view3.getScaleY();
                return alpha;
            case 3:
                View view4 = (View) (Object) viewTarget;
                alpha = view4.getRotation();
                return alpha;
            case 4:
                View view5 = (View) (Object) viewTarget;
                alpha = view5.getRotationX();
                return alpha;
            default:
                View view6 = (View) (Object) viewTarget;
                alpha = view6.getRotationY();
                return alpha;
        }
    }

    @Override
    public final void setAlpha2(ViewTarget viewTarget, float f) {
        // Uses the same id-to-property mapping as getAlpha2, so propertyId 5 or more writes
        // rotationY.
        switch (this.propertyId) {
            case 0:
                View view = (View) (Object) viewTarget;
                view.setAlpha(f);
                break;
            case 1:
                View view2 = (View) (Object) viewTarget;
                view2.setScaleX(f);
                break;
            case 2:
                View view3 = (View) (Object) viewTarget;
                view3.setScaleY(f);
                break;
            case 3:
                View view4 = (View) (Object) viewTarget;
                view4.setRotation(f);
                break;
            case 4:
                View view5 = (View) (Object) viewTarget;
                view5.setRotationX(f);
                break;
            default:
                View view6 = (View) (Object) viewTarget;
                view6.setRotationY(f);
                break;
        }
    }
}
