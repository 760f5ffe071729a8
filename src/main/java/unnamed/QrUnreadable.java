package unnamed;

/** A scanned QR code with no text in it (QrCodeParser): blank or empty. */
public final class QrUnreadable implements QrScanResult {
    public final String text;

    public QrUnreadable(String text) {
        this.text = text;
    }
}
