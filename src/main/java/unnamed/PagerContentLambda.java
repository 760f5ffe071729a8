package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PagerContentLambda implements Function2 {

    public final Function0 modifier;
    public final TextStyle shape;
    public final float alpha;

    public final Modifier contentModifier;
    public final Shape textStyle;
    public final long startOffset;
    public final long endOffset;

    public final FloatRect indicator;

    public final Function2 content;
    public final int flags;
    public final int changedBits;

    public PagerContentLambda(Function0 modifier, TextStyle shape, float alpha, Modifier contentModifier, Shape textStyle, long startOffset, long endOffset, FloatRect indicator, Function2 content, int flags, int changedBits) {
        this.modifier = modifier;
        this.shape = shape;
        this.alpha = alpha;
        this.contentModifier = contentModifier;
        this.textStyle = textStyle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.indicator = indicator;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object implicitReceiver1) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) implicitReceiver1).getClass();
        // flags gets its lowest bit set before w79.o0 adjusts it; changedBits goes through w79.o0
        // without that bit.
        int updatedFlags = w79.o0(this.flags | 1);
        int updatedChangedBits = w79.o0(this.changedBits);
        zl7.l(this.modifier, this.shape, this.alpha, this.contentModifier, this.textStyle, this.startOffset, this.endOffset, this.indicator, this.content, $composer2, updatedFlags, updatedChangedBits);
        return tp9.a;
    }
}
