/*
 * Encodes storage metrics as two protobuf fields through one shared instance. The static block
 * builds a field descriptor for each field, each carrying a Protobuf annotation with its field
 * number. encode casts its two arguments to the metrics object and the encoder context, then adds
 * the current cache size under field 1 and the maximum size under field 2.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;

/** Writes the current and maximum cache sizes of a {@link CacheSnapshot} into a {@link ValueWriter}. */
public final class CacheStatsEncoder implements BiAction {
    public static final CacheStatsEncoder INSTANCE;
    /**
     * Named currentCacheSizeBytes and annotated with tag 1. The tag, not the order of the add
     * calls, sets the field's number in the encoded output.
     */
    public static final FieldDescriptor currentCacheSizeBytesKey;
    public static final FieldDescriptor maxCacheSizeBytesKey;

    static {
        CacheStatsEncoder insInstance = new CacheStatsEncoder();
        INSTANCE = insInstance;

        // Field 1: currentCacheSizeBytes
        HashMap map1 = ExceptionFactory.singleEntryMap(Protobuf.class, new ProtobufTag(1));
        currentCacheSizeBytesKey = ExceptionFactory.fieldDescriptor("currentCacheSizeBytes", ExceptionFactory.buildMap(map1));

        // Field 2: maxCacheSizeBytes
        HashMap map2 = ExceptionFactory.singleEntryMap(Protobuf.class, new ProtobufTag(2));
        // Uses tag 2. Each descriptor needs a distinct tag so the two sizes land in separate
        // fields.
        maxCacheSizeBytesKey = ExceptionFactory.fieldDescriptor("maxCacheSizeBytes", ExceptionFactory.buildMap(map2));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException if a caller passes other types, because the
        // interface method takes plain Objects.
        StorageMetrics cacheSnapshot = (StorageMetrics) value;
        ObjectEncoderContext valueWriter = (ObjectEncoderContext) target;
        valueWriter.add(currentCacheSizeBytesKey, cacheSnapshot.getCurrentCacheSizeBytes());
        valueWriter.add(maxCacheSizeBytesKey, cacheSnapshot.getMaxCacheSizeBytes());
    }
}
