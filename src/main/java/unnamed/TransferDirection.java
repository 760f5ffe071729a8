package unnamed;

/** Which way an attachment's bytes go: fetched from the relay, or sent (MediaAttachmentContent's status icon). */
public enum TransferDirection {
    Download,
    Upload
}
