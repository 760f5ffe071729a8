package unnamed

import dev.ipf.marmotkit.MarmotInterface

/**
 * What MultiHolder's draft layout holds: the source of the core client its messageDraft, saveMessageDraft
 * and deleteMessageDraft calls go to (an account manager's `ClientProvider { marmot }`).
 */
fun interface ClientProvider {
    fun client(): MarmotInterface
}
