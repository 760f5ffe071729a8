package unnamed;

/** A scanned QR code whose text is no Nostr key or entity at all (QrCodeParser). */
public final class QrInvalid implements QrScanResult {
    public static final QrInvalid INSTANCE = new QrInvalid();

    private QrInvalid() {
    }
}
