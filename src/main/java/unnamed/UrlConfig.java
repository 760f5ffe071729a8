package unnamed;

import java.util.List;

/**
 * The configured relay URLs whose hosts the relay check allows (CompositionLocalDefaults 11, NetworkHelpers'
 * ALLOWED_HOSTS_LAZY): the app's default relays, RelayDefaults.list.
 */
public final class UrlConfig {
    public static final List<String> urls = RelayDefaults.list;

    private UrlConfig() {
    }
}
