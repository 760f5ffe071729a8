package unnamed;

/**
 * The profile scanner's reading (QrCodes.FORMAT): QrCodeParser's result in the profile screen's
 * terms.
 */
public final class QrFormat {
    public QrResult read(String scanned, QrPurpose purpose) {
        QrScanResult result = QrCodeParser.parse(scanned, purpose.scanPurpose);
        if (result instanceof QrPublicKey) {
            QrPublicKey key = (QrPublicKey) result;
            return key.relays.isEmpty() ? new ProfileResult(key.value) : new ProfileWithRelaysResult(key.value, key.relays);
        }
        if (result instanceof QrUnsupported) {
            return NotProfileResult.INSTANCE;
        }
        return new InvalidResult(scanned);
    }
}
