package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Whether the colour picker may take a colour (kind 0, the bubble colour sheet's picker): the colour
 * made opaque (greys only in the AMOLED theme, where a colour off the palette is refused), and only
 * when the sheet's contentColorArgb gives a content colour for it -- the same test the sheet's hex
 * field puts a typed colour through.
 */
public final class ColorPickerFunction implements Function1 {
    public final Function1 contentColorArgb;
    public final boolean grayOnly;
    public final byte kind;

    public ColorPickerFunction(Function1 contentColorArgb, boolean grayOnly, byte kind) {
        this.contentColorArgb = contentColorArgb;
        this.grayOnly = grayOnly;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object color) {
        if (this.kind != 0) {
            throw new IllegalStateException("ColorPickerFunction kind " + this.kind);
        }
        long opaque = ChatBubbleUiKt.opaqueColor((Long) color, this.grayOnly);
        if (this.grayOnly && !ColorUtils.isPaletteColor(opaque)) {
            return Boolean.FALSE;
        }
        return this.contentColorArgb.invoke(opaque) != null;
    }
}
