package unnamed;

import kotlin.enums.EnumEntries;

/** The media types' entries (MediaType.ENTRIES) under their shrunk name, g0. */
public final class ek5 {
    public static final EnumEntries<MediaType> g0 = MediaType.ENTRIES;

    private ek5() {
    }
}
