package unnamed

import dev.ipf.marmotkit.MarmotInterface

/**
 * Where the app state's draft loads come from (MuteCache.source; BackgroundJobCoroutine 16 reads its value as the
 * draft repository that accepts a load's token): the core's message drafts (MessageDraftStore), made on first use.
 */
class DraftSource(core: () -> MarmotInterface) : ValueHolder {
    private val repository: MessageDraftStore by lazy { MessageDraftStore(core()) }

    override fun getValue(): MessageDraftStore = repository
}
