package unnamed;

import android.net.Uri;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

/**
 * A media-library entry of a conversation (the voice and file rows: DragRecognizer 13 shares it,
 * DispatchingCallback 7 opens its uri, AccountSetupAction plays it; SuspendTask6's share reads it as
 * MediaLibraryItem; MediaActionContinuation saves and plays it as its MediaRequest): where its local copy
 * is, and the attachment it is, with its file name and media type.
 */
public final class AudioAttachment {
    public final Uri uri;
    public final MediaAttachmentReferenceFfi attachment;
    /** The message it is attached to and its index there (the core's media record), which key its cached file. */
    public final String messageId;
    public final int index;
    /** Whether the account's settings let it be downloaded without asking (its voice download hands it on). */
    public final boolean allowDownload;

    public AudioAttachment(Uri uri, MediaAttachmentReferenceFfi attachment, String messageId, int index, boolean allowDownload) {
        this.uri = uri;
        this.attachment = attachment;
        this.messageId = messageId;
        this.index = index;
        this.allowDownload = allowDownload;
    }
}
