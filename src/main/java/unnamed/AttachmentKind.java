package unnamed;

/**
 * What kind of file an attachment is, in the order the attachment row's label and icon switch on
 * (MediaAttachmentContent.getDisplayName: attachment_type_android_package ... attachment_type_file).
 */
public enum AttachmentKind {
    AndroidPackage,
    Pdf,
    Archive,
    Document,
    Spreadsheet,
    Presentation,
    Text,
    Code,
    Audio,
    Video,
    Image,
    File
}
