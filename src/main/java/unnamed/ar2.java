package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.graphics.ColorKt;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable text slot by kind: 1 a text context menu item's label (f3 25: the item's own label text), 13 a video
 * attachment's length badge (VideoAttachmentContent: the length in the state, as m:ss, white on the badge's scrim;
 * the badge is shown only while the length is above 0).
 */
public final class ar2 implements Function2 {
    public final Object source;
    public final byte kind;

    public ar2(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 13) {
            long millis = ((MutableLongState) this.source).getLongValue();
            long seconds = millis / 1000L;
            String length = String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
            // Bit 2 of the defaults (the colour) cleared: the text is white on the dark scrim.
            TextComposables.text(length, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            TextComposables.text(((g29) this.source).b, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
