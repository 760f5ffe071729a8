package unnamed

import dev.ipf.marmotkit.AccountKeyPackageFfi

/**
 * The key package page's state (KeyPackageComposables; ScreenContentLambda5's rows read [enabled]): the active
 * account's packages as last read (null until read), and whether its buttons act ([enabled]: false while a publish or a
 * delete runs).
 */
class KeyPackageState(@JvmField val keyPackages: List<AccountKeyPackageFfi>?, @JvmField val enabled: Boolean) {
    /** The list's parts in order (StepCombiner): the controls, the summary once the packages are read, a spacer, the rows. */
    @JvmField
    val entries: List<SectionKind> =
        listOfNotNull(SectionKind.CONTROLS, SectionKind.SUMMARY.takeIf { keyPackages != null }, SectionKind.SPACER, SectionKind.ITEMS)
}
