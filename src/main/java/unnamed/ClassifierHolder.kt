package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

/**
 * The TextClassifier that MultiTaskCoroutine kind 10 reuses or loads under [accessLock]; the
 * classifier comes from [context]'s TextClassificationManager (ClassifierLoader). SuspendFunction is
 * this holder for one kind of text (BackgroundTask 15 opens its classification session).
 */
open class ClassifierHolder(@JvmField val context: Context) {
    @JvmField val accessLock = AsyncLockImpl()

    @JvmField var classifier: TextClassifier? = null
}
