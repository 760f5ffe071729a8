/*
 * Hands every call unchanged to HashCombiner or ComposeErrors, so several names in a group are
 * interchangeable. The Firebase groups form a chain: a builder from the first group is passed
 * either to the tag group, which yields a Protobuf annotation, or to the last group, which yields
 * the finished FieldDescriptor. The mixers fold one value into a running hash and return the new
 * hash.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * Static helpers that the first commit calls on BooleanHashUtils; each hands on to a library.
 * Firebase encoders: the field-descriptor chains of the encoder classes, as in HashCombiner.
 */
public final class BooleanHashUtils {
    /**
     * Private so the class is never instantiated; it holds only static members.
     */
    private BooleanHashUtils() {
    }

    /**
     * attach, bind and forType make the same call: a FieldDescriptor builder from the annotation
     * type and the property.
     */
    public static FieldDescriptor.Builder attach(Class<? extends Annotation> type, Annotation property) { return HashCombiner.field(type, property); }
    public static FieldDescriptor.Builder bind(Class<? extends Annotation> type, Annotation property) { return HashCombiner.field(type, property); }
    public static FieldDescriptor.Builder forType(Class<? extends Annotation> type, Annotation property) { return HashCombiner.field(type, property); }

    /**
     * These five names make the same call, passing the builder and the tag number through
     * unchanged.
     */
    public static Protobuf nested(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf repeat(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf tag(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf withIndex(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }
    public static Protobuf withOption(FieldDescriptor.Builder field, int tag) { return HashCombiner.nextTag(field, tag); }

    /**
     * finish, install and register each end the chain by building the FieldDescriptor from the
     * builder.
     */
    public static FieldDescriptor finish(FieldDescriptor.Builder field) { return HashCombiner.build(field); }
    public static FieldDescriptor install(FieldDescriptor.Builder field) { return HashCombiner.build(field); }
    public static FieldDescriptor register(FieldDescriptor.Builder field) { return HashCombiner.build(field); }

    // the shared pieces of the data classes' hashCode and toString (as HashCombiner's), and
    // a composable's else branch.

    public static int combine(int hash, int multiplier, boolean value) { return HashCombiner.mixBoolean(hash, multiplier, value); }
    /**
     * The mix overloads are chosen by the value's static type: a boolean goes to mixBoolean, a
     * String to mixHash.
     */
    public static int combineBoolean(int hash, int multiplier, boolean value) { return HashCombiner.mixBoolean(hash, multiplier, value); }
    public static int mix(int hash, int multiplier, boolean value) { return HashCombiner.mixBoolean(hash, multiplier, value); }
    public static int combineString(int hash, int multiplier, String value) { return HashCombiner.mixHash(hash, multiplier, value); }
    public static int mix(int hash, int multiplier, String value) { return HashCombiner.mixHash(hash, multiplier, value); }
    /**
     * The float comes first here, unlike the other mixers, which take the hash first.
     */
    public static int combineFloat(float value, int hash, int multiplier) { return HashCombiner.mixFloat(value, hash, multiplier); }
    public static int hashFloat(float value, int hash, int multiplier) { return HashCombiner.mixFloat(value, hash, multiplier); }
    public static String appendLong(StringBuilder builder, long value, String suffix) { return HashCombiner.appendLong(builder, value, suffix); }
    /**
     * Returns the exception instead of throwing it; both names build it from the same key,
     * composer and node flag.
     */
    public static RuntimeException createError(int key, Composer composer, boolean node) { return ComposeErrors.unexpectedBranch(key, composer, node); }
    public static RuntimeException unsupportedStateError(int key, Composer composer, boolean node) { return ComposeErrors.unexpectedBranch(key, composer, node); }
}
