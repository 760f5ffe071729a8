package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;
import java.util.ArrayList;
import java.util.List;

/**
 * The first of the four elements of compose-ui's focus interop chain (focusInteropModifier: the
 * focus group's properties, the focus target, the target's properties, the target's interop node)
 * that PermissionInstallUtils.hostedView (AndroidView inlined) puts one by one on the hosted view's
 * modifier. The library gives the chain only whole, so each holder takes its element from it by
 * position (InteropInputModifier 1, InteropFocusModifier 2, InteropTargetModifier 3).
 */
public final class InteropLayerModifier {
    /** The library's focus interop chain, folded into its elements once. */
    private static final List<Modifier.Element> CHAIN = FocusGroupNode_androidKt.focusInteropModifier(Modifier.Companion)
            .foldIn(new ArrayList<Modifier.Element>(), (list, element) -> {
                list.add(element);
                return list;
            });
    public static final Modifier instance = chainElement(0);

    private InteropLayerModifier() {
    }

    /** The element at index of the library's focus interop chain, in the order it applies them. */
    static Modifier chainElement(int index) {
        return CHAIN.get(index);
    }
}
