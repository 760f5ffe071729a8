package unnamed;

/** The profile scanner's reading of a QR code (QrCodes.parse): the QrCodeParser purpose it stands for. */
public enum QrPurpose {
    ViewProfile(QrScanPurpose.ViewProfile),
    PickRecipient(QrScanPurpose.PickRecipient);

    public final QrScanPurpose scanPurpose;

    QrPurpose(QrScanPurpose scanPurpose) {
        this.scanPurpose = scanPurpose;
    }
}
