package unnamed;

/**
 * One output of a capture session as CameraX's surface sorter orders them (MultiComparator 19; CameraX's own
 * OutputConfig reads it through its DeferrableSurface): the surface's info, whose container class ranks it (preview
 * and stream-sharing surfaces first, MediaCodec surfaces last).
 */
public final class CodecEntry {
    public final Info info;

    public CodecEntry(Class implClass) {
        this.info = new Info(implClass);
    }

    /** The surface's info: the class of the use case or codec that holds it. */
    public static final class Info {
        public final Class implClass;

        public Info(Class implClass) {
            this.implClass = implClass;
        }
    }
}
