package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * compose-ui's SemanticsPropertiesKt setters under R8's names (MultiCaseAction). R8 names them per
 * signature, so which setter each one is, is read from its callers: i the content description (a toggle's label,
 * a text or its alternate), t the toggleable state, q selected (the toggle's other form: true when On), a disabled
 * (a busy state, a flag or an empty list), n the live region and o the pane title (the snackbar item's
 * semantics beside its Dismiss action, as material3's SnackbarHost sets them: javap), f the long-press action
 * with its label (f3 5, a tooltip anchor).
 */
public final class j88 {
    /** SemanticsPropertiesKt's delegated-property table, which the callers read into an unused local (package-private in the library). */
    public static final KProperty[] a = {};

    private j88() {}

    public static void i(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void t(SemanticsPropertyReceiver receiver, ToggleableState state) {
        SemanticsPropertiesKt.setToggleableState(receiver, state);
    }

    /** The state description (MultiCaseFunction2 23: an optional description set beside an optional selected). */
    public static void s(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setStateDescription(receiver, description);
    }

    public static void q(SemanticsPropertyReceiver receiver, boolean selected) {
        SemanticsPropertiesKt.setSelected(receiver, selected);
    }

    public static void a(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.disabled(receiver);
    }

    public static void n(SemanticsPropertyReceiver receiver, int mode) {
        receiver.set(SemanticsProperties.INSTANCE.getLiveRegion(), LiveRegionModes.box(mode));
    }

    public static void o(SemanticsPropertyReceiver receiver, String title) {
        SemanticsPropertiesKt.setPaneTitle(receiver, title);
    }

    public static void f(SemanticsPropertyReceiver receiver, String label, Function0 action) {
        SemanticsPropertiesKt.onLongClick(receiver, label, action);
    }
}
