package unnamed;

/**
 * What loading an image gave (SuccessState: the decoded image). No file reads a member of its own,
 * as with DownloadState, the remote avatar's load result.
 */
public interface ImageLoadState {
}
