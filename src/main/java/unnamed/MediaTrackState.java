/*
 * Mutable per-track record keyed by an id, holding format strings, source and poster URIs, timing
 * bounds and lists of samples, cues and subtitles.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaTrackState {
    public final String id;
    public String mimeType;
    public String language;
    public String label;
    public Boolean trackEnabled;
    /**
     * Only id and headers are final; each instance gets its own empty headers map.
     */
    public final HashMap headers;
    public Uri sourceUri;
    public Uri posterUri;
    public boolean seekable;
    public long startTimeUs;
    public long offsetUs;
    public long durationUs;
    public long lastSampleUs;
    public ArrayList samples;
    public long firstKeyUs;
    public long lastKeyUs;
    public ArrayList cues;
    public ArrayList subtitles;
    public long minUs;
    public long maxUs;

    public MediaTrackState(String str) {
        this.id = str;
        this.headers = new HashMap();
        // Each time field starts at Long.MIN_VALUE + 1 rather than 0, so a real zero differs from
        // the starting value; the lists start empty, not null.
        this.startTimeUs = -9223372036854775807L;
        this.offsetUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.lastSampleUs = -9223372036854775807L;
        this.samples = new ArrayList();
        this.firstKeyUs = -9223372036854775807L;
        this.lastKeyUs = -9223372036854775807L;
        this.cues = new ArrayList();
        this.subtitles = new ArrayList();
        this.minUs = -9223372036854775807L;
        this.maxUs = -9223372036854775807L;
    }
}
