package unnamed

import dev.ipf.marmotkit.NotificationUpdateFfi

/**
 * ChatComposeUi.kt's functions as Kotlin callers name them through the file's JVM name (AccountTasks:
 * ChatComposeUi.loadSenderPicture), which only Java sees.
 */
object ChatComposeUiCalls {
    suspend fun loadSenderPicture(ffi: NotificationUpdateFfi, profiles: ProfileStore): String? = unnamed.loadSenderPicture(ffi, profiles)
}

val ChatComposeUi: ChatComposeUiCalls get() = ChatComposeUiCalls
