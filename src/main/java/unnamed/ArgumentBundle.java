/*
 * Holds every argument of one call to SearchComposables.showGroupImageSearch so that m can make
 * that call later with whatever Composer it receives. The constructor stores its twenty-one values
 * unchanged, except tooltip, which is narrowed to a byte. When m runs, it turns the stored
 * $maxLines and $tooltip into two flag words through w79.o0. It then passes them, with $changed
 * and the other fields, in the composable's parameter order, and returns tp9.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ArgumentBundle implements oy3 {
    public final String $title;
    public final boolean $showCloseButton;
    public final String $message;
    public final String $confirmText;
    public final String $cancelText;
    public final String $iconName;
    public final boolean $dismissible;
    public final ay3 $onConfirm;
    public final ay3 $onCancel;
    public final yx3 $enterAnimation;
    public final yx3 $exitAnimation;
    public final PictureType $shape;
    public final String $tag;
    public final String $contentDescription;
    public final String $url;
    public final UrlContentFetcher2 $colors;
    public final Function2 $loadImage;
    public final Function1 $fallbackText;
    public final int $maxLines;
    /**
     * The constructor casts its int to a byte, so values outside -128 to 127 wrap; for example,
     * 200 is kept as -56, and m passes that widened byte to w79.o0.
     */
    public final byte $tooltip;
    public final int $changed;

    public ArgumentBundle(String title, boolean showCloseButton, String message, String confirmText, String cancelText,
            String iconName, boolean dismissible, ay3 onConfirm, ay3 onCancel, yx3 enterAnimation, yx3 exitAnimation,
            PictureType shape, String tag, String contentDescription, String url, UrlContentFetcher2 colors, Function2 loadImage, Function1 fallbackText,
            int maxLines, int tooltip, int changed) {
        this.$title = title;
        this.$showCloseButton = showCloseButton;
        this.$message = message;
        this.$confirmText = confirmText;
        this.$cancelText = cancelText;
        this.$iconName = iconName;
        this.$dismissible = dismissible;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$enterAnimation = enterAnimation;
        this.$exitAnimation = exitAnimation;
        this.$shape = shape;
        this.$tag = tag;
        this.$contentDescription = contentDescription;
        this.$url = url;
        this.$colors = colors;
        this.$loadImage = loadImage;
        this.$fallbackText = fallbackText;
        this.$maxLines = maxLines;
        this.$tooltip = (byte) tooltip;
        this.$changed = changed;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in the low bit means a stored 0 reaches w79.o0 as 1, 6 becomes 7, and 7 stays 7.
        int changedFlags = w79.o0(this.$maxLines | 1);
        int changedFlags1 = w79.o0(this.$tooltip);
        SearchComposables.showGroupImageSearch(this.$title, this.$showCloseButton, this.$message, this.$confirmText, this.$cancelText, this.$iconName, this.$dismissible, this.$onConfirm, this.$onCancel, this.$enterAnimation, this.$exitAnimation, this.$shape, this.$tag, this.$contentDescription, this.$url, this.$colors, this.$loadImage, this.$fallbackText, composer, changedFlags, changedFlags1, this.$changed);
        return tp9.a;
    }
}
