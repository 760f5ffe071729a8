/*
 * Captures the arguments of one zl7.l call so that m can replay it later with a composer. The
 * captured values do not change after construction.
 */
package unnamed;

public final class PagerContentLambda implements oy3 {

    public final yx3 modifier;
    public final TextStyle2 shape;
    public final float alpha;

    public final h36 contentModifier;
    public final gc8 textStyle;
    public final long startOffset;
    public final long endOffset;

    public final FloatRect indicator;

    public final oy3 content;
    public final int flags;
    public final int changedBits;

    public PagerContentLambda(yx3 modifier, TextStyle2 shape, float alpha, h36 contentModifier, gc8 textStyle, long startOffset, long endOffset, FloatRect indicator, oy3 content, int flags, int changedBits) {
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
    public final Object m(Object $composer, Object implicitReceiver1) {
        sz3 $composer2 = (sz3) $composer;
        ((Integer) implicitReceiver1).getClass();
        // The integer argument is only null-checked. Bit 1 is set in flags before the value goes
        // through w79.o0, while changedBits goes through w79.o0 without that bit; both results are
        // passed to zl7.l after the captured arguments.
        int updatedFlags = w79.o0(this.flags | 1);
        int updatedChangedBits = w79.o0(this.changedBits);
        zl7.l(this.modifier, this.shape, this.alpha, this.contentModifier, this.textStyle, this.startOffset, this.endOffset, this.indicator, this.content, $composer2, updatedFlags, updatedChangedBits);
        // Returns tp9.a no matter what zl7.l did.
        return tp9.a;
    }
}
