package unnamed

import kotlin.coroutines.Continuation

/**
 * Where a resumed conversation's list goes (ChatPresenter.launchOnResume: the first row, index [position]), as the
 * scroll command's target.
 */
class ResumeStepLambda(
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : () -> Int? {
    override fun invoke(): Int? = position
}
