package unnamed;

/**
 * An own message's send phase as the media card reads it (MediaAttachmentContent compares it by ordinal
 * and hands it to the status panel): DeliveryStatus, which DownloadProgressContent hands in.
 */
public interface SendPhase {
    int ordinal();
}
