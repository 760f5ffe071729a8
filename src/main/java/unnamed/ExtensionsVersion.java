package unnamed;

import androidx.window.core.ExtensionsUtil;

/** window's vendor API level of the extensions (ExtensionsUtil) under the name DefaultValueProvider reads it by. */
public final class ExtensionsVersion {
    public static int vendorApiLevel() {
        return ExtensionsUtil.INSTANCE.getSafeVendorApiLevel();
    }

    private ExtensionsVersion() {
    }
}
