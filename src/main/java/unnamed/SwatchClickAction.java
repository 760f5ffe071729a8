package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click on one of ColorSwatchList's preset swatches: hands the swatch's colour to the row's
 * onSelect, made opaque the way the row's custom colour is (ChatBubbleUiKt.opaqueColor: with the
 * grey-only flag of the Amoled theme the low byte is cleared).
 */
public final class SwatchClickAction implements Function0 {
    public final Function1 onSelect;
    public final long color;
    public final boolean grayOnly;

    public SwatchClickAction(Function1 onSelect, long color, boolean grayOnly) {
        this.onSelect = onSelect;
        this.color = color;
        this.grayOnly = grayOnly;
    }

    @Override
    public final Object invoke() {
        return this.onSelect.invoke(Long.valueOf(ChatBubbleUiKt.opaqueColor(this.color, this.grayOnly)));
    }
}
