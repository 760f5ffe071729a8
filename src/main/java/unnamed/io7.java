package unnamed;

import dev.ipf.marmotkit.MatchQualityFfi;
import dev.ipf.marmotkit.MatchedFieldFfi;

/**
 * javac's switch maps for SortComparator3 kinds 26 and 27: each constant's case number. Reading
 * chosen: the cases follow the enums' declared order (EXACT, PREFIX, CONTAINS; NAME, NIP05,
 * DISPLAY_NAME, ABOUT, NPUB, PUBKEY), so the better match ranks first.
 */
public final class io7 {
    public static final int[] $SwitchMap$dev$ipf$marmotkit$MatchQualityFfi = caseNumbers(MatchQualityFfi.values().length);
    public static final int[] $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi = caseNumbers(MatchedFieldFfi.values().length);

    private io7() {
    }

    private static int[] caseNumbers(int count) {
        int[] map = new int[count];
        for (int i = 0; i < count; i++) map[i] = i + 1;
        return map;
    }
}
