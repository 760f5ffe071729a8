/*
 * Each method passes its arguments unchanged to one foundation, xp2 or fi8 call, and many names
 * lead to the same call, so changing one target changes every name that uses it. The only state is
 * the static modifiers built at class load, and they never change. A name does not fix what a call
 * does: s and withSize each name a four-side padding form and another form, told apart only by
 * argument count. No method calls another member here, and no order of calls is needed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Compose's padding and size modifiers under the names the
 * screens give them. The members with a mask are the `$default` forms: a set bit
 * leaves that argument at its default. The forms that only Kotlin can call go through xp2 (padding)
 * and fi8 (size).
 */
public final class PaddingModifiers {
    /**
     * All nine of these fields hold the one object fi8.c, read once at class load, so any of them
     * can stand for another. The field named fill and the methods named fill coexist, and Java
     * tells them apart by the call's parentheses.
     */
    public static final Modifier BASE = fi8.c;
    public static final Modifier DEFAULT_PADDING = fi8.c;
    public static final Modifier EMPTY = fi8.c;
    public static final Modifier base = fi8.c;
    public static final Modifier defaultChain = fi8.c;
    public static final Modifier fill = fi8.c;
    public static final Modifier fillAll = fi8.c;
    public static final Modifier fillMaxSize = fi8.c;
    public static final Modifier fullSize = fi8.c;
    /**
     * Built once as a full-width modifier (fraction 1, on an empty Modifier chain) wrapped in
     * FillModifier, and shared by every reader.
     */
    public static final FillModifier fillElement = new FillModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
    /**
     * The same instance as fillElement, seen as a plain Modifier.
     */
    public static final Modifier fillModifier = fillElement;

    private PaddingModifiers() {
    }

    /**
     * padding, paddingAll and withPadding(Modifier, float) all make the same xp2.c0 call.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return xp2.c0(modifier, all);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return xp2.c0(modifier, all);
    }

    /** The padding that a Scaffold hands its content (AppRootContent). */
    public static Modifier withPadding(Modifier modifier, PaddingValues paddingValues) {
        // The PaddingValues form calls foundation's PaddingKt.padding directly, as applyPadding
        // does.
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier withPadding(Modifier modifier, float all) {
        return xp2.c0(modifier, all);
    }

    /**
     * padding, paddingSymmetric and symmetricPadding with two floats all make the same xp2.d0
     * call, horizontal first.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    /**
     * The three masked two-side forms share xp2.e0. paddingWithDefaults also has a four-float
     * overload, so the argument count alone picks symmetric or four-side padding. For example,
     * mask 2 leaves vertical at padding's default of 0 dp, so (8, 4, 2) pads 8 dp at the sides
     * only.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return xp2.e0(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return xp2.e0(modifier, horizontal, vertical, mask);
    }

    public static Modifier symmetricPaddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return xp2.e0(modifier, horizontal, vertical, mask);
    }

    /**
     * The four sides with no mask, so every side is taken as given.
     */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return xp2.f0(modifier, start, top, end, bottom);
    }

    /**
     * paddingWithDefaults, s and withSize with four floats and a mask all make the same xp2.g0
     * call.
     */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return xp2.g0(modifier, start, top, end, bottom, mask);
    }

    /**
     * This s pads. The s with three floats and a mask below is sizeIn, and only the argument count
     * chooses between them.
     */
    public static Modifier s(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return xp2.g0(modifier, start, top, end, bottom, mask);
    }

    /** sizeIn(minWidth, minHeight, maxWidth) with maxHeight unspecified (ChatBubbleContent, mask 8). */
    public static Modifier s(Modifier modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        // NaN is Compose's Dp.Unspecified, so maxHeight stays unbounded whether or not mask bit 8
        // is set. minWidth, minHeight and maxWidth are read unless their own bits (1, 2, 4) are
        // set.
        return fi8.sizeIn(modifier, minWidth, minHeight, maxWidth, Float.NaN, mask);
    }

    /**
     * This withSize pads four sides, the same call as paddingWithDefaults. The two-argument
     * withSize makes the fi8.p call instead.
     */
    public static Modifier withSize(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return xp2.g0(modifier, start, top, end, bottom, mask);
    }

    /**
     * Returns a PaddingValues, not a Modifier. OverlayPadding passes (8, 4, 8, 4) with mask 0, so
     * all four sides are used.
     */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return xp2.f(start, top, end, bottom, mask);
    }

    public static Modifier applyPadding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /**
     * Five names (f, fill, fillMaxWidth, fillWidth, insetBy) lead to fillMaxWidth(fraction):
     * fraction 1 takes the whole max width, and 0.5 takes half of it.
     */
    public static Modifier f(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fill(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier insetBy(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /**
     * The height counterpart, where fraction 1 takes the whole max height.
     */
    public static Modifier fillHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    /**
     * size, p, squareSize, withSize and minTouchSize with one float all make the same fi8.p call.
     */
    public static Modifier size(Modifier modifier, float size) {
        return fi8.p(modifier, size);
    }

    public static Modifier p(Modifier modifier, float size) {
        return fi8.p(modifier, size);
    }

    public static Modifier squareSize(Modifier modifier, float size) {
        return fi8.p(modifier, size);
    }

    public static Modifier withSize(Modifier modifier, float size) {
        return fi8.p(modifier, size);
    }

    public static Modifier minTouchSize(Modifier modifier, float size) {
        return fi8.p(modifier, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return fi8.q(modifier, width, height);
    }

    public static Modifier requiredSize(Modifier modifier, float size) {
        return fi8.requiredSize(modifier, size);
    }

    /**
     * a and defaultMinSize make the same fi8.a call, and b is the masked form.
     */
    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return fi8.a(modifier, minWidth, minHeight);
    }

    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        return fi8.a(modifier, minWidth, minHeight);
    }

    /** defaultMinSize in its `$default` form. */
    public static Modifier b(Modifier modifier, float minWidth, float minHeight, int mask) {
        return fi8.defaultMinSize(modifier, minWidth, minHeight, mask);
    }

    public static Modifier width(Modifier modifier, float width) {
        return fi8.t(modifier, width);
    }

    public static Modifier t(Modifier modifier, float width) {
        return fi8.t(modifier, width);
    }

    public static Modifier spacing(Modifier modifier, float width) {
        return fi8.t(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return fi8.h(modifier, height);
    }

    public static Modifier withHeight(Modifier modifier, float height) {
        return fi8.h(modifier, height);
    }

    /**
     * heightIn, heightBounds, heightRange, j and rotate all make the same masked fi8.j call, with
     * min before max.
     */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return fi8.j(modifier, min, max, mask);
    }

    public static Modifier heightBounds(Modifier modifier, float min, float max, int mask) {
        return fi8.j(modifier, min, max, mask);
    }

    public static Modifier heightRange(Modifier modifier, float min, float max, int mask) {
        return fi8.j(modifier, min, max, mask);
    }

    public static Modifier j(Modifier modifier, float min, float max, int mask) {
        return fi8.j(modifier, min, max, mask);
    }

    public static Modifier rotate(Modifier modifier, float min, float max, int mask) {
        return fi8.j(modifier, min, max, mask);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return fi8.v(modifier, min, max, mask);
    }

    public static Modifier v(Modifier modifier, float min, float max, int mask) {
        return fi8.v(modifier, min, max, mask);
    }

    /** wrapContentSize(align, unbounded) in its `$default` form: align defaults to Center, unbounded to false. */
    public static Modifier wrapContentSize(Modifier modifier, Alignment align, int mask) {
        // Only bit 1 of the mask is read: mask 1 gives Center whatever align is, and mask 0 uses
        // align as given. unbounded is false in every case.
        return SizeKt.wrapContentSize(modifier, (mask & 1) != 0 ? Alignment.Companion.getCenter() : align, false);
    }

    /**
     * fillMaxWidth(fraction), under the name the screens give it (the compiled form of fillMaxWidth(), its fraction 1):
     * their weights are LayoutWeightElements built in place.
     */
    public static Modifier weight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
