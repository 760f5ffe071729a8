package unnamed;

/**
 * What QrCodeParser reads from a scanned QR code: a public key (QrPublicKey), another Nostr entity
 * (QrUnsupported), text that is no Nostr key at all (QrInvalid.INSTANCE), or nothing readable
 * (QrUnreadable).
 */
public interface QrScanResult {
}
