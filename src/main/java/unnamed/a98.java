package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's standard library sequence functions (kotlin.sequences.SequencesKt) under their short
 * names: i0 distinct, n0 joinToString, p0 map, r0 take, s0 toList, t0 toSet.
 */
public final class a98 {
    private a98() {
    }

    public static Sequence i0(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    /** joinToString; the trailing int is the library's mask of defaulted parameters. */
    public static String n0(Sequence sequence, CharSequence separator, CharSequence prefix, int mask) {
        return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, "", -1, "...", null);
    }

    public static Sequence p0(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static Sequence r0(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static List s0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Set t0(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
