package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;

public final class PickedImageHandler implements Mapper {
    public final byte kind;
    public final Context context;
    public final AccountRepository repository;
    public final CoroutineScope scope;
    public final MutableState2 fileStore;
    public final MutableState2 cache;
    public final MutableState2 logger;
    public final MutableState2 tracker;
    public final MutableState2 clock;
    public final MutableState2 dispatcher;
    public final MutableState2 config;
    public final MutableState2 api;

    public PickedImageHandler(Context context, AccountRepository repository, CoroutineScope scope, MutableState2 fileStore, MutableState2 cache, MutableState2 logger, MutableState2 tracker, MutableState2 clock, MutableState2 dispatcher, MutableState2 config, MutableState2 api, byte b) {
        this.kind = b;
        this.context = context;
        this.repository = repository;
        this.scope = scope;
        this.fileStore = fileStore;
        this.cache = cache;
        this.logger = logger;
        this.tracker = tracker;
        this.clock = clock;
        this.dispatcher = dispatcher;
        this.config = config;
        this.api = api;
    }

    @Override
    public final Object map(Object obj) {
        Done done = Done.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                Uri pictureUri = (Uri) obj;
                ContentReadLambda reader = new ContentReadLambda(context, pictureUri, null, (byte) 1);
                ProfileComposables.startEditJob(this.repository, this.scope, this.fileStore, this.cache, this.logger, this.tracker, this.clock, this.dispatcher, this.config, this.api, ImageKind.Picture, reader);
                return done;
            }
            default: {
                Uri bannerUri = (Uri) obj;
                ContentReadLambda reader = new ContentReadLambda(context, bannerUri, null, (byte) 2);
                ProfileComposables.startEditJob(this.repository, this.scope, this.fileStore, this.cache, this.logger, this.tracker, this.clock, this.dispatcher, this.config, this.api, ImageKind.Banner, reader);
                return done;
            }
        }
    }
}
