package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The two lookups of MessageMediaUtils.fetchMediaBytes in the account's media cache (AccountManager.contentCache)
 * under the attachment's cache key: kind 2, run on the main thread, reads an entry that the cache's index already
 * holds and that fits the memory budget; kind 3, run on the IO scheduler, first reads the index from disk and
 * then the whole entry. Each gives the bytes, or null with none. Kinds 0 and 1 are ChatSelectionUtils.syncAccount's
 * two passes (SyncWork) that drop the attachment's entry from the cache: kind 0, on the background dispatcher, while
 * the cache's index already holds it; kind 1, on the IO scheduler, after reading the index from disk. Each gives
 * whether it dropped one.
 */
public final class MediaLoadLambdas extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ChatController session;
    public final String key;

    public MediaLoadLambdas(byte kind, Continuation continuation, ChatController session, String key) {
        super(2, continuation);
        this.kind = kind;
        this.session = session;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaLoadLambdas(this.kind, continuation, this.session, this.key);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaLoadLambdas) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FileStore cache = this.session.accountManager.contentCache;
        if (this.kind == 0) {
            return cache.contains(this.key) && cache.delete(this.key);
        }
        if (this.kind == 1) {
            cache.hydrate();
            return cache.delete(this.key);
        }
        if (this.kind == 2) {
            return cache.contains(this.key) ? cache.read(this.key, true) : null;
        }
        return cache.containsAfterHydration(this.key) ? cache.read(this.key, false) : null;
    }
}
