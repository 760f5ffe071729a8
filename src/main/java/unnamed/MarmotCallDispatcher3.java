/*
 * A single two-argument function class whose kind byte, fixed at construction, picks one of many
 * unrelated operations. Kinds 0 to 24 and 28 pass a Long handle and a UniffiRustCallStatus to a
 * Marmot or MessagesSubscription call and return its result. Kind 25 builds a string key from a
 * UriProvider, 26 returns a minimum, and 27 compares two layout infos. Any other kind reads
 * spacing inside a composable replace group.
 */
package unnamed;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.MessagesSubscription;
import dev.ipf.marmotkit.UniffiRustCallStatus;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MarmotCallDispatcher3 implements TwoArgFunction {
    /**
     * Values 0 to 28 select the numbered cases below; every other value falls through to the
     * default branch.
     */
    public final byte kind;

    public MarmotCallDispatcher3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Each of kinds 0 to 24 forwards both arguments unchanged. A first argument that is
            // not a Long, or a second that is not a UniffiRustCallStatus, fails with
            // ClassCastException.
            case 0:
                return Marmot.k2((Long) first, (UniffiRustCallStatus) second);
            case 1:
                return Marmot.n0((Long) first, (UniffiRustCallStatus) second);
            case 2:
                return Marmot.h6((Long) first, (UniffiRustCallStatus) second);
            case 3:
                return Marmot.H9((Long) first, (UniffiRustCallStatus) second);
            case 4:
                return Marmot.m0((Long) first, (UniffiRustCallStatus) second);
            case 5:
                return Marmot.Oa((Long) first, (UniffiRustCallStatus) second);
            case 6:
                return Marmot.Ra((Long) first, (UniffiRustCallStatus) second);
            case 7:
                return Marmot.c4((Long) first, (UniffiRustCallStatus) second);
            case 8:
                return Marmot.W5((Long) first, (UniffiRustCallStatus) second);
            case 9:
                return Marmot.O0((Long) first, (UniffiRustCallStatus) second);
            case 10:
                return Marmot.s2((Long) first, (UniffiRustCallStatus) second);
            case 11:
                return Marmot.V7((Long) first, (UniffiRustCallStatus) second);
            case 12:
                return Marmot.s4((Long) first, (UniffiRustCallStatus) second);
            case 13:
                return Marmot.p2((Long) first, (UniffiRustCallStatus) second);
            case 14:
                return Marmot.w4((Long) first, (UniffiRustCallStatus) second);
            case 15:
                return Marmot.W7((Long) first, (UniffiRustCallStatus) second);
            case 16:
                return Marmot.m6((Long) first, (UniffiRustCallStatus) second);
            case 17:
                return Marmot.O((Long) first, (UniffiRustCallStatus) second);
            case 18:
                return Marmot.T1((Long) first, (UniffiRustCallStatus) second);
            case 19:
                return Marmot.G2((Long) first, (UniffiRustCallStatus) second);
            case 20:
                return Marmot.J7((Long) first, (UniffiRustCallStatus) second);
            case 21:
                return Marmot.j0((Long) first, (UniffiRustCallStatus) second);
            case 22:
                return Marmot.d0((Long) first, (UniffiRustCallStatus) second);
            case 23:
                return Marmot.C4((Long) first, (UniffiRustCallStatus) second);
            case 24:
                return Marmot.v7((Long) first, (UniffiRustCallStatus) second);
            case 25:
                ((Number) first).intValue();
                // The first argument is unboxed but not used, so it must still be a Number.
                UriProvider source = (UriProvider) second;
                source.getClass();
                // A MediaSlot yields "image:" plus its slot id, and a DocumentUri yields "doc:"
                // plus its uri; for example, uri a/b gives doc:a/b. Any other source reaches
                // Unreachable.fail.
                if (source instanceof MediaSlot) {
                    String slotId = ((MediaSlot) source).slot.id;
                    return Formatter2.concat("image:", slotId);
                }
                if (source instanceof DocumentUri) {
                    String uri = ((DocumentUri) source).uri;
                    return "doc:".concat(uri);
                }
                Unreachable.fail();
                return null;
            case 26:
                // Returns the smaller int, boxed, so 3 and 7 give 3; intValue truncates wider
                // numbers before the comparison.
                int firstValue = ((Number) first).intValue();
                int secondValue = ((Number) second).intValue();
                return Integer.valueOf(Math.min(firstValue, secondValue));
            case 27:
                SelectableTextLayoutInfo selectableTextLayoutInfo = (SelectableTextLayoutInfo) first;
                SelectableTextLayoutInfo selectableTextLayoutInfo2 = (SelectableTextLayoutInfo) second;
                // Both arguments must be non-null; the ordering itself comes from
                // CoalescingUtils.compareCandidates.
                selectableTextLayoutInfo.getClass();
                selectableTextLayoutInfo2.getClass();
                return CoalescingUtils.compareCandidates(selectableTextLayoutInfo, selectableTextLayoutInfo2);
            case 28:
                // Uses the same handle and status pattern as kinds 0 to 24, but calls
                // MessagesSubscription.
                return MessagesSubscription.completeNext((Long) first, (UniffiRustCallStatus) second);
            default:
                // Expects a Composer first and a Number second; the second is unboxed but not
                // otherwise used.
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // The replace group is opened before the spacing read and closed before returning,
                // keeping the composer's groups balanced.
                composer.startReplaceGroup(-511854661);
                WeakHashMap weakHashMap = TtsDefaults.weakCache;
                SpacingSource viewInfo = CoroutineTimeouts.currentHolder(composer).spacing;
                MaskedSpacing masked = new MaskedSpacing(viewInfo, 48);
                composer.endReplaceGroup();
                return masked;
        }
    }
}
