package unnamed;

import dev.ipf.marmotkit.AccountKeyPackageFfi;

/** The key package checks of the account setup (AccountSetupAction 1 hands on only a usable key package). */
public final class KeyPackageChecks {
    private KeyPackageChecks() {
    }

    /** Whether the key package can be used: the account keeps it locally, so its private part is at hand. */
    public static boolean isUsable(AccountKeyPackageFfi keyPackage) {
        return keyPackage.getLocal();
    }
}
