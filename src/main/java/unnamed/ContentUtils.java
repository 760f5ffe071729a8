package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.util.Locale;
import java.util.Set;

/**
 * The content helpers of attachments: a content URI's type, a cache file's shareable URI, and
 * whether an attachment is an installable APK.
 */
public final class ContentUtils {
    /** Declared types that tell nothing about the content, so the file name decides. */
    public static final Set<String> genericMimeTypes = Set.of("application/binary", "application/x-binary",
            "binary/octet-stream", "application/unknown", "application/download", "application/x-download",
            "application/force-download");

    private ContentUtils() {
    }

    /** The provider's type for the URI, or null when it has none. */
    public static String getMimeType(ContentResolver resolver, Uri uri) {
        return resolver.getType(uri);
    }

    /** A content URI for a file under the app's FileProvider paths, for a share or view intent. */
    public static Uri uriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * The APK type as declared, or an empty, octet-stream or generic type with a file name ending
     * in ".apk" in any case. The type is compared without its parameters or case.
     */
    public static boolean isApk(String mediaType, String fileName) {
        String type = mediaType == null ? "" : mediaType.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        if (type.equals("application/vnd.android.package-archive")) {
            return true;
        }
        boolean generic = type.isEmpty() || type.equals("application/octet-stream") || genericMimeTypes.contains(type);
        return generic && fileName != null && fileName.trim().toLowerCase(Locale.ROOT).endsWith(".apk");
    }
}
