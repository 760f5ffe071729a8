package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * variant picks which of five functions draws the same modifier and content. Any value other than
 * 0 to 3 goes to ljb.a.
 */
public final class IconButtonContent implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    /** The action row's button content (ChatComposablesKt: kind 1, stored as variant 11): a progress mark while loading, else the icon. */
    public final boolean loading;
    public final ImageVector icon;

    public IconButtonContent(Modifier modifier, ComposableLambdaImpl content, int changed, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.loading = false;
        this.icon = null;
    }

    public IconButtonContent(boolean loading, ImageVector icon, byte kind) {
        this.variant = (byte) (10 + kind);
        this.loading = loading;
        this.icon = icon;
        this.modifier = null;
        this.content = null;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ComposableLambdaImpl content = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        if (variant == 11) {
            int flags = (Integer) o1;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                if (this.loading) {
                    composer.startReplaceGroup(-1019325110);
                    ProgressIndicators.circularProgress(SizeModifiers.size(Modifier.Companion, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1019190374);
                    IconComposables.Icon(this.icon, null, null, 0L, composer, 48, 12);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        switch (variant) {
            case 0:
                // Every case passes changed with bit 0 set, run through w79.o0.
                ylb.f(modifier, content, composer, w79.o0(changed | 1));
                return unit;
            case 1:
                ylb.g(modifier, content, composer, w79.o0(changed | 1));
                return unit;
            case 2:
                ou2.d(modifier, content, composer, w79.o0(changed | 1));
                return unit;
            case 3:
                ljb.b(modifier, content, composer, w79.o0(changed | 1));
                return unit;
            default:
                ljb.a(modifier, content, composer, w79.o0(changed | 1));
                return unit;
        }
    }
}
