package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * The automatic media download policy of one account: which media types are fetched without a tap on
 * which kind of connection (the settings' auto-download rows, ChipRowLambda and MediaAutoDownloadSectionsKt
 * read it, DispatchedLambda 3 edits it). AccountManager keeps it in the app's preferences under
 * getAutoDownloadKey(account), as encode() writes it.
 */
public final class SettingsState {
    /** The account the policy is for (null: no active account). */
    public final String account;

    /** The allowed pairs, each "MediaType:ConnectionType", in a stable order. */
    private final Set<String> enabled;

    private SettingsState(String account, Set<String> enabled) {
        this.account = account;
        this.enabled = enabled;
    }

    private static String entry(MediaType type, ConnectionType connection) {
        return type.name() + ":" + connection.name();
    }

    /**
     * The policy an account has before its first change: every media type on Wi-Fi, images and voice
     * messages on mobile data and metered networks, nothing while roaming.
     */
    public static SettingsState defaults(String account) {
        Set<String> enabled = new TreeSet<>();
        for (MediaType type : MediaType.values()) {
            enabled.add(entry(type, ConnectionType.Wifi));
        }
        for (ConnectionType connection : new ConnectionType[]{ConnectionType.Mobile, ConnectionType.Metered}) {
            enabled.add(entry(MediaType.Image, connection));
            enabled.add(entry(MediaType.Audio, connection));
        }
        return new SettingsState(account, enabled);
    }

    /** The policy as encode() wrote it; the defaults when nothing was stored. Unknown entries are dropped. */
    public static SettingsState decode(String account, String encoded) {
        if (encoded == null) {
            return defaults(account);
        }
        Set<String> enabled = new TreeSet<>();
        for (String part : encoded.split(",")) {
            String[] pair = part.trim().split(":");
            if (pair.length != 2) {
                continue;
            }
            try {
                enabled.add(entry(MediaType.valueOf(pair[0]), ConnectionType.valueOf(pair[1])));
            } catch (IllegalArgumentException unknown) {
                // an entry of a type or connection this version does not know
            }
        }
        return new SettingsState(account, enabled);
    }

    public boolean isEnabled(MediaType type, ConnectionType connection) {
        return enabled.contains(entry(type, connection));
    }

    /** The same question as the network type filter list asks it. */
    public boolean allows(MediaType type, ConnectionType connection) {
        return isEnabled(type, connection);
    }

    /** This policy with [type] on [connection] turned on or off. */
    public SettingsState withEnabled(MediaType type, ConnectionType connection, boolean on) {
        Set<String> updated = new TreeSet<>(enabled);
        if (on) {
            updated.add(entry(type, connection));
        } else {
            updated.remove(entry(type, connection));
        }
        return new SettingsState(account, updated);
    }

    /** The stored form: the allowed pairs joined by commas ("" when nothing is allowed). */
    public String encode() {
        return String.join(",", enabled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingsState
                && java.util.Objects.equals(account, ((SettingsState) other).account)
                && enabled.equals(((SettingsState) other).enabled);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(account, enabled);
    }
}
