package unnamed;

/**
 * A file attachment's kind, as MediaAttachmentContent names, labels and draws it (describeAttachmentType,
 * getDisplayName, attachmentIcon switch on the ordinal). The constants are named after the
 * attachment_type_* strings that each ordinal shows (NAMES.md, m3 cycle 22: reading chosen).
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
