package unnamed;

import java.util.List;

/**
 * A scanned public key (QrCodeParser): value is the key as the recipient field takes it (the npub
 * or the 64-character hex key; an nprofile's key in hex), relays the nprofile's relay hints when
 * read for ViewProfile (empty otherwise).
 */
public final class QrPublicKey implements QrScanResult {
    public final String value;
    public final List<String> relays;

    public QrPublicKey(String value, List<String> relays) {
        this.value = value;
        this.relays = relays;
    }
}
