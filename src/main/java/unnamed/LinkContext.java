package unnamed;

/** What a scanned link is read for (LinkParser.parse): the QrCodeParser purpose it stands for. */
public enum LinkContext {
    ViewProfile(QrScanPurpose.ViewProfile);

    public final QrScanPurpose scanPurpose;

    LinkContext(QrScanPurpose scanPurpose) {
        this.scanPurpose = scanPurpose;
    }
}
