/*
 * Value that holds a media item's local playback setup: URI, normalized id, item list, subtitle
 * sequence and start position, with equality and hashing over those fields.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaLocalConfig {
    public final Uri uri;
    public final String id;
    public final List items;
    public final ImmutableSequence subtitles;
    public final long startPositionUs;

    static {
        ExceptionFactory.stringKeys(0, 1, 2, 3, 4);
        DefaultStringValue.keyFor(5);
        DefaultStringValue.keyFor(6);
        DefaultStringValue.keyFor(7);
    }

    public MediaLocalConfig(Uri uri, String id, ExtraConfig extra, List items, ImmutableSequence subtitles, long startPositionUs) {
        this.uri = uri;
        // The stored id is the normalized one, and equals and hashCode use that value, not the raw
        // argument.
        this.id = TextNormalizer.normalize(id);
        this.items = items;
        this.subtitles = subtitles;
        SequenceBuilder newSubtitles = ImmutableSequence.builder();
        int i = 0;
        while (i < subtitles.size()) {
            ((SubtitleConfig) subtitles.get(i)).getClass();
            newSubtitles.add(new SubtitleConfig());
            i++;
        }
        newSubtitles.build();
        this.startPositionUs = startPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLocalConfig)) {
            return false;
        }
        MediaLocalConfig other = (MediaLocalConfig) obj;
        // uri, items and subtitles must be non-null; id may be null and is compared with
        // Objects.equals.
        return this.uri.equals(other.uri) && Objects.equals(this.id, other.id) && Objects.equals(null, null) && this.items.equals(other.items) && this.subtitles.equals(other.subtitles) && this.startPositionUs == other.startPositionUs;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed and 961 is 31 squared. The final sum is formed as a long so
        // startPositionUs enters in full, then it is cast down to int, keeping the low 32 bits.
        int result = ((((this.uri.hashCode() * 31) + (this.id == null ? 0 : this.id.hashCode())) * 29791) + this.items.hashCode()) * 961;
        return (int) ((this.subtitles.hashCode() + result) * 31 * 31L + this.startPositionUs);
    }
}
