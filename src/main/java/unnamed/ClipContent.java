package unnamed;

import android.content.ClipData;

/** A clip as ClipboardPort carries it: the platform's ClipData. */
public final class ClipContent {
    public final ClipData backingClip;

    public ClipContent(ClipData backingClip) {
        this.backingClip = backingClip;
    }
}
