package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The media types that the automatic downloads are set for, in the order of their labels
 * (MediaAutoDownloadSectionsKt.getMediaTypeLabelRes picks images, audio, video, documents by ordinal;
 * the settings list them in ENTRIES order).
 */
public enum MediaType {
    Image,

    Audio,

    Video,

    Document;

    public static final EnumEntries<MediaType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
