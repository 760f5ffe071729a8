package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

/**
 * MultiTaskCoroutine kind 10's classification, outside the lock and within 200 ms: [block] run
 * with the classifier as its argument.
 */
class ClassifierTask(
    private val classifier: TextClassifier?,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(classifier, continuation)
}
