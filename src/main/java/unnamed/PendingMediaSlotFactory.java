/*
 * A function object standing for the newPendingMediaSlot reference. Invoking it with a Uri returns
 * a PendingMediaSlot for that Uri, tagged with a fresh random UUID string, so each call yields a
 * distinct slot id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.net.Uri;

import java.util.Objects;
import java.util.UUID;

public final class PendingMediaSlotFactory extends FunctionReferenceImpl implements Function1 {
    public static final PendingMediaSlotFactory NEW_PENDING_MEDIA_SLOT = new PendingMediaSlotFactory(1, PendingMediaSlots.class, "newPendingMediaSlot", "newPendingMediaSlot(Landroid/net/Uri;)Ldev/ipf/whitenoise/android/ui/conversation/media/PendingMediaSlot;", 1);

    @Override
    public final Object invoke(Object argument) {
        // A non-Uri argument fails this cast with ClassCastException.
        Uri uri = (Uri) argument;
        String slotId = Objects.requireNonNull(UUID.randomUUID().toString());
        return new PendingMediaSlot(uri, slotId);
    }

    public PendingMediaSlotFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
