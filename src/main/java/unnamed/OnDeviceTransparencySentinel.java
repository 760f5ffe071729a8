package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The new-slot mapper under the name AacUtil.fillToMinimum takes it by: each picked Uri becomes a new pending media
 * slot (PendingMediaSlotFactory.NEW_PENDING_MEDIA_SLOT, a fresh random id each time).
 */
public final class OnDeviceTransparencySentinel implements Function1 {
    public static final OnDeviceTransparencySentinel INSTANCE = new OnDeviceTransparencySentinel();

    private OnDeviceTransparencySentinel() {
    }

    @Override
    public Object invoke(Object uri) {
        return PendingMediaSlotFactory.NEW_PENDING_MEDIA_SLOT.invoke(uri);
    }
}
