package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation

/**
 * The emoji picker's catalog load, in the compiled suspend lambda's form (ResumableLambda 2 hands it to withContext
 * on the IO dispatcher for the picker's produceState): the catalog read once per process from the app's raw
 * resource (a JSON array of EmojiCatalogParser's entries) and kept in [EmojiCatalogParser.cachedCatalog]. It never
 * suspends. [kind] is the lambda's kind as the caller builds it (2).
 */
class ContextLoadLambda(
    val appContext: Context?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        ContextLoadLambda(appContext, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as ContextLoadLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        EmojiCatalogParser.cachedCatalog?.let { return it }
        val raw = appContext!!.resources.openRawResource(R.raw.emoji_catalog).bufferedReader().use { it.readText() }
        return EmojiCatalogParser.parseCatalog(raw).also { EmojiCatalogParser.cachedCatalog = it }
    }
}
