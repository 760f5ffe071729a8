package unnamed;

/** Media3's MediaMetadata under the R8 name TimelineWindow reads the empty metadata by (C). */
public final class fo5 {
    public static final MediaMetadata C = MediaMetadata.EMPTY;

    private fo5() {
    }
}
