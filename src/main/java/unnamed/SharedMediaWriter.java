/*
 * Suspend block with two modes over one context, file name and byte array. Mode 0 saves an image
 * to media: it reads the MIME type from the image header without decoding pixels, falls back to a
 * type chosen by file extension, calls ContentUtils.saveMedia and yields true. Mode 1 writes the
 * bytes to a temp file in the cache's shared_media folder, tracks it through AttachmentFiles, and
 * returns a FileProvider content Uri. The constructor's argument order picks the mode, and create
 * rebuilds the same mode for a new completion.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SharedMediaWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Context context;
    public final String fileName;
    public final byte[] bytes;

    /**
     * Bytes before the name selects mode 0, the save-to-media path.
     */
    public SharedMediaWriter(Context context, byte[] bytes, String fileName, Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.context = context;
        this.bytes = bytes;
        this.fileName = fileName;
    }

    /**
     * Name before the bytes selects mode 1, the share-file path.
     */
    public SharedMediaWriter(Context context, String fileName, byte[] bytes, Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.context = context;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    /**
     * Builds a fresh instance with the same mode, context, name and bytes for the given
     * completion.
     */
    @Override
    public final Continuation create(Object param, Continuation completion) {
        byte mode = this.mode;
        byte[] bytes = this.bytes;
        String fileName = this.fileName;
        Context context = this.context;
        switch (mode) {
            case 0:
                return new SharedMediaWriter(context, bytes, fileName, completion);
            default:
                return new SharedMediaWriter(context, fileName, bytes, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte mode = this.mode;
            // usageReserved starts at 1 and drops to 0 only if reservation throws. The failure
            // handler therefore decrements usage only after a successful increment.
            int usageReserved = 1;
            byte[] bytes = this.bytes;
            String fileName = this.fileName;
            Context context = this.context;
            switch (mode) {
                case 0: {
                    // Surfaces an exception carried by the resumed result before any work starts.
                    ChatSupport.rethrowIfFailed(result);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds makes decodeByteArray read only the header, filling
                    // outMimeType without allocating a bitmap; bytes it cannot read leave
                    // outMimeType null.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

                    String mimeType = options.outMimeType;
                    if (mimeType == null) {

                        // Takes the text after the last dot, or "" if there is none, lowercased
                        // with Locale.ROOT so locale rules cannot change the match. For example,
                        // "photo.PNG" gives "png" and image/png, while "photo" or "photo.bmp" fall
                        // back to image/jpeg.
                        String extension = StringUtils.substringAfterLast(fileName, '.', "");
                        Locale locale = Locale.ROOT;
                        extension = GeneralUtils.toLowerCase(locale, extension, locale);

                        switch (extension) {
                            case "png":
                                mimeType = "image/png";
                                break;
                            case "gif":
                                mimeType = "image/gif";
                                break;
                            case "heic":
                                mimeType = "image/heic";
                                break;
                            case "heif":
                                mimeType = "image/heif";
                                break;
                            case "webp":
                                mimeType = "image/webp";
                                break;
                            default:
                                mimeType = "image/jpeg";
                                break;
                        }
                    }

                    ContentUtils.saveMedia(context, bytes, fileName, mimeType);
                    return Boolean.TRUE;
                }
                default: {
                    ChatSupport.rethrowIfFailed(result);
                    // mkdirs creates the folder and any missing parents, and leaves an existing
                    // folder as it is.
                    File sharedDir = new File(context.getCacheDir(), "shared_media");
                    sharedDir.mkdirs();
                    Set heifBrands = ImageDecoder2.heifBrands;
                    String safeName = ImageDecoder2.sanitizeFileName(fileName);
                    // createTempFile puts a unique part between "share_" and "_" plus the
                    // sanitized name. Repeated shares of the same name get distinct files; "a.png"
                    // becomes share_ then digits then _a.png.
                    File tempFile = File.createTempFile("share_", "_".concat(safeName), sharedDir);
                    tempFile.getClass();

                    try {
                        try {
                            AttachmentFiles files = AttachmentFiles.INSTANCE;
                            // The size check runs first with the byte count; if it throws,
                            // incrementUsage is never reached.
                            AttachmentFiles.enforceSizeLimit(tempFile, bytes.length);
                            AttachmentFiles.incrementUsage(tempFile);
                        } catch (Throwable reserveError) {
                            // Nothing was reserved, so nothing must be released below.
                            usageReserved = 0;
                            throw reserveError;
                        }
                        FileOutputStream output = new FileOutputStream(tempFile);
                        try {
                            // On a write error the stream is closed with that error passed to
                            // closeSafely, and the same error then goes to the outer handler.
                            output.write(bytes);
                        } catch (Throwable writeError) {
                            try {
                                throw writeError;
                            } catch (Throwable rethrown) {
                                StringResources.closeSafely(output, writeError);
                                throw rethrown;
                            }
                        }
                        output.close();
                        // releaseFile runs only after the bytes are written and the stream is
                        // closed.
                        AttachmentFiles.releaseFile(tempFile);
                    } catch (Throwable failure) {
                        // After a failure, usage is decremented only if it was reserved, then the
                        // partial temp file is deleted. Delete errors are swallowed so that the
                        // original failure is what gets rethrown.
                        if (usageReserved != 0) {
                            AttachmentFiles files3 = AttachmentFiles.INSTANCE;
                            AttachmentFiles.decrementUsage(tempFile);
                        }
                        try {
                            tempFile.delete();
                        } catch (Throwable ignored) {
                        }
                        throw failure;
                    }
                    // The authority is the package name plus ".fileprovider", and FileProvider
                    // resolves the Uri only if a provider with that authority is declared.
                    return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from createTempFile or the write, leave
            // this method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the body at once on a fresh instance with Unit as the result. Mode 0 returns TRUE
     * whatever invokeSuspend returned, while mode 1 returns the Uri from invokeSuspend.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        byte mode = this.mode;

        Unit unit = Unit.INSTANCE;

        CoroutineScope scope = (CoroutineScope) param1;
        Continuation completion = (Continuation) param2;
        switch (mode) {
            case 0:
                ((SharedMediaWriter) create(scope, completion)).invokeSuspend(unit);
                return Boolean.TRUE;

            default: {
                return ((SharedMediaWriter) create(scope, completion)).invokeSuspend(unit);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
