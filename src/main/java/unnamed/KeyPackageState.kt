package unnamed

import dev.ipf.marmotkit.AccountKeyPackageFfi

/**
 * The key package page's state (KeyPackageComposables; ScreenContentLambda5's rows read [enabled]): the active
 * account's packages as last read (null until read), and whether its buttons act ([enabled]: false while a publish or a
 * delete runs).
 */
class KeyPackageState(@JvmField val keyPackages: List<AccountKeyPackageFfi>?, @JvmField val enabled: Boolean)
