/*
 * Encodes a StorageMetrics through Firebase's ProtobufEncoder with CacheStatsEncoder registered,
 * and compares the exact bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import org.junit.Test;

public class CacheStatsEncoderTest {
    @Test
    public void writesTheCurrentAndMaximumCacheSizesUnderProtobufTagsOneAndTwo() {
        StorageMetrics metrics = StorageMetrics.newBuilder().setCurrentCacheSizeBytes(5).setMaxCacheSizeBytes(300).build();
        byte[] bytes = ProtobufEncoder.builder().registerEncoder(StorageMetrics.class, CacheStatsEncoder.INSTANCE).build().encode(metrics);
        // 0x08 is field 1 as a varint with value 5, and 0x10 is field 2. 300 becomes 0xAC 0x02:
        // the low seven bits are 44 with the continuation bit set, then 2, and 2×128+44 = 300.
        assertArrayEquals(new byte[] {0x08, 5, 0x10, (byte) 0xAC, 0x02}, bytes);
    }
}
