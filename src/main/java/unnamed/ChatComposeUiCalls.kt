package unnamed

import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlin.coroutines.Continuation

/**
 * ChatComposeUi.kt's functions as Kotlin callers name them through the file's JVM name (AccountTasks:
 * ChatComposeUi.loadSenderPicture), which only Java sees.
 */
object ChatComposeUiCalls {
    suspend fun loadSenderPicture(ffi: NotificationUpdateFfi, profiles: Function2<String, Continuation<UserProfileMetadataFfi?>, Any?>): String? = unnamed.loadSenderPicture(ffi, profiles)

    /** The invite card's header labels (NotificationTextResolver's invite text). */
    fun createInviteHeader(context: android.content.Context) = unnamed.createInviteHeader(context)
}

val ChatComposeUi: ChatComposeUiCalls get() = ChatComposeUiCalls
