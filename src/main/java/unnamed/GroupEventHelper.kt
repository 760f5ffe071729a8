/*
 * Collects several callbacks in one class whose instances differ only by a kind byte, plus a
 * companion of helpers for Media3 load-error handling, CameraX surface configs, message-window
 * merging and reply work requests. The reply path starts in enqueueReply, which encrypts the text
 * with a lazily created shared ReplyEncryptor and passes the result to enqueueReplyWork, so the
 * WorkManager job's id is the same UUID the encryptor received. The relay path starts in
 * resolveReplyEvent, which calls fetchReplyEvent to get the newest kind 30063 event under a
 * "namespace@recordId" d tag and checks it. It then queries the kind 3063 events that the tags of
 * that event name and returns the first one that ReplyRecordMapper turns into a record.
 */
package unnamed

import androidx.media3.common.ParserException
import com.google.firebase.components.Qualified
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer
import com.google.firebase.annotations.concurrent.Background
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.DataSourceException
import androidx.camera.core.impl.SurfaceSizeDefinition
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.StreamUseCase
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.Size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.concurrent.futures.await

import dev.ipf.marmotkit.GroupSystemEventFfi
import dev.ipf.whitenoise.android.notifications.NotificationReplyWorker

import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

import kotlinx.coroutines.asCoroutineDispatcher

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.AppUpdateEvent as ReplyRecord
import unnamed.EncryptedReply as NoRehash
import unnamed.NotificationData as DisplayList
import unnamed.notificationActionToData as toNotificationParams
import androidx.compose.runtime.internal.ComposableLambda as ComposableLambda4
import unnamed.ActionDispatcher2 as DrawableCallback
import androidx.camera.core.impl.StreamUseCase as ConfigOptions
import androidx.camera.core.impl.SurfaceConfig as CameraConfig
import androidx.media3.common.ParserException as DecodeException
import androidx.media3.datasource.DataSourceException as ErrorWithCode
import com.google.firebase.annotations.concurrent.Background as BackgroundQualifier
import com.google.firebase.components.Qualified as QualifiedKey

// The window entry's key under selectRecentMessages' name: PlaybackSession dedupes and matches by it.
private val CacheEntry.id: String get() = key

/**
 * Among the members, only unwrap reads kind. The other overrides behave the same for every
 * instance, so two instances with equal kind, such as the six kind 8 ones below, act identically.
 */
open class GroupEventHelper(
    @JvmField val kind: Byte,
) : Interceptor,
    Bundleable,
    Serializable2,
    SessionCallback,
    Decodable,
    Marker,
    ValueFunction,
    ComponentFactory<Any>,
    ComposableContent {
    /**
     * Copies length bytes starting at offset into a fresh array. For example, a 10-byte input with
     * offset 2 and length 3 yields elements 2, 3 and 4. System.arraycopy throws when offset plus
     * length runs past bytes, and a negative length fails when the array is allocated.
     */
    override fun copyBytes(
        bytes: ByteArray,
        offset: Int,
        length: Int,
    ): ByteArray =
        ByteArray(length).also { System.arraycopy(bytes, offset, it, 0, length) }

    /**
     * With kind 13 the value must already be a ByteArray, or the cast throws ClassCastException.
     * Every other kind returns the value unchanged.
     */
    override fun unwrap(value: Any): Any =
        when (kind.toInt()) {
            13 -> value as ByteArray
            else -> value
        }

    override fun onComplete() = Unit

    override fun onMessage(
        what: Int,
        `object`: SizedOutputBase,
        arg1: SurfaceRenderer?,
    ) {
    }

    override fun onError(`object`: SizedOutputBase) = Unit

    /**
     * Looks up the Executor registered under the Background qualifier in the Firebase component
     * container and exposes it as a coroutine dispatcher, so work dispatched there runs on that
     * executor.
     */
    override fun create(container: ComponentContainer): Any {
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    @Composable
    override fun Content(content: ComposableLambda4) {
        content(currentComposer, 0)
    }

    @Composable
    fun DrawableContent(drawable: Drawable) {
        val modifier = PaddingModifiers.withPadding(Modifier, Spacings.DEFAULT)
        // Keyed on drawable, so the draw callback is rebuilt only when a different drawable is
        // passed and survives other recompositions.
        val callback = remember(drawable) { DrawableCallback(drawable, 24) }
        // drawBehind calls the callback on every draw pass with the DrawScope, which paints behind
        // the padded, otherwise empty Box.
        Box(modifier.drawBehind { callback.invoke(this) })
    }

    override fun getFrameDuration(node: TextNode, index: Int): Long = node.timing.durationAt(index)

    /** Encrypts the reply and enqueues it for delivery; returns false if anything fails. */
    suspend fun enqueueReply(
        context: Context,
        target: DisplayList,
        text: String,
    ): Boolean =
        try {
            val applicationContext = context.applicationContext
            // The same UUID goes to encryptReply and becomes the WorkRequest id, which ties the
            // ciphertext to the job that will carry it.
            val workId = UUID.randomUUID()
            // Double-checked creation: the unlocked read skips the lock once an encryptor exists,
            // and the re-read inside the lock keeps two concurrent first callers from each
            // building one.
            val encryptor = ReplyEncryptor.instance
                ?: synchronized(ReplyEncryptor.lock) {
                    ReplyEncryptor.instance
                        ?: ReplyEncryptor(ReplyKeySource.get(), 2).also { ReplyEncryptor.instance = it }
                }
            val encrypted = encryptor.encryptReply(text, workId, target)
            // Awaiting the operation's result waits until WorkManager has recorded the request. A
            // failure to record it throws and is reported as false below.
            WorkManager.getInstance(applicationContext)
                .enqueue(enqueueReplyWork(encrypted, target, workId))
                .result
                .await()
            true
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into a
            // false result by the catch-all below.
            throw e
        } catch (e: Throwable) {
            // Only a fixed message is logged, never the exception or the reply text. Every
            // failure, including one from building the work data, ends in false.
            Log.w("DMReplyWorker", "notification_reply_enqueue_failed")
            false
        }

    /** Returns the newest matching event of kind 30063, or null when there is none. */
    suspend fun fetchReplyEvent(
        client: RelayClient,
        namespace: String,
        dTag: String,
        author: String,
    ): RelayEvent? {
        // Asks the relay for at most 5 kind 30063 events by one author whose d tag equals dTag.
        // 10000L is passed as the query's second argument.
        val filter = JSONObject()
            .put("kinds", JSONArray().put(30063))
            .put("authors", JSONArray().put(author))
            .put("#d", JSONArray().put(dTag))
            .put("limit", 5)
        // Relay results are checked again with ReplyEventPredicate kind 7. maxByOrNull keeps the
        // first event with the highest createdAt, so ties go to relay order, and an empty or
        // all-rejected result gives null.
        return client
            .query(filter, 10000L)
            .asSequence()
            .filter(ReplyEventPredicate(namespace, author, dTag, 7))
            .maxByOrNull { it.createdAt }
    }

    /**
     * Maps 7 to 6 and every other input to 3. For example, levelFor(7) is 6, while levelFor(0) and
     * levelFor(8) are both 3.
     */
    fun levelFor(value: Int): Int =
        if (value == 7) {
            6
        } else {
            3
        }

    suspend fun resolveReplyEvent(
        client: RelayClient,
        recordId: String,
        label: String,
        namespace: String,
        author: String,
    ): ReplyRecord? {
        // For example, namespace "ns" and recordId "5" give the d tag "ns@5".
        val dTag = "$namespace@$recordId"
        val event = fetchReplyEvent(client, namespace, dTag, author) ?: return null
        val pubkey = event.pubkey
        val eventKind = event.kind
        StringFormatter.check(namespace, author, dTag)
        var resolvedId: String? = null
        // resolvedId is set only when the event's kind and author match and its single d tag
        // equals dTag and passes EventValidator. Otherwise it stays null.
        if (eventKind == 30063 && pubkey == author) {
            val tag = Sha256Utils.findSingleTagValue(event, "d")
            resolvedId = if (tag == null || tag != dTag || !EventValidator.isValid(event)) {
                null
            } else {
                VersionParser.extractVersion(tag, namespace)
            }
        }
        // The version parsed back out of the d tag must equal the requested recordId, or the
        // lookup ends with null.
        if (resolvedId == null || resolvedId != recordId) {
            return null
        }
        // Repeats the predicate's checks, then collects the tag values that TagSelector 11 selects
        // and TagSelector 12 turns into non-null strings. Duplicates collapse in the set, and an
        // empty set becomes null.
        val ids =
            if (eventKind == 30063 &&
                pubkey == author &&
                Sha256Utils.findSingleTagValue(event, "d") == dTag &&
                EventValidator.isValid(event) &&
                VersionParser.extractVersion(dTag, namespace) != null
            ) {
                event.tags
                    .asSequence()
                    .filter(TagSelector(11))
                    .mapNotNull(TagSelector<String?>(12))
                    .toSet()
                    .takeUnless { it.isEmpty() }
            } else {
                null
            }
        if (ids == null) {
            return null
        }
        // Second query: kind 3063 events by the same author whose ids are in the set. The limit is
        // the number of ids, but never below 1.
        val request = JSONObject()
            .put("kinds", JSONArray().put(3063))
            .put("authors", JSONArray().put(author))
            .put("ids", JSONArray(ids.toList()))
            .put("limit", if (ids.size < 1) 1 else ids.size)
        val events = client.query(request, 10000L)
        // IdFilter drops events that were not asked for, and ReplyRecordMapper drops events it
        // cannot map. The first surviving record in relay order is returned, or null if none
        // survives.
        return events
            .asSequence()
            .filter(IdFilter(ids, 2))
            .mapNotNull(ReplyRecordMapper(namespace, recordId, label, author, 5))
            .toList()
            .firstOrNull()
    }

    /**
     * Shared instances, one per kind value except kind 8, which has six separate instances with
     * equal behaviour.
     */
    companion object {
        @JvmField val KIND_1 = GroupEventHelper(1)

        @JvmField val KIND_2 = GroupEventHelper(2)

        @JvmField val KIND_3 = GroupEventHelper(3)

        @JvmField val KIND_4 = GroupEventHelper(4)

        @JvmField val KIND_6 = GroupEventHelper(6)

        @JvmField val KIND_7 = GroupEventHelper(7)

        @JvmField val KIND_8_A = GroupEventHelper(8)

        @JvmField val KIND_8_B = GroupEventHelper(8)

        @JvmField val KIND_8_C = GroupEventHelper(8)

        @JvmField val KIND_8_D = GroupEventHelper(8)

        @JvmField val KIND_8_E = GroupEventHelper(8)

        @JvmField val KIND_8_F = GroupEventHelper(8)

        @JvmField val KIND_9 = GroupEventHelper(9)

        @JvmField val KIND_10 = GroupEventHelper(10)

        @JvmField val KIND_12 = GroupEventHelper(12)

        @JvmField val KIND_13 = GroupEventHelper(13)

        @JvmStatic
        fun createConfig(
            tier: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            options: ConfigOptions,
        ): CameraConfig = CameraConfig(tier, size, options)

        /**
         * Same as createConfig, with SurfaceConfig.DEFAULT_STREAM_USE_CASE as the stream use case.
         */
        fun createDefaultConfig(
            tier: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
        ): SurfaceConfig = createConfig(tier, size, SurfaceConfig.DEFAULT_STREAM_USE_CASE)

        @JvmStatic
        fun retryPolicy(
            state: RetryState,
            errorInfo: LoadErrorHandlingPolicy.LoadErrorInfo,
        ): LoadErrorHandlingPolicy.FallbackSelection? {
            // Only InvalidResponseCodeException with a status of 403, 404, 410, 416, 500 or 503
            // can produce a fallback. Any other exception or status returns null.
            val th = errorInfo.exception as IOException?
            if (th is HttpDataSource.InvalidResponseCodeException) {
                if (th.responseCode !in listOf(
                        403,
                        404,
                        410,
                        416,
                        500,
                        503
                    )
                ) {
                    return null
                }
                // Media3's type 1 is location fallback, excluded for 300000 ms, and type 2 is
                // track fallback, excluded for 60000 ms. preferTrackFallback only decides which
                // type is tried first. For example, a 404 with both types available and
                // preferTrackFallback false gives FallbackSelection(1, 300000).
                return if (!state.preferTrackFallback) {
                    when {
                        state.isFallbackAvailable(1) ->
                            LoadErrorHandlingPolicy.FallbackSelection(1, 300000L)

                        state.isFallbackAvailable(2) ->
                            LoadErrorHandlingPolicy.FallbackSelection(2, 60000L)

                        else -> null
                    }
                } else {
                    when {
                        state.isFallbackAvailable(2) ->
                            LoadErrorHandlingPolicy.FallbackSelection(2, 60000L)

                        state.isFallbackAvailable(1) ->
                            LoadErrorHandlingPolicy.FallbackSelection(1, 300000L)

                        else -> null
                    }
                }
            }
            return null
        }

        fun computeBackoff(errorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            // Walks the whole cause chain. A listed exception type, or a DataSourceException with
            // reason 2008, at any depth ends the walk with the sentinel returned below.
            var cause: Throwable? = errorInfo.exception as IOException?
            while (cause != null) {
                if (cause is DecodeException ||
                    cause is FileNotFoundException ||
                    cause is HttpDataSource.CleartextNotPermittedException ||
                    cause is Loader.UnexpectedLoaderException
                ) {
                    return -9223372036854775807L
                }
                val errorWithCode = cause as? ErrorWithCode
                if (errorWithCode != null) {
                    val i = errorWithCode.reason
                    if (i == 2008) {
                        return -9223372036854775807L
                    }
                }
                cause = cause.cause
            }
            val i2 = errorInfo.errorCount
            // Linear delay capped at 5000 ms. errorCount 1 gives 0, 3 gives 2000, and 7 or more
            // gives 5000.
            return minOf((i2 - 1) * 1000, 5000).toLong()
        }

        /**
         * False when either argument is null, including when both are null.
         */
        fun isSameIgnoreCase(
            s: String?,
            s1: String?,
        ): Boolean = s != null && s1 != null && s1.equals(s, ignoreCase = true)

        /**
         * Checks th and each of its causes. A null th yields an empty sequence and therefore
         * false. Any IllegalArgumentException in the chain counts as well.
         */
        fun isCryptoError(th: Throwable?): Boolean =
                generateSequence(th) { it.cause }.any {
                    it is IllegalArgumentException || it is BadPaddingException || it is IllegalBlockSizeException
                }

        /**
         * mergeLists is kept whole, including entries with an empty id. From cachedMessages,
         * entries with an empty id are dropped, and so is any id already seen in mergeLists or
         * earlier in the cache, because HashSet.add returns false for repeats. Example with 100
         * merged entries: focus at index 80 when loading Older keeps the first 81; when loading
         * Newer it keeps the last 60, indices 40 to 99; focus at index 10 when loading Newer keeps
         * the last 90. Nothing is trimmed when the focus id is absent.
         */
        fun selectRecentMessages(mergeLists: List<CacheEntry>, cachedMessages: List<CacheEntry>, loadDirection: ResultListener, focusMessageId: String): List<CacheEntry> {
            val existingIds = HashSet<String>()
            for (entry in mergeLists) {
                val id = entry.id.takeIf { it.length > 0 }
                if (id != null) {
                    existingIds.add(id)
                }
            }
            val mergedOlder = cachedMessages.filter { it.id.length > 0 && existingIds.add(it.id) }
            var merged = when (loadDirection) {
                ResultListener.Older -> mergedOlder + mergeLists
                ResultListener.Newer -> mergeLists + mergedOlder
            }
            val focusIndex = merged.indexOfFirst { it.id == focusMessageId }
            // Keep at most one page around the focused message, but never drop the focused one.
            if (merged.size > 60 && focusIndex >= 0) {
                if (loadDirection == ResultListener.Older) {
                    return merged.take(maxOf(60, focusIndex + 1))
                }
                merged = merged.takeLast(maxOf(60, merged.size - focusIndex))
            }
            return merged
        }

        /**
         * The request's id is workId, and it runs only with a connected network. The input data
         * holds the target's parameters plus the IV and ciphertext as byte arrays.
         * Data.Builder.build throws if the data exceeds WorkManager's size limit.
         */
        fun enqueueReplyWork(encrypted: NoRehash, target: DisplayList, workId: UUID): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<NotificationReplyWorker>()
                .setId(workId)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(
                    Data.Builder()
                        .putAll(toNotificationParams(target))
                        .putByteArray("reply_iv", encrypted.iv)
                        .putByteArray("reply_ciphertext", encrypted.ciphertext)
                        .build(),
                ).build()

        /**
         * Passes every argument straight to SurfaceConfig.transformSurfaceConfig and adds no logic
         * of its own.
         */
        fun resolveSurfaceConfig(
            format: Int,
            size: Size,
            sizes: SurfaceSizeDefinition,
            mode: Int,
            source: SurfaceConfig.ConfigSource,
            options: StreamUseCase,
        ): SurfaceConfig {
            return SurfaceConfig.transformSurfaceConfig(format, size, sizes, mode, source, options)
        }
    }
}

/*
 * The pieces of the app's release lookup that GroupEventHelper.fetchReplyEvent and resolveReplyEvent build: the
 * release set (kind 30063, d tag "<app id>@<version>") is found first, then the release events (kind 3063) whose
 * ids its "e" tags name. Each takes the kind its caller gives, as the app's merged lambdas do.
 */

/**
 * Kind 7 (fetchReplyEvent): a release set of [namespace] under the d tag [dTag], signed by [author], whose d tag
 * names a version and whose id and signature check out.
 */
class ReplyEventPredicate(
    private val namespace: String,
    private val author: String,
    private val dTag: String,
    @JvmField val kind: Int,
) : (RelayEvent) -> Boolean {
    /**
     * The version check uses the requested dTag rather than the event's tag, which is equivalent
     * because the two must already be equal. Any kind other than 7 throws.
     */
    override fun invoke(event: RelayEvent): Boolean =
        when (kind) {
            7 ->
                event.kind == 30063 &&
                    event.pubkey == author &&
                    Sha256Utils.findSingleTagValue(event, "d") == dTag &&
                    EventValidator.isValid(event) &&
                    VersionParser.extractVersion(dTag, namespace) != null
            else -> throw IllegalStateException("ReplyEventPredicate: unknown kind $kind")
        }
}

/**
 * A release set's tag read as WorkDbDispatcher reads it: kind 11 tells an "e" tag (a release event's id), kind 12
 * gives that id lowercased, or null when it is no SHA-256 hex.
 */
@Suppress("UNCHECKED_CAST")
fun <R> TagSelector(kind: Int): (List<String>) -> R {
    // The WorkDbDispatcher is built once per selector and reused for every tag. The cast to R is
    // unchecked, so a mismatched R fails only where the value is used.
    val reader = WorkDbDispatcher(kind.toByte())
    return { tag -> reader.invoke(tag) as R }
}

/** Kind 2 (resolveReplyEvent): a release event that the set asked for, by its id (lowercased, as the set's ids). */
class IdFilter(
    private val ids: Set<*>,
    @JvmField val kind: Int,
) : (RelayEvent) -> Boolean {
    override fun invoke(event: RelayEvent): Boolean =
        when (kind) {
            // Lowercases with Locale.US so that the device locale cannot change the comparison
            // with the ids collected from the set.
            2 -> event.id.lowercase(java.util.Locale.US) in ids
            else -> throw IllegalStateException("IdFilter: unknown kind $kind")
        }
}

/**
 * A release event as the release it announces (ReplyRecord, this file's name of AppUpdateEvent; resolveReplyEvent, kind 5): CompositeLambda's check of the app id
 * [namespace], the version [recordId], the host [label] and [author]; null when the event does not pass.
 */
fun ReplyRecordMapper(namespace: String, recordId: String, label: String, author: String, kind: Int): (RelayEvent) -> ReplyRecord? {
    // One CompositeLambda serves every event passed to the returned function. A result that is
    // neither null nor a ReplyRecord throws ClassCastException.
    val check = CompositeLambda(namespace, recordId, label, author, kind.toByte())
    return { event -> check.invoke(event) as ReplyRecord? }
}
