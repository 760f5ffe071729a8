package unnamed;

import android.net.Uri;

/**
 * A content URI trigger of a work item's constraints as ConversionUtils stores them (uriTriggersToByteArray and
 * byteArrayToUriTriggers): the URI and whether a change under it (its descendants) also triggers, the pair
 * WorkManager's Constraints.ContentUriTrigger holds. Two triggers are equal when both parts are, so a set holds each
 * once.
 */
public final class UriTrigger {
    private final boolean flag;
    private final Uri uri;

    public UriTrigger(boolean flag, Uri uri) {
        this.flag = flag;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** Whether changes to the URI's descendants trigger too. */
    public boolean getFlag() {
        return flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriTrigger)) {
            return false;
        }
        UriTrigger trigger = (UriTrigger) other;
        return flag == trigger.flag && uri.equals(trigger.uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Boolean.hashCode(flag);
    }
}
