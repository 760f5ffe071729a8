package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends PointerCountedSegment {
    public final TtsChannel channel;
    public final AtomicReferenceArray data;

    public ChannelSegment(long j, ChannelSegment prev, TtsChannel channel, int i) {
        super(j, prev, i);
        this.channel = channel;
        this.data = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getMaxSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCleanup(int i, CoroutineContext2 coroutineContext2) {
        boolean z;
        int i2 = ChannelConstants.SEGMENT_SIZE;
        if (i >= i2) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            i -= i2;
        }
        Object obj = this.data.get(i * 2);
        while (true) {
            Object slotState = getSlotState(i);
            if ((slotState instanceof Waiter) || (slotState instanceof ExpandBufferWaiter)) {
                if (casSlot(i, slotState, z ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                    setElement(i, null);
                    cleanupSlot(i, !z);
                    if (z) {
                        TtsChannel channel = this.channel;
                        channel.getClass();
                        Function1 function1 = channel.onUndeliveredElement;
                        if (function1 != null) {
                            ElementHandlers.deliverUndelivered(function1, obj, coroutineContext2);
                        }
                    }
                    return;
                } else {
                    continue;
                }
            } else if (slotState == ChannelConstants.INTERRUPTED_SEND || slotState == ChannelConstants.INTERRUPTED_RCV) {
                setElement(i, null);
                if (!z) {
                    return;
                }
                TtsChannel channel2 = this.channel;
                channel2.getClass();
                Function1 function12 = channel2.onUndeliveredElement;
                if (function12 == null) {
                    return;
                }
                ElementHandlers.deliverUndelivered(function12, obj, coroutineContext2);
                return;
            } else if (slotState == ChannelConstants.RESUMING_BY_RCV || slotState == ChannelConstants.RESUMING_BY_EB) {
                continue;
            } else if (slotState == ChannelConstants.POISONED || slotState == ChannelConstants.DONE_RCV || slotState == ChannelConstants.CHANNEL_CLOSED) {
                return;
            } else {
                Logger2.reportError("unexpected state: ", slotState);
                return;
            }
        }
    }

    public final boolean casSlot(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.data;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
            if (atomicReferenceArray.get(i2) != obj) {
                return false;
            }
        }
    }

    public final Object getSlotState(int i) {
        return this.data.get((i * 2) + 1);
    }

    public final void cleanupSlot(int i, boolean z) {
        if (z) {
            TtsChannel channel = this.channel;
            channel.getClass();
            long size = ChannelConstants.SEGMENT_SIZE;
            channel.cleanupReceiver(id * size + i);
        }
        acquire();
    }

    public final void setElement(int i, Object obj) {
        this.data.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.data.set((i * 2) + 1, obj);
    }
}
