/*
 * Static helpers that each either hand their arguments to a library call or fold one value into a
 * running hash or string. The Firebase helpers build a chain of field descriptors: field opens a
 * builder named by its tag, nextTag builds that builder and makes the Protobuf property for the
 * next field, and build finishes the last one, so they must be called in that order. Every hash
 * step computes (hash + the value's hash) * multiplier, so a hashCode folds its fields one after
 * another. Each of the many extra names hands its arguments straight to one core method of the
 * same shape, so a change in behaviour belongs in that core method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;

/**
 * Static helpers that the first commit calls on HashCombiner; each hands on to a library.
 *
 * Firebase encoders: an encoder class's static block builds its fields' descriptors as one chain.
 * A link opens a field with its @Protobuf property (field), the next builds that field and makes
 * the next field's property from its tag (nextTag), and the outermost builds the last field
 * (build). The first commit keeps no field names, so each field is named by its tag.
 */
public final class HashCombiner {
    /**
     * No instances; every member is static.
     */
    private HashCombiner() {
    }

    public static FieldDescriptor.Builder field(Class<? extends Annotation> type, Annotation property) {
        // The descriptor's name is the tag's decimal text, e.g. tag 3 gives "3". Both casts throw
        // ClassCastException if the property is not a Protobuf or not an instance of type.
        return FieldDescriptor.builder(String.valueOf(((Protobuf) property).tag())).withProperty(type.cast(property));
    }

    /**
     * This must run after field and before the next field's link. The built descriptor is not
     * returned here, only the new tag's property.
     */
    public static Protobuf nextTag(FieldDescriptor.Builder field, int tag) {
        field.build();
        return new ProtobufTag(tag);
    }

    /**
     * Builds the chain's final field, whose builder no nextTag call has built.
     */
    public static FieldDescriptor build(FieldDescriptor.Builder field) {
        return field.build();
    }

    /**
     * These names all pass their arguments unchanged to field, so the same naming and cast rules
     * hold for them.
     */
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

    /**
     * These names all hand on to nextTag, so they also build the pending field before returning
     * the next tag.
     */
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

    /**
     * These names all hand on to build, for the last field of a chain.
     */
    public static FieldDescriptor consume(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor finish(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor install(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor register(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor registerType(FieldDescriptor.Builder field) { return build(field); }
    public static FieldDescriptor validate(FieldDescriptor.Builder field) { return build(field); }

    /** A path started with moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static e07 create(float x1, float y1, float x2, float y2) {
        // moveTo runs before lineTo. The chain's result is cast back to e07, so a builder method
        // that returned another type would throw ClassCastException here.
        return (e07) new e07().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** Media3: the track's format, built, handed to its output. */
    public static void publishFormat(Format.Builder format, TrackOutput output) {
        // The format is built once at this call and handed to the output's format method.
        output.format(format.build());
    }

    /** The hash so far with value's hash (0 for null) added, times multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        // Objects.hashCode gives 0 for null. For example, hash 7, multiplier 31 and value "a"
        // (hash 97) give (7 + 97) * 31 = 3224. The int arithmetic wraps on overflow, and no
        // exception is thrown.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /**
     * Every overload below hands its arguments to mixHash. The String, List and TextStyle
     * parameters only narrow what callers may pass.
     */
    public static int addStringHash(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    public static int combineListHash(int hash, int multiplier, List value) { return mixHash(hash, multiplier, value); }
    public static int combineString(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    public static int hashObject(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    public static int hashStep(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    public static int hashString(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    public static int hashWith(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    public static int mixString(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    /**
     * This overload takes the value first, then hash and multiplier, but reorders them for
     * mixHash.
     */
    public static int hashWith(TextStyle value, int hash, int multiplier) { return mixHash(hash, multiplier, value); }
    public static int combine(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }
    public static int e(int hash, int multiplier, String value) { return mixHash(hash, multiplier, value); }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false. So hash 0, multiplier 31 and true
        // give 1231 * 31 = 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * These names all hand on to mixBoolean with the same argument order.
     */
    public static int combine(int hash, int multiplier, boolean value) { return mixBoolean(hash, multiplier, value); }
    public static int combineBoolean(int hash, int multiplier, boolean value) { return mixBoolean(hash, multiplier, value); }
    public static int hashBoolean(int hash, int multiplier, boolean value) { return mixBoolean(hash, multiplier, value); }
    public static int hashCombine(int hash, int multiplier, boolean value) { return mixBoolean(hash, multiplier, value); }
    public static int hashWithBoolean(int hash, int multiplier, boolean value) { return mixBoolean(hash, multiplier, value); }
    public static int mix(int hash, int multiplier, boolean value) { return mixBoolean(hash, multiplier, value); }

    public static int mixFloat(float value, int hash, int multiplier) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f give different hashes.
        // The value comes first in the parameter list here.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * These names keep mixFloat's order, with the value first.
     */
    public static int b(float value, int hash, int multiplier) { return mixFloat(value, hash, multiplier); }
    public static int combine(float value, int hash, int multiplier) { return mixFloat(value, hash, multiplier); }
    public static int hashFloat(float value, int hash, int multiplier) { return mixFloat(value, hash, multiplier); }
    public static int mix(float value, int hash, int multiplier) { return mixFloat(value, hash, multiplier); }

    /** a times b, divided by c, plus d: an MP3 frame's length, a grown capacity. */
    public static int growCapacity(int a, int b, int c, int d) {
        // The product is taken before the division, and the division truncates. For example, (10,
        // 3, 4, 1) gives 30 / 4 = 7, then 7 + 1 = 8. The product can overflow int before it is
        // divided.
        return a * b / c + d;
    }

    /**
     * Same arithmetic as growCapacity, with the same argument order.
     */
    public static int computeFrameLength(int a, int b, int c, int d) { return growCapacity(a, b, c, d); }

    public static void appendBooleans(StringBuilder builder, boolean a, String b, boolean c, String d) {
        // The values are appended in the order a, b, c, d, and the booleans appear as "true" or
        // "false".
        builder.append(a).append(b).append(c).append(d);
    }

    /**
     * These names hand on to appendBooleans unchanged.
     */
    public static void appendFields(StringBuilder builder, boolean a, String b, boolean c, String d) { appendBooleans(builder, a, b, c, d); }
    public static void appendFlags(StringBuilder builder, boolean a, String b, boolean c, String d) { appendBooleans(builder, a, b, c, d); }

    /** a, first, b, second appended to builder. */
    public static void appendIntPair(int a, int b, String first, String second, StringBuilder builder) {
        // The parameter order differs from the append order: the output is a, first, b, second.
        builder.append(a).append(first).append(b).append(second);
    }

    /** The builder's text with value and suffix appended. */
    public static String appendLong(StringBuilder builder, long value, String suffix) {
        // The builder is changed, and the result holds everything it already contained, not just
        // the appended part.
        return builder.append(value).append(suffix).toString();
    }

    /**
     * These names all hand on to appendLong, so they return the builder's whole text too.
     */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) { return appendLong(builder, value, suffix); }
    public static String appendAndFinish(StringBuilder builder, long value, String suffix) { return appendLong(builder, value, suffix); }
    public static String appendLast(StringBuilder builder, long value, String suffix) { return appendLong(builder, value, suffix); }
    public static String finishWithLong(StringBuilder builder, long value, String suffix) { return appendLong(builder, value, suffix); }

    public static String finishToString(StringBuilder builder, String a, String b, String c, String d) {
        // Appends the four strings in order and returns the builder's whole text.
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** prefix, the value, suffix. */
    public static String concat(String prefix, int value, char suffix) {
        // The suffix is added as a character, not as its numeric code, because string
        // concatenation converts a char as text.
        return prefix + value + suffix;
    }

    /**
     * The byte is widened to int, so it prints as signed decimal. For example, a byte of all one
     * bits prints "-1".
     */
    public static String buildString(String prefix, byte value, char suffix) { return concat(prefix, value, suffix); }

    /** The else branch of a composable's exhaustive when (ComposeErrors.unexpectedBranch). */
    public static RuntimeException unexpectedBranch(int key, Composer composer, boolean node) {
        // The exception is returned, not thrown, so the caller must throw it itself.
        return ComposeErrors.unexpectedBranch(key, composer, node);
    }

    /**
     * These names all hand on to unexpectedBranch with unchanged arguments and likewise only
     * return the exception.
     */
    public static RuntimeException failure(int key, Composer composer, boolean node) { return unexpectedBranch(key, composer, node); }
    public static RuntimeException illegalState(int key, Composer composer, boolean node) { return unexpectedBranch(key, composer, node); }
    public static RuntimeException noBranchError(int key, Composer composer, boolean node) { return unexpectedBranch(key, composer, node); }
    public static RuntimeException noBranchMatched(int key, Composer composer, boolean node) { return unexpectedBranch(key, composer, node); }
}
