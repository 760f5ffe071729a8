package unnamed;

/**
 * A release of the app that the self-update offers: its package, version name and size in bytes (null if unknown),
 * and, for its download (ApkDownloader, BackgroundJobCoroutine 21), where its APK is fetched from, the file's SHA-256
 * and the SHA-256 of the certificate that signs it (hex).
 */
public final class ApkAsset {
    public final String packageName;
    public final String versionName;
    public final Long sizeBytes;
    public final String url;
    public final String sha256;
    public final String signature;

    public ApkAsset(String packageName, String versionName, Long sizeBytes, String url, String sha256, String signature) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.sizeBytes = sizeBytes;
        this.url = url;
        this.sha256 = sha256;
        this.signature = signature;
    }
}
