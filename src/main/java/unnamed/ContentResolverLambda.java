package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block over a content Uri, run on the IO dispatcher (ContentReadLambda): kind 19, the
 * one kind any file builds, reads the whole content through the resolver (ContentBytes.kt) and gives its bytes. A
 * suspend lambda written the way the compiler writes one.
 */
public final class ContentResolverLambda extends SuspendLambdaBase implements Function2 {
    public Object receiver;
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public ContentResolverLambda(ContentResolver contentResolver, Uri uri, Continuation continuation, int kind) {
        super(2, continuation);
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContentResolverLambda lambda = new ContentResolverLambda(this.contentResolver, this.uri, continuation, this.kind);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentResolverLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatSupport.rethrowIfFailed(obj);
        return ContentBytesKt.readBytes(this.contentResolver, this.uri);
    }
}
