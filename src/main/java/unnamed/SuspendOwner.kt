@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.datastore.preferences.core.PreferencesFileSerializer
import android.content.Context
import java.io.InputStream
import java.io.OutputStream

/**
 * A holder of static members that stand under one name. readStream and writeTo are the preferences
 * file's serializer (datastore-preferences' PreferencesFileSerializer, the serializer of the app's
 * preferences DataStore): ScopedFileReader and FileWriter, the first commit's copies of datastore's
 * file read and write scopes, read and write the file through them.
 */
class SuspendOwner {
    /**
     * A data store's migrations run before its first read (datastore's DataMigrationInitializer.runMigrations, whose
     * frame OwnerContinuation copies): each migration that should migrate the data does so inside one updateData of
     * [api], then every migration's cleanUp runs, the first failure thrown with the later ones suppressed. The
     * library's own run does the work; a resumed frame hands back what it was resumed with.
     */
    @Suppress("UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
    fun suspendCall(migrations: List<DataMigration<Any?>>?, api: InitializerApi<Any?>?, continuation: Continuation<Any?>): Any? {
        if (continuation is OwnerContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val run = DataMigrationInitializer.getInitializer(migrations!!) as suspend (InitializerApi<Any?>) -> Unit
        return run.startCoroutineUninterceptedOrReturn(api!!, OwnerContinuation(this, continuation))
    }

    companion object {
        @JvmStatic
        suspend fun readStream(input: InputStream): Preferences = PreferencesFileSerializer.readFrom(input)

        @JvmStatic
        suspend fun writeTo(value: Any?, output: OutputStream) = PreferencesFileSerializer.writeTo(value as Preferences, output)

        /** The ChatKind whose category is kind, or null (ComposeLambda4 4: a settings row with none is ignored). */
        @JvmStatic
        fun fromMessageKind(kind: MessageKind?): ChatKind? = ChatKind.ENTRIES.firstOrNull { it.messageKind == kind }

        /**
         * A conversation's own channel of a kind (NotificationChannels.globalChannelId, the same call under the name
         * buildNotificationChannels uses): the channel id, or null when it cannot be made.
         */
        @JvmStatic
        fun createChannel(context: Context, kindKey: String, conversationId: String, conversationName: String?,
                          vibration: ConversationFilter?, mask: Int): String? =
            NotificationChannels.globalChannelId(context, kindKey, conversationId, conversationName, vibration, mask)

        /** The ViewScope the API levels below 34 share (ApiLevelSelector; RecentScopes.current serves 34 and up). */
        @JvmField
        val shared: ViewScope = RecentScopes.LevelScope("below-api34")
    }
}
