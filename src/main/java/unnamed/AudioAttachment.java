package unnamed;

import android.net.Uri;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

/**
 * A media-library entry of a conversation (the voice and file rows: DragRecognizer 13 shares it,
 * DispatchingCallback 7 opens its uri, AccountSetupAction plays it; SuspendTask6's share reads it as
 * MediaLibraryItem): where its local copy is, and the attachment it is, with its file name and media
 * type.
 */
public final class AudioAttachment {
    public final Uri uri;
    public final MediaAttachmentReferenceFfi attachment;

    public AudioAttachment(Uri uri, MediaAttachmentReferenceFfi attachment) {
        this.uri = uri;
        this.attachment = attachment;
    }
}
