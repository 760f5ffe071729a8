package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** org.json's JSONObject.putOpt under the name the export calls. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Puts value under key unless it is null (the key is then left out); returns the object. */
    public static JSONObject putIfNotNull(JSONObject json, String key, Object value) throws JSONException {
        return json.putOpt(key, value);
    }
}
