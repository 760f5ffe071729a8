package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import java.util.List;

/**
 * The text-field copy's layout delegate (v15.a): what the field's text is laid out with. The field builds it with one
 * line at least and no line limit, clipped (d, c, f), and reuses it while all of these match.
 */
public final class r29 {
    public final fw a;
    public final TextStyle b;
    public final int c = Integer.MAX_VALUE;
    /** One line at least. */
    public final boolean d = true;
    public final boolean e;
    /** Clipped overflow. */
    public final boolean f = true;
    public final Density g;
    public final FontFamily.Resolver h;
    public final List i;

    public r29(fw text, Density density, FontFamily.Resolver fontResolver, TextStyle style, List placeholders, boolean softWrap) {
        this.a = text;
        this.b = style;
        this.e = softWrap;
        this.g = density;
        this.h = fontResolver;
        this.i = placeholders;
    }
}
