package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class PickedImageHandler implements Mapper {
    public final byte kind;
    public final Context context;
    public final AccountRepository repository;
    public final CoroutineScope scope;
    public final MutableState fileStore;
    public final MutableState cache;
    public final MutableState logger;
    public final MutableState tracker;
    public final MutableState clock;
    public final MutableState dispatcher;
    public final MutableState config;
    public final MutableState api;

    public PickedImageHandler(Context context, AccountRepository repository, CoroutineScope scope, MutableState fileStore, MutableState cache, MutableState logger, MutableState tracker, MutableState clock, MutableState dispatcher, MutableState config, MutableState api, byte b) {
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
        Object done = Done.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                Uri pictureUri = (Uri) obj;
                ContentReadLambda reader = new ContentReadLambda(context, pictureUri, null, (byte) 1);
                ProfileComposables.startEditJob(this.repository, this.scope, this.fileStore, this.cache, this.logger, this.tracker, this.clock, this.dispatcher, this.config, this.api, ProfileImageKind.IMAGE, reader);
                return done;
            }
            default: {
                Uri bannerUri = (Uri) obj;
                ContentReadLambda reader = new ContentReadLambda(context, bannerUri, null, (byte) 2);
                ProfileComposables.startEditJob(this.repository, this.scope, this.fileStore, this.cache, this.logger, this.tracker, this.clock, this.dispatcher, this.config, this.api, ProfileImageKind.BANNER, reader);
                return done;
            }
        }
    }
}
