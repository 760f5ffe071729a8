/*
 * Feeds JSON arrays to ResponseHelpers.parseEventBatch and checks the ParsedEventBatch it returns.
 * Entries keep their input order. A malformed entry is counted in droppedCount and left out. An id
 * seen more than once goes into conflictingIds and every copy is removed. Input that is not an
 * array, or that passes the entry-count or size limit, gives the shared InvalidEventBatch
 * instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signer's batch answer ("results"), as AmberRelayReceiver hands it to parseEventBatch. */
@RunWith(RobolectricTestRunner.class)
public class ResponseHelpersTest {

    @Test
    public void batchEntriesComeInTheirOrderWithTheirFields() {
        // The JSON key "package" fills packageName, and an entry with no "rejected" field reads as
        // not rejected.
        ParsedEventBatch batch = (ParsedEventBatch) ResponseHelpers.parseEventBatch(
                "[{\"id\":\"b\",\"result\":\"sig-b\",\"package\":\"com.signer\"},"
                        + "{\"id\":\"a\",\"event\":\"{}\",\"signature\":\"s\",\"rejected\":true}]");
        assertEquals(2, batch.entries().size());
        BatchEvent first = batch.entries().get(0);
        assertEquals("b", first.id());
        assertEquals("sig-b", first.result());
        assertEquals("com.signer", first.packageName());
        assertFalse(first.rejected());
        assertEquals("a", batch.entries().get(1).id());
        assertTrue(batch.entries().get(1).rejected());
        assertEquals(0, batch.droppedCount());
        assertTrue(batch.conflictingIds().isEmpty());
    }

    @Test
    public void aRepeatedIdDropsEveryCopyAsAConflict() {
        ParsedEventBatch batch = (ParsedEventBatch) ResponseHelpers.parseEventBatch(
                "[{\"id\":\"a\",\"result\":\"1\"},{\"id\":\"c\"},{\"id\":\"a\",\"result\":\"2\"},"
                        + "{\"id\":\"d\",\"result\":7},{\"id\":\"d\",\"result\":\"ok\"}]");
        // Both copies of a are valid and both are removed. The first copy of d is dropped for its
        // numeric result, yet d still counts as conflicting, so an id is counted even on a
        // malformed entry. Only c is left.
        assertEquals(1, batch.entries().size());
        assertEquals("c", batch.entries().get(0).id());
        assertEquals(Set.of("a", "d"), batch.conflictingIds());
        // Only the wrong-typed first copy of d counts as dropped; conflicts do not.
        assertEquals(1, batch.droppedCount());
    }

    @Test
    public void malformedEntriesAreCountedAndLeftOut() {
        String longId = "x".repeat(129);
        // The six drops, in order: a bare number, an entry with no id, a whitespace-only id, a
        // 129-character id, a string "rejected", and an object "signature". The entry g is kept,
        // because a JSON null result or rejected reads as absent.
        ParsedEventBatch batch = (ParsedEventBatch) ResponseHelpers.parseEventBatch(
                "[3,{\"result\":\"r\"},{\"id\":\"  \"},{\"id\":\"" + longId + "\"},"
                        + "{\"id\":\"e\",\"rejected\":\"yes\"},{\"id\":\"f\",\"signature\":{}},"
                        + "{\"id\":\"g\",\"result\":null,\"rejected\":null}]");
        assertEquals(6, batch.droppedCount());
        assertEquals(1, batch.entries().size());
        assertEquals("g", batch.entries().get(0).id());
        assertEquals(null, batch.entries().get(0).result());
    }

    @Test
    public void aBatchPastItsLimitsOrNotAnArrayIsInvalid() {
        // Seventeen entries with string ids are past the entry limit, so the whole batch is
        // invalid.
        StringBuilder seventeen = new StringBuilder("[");
        for (int i = 0; i < 17; i++) {
            seventeen.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\"}");
        }
        assertSame(InvalidEventBatch.INSTANCE, ResponseHelpers.parseEventBatch(seventeen.append("]").toString()));
        // A single object, even a well-formed entry, is not an array and is refused.
        assertSame(InvalidEventBatch.INSTANCE, ResponseHelpers.parseEventBatch("{\"id\":\"a\"}"));
        // Both inputs hold 262,140 characters, but é takes two bytes in UTF-8 and e takes one.
        // Only the é input is refused, so the size limit follows encoded size, not character
        // count.
        String big = "[{\"id\":\"a\",\"result\":\"" + "é".repeat(262_140) + "\"}]";
        assertSame(InvalidEventBatch.INSTANCE, ResponseHelpers.parseEventBatch(big));
        assertTrue(ResponseHelpers.parseEventBatch("[{\"id\":\"a\",\"result\":\"" + "e".repeat(262_140) + "\"}]")
                instanceof ParsedEventBatch);
    }
}
