package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

/**
 * The initial states of ChatBubbleUiKt's colour settings. Kind 0: the swatch row's hex field, the
 * colour as "#RRGGBB" (as MultiCaseAction's case 0 writes a picked one) or empty without one.
 * Kinds 2 and 3: an account-wide or per-chat bubble colour's state, holding the stored colour.
 */
public final class ColorStateLambda implements Function0 {
    public final Long color;
    public final byte kind;

    public ColorStateLambda(Long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object initial = this.color;
        if (this.kind == 0) {
            initial = this.color == null ? "" : String.format(Locale.ROOT, "#%06X", this.color & 0xffffffL);
        }
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
