package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Set;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

public final class ThumbnailLoader extends SuspendLambdaBase implements Function2 {

    public final PreparedPhotoPreview source;
    public final short size;
    public final Context context;
    public final Uri uri;
    public final ObservableValue holder;
    public final boolean isVideo;
    public Object scope;

    public ThumbnailLoader(ObservableValue holder, PreparedPhotoPreview source, int size, boolean isVideo, Context context, Uri uri, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.source = source;
        this.size = (short) size;
        this.isVideo = isVideo;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context context = this.context;
        Uri uri = this.uri;
        ThumbnailLoader copy = new ThumbnailLoader(holder, source, size, isVideo, context, uri, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ChatSupport.rethrowIfFailed(value);
        PreparedPhotoPreview source = this.source;
        Bitmap bitmap;
        if (source != null) {
            Set heifBrands = ImageDecoder2.heifBrands;
            byte[] bytes = source.bytes;
            bitmap = ImageDecoder2.decodeDownsampled(this.size, false, bytes);
        } else {
            Object fallback = null;
            Uri uri = this.uri;
            boolean isVideo = this.isVideo;
            Context context = this.context;
            short size = this.size;
            if (isVideo) {
                // Grab a scaled first frame; any failure leaves the bitmap null.
                Object frame;
                block: {
                    MediaMetadataRetriever retriever;
                        try {
                            retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(context, uri);
                                frame = retriever.getScaledFrameAtTime(0L, 2, size, size);
                            } catch (Throwable error) {
                                try {
                                    retriever.release();
                                } catch (Throwable releaseError) {
                                }
                                throw error;
                            }
                        } catch (Throwable error) {
                            frame = new Failure(error);
                            break block;
                        }
                    try {
                        retriever.release();
                    } catch (Throwable error) {
                    }
                }
                bitmap = (Bitmap) (!(frame instanceof Failure) ? frame : fallback);
            } else {
                Object decoded;
                    try {
                        Set heifBrands = ImageDecoder2.heifBrands;
                        ContentResolver contentResolver = context.getContentResolver();
                        contentResolver.getClass();
                        decoded = ImageDecoder2.decodeUriDownsampled(contentResolver, uri, size);
                    } catch (Throwable error) {
                        decoded = new Failure(error);
                    }
                bitmap = (Bitmap) (!(decoded instanceof Failure) ? decoded : fallback);
            }
        }
        holder.value = bitmap;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ThumbnailLoader copy = (ThumbnailLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }
}
