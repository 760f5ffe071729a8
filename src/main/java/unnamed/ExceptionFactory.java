package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.media3.common.util.Util;
import dev.ipf.marmotkit.MessageTagFfi;

/**
 * Static helpers that the first commit calls on ExceptionFactory; each hands on to a library.
 *
 * Firebase encoders: the encoder classes whose value type the app never creates throw what create
 * makes for whatever they are handed; the others build their fields' descriptors from a
 * property map (annotation type to @Protobuf property).
 */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static EncodingException create(Object value) {
        return new EncodingException("No encoder for a value of " + (value == null ? "null" : value.getClass().getName()));
    }

    public static EncodingException asThrowable(Object value) { return create(value); }
    public static EncodingException createError(Object value) { return create(value); }
    public static EncodingException createException(Object value) { return create(value); }
    public static EncodingException createThrowable(Object value) { return create(value); }
    public static EncodingException d(Object value) { return create(value); }
    public static EncodingException failureFor(Object value) { return create(value); }
    public static EncodingException forValue(Object value) { return create(value); }
    public static EncodingException newError(Object value) { return create(value); }
    public static EncodingException newException(Object value) { return create(value); }
    public static EncodingException newUnsupported(Object value) { return create(value); }
    public static EncodingException of(Object value) { return create(value); }
    public static EncodingException toThrowable(Object value) { return create(value); }
    public static EncodingException unsupported(Object value) { return create(value); }

    /**
     * The resume of a suspend call that never returns normally (SuspendTaskLambda's last kind: a
     * state flow's collect): the result's failure is thrown; a normal result cannot be, and is the
     * compiler's KotlinNothingValueException for the caller to throw.
     */
    public static Throwable rethrow(Object result) {
        return ResumeErrors.nothingReturned(result);
    }

    public static HashMap<Class<?>, Object> properties(Class<? extends Annotation> type, Annotation property) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, type.cast(property));
        return map;
    }

    public static Map<Class<?>, Object> frozen(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    /** The named field with the given properties, as FieldDescriptor.Builder makes it. */
    public static FieldDescriptor fieldDescriptor(String name, Map<Class<?>, Object> properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            builder.withProperty((Annotation) property);
        }
        return builder.build();
    }

    public static HashMap<Class<?>, Object> annotationMap(Class<? extends Annotation> type, Annotation property) { return properties(type, property); }
    public static HashMap<Class<?>, Object> mapOf(Class<? extends Annotation> type, Annotation property) { return properties(type, property); }
    public static HashMap<Class<?>, Object> newMap(Class<? extends Annotation> type, Annotation property) { return properties(type, property); }
    public static HashMap<Class<?>, Object> singleEntryMap(Class<? extends Annotation> type, Annotation property) { return properties(type, property); }

    public static Map<Class<?>, Object> buildMap(Map<Class<?>, Object> properties) { return frozen(properties); }
    public static Map<Class<?>, Object> descriptorOf(Map<Class<?>, Object> properties) { return frozen(properties); }
    public static Map<Class<?>, Object> unmodifiable(Map<Class<?>, Object> properties) { return frozen(properties); }

    /** Play services' toString: appends first, a, second, b to builder. */
    public static void appendFields(int a, int b, String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
    }

    /** Close, moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static void addSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** Close, moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static void appendLines(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.b().i(x1, y1).g(x2, y2);
    }

    /** Close, moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static void startSubpath(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** The hash so far with value's hash added, times multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int a(int hash, int multiplier, long value) { return mixLong(hash, multiplier, value); }
    public static int combineHash(int hash, int multiplier, long value) { return mixLong(hash, multiplier, value); }
    public static int hashLong(int hash, int multiplier, long value) { return mixLong(hash, multiplier, value); }
    public static int mix(int hash, int multiplier, long value) { return mixLong(hash, multiplier, value); }
    public static int mixHash(int hash, int multiplier, long value) { return mixLong(hash, multiplier, value); }

    /** a, b, c, the value, d. */
    public static StringBuilder labeledBuilder(int value, String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(value).append(d);
    }

    public static StringBuilder buildPrefix(int value, String a, String b, String c, String d) { return labeledBuilder(value, a, b, c, d); }
    public static StringBuilder builderWith(int value, String a, String b, String c, String d) { return labeledBuilder(value, a, b, c, d); }
    public static StringBuilder h(int value, String a, String b, String c, String d) { return labeledBuilder(value, a, b, c, d); }
    public static StringBuilder newBuilder(int value, String a, String b, String c, String d) { return labeledBuilder(value, a, b, c, d); }

    public static StringBuilder i(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String e(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** first, a, second, b appended to builder. */
    public static void appendTwoInts(int a, int b, String first, String second, StringBuilder builder) {
        builder.append(first).append(a).append(second).append(b);
    }

    /** The builder's text with value and suffix appended. */
    public static String appendAndClose(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder builder, boolean value, String suffix) { return appendAndClose(builder, value, suffix); }
    public static String appendClosing(StringBuilder builder, boolean value, String suffix) { return appendAndClose(builder, value, suffix); }
    public static String appendEnd(StringBuilder builder, boolean value, String suffix) { return appendAndClose(builder, value, suffix); }
    public static String finishToString(StringBuilder builder, boolean value, String suffix) { return appendAndClose(builder, value, suffix); }
    public static String closeWith(StringBuilder builder, boolean value, String suffix) { return appendAndClose(builder, value, suffix); }

    /** Media3: the Bundle keys of fields a to e, made as its classes make them. */
    public static void fieldKeys(int a, int b, int c, int d, int e) {
        Util.intToStringMaxRadix(a);
        Util.intToStringMaxRadix(b);
        Util.intToStringMaxRadix(c);
        Util.intToStringMaxRadix(d);
        Util.intToStringMaxRadix(e);
    }

    public static void l(int a, int b, int c, int d, int e) { fieldKeys(a, b, c, d, e); }
    public static void stringKeys(int a, int b, int c, int d, int e) { fieldKeys(a, b, c, d, e); }

    /** Whether the tag's name (its first value) is name. */
    public static boolean matches(MessageTagFfi tag, String name) {
        List<String> values = tag.getValues();
        return !values.isEmpty() && Objects.equals(values.get(0), name);
    }

    public static boolean matchesTag(MessageTagFfi tag, String name) { return matches(tag, name); }

    /** create under the name ThrowingHandler throws it by. */
    public static EncodingException unexpected(Object value) { return create(value); }
}
