package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.text.selection.SelectionHelpersKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/** foundation's Image (the others are other parts'). */
public final class nu1 {
    private nu1() {
    }

    public static void b(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        ComposeCallsKt.image(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }

    /** The same, with the content scale held as an Object (VideoAttachmentContent keeps ky1.a so). */
    public static void b(ImageBitmap bitmap, String contentDescription, Modifier modifier, Object contentScale, Composer composer, int changed) {
        b(bitmap, contentDescription, modifier, (ContentScale) contentScale, composer, changed);
    }

    /** The text direction at an offset, as a selection anchor takes it (foundation's getTextDirectionForOffset). */
    public static ResolvedTextDirection i(TextLayoutResult layoutResult, int offset) {
        return SelectionHelpersKt.getTextDirectionForOffset(layoutResult, offset);
    }
}
