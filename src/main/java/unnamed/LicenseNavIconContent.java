/*
 * Compose content lambda that draws a navigation icon button for the license screens and calls
 * onBack when it is clicked. Variant 0 draws the detail icon tagged "LicenseDetailNavigationIcon";
 * any other variant draws the list icon tagged "LicenseListNavigationIcon". Both branches remember
 * a click wrapper around onBack and build a new one only when onBack changes. When the composer
 * does not execute the body, they skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LicenseNavIconContent implements BinaryFunction {
    // Selects the detail (0) or list icon variant.
    public final byte variant;
    public final Function0 onBack;

    public LicenseNavIconContent(Function0 onBack, byte b) {
        this.variant = b;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ModifierBase baseModifier = ModifierBase.INSTANCE;
        Object emptyMarker = EmptySlot.MARKER;
        Function0 callback = this.onBack;
        switch (this.variant) {
            case 0:
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                // The low two bits of changed equal to 2 pass false here (for example, changed =
                // 2); otherwise true is passed. When shouldExecute returns false, skipToGroupEnd
                // keeps the group's previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean callbackChanged = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    // A new wrapper is made only when onBack changed or the slot still holds the
                    // empty marker. This lets an unchanged onBack reuse the same wrapper across
                    // recompositions.
                    if (callbackChanged || remembered == emptyMarker) {
                        // Byte 0 here and byte 1 in the other branch match the variant being
                        // drawn.
                        remembered = new DelegatingBlockInvoker(callback, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Composer4.iconButton(ClickCallbacks.rememberClick((Function0) remembered, composer), ChatSupport.withTag(baseModifier, "LicenseDetailNavigationIcon"), false, null, null, LicenseDetailIconSlot.CONTENT, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Every variant other than 0 takes this branch, not just 1.
            default:
                int changed2 = (Integer) obj2;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    boolean callbackChanged2 = composer2.changed(callback);
                    Object remembered2 = composer2.rememberedValue();
                    if (callbackChanged2 || remembered2 == emptyMarker) {
                        remembered2 = new DelegatingBlockInvoker(callback, (byte) 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Composer4.iconButton(ClickCallbacks.rememberClick((Function0) remembered2, composer2), ChatSupport.withTag(baseModifier, "LicenseListNavigationIcon"), false, null, null, LicenseListIconSlot.CONTENT, composer2, 1572912, 60);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
