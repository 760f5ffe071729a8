package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/**
 * variant picks which of five functions draws the same modifier and content. Any value other than
 * 0 to 3 goes to ljb.a.
 */
public final class IconButtonContent implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;

    public IconButtonContent(Modifier modifier, ComposableLambdaImpl content, int changed, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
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
