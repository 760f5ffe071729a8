package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanCheckProvider implements yx3 {

    public final byte kind;
    public final SyncStateController source;

    public BooleanCheckProvider(SyncStateController source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        SyncStateController source = this.source;

        switch (kind) {
            case 0:
                return source.isBusy();
            case 1:
                return source.state instanceof LocalMediaSource;
            case 2:
                return source.state instanceof LocalMediaSource;
            default:
                return source.getState();
        }
    }
}
