/*
 * A two-argument coroutine body whose kind byte selects one of three jobs over a shared list. Kind
 * 0 returns a new list in which image attachments without a thumbhash gain one computed from a
 * downsampled bitmap. Kind 1 releases every file through AttachmentCacheManager and then empties
 * the list. Other kinds normalize the list with NetworkHelpers, filter it with if6.g0, and finish
 * it through a98.r0 with 4 and a98.s0. The method m is the entry point: it builds a fresh instance
 * through create and runs it with Unit.
 */
package unnamed;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AttachmentContinuation extends ox8 implements oy3 {
    public final byte kind;
    public final List attachments;

    /**
     * The arity of 2 matches m, which receives a scope and a continuation.
     */
    public AttachmentContinuation(List list, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.attachments = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance keeps the same kind and the same list reference, so kind 1 clears the
        // list the caller passed in.
        switch (this.kind) {
            case 0:
                return new AttachmentContinuation(this.attachments, continuation, (byte) 0);
            case 1:
                return new AttachmentContinuation(this.attachments, continuation, (byte) 1);
            default:
                return new AttachmentContinuation(this.attachments, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.attachments;
        switch (this.kind) {
            case 0:
                kz1.c1(obj);
                ArrayList arrayList = new ArrayList(xk1.h0(list, 10));
                for (PendingAttachment pendingAttachment : (List<PendingAttachment>) list) {
                    String mediaType = pendingAttachment.mediaType;
                    byte[] bytes = pendingAttachment.plaintextBytes;
                    // Only entries that pass dt8.a0's "image/" check on the media type and still
                    // lack a thumbhash are rebuilt. Every other entry is added unchanged.
                    if (dt8.a0(mediaType, "image/", true) && pendingAttachment.thumbhash == null) {
                        Set set = ImageDecoder2.heifBrands;
                        // If decoding at the 1280 bound fails, the bitmap is null and the
                        // thumbhash stays null, but a new PendingAttachment is still built.
                        Bitmap bitmap = ImageDecoder2.decodeDownsampled(1280, false, bytes);
                        String thumbhash = bitmap != null ? Blurhash.encodeScaledBlurhash(bitmap) : null;
                        if (bitmap != null) {
                            // The bitmap is recycled only after the blurhash has been computed
                            // from it, which frees its pixel memory before the next attachment is
                            // decoded.
                            bitmap.recycle();
                        }
                        String str2 = pendingAttachment.mediaType;
                        String str3 = pendingAttachment.fileName;
                        String str4 = pendingAttachment.dim;
                        // These getClass calls throw NullPointerException when a required field is
                        // null; dim is not checked.
                        bytes.getClass();
                        str2.getClass();
                        str3.getClass();
                        // The copy keeps bytes, media type, file name and dim, and changes only
                        // the thumbhash.
                        pendingAttachment = new PendingAttachment(bytes, str2, str3, str4, thumbhash);
                    }
                    arrayList.add(pendingAttachment);
                }
                return arrayList;
            case 1:
                kz1.c1(obj);
                AttachmentCacheManager attachmentCacheManager = AttachmentCacheManager.INSTANCE;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    AttachmentCacheManager.releaseFile((File) it.next());
                }
                // Clearing comes after every file has been released, so no entry is dropped before
                // its file is handed back.
                list.clear();
                return tp9.a;
            default:
                kz1.c1(obj);
                List normalized = NetworkHelpers.normalizeAll(list, true);
                Sequence sequence = wk1.r0(normalized);
                if6 predicate = if6.g0;
                return a98.s0(a98.r0(SequencesKt.filter(sequence, predicate), 4));
        }
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return ((AttachmentContinuation) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                CoroutineScope scope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ((AttachmentContinuation) create(scope2, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope scope3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                return ((AttachmentContinuation) create(scope3, continuation3)).invokeSuspend(unit);
        }
    }
}
