/*
 * Immutable value holding an integer font weight adjustment, usable as a FontResolveInterceptor.
 * Equality and hashing depend only on that integer, so two instances with the same adjustment are
 * interchangeable as keys.
 */
package unnamed;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class FontWeightAdjustmentInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FontWeightAdjustmentInterceptor
                && this.fontWeightAdjustment == ((FontWeightAdjustmentInterceptor) other).fontWeightAdjustment);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        // For example, an adjustment of 100 prints as
        // AndroidFontResolveInterceptor(fontWeightAdjustment=100).
        return StringFormatter.wrap(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
