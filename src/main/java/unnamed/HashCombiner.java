package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Static helpers that the first commit calls on HashCombiner; each hands on to a library.
 *
 * Firebase encoders: an encoder class's static block builds its fields' descriptors as one chain.
 * A link opens a field with its @Protobuf property (field), the next builds that field and makes
 * the next field's property from its tag (nextTag), and the outermost builds the last field
 * (build). The first commit keeps no field names, so each field is named by its tag.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static FieldDescriptor.Builder field(Class<? extends Annotation> type, Annotation property) {
        return FieldDescriptor.builder(String.valueOf(((Protobuf) property).tag())).withProperty(type.cast(property));
    }

    public static Protobuf nextTag(FieldDescriptor.Builder field, int tag) {
        field.build();
        return new ProtobufTag(tag);
    }

    public static FieldDescriptor build(FieldDescriptor.Builder field) {
        return field.build();
    }

    public static FieldDescriptor.Builder attach(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder bind(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder bindType(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder combine(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder entry(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder entryFor(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder forClass(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder mix(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder nest(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder pair(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder register(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder typeOf(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder typeOfClass(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder withType(Class<? extends Annotation> type, Annotation property) { return field(type, property); }
    public static FieldDescriptor.Builder wrap(Class<? extends Annotation> type, Annotation property) { return field(type, property); }

    public static Protobuf argumentOf(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf argumentOfType(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf mix(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf nest(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf setTag(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf shift(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf tag(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf withDepth(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf withFlags(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf withIndex(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf withLevel(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf withOrder(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf withTag(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }
    public static Protobuf wrap(FieldDescriptor.Builder field, int tag) { return nextTag(field, tag); }

    public static FieldDescriptor consume(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor finish(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor install(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor register(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor registerType(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor validate(FieldDescriptor.Builder field) { return build(field); }

    /** Issue 7: a path started with moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static PathBuilder create(float x1, float y1, float x2, float y2) {
        return new PathBuilder().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** Media3: the track's format, built, handed to its output. */
    public static void publishFormat(Format.Builder format, TrackOutput output) {
        output.format(format.build());
    }
}
