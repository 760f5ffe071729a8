package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function0;

/**
 * Turns a fetched message into the read-aloud's queue entry (TtsController.resolver, which
 * MultiAdapter.resolveMessageMatch runs over a fetched page): the controller's paragraph wrapper, in
 * the locale the session reads in; null for a message with nothing to speak.
 */
public final class MessageResolver {
    public final ParagraphWrapper wrapper;

    public MessageResolver(ParagraphWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public CacheEntry resolve(FetchResult result, Function0 locale, CancellationCheck check) {
        return this.wrapper.wrapText(result, (Locale) locale.invoke(), check);
    }
}
