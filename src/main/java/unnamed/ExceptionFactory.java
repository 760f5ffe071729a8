package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.graphics.vector.PathBuilder;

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

    /** Issue 7: close, moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static void addSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** Issue 7: close, moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static void appendLines(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** Issue 7: close, moveTo and lineTo, a run of PathBuilder commands that R8 outlined from an icon's path. */
    public static void startSubpath(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }
}
