package unnamed;

/**
 * What loading a remote image gave (RemoteImage: its bytes and decoded bitmap; TimelineUtils and
 * the avatar views hold it). No caller reads a member of its own.
 */
public interface DownloadState {
}
