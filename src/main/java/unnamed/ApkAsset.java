package unnamed;

/** A release of the app that the self-update offers: its package, version name and size in bytes (null if unknown). */
public final class ApkAsset {
    public final String packageName;
    public final String versionName;
    public final Long sizeBytes;

    public ApkAsset(String packageName, String versionName, Long sizeBytes) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.sizeBytes = sizeBytes;
    }
}
