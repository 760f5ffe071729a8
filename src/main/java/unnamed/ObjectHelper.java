package unnamed;

import com.google.firebase.encoders.EncodingException;

/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo (the others are other parts'). */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static void o(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.b().i(x1, y1).g(x2, y2);
    }

    // the shared pieces of the data classes' hashCode and toString, and Media3's field keys
    // (as ExceptionFactory's).

    public static int combineLong(int hash, int multiplier, long value) { return ExceptionFactory.mixLong(hash, multiplier, value); }
    public static int hashLong(int hash, int multiplier, long value) { return ExceptionFactory.mixLong(hash, multiplier, value); }
    public static int hashWith(int hash, int multiplier, long value) { return ExceptionFactory.mixLong(hash, multiplier, value); }
    public static StringBuilder startToString(int value, String a, String b, String c, String d) { return ExceptionFactory.labeledBuilder(value, a, b, c, d); }
    public static void requireAll(int a, int b, int c, int d, int e) { ExceptionFactory.fieldKeys(a, b, c, d, e); }

    /** The encoders' failure for a value they cannot encode (ExceptionFactory.create), under the names its throwers call it by. */
    public static EncodingException toException(Object value) { return ExceptionFactory.create(value); }

    public static EncodingException create(Object value) { return ExceptionFactory.create(value); }

    public static EncodingException exceptionFor(Object value) { return ExceptionFactory.create(value); }

    public static EncodingException unexpected(Object value) { return ExceptionFactory.create(value); }

    public static EncodingException unsupported(Object value) { return ExceptionFactory.create(value); }

    public static EncodingException propagate(Object value) { return ExceptionFactory.create(value); }
}
