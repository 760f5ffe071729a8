/*
 * Two-argument composable callback that stores two values and a byte of flags, and picks its body
 * by kind. Kind 0, from the string constructor, calls LabeledTextRow.show with both strings. Kind
 * 1, from the attachment constructor, calls TextAttachmentReaderKt.attachmentView with the
 * candidate and its Function1. p0 is the Composer and p1 an Integer, and both branches return
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class PairedLambda implements BiCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final byte flags;

    public PairedLambda(TextAttachmentCandidate candidate, Function1 callback2, int flags) {
        this.kind = 1;
        this.first = candidate;
        this.second = callback2;
        // flags keeps only its low 8 bits.
        this.flags = (byte) flags;
    }

    public PairedLambda(int kind, int flags, String first, String second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String first0 = (String) first;
                String second0 = (String) second;
                // The cast of p1 throws ClassCastException for a non-Integer, and getClass()
                // throws on null.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                LabeledTextRow.show(ComposeUnits.o0(1), flags, composer, first0, second0);
                return unit;
            }
            default: {
                TextAttachmentCandidate candidate = (TextAttachmentCandidate) first;
                Function1 callback2 = (Function1) second;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Here flags is combined with 1 before ComposeUnits.o0, while kind 0 passes 1
                // alone and hands flags to LabeledTextRow.show directly.
                TextAttachmentReaderKt.attachmentView(candidate, callback2, composer, ComposeUnits.o0(flags | 1));
                return unit;
            }
        }
    }
}
