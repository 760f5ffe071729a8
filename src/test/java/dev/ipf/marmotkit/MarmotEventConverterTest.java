/*
 * Round-trips a list of events through the event converter, covering the plain variants and
 * several GroupEvent kinds that carry nulls and negative numbers. Each buffer is sized by
 * allocationSize, written, checked to be exactly full, flipped, read back, compared with the
 * original and checked to be empty.
 */
package dev.ipf.marmotkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;

/**
 * The core's event stream (EventsSubscription's next event): each event written as the core sends it
 * reads back as the same event, in exactly the bytes its size names, and an unknown tag is refused.
 */
public class MarmotEventConverterTest {
    /**
     * The converter's single shared instance, used by both tests.
     */
    private static final FfiConverterTypeMarmotEventFfi EVENTS = FfiConverterTypeMarmotEventFfi.INSTANCE;

    @Test
    public void eachEventReadsBackAsWrittenInItsOwnSize() {
        // The negative numbers and the nulls check that the write and read keep unusual values and
        // absent optional fields.
        List<MarmotEventFfi> events = List.of(
                new MarmotEventFfi.GroupJoined("a1", "Ann", "g1"),
                new MarmotEventFfi.GroupStateUpdated("a1", "Ann", "g2"),
                new MarmotEventFfi.AccountError("a1", "Ann", "relay refused"),
                new MarmotEventFfi.AgentStreamActivity("a1", "Ann"),
                new MarmotEventFfi.WelcomeDeliveryPending("a1", "Ann", "g1", "m1", "r1"),
                new MarmotEventFfi.EpochStallEscalated("a1", "Ann", "g1", -2L, -1, null),
                new MarmotEventFfi.GroupChangeSuperseded("a1", "Ann", "g1", "c1", "rename", "dropped", "stale"),
                new MarmotEventFfi.GroupEvent("a1", "Ann", "g1", GroupEventKindFfi.GroupCreated.INSTANCE),
                new MarmotEventFfi.GroupEvent("a1", "Ann", "g1", new GroupEventKindFfi.GroupJoined("w1", null)),
                new MarmotEventFfi.GroupEvent("a1", "Ann", "g1", new GroupEventKindFfi.AppMessageInvalidated("m1", 7L, "bad", "ref", null)),
                new MarmotEventFfi.GroupEvent("a1", "Ann", "g1", new GroupEventKindFfi.EpochChanged(3L, 4L, null)),
                new MarmotEventFfi.GroupEvent("a1", "Ann", "g1", new GroupEventKindFfi.GroupStateChanged(5L, null, "members", "c9", null)));
        for (MarmotEventFfi event : events) {
            // allocationSize must give this event's exact byte count, because the next check
            // requires the position to reach the capacity.
            ByteBuffer buf = ByteBuffer.allocate((int) EVENTS.allocationSize_I7RO_PI(event));
            EVENTS.write(event, buf);
            // Too many bytes would overflow the buffer and throw; this check catches too few, and
            // the event's text names the event that failed.
            assertEquals(event.toString(), buf.capacity(), buf.position());
            buf.flip();
            assertEquals(event, EVENTS.read(buf));
            // Reading must stop at the event's end; leftover bytes mean the read and the write
            // disagree on the layout.
            assertEquals(event.toString(), 0, buf.remaining());
        }
    }

    @Test
    public void anUnknownEventTagIsRefused() {
        // The buffer holds only a tag of 11 and no body, so the read fails on the tag before it
        // needs any field.
        ByteBuffer buf = ByteBuffer.allocate(4).putInt(11);
        buf.flip();
        assertThrows(IllegalStateException.class, () -> EVENTS.read(buf));
    }
}
