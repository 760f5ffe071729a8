package unnamed;

/**
 * A remembered semantics block as the download action's box hands it to SemanticsModifiers.semantics
 * (MediaAttachmentContent.renderDownloadAction): a ValueCallback that is given the node's
 * SemanticsPropertyReceiver.
 */
public interface SemanticsBlock extends ValueCallback {
}
