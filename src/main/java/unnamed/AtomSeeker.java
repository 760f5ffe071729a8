/*
 * Locates frame boundaries in a byte input and places a target time relative to them.
 * searchPosition walks forward one byte at a time looking for a 2-byte big-endian value equal to
 * syncMarker. On a match it reads the rest of a 17-byte header and lets fkb.b check it against the
 * table, which stores its result in positionHolder. a runs that search twice, once from the
 * current offset and once after skipping max(6, table.c) bytes, and compares the two found values
 * with timeUs to choose one of three WindowCounter outcomes. positionHolder is shared between
 * calls and is read only after a check succeeds.
 */
package unnamed;

import java.nio.ByteOrder;

public final class AtomSeeker implements hn0 {
    public final fn3 table;
    public final int syncMarker;
    public final mi positionHolder;

    public AtomSeeker(fn3 sampleTable, int targetLevel) {
        this.table = sampleTable;
        this.syncMarker = targetLevel;
        this.positionHolder = new mi();
    }

    @Override
    public final WindowCounter a(xi3 input, long timeUs) {
        // The position before any searching is kept for the below-range outcome.
        long inputPosition = input.getPosition();
        long lowerBound = this.searchPosition(input);
        long lowerPosition = input.f();
        // The second search starts at least 6 bytes on, or table.c if that is larger, so it cannot
        // find the same header again.
        input.g(Math.max(6, this.table.c));
        long upperBound = this.searchPosition(input);
        long upperPosition = input.f();
        // The target lies between the two found values, giving code 0 with the lower header's
        // offset and a fixed time value; e.g. lower 1000, upper 2000 and timeUs 1500 give code 0.
        if (lowerBound <= timeUs && upperBound > timeUs) {
            return new WindowCounter(0, -9223372036854775807L, lowerPosition);
        } else {
            // Code -2 carries the upper value and its offset when the target is at or past it;
            // code -1 carries the lower value and the original input position when the target is
            // below it.
            return upperBound <= timeUs ? new WindowCounter(-2, upperBound, upperPosition) : new WindowCounter(-1, lowerBound, inputPosition);
        }
    }

    public final long searchPosition(xi3 input) {
        // Candidates are tested only while f() is more than 6 below i().
        while (input.f() < input.i() - 6L) {
            long startPosition = input.f();
            PacketReader scratch = new PacketReader(17);
            int bytesRead = 0;
            input.s(scratch.a, 0, 2);
            boolean syncFound = false;
            // on a matching 2-byte sync code the rest of the 17-byte header is peeked and checked
            if (scratch.g(0, ByteOrder.BIG_ENDIAN) == this.syncMarker) {
                byte[] data = scratch.a;
                int read;
                // j may return fewer bytes than asked, so the loop keeps asking for the rest of
                // the 15 until it has them all or gets -1.
                for (; bytesRead < 15; bytesRead += read) {
                    read = input.j(data, 2 + bytesRead, 15 - bytesRead);
                    if (read == -1) {
                        break;
                    }
                }
                // The 2 sync bytes are added back, so L receives the count of valid header bytes,
                // which is 17 when the read is complete.
                bytesRead += 2;
                scratch.L(bytesRead);
                // Both branches pass the distance back to startPosition, so a rejected candidate
                // moves on by exactly the single byte at the loop's end.
                input.m();
                input.g((int)(startPosition - input.getPosition()));
                syncFound = fkb.b(scratch, this.table, this.syncMarker, this.positionHolder);
            } else {
                input.m();
                input.g((int)(startPosition - input.getPosition()));
            }
            if (syncFound) {
                break;
            }

            input.g(1);
        }

        // The input ran out without a match, so it moves the rest of the way to i() and reports
        // table.j instead of positionHolder.
        if (input.f() >= input.i() - 6L) {
            input.g((int)(input.i() - input.f()));
            return this.table.j;
        }
        return this.positionHolder.a;
    }
}
