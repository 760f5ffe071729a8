package unnamed;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NIP-05 lookups (Nip05LookupJob): "name@domain" names the public key that the domain's
 * /.well-known/nostr.json lists under "names"; a bare "domain" is the name "_".
 */
public final class Nip05Client {
    public static final Nip05Client shared = new Nip05Client();

    /** The shared client under the name ResumableLambda 26 reads it by (imported there as NameResolver). */
    public static final Nip05Client instance = shared;

    private Nip05Client() {
    }

    /** The hex public key of the address, or null; the request runs on the IO dispatcher. */
    public static Object resolve(String address, Continuation continuation) {
        Function2 lookup = (scope, completion) -> lookup(address);
        return CoroutineBuilders.withContext(Dispatchers.getIO(), lookup, continuation);
    }

    public static String lookup(String address) {
        int at = address.lastIndexOf('@');
        String name = at < 0 ? "_" : address.substring(0, at).toLowerCase(Locale.ROOT);
        String domain = address.substring(at + 1).toLowerCase(Locale.ROOT);
        // encode(String, Charset) came with API 33 (minSdk is 30); this form encodes in file.encoding, UTF-8 on Android.
        String url = "https://" + domain + "/.well-known/nostr.json?name=" + URLEncoder.encode(name);
        String body = UrlContentFetcher.fetchString(url, 10000, 10000, Collections.emptyMap());
        if (body == null) {
            return null;
        }
        try {
            JSONObject names = new JSONObject(body).optJSONObject("names");
            String hex = names == null ? null : names.optString(name, null);
            return hex != null && hex.matches("[0-9a-fA-F]{64}") ? hex.toLowerCase(Locale.ROOT) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
