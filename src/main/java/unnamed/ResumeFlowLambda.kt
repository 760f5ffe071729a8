package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A resume's launch (ChatPresenter.launchOnResume): [callback] is run, then the list goes to [step]'s row, smoothly
 * when [resumeFlag] is 1, else directly (nudged while far).
 */
class ResumeFlowLambda(
    private val resumeFlag: Int,
    private val callback: ResumeCallback,
    private val step: ResumeStepLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** The launched block's call in the continuation-passing form (a suspend (ScrollCommand) block as ScopedLaunchLambda runs it). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(command: Any?, continuation: Any?): Any? =
        suspend { run(command as ScrollCommand) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(command: ScrollCommand): Boolean {
        callback()
        val position = step() ?: return false
        return if (resumeFlag == 1) command.scrollToPositionSmooth(position, step) else command.scrollToPositionWithRetries(position, 0, step)
    }
}

/**
 * The block that runs [toggle] once the launch is under way (ChatPresenter's dispatch of a resumed anchor, kind 5):
 * its function-typed form, under the name the presenter calls it by.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CallbackLambda(toggle: ResumeCallback, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend (ScrollCommand) -> Unit = { command ->
        command.checkNotSuperseded()
        toggle()
    }
    return block as Function2<Any?, Any?, Any?>
}
