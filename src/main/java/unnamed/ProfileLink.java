package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;

/**
 * A profile link's npub (OnboardingScreens.parseProfileLink: a web profile page, a nostr: URI or
 * the bare npub), read as `key` (NostrKeyUtils), `pubkey` (PubkeyNormalizer) and `identifier`
 * (ClipboardNostrHelper): one value under the callers' three names. Its statics are the link forms
 * parseProfileLink accepts: the web schemes and hosts (njump.me, the nostr web gateway: a reading
 * chosen, no file names the hosts), the nostr scheme, and the check of an npub's data part.
 */
public final class ProfileLink extends NostrLink {
    public static final Regex pattern = new Regex("^npub1[ac-hj-np-z02-9]{58}$");
    public static final List webSchemes = CollectionsKt.listOf("https", "http");
    public static final Set webHosts = SetsKt.setOf("njump.me", "www.njump.me");
    public static final List nostrSchemes = CollectionsKt.listOf("nostr");
    public static final NpubData npubData = new NpubData();

    public final String key;
    public final String pubkey;

    public ProfileLink(String npub) {
        super(npub);
        this.key = npub;
        this.pubkey = npub;
    }

    /** The 58 characters after "npub1": valid when the whole npub passes the bech32 checksum. */
    public static final class NpubData {
        public final boolean isValid(String data) {
            Bech32Result decoded = Bech32Utils.decodeBech32("npub1" + data);
            return decoded != null && decoded.hrp.equals("npub");
        }
    }
}
