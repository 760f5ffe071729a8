package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * Static helpers that the first commit calls on BooleanHashUtils; each hands on to a library.
 * Firebase encoders: the field-descriptor chains of the encoder classes, as in HashCombiner.
 */
public final class BooleanHashUtils {
    private BooleanHashUtils() {
    }

    public static FieldDescriptor.Builder attach(Class<? extends Annotation> type, Annotation property) { return HashCombiner.field(type, property); }
    public static FieldDescriptor.Builder bind(Class<? extends Annotation> type, Annotation property) { return HashCombiner.field(type, property); }
    public static FieldDescriptor.Builder forType(Class<? extends Annotation> type, Annotation property) { return HashCombiner.field(type, property); }

    public static Protobuf nested(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf repeat(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf tag(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf withIndex(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf withOption(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }

    public static FieldDescriptor finish(FieldDescriptor.Builder field) { return HashCombiner.build(field); }
    public static FieldDescriptor install(FieldDescriptor.Builder field) { return HashCombiner.build(field); }
    public static FieldDescriptor register(FieldDescriptor.Builder field) { return HashCombiner.build(field); }
}
