package unnamed;

public enum FileKind implements AttachmentKind {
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
    Generic;

    FileKind() {
    }
}
