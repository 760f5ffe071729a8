package unnamed;

/**
 * What a scanned QR code is read for (QrCodeParser.parse): PickRecipient fills the new chat's
 * recipient field with the key (f3 13); ViewProfile opens the profile, so an nprofile's relay hints
 * are kept with its key (QrCodes).
 */
public enum QrScanPurpose {
    PickRecipient,
    ViewProfile
}
