package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lazy row's item key (ScopedAction 11 hands it to ItemKeyFactory): kind 16 keys a shared media item by its media
 * id and its index among that message's attachments, which together tell one item from every other.
 */
public final class ItemKeyFunction implements Function1 {
    public final byte kind;

    public ItemKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        GalleryMediaItem media = (GalleryMediaItem) item;
        return media.mediaId + ":" + media.mediaIndex;
    }
}
