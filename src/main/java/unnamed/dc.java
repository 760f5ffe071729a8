package unnamed;


/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo (the others are other parts'). */
public final class dc {
    private dc() {
    }

    /** s1, s2, s3, value, s4 in a builder that the caller goes on appending to. */
    public static StringBuilder h(int value, String s1, String s2, String s3, String s4) {
        return ExceptionFactory.labeledBuilder(value, s1, s2, s3, s4);
    }

    public static void o(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** The data-class hash step for a long field (hash first), as LongHashMixer's. */
    public static int a(int hash, int multiplier, long value) {
        return ExceptionFactory.mixLong(hash, multiplier, value);
    }

    /** The encoders' failure for a value they cannot encode (ExceptionFactory.create), under the name ReflectiveErrorThrower throws it by. */
    public static com.google.firebase.encoders.EncodingException d(Object value) {
        return ExceptionFactory.create(value);
    }
}
