/*
 * Checks NalUtils.findStartCode on small byte buffers. It returns the index of the first zero of a
 * 0,0,1 start code inside the given range, or the range's limit when none lies fully within it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class NalUtilsTest {
    /**
     * After the puts the buffer's position sits at its end; the calls pass the search range
     * explicitly.
     */
    private static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int value : values) {
            buffer.put((byte) value);
        }
        return buffer;
    }

    @Test
    public void findsTheFirstZeroOfAStartCode() {
        assertEquals(1, NalUtils.findStartCode(bytes(5, 0, 0, 1), 0, 4));
        // With 0,0,0,1 the answer is 1, the zero directly before 0,0,1, not the leading zero.
        assertEquals(1, NalUtils.findStartCode(bytes(0, 0, 0, 1), 0, 4));
    }

    @Test
    public void returnsTheLimitWhenNoStartCodeLiesWithinTheRange() {
        // The only start code sits at indexes 2 to 4 and the range ends before index 4, so the
        // limit 4 is returned.
        assertEquals(4, NalUtils.findStartCode(bytes(0, 1, 0, 0, 1), 0, 4));
    }
}
