package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Set;

/**
 * The content helpers of attachments: a content URI's type, a cache file's shareable URI, and
 * whether an attachment is an installable APK.
 */
public final class ContentUtils extends ContentConfig implements QueryHelper {
    /**
     * The helpers' one instance, as callers that read the object before a call hold it
     * (WorkerCoroutine 1's export reads it before saveStream).
     */
    public static final ContentUtils CONFIG = new ContentUtils();

    /** The same instance as the share import reads it before it queries a URI's size (ContentUriCollector). */
    public static final ContentUtils queryHelper = CONFIG;

    /**
     * The registry that the composer's media slots' release holds while it deletes their cache folders (CleanupTask 9
     * reads it and registers nothing: the deletes' errors are discarded); an empty one.
     */
    public static final Wrapper2 defaultWrapper = new Wrapper2();

    /** Declared types that tell nothing about the content, so the file name decides. */
    public static final Set<String> genericMimeTypes = Set.of("application/binary", "application/x-binary",
            "binary/octet-stream", "application/unknown", "application/download", "application/x-download",
            "application/force-download");

    private ContentUtils() {
    }

    /**
     * Logs a failed operation under the app state's log tag, by the operation's name as the error rows show it
     * ("Operation: NAME"; DispatchAction 17: MEDIA_LIBRARY_URL_OPEN when no app opens a link). It is not shown.
     */
    public static void logError(AccountRepository repository, String operation, Throwable error) {
        android.util.Log.w("DMAppState", "Operation: " + operation, error);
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
    /**
     * Saves image bytes to the shared Pictures collection under the file name and type (the "save
     * to gallery" of a shared image). The entry stays pending until every byte is written; on a
     * failure it is removed and the failure rethrown.
     */
    public static Uri saveMedia(Context context, byte[] bytes, String fileName, String mimeType) throws IOException {
        return save(context, fileName, mimeType, Environment.DIRECTORY_PICTURES,
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), output -> output.write(bytes));
    }

    /**
     * Saves a downloaded file to the shared collection of its type under the file name and type (a
     * message's video saved from the conversation: the Movies collection; any other type the
     * Pictures one, as saveMedia: reading chosen, MediaSaver hands it videos). The entry stays pending
     * until every byte is copied; on a failure it is removed and the failure rethrown, unchecked
     * (DmAppStateWorker's step lets it propagate).
     */
    public static Uri saveToFile(Context context, File file, String fileName, String mimeType) {
        boolean video = mimeType != null && mimeType.startsWith("video/");
        Uri collection = video
                ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                : MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        try {
            return save(context, fileName, mimeType, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES, collection, output -> {
                try (InputStream input = new FileInputStream(file)) {
                    FileUtils.copy(input, output);
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private interface StreamWriter {
        void writeTo(OutputStream output) throws IOException;
    }

    /** Inserts a pending entry into the collection, writes it, and publishes it; a failed write removes it. */
    private static Uri save(Context context, String fileName, String mimeType, String relativePath, Uri collection, StreamWriter writer) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            throw new IOException("MediaStore insert failed");
        }
        try (OutputStream output = resolver.openOutputStream(uri)) {
            if (output == null) {
                throw new IOException("MediaStore output unavailable");
            }
            writer.writeTo(output);
        } catch (IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
            throw e;
        }
        ContentValues done = new ContentValues();
        done.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, done, null, null);
        return uri;
    }

    /**
     * Whether a job may still act for [accountRef]: only the app's active account may (the same
     * rule as the forward client's GroupGuards); DeveloperToolsUtils.ensureAccessible throws when not.
     */
    public static boolean hasAccess(AccountManager account, String accountRef) {
        return accountRef != null && accountRef.equals(account.getActivePubkeyHex());
    }

    /** [saveMedia] under the name the attachment save path calls (SuspendActionLambda2 28 and 29's image branch). */
    public static Uri saveImage(Context context, byte[] bytes, String fileName, String mimeType) throws IOException {
        return saveMedia(context, bytes, fileName, mimeType);
    }

    /** [saveToFile] under the name the attachment save path calls (SuspendActionLambda2 27, the same step as DmAppStateWorker 0). */
    public static Uri saveFile(Context context, File file, String fileName, String mimeType) {
        return saveToFile(context, file, fileName, mimeType);
    }

    /**
     * Saves a video read from the stream to the shared Movies collection under the file name and type
     * (SuspendActionLambda2 29's video branch): saveToFile's video save, from a stream in place of a file.
     */
    public static Uri saveVideo(Context context, InputStream input, String fileName, String mimeType) throws IOException {
        return save(context, fileName, mimeType, Environment.DIRECTORY_MOVIES,
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), output -> FileUtils.copy(input, output));
    }

    /**
     * Saves a document read from the stream to the shared Downloads collection under the file name
     * and type (SuspendActionLambda2 29's branch for a type neither image/ nor video/): saveVideo's
     * save, in Downloads.
     */
    public static Uri saveDocument(Context context, InputStream input, String fileName, String mimeType) throws IOException {
        return save(context, fileName, mimeType, Environment.DIRECTORY_DOWNLOADS,
                MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), output -> FileUtils.copy(input, output));
    }

    /**
     * Saves a file's content read from the stream to the shared collection of its type under the file
     * name and type (WorkerCoroutine 1, the export of a downloaded file to shared storage): a video to
     * Movies and any type neither image/ nor video/ to Downloads (saveVideo, saveDocument), an image to
     * Pictures (saveMedia's collection). A failure is rethrown unchecked, as saveToFile's.
     */
    public static Uri saveStream(Context context, InputStream input, String fileName, String mimeType) {
        String type = mimeType == null ? "" : mimeType;
        try {
            if (type.startsWith("video/")) {
                return saveVideo(context, input, fileName, mimeType);
            }
            if (type.startsWith("image/")) {
                return save(context, fileName, mimeType, Environment.DIRECTORY_PICTURES,
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), output -> FileUtils.copy(input, output));
            }
            return saveDocument(context, input, fileName, mimeType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The attachment at index of message messageIdHex as the conversation holds it now, else attachment as the caller
     * had it (MediaAttachmentContinuation2 is its frame); scope is the caller's coroutine and is not read here.
     */
    public static Object resolveAttachment(ChatController chat, String messageIdHex, int index,
            dev.ipf.marmotkit.MediaAttachmentReferenceFfi attachment, SuspendLambdaBase scope, kotlin.coroutines.Continuation completion) {
        return chat.resolveAttachment(messageIdHex, index, attachment);
    }
}
