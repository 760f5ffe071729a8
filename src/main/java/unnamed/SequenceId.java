/*
 * Holds the id copied from a SequenceIdBuilder; nextId is a single static counter shared by all
 * instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceId {
    public static final AtomicLong nextId = new AtomicLong();
    public final long value;

    public SequenceId(SequenceIdBuilder builder) {
        value = builder.id;
    }
}
