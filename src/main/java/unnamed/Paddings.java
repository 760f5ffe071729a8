/*
 * Each method hands its arguments unchanged to one xp2 call, the same calls the matching
 * PaddingModifiers names make, so a name from either class gives the same modifier. The class
 * keeps no state apart from the REMOVED marker.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/** Compose's padding and PaddingValues (xp2) under the names the screens give them; a mask's set bit leaves that side at 0. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return xp2.c0(modifier, all);
    }

    /**
     * padding, paddingSymmetric and symmetric with two floats share xp2.d0, horizontal first.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    /**
     * For example, mask 2 leaves vertical at 0 dp, so (16, 8, 2) pads only the sides.
     */
    public static Modifier symmetricWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return xp2.e0(modifier, horizontal, vertical, mask);
    }

    /**
     * edgesWithDefaults, padding, paddingDefault and pad with four floats and a mask all reach
     * xp2.g0.
     */
    public static Modifier edgesWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return xp2.g0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return xp2.g0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return xp2.g0(modifier, start, top, end, bottom, mask);
    }

    /** MessageContentRenderer's caption padding: the same call as padding. */
    public static Modifier pad(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        // padding and paddingFrom with a PaddingValues share xp2.b0, unlike
        // PaddingModifiers.withPadding, which calls PaddingKt.padding itself.
        return xp2.b0(modifier, padding);
    }

    public static Modifier paddingFrom(Modifier modifier, PaddingValues padding) {
        return xp2.b0(modifier, padding);
    }

    /**
     * Builds a PaddingValues through the same call as PaddingModifiers.paddingValues.
     */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return xp2.f(start, top, end, bottom, mask);
    }

    /** R8 merged kotlinx's marker of a delayed task taken out for good here (DelayedTask2's heap once disposed). */
    public static final MarkerSymbol REMOVED = new MarkerSymbol("REMOVED_TASK");
}
