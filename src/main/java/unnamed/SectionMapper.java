package unnamed;

import dev.ipf.marmotkit.AccountKeyPackageFfi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The key package list's rows (StepCombiner's section 3, KeyPackageComposables). */
public final class SectionMapper {
    private SectionMapper() {
    }

    /** The packages as rows, the newest first (the core lists them oldest first, so of two published in the same second the later one leads). */
    @SuppressWarnings("unchecked")
    public static ArrayList toSectionItems(List items) {
        ArrayList<AccountKeyPackageFfi> rows = new ArrayList<>((List<AccountKeyPackageFfi>) items);
        Collections.reverse(rows);
        rows.sort((a, b) -> Long.compareUnsigned(b.getPublishedAt_s_VKNKU(), a.getPublishedAt_s_VKNKU()));
        return rows;
    }
}
