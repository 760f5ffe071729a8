package unnamed;

public enum FileKind {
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
