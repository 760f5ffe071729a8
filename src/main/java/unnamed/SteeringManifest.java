package unnamed;

import android.net.Uri;
import androidx.media3.common.C;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stream's content steering manifest as SteeringTracker loads it (MultiAdapter's loader callbacks
 * read it): where to load the next one from (reloadUri, null to keep the current address) and how
 * long this one holds (ttlMs, C.TIME_UNSET when it names no time-to-live).
 */
public final class SteeringManifest {
    public final Uri reloadUri;
    public final long ttlMs;

    public SteeringManifest(Uri reloadUri, long ttlMs) {
        this.reloadUri = reloadUri;
        this.ttlMs = ttlMs;
    }

    /** Reads the manifest's JSON: "TTL" in seconds and "RELOAD-URI", both optional. */
    public static SteeringManifest parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        long ttlMs = object.has("TTL") ? object.getLong("TTL") * 1000L : C.TIME_UNSET;
        String reload = object.optString("RELOAD-URI", "");
        return new SteeringManifest(reload.isEmpty() ? null : Uri.parse(reload), ttlMs);
    }
}
