/*
 * Classifies a document attachment from its mime type and file name. byMime decides first. Only
 * when it gives Generic does the name's extension decide, through byExtension, which also covers
 * unlisted extensions by asking Android's MimeTypeMap for their mime type and classifying that.
 * The label is looked up from the mime type alone, and only when the name has no extension.
 */
package unnamed;

import java.util.Locale;

/**
 * The type of a document attachment from its mime type and file name (ChatComposables' reply preview): the kind by
 * the mime type, else by the name's extension (Generic when neither tells), and the label: the type's extension in
 * capitals ("PDF") when the file name carries no extension of its own, else none.
 */
public final class DocumentTypes {
    private DocumentTypes() {
    }

    public static DocumentType resolve(String mimeType, String fileName) {
        // Both arguments must be non-null; trimming and lower-casing let " Application/PDF " match
        // the exact comparisons in byMime.
        String mime = mimeType.trim().toLowerCase(Locale.ROOT);
        String name = fileName.replace('\\', '/');
        // Either separator style yields the last path segment: "dir\\a.pdf" gives "a.pdf"; with no
        // separator lastIndexOf is -1, so substring(0) keeps the whole name.
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // dot > 0 treats a leading dot (".profile") as no extension, and the upper bound excludes
        // a trailing dot ("file."); "Report.PDF" yields "pdf".
        String extension = dot > 0 && dot < name.length() - 1 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : null;
        FileKind kind = byMime(mime);
        // A mime type that already names a kind wins over a conflicting extension.
        if (kind == FileKind.Generic && extension != null) {
            kind = byExtension(extension);
        }
        String label = null;
        if (extension == null) {
            String typeExtension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            label = typeExtension == null ? null : typeExtension.toUpperCase(Locale.ROOT);
        }
        return new DocumentType(kind, label);
    }

    private static FileKind byMime(String mime) {
        if (mime.equals("application/vnd.android.package-archive")) return FileKind.AndroidPackage;
        if (mime.equals("application/pdf")) return FileKind.Pdf;
        if (mime.startsWith("audio/")) return FileKind.Audio;
        if (mime.startsWith("video/")) return FileKind.Video;
        if (mime.startsWith("image/")) return FileKind.Image;
        // The tests run in order, so a mime type matching several substrings takes the first kind
        // that matches.
        if (mime.contains("zip") || mime.contains("compressed") || mime.contains("x-tar") || mime.contains("x-7z")
                || mime.contains("x-rar") || mime.contains("gzip")) return FileKind.Archive;
        if (mime.contains("spreadsheet") || mime.contains("ms-excel") || mime.equals("text/csv")) return FileKind.Spreadsheet;
        if (mime.contains("presentation") || mime.contains("ms-powerpoint")) return FileKind.Presentation;
        if (mime.contains("wordprocessing") || mime.contains("msword") || mime.contains("opendocument.text")
                || mime.equals("application/rtf")) return FileKind.Document;
        // "text/x-" is tested before the general "text/" so that "text/x-python" counts as Code,
        // not Text.
        if (mime.equals("application/json") || mime.equals("application/xml") || mime.equals("application/javascript")
                || mime.startsWith("text/x-")) return FileKind.Code;
        if (mime.startsWith("text/")) return FileKind.Text;
        return FileKind.Generic;
    }

    private static FileKind byExtension(String extension) {
        switch (extension) {
            case "apk":
                return FileKind.AndroidPackage;
            case "pdf":
                return FileKind.Pdf;
            case "zip": case "7z": case "rar": case "tar": case "gz": case "tgz":
                return FileKind.Archive;
            case "doc": case "docx": case "odt": case "rtf":
                return FileKind.Document;
            case "xls": case "xlsx": case "ods": case "csv":
                return FileKind.Spreadsheet;
            case "ppt": case "pptx": case "odp":
                return FileKind.Presentation;
            case "txt": case "md":
                return FileKind.Text;
            case "json": case "xml": case "js": case "kt": case "java": case "py": case "c": case "h": case "cpp": case "rs":
            case "go": case "sh": case "html": case "css":
                return FileKind.Code;
            default:
                // byMime never calls back into byExtension, so this cannot loop; an extension
                // unknown to the map stays Generic.
                String mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                return mime == null ? FileKind.Generic : byMime(mime);
        }
    }
}
