package unnamed

import androidx.compose.runtime.ProduceStateScope

/**
 * TimelineUtils.isImageUrlValid's producer (kind 0, the only one built; the null is the compiled
 * lambda's completion): the state, which starts from whether ImageCache already holds the URL,
 * becomes whether the URL's image loads; a null URL is never valid.
 */
class UrlValidationContinuation(
    @JvmField val url: String?,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        scope.value = url != null && ImageCache.loadBitmap(url) != null
    }
}
