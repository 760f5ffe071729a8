/*
 * Composable body that draws one of four tinted icons, chosen by the byte variant fixed at
 * construction: a retry icon, a discard-failed icon, a call that forwards only the tint, or a
 * refresh vector that is built on first use. The Compose runtime calls m with the Composer and the
 * changed-flags integer. Every branch except the forwarding one skips its drawing when the flags
 * report no change. The second constructor always selects the forwarding branch.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;

public final class ActionButtonContent implements oy3 {
    /**
     * Selects the branch in m: 0 is retry, 1 is discard-failed, 2 forwards the tint to w86.b, and
     * any other value draws the refresh vector.
     */
    public final byte variant;
    public final long tint;

    public ActionButtonContent(long tint, byte variant) {
        this.variant = variant;
        this.tint = tint;
    }

    /**
     * The int argument is not stored, and variant is fixed to 2, so m only passes the tint on.
     */
    public ActionButtonContent(int i, long tint) {
        this.variant = 2;
        this.tint = tint;
    }

    @Override
    public final Object m(Object o, Object o1) {
        byte variant = this.variant;
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Low two bits equal to 2 mean no parameter changed; shouldExecute decides
                    // from these bits whether to draw, and otherwise skipToGroupEnd keeps the
                    // previously recorded group in place.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Draws the icon with the localized retry string as its description,
                        // passing 16 to fi8.p and the stored tint.
                        je4.a(zlb.b(), gj5.r0(R.string.retry, composer), fi8.p(baseModifier, 16.0F), tint, composer,
                                384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        je4.a(p1b.b(), gj5.r0(R.string.discard_failed_message, composer), fi8.p(baseModifier, 16.0F),
                                tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The incoming flags are not read here; w86.b receives the tint with flags
                    // computed by w79.o0(1).
                    int updatedFlags = w79.o0(1);
                    w86.b(tint, composer, updatedFlags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // the refresh icon is built once and cached
                        ImageVector icon = ylb.a;
                        if (icon == null) {
                            // The builder uses a 24 by 24 viewport; the path commands below start
                            // at (17.65, 6.35) and end with a close, after which vh4.a adds the
                            // path to the builder with the solid fill.
                            ImageVector.Builder builder = VectorBuilder.create("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = gu9.a;
                            SolidColor fill = xl8.create(dl1.b);
                            e07 path = ry0.b(17.65F, 6.35F);
                            path.c(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                            path.d(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                            path.k(3.57F, 8.0F, 7.99F, 8.0F);
                            path.d(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                            path.f(-2.08F);
                            path.d(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                            path.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            path.k(2.69F, -6.0F, 6.0F, -6.0F);
                            path.d(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                            path.g(13.0F, 11.0F);
                            path.f(7.0F);
                            path.l(4.0F);
                            path.h(-2.35F, 2.35F);
                            path.b();
                            vh4.a(builder, path.a, 0, fill);
                            icon = builder.build();
                            ylb.a = icon;
                        }
                        // This branch passes 18 to fi8.p where the other icon branches pass 16,
                        // and it reuses the retry string as the description.
                        je4.a(icon, gj5.r0(R.string.retry, composer), fi8.p(baseModifier, 18.0F), tint, composer, 384,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
