package unnamed;

import dev.ipf.marmotkit.AccountKeyPackageFfi;

/**
 * The key package check under the name StateUpdater 22 gives it (only a package that passes replaces the stored
 * one): KeyPackageChecks.isUsable, the account setup's own check, handed on to.
 */
public final class KeyPackageValidator {
    private KeyPackageValidator() {
    }

    public static boolean isValid(AccountKeyPackageFfi keyPackage) {
        return KeyPackageChecks.isUsable(keyPackage);
    }
}
