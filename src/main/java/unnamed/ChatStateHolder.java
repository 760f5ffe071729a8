/*
 * Keeps the inputs for measuring an annotated text (style, density, font resolver and an extra
 * list) and caches a MultiParagraphIntrinsics built from them for one layout direction. j stays
 * null until a is first called, so a must run before j is read.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;

public final class ChatStateHolder {
    public final AnnotatedString a;
    public final TextStyle b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final Density g;
    public final FontFamily.Resolver h;
    public MultiParagraphIntrinsics j;
    public LayoutDirection k;
    public final List i;

    public ChatStateHolder(AnnotatedString a, Density g, FontFamily.Resolver h, TextStyle b, List i, boolean e) {
        this.a = a;
        this.b = b;
        // These three values are fixed here and are never taken from the caller.
        c = Integer.MAX_VALUE;
        d = true;
        this.e = e;
        f = true;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public final void a(LayoutDirection k) {
        MultiParagraphIntrinsics j = this.j;
        // Rebuilt when missing, when the layout direction changes or when it reports itself stale
        if (j == null || k != this.k || j.getHasStaleResolvedFonts()) {
            this.k = k;
            // The style is resolved for the new direction through i89.b before the intrinsics are
            // built with it.
            TextStyle g = i89.b(b, k);
            j = new MultiParagraphIntrinsics(a, g, i, this.g, h);
        }
        this.j = j;
    }
}
