/*
 * Writes core errors as bytes by hand and reads them with the error converter. It checks one
 * variant with no fields, one with a 64-bit field and one with a string list, and that each read
 * uses the whole buffer.
 */
package dev.ipf.marmotkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** Core errors as the core writes them (tag, then the fields in order) lifted into their exceptions, each read to its end. */
public class MarmotKitErrorTest {
    /**
     * Encodes each field by its runtime type: a Long as 8 bytes, a String as a 4-byte length and
     * its UTF-8 bytes, and anything else as a 4-byte Integer, which also serves for list counts.
     */
    private static ByteBuffer error(int tag, Object... fields) {
        ByteBuffer buf = ByteBuffer.allocate(256);
        buf.putInt(tag);
        for (Object field : fields) {
            if (field instanceof Long number) {
                buf.putLong(number);
            } else if (field instanceof String text) {
                byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                buf.putInt(bytes.length).put(bytes);
            } else {
                buf.putInt((Integer) field);
            }
        }
        // Flip readies the buffer so that reading starts at the tag.
        return buf.flip();
    }

    private static MarmotKitException lift(ByteBuffer buf) {
        MarmotKitException error = FfiConverterTypeMarmotKitError.INSTANCE.read(buf);
        assertFalse(buf.hasRemaining());
        return error;
    }

    @Test
    public void liftsVariantsWithoutFieldsWithAnUnsignedFieldAndWithAStringList() {
        assertTrue(lift(error(25)) instanceof MarmotKitException.RuntimeBusy);

        MarmotKitException.InvalidGroupMembershipPage page =
                (MarmotKitException.InvalidGroupMembershipPage) lift(error(9, -1L));
        assertEquals(-1L, page.getMaxGroups_s_VKNKU());

        MarmotKitException.DisbandingUnsupportedMembers disbanding =
                (MarmotKitException.DisbandingUnsupportedMembers) lift(error(39, "g1", 2, "m1", "m2"));
        assertEquals("g1", disbanding.getGroupIdHex());
        assertEquals(List.of("m1", "m2"), disbanding.getMemberIdsHex());
    }
}
