package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.text.Regex;

/**
 * Reads the text of a scanned QR code as a Nostr public key (f3 13, the new chat's recipient scan;
 * QrCodes, the profile scan). Accepted: a profile link, nostr:npub or bare npub
 * (OnboardingScreens.parseProfileLink), a 64-character hex key and an nprofile (its TLV's type-0
 * entry, 32 bytes, is the key; its type-1 entries are relay hints), each with or without "nostr:".
 */
public final class QrCodeParser {
    /** A bare hex public key (NostrKeyPatterns.hexKeyPattern). */
    public static final Regex Companion = NostrKeyPatterns.hexKeyPattern;

    private QrCodeParser() {
    }

    public static QrScanResult parse(String scanned, QrScanPurpose purpose) {
        String text = scanned == null ? "" : StringUtils.trim(scanned).toString();
        if (text.isEmpty()) {
            return new QrUnreadable(scanned);
        }
        ProfileLink link = OnboardingScreens.parseProfileLink(text);
        if (link != null) {
            return new QrPublicKey(link.key, Collections.emptyList());
        }
        String bare = text.regionMatches(true, 0, "nostr:", 0, 6) ? text.substring(6) : text;
        if (Companion.matches(bare)) {
            return new QrPublicKey(bare.toLowerCase(Locale.ROOT), Collections.emptyList());
        }
        Bech32Result decoded = Bech32Utils.decodeBech32(bare);
        if (decoded == null) {
            return QrInvalid.INSTANCE;
        }
        if (decoded.hrp.equals("npub")) {
            List<Integer> npubBytes = Bech32Utils.convertBits(decoded.data);
            return npubBytes != null && npubBytes.size() == 32 ? new QrPublicKey(bare.toLowerCase(Locale.ROOT), Collections.emptyList()) : QrInvalid.INSTANCE;
        }
        if (!decoded.hrp.equals("nprofile")) {
            return NostrKeyPatterns.allNostrPrefixes.contains(decoded.hrp + "1") ? new QrUnsupported(decoded.hrp) : QrInvalid.INSTANCE;
        }
        List<Integer> bytes = Bech32Utils.convertBits(decoded.data);
        LinkedHashMap<Integer, List<List<Object>>> tlv = bytes == null ? null : TlvParser.parse(bytes);
        List key = tlv == null ? null : TlvParser.firstEntry(tlv, 32);
        if (key == null) {
            return QrInvalid.INSTANCE;
        }
        List<String> relays = new ArrayList<>();
        List<List<Object>> relayEntries = tlv.get(1);
        if (purpose == QrScanPurpose.ViewProfile && relayEntries != null) {
            for (List<Object> entry : relayEntries) {
                String relay = ByteUtils.decodeUtf8(entry);
                if (relay != null) {
                    relays.add(relay);
                }
            }
        }
        return new QrPublicKey(ByteUtils.toHex(key), relays);
    }
}
