package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The steps of DmAppStateWorker's video metadata read (NostrVideoMetadata.kt) under the name it
 * builds them by: MessageValueConverter's kinds 26 (whether a tag is an "imeta" tag) and 27 (an imeta
 * tag's entries, MetadataMapper's map, as a NostrEventVideoMetadata, null without a usable url).
 */
@SuppressWarnings("rawtypes")
public final class EventLambdas implements Function1 {
    private final MessageValueConverter step;

    public EventLambdas(byte kind) {
        this.step = new MessageValueConverter(kind);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
