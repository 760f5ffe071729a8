package unnamed;

import android.net.Uri;

/**
 * The owner of newPendingMediaSlot, the function PendingMediaSlotFactory's reference names.
 */
public final class PendingMediaSlots {
    private PendingMediaSlots() {
    }

    public static PendingMediaSlot newPendingMediaSlot(Uri uri) {
        return (PendingMediaSlot) PendingMediaSlotFactory.NEW_PENDING_MEDIA_SLOT.invoke(uri);
    }
}
