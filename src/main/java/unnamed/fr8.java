package unnamed;

import java.util.Map;

/**
 * A stream's content-steering data as TrackSelectionController reads it: the authority that replaces a URI's
 * host when set (a), the query parameters that replace those of the same name (b), and the URI that
 * overrides a track's rebuilt one, by track key (d). LookupKey keeps one as the kind of its key.
 */
public final class fr8 {
    public final String a;
    public final Map<String, String> b;
    public final Map<String, Object> d;

    public fr8(String a, Map<String, String> b, Map<String, Object> d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
