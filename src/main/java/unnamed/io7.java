package unnamed;

import dev.ipf.marmotkit.MatchQualityFfi;
import dev.ipf.marmotkit.MatchedFieldFfi;

/**
 * The switch maps of SortComparator3 kinds 26 and 27 (as javac writes them for a switch over an
 * enum): each constant's ordinal to its case number, 1 for the first case. No file shows which
 * constant each case held; the cases follow the constants' declaration order (reading chosen), so the
 * directory results sort EXACT, PREFIX, CONTAINS and NAME, NIP05, DISPLAY_NAME, ABOUT, NPUB, PUBKEY.
 */
final class io7 {
    static final int[] $SwitchMap$dev$ipf$marmotkit$MatchQualityFfi = new int[MatchQualityFfi.values().length];
    static final int[] $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi = new int[MatchedFieldFfi.values().length];

    static {
        $SwitchMap$dev$ipf$marmotkit$MatchQualityFfi[MatchQualityFfi.EXACT.ordinal()] = 1;
        $SwitchMap$dev$ipf$marmotkit$MatchQualityFfi[MatchQualityFfi.PREFIX.ordinal()] = 2;
        $SwitchMap$dev$ipf$marmotkit$MatchQualityFfi[MatchQualityFfi.CONTAINS.ordinal()] = 3;
        $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[MatchedFieldFfi.NAME.ordinal()] = 1;
        $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[MatchedFieldFfi.NIP05.ordinal()] = 2;
        $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[MatchedFieldFfi.DISPLAY_NAME.ordinal()] = 3;
        $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[MatchedFieldFfi.ABOUT.ordinal()] = 4;
        $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[MatchedFieldFfi.NPUB.ordinal()] = 5;
        $SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[MatchedFieldFfi.PUBKEY.ordinal()] = 6;
    }

    private io7() {
    }
}
