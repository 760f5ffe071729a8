/*
 * Bundles nine suspend bodies into one lambda class: syncing an account snapshot, caching a Bitmap
 * built from bytes, inviting group members, setting member roles, publishing a conversation
 * shortcut, sending a location or URL message, running a confirmation block, and syncing an
 * account before dropping a stale pending selection. Callers build a template instance whose four
 * slots hold the inputs, and invoke copies it through create and runs the copy with Unit. Each
 * body sets started just before its one possible suspension point and passes COROUTINE_SUSPENDED
 * upward. The resumed call re-enters invokeSuspend, sees started, and continues with the delivered
 * value instead of repeating the work.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed
import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap

import dev.ipf.whitenoise.android.R

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several small suspend blocks share this class; [kind] picks the body that runs.
 */
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as MutableState2
import androidx.core.content.pm.ShortcutInfoCompat as ContextItem
import unnamed.CoordinateFormat as LogTag
import unnamed.ConversationLoadMode as ChatSnapshotRequest
import unnamed.ChatSelection as PendingSelection
import unnamed.LiteralText as ErrorEvent
import unnamed.saveAccountCredential as runGroupChange
import unnamed.SyncStateController as SendRequest
import unnamed.ChatNotificationManager as ShortcutHost
/**
 * arg0 is the only mutable slot, and kind 2 overwrites it with its result holder. The arity given
 * to SuspendLambdaBase is 1 because the continuation is the lambda's sole parameter.
 */
class BackgroundWorkCoroutine2 private constructor(
    @JvmField val kind: Byte,
    @JvmField var arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(1, continuation),
    Function1<Continuation<Any?>, Any?> {

    /**
     * False on a fresh instance and flipped to true right before the call that may suspend, so a
     * later invokeSuspend takes the resume branch. Because create builds a new instance, each run
     * begins with false.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Swaps the second and third arguments: o2 lands in arg1 and o1 in arg2. This matches how
     * create passes kinds 1 and 7; for kind 1 the String goes to arg1 and the ChatController to
     * arg2. z is not stored.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, xy: Continuation<Any?>?, b: Byte, z: Boolean) :
        this(b, o, o2, o1, o3, xy)

    /**
     * Used for kind 2 only. arg0 starts as null and is filled later with the invite result holder;
     * the group id goes to arg1, the members to arg2 and the controller to arg3.
     */
    constructor(list: List<*>, b: ChatController, s: String, xy: Continuation<Any?>?) :
        this(2, null, s, list, b, xy)

    /**
     * Keeps the argument order as given, so o through o3 become arg0 through arg3.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, xy: Continuation<Any?>?, b: Byte) :
        this(b, o, o1, o2, o3, xy)

    /**
     * o is Unit on the first entry and the value delivered by the suspended callee on re-entry.
     * Every branch passes it to ChatSupport.rethrowIfFailed before reading it.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(o)
                    return Unit
                }
                ChatSupport.rethrowIfFailed(o)
                val accounts = arg0 as AccountManager
                val chatId = arg1 as String
                val onSuccess = arg2 as Function0<*>
                val onFailure = arg3 as Function0<*>
                val callback = WorkCallback(onSuccess, onFailure, 0)
                started = true
                // Runs the snapshot sync for chatId in INTERACTIVE_LOCAL_ROWS mode. The outcome
                // reaches the WorkCallback that wraps onSuccess and onFailure; the return value is
                // only compared against the suspension marker.
                if (AccountManager.runSnapshotSync(
                        accounts, chatId, null, ChatSnapshotRequest.INTERACTIVE_LOCAL_ROWS, null, callback, this, 22
                    ) === suspended
                ) {
                    return suspended
                }
                return Unit
            }
            1.toByte() -> {
                // Read before the started check because both the fresh path and the resumed path
                // need it after the decode.
                val controller = arg2 as ChatController
                val decoded: Any?
                if (started) {
                    ChatSupport.rethrowIfFailed(o)
                    decoded = o
                } else {
                    ChatSupport.rethrowIfFailed(o)
                    val bytes = arg0 as ByteArray
                    started = true
                    // The outcome of xp2.r0, called with the background dispatcher and a
                    // BomTextDecoder over the bytes, is what this body later reads as a nullable
                    // Bitmap.
                    decoded = xp2.r0(WorkDispatchers.background, BomTextDecoder(bytes, null, 1), this)
                    if (decoded === suspended) {
                        return suspended
                    }
                }
                // A null result caches nothing.
                val bitmap = decoded as Bitmap?
                if (bitmap != null) {
                    val groupId = arg1 as String
                    // Rechecked after the wait. If the controller moved to another group while the
                    // work ran, the bitmap is dropped instead of being stored under arg3's key.
                    if (controller.isCurrentGroup(groupId)) {
                        val accounts = controller.accountManager
                        val cacheKey = arg3 as String
                        accounts.bitmapCache.put(cacheKey, bitmap)
                    }
                }
                return Unit
            }
            2.toByte() -> {
                val members = arg2 as List<*>
                val controller = arg3 as ChatController
                // On the fresh path the value is checked outside the try, so a failure there
                // propagates. On the resume path the check sits inside the try, so a failed
                // resumption is reported like any other invite error and yields false.
                if (!started) {
                    ChatSupport.rethrowIfFailed(o)
                }
                try {
                    val groupResult: Any?
                    if (started) {
                        ChatSupport.rethrowIfFailed(o)
                        groupResult = o
                    } else {
                        val result = BooleanHolder()
                        val accounts = controller.accountManager
                        val groupId = arg1 as String
                        val groupIdHex = controller.currentGroup().groupIdHex
                        // Passes an empty list in the fourth position and the members in the
                        // fifth, together with the BooleanHolder created above.
                        val change = InviteAndPromoteMembers(
                            arg3 as ChatController,
                            arg1 as String,
                            result,
                            emptyList(),
                            members,
                            null
                        )
                        arg0 = result
                        started = true
                        // The suspension point; its value is read below as a GroupResult2.
                        groupResult = accounts.runGroupChange(groupId, groupIdHex, change, this)
                        if (groupResult === suspended) {
                            return suspended
                        }
                    }
                    // ROSTER_CHANGED counts as failure: the user sees the could-not-add toast and
                    // the lambda returns false. Every other GroupResult2 value shows the
                    // invite-sent toast and returns true.
                    if (groupResult as GroupResult2 == GroupResult2.ROSTER_CHANGED) {
                        controller.showErrorToast(R.string.toast_couldnt_add_members)
                        return false
                    }
                    controller.showToast(R.string.toast_invite_sent)
                    return true
                } catch (t: Throwable) {
                    // Any Throwable from the group change or the resume check ends here. It is
                    // logged, shown and reported, and the body returns false instead of
                    // rethrowing.
                    val accounts = controller.accountManager
                    ChatController.logError(t)
                    // A null message becomes empty, so it cannot match the duplicate check and
                    // falls to the generic GROUP_INVITE_MEMBER report.
                    val message = t.message ?: ""
                    if (StringUtils.contains(message, "DuplicateSignatureKey", true)) {
                        // Only the first member is named. With members = ["x"], the display name
                        // for x fills duplicateMemberFormat; an empty list or a null first entry
                        // gives an empty name.
                        val inviteeName = (ListUtils.firstOrNull(members) as String?)
                            ?.let { accounts.displayName(it) }
                            .orEmpty()
                        val strings = controller.strings
                        val error = ErrorEvent(String.format(strings.duplicateMemberFormat, inviteeName))
                        // The duplicate case both posts an error event to the controller and
                        // reports through ErrorReporter, under the same
                        // GROUP_INVITE_DUPLICATE_MEMBER code.
                        controller.postError(
                            ErrorReporter.createError("GROUP_INVITE_DUPLICATE_MEMBER", t, error, false, 120)
                        )
                        ErrorReporter.report(
                            accounts,
                            R.string.toast_couldnt_add_members,
                            "GROUP_INVITE_DUPLICATE_MEMBER",
                            t,
                            error
                        )
                    } else {
                        ChatController.reportFailure(
                            controller,
                            R.string.toast_couldnt_add_members,
                            "GROUP_INVITE_MEMBER",
                            t
                        )
                    }
                    return false
                }
            }
            3.toByte() -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(o)
                    return o
                }
                ChatSupport.rethrowIfFailed(o)
                val controller = arg0 as ChatController
                val repository = controller.groupRepository
                val groupId = arg1 as String
                val groupIdHex = controller.currentGroup().groupIdHex
                val members = arg2 as List<*>
                val role = (arg3 as MemberRole).key
                started = true
                // Returns setMemberRole's value directly, so the lambda's result is whatever the
                // repository yields; on resume o is returned unchanged. The role is passed as its
                // key, not as the MemberRole itself.
                return repository.setMemberRole(groupId, groupIdHex, members, role, this)
            }
            // Publishes a conversation shortcut without suspending. It ends with Unit when Android
            // accepts the shortcut and with null otherwise; arg0 is not read here.
            4.toByte() -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(o)
                    return Unit
                }
                ChatSupport.rethrowIfFailed(o)
                val context = arg1 as Context
                val shortcut = arg2 as ContextItem
                // Only whether an earlier shortcut exists matters; its contents are not used.
                val hasPrevious = (arg3 as ContextItem?) != null
                started = true
                var pushed = false
                // With an earlier shortcut, the new one is prepared and sent through
                // ShortcutManager.updateShortcuts; without one, it is pushed as a dynamic
                // shortcut. The !! throws if the system service is unavailable.
                if (hasPrevious) {
                    val items = SqlExecutor.prepareShortcuts(ArithmeticGuard.singletonList(shortcut))
                    val shortcuts = ArrayList<ShortcutInfo>()
                    for (item in items as List<ContextItem>) {
                        shortcuts.add(item.toShortcutInfo())
                    }
                    if (context.getSystemService(ShortcutManager::class.java)!!.updateShortcuts(shortcuts)) {
                        SqlExecutor.saver(context)
                        // The update counts as pushed only when no listener is registered.
                        val listeners = (SqlExecutor.listeners(context) as ArrayList<*>).iterator()
                        if (listeners.hasNext()) {
                            listeners.next()
                            AmberRelayReceiver.unsupported()
                            return null
                        }
                        pushed = true
                    }
                } else {
                    pushed = SqlExecutor.pushDynamicShortcut(context, shortcut)
                }
                if (pushed) {
                    return Unit
                }
                // Reached when updateShortcuts or pushDynamicShortcut reported false.
                Logger2.error("Android rejected the conversation shortcut")
                return null
            }
            5.toByte() -> {
                val controller = arg0 as ChatController
                if (started) {
                    ChatSupport.rethrowIfFailed(o)
                    return Unit
                }
                ChatSupport.rethrowIfFailed(o)
                val point = arg1 as GeoPoint
                // Builds a message carrying a map query for the point: latitude first, then
                // longitude, each formatted by LogTag.format and joined by a comma.
                val url = buildString {
                    append("Location: https://maps.google.com/maps?q=")
                    append(LogTag.format(point.latitude))
                    append(",")
                    append(LogTag.format(point.longitude))
                }
                val scope = arg2 as CoroutineScope
                val request = arg3 as SendRequest
                // The trailing 3 here and the 4 in kind 6 are the only difference in how the two
                // send callbacks are built.
                val send = SendCallback(scope, request, controller, 3)
                started = true
                if (ChatController.sendMessage(controller, url, send, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Same send path as kind 5, but arg1 is sent unchanged as the message text.
            6.toByte() -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(o)
                    return Unit
                }
                ChatSupport.rethrowIfFailed(o)
                val controller = arg0 as ChatController
                val url = arg1 as String
                val scope = arg2 as CoroutineScope
                val request = arg3 as SendRequest
                val send = SendCallback(scope, request, controller, 4)
                started = true
                if (ChatController.sendMessage(controller, url, send, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            7.toByte() -> {
                // Both states are cleared on every exit of this body: after a true or false
                // result, and before rethrowing any Throwable.
                val secondState = arg3 as MutableState2<Any?>
                val firstState = arg1 as MutableState2<Any?>
                if (!started) {
                    ChatSupport.rethrowIfFailed(o)
                }
                try {
                    val confirmed: Any?
                    if (started) {
                        ChatSupport.rethrowIfFailed(o)
                        confirmed = o
                    } else {
                        // The block is called with this as its continuation, so if it suspends,
                        // its result comes back as o on re-entry.
                        val block = arg0 as Function1<Continuation<Any?>, Any?>
                        started = true
                        confirmed = block.invoke(this)
                        if (confirmed === suspended) {
                            return suspended
                        }
                    }
                    // Only a true result runs the arg2 action. A value that is not a Boolean
                    // throws here, which also clears the states.
                    if (confirmed as Boolean) {
                        (arg2 as Function0<*>).invoke()
                    }
                } catch (t: Throwable) {
                    firstState.value = null
                    secondState.value = null
                    throw t
                }
                firstState.value = null
                secondState.value = null
                return Unit
            }
            else -> {
                // Handles kind 8 and any other value of kind.
                val accountId = arg1 as String
                val accounts = arg0 as AccountManager
                val pending = arg3 as MutableState2<Any?>
                if (started) {
                    ChatSupport.rethrowIfFailed(o)
                } else {
                    ChatSupport.rethrowIfFailed(o)
                    started = true
                    // Syncs the snapshot with only the account id, passing no mode or callback.
                    // The returned value is checked only for suspension.
                    if (AccountManager.runSnapshotSync(accounts, accountId, null, null, null, null, this, 62) === suspended) {
                        return suspended
                    }
                }
                // The pending selection is cleared only when the synced account is not the active
                // one and pending still holds the very instance in arg2, compared by identity. If
                // the user picked another selection meanwhile, it is kept.
                if (!UiUtils.equalsNullSafe(accounts.activeAccountId(), accountId) &&
                    (pending.value as PendingSelection?) === (arg2 as PendingSelection?)
                ) {
                    pending.value = null
                }
                return Unit
            }
        }
    }

    /**
     * Copies this instance onto a new continuation. Each branch orders the arguments to suit the
     * constructor it calls, so every input lands back in its original slot. Kind 2 goes through
     * its own constructor, which resets arg0 to null.
     */
    override fun create(xy: Continuation<Any?>): Continuation<Any?> =
        when (kind) {
            0.toByte() -> BackgroundWorkCoroutine2(
                arg0 as AccountManager, arg1 as String, arg2 as Function0<*>, arg3 as Function0<*>, xy, 0
            )
            1.toByte() -> BackgroundWorkCoroutine2(
                arg0 as ByteArray, arg2 as ChatController, arg1 as String, arg3 as String, xy, 1, false
            )
            2.toByte() -> BackgroundWorkCoroutine2(arg2 as List<*>, arg3 as ChatController, arg1 as String, xy)
            3.toByte() -> BackgroundWorkCoroutine2(
                arg0 as ChatController, arg1 as String, arg2 as List<*>, arg3 as MemberRole, xy, 3
            )
            4.toByte() -> BackgroundWorkCoroutine2(
                arg0 as ShortcutHost, arg1 as Context, arg2 as ContextItem, arg3 as ContextItem?, xy, 4
            )
            5.toByte() -> BackgroundWorkCoroutine2(
                arg0 as ChatController, arg1 as GeoPoint, arg2 as CoroutineScope, arg3 as SendRequest, xy, 5
            )
            6.toByte() -> BackgroundWorkCoroutine2(
                arg0 as ChatController, arg1 as String, arg2 as CoroutineScope, arg3 as SendRequest, xy, 6
            )
            7.toByte() -> BackgroundWorkCoroutine2(
                arg0 as Function1<*, *>, arg2 as Function0<*>, arg1 as MutableState2<*>, arg3 as MutableState2<*>,
                xy, 7, false
            )
            else -> BackgroundWorkCoroutine2(
                arg0 as AccountManager, arg1 as String, arg2 as PendingSelection?, arg3 as MutableState2<*>, xy, 8
            )
        }

    /**
     * Each call works on a fresh copy, so started and arg0 on this instance stay untouched and the
     * instance can be invoked again.
     */
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as BackgroundWorkCoroutine2).invokeSuspend(Unit)
}
