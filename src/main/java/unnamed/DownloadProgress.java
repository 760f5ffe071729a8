package unnamed;

/** The self-update state while a release downloads: the bytes so far, of totalBytes (null if unknown). */
public record DownloadProgress(ApkAsset asset, long downloadedBytes, Long totalBytes) implements UpdateState {
}
