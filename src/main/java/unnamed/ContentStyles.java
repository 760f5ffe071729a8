/*
 * Static Compose helpers. Most rebuild a packed long through ConstraintsUtil.a from four parts
 * read with ConstraintsAccess, reordering or zeroing some of those parts. The others are a surface
 * composable driven by one boolean flag, five preset function/selector pairs, and a 32-bit hash
 * mixer. None of them share mutable state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.gestures.Orientation;

public abstract class ContentStyles {
    // Swaps the width and height bounds unless the orientation is horizontal.
    public static long mirrorPadding(long constraints, Orientation layoutDirection) {
        return ConstraintsUtil.a(layoutDirection == LayoutOrientation.Horizontal ? ConstraintsAccess.j(constraints) : ConstraintsAccess.i(constraints), layoutDirection == LayoutOrientation.Horizontal ? ConstraintsAccess.h(constraints) : ConstraintsAccess.g(constraints), layoutDirection == LayoutOrientation.Horizontal ? ConstraintsAccess.i(constraints) : ConstraintsAccess.j(constraints), layoutDirection == LayoutOrientation.Horizontal ? ConstraintsAccess.g(constraints) : ConstraintsAccess.h(constraints));
    }

    /**
     * Five preset pairs, pairA to pairE, each join an OpcodeFunction and a ValueSelector whose
     * byte codes step together, from 13 with 24 up to 17 with 28.
     */
    public static final Wrapper2 pairA = new Wrapper2(new OpcodeFunction((byte) 13), new ValueSelector((byte) 24));

    public static final void SurfaceBackdrop(boolean flag, Modifier modifier, Composer composer, int changed) {
        Modifier resolved;
        composer.startRestartGroup(1598819902);
        // Worked case: with changed = 0 and flag unchanged, dirty = 2 | 48 = 50. If flag changed,
        // dirty = 4 | 48 = 52.
        int dirty = changed | (composer.changed(flag) ? 4 : 2) | 48;
        // 19 masks bits 16, 2 and 1. For 50 the mask gives 18, so the body is skipped. For 52 it
        // gives 16, so the surface is redrawn.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            resolved = ModifierCompanion.X;
            SurfaceBox2.a(eo9.h0(PaddingModifiers.f(resolved, 1.0f), eo9.m), null, ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).a.p, 0L, 3.0f, 0.0f, CompositionDefaults.resolveBorder(1, composer), ComposableLambdaFactory.E(1083387801, new ActionIconLambda((byte) 8, flag), composer), composer, 12607488, 42);
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoArgAction(flag, resolved, changed));
        }
    }

    /**
     * Uses the same part order as the horizontal case of mirrorPadding.
     */
    public static final long toPaddingValues(long paddings) {
        return ConstraintsUtil.a(ConstraintsAccess.j(paddings), ConstraintsAccess.h(paddings), ConstraintsAccess.i(paddings), ConstraintsAccess.g(paddings));
    }

    /**
     * The first part is always 0. The third part is kept only when bit 4 of horizontal is set, so
     * 4 keeps it and 3 zeroes it.
     */
    public static long horizontalPadding(int horizontal, long vertical) {
        return ConstraintsUtil.a(0, ConstraintsAccess.h(vertical), (horizontal & 4) != 0 ? ConstraintsAccess.i(vertical) : 0, ConstraintsAccess.g(vertical));
    }

    public static final Wrapper2 pairB = new Wrapper2(new OpcodeFunction((byte) 14), new ValueSelector((byte) 25));
    public static final Wrapper2 pairC = new Wrapper2(new OpcodeFunction((byte) 15), new ValueSelector((byte) 26));
    public static final Wrapper2 pairD = new Wrapper2(new OpcodeFunction((byte) 16), new ValueSelector((byte) 27));
    public static final Wrapper2 pairE = new Wrapper2(new OpcodeFunction((byte) 17), new ValueSelector((byte) 28));

    /**
     * MurmurHash3's 32-bit key mixing: multiply, rotate left 15, multiply again, with int overflow
     * wrapping.
     */
    public static int murmurHash(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * (-862048943)), 15) * 461845907);
    }
}
