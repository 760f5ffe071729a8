package unnamed;

/**
 * What the composer's media preview knows of a picked item (MediaPreviewContent's metadata map, by
 * its preview URI): its display name, null while unknown, and whether it is still loading. The
 * previews read both (DocumentPreview's name, PhotoPreview's and the picker's loading form).
 */
public final class PreviewState implements PhotoPreviewHost {
    public final String displayName;
    public final boolean loading;

    public PreviewState(String displayName, boolean loading) {
        this.displayName = displayName;
        this.loading = loading;
    }
}
