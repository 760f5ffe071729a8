package unnamed;

import java.io.File;

/**
 * The self-update state of a downloaded APK that waits for the permission to install apps (VerifiedApk
 * is the one that may be installed at once).
 */
public final class UnverifiedApk implements UpdateState {
    public final ApkAsset asset;
    public final File apkFile;

    public UnverifiedApk(ApkAsset asset, File apkFile) {
        this.asset = asset;
        this.apkFile = apkFile;
    }
}
