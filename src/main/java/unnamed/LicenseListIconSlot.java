package unnamed;

import kotlin.jvm.functions.Function2;

/** The licence list's navigation icon content (LicenseNavIconContent 1): the same back arrow as the detail's. */
public final class LicenseListIconSlot {
    public static final Function2 CONTENT = LicenseDetailIconSlot.CONTENT;

    private LicenseListIconSlot() {
    }
}
