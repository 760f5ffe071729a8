package unnamed;

/** The profile scanner's QR reading (StateMachineTask 22), as QrFormat gives it. */
public final class QrCodes {
    public static final QrFormat FORMAT = new QrFormat();

    private QrCodes() {
    }

    public static QrResult parse(String scanned, QrPurpose purpose) {
        return FORMAT.read(scanned, purpose);
    }
}
