package unnamed;

import java.util.Set;

/**
 * The signing data of an installed app or an APK archive (PackageSignatures.getSigningCertificates):
 * the SHA-256 hex digests of its current signers, and of its signing lineage (the current signers
 * again when it has several).
 */
public final class SigningInfoSnapshot {
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final Set<String> signers;
    public final Set<String> lineage;
    public final boolean hasMultipleSigners;

    public SigningInfoSnapshot(String packageName, String versionName, long versionCode, Set<String> signers, Set<String> lineage, boolean hasMultipleSigners) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signers = signers;
        this.lineage = lineage;
        this.hasMultipleSigners = hasMultipleSigners;
    }
}
