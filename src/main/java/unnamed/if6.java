package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The relay URL resolve-time check under the name AttachmentContinuation's relay list filters by (kind 2: the
 * normalized relays that pass it, four at most): it hands on to RelayUrlResolveCheck's function reference.
 */
public final class if6 implements Function1<Object, Boolean> {
    public static final if6 g0 = new if6();

    private if6() {
    }

    @Override
    public Boolean invoke(Object url) {
        return (Boolean) RelayUrlResolveCheck.RELAY_URL_CHECK.invoke(url);
    }
}
