@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.LifecycleOwner
import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.TypedValue
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.room.DatabaseConfiguration
import androidx.sqlite.SQLiteStatement
import androidx.work.Operation
import androidx.work.Tracer
import androidx.emoji2.text.MetadataRepo
import androidx.core.app.NotificationManagerCompat
import androidx.work.launchOperation
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.whitenoise.android.R
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.intersect
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.saveable.autoSaver
import kotlinx.coroutines.internal.Symbol
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.node.LayoutNode
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KFunction
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as x76
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ModeSwitcher as nf1
import unnamed.ChatListItem
import unnamed.ChatListItem as ChatItem
import unnamed.ChatDragState
import unnamed.ChatDragState as DragState
import androidx.compose.ui.geometry.Rect as mp7
import kotlinx.coroutines.channels.BufferedChannel as zs0
import unnamed.ActionTask as r21
import unnamed.ChatRepository
import unnamed.ChatRepository as ChatListState
import unnamed.SenderConfig as ChatFolder
import androidx.compose.ui.focus.FocusRequester as dr3
import unnamed.StateUpdater as y4
import unnamed.SuspendActionLambda2 as uc
import androidx.compose.runtime.State as hq8
import androidx.compose.foundation.lazy.LazyListItemInfo as m05
import kotlinx.coroutines.CompletableDeferred as hn1
import androidx.emoji2.text.MetadataRepo as s13
import androidx.lifecycle.LifecycleOwner as x25
import androidx.lifecycle.compose.LifecycleStartStopEffectScope as d35
import kotlinx.coroutines.flow.MutableStateFlow as kq8
import androidx.sqlite.SQLiteStatement as ez7
import androidx.compose.ui.text.AnnotatedString as fw
import unnamed.UpdateState as SelfUpdateState
import unnamed.AvailableUpdate as SelfUpdateAvailable
import unnamed.DownloadProgress as SelfUpdateDownloading
import unnamed.VerifiedApk as SelfUpdateReady
import unnamed.UnverifiedApk as SelfUpdateInstalling
import androidx.compose.runtime.MutableState as nz6
import unnamed.SettingsPreviewLambda
import unnamed.SettingsPreviewLambda as d4
import unnamed.ComposeContentLambda2 as ka
import unnamed.SearchOutcome as ChatSearchResultState
import unnamed.SearchFound as SearchResultFound
import unnamed.SearchFailure as SearchResultError
import unnamed.ProfileState as ChatSearchState
import unnamed.CategoryPrefs as FolderSettings
import unnamed.AccountSwitchHandler as qg1
import kotlin.reflect.KFunction as az3
import unnamed.ActionMapper as qf1
import unnamed.Nip05LookupJob as eg1
import unnamed.ChatListSections as ChatListModel
import unnamed.SortOrderComparator as or3
import unnamed.NotificationSuspendAction as si0
import unnamed.WorkerCoroutine as b80
import unnamed.SmoothValueAnimator as gg1
import unnamed.ContactPickerContent as if1
import unnamed.ConnectionStatusContent as jf1
import unnamed.MultiActionTask as r4
import unnamed.ReplyHandler as pf1
import unnamed.DeferredAction as ic0
import unnamed.DragRecognizer as f5
import unnamed.AvatarImage as AvatarOverride
import androidx.compose.ui.unit.IntRect as on4
import kotlinx.coroutines.channels.BufferOverflow as ss0
abstract class ChatAppUtils {

    abstract fun onFailure(p0: Throwable)

    abstract fun onValue(p0: s13)

    companion object {
        // lambda1 to lambda10 are built alike from ro1 with a distinct int key, false, and a yb1
        // whose byte runs from 2 for lambda1 up to 11 for lambda10. Each is created once, together
        // with the companion, and is read by its field name.
        @JvmField
        val lambda1 = ro1(-1238324548, false, yb1(2.toByte()))

        @JvmField
        val lambda2 = ro1(-1129863113, false, yb1(3.toByte()))

        @JvmField
        val lambda3 = ro1(168314165, false, yb1(4.toByte()))

        @JvmField
        val lambda4 = ro1(-1548889733, false, yb1(5.toByte()))

        @JvmField
        val lambda5 = ro1(4574212, false, yb1(6.toByte()))

        @JvmField
        val lambda6 = ro1(704411593, false, yb1(7.toByte()))

        @JvmField
        val lambda7 = ro1(-1922171922, false, yb1(8.toByte()))

        @JvmField
        val lambda8 = ro1(1870464560, false, yb1(9.toByte()))

        @JvmField
        val lambda9 = ro1(-188635395, false, yb1(10.toByte()))

        @JvmField
        val lambda10 = ro1(82888308, false, yb1(11.toByte()))

        // Types that can be stored in saved instance state.
        @JvmField
        val acceptableClasses = arrayOf<Class<*>>(
            Serializable::class.java,
            Parcelable::class.java,
            String::class.java,
            SparseArray::class.java,
            Binder::class.java,
            Size::class.java,
            SizeF::class.java,
        )

        // Each of the four WhitePoint fields takes an x, y chromaticity pair, which is the form
        // Compose's WhitePoint(x, y) constructor expects, and the values are used exactly as
        // written.
        @JvmField
        val whitePointC = WhitePoint(0.31006f, 0.31616f)

        @JvmField
        val whitePointD50 = WhitePoint(0.34567f, 0.3585f)

        @JvmField
        val whitePointD60 = WhitePoint(0.32168f, 0.33767f)

        @JvmField
        val whitePointD65 = WhitePoint(0.31271f, 0.32902f)

        // The same kind of white given as an X, Y, Z triple, with Y scaled to 1.0 and X and Z
        // relative to it.
        @JvmField
        val d50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        // Symbols are marker objects compared by identity, so NO_OWNER, NONE and PENDING can stand
        // for "no value" or "not yet" apart from any real value, including null.
        @JvmField
        val NO_OWNER = Symbol("NO_OWNER")

        // autoSaver keeps the value as it is when saving and restoring, so the value itself must
        // be storable in saved state; canBeSaved below is the check for that.
        @JvmField
        val defaultSaver = autoSaver<Any?>()

        @JvmField
        val NONE = Symbol("NONE")

        @JvmField
        val PENDING = Symbol("PENDING")

        /** [NONE] as a state flow slot's claim marks it (ExclusiveSessionHandle.tryAcquire). */
        @JvmField
        val noneState = NONE

        // Starts or keeps a LifecycleStartStopEffectScope for a lifecycle owner and passes it, the
        // owner and onEvent to LifecycleEffectImpl. key1, key2 and the owner decide when a new
        // scope is built. onEvent is only forwarded to the inner call, which uses it when it
        // builds the effect.
        @JvmStatic
        fun LifecycleEffect(
            key1: Boolean?,
            key2: Any?,
            lifecycleOwner: x25?,
            onEvent: (Any?) -> Any?,
            sz: Composer,
            changed: Int
        ) {
            // owner is var because the owner argument is replaced in most runs, and the value it
            // ends with is what the restart object records.
            var owner = lifecycleOwner
            sz.f0(696924721)
            // Each parameter has a field in changed: key1 at 0x6, key2 at 0x30, owner at 0x180 and
            // onEvent at 0xc00. A field the caller left at zero is filled here with 4 or 2 (32 or
            // 16, and so on) from sz.h.
            var dirty = if ((changed and 6) == 0) (if (sz.h(key1)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (sz.h(key2)) 32 else 16)
            }
            // The owner's field is forced to 0x80 and never compared, so the owner argument alone
            // never forces the body to run.
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sz.h(onEvent)) 2048 else 1024)
            }
            // The mask 0x493 picks bit 0 plus the low bit of each two-bit field. The body may be
            // skipped only when the masked value equals 0x492 (1170), meaning every field holds
            // its lower value (2, 16, 128, 1024) and bit 0 is clear.
            if (sz.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                sz.a0()
                // When the caller set bit 0 and sz.B() is false, the owner argument is kept after
                // sz.Y(). On every other run the owner comes from sz.consume(u75.a) and the
                // argument is ignored.
                if ((changed and 1) != 0 && !sz.B()) {
                    sz.Y()
                } else {
                    owner = sz.consume(u75.a) as LifecycleOwner
                }
                // Clears the owner's field (bits 7 to 9) so that, after the shift below, only
                // onEvent's bits reach the inner call.
                val effectDirty = dirty and 0x380.inv()
                sz.r()
                // A new scope is built when key1, key2 or the resolved owner is flagged by sz.f,
                // or on the first run, when the slot still holds iq1.a.
                val invalid = sz.f(key1) or sz.f(key2) or sz.f(owner)
                var scope = sz.Q()
                if (invalid || scope === iq1.a) {
                    // owner!! throws NullPointerException when no owner was passed or found, so a
                    // LifecycleEffect needs a lifecycle owner.
                    scope = LifecycleStartStopEffectScope(owner!!.lifecycle)
                    sz.n0(scope)
                }
                // Shifting right by 3 moves onEvent's field from 0xc00 to 0x180, which is where
                // LifecycleEffectImpl reads it. For example, 2048 (onEvent changed) becomes 256,
                // which is the value LifecycleEffectImpl tests for; the owner and scope fields
                // arrive as zero, so the inner call compares those two itself.
                LifecycleEffectImpl(owner, scope as d35, onEvent, sz, (effectDirty shr 3) and 0x380)
            } else {
                sz.Y()
            }
            val usedOwner = owner
            // Records LifecycleEffectRestart with the resolved owner and the caller's original changed value, not
            // dirty. Nothing is recorded when sz.u() is null.
            sz.endRestartGroup()?.updateScope(LifecycleEffectRestart(key1, key2, usedOwner, onEvent, changed))
        }

        // Builds the effect object ui2(owner, scope, onEvent, 1) and hands it, together with the
        // owner and scope, to kz1.h. Fields: owner at 0x6, scope at 0x30 and onEvent at 0x180;
        // each is filled from sz.h when the caller left it at zero.
        @JvmStatic
        fun LifecycleEffectImpl(owner: LifecycleOwner?, scope: LifecycleStartStopEffectScope, onEvent: (Any?) -> Any?, sz: Composer, changed: Int) {
            sz.f0(228371534)
            var dirty = if ((changed and 6) == 0) (if (sz.h(owner)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (sz.h(scope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sz.h(onEvent)) 256 else 128)
            }
            if (sz.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The effect is rebuilt when the scope or owner is flagged by sz.h, or when
                // onEvent's field reads 256, the "changed" value that LifecycleEffect passes down
                // after its shift.
                val invalid = sz.h(scope) or ((dirty and 0x380) == 256) or sz.h(owner)
                var effect = sz.Q()
                if (invalid || effect === iq1.a) {
                    effect = ui2(owner, scope, onEvent, 1.toByte())
                    sz.n0(effect)
                }
                @Suppress("UNCHECKED_CAST")
                kz1.h(owner, scope, effect as (Any?) -> Any?, sz)
            } else {
                sz.Y()
            }
            // The restart object ed1 carries the caller's original changed value and the same
            // three arguments.
            sz.endRestartGroup()?.updateScope(ed1(owner, scope, onEvent, changed, 4.toByte()))
        }

        // A null value is passed to the flow as tp0.m rather than null, and any non-null value is
        // passed as it is.
        @JvmStatic
        fun wrapNullable(value: Any?): MutableStateFlow<Any?> {
            return kq8(value ?: tp0.m)
        }

        // Offset and size arrive packed as two Float bit patterns in one Long, with x (or width)
        // in the high 32 bits and y (or height) in the low 32 bits. For example, offset (10f, 20f)
        // with size (30f, 40f) gives Rect(10, 20, 40, 60).
        @JvmStatic
        fun rectFromOffsetSize(offset: Long, size: Long): mp7 {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return mp7(left, top, right, bottom)
        }

        // width is taken as a Dp value and color as a packed Long, which xl8.create turns into the
        // brush. The border element is appended after whatever the modifier already holds.
        @JvmStatic
        fun applyBorder(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier {
            val brush = xl8.create(color)
            return modifier.then(BorderModifierNodeElement(Dp(width), brush, shape))
        }

        @JvmStatic
        fun orEmptyIfNoChildren(value: kotlin.collections.builders.SetBuilder<Any?>): kotlin.collections.builders.SetBuilder<Any?> {
            // SetBuilder.build(): the builder itself once it holds elements, else the empty one.
            return value.build() as kotlin.collections.builders.SetBuilder<Any?>
        }

        // Decides whether a value can go into saved state. A SnapshotMutableState is checked by
        // its policy and its inner value; anything else must not be a serializable function and
        // must match one of acceptableClasses. A top-level null returns false (isInstance(null) is
        // false for every class), yet a state holding null returns true.
        @JvmStatic
        fun canBeSaved(value: Any?): Boolean {
            if (value !is SnapshotMutableState<*>) {
                // Checked before the class loop because such a function would otherwise pass as
                // Serializable.
                if (value is Function<*> && value is Serializable) {
                    return false
                }
                // The bound 7 matches the current length of acceptableClasses; the first class
                // that matches returns true.
                for (index in 0 until 7) {
                    if (acceptableClasses[index].isInstance(value)) {
                        return true
                    }
                }
                return false
            }
            // Only the three policies named here are accepted. States made by this companion's
            // mutableStateOf use o56.o0, so they pass this test.
            if (value.policy !== nj1.w0 && value.policy !== o56.o0 && value.policy !== nj1.x0) {
                return false
            }
            // A non-null inner value is checked again recursively, so a state that holds another
            // state is judged by the innermost value.
            val inner = value.value
            if (inner != null) {
                return canBeSaved(inner)
            }
            return true
        }

        /** [requireArgument] under the name its callers use. */
        @JvmStatic
        fun requireTrueLogged(message: String, condition: Boolean) = requireArgument(message, condition)

        @JvmStatic
        fun requireArgument(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            c.l(message)
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (condition) {
                return
            }
            id4.A()
        }

        // The message is built with String.format in the default locale, and only when the
        // condition fails. For example, checkArgument(false, "size %d", 3) throws
        // IllegalArgumentException("size 3").
        @JvmStatic
        fun checkArgument(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalArgumentException(String.format(format, *args))
            }
        }

        // Both bounds are inclusive, so value == lower and value == upper both pass, and the low
        // side is checked first. For example, name "count", value 12, range 0..10 throws "count is
        // out of range of [0, 10] (too high)"; if lower > upper, every value fails one of the two
        // checks.
        @JvmStatic
        fun checkArgumentInRange(name: String, value: Int, lower: Int, upper: Int) {
            if (value < lower) {
                val locale = Locale.US
                val message = StringBuilder(name).append(" is out of range of [").append(lower).append(", ")
                    .append(upper).append("] (too low)").toString()
                throw IllegalArgumentException(message)
            }
            if (value > upper) {
                val locale = Locale.US
                val message = StringBuilder(name).append(" is out of range of [").append(lower).append(", ")
                    .append(upper).append("] (too high)").toString()
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNullArgument(message: String, value: Any?) {
            if (value != null) {
                return
            }
            ow9.a(message)
        }

        // Accepts exactly 0 <= fromIndex <= toIndex <= size, so fromIndex == toIndex (an empty
        // range) passes. A negative fromIndex or a toIndex past size goes to id4.f with the size
        // and a message naming all three numbers; an inverted pair inside the bounds goes to c.l
        // instead.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                c.l(on3.h(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
                return
            }
            id4.f(size, vj2.r("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "))
        }

        /** [checkSelfPermission] under the name its callers use. */
        @JvmStatic
        fun checkPermissionGranted(context: Context, permission: String?): Int = checkSelfPermission(context, permission)

        // Returns PackageManager's result codes: 0 for granted and -1 for denied.
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String?): Int {
            if (permission != null) {
                // POST_NOTIFICATIONS is only a runtime permission from API 33 on. Before that, the
                // answer comes from whether notifications are enabled for the app.
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                        return 0
                    }
                    return -1
                }
                // All other permissions are checked against this process's own pid and uid.
                return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
            }
            // A null permission is reported through ow9.a, and the method then returns 0.
            ow9.a("permission must be non-null")
            return 0
        }

        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            c.g(message)
        }

        // Returns the index of the column named name, or -1 when there is none. The first match
        // wins when names repeat; an exact match is preferred, and a second pass looks for the
        // name wrapped in backticks.
        @JvmStatic
        fun getColumnIndex(statement: ez7, name: String): Int {
            val columnCount = statement.getColumnCount()
            var index = 0
            while (true) {
                if (index >= columnCount) {
                    index = -1
                    break
                }
                if (name == statement.getColumnName(index)) {
                    break
                }
                index++
            }
            if (index >= 0) {
                return index
            }
            // With columns ["`id`", "name"] and name "id", the first pass finds nothing and this
            // pass returns 0.
            val quotedName = "`$name`"
            val quotedColumnCount = statement.getColumnCount()
            var quotedIndex = 0
            while (true) {
                if (quotedIndex >= quotedColumnCount) {
                    quotedIndex = -1
                    break
                }
                if (quotedName == statement.getColumnName(quotedIndex)) {
                    break
                }
                quotedIndex++
            }
            if (quotedIndex >= 0) {
                return quotedIndex
            }
            return -1
        }

        // Builds the work database, then the manager on top of it: WorkManager's own createWorkManager,
        // which throws when a configuration check fails or the database implementation cannot be made.
        @JvmStatic
        fun createWorkManager(context: Context, configuration: androidx.work.Configuration): WorkManagerImpl? {
            return WorkManagerImpl(context, configuration)
        }

        // Null, zero and negative sizes all show the "size unknown" string. A positive size is
        // shortened by the platform Formatter, for example 1536000 bytes becomes a short value in
        // kB or MB in the user's locale.
        @JvmStatic
        fun formatFileSize(context: Context, size: Long?): String {
            if (size != null && size > 0L) {
                return Formatter.formatShortFileSize(context, size)
            }
            return context.getString(R.string.app_self_update_size_unknown)
        }

        // Resolves a color state list through a cache shared under the lock uu7.c. The cache is
        // keyed by su7(resources, theme) and then by resource id, and only lists this method
        // inflated from XML are stored in it. Everything else falls back to
        // Resources.getColorStateList.
        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            val key = su7(resources, theme)
            // The lock is held only for the lookup and is released before any inflation, so two
            // threads that miss at once may both inflate the same list.
            val cached: ColorStateList? = synchronized(uu7.c) {
                val entries = uu7.b.get(key) as SparseArray<*>?
                var found: ColorStateList? = null
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(id) as ru7?
                    if (entry != null) {
                        // An entry counts only if it was stored under the same configuration and
                        // the same theme hash, with 0 standing for a null theme. A rotation or
                        // theme change therefore makes older entries stale.
                        if (entry.b.equals(resources.configuration) &&
                            (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                        ) {
                            found = entry.a
                        } else {
                            // A stale entry is dropped on sight, so the next miss refills it.
                            entries.remove(id)
                        }
                    }
                }
                found
            }
            if (cached != null) {
                return cached
            }
            // The TypedValue kept in uu7.a is created on first use and then reused, which avoids a
            // new allocation on each miss.
            val holder = uu7.a
            var value = holder.get() as TypedValue?
            if (value == null) {
                value = TypedValue()
                holder.set(value)
            }
            // resolveRefs is true, so an attribute or alias is followed to its final value before
            // its type is checked.
            resources.getValue(id, value, true)
            val type = value.type
            var result: ColorStateList? = null
            // Types 28 to 31 are TypedValue's color integer types (TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT). A plain color is left to the framework, and only other
            // resources are parsed as XML.
            if (type < 28 || type > 31) {
                val parser = resources.getXml(id)
                try {
                    result = sl1.a(resources, parser, theme)
                } catch (e: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }
            // Only the XML-inflated result is cached. A failed inflation (logged above) and plain
            // colors both go to the framework each time.
            if (result != null) {
                synchronized(uu7.c) {
                    val cache = uu7.b
                    var entries = cache.get(key) as SparseArray<Any?>?
                    if (entries == null) {
                        entries = SparseArray()
                        cache.put(key, entries)
                    }
                    // The entry records the configuration read from key.a and the theme, which is
                    // what the lookup above compares on its next visit.
                    entries.append(id, ru7(result, key.a.configuration, theme))
                }
            } else {
                result = resources.getColorStateList(id, theme)
            }
            return result
        }

        // True when any annotation holds a LinkAnnotation and its range intersects [0, length of
        // text.Y). Text without annotations returns false.
        @JvmStatic
        fun hasLinks(text: fw): Boolean {
            val length = text.Y.length
            val annotations = text.annotations
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as AnnotatedString.Range<*>
                    if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                        return true
                    }
                }
            }
            return false
        }

        // Runs action with cause. If action throws a different exception, cause is attached to it
        // as suppressed before it is rethrown, so neither error is lost.
        @JvmStatic
        suspend fun invokeSafely(collector: FlowCollector<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit, cause: Throwable?) {
            try {
                collector.action(cause)
            } catch (e: Throwable) {
                // Throwable.addSuppressed rejects the exception itself, so the same instance is
                // rethrown without being attached to itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        // True when the role read under h88.s is not nj1.r0 and the configuration holds w78.g or
        // w78.h. A missing role is null, which differs from nj1.r0.
        @JvmStatic
        fun isAutoLaunchEnabled(node: androidx.compose.ui.semantics.SemanticsConfiguration): Boolean {
            val roleKey = h88.s
            val config = node
            val role = config.getOrNull(roleKey)
            return role != nj1.r0 && (config.contains(w78.g) || config.contains(w78.h))
        }

        @JvmStatic
        fun isMigrationRequired(config: DatabaseConfiguration, fromVersion: Int, toVersion: Int): Boolean {
            // Room's own check: a downgrade that may be destructive needs none; otherwise one is
            // needed when migrations are required and fromVersion is not among those exempted.
            return config.isMigrationRequired(fromVersion, toVersion)
        }

        // A node is a lookahead root when it has a lookahead root and either its parent has none
        // (or it has no parent) or its layout delegate is detached from the parent's lookahead
        // pass.
        @JvmStatic
        fun isLookaheadRoot(node: LayoutNode): Boolean {
            if (node.lookaheadRoot != null) {
                val parent = node.parent
                if ((parent?.lookaheadRoot) == null || node.layoutDelegate.detachedFromParentLookaheadPass) {
                    return true
                }
            }
            return false
        }

        // In the Configuration read via sz.j(bn.a), 0x30 is UI_MODE_NIGHT_MASK and 32 is
        // UI_MODE_NIGHT_YES, so only an explicit night mode counts. Undefined or "no" both return
        // false.
        @JvmStatic
        fun isSystemInDarkTheme(sz: Composer): Boolean {
            return ((sz.j(bn.a) as Configuration).uiMode and 0x30) == 32
        }

        @JvmStatic
        fun executeAsync(tracer: Tracer, label: String, executor: Executor, block: () -> Unit): Operation {
            // WorkManager's own launchOperation: a failure to submit, such as a rejected execution,
            // completes the future with that exception instead of throwing.
            return launchOperation(tracer, label, executor, block)
        }

        // Shows one dialog for each self-update state read from viewModel.selfUpdateState: nothing
        // when idle, a progress dialog while resolving or downloading, and a confirm/dismiss
        // dialog when available, ready, installing or failed. Every dismiss path goes through
        // closeSelfUpdate.
        @JvmStatic
        fun SelfUpdateDialog(viewModel: MainViewModel, sz: Composer, changed: Int) {
            sz.f0(-1930060473)
            // Only the viewModel is tracked, and its field is always filled here whatever the
            // caller passed. The body may be skipped when the field reads 2 and bit 0 is clear.
            val dirty = changed or (if (sz.h(viewModel)) 4 else 2)
            if (sz.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val context = sz.j(bn.b) as Context
                val state = viewModel.selfUpdateState.value as SelfUpdateState
                // Idle still opens and closes a group so that the group structure stays the same
                // across states.
                if (state == SelfUpdateIdle) {
                    sz.e0(637763179)
                    sz.q(false)
                } else {
                    val resolving = state == SelfUpdateResolving
                    val empty = iq1.a
                    if (resolving) {
                        sz.e0(637765335)
                        val title = gj5.r0(R.string.app_self_update_resolving, sz)
                        val body = gj5.r0(R.string.app_self_update_resolving_body, sz)
                        // Each branch keeps its own dismiss lambda, rebuilt when the viewModel's
                        // field reads 4 or sz.h flags it.
                        val invalid = (dirty and 0xe) == 4 || sz.h(viewModel)
                        var onDismiss = sz.Q()
                        if (invalid || onDismiss === empty) {
                            onDismiss = { closeSelfUpdate(viewModel) }
                            sz.n0(onDismiss)
                        }
                        // changed 3456 (0xd80) fills the indeterminate field, so the dialog takes
                        // true without comparing it. defaults 16 sets the progress-default bit, so
                        // the dialog treats progress as null.
                        @Suppress("UNCHECKED_CAST")
                        SelfUpdateProgressDialog(title, body, true, null, onDismiss as () -> Unit, sz, 3456, 16)
                        sz.q(false)
                    } else if (state is SelfUpdateAvailable) {
                        sz.e0(637778574)
                        val invalid = (dirty and 0xe) == 4 || sz.h(viewModel)
                        var onDismiss = sz.Q()
                        if (invalid || onDismiss === empty) {
                            onDismiss = { closeSelfUpdate(viewModel) }
                            sz.n0(onDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val dismiss = onDismiss as () -> Unit
                        // Confirm runs ViewModelAction(viewModel, 5); dismiss closes the dialog.
                        val confirmButton = tp0.E(1629448639, selfUpdateButton(ViewModelAction(viewModel, 5.toByte()), MediaUiUtils.slotA), sz)
                        val dismissButton = tp0.E(1089019133, selfUpdateButton(dismiss, MediaUiUtils.slotB), sz)
                        // The text is the versioned description and the formatted size on a second
                        // line; a missing or zero size shows as "size unknown".
                        val text = tp0.E(-1869108774, SettingsPreviewLambda(gj5.s0(R.string.app_update_available_description, arrayOf<Any?>(state.release.versionName), sz) + "\n" + formatFileSize(context, state.release.sizeBytes), 12.toByte()), sz)
                        hlb.a(dismiss, confirmButton, null, dismissButton, jma.c, text, null, 0L, 0L, 0L, 0L, null, sz, 1772592, 16276)
                        sz.q(false)
                    } else if (state is SelfUpdateDownloading) {
                        sz.e0(-1702657255)
                        val total = state.totalBytes()
                        // The fraction is downloaded/total clamped to 0..1. For example, 3 MB of
                        // 12 MB gives 0.25, and a download past its stated total shows 1.0. With
                        // no total, or a total of 0 or less, progress is null and the dialog
                        // becomes indeterminate.
                        val progress: Float? = if (total != null && total > 0L) {
                            (state.downloadedBytes().toFloat() / total).coerceIn(0.0f, 1.0f)
                        } else {
                            null
                        }
                        val title = gj5.r0(R.string.app_self_update_downloading, sz)
                        val body: String
                        // The body names both sizes when a total is known, and only the downloaded
                        // size otherwise.
                        if (total != null && total > 0L) {
                            sz.e0(-1702222790)
                            body = gj5.s0(
                                R.string.app_self_update_download_progress,
                                arrayOf<Any?>(formatFileSize(context, state.downloadedBytes()), formatFileSize(context, total)),
                                sz
                            )
                            sz.q(false)
                        } else {
                            sz.e0(-1701931545)
                            body = gj5.s0(
                                R.string.app_self_update_download_progress_unknown_total,
                                arrayOf<Any?>(formatFileSize(context, state.downloadedBytes())),
                                sz
                            )
                            sz.q(false)
                        }
                        val indeterminate = progress == null
                        val invalid = (dirty and 0xe) == 4 || sz.h(viewModel)
                        var onDismiss = sz.Q()
                        if (invalid || onDismiss === empty) {
                            onDismiss = { closeSelfUpdate(viewModel) }
                            sz.n0(onDismiss)
                        }
                        // changed 384 leaves the indeterminate and progress fields open, so the
                        // dialog compares both on each call as they change.
                        @Suppress("UNCHECKED_CAST")
                        SelfUpdateProgressDialog(title, body, indeterminate, progress, onDismiss as () -> Unit, sz, 384, 0)
                        sz.q(false)
                    } else if (state is SelfUpdateReady) {
                        sz.e0(637852676)
                        val invalid = (dirty and 0xe) == 4 || sz.h(viewModel)
                        var onDismiss = sz.Q()
                        if (invalid || onDismiss === empty) {
                            onDismiss = { closeSelfUpdate(viewModel) }
                            sz.n0(onDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val dismiss = onDismiss as () -> Unit
                        // UpdateInstallTask with byte 0 is the "ready" action; the "installing"
                        // branch below uses the same task with byte 1.
                        val confirmButton = tp0.E(1296805501, selfUpdateButton(UpdateInstallTask(viewModel, context, 0.toByte()), MediaUiUtils.slotD), sz)
                        val dismissButton = tp0.E(756375995, selfUpdateButton(dismiss, MediaUiUtils.slotE), sz)
                        val text = tp0.E(2093215384, SettingsPreviewLambda(gj5.s0(R.string.app_self_update_ready_body, arrayOf<Any?>(state.asset.versionName), sz), 12.toByte()), sz)
                        hlb.a(dismiss, confirmButton, null, dismissButton, jma.f, text, null, 0L, 0L, 0L, 0L, null, sz, 1772592, 16276)
                        sz.q(false)
                    } else if (state is SelfUpdateInstalling) {
                        sz.e0(637884200)
                        val invalid = (dirty and 0xe) == 4 || sz.h(viewModel)
                        var onDismiss = sz.Q()
                        if (invalid || onDismiss === empty) {
                            onDismiss = { closeSelfUpdate(viewModel) }
                            sz.n0(onDismiss)
                        }
                        // The installing dialog's title and text are fixed slots (jma.i and
                        // jma.j); both buttons share the same dismiss lambda.
                        @Suppress("UNCHECKED_CAST")
                        hlb.a(
                            onDismiss as () -> Unit,
                            tp0.E(-1016999716, selfUpdateButton(UpdateInstallTask(viewModel, context, 1.toByte()), MediaUiUtils.slotG), sz),
                            null,
                            tp0.E(-1557429222, selfUpdateButton(onDismiss as () -> Unit, MediaUiUtils.slotH), sz),
                            jma.i, jma.j, null, 0L, 0L, 0L, 0L, null, sz, 1772592, 16276
                        )
                        sz.q(false)
                    } else {
                        // A state outside the listed kinds goes to id4.c() and returns before the
                        // restart object is recorded.
                        if (state !is SelfUpdateFailed) {
                            sz.e0(637765972)
                            sz.q(false)
                            id4.c()
                            return
                        }
                        sz.e0(637910519)
                        val invalid = (dirty and 0xe) == 4 || sz.h(viewModel)
                        var onDismiss = sz.Q()
                        if (invalid || onDismiss === empty) {
                            onDismiss = { closeSelfUpdate(viewModel) }
                            sz.n0(onDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val dismiss = onDismiss as () -> Unit
                        // The retry button is built from the failed state and the viewModel, and
                        // the message comes from the state's messageRes().
                        val confirmButton = tp0.E(964162363, SelfUpdateRetryButton(state, viewModel), sz)
                        val dismissButton = tp0.E(423732857, selfUpdateButton(dismiss, MediaUiUtils.slotN), sz)
                        val text = tp0.E(1760572246, SettingsPreviewLambda(gj5.r0(state.messageRes(), sz), 12.toByte()), sz)
                        hlb.a(dismiss, confirmButton, null, dismissButton, jma.l, text, null, 0L, 0L, 0L, 0L, null, sz, 1772592, 16276)
                        sz.q(false)
                    }
                }
            } else {
                sz.Y()
            }
            // The restart call passes changed with bit 0 set, run through
            // RecomposeFlags.updateChangedFlags.
            sz.endRestartGroup()?.updateScope { c, _ -> SelfUpdateDialog(viewModel, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
        }

        /** Closes the self-update dialog: a running check or download stops and the state goes back to idle. */
        private fun closeSelfUpdate(viewModel: AccountRepository) {
            // A null session only skips the cancel; reset(null) and the move to idle still run.
            // setState receives viewModel::setNotificationSetting alongside the new idle state.
            viewModel.accountSource.session?.cancel()
            viewModel.accountSource.reset(null)
            viewModel.accountSource.setState(SelfUpdateIdle, viewModel::setNotificationSetting)
        }

        /** A self-update dialog's text button with the given text slot. */
        private fun selfUpdateButton(onClick: Function0<*>, text: ComposableLambda): (Composer, Int) -> Unit = { c, changed ->
            if ((changed and 3) == 2 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                ActionButtons.textButton(onClick, null, false, null, null, text, c, 1572864, 62)
            }
        }

        // Every state made here uses the policy o56.o0, which canBeSaved accepts, so these states
        // can be saved when their value can.
        @JvmStatic
        fun mutableStateOf(value: Any?): nz6<Any?> {
            val policy = o56.o0
            return androidx.compose.runtime.mutableStateOf(value, policy)
        }

        // wrapInMutableState and a0 are plain forwards to mutableStateOf.
        @JvmStatic
        fun wrapInMutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

        @JvmStatic
        fun a0(value: Any?): MutableState<Any?> = mutableStateOf(value)

        /** A message's stored entry as the state its screen starts from (SwitchTask 12 reads it; null when none is stored). */
        @JvmStatic
        fun toResult(entry: Any?): MutableState<Any?> = mutableStateOf(entry)

        // rememberUpdated and rememberMutableState both forward to rememberUpdatedState, so each
        // call writes the passed value into the kept state.
        @JvmStatic
        fun rememberUpdated(value: Any?, sz: Composer): MutableState<Any?> = rememberUpdatedState(value, sz)

        @JvmStatic
        fun rememberMutableState(value: Any?, sz: Composer): MutableState<Any?> = rememberUpdatedState(value, sz)

        // A dismissable progress dialog with a title, a body, and either a determinate progress or
        // an indeterminate one. Fields: title at 0x6, body at 0x30, indeterminate at 0xc00,
        // progress at 0xe000 and onDismiss at 0x70000; defaults bit 0x10 makes progress null.
        @JvmStatic
        fun SelfUpdateProgressDialog(
            title: String,
            body: String,
            indeterminate: Boolean,
            progress: Float?,
            onDismiss: () -> Unit,
            sz: Composer,
            changed: Int,
            defaults: Int
        ) {
            sz.f0(1096793003)
            // title, body and onDismiss are always compared. indeterminate is compared only when
            // the caller left its field open.
            var dirty = (if (sz.f(title)) 4 else 2) or changed or (if (sz.f(body)) 32 else 16)
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sz.g(indeterminate)) 2048 else 1024)
            }
            // With the progress default set, its field is marked 0x6000 and never compared, and
            // value becomes null in the body below.
            val progressDefault = defaults and 0x10
            var value = progress
            if (progressDefault != 0) {
                dirty = dirty or 0x6000
            } else {
                dirty = dirty or (if (sz.f(progress)) 16384 else 8192)
            }
            dirty = dirty or (if (sz.h(onDismiss)) 131072 else 65536)
            // 0x12493 masks bit 0 and the low bit of five fields; 74898 is 0x12492. The body may
            // be skipped only when every field reads its lower value and bit 0 is clear.
            if (sz.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                if (progressDefault != 0) {
                    value = null
                }
                // The only button is the dismiss button, using the same slotN text as the failed
                // dialog's dismiss.
                val dismissButton = tp0.E(-45992075, selfUpdateButton(onDismiss, MediaUiUtils.slotN), sz)
                val titleContent = tp0.E(452564727, d4(title, 12.toByte()), sz)
                val bodyContent = tp0.E(701843128, SelfUpdateProgressTextSlot(body, indeterminate, value, 1.toByte()), sz)
                // Shifting dirty right by 15 moves onDismiss's field from 0x70000 down to 0xe,
                // which is hlb.a's first parameter. For example, 131072 (changed) becomes 4.
                hlb.a(
                    onDismiss, jma.m, null, dismissButton, titleContent, bodyContent, null, 0L, 0L, 0L, 0L, null, sz,
                    ((dirty shr 15) and 0xe) or 0x1b0c30, 16276
                )
            } else {
                sz.Y()
            }
            // The restart keeps the resolved value (null under the default) together with the
            // original defaults, so a restart makes the same choice again.
            sz.endRestartGroup()?.updateScope(SelfUpdateProgressDialogRestart(title, body, indeterminate, value, onDismiss, changed, defaults))
        }

        // Each call makes a new set; ChatListScreen keeps one set in a slot as its selection.
        @JvmStatic
        fun mutableStateSetOf(): ll8<Any?> {
            return ll8()
        }

        // Shows a banner for an available app update with dismiss and open actions. Fields: info
        // at 0x6, onDismiss at 0x30 and onOpen at 0x380. All three are always compared.
        @JvmStatic
        fun AppUpdateBanner(info: AppUpdateInfo, onDismiss: () -> Unit, onOpen: () -> Unit, sz: Composer, changed: Int) {
            sz.f0(-158064652)
            val dirty = (if (sz.f(info)) 4 else 2) or changed or (if (sz.h(onDismiss)) 32 else 16) or
                (if (sz.h(onOpen)) 256 else 128)
            if (sz.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val versionName = info.latestVersion
                // Without a latestVersion nothing is drawn; the restart is recorded with byte 0
                // and the call returns.
                if (versionName == null) {
                    sz.endRestartGroup()?.updateScope(AppUpdateBannerRestart(info, onDismiss, onOpen, changed, 0.toByte()))
                    return
                }
                val description = gj5.s0(R.string.app_update_available_description, arrayOf<Any?>(versionName), sz)
                // releasesBehind is passed to the banner's content as versionCode, next to the
                // formatted description.
                val versionCode = info.releasesBehind
                fya.b(
                    xp2.d0(fi8.f(Modifier, 1.0f), 12.0f, 8.0f), null, cya.c((sz.consume(fj5.a) as ThemeHolder).a.h, sz), null,
                    tp0.E(1440597913, ka(info, onOpen, description, versionCode, onDismiss), sz), sz, 24576
                )
            } else {
                sz.Y()
            }
            // The normal path records its restart with byte 1 through sz.u(), and returns early
            // when there is no scope.
            val scope = sz.u() ?: return
            scope.updateScope(AppUpdateBannerRestart(info, onDismiss, onOpen, changed, 1.toByte()))
        }

        /**
         * createChannel for the app's channel (LaunchEachFlow's producer, which asks it to suspend when full): a
         * TtsChannel, a buffer that suspends its senders when full, over [overflow]'s suspending kind; -2 is the
         * default buffer size, as is -3 (an optional channel). The defaults bits are createChannel's.
         */
        @JvmStatic
        fun createBufferedChannel(capacity: Int, @Suppress("UNUSED_PARAMETER") overflow: unnamed.ss0?, onUndeliveredElement: ((Any?) -> Unit)?, defaults: Int): TtsChannel {
            // Bit 1 of defaults forces size 0, and bit 4 drops onUndeliveredElement. For example,
            // capacity -3 with defaults 0 gives ChannelDefaults.defaultBufferSize, while capacity
            // 5 stays 5.
            val size = if ((defaults and 1) != 0) 0 else capacity
            return TtsChannel(if (size == -2 || size == -3) ChannelDefaults.defaultBufferSize else size, if ((defaults and 4) != 0) null else onUndeliveredElement)
        }

        // Maps a capacity and an overflow policy onto a channel class. The capacity can be a count
        // or one of kotlinx's markers: BUFFERED -2, CONFLATED -1, RENDEZVOUS 0, UNLIMITED
        // Int.MAX_VALUE. defaults bits 1, 2 and 4 stand for an omitted capacity (0), overflow
        // (SUSPEND) and onUndeliveredElement (null).
        @JvmStatic
        fun createChannel(capacity: Int, overflow: ss0?, onUndeliveredElement: ((Any?) -> Unit)?, defaults: Int): zs0<Any?>? {
            var size = capacity
            var policy = overflow
            var onUndelivered = onUndeliveredElement
            if ((defaults and 1) != 0) {
                size = 0
            }
            val overflowDefault = defaults and 2
            val suspendPolicy = BufferOverflow.SUSPEND
            if (overflowDefault != 0) {
                policy = suspendPolicy
            }
            if ((defaults and 4) != 0) {
                onUndelivered = null
            }
            // For example, capacity 10 with SUSPEND gives BufferedChannel(10), while capacity 10
            // with DROP_LATEST gives ConflatedBufferedChannel(10, DROP_LATEST).
            if (size != -2) {
                if (size != -1) {
                    if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            if (policy == suspendPolicy) {
                                return zs0(size, onUndelivered)
                            }
                            // A null overflow without defaults bit 2 is not SUSPEND, so it reaches
                            // policy!! here (and in the other non-suspend branches) and throws
                            // NullPointerException.
                            return ConflatedBufferedChannel(size, policy!!, onUndelivered)
                        }
                        // Unlimited ignores the overflow policy because the buffer never fills.
                        return zs0(Int.MAX_VALUE, onUndelivered)
                    }
                    if (policy == suspendPolicy) {
                        return zs0(0, onUndelivered)
                    }
                    // A rendezvous channel cannot drop anything, so a dropping policy gets a
                    // one-slot buffer instead. For example, 0 with DROP_OLDEST gives
                    // ConflatedBufferedChannel(1, DROP_OLDEST).
                    return ConflatedBufferedChannel(1, policy!!, onUndelivered)
                }
                if (policy == suspendPolicy) {
                    // CONFLATED with the default SUSPEND means one slot where each new element
                    // replaces the old one.
                    return ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndelivered)
                }
                // Any other policy with CONFLATED is reported through c.l, and null is returned.
                c.l("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            // BUFFERED takes Channel.CHANNEL_DEFAULT_CAPACITY when suspending; a dropping policy
            // gets one slot, as with rendezvous.
            if (policy == suspendPolicy) {
                return BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, onUndelivered)
            }
            return ConflatedBufferedChannel(1, policy!!, onUndelivered)
        }

        // Emits two nested layout nodes: an outer one measured by the policy from vl1.a that holds
        // header, then an inner box filling the width with weight 1 (LayoutWeightElement with fill
        // true) that holds content. Only changed is consulted; the three parameters are never
        // compared.
        @JvmStatic
        fun HeaderContentLayout(header: ro1, modifier: Modifier, content: ro1, sz: Composer, changed: Int) {
            sz.f0(-1713518773)
            if (sz.shouldExecute((changed and 0x93) != 146, changed and 1)) {
                val columnPolicy = vl1.a(n56.c_2, nj1.m0, sz, 0)
                val hash = sz.T.hashCode()
                val locals = sz.l()
                val materialized = uo4.Y(sz, modifier)
                sz.h0()
                val inserting = sz.S
                val factory = jw4.R0
                if (inserting) {
                    sz.k(factory)
                } else {
                    sz.q0()
                }
                val setMeasurePolicy = o56.e0
                lc9.e(setMeasurePolicy, sz, columnPolicy)
                val setLocals = o56.d0
                lc9.e(setLocals, sz, locals)
                val setHash = o56.f0
                lc9.e(setHash, sz, hash)
                lc9.d(sz)
                val setModifier = o56.c0
                lc9.e(setModifier, sz, materialized)
                header.m(sz, 6)
                // fill true makes the inner box take all the space left after header, so content
                // gets the rest of the outer node.
                val boxModifier = fi8.f(Modifier, 1.0f).then(LayoutWeightElement(1.0f, true))
                val boxPolicy = fq0.c(nj1.Y, false)
                val boxHash = sz.T.hashCode()
                val boxLocals = sz.l()
                val boxMaterialized = uo4.Y(sz, boxModifier)
                sz.h0()
                if (sz.S) {
                    sz.k(factory)
                } else {
                    sz.q0()
                }
                lc9.e(setMeasurePolicy, sz, boxPolicy)
                lc9.e(setLocals, sz, boxLocals)
                vj2.w(boxHash, sz, setHash, sz)
                lc9.e(setModifier, sz, boxMaterialized)
                content.e(sq0.a, sz, 54)
                // The two sz.q(true) calls pair with the two sz.h0() calls, inner node first.
                sz.q(true)
                sz.q(true)
            } else {
                sz.Y()
            }
            sz.endRestartGroup()?.updateScope(xz(header, modifier, content, changed, 11.toByte()))
        }

        /** The same image where the caller holds the app state as its AccountManager (ImageSearchScreen's edit screen). */
        @JvmStatic
        fun rememberGroupImage(viewModel: AccountManager, group: AppGroupRecordFfi, accountKey: String?, sz: Composer, changed: Int, defaults: Int): ImageBitmap? =
            rememberGroupImage(viewModel as MainViewModel, group, accountKey, sz, changed, defaults)

        // Returns the group's image for an account, or null, fetched from the group's blossom
        // image and decoded to a bitmap. Fields: viewModel at 0xe, group at 0x70 and accountKey at
        // 0x380; defaults bit 4 ignores accountKey and uses the active account.
        @JvmStatic
        fun rememberGroupImage(
            viewModel: MainViewModel,
            group: AppGroupRecordFfi,
            accountKey: String?,
            sz: Composer,
            changed: Int,
            defaults: Int
        ): cp? {
            val account = if ((defaults and 4) != 0) viewModel.activeAccountKey() else accountKey
            val imageKey = wlb.e(group, account)
            // The movable group is keyed by the viewModel, its avatarRevision and the image key,
            // so a revision bump or a new key gives a fresh group and a fresh fetch state.
            sz.startMovableGroup(600675968, sz.joinKey(sz.joinKey(viewModel, viewModel.avatarRevision.intValue), imageKey))
            val initial = w34.b(imageKey)
            // Without both an image key and an account, the producer is not enabled, and the
            // result stays at what w34.b gave for the key.
            val enabled = imageKey != null && account != null
            val keyChanged = sz.f(imageKey)
            // For each parameter, a field that is neither 2 nor 4 is compared, and a field reading
            // 4 counts as changed without a comparison. For example, GroupAvatar passes 8 plus its
            // own viewModel and group fields, so a viewModel that GroupAvatar found changed reads
            // 4 here.
            val invalid = ((((changed and 0xe) xor 6) > 4 && sz.h(viewModel)) || (changed and 6) == 4) or keyChanged or
                ((((changed and 0x380) xor 0x180) > 256 && sz.f(account)) || (changed and 0x180) == 256) or
                ((((changed and 0x70) xor 0x30) > 32 && sz.f(group)) || (changed and 0x30) == 32)
            var producer = sz.Q()
            if (invalid || producer === iq1.a) {
                // The download runs on Dispatchers.IO. A null account, a null download or bytes
                // BitmapFactory cannot decode all produce null rather than an exception.
                val newProducer: suspend () -> ImageBitmap? = {
                    account?.let { acc -> kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { viewModel.marmot.downloadGroupBlossomImage(acc, group.groupIdHex) } }
                        ?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
                }
                sz.n0(newProducer)
                producer = newProducer
            }
            @Suppress("UNCHECKED_CAST")
            val state = vlb.c(initial, enabled, producer as (Any?) -> Any?, sz)
            sz.endMovableGroup()
            // The result is whatever the state holds at this composition, so it starts at w34.b's
            // value and changes once the producer delivers.
            return state.value as cp?
        }

        // Shows one search result under the chat list: nothing when idle, a spinner row while
        // resolving, the matching chat row when found, and an icon and message row on error.
        // Fields run from 0x6 for result to 0x70000 for onOpenResult, and every one is always
        // compared.
        @JvmStatic
        fun ChatSearchResult(
            result: ChatSearchResultState,
            viewModel: MainViewModel,
            highlight: String?,
            findChat: (Any?) -> Any?,
            onChatClick: (Any?) -> Any?,
            onOpenResult: (Any?) -> Any?,
            sz: Composer,
            changed: Int
        ) {
            val setModifier = o56.c0
            val setHash = o56.f0
            val setLocals = o56.d0
            val setMeasurePolicy = o56.e0
            val verticalAlignment = nj1.k0
            sz.f0(2070718266)
            val dirty = changed or (if (sz.f(result)) 4 else 2) or (if (sz.h(viewModel)) 32 else 16) or
                (if (sz.f(highlight)) 256 else 128) or (if (sz.h(findChat)) 2048 else 1024) or
                (if (sz.h(onChatClick)) 16384 else 8192) or (if (sz.h(onOpenResult)) 131072 else 65536)
            if (sz.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // Idle opens and closes an empty group so the structure stays the same across
                // states.
                if (result == SearchIdle.INSTANCE) {
                    sz.e0(1390405822)
                    sz.q(false)
                } else {
                    val resolving = result == SearchLoading.INSTANCE
                    val base = e36.X
                    val factory = jw4.R0
                    if (resolving) {
                        sz.e0(152982823)
                        val modifier = xp2.d0(fi8.f(base, 1.0f), 16.0f, 14.0f)
                        val rowPolicy = ny7.a(Arrangement2.spacedBy(12.0f), verticalAlignment, sz, 54)
                        val hash = sz.T.hashCode()
                        val locals = sz.l()
                        val materialized = uo4.Y(sz, modifier)
                        sz.h0()
                        if (sz.S) {
                            sz.k(factory)
                        } else {
                            sz.q0()
                        }
                        lc9.e(setMeasurePolicy, sz, rowPolicy)
                        lc9.e(setLocals, sz, locals)
                        lc9.e(setHash, sz, hash)
                        lc9.d(sz)
                        lc9.e(setModifier, sz, materialized)
                        ph7.a(fi8.p(base, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, sz, 390, 58)
                        h79.b(
                            gj5.r0(R.string.chat_list_search_resolving, sz), null, (sz.j(fj5.a) as cj5).a.s, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, sz, 0, 0, 262138
                        )
                        sz.q(true)
                        sz.q(false)
                    } else if (result is SearchResultFound) {
                        sz.e0(153617796)
                        // findChat maps the found target to a chat already in the list; a null
                        // answer falls through to a plain result row that opens the target.
                        val chat = findChat(result.target()) as ChatItem?
                        val empty = iq1.a
                        if (chat != null) {
                            sz.e0(154093832)
                            // onChatClick's field is at 0xe000, where 16384 means changed;
                            // together with sz.h(chat) this decides whether the click lambda is
                            // rebuilt.
                            val clickChanged = (dirty and 0xe000) == 16384
                            val invalid = sz.h(chat) or clickChanged
                            var onClick = sz.Q()
                            if (invalid || onClick === empty) {
                                onClick = { onChatClick(chat) }
                                sz.n0(onClick)
                            }
                            // The flags pass the viewModel's and highlight's fields at their own
                            // places and shift onOpenResult's field right by 3, from 0x70000 to
                            // 0xe000, where w79.f's fifth parameter sits. For example, 131072
                            // becomes 16384. The chat's and onClick's fields arrive open.
                            @Suppress("UNCHECKED_CAST")
                            w79.f(
                                chat, viewModel, highlight, onClick as () -> Unit, onOpenResult, null, null, null, null, null,
                                false, false, false, false, false, null, sz,
                                (dirty and 0x70) or 0x40 or (dirty and 0x380) or (0xe000 and (dirty shr 3)), 0, 65504
                            )
                            sz.q(false)
                        } else {
                            sz.e0(154433902)
                            val interactionSource = fx7.box(0)
                            // The open lambda is rebuilt when result's field reads 4 or
                            // onOpenResult's reads 131072.
                            val invalid = ((dirty and 0xe) == 4) or ((0x70000 and dirty) == 131072)
                            var onClick = sz.Q()
                            if (invalid || onClick === empty) {
                                // r21 with byte 11 carries onOpenResult and the result, so a click
                                // opens this result.
                                onClick = r21(onOpenResult, result, 11.toByte())
                                sz.n0(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val modifier = w79.E(base, false, null, interactionSource, onClick as () -> Unit, 11)
                            v45.a(
                                an.g, modifier, tp0.E(1092965205, yf1(result, 0.toByte()), sz),
                                tp0.E(-1491351244, yf1(result, 1.toByte()), sz), an.h, null, sz, 224262, 452
                            )
                            sz.q(false)
                        }
                        sz.q(false)
                    } else {
                        // A result of any other kind goes to id4.c() and returns before the
                        // restart is recorded.
                        if (result !is SearchResultError) {
                            sz.e0(1390407700)
                            sz.q(false)
                            id4.c()
                            return
                        }
                        sz.e0(155761105)
                        val modifier = xp2.d0(fi8.f(base, 1.0f), 16.0f, 14.0f)
                        val rowPolicy = ny7.a(Arrangement2.spacedBy(12.0f), verticalAlignment, sz, 54)
                        val hash = sz.T.hashCode()
                        val locals = sz.l()
                        val materialized = uo4.Y(sz, modifier)
                        sz.h0()
                        if (sz.S) {
                            sz.k(factory)
                        } else {
                            sz.q0()
                        }
                        lc9.e(setMeasurePolicy, sz, rowPolicy)
                        lc9.e(setLocals, sz, locals)
                        lc9.e(setHash, sz, hash)
                        lc9.d(sz)
                        lc9.e(setModifier, sz, materialized)
                        val icon = mjb.a()
                        val colorScheme = fj5.a
                        val errorColor = (sz.j(colorScheme) as cj5).a.w
                        je4.a(icon, null, fi8.p(base, 20.0f), errorColor, sz, 432, 0)
                        // With an argument, the message is the format string filled with it.
                        // Without one, message stays null here and the plain string below is used.
                        val argument = result.arg
                        var message: String?
                        if (argument == null) {
                            sz.e0(1360520793)
                            sz.q(false)
                            message = null
                        } else {
                            sz.e0(1360520794)
                            message = gj5.s0(result.messageRes, arrayOf<Any?>(argument), sz)
                            sz.q(false)
                        }
                        if (message == null) {
                            sz.e0(598079548)
                            message = gj5.r0(result.messageRes, sz)
                        } else {
                            sz.e0(598075890)
                        }
                        sz.q(false)
                        h79.b(
                            message, null, (sz.j(colorScheme) as cj5).a.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, sz, 0, 0, 262138
                        )
                        sz.q(true)
                        sz.q(false)
                    }
                }
            } else {
                sz.Y()
            }
            sz.endRestartGroup()?.updateScope(jd8(result, viewModel, highlight, findChat, onChatClick, onOpenResult, changed))
        }

        // Keeps one MutableState per call site, made on the first call, and writes value into it
        // on every call. For example, a first call with 1 returns a state holding 1, and a later
        // call with 2 returns that same state now holding 2.
        @JvmStatic
        fun rememberUpdatedState(value: Any?, sz: Composer): MutableState<Any?> {
            var slot = sz.Q()
            if (slot === iq1.a) {
                slot = mutableStateOf(value)
                sz.n0(slot)
            }
            @Suppress("UNCHECKED_CAST")
            val state = slot as x76<Any?>
            state.value = value
            return state
        }

        // Shows message, with an optional title, in a full-width surface. Only message is
        // compared: the modifier's field is fixed at 0x180, and title has no field in dirty.
        @JvmStatic
        fun MessageBanner(message: String, title: String?, modifier: Modifier?, sz: Composer, changed: Int) {
            sz.f0(227541323)
            val dirty = changed or (if (sz.f(message)) 4 else 2) or 0x180
            val usedModifier: Modifier?
            if (sz.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val base = e36.X
                yw8.a(
                    fi8.f(base, 1.0f), null, (sz.consume(fj5.a) as ThemeHolder).a.I, 0L, 0.0f, 0.0f, null,
                    tp0.E(-2144392922, MessageBannerTextSlot(title, message, 1.toByte()), sz), sz, 12582912, 122
                )
                usedModifier = base
            } else {
                sz.Y()
                usedModifier = modifier
            }
            // The restart records e36.X as the modifier when the body ran and the passed modifier
            // when it was skipped.
            sz.endRestartGroup()?.updateScope(xz(message, title, usedModifier, changed, 10.toByte()))
        }

        // Each edge is rounded on its own with Math.round, which rounds halves up. For example,
        // Rect(1.5, -1.5, 9.4, 9.6) becomes IntRect(2, -1, 9, 10).
        @JvmStatic
        fun toIntRect(rect: mp7): on4 {
            return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        // Composes the chat list screen. It keeps selection, row-menu, drag, drop, scroll,
        // search-result and archive-open state, derives the visible rows from the chats, folder,
        // query and pending order, and wires the rows, top bar, folder tabs and dialogs. When the
        // archive screen or a pending group action is open, that screen is composed instead and
        // the function returns early with its own restart byte (0 or 1); the full screen records
        // byte 2.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ChatListScreen(
            viewModel: MainViewModel,
            state: ChatListState,
            onNavigate: () -> Unit,
            onOpenChat: (Any?, Any?, Any?, Any?) -> Any?,
            onBack: ((Any?) -> Any?)?,
            scrollToKey: String?,
            onScrolledToKey: () -> Unit,
            onChatAction: (Any?, Any?) -> Any?,
            searchState: ChatSearchState,
            onSearchStateChange: (Any?) -> Any?,
            selectedFolderId: String?,
            onFolderSelected: (Any?) -> Any?,
            onNewChat: () -> Unit,
            onArchiveMenu: () -> Unit,
            onArchiveAction: (Any?, Any?) -> Any?,
            onArchiveClose: () -> Unit,
            sz: Composer,
            changed: Int
        ) {
            // search starts as the passed state and is replaced by a reset copy when the passed
            // one is stale; the later effects read both.
            var search = searchState
            val folderStore = viewModel.folderStore
            sz.f0(-1060003422)
            // For viewModel, state and searchState, a set extra bit (8, 0x40 or 0x8000000) in
            // changed chooses sz.h over sz.f for the comparison.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) sz.f(viewModel) else sz.h(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) sz.f(state) else sz.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (sz.h(onNavigate)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (sz.h(onOpenChat)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (sz.h(onBack)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (sz.f(scrollToKey)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (sz.h(onScrolledToKey)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (sz.h(onChatAction)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000000) == 0) sz.f(searchState) else sz.h(searchState)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (sz.h(onSearchStateChange)) 536870912 else 268435456)
            }
            // dirty1 covers the last six parameters. onFolderSelected's field is fixed at 0x30 and
            // never compared.
            val dirty1 = 0x30 or (if (sz.f(selectedFolderId)) 4 else 2) or (if (sz.h(onNewChat)) 256 else 128) or
                (if (sz.h(onArchiveMenu)) 2048 else 1024) or (if (sz.h(onArchiveAction)) 16384 else 8192) or
                (if (sz.h(onArchiveClose)) 131072 else 65536)
            // The body may be skipped only when both masks show every field at its lower value and
            // bit 0 is clear.
            if (sz.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12493) != 74898, dirty and 1)) {
                sz.a0()
                if ((changed and 1) != 0 && !sz.B()) {
                    sz.Y()
                }
                sz.r()
                val feedback = kz1.O0(sz)
                val empty = iq1.a
                // The archive-open flag is made through tp0.G with no keys, from an initializer
                // lambda that is kept once.
                var archiveInit = sz.Q()
                if (archiveInit === empty) {
                    archiveInit = { mutableStateOf(false) }
                    sz.n0(archiveInit)
                }
                val archiveOpen = tp0.G(arrayOf<Any?>(), archiveInit as () -> Any?, sz, 48) as x76<Any?>
                val archiveOpenChanged = sz.f(archiveOpen)
                var openArchiveSlot = sz.Q()
                if (archiveOpenChanged || openArchiveSlot === empty) {
                    openArchiveSlot = { archiveOpen.value = true }
                    sz.n0(openArchiveSlot)
                }
                val onOpenArchive = openArchiveSlot as () -> Unit
                // bulkTargets holds the chats waiting for a bulk-action confirmation, or null when
                // no such dialog is open.
                var bulkTargetsSlot = sz.Q()
                if (bulkTargetsSlot === empty) {
                    bulkTargetsSlot = mutableStateOf(null)
                    sz.n0(bulkTargetsSlot)
                }
                val bulkTargets = bulkTargetsSlot as x76<Any?>
                val accountKey = viewModel.activeAccountKey()
                val accountRevision = viewModel.accountRevision()
                // The row-menu key is rebuilt as null when the active account or its revision
                // changes, so an open menu closes when the account switches.
                val accountChanged = sz.f(accountKey) or sz.d(accountRevision)
                var menuKeySlot = sz.Q()
                if (accountChanged || menuKeySlot === empty) {
                    menuKeySlot = mutableStateOf(null)
                    sz.n0(menuKeySlot)
                }
                val menuKey = menuKeySlot as x76<Any?>
                val actions = kz1.M0(viewModel.activeAccountKey(), sz)
                var selectionSlot = sz.Q()
                if (selectionSlot === empty) {
                    // The selection set is made once and never rebuilt, so selections survive
                    // recomposition until the effects below prune or clear them.
                    selectionSlot = mutableStateSetOf()
                    sz.n0(selectionSlot)
                }
                val selection = selectionSlot as ll8<Any?>
                val selecting = !selection.isEmpty()
                val searchActive = searchState.isActive()
                val searchQuery = searchState.query()
                // A stale search state is replaced by its reset form before anything below reads
                // search.
                if (searchState.isStale()) {
                    search = ChatSearchStates.reset(searchState)
                }
                var orderSlot = sz.Q()
                if (orderSlot === empty) {
                    orderSlot = mutableStateOf(null)
                    sz.n0(orderSlot)
                }
                val pendingOrder = orderSlot as x76<Any?>
                var resultSlot = sz.Q()
                if (resultSlot === empty) {
                    resultSlot = mutableStateOf(SearchIdle.INSTANCE)
                    sz.n0(resultSlot)
                }
                // searchResult starts at SearchIdle and is written by the search effect below.
                val searchResult = resultSlot as x76<Any?>
                val foldersState = FlowStates.collectAsState(folderStore.folders, sz)
                val folderMap = foldersState.value as Map<*, *>
                val folderAccount = viewModel.activeAccountKey()
                val foldersChanged = sz.f(folderMap) or sz.f(folderAccount)
                var folderListSlot = sz.Q()
                // A null active account gives an empty folder list rather than null.
                if (foldersChanged || folderListSlot === empty) {
                    val key = viewModel.activeAccountKey()
                    val list = if (key != null) folderStore.foldersFor(key) else null
                    folderListSlot = list ?: emptyList<Any?>()
                    sz.n0(folderListSlot)
                }
                val folderList = folderListSlot as List<*>
                // No folder matches when selectedFolderId is null or unknown, and then
                // selectedFolder, its settings and its keys all stay null.
                val selectedFolder = folderList.firstOrNull { (it as ChatFolder).id == selectedFolderId } as ChatFolder?
                val settingsMap = foldersState.value as Map<*, *>
                val settingsAccount = viewModel.activeAccountKey()
                val settingsChanged = sz.f(settingsMap) or sz.f(settingsAccount) or sz.f(selectedFolder)
                var settingsSlot = sz.Q()
                if (settingsChanged || settingsSlot === empty) {
                    settingsSlot = if (selectedFolder != null) {
                        val key = viewModel.activeAccountKey()
                        if (key != null) folderStore.settingsFor(key, selectedFolder.id) else null
                    } else {
                        null
                    }
                    sz.n0(settingsSlot)
                }
                val folderSettings = settingsSlot as FolderSettings?
                val membershipMap = foldersState.value as Map<*, *>
                val membershipAccount = viewModel.activeAccountKey()
                val chats = state.chats()
                val archivedChats = state.archivedChats()
                val listSettings = viewModel.chatListSettings()
                val membershipMapChanged = sz.f(membershipMap)
                val membershipChanged = sz.f(membershipAccount) or membershipMapChanged or sz.f(chats) or
                    sz.f(archivedChats) or sz.f(feedback) or sz.f(listSettings)
                var membershipSlot = sz.Q()
                // The membership function is rebuilt when the folders, account, chats, archived
                // chats, feedback or list settings change, because any of them can change which
                // chats a folder holds.
                if (membershipChanged || membershipSlot === empty) {
                    membershipSlot = f3(viewModel, state, feedback, 10.toByte())
                    sz.n0(membershipSlot)
                }
                val folderMembers = membershipSlot as (Any?) -> Any?
                val folderKeysChanged = sz.f(selectedFolder) or sz.f(folderMembers)
                var folderKeysSlot = sz.Q()
                if (folderKeysChanged || folderKeysSlot === empty) {
                    folderKeysSlot = if (selectedFolder != null) folderMembers(selectedFolder.id) as Set<*>? else null
                    sz.n0(folderKeysSlot)
                }
                val folderKeys = folderKeysSlot as Set<*>?
                val showArchived = folderSettings != null && folderSettings.showsArchived
                var focusSlot = sz.Q()
                if (focusSlot === empty) {
                    focusSlot = dr3()
                    sz.n0(focusSlot)
                }
                val searchFocus = focusSlot as dr3
                var scopeSlot = sz.Q()
                if (scopeSlot === empty) {
                    scopeSlot = kz1.I(sz)
                    sz.n0(scopeSlot)
                }
                val scope = scopeSlot as CoroutineScope
                // Without an onBack from the caller, a qg1 reference built from the scope and the
                // viewModel serves as the back handler.
                val backHandler: (Any?) -> Any?
                if (onBack == null) {
                    sz.e0(-1954635383)
                    val scopeChanged = sz.h(scope)
                    val backChanged = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && sz.h(viewModel)) or scopeChanged
                    var backSlot = sz.Q()
                    if (backChanged || backSlot === empty) {
                        backSlot = qg1(scope, viewModel)
                        sz.n0(backSlot)
                    }
                    val reference = backSlot as az3<*>
                    sz.t()
                    backHandler = reference as (Any?) -> Any?
                } else {
                    sz.e0(-755790159)
                    sz.t()
                    backHandler = onBack
                }
                val context = sz.j(bn.b) as Context
                val hostState = sz.consume(wj8.a) as MutableState<Any?>
                val hostExtra = sz.consume(wj8.b) as MutableState<Any?>
                val hostChanged = sz.f(hostState)
                var disposeSlot = sz.Q()
                if (hostChanged || disposeSlot === empty) {
                    disposeSlot = y4(hostState, 27.toByte())
                    sz.n0(disposeSlot)
                }
                // Keyed on Unit, so the y4 callback for the host state is set up once for the
                // screen.
                kz1.g(Unit, disposeSlot as (Any?) -> Any?, sz)
                val activeChanged = sz.g(searchActive)
                var focusEffect = sz.Q()
                // Asks for focus on the search field each time search becomes active; keyed on
                // searchActive, it runs again only when that value changes.
                if (activeChanged || focusEffect === empty) {
                    focusEffect = effect { if (searchActive) searchFocus.requestFocus() }
                    sz.n0(focusEffect)
                }
                kz1.k(focusEffect as (Any?, Any?) -> Any?, sz, searchActive)
                val staleKey = searchState.isStale()
                val searchChanged = sz.h(search)
                val searchParamChanged = (((dirty and 0xe000000) xor 0x6000000) > 67108864 && sz.h(searchState)) ||
                    (dirty and 0x6000000) == 67108864
                val searchCallbackBits = dirty and 0x70000000
                val syncChanged = searchChanged or searchParamChanged or (searchCallbackBits == 536870912) or sz.g(selecting)
                var syncEffect = sz.Q()
                if (syncChanged || syncEffect === empty) {
                    syncEffect = bv(search, searchState, onSearchStateChange, selecting, null)
                    sz.n0(syncEffect)
                }
                // The sync effect (bv) runs again when selecting or staleness changes, and it
                // receives both the reset search and the original search state.
                kz1.m(selecting, staleKey, false, syncEffect as (Any?, Any?) -> Any?, sz)
                // qi7.p decides from selecting, search activity and staleness whether the close
                // handler from mf1 is enabled.
                val closeEnabled = qi7.p(selecting, searchActive, search.isStale())
                val closeChanged = sz.g(selecting) or sz.h(search) or (searchCallbackBits == 536870912)
                var closeSlot = sz.Q()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = mf1(selecting, search, onSearchStateChange, selection, 0.toByte())
                    sz.n0(closeSlot)
                }
                zl7.a(0, 0, closeSlot as () -> Unit, sz, closeEnabled)
                val contract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
                val resultCallbackChanged = searchCallbackBits == 536870912
                var resultCallback = sz.Q()
                if (resultCallbackChanged || resultCallback === empty) {
                    resultCallback = qf1(onSearchStateChange, 0.toByte())
                    sz.n0(resultCallback)
                }
                // An activity launcher whose result goes to qf1 with onSearchStateChange.
                val launcher = zl7.h0(contract, resultCallback as (Any?) -> Any?, sz, 0)
                val visibleChats = if (showArchived) state.archivedChats() else state.chats()
                val lastOpened = state.lastOpened()
                val stateBits = dirty and 0x70
                val stateChanged = stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)
                val viewModelBits = dirty and 0xe
                val loadChanged = stateChanged or (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel))
                var loadEffect = sz.Q()
                if (loadChanged || loadEffect === empty) {
                    // Runs when state, the last-opened chat or the visible chats change, and
                    // refreshes only while the state is not loaded, so a loaded list is not
                    // fetched again.
                    loadEffect = effect { if (!state.isLoaded()) state.refresh() }
                    sz.n0(loadEffect)
                }
                kz1.m(state, lastOpened, visibleChats, loadEffect as (Any?, Any?) -> Any?, sz)
                val hasDetail = state.error != null
                val noChats = visibleChats.isEmpty()
                val inlineMode = z65.Inline
                // The list's error shows as None without an error, Inline when the visible list has
                // chats, and FullScreen when the visible list is empty.
                val detailMode = if (!hasDetail) z65.None else if (!noChats) inlineMode else z65.FullScreen
                val modelSettings = viewModel.chatListSettings()
                val trimmedQuery = ws8.T0(searchQuery).toString()
                val queryChanged = sz.f(trimmedQuery)
                var normalizedSlot = sz.Q()
                if (queryChanged || normalizedSlot === empty) {
                    normalizedSlot = ChatListSearch.normalize(trimmedQuery)
                    sz.n0(normalizedSlot)
                }
                val normalizedQuery = normalizedSlot as String
                // Searching means the cleaned query is not empty; rowKey, pinning, dividers and
                // reordering all switch on this flag.
                val searching = trimmedQuery.length > 0
                val visibleChanged = sz.f(visibleChats)
                var chatKeysSlot = sz.Q()
                if (visibleChanged || chatKeysSlot === empty) {
                    // Keys are normalized group ids of the visible chats, passed through wk1.u0
                    // and wk1.Y0.
                    val keys = visibleChats.map { ChatListUtils.normalizeKey((it as ChatListItem).groupIdHex) }
                    chatKeysSlot = wk1.Y0(wk1.u0(keys))
                    sz.n0(chatKeysSlot)
                }
                val chatKeys = chatKeysSlot as List<*>
                val orderingKey = state.orderingKey()
                val normalizedChanged = sz.f(normalizedQuery)
                val inputsChanged = sz.f(orderingKey) or normalizedChanged or sz.g(showArchived) or sz.f(chatKeys)
                var inputsSlot = sz.Q()
                if (inputsChanged || inputsSlot === empty) {
                    // OrderInputs groups the four values that define an ordering. A change in any
                    // of them makes a new ChatOrderSnapshot just below.
                    inputsSlot = OrderInputs(chatKeys, normalizedQuery, showArchived, state.orderingKey())
                    sz.n0(inputsSlot)
                }
                val snapshotChanged = sz.f(inputsSlot as OrderInputs)
                var snapshotSlot = sz.Q()
                if (snapshotChanged || snapshotSlot === empty) {
                    snapshotSlot = ChatOrderSnapshot()
                    sz.n0(snapshotSlot)
                }
                val snapshot = snapshotSlot as ChatOrderSnapshot
                var currentOrder = pendingOrderValue(pendingOrder)
                val positions: Map<*, *>?
                if (currentOrder != null) {
                    // A pending order made for an older snapshot is ignored, so positions from a
                    // previous query, folder or archive view never apply to the current rows.
                    if (currentOrder.source() !== snapshot) {
                        currentOrder = null
                    }
                    positions = currentOrder?.positions()
                } else {
                    positions = null
                }
                val orderPositions = positions ?: emptyMap<Any?, Any?>()
                val orderChanged = sz.g(searching) or sz.f(snapshot) or
                    (stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)) or sz.h(visibleChats) or sz.f(trimmedQuery)
                var orderEffect = sz.Q()
                if (orderChanged || orderEffect === empty) {
                    // The order effect (SearchLambda) is keyed on the snapshot and writes its
                    // result into pendingOrder.
                    orderEffect = SearchLambda(searching, snapshot, state, visibleChats as List<String>, trimmedQuery, pendingOrder as MutableState<MutableState<Any?>?>, null)
                    sz.n0(orderEffect)
                }
                kz1.k(orderEffect as (Any?, Any?) -> Any?, sz, snapshot)
                val searchEffectChanged = sz.f(trimmedQuery) or (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel))
                var searchEffect = sz.Q()
                if (searchEffectChanged || searchEffect === empty) {
                    // The search lookup (eg1) runs again for each new cleaned query and writes
                    // into searchResult.
                    searchEffect = eg1(trimmedQuery, viewModel, searchResult, null, 0.toByte())
                    sz.n0(searchEffect)
                }
                kz1.k(searchEffect as (Any?, Any?) -> Any?, sz, trimmedQuery)
                // The list state is made inside a movable group keyed by showArchived, so the
                // regular and archived views each keep their own scroll position.
                sz.c0(-755504433, showArchived)
                val listState = x05.a(0, 0, sz, 3)
                sz.endMovableGroup()
                val topOffset = gj5.g0(listState, sz)
                val listStateChanged = sz.f(listState)
                var scrollOffsetSlot = sz.Q()
                if (listStateChanged || scrollOffsetSlot === empty) {
                    scrollOffsetSlot = uf8.H()
                    sz.n0(scrollOffsetSlot)
                }
                val scrollOffset = scrollOffsetSlot as MutableLongState
                // dropOffset adds the kept scroll offset to gj5.g0's value for the list;
                // togglePinned and the pin lambda store it in the drag state.
                val dropOffset = longValue(scrollOffset) + topOffset
                val modelChanged = sz.f(visibleChats) or sz.f(normalizedQuery) or sz.f(folderKeys) or sz.f(feedback) or
                    sz.f(modelSettings) or sz.f(orderPositions)
                var modelSlot = sz.Q()
                if (modelChanged || modelSlot === empty) {
                    // Rows are rebuilt from the visible chats, the query, the folder's keys and
                    // the ordered keys whenever any of them changes.
                    modelSlot = ChatListUtils.filterChatRows(visibleChats, trimmedQuery, viewModel, feedback, orderPositions.keys as Set<String>, folderKeys as Set<String>?)
                    sz.n0(modelSlot)
                }
                val model = modelSlot as ChatListModel
                val modelRowsChanged = sz.f(model)
                var rowsSlot = sz.Q()
                if (modelRowsChanged || rowsSlot === empty) {
                    rowsSlot = model.rows()
                    sz.n0(rowsSlot)
                }
                val rows = rowsSlot as List<*>
                val rowKeySetChanged = sz.f(rows) or sz.g(searching)
                var rowKeySetSlot = sz.Q()
                if (rowKeySetChanged || rowKeySetSlot === empty) {
                    // A LinkedHashSet keeps row order and collapses repeated keys; rowKeyList
                    // below keeps every key in order for index work.
                    val keys = LinkedHashSet<Any?>()
                    rowKeySetSlot = keys
                    for (row in rows) {
                        keys.add(rowKey(row as ChatItem, searching))
                    }
                    sz.n0(rowKeySetSlot)
                }
                val rowKeySet = rowKeySetSlot as Set<*>
                val rowKeyListChanged = sz.f(rows) or sz.g(searching)
                var rowKeyListSlot = sz.Q()
                if (rowKeyListChanged || rowKeyListSlot === empty) {
                    rowKeyListSlot = rows.map { rowKey(it as ChatItem, searching) }
                    sz.n0(rowKeyListSlot)
                }
                val rowKeyList = rowKeyListSlot as List<*>
                // An inline error adds one item before the rows, so every row index used for
                // anchors and restoring is shifted by 1.
                val inlineDetailCount = if (state.error != null && detailMode == inlineMode) 1 else 0
                val pinnedKeysChanged = sz.f(rows) or sz.g(searching)
                var pinnedKeysSlot = sz.Q()
                if (pinnedKeysChanged || pinnedKeysSlot === empty) {
                    // Pinned keys and the pinned divider are empty or null while searching,
                    // because search rows are not in pinned order.
                    pinnedKeysSlot = if (searching) {
                        emptyList<Any?>()
                    } else {
                        rows.filter { (it as ChatListItem).isPinned() }.map { (it as ChatListItem).groupIdHex }
                    }
                    sz.n0(pinnedKeysSlot)
                }
                val pinnedKeys = pinnedKeysSlot as List<*>
                val dividerChanged = sz.f(rows) or sz.g(showArchived) or sz.g(searching)
                var dividerSlot = sz.Q()
                if (dividerChanged || dividerSlot === empty) {
                    val dividerIndex: Int? = if (searching) {
                        null
                    } else {
                        n56.E(rows.map { (it as ChatItem).isPinned() }, showArchived)
                    }
                    sz.n0(dividerIndex)
                    dividerSlot = dividerIndex
                }
                val pinnedDividerIndex = dividerSlot as Int?
                val reorderEnabled = !showArchived && !searching
                // dragScroll is a counter that togglePinned increases before each drag it starts,
                // giving each drag its own generation number.
                var dragScrollSlot = sz.Q()
                if (dragScrollSlot === empty) {
                    dragScrollSlot = uf8.H()
                    sz.n0(dragScrollSlot)
                }
                val dragScroll = dragScrollSlot as MutableLongState
                val dragAccount = viewModel.activeAccountKey()
                val dragRevision = viewModel.accountRevision()
                val dragKeyChanged = sz.f(dragAccount) or sz.d(dragRevision) or sz.g(showArchived)
                val folderBits = dirty1 and 0xe
                // The drag state is reset to null when the account, revision, archive view,
                // selected folder (folderBits 4) or query changes.
                val dragResetChanged = dragKeyChanged or (folderBits == 4) or sz.f(trimmedQuery)
                var dragSlot = sz.Q()
                if (dragResetChanged || dragSlot === empty) {
                    dragSlot = mutableStateOf(null)
                    sz.n0(dragSlot)
                }
                val dragState = dragSlot as x76<Any?>
                val currentDrag = dragState.value as DragState?
                val anchor = currentDrag?.anchor()
                // anchorChat is the row whose groupIdHex equals the drag anchor's key, or null
                // when no drag is active or no row matches.
                val anchorChat: ChatItem? = if (currentDrag != null && anchor != null) {
                    rows.firstOrNull { (it as ChatListItem).groupIdHex == anchor.key() } as ChatListItem?
                } else {
                    null
                }
                // True while dragging and no pinned row carries the dragged key anymore.
                val dragTargetGone = if ((dragState.value as DragState?) != null) {
                    rows.none {
                        val chat = it as ChatItem
                        chat.groupIdHex == (dragState.value as ChatDragState?)?.key() && chat.isPinned()
                    }
                } else {
                    false
                }
                val anchorIndex: Int? = if (anchorChat != null) {
                    // gj5.G turns the anchor row's place in rows into a list index, using the
                    // inline error count and the pinned divider.
                    gj5.G(rows.indexOf(anchorChat), inlineDetailCount, pinnedDividerIndex)
                } else {
                    null
                }
                val pruneChanged = sz.g(selecting) or sz.h(rowKeySet)
                var pruneEffect = sz.Q()
                if (pruneChanged || pruneEffect === empty) {
                    // rowKey changes form between search and the regular view, so while selecting,
                    // keys that left the rows are dropped from the selection.
                    pruneEffect = effect { if (selecting) selection.retainAll(rowKeySet) }
                    sz.n0(pruneEffect)
                }
                kz1.l(rowKeySet, selecting, pruneEffect as (Any?, Any?) -> Any?, sz)
                val menuKeyValue = menuKey.value as String?
                val menuChanged = sz.f(menuKey) or sz.h(rowKeySet)
                var menuEffect = sz.Q()
                if (menuChanged || menuEffect === empty) {
                    // The row menu closes on its own once its row is no longer among the rows.
                    menuEffect = effect { if (menuKey.value != null && menuKey.value !in rowKeySet) menuKey.value = null }
                    sz.n0(menuEffect)
                }
                kz1.l(rowKeySet, menuKeyValue, menuEffect as (Any?, Any?) -> Any?, sz)
                val selectedCount = selection.size
                val rowsOrSearchChanged = sz.f(rows) or sz.g(searching)
                val selectedChanged = sz.d(selectedCount) or rowsOrSearchChanged
                var selectedSlot = sz.Q()
                if (selectedChanged || selectedSlot === empty) {
                    // Selected chats keep row order, and the list is rebuilt when the selection
                    // size or the rows change.
                    selectedSlot = rows.filter { selection.contains(rowKey(it as ChatItem, searching)) }
                    sz.n0(selectedSlot)
                }
                val selectedChats = selectedSlot as List<*>
                val selectedChatsChanged = sz.f(selectedChats)
                var archiveStateSlot = sz.Q()
                if (selectedChatsChanged || archiveStateSlot === empty) {
                    archiveStateSlot = SelectionArchiveState.of(selectedChats.map { (it as ChatListItem).group.archived })
                    sz.n0(archiveStateSlot)
                }
                val selectionArchive = archiveStateSlot as SelectionArchiveState
                val singleSelected = wk1.X0(selectedChats) as ChatItem?
                val pinnedOrderChanged = sz.f(state.chats())
                var pinnedOrderSlot = sz.Q()
                // Pinned order comes from the regular chats only, sorted by or3(10). Each entry
                // uses the projection's groupIdHex when there is one and the group's otherwise.
                if (pinnedOrderChanged || pinnedOrderSlot === empty) {
                    val pinned = state.chats().filter { (it as ChatItem).isPinned() }
                    val sorted = wk1.Z0(pinned, or3(10.toByte())) as Iterable<*>
                    pinnedOrderSlot = sorted.map {
                        val chat = it as ChatItem
                        chat.projection?.groupIdHex ?: chat.group.groupIdHex
                    }
                    sz.n0(pinnedOrderSlot)
                }
                val pinnedOrder = pinnedOrderSlot as List<*>
                val singlePinnedIndex = if (singleSelected != null) pinnedIndexOf(pinnedOrder, singleSelected) else null
                val singleMuted = if (singleSelected != null) singleSelected.isMuted() else false
                // Any change to the archive view, folder, query, account or revision makes a new
                // identity, which resets the restored-scroll flag and feeds the drag effects.
                val listIdentity = ChatListIdentity(
                    showArchived, selectedFolderId, normalizedQuery, viewModel.activeAccountKey(), viewModel.accountRevision()
                )
                val offsetChanged = sz.f(scrollOffset)
                var resetSlot = sz.Q()
                if (offsetChanged || resetSlot === empty) {
                    // Passed to k0b.a, which can zero the kept scroll offset.
                    resetSlot = { scrollOffset.longValue = 0L }
                    sz.n0(resetSlot)
                }
                k0b.a(listState, listIdentity, searching, resetSlot as () -> Unit, sz, 0)
                val identityChanged = sz.f(listIdentity)
                var restoredSlot = sz.Q()
                if (identityChanged || restoredSlot === empty) {
                    restoredSlot = mutableStateOf(false)
                    sz.n0(restoredSlot)
                }
                val restoredScroll = restoredSlot as x76<Any?>
                val density = sz.consume(zt1.h) as Density
                // The auto-scroll edge zone is 56 dp and each step 18 dp, both converted to pixels
                // with the current density.
                val edgeZone = ax2.toPx(density, 56.0f)
                val edgeStep = ax2.toPx(density, 18.0f)
                val startAccount = viewModel.activeAccountKey()
                val startRevision = viewModel.accountRevision()
                val startChanged = sz.f(startAccount) or sz.d(startRevision)
                var dragStartSlot = sz.Q()
                if (startChanged || dragStartSlot === empty) {
                    dragStartSlot = n56.l()
                    sz.n0(dragStartSlot)
                }
                var dragStart = dragStartSlot as MutableFloatState
                val deltaAccount = viewModel.activeAccountKey()
                val deltaRevision = viewModel.accountRevision()
                val deltaChanged = sz.f(deltaAccount) or sz.d(deltaRevision)
                var dragDeltaSlot = sz.Q()
                if (deltaChanged || dragDeltaSlot === empty) {
                    dragDeltaSlot = n56.l()
                    sz.n0(dragDeltaSlot)
                }
                val dragDelta = dragDeltaSlot as MutableFloatState
                val draggedAccount = viewModel.activeAccountKey()
                val draggedRevision = viewModel.accountRevision()
                val draggedChanged = sz.f(draggedAccount) or sz.d(draggedRevision)
                var draggedKeySlot = sz.Q()
                if (draggedChanged || draggedKeySlot === empty) {
                    draggedKeySlot = mutableStateOf(null)
                    sz.n0(draggedKeySlot)
                }
                val draggedKey = draggedKeySlot as x76<Any?>
                val targetAccount = viewModel.activeAccountKey()
                val targetRevision = viewModel.accountRevision()
                val targetChanged = sz.f(targetAccount) or sz.d(targetRevision)
                var dropTargetSlot = sz.Q()
                if (targetChanged || dropTargetSlot === empty) {
                    dropTargetSlot = mutableStateOf(null)
                    sz.n0(dropTargetSlot)
                }
                val dropTarget = dropTargetSlot as x76<Any?>
                val resetAccount = viewModel.activeAccountKey()
                val resetRevision: Int? = viewModel.accountRevision()
                val dragResetEffectChanged = sz.f(draggedKey) or sz.f(dropTarget) or sz.f(menuKey)
                var dragResetEffect = sz.Q()
                if (dragResetEffectChanged || dragResetEffect === empty) {
                    // This reset effect (si0) is keyed on the account and revision and reaches the
                    // selection, the drag key, the drop target and the menu key.
                    dragResetEffect = si0(selection, draggedKey, dropTarget, menuKey, null, 1.toByte())
                    sz.n0(dragResetEffect)
                }
                kz1.l(resetAccount, resetRevision, dragResetEffect as (Any?, Any?) -> Any?, sz)
                val identityEffectChanged = sz.f(draggedKey) or sz.f(dropTarget)
                var identityEffect = sz.Q()
                if (identityEffectChanged || identityEffect === empty) {
                    identityEffect = uc(draggedKey, selection, dropTarget, null, 6.toByte())
                    sz.n0(identityEffect)
                }
                kz1.k(identityEffect as (Any?, Any?) -> Any?, sz, listIdentity)
                val keySetEffectChanged = sz.f(draggedKey) or sz.h(rowKeySet) or sz.f(dropTarget)
                var keySetEffect = sz.Q()
                if (keySetEffectChanged || keySetEffect === empty) {
                    keySetEffect = b80(rowKeySet, draggedKey, selection, dropTarget, null, 3.toByte())
                    sz.n0(keySetEffect)
                }
                kz1.k(keySetEffect as (Any?, Any?) -> Any?, sz, rowKeySet)
                val draggedKeyValue = stringValue(draggedKey)
                val autoScrollChanged = sz.f(draggedKey) or sz.f(dropTarget) or sz.f(dragStart) or sz.f(dragDelta) or
                    sz.c(edgeZone) or sz.c(edgeStep) or sz.f(scrollOffset) or sz.f(listState) or sz.h(rowKeySet) or
                    sz.h(rowKeyList)
                var autoScrollEffect = sz.Q()
                if (autoScrollChanged || autoScrollEffect === empty) {
                    // The auto-scroll effect (gg1) is keyed on the dragged key and the list state,
                    // so it starts again for each new drag.
                    autoScrollEffect = gg1(
                        edgeZone, edgeStep, listState, draggedKey as MutableState<String?>, dropTarget as MutableState<Float?>, dragStart, dragDelta, scrollOffset,
                        selection, rowKeyList as List<Any>, rowKeySet as Set<Any>
                    )
                    sz.n0(autoScrollEffect)
                }
                kz1.l(draggedKeyValue, listState, autoScrollEffect as (Any?, Any?) -> Any?, sz)
                val archivedChanged = sz.g(showArchived)
                var atTopSlot = sz.Q()
                if (archivedChanged || atTopSlot === empty) {
                    atTopSlot = mutableStateOf(false)
                    sz.n0(atTopSlot)
                }
                val atTop = atTopSlot as x76<Any?>
                val atTopChanged = sz.f(listState) or sz.f(atTop)
                var atTopEffect = sz.Q()
                if (atTopChanged || atTopEffect === empty) {
                    // atTop turns true only when the first item is at index 0 with offset 0, and
                    // it is rebuilt as false when the archive view toggles.
                    atTopEffect = effect {
                        snapshotFlow { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
                            .collect { atTop.value = it }
                    }
                    sz.n0(atTopEffect)
                }
                kz1.k(atTopEffect as (Any?, Any?) -> Any?, sz, listState)
                // The top chat key is the first row's key, and only when reordering is enabled.
                val firstRow = wk1.B0(rows) as ChatItem?
                var topChatKey = firstRow?.key
                if (!reorderEnabled) {
                    topChatKey = null
                }
                val reorderKey: Boolean? = reorderEnabled
                val scrollEffectChanged = ((dirty and 0x70000) == 131072) or sz.f(topChatKey) or sz.f(listState) or
                    sz.g(reorderEnabled) or sz.f(scrollOffset) or ((dirty and 0x380000) == 1048576)
                var scrollEffect = sz.Q()
                if (scrollEffectChanged || scrollEffect === empty) {
                    scrollEffect = effect {
                        // A requested scrollToKey is acted on only once it equals the top row's
                        // key: the list jumps to item 0, the kept offset is zeroed, and
                        // onScrolledToKey reports it. A key that never reaches the top stays
                        // pending.
                        if (scrollToKey != null && scrollToKey == topChatKey) {
                            listState.scrollToItem(0)
                            scrollOffset.longValue = 0L
                            onScrolledToKey()
                        }
                    }
                    sz.n0(scrollEffect)
                }
                kz1.m(scrollToKey, topChatKey, reorderKey, scrollEffect as (Any?, Any?) -> Any?, sz)
                val dragValue = dragState.value as DragState?
                val dragStateChanged = sz.f(dragState)
                var setDragSlot = sz.Q()
                if (dragStateChanged || setDragSlot === empty) {
                    setDragSlot = y4(dragState, 28.toByte())
                    sz.n0(setDragSlot)
                }
                val onDragChange = setDragSlot as (Any?) -> Any?
                val restoredChanged = sz.f(restoredScroll) or sz.f(scrollOffset)
                var restoredCallback = sz.Q()
                if (restoredChanged || restoredCallback === empty) {
                    restoredCallback = r5(restoredScroll, scrollOffset, 2.toByte())
                    sz.n0(restoredCallback)
                }
                gj5.a(
                    listState, topChatKey, pinnedKeys, listIdentity, reorderEnabled, dragValue, dragTargetGone, anchorIndex,
                    dropOffset, onDragChange, restoredCallback as (Any?) -> Any?, sz, 0
                )
                val scrollRestored = gj5.f0(topChatKey, listIdentity, reorderEnabled, restoredScroll.value as Boolean?, sz)
                val derivedChanged = sz.f(listState) or sz.g(reorderEnabled)
                var derivedSlot = sz.Q()
                if (derivedChanged || derivedSlot === empty) {
                    // bl8.b wraps yk0 built from reorderEnabled and the list state, and its value
                    // feeds f0b.d below.
                    derivedSlot = bl8.b(yk0(reorderEnabled, listState, 2.toByte()))
                    sz.n0(derivedSlot)
                }
                val firstVisible = f0b.d(
                    if (searching) emptyList<Any?>() else rowKeyList,
                    if (!searching) pinnedDividerIndex else null,
                    listIdentity,
                    booleanValue(derivedSlot as hq8<*>),
                    sz
                )
                val keysForCheck = if (searching) emptyList<Any?>() else rowKeyList
                val dividerForCheck = if (!searching) pinnedDividerIndex else null
                var inlineForCheck: Int? = inlineDetailCount
                if (searching) {
                    inlineForCheck = null
                }
                // While searching, the restoring check gets no keys, no divider and no inline
                // offset.
                val restoring = h0b.d(keysForCheck, dividerForCheck, inlineForCheck ?: 0, firstVisible, sz)
                // The add button shows only when the scroll is neither restored by gj5.f0 nor
                // still restoring.
                val showFab = !scrollRestored && !restoring
                val archivedListChanged = sz.f(state.archivedChats())
                var archivedUnreadSlot = sz.Q()
                if (archivedListChanged || archivedUnreadSlot === empty) {
                    archivedUnreadSlot = state.archivedChats().count { (it as ChatItem).hasUnread() }
                    sz.n0(archivedUnreadSlot)
                }
                (archivedUnreadSlot as Number).toInt()
                val chatsListChanged = sz.f(state.chats())
                var unreadSlot = sz.Q()
                if (chatsListChanged || unreadSlot === empty) {
                    unreadSlot = state.chats().count { (it as ChatItem).hasUnread() }
                    sz.n0(unreadSlot)
                }
                (unreadSlot as Number).toInt()
                val nonEmptyMap = foldersState.value as Map<*, *>
                val nonEmptyAccount = viewModel.activeAccountKey()
                val nonEmptyChats = state.chats()
                val nonEmptyArchived = state.archivedChats()
                val updatedAt = state.updatedAt()
                val nonEmptyChanged = sz.f(folderList) or sz.f(nonEmptyMap) or sz.f(nonEmptyAccount) or
                    sz.f(nonEmptyChats) or sz.f(nonEmptyArchived) or sz.e(updatedAt)
                var nonEmptySlot = sz.Q()
                if (nonEmptyChanged || nonEmptySlot === empty) {
                    val nonEmptyIds = LinkedHashSet<Any?>()
                    nonEmptySlot = nonEmptyIds
                    // A folder is added to nonEmptyFolders only when tp0.B accepts its settings
                    // and its chats, taken from the archived list when the folder shows archived
                    // chats. With no account, no folder is added.
                    for (entry in folderList) {
                        val folder = entry as ChatFolder
                        val key = viewModel.activeAccountKey()
                        val folderId: String?
                        if (key == null) {
                            folderId = null
                        } else {
                            val settings = folderStore.settingsFor(key, folder.id)
                            val folderChats = if (settings != null && settings.showsArchived) {
                                state.archivedChats()
                            } else {
                                state.chats()
                            }
                            folderId = if (!tp0.B(settings, folderChats)) null else folder.id
                        }
                        if (folderId != null) {
                            nonEmptyIds.add(folderId)
                        }
                    }
                    sz.n0(nonEmptySlot)
                }
                val nonEmptyFolders = nonEmptySlot as Set<*>
                val tabChats = state.chats()
                val tabArchived = state.archivedChats()
                val folderListChanged = sz.f(folderList)
                val tabsChanged = sz.f(tabChats) or folderListChanged or sz.f(tabArchived) or sz.f(folderMembers) or
                    sz.f(nonEmptyFolders) or (folderBits == 4)
                var tabsSlot = sz.Q()
                if (tabsChanged || tabsSlot === empty) {
                    val allChats = state.chats()
                    val allArchived = state.archivedChats()
                    val account = viewModel.activeAccount()
                    val accountIdHex = account?.accountIdHex
                    // Folder tabs are built from the folders, all chats, the account id, the
                    // membership function, the non-empty ids and the current selection.
                    val tabs = tp0.k(
                        folderList, allChats, allArchived, accountIdHex, u20(viewModel, 6.toByte()), folderMembers,
                        nonEmptyFolders, selectedFolderId
                    )
                    sz.n0(tabs)
                    tabsSlot = tabs
                }
                val folderTabs = tabsSlot as List<*>
                val folderEffectChanged = (folderBits == 4) or sz.h(folderList)
                var folderEffect = sz.Q()
                if (folderEffectChanged || folderEffect === empty) {
                    // The folder effect (uc) is keyed on the folder list and selectedFolderId, and
                    // it receives onFolderSelected.
                    folderEffect = uc(selectedFolderId, folderList, onFolderSelected, null, 7.toByte(), false)
                    sz.n0(folderEffect)
                }
                kz1.l(folderList, selectedFolderId, folderEffect as (Any?, Any?) -> Any?, sz)
                // While the archive screen is open it replaces the list entirely, and each of its
                // callbacks first closes it by setting archiveOpen to false.
                if (booleanStateValue(archiveOpen)) {
                    sz.e0(-1924926812)
                    val openChanged = sz.f(archiveOpen) or sz.g(showArchived) or sz.h(rows) or ((dirty and 0x1c00) == 2048)
                    var archiveOpenSlot = sz.Q()
                    if (openChanged || archiveOpenSlot === empty) {
                        // The first argument of openChat here is showArchived.
                        archiveOpenSlot = { chat: Any?, target: Any? -> archiveOpen.value = false; openChat(showArchived, rows, onOpenChat, chat as ChatListItem, target as String?, false) }
                        sz.n0(archiveOpenSlot)
                    }
                    val onArchiveOpenChat = archiveOpenSlot as (Any?, Any?) -> Any?
                    val archiveCloseChanged = sz.f(archiveOpen) or ((dirty1 and 0x70000) == 131072)
                    var archiveCloseSlot = sz.Q()
                    if (archiveCloseChanged || archiveCloseSlot === empty) {
                        archiveCloseSlot = { archiveOpen.value = false; onArchiveClose() }
                        sz.n0(archiveCloseSlot)
                    }
                    val onClose = archiveCloseSlot as () -> Unit
                    val archiveStateChanged = sz.f(archiveOpen)
                    val archiveCallbackChanged = (((dirty1 and 0xe000) xor 0x6000) > 16384 && sz.f(onArchiveAction)) ||
                        (dirty1 and 0x6000) == 16384
                    val archiveActionChanged = archiveStateChanged or archiveCallbackChanged
                    var archiveActionSlot = sz.Q()
                    if (archiveActionChanged || archiveActionSlot === empty) {
                        archiveActionSlot = { a: Any?, b: Any? -> archiveOpen.value = false; onArchiveAction(a, b) }
                        sz.n0(archiveActionSlot)
                    }
                    uc6.a(
                        viewModel, onArchiveOpenChat, onClose, onArchiveMenu, archiveActionSlot as (Any?, Any?) -> Any?,
                        null, sz, 8 or viewModelBits or (dirty1 and 0x1c00)
                    )
                    sz.t()
                    sz.u()?.e(
                        gf1(
                            viewModel, state, onNavigate, onOpenChat, onBack, scrollToKey, onScrolledToKey, onChatAction,
                            searchState, onSearchStateChange, selectedFolderId, onFolderSelected, onNewChat, onArchiveMenu,
                            onArchiveAction, onArchiveClose, changed, 0.toByte()
                        )
                    )
                    return
                }
                sz.e0(-1924315616)
                sz.t()
                val pendingGroupIds = actions.pendingGroupIds()
                val pendingAccount = viewModel.activeAccountKey()
                val pendingChatKey = actions.pendingChatKey()
                // A pending group action takes over the screen only when there is an active
                // account and either pending group ids or a pending chat key.
                if (pendingAccount != null && (pendingGroupIds != null || pendingChatKey != null)) {
                    sz.e0(-1923820422)
                    val actionsChanged = sz.h(actions)
                    var dismissSlot = sz.Q()
                    if (actionsChanged || dismissSlot === empty) {
                        // Clearing both states ends the pending action; selectChats writes the
                        // same selectedGroupIds state.
                        dismissSlot = { actions.selectedGroupIds.value = null; actions.chatKey.value = null }
                        sz.n0(dismissSlot)
                    }
                    gza.b(
                        viewModel, pendingAccount, pendingChatKey, dismissSlot as () -> Unit,
                        pendingGroupIds ?: emptySet<Any?>(), sz, 8 or viewModelBits, 0
                    )
                    sz.t()
                    sz.u()?.e(
                        gf1(
                            viewModel, state, onNavigate, onOpenChat, onBack, scrollToKey, onScrolledToKey, onChatAction,
                            searchState, onSearchStateChange, selectedFolderId, onFolderSelected, onNewChat, onArchiveMenu,
                            onArchiveAction, onArchiveClose, changed, 1.toByte()
                        )
                    )
                    return
                }
                sz.e0(-1923445632)
                sz.t()
                val listContent = tp0.E(
                    114381976,
                    if1(
                        searching, firstVisible, state, selection, viewModel, showFab, selecting, showArchived, rows,
                        onOpenChat, onChatAction, menuKey, draggedKey, dropTarget, dragStart, listState, rowKeySet, rowKeyList
                    ),
                    sz
                )
                tp0.d(
                    null,
                    tp0.E(
                        619427430,
                        jf1(
                            viewModel, state, selecting, selection, selectionArchive, rowKeySet, singleSelected, singleMuted,
                            singlePinnedIndex, pinnedOrder, selectedChats, context, actions, reorderEnabled, rows, listState,
                            dropOffset, dragState, searchActive, searchQuery, searchFocus, onSearchStateChange, launcher,
                            onNavigate, backHandler, bulkTargets, dragScroll
                        ),
                        sz
                    ),
                    null,
                    null,
                    tp0.E(-383586199, ArchiveButtonSlot(searchActive, selecting, viewModel, onOpenArchive), sz),
                    0,
                    0L,
                    0L,
                    null,
                    tp0.E(
                        -1241586383,
                        ChatListScaffoldContent(
                            searchState, selecting, onSearchStateChange, viewModel, context, state, folderTabs,
                            selectedFolderId, onFolderSelected, actions, showArchived, rows, onOpenChat, onChatAction,
                            searchResult, onNewChat, visibleChats, detailMode, onOpenArchive, showFab, dragStart, dragDelta,
                            listState, hostExtra, searching, model, orderPositions, pinnedDividerIndex, searchQuery,
                            folderSettings, listContent, atTop, scope, scrollOffset
                        ),
                        sz
                    ),
                    sz,
                    805330992,
                    493
                )
                val menuKeyNow = menuKey.value as String?
                val menuChat: ChatItem? = if (menuKeyNow != null) {
                    // The menu row is found with the current form of rowKey, so a menu opened in
                    // the other mode finds no row and shows nothing.
                    rows.firstOrNull { rowKey(it as ChatItem, searching) == menuKeyNow } as ChatItem?
                } else {
                    null
                }
                if (menuChat == null) {
                    sz.e0(-1898892362)
                    sz.t()
                } else {
                    val group = menuChat.group
                    sz.e0(-1898892361)
                    val account = viewModel.activeAccount()
                    val isAdmin = menuChat.hasUnread()
                    val muted = menuChat.isMuted()
                    val menuPinnedIndex = pinnedIndexOf(pinnedOrder, menuChat)
                    val ownerAccount = viewModel.activeAccount()
                    val notOwner = !menuChat.hasUnread()
                    val isArchived = group.archived
                    val isPinned = menuChat.isPinned()
                    val canArchive = !group.archived
                    // A null pinned index counts as 0, so an unpinned chat can move neither up nor
                    // down.
                    val canMoveUp = (menuPinnedIndex ?: 0) > 0
                    val canMoveDown = menuPinnedIndex != null && menuPinnedIndex < qi7.z(pinnedOrder)
                    val archiveChanged = (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel)) or
                        (stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)) or sz.h(menuChat)
                    var archiveSlot = sz.Q()
                    if (archiveChanged || archiveSlot === empty) {
                        archiveSlot = { launchChatUpdate(viewModel, selection, state, menuChat, true) }
                        sz.n0(archiveSlot)
                    }
                    val onArchive = archiveSlot as () -> Unit
                    val unarchiveChanged = (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel)) or
                        (stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)) or sz.h(menuChat)
                    var unarchiveSlot = sz.Q()
                    if (unarchiveChanged || unarchiveSlot === empty) {
                        unarchiveSlot = { launchChatUpdate(viewModel, selection, state, menuChat, false) }
                        sz.n0(unarchiveSlot)
                    }
                    val onUnarchive = unarchiveSlot as () -> Unit
                    val selectChanged = sz.h(actions) or sz.h(menuChat)
                    var selectSlot = sz.Q()
                    if (selectChanged || selectSlot === empty) {
                        selectSlot = r21(menuChat, actions, 5.toByte())
                        sz.n0(selectSlot)
                    }
                    val onSelect = selectSlot as () -> Unit
                    val contextChanged = (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel)) or
                        (stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)) or sz.h(context) or sz.h(menuChat)
                    var contextSlot = sz.Q()
                    if (contextChanged || contextSlot === empty) {
                        contextSlot = r4(menuChat, viewModel, selection, state, context, 5.toByte())
                        sz.n0(contextSlot)
                    }
                    val onContextAction = contextSlot as () -> Unit
                    val muteChanged = (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel)) or sz.h(menuChat) or
                        sz.g(muted)
                    var muteSlot = sz.Q()
                    if (muteChanged || muteSlot === empty) {
                        muteSlot = nf1(menuChat, muted, viewModel, selection, 0.toByte())
                        sz.n0(muteSlot)
                    }
                    val onToggleMute = muteSlot as () -> Unit
                    // Mute asks for how long (MutePresetDialog, below); unmute runs at once.
                    val onMute: () -> Unit = if (muted) onToggleMute else { { actions.muteChat.value = menuChat } }
                    val pinChanged = sz.g(reorderEnabled) or sz.h(rows) or sz.f(listState) or sz.h(rowKeySet) or
                        sz.e(dropOffset) or sz.f(dragState) or
                        (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel)) or
                        (stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)) or sz.h(menuChat)
                    var pinSlot = sz.Q()
                    if (pinChanged || pinSlot === empty) {
                        // Toggling a pin may start a drag for the top row, which is why this
                        // lambda takes the list state, the drop offset and the drag state.
                        pinSlot = {
                            togglePinned(reorderEnabled, rows, listState, rowKeySet, dropOffset, viewModel, dragScroll,
                            dragState, selection, state, menuChat)
                        }
                        sz.n0(pinSlot)
                    }
                    val onTogglePin = pinSlot as () -> Unit
                    val moveChanged = sz.h(pinnedOrder) or (viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel)) or
                        (stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)) or sz.h(menuChat)
                    var moveSlot = sz.Q()
                    if (moveChanged || moveSlot === empty) {
                        // pf1 carries the chat, the pinned order and the selection; moveChat
                        // performs the move.
                        moveSlot = pf1(menuChat, pinnedOrder, viewModel, selection, state, 0.toByte())
                        sz.n0(moveSlot)
                    }
                    val onMove = moveSlot as (Any?) -> Any?
                    val toggleSelectChanged = sz.g(searching) or sz.h(menuChat)
                    var toggleSelectSlot = sz.Q()
                    if (toggleSelectChanged || toggleSelectSlot === empty) {
                        toggleSelectSlot = ic0(selection, menuChat, searching)
                        sz.n0(toggleSelectSlot)
                    }
                    val onToggleSelect = toggleSelectSlot as () -> Unit
                    val bulkChanged = sz.h(menuChat)
                    var bulkSlot = sz.Q()
                    if (bulkChanged || bulkSlot === empty) {
                        bulkSlot = r21(menuChat, bulkTargets, 6.toByte())
                        sz.n0(bulkSlot)
                    }
                    val onBulkAction = bulkSlot as () -> Unit
                    val menuKeyChanged = sz.f(menuKey)
                    var dismissSlot = sz.Q()
                    if (menuKeyChanged || dismissSlot === empty) {
                        dismissSlot = { menuKey.value = null }
                        sz.n0(dismissSlot)
                    }
                    val onDismissMenu = dismissSlot as () -> Unit
                    rya.b(
                        isAdmin, notOwner, isArchived, muted, isPinned, canArchive, canMoveUp, canMoveDown, onArchive,
                        onUnarchive, onSelect, onContextAction, onMute, onTogglePin, onMove, onToggleSelect,
                        onBulkAction, onDismissMenu, sz, 0
                    )
                    sz.t()
                }
                val muteChat = actions.muteChat.value
                if (muteChat == null) {
                    sz.e0(-1897391600)
                    sz.t()
                } else {
                    sz.e0(-1897391599)
                    // The mute dialog opens whenever actions.muteChat holds a chat, which the
                    // menu's mute action sets.
                    MutePresetDialog(viewModel, muteChat, actions, selection).invoke(sz, 0)
                    sz.t()
                }
                val pendingChats = actions.pendingChats()
                if (pendingChats == null) {
                    sz.e0(-1897391590)
                    sz.t()
                } else {
                    sz.e0(-1897391589)
                    val confirmChanged = sz.h(actions) or sz.h(pendingChats)
                    var confirmSlot = sz.Q()
                    if (confirmChanged || confirmSlot === empty) {
                        // Confirming writes the chats' lowercased ids, then clears the pending
                        // chats and the selection.
                        confirmSlot = { selectChats(actions, pendingChats); actions.chats.value = null; selection.clear() }
                        sz.n0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as () -> Unit
                    val hideChanged = sz.h(actions)
                    var hideSlot = sz.Q()
                    if (hideChanged || hideSlot === empty) {
                        hideSlot = { actions.chats.value = null }
                        sz.n0(hideSlot)
                    }
                    jza.a(viewModel, pendingChats, onConfirm, hideSlot as () -> Unit, null, sz, 8 or viewModelBits, 16)
                    sz.t()
                }
                // The bulk-confirm dialog shows the number of target chats, and its dismiss clears
                // bulkTargets.
                val bulkList = listValue(bulkTargets)
                if (bulkList == null) {
                    sz.e0(-1896961837)
                    sz.t()
                } else {
                    sz.e0(-1896961836)
                    val count = bulkList.size
                    val viewModelChanged = viewModelBits == 4 || (dirty and 8) != 0 && sz.h(viewModel)
                    val bulkChanged = sz.h(bulkList) or viewModelChanged or
                        (stateBits == 32 || (dirty and 0x40) != 0 && sz.h(state)) or sz.h(context)
                    var bulkConfirmSlot = sz.Q()
                    if (bulkChanged || bulkConfirmSlot === empty) {
                        val confirm = f5(viewModel, bulkTargets, selection, bulkList, context, state)
                        sz.n0(confirm)
                        bulkConfirmSlot = confirm
                    }
                    val onConfirm = bulkConfirmSlot as () -> Unit
                    var bulkDismissSlot = sz.Q()
                    if (bulkDismissSlot === empty) {
                        bulkDismissSlot = { bulkTargets.value = null }
                        sz.n0(bulkDismissSlot)
                    }
                    rya.d(count, onConfirm, bulkDismissSlot as () -> Unit, sz, 384)
                    sz.t()
                }
            } else {
                sz.Y()
            }
            val scope = sz.u() ?: return
            scope.e(
                gf1(
                    viewModel, state, onNavigate, onOpenChat, onBack, scrollToKey, onScrolledToKey, onChatAction,
                    searchState, onSearchStateChange, selectedFolderId, onFolderSelected, onNewChat, onArchiveMenu,
                    onArchiveAction, onArchiveClose, changed, 2.toByte()
                )
            )
        }

        /** [singletonSetOf] under the name its callers use. */
        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> = singletonSetOf(value)

        // Collections.singleton returns an immutable one-element set, so add or remove on it
        // throws UnsupportedOperationException.
        @JvmStatic
        fun singletonSetOf(value: Any?): Set<Any?> {
            return Collections.singleton(value)
        }

        // Kotlin's == checks for null before calling equals, so two nulls are equal and null never
        // equals a non-null value.
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean = first == second

        // Always clears the dragged key and the drop target; the selection is emptied only when
        // clearSelection is true.
        @JvmStatic
        fun clearSelection(selection: SnapshotStateSet<Any?>, draggedKey: MutableState<Any?>, dropTarget: MutableState<Any?>, clearSelection: Boolean) {
            draggedKey.value = null
            dropTarget.value = null
            if (clearSelection) {
                selection.clear()
            }
        }

        /**
         * [clearSelection] for a caller that holds the two drag states under another value type
         * (StateAction 12, the row menu's clear: its casts name them MutableState<Boolean>); both are
         * set to null all the same, as the row drag keeps its key and target in them.
         */
        @JvmStatic
        @JvmName("clearSelectionOf")
        @Suppress("UNCHECKED_CAST")
        fun clearSelection(selection: SnapshotStateSet<Any?>, draggedKey: MutableState<out Any?>, dropTarget: MutableState<out Any?>, clearSelection: Boolean) {
            this.clearSelection(selection, draggedKey as MutableState<Any?>, dropTarget as MutableState<Any?>, clearSelection)
        }

        // Size arrives as two packed Float bit patterns, width high and height low. Each is
        // reduced by amount and floored at 0. For example, 10 x 4 shrunk by 5 gives 5 x 0; a
        // negative amount grows both.
        @JvmStatic
        fun shrink(size: Long, amount: Float): Long {
            val width = Math.max(0.0f, Float.fromBits((size shr 32).toInt()) - amount)
            val height = Math.max(0.0f, Float.fromBits((size and 0xffffffffL).toInt()) - amount)
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        // The cast throws when the state holds null or a non-Boolean. The other value helpers
        // below cast the same way, and only the nullable ones accept null.
        @JvmStatic
        fun booleanValue(state: hq8<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun listValue(state: x76<*>): List<*>? {
            return state.value as List<*>?
        }

        /** A LaunchedEffect's block, held in a remembered slot as the effect calls take it. */
        @JvmStatic
        fun effect(block: suspend CoroutineScope.() -> Unit): Any = block

        @JvmStatic
        fun pendingOrderValue(state: x76<*>): PendingOrder? {
            return state.value as PendingOrder?
        }

        @JvmStatic
        fun longValue(state: MutableLongState): Long {
            return state.longValue
        }

        @JvmStatic
        fun booleanStateValue(state: x76<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun stringValue(state: x76<*>): String? {
            return state.value as String?
        }

        // The selection is cleared at once, before the flag change is launched, so the UI drops
        // its selection even if the change later fails.
        @JvmStatic
        fun launchChatUpdate(viewModel: AccountRepository, selection: SnapshotStateSet<Any?>, state: ChatRepository, chat: ChatListItem, flag: Boolean) {
            selection.clear()
            viewModel.launchAction { state.applyChatFlag(chat, flag) }
        }

        /** [moveChat] under the name its callers use. */
        @JvmStatic
        fun moveChatInList(pinnedOrder: List<*>, viewModel: MainViewModel, selection: ll8<Any?>, state: ChatListState, chat: ChatItem, offset: Int) =
            moveChat(pinnedOrder, viewModel, selection, state, chat, offset)

        // Moves a pinned chat by offset places within pinnedOrder and saves the new order. For
        // example, ["a", "b", "c"] with "b" and offset -1 gives ["b", "a", "c"]. A chat that is
        // unpinned or not found, or a target outside 0 until size (such as +1 on the last entry),
        // changes nothing, not even the selection.
        @JvmStatic
        fun moveChat(
            pinnedOrder: List<*>,
            viewModel: MainViewModel,
            selection: ll8<Any?>,
            state: ChatListState,
            chat: ChatItem,
            offset: Int
        ) {
            val index = pinnedIndexOf(pinnedOrder, chat)
            if (index != null) {
                val current: Int = index
                val target = offset + current
                if (target >= 0 && target < pinnedOrder.size) {
                    val reordered = ArrayList<Any?>(pinnedOrder)
                    // The entry is removed first and then inserted at target, so target counts
                    // places in the list that is left.
                    reordered.add(target, reordered.removeAt(current) as String)
                    selection.clear()
                    @Suppress("UNCHECKED_CAST")
                    viewModel.launchAction { state.setPinnedOrder(reordered as List<String>) }
                }
            }
        }

        // Ids are lowercased with Locale.ROOT so the result does not depend on the device
        // language. An empty list stores null rather than an empty list.
        @JvmStatic
        fun selectChats(actions: ChatActionState, chats: List<*>) {
            val ids = chats.map {
                val groupIdHex = (it as ChatItem).group.groupIdHex
                val locale = Locale.ROOT
                groupIdHex.lowercase(locale)
            }
            val selected = if (ids.isEmpty()) null else ids
            actions.selectedGroupIds.value = selected
        }

        // Passes the chat, the target, highlight and the first row's key to onOpenChat. When
        // searching, or when there are no rows, the key is null.
        @JvmStatic
        fun openChat(
            searching: Boolean,
            rows: List<*>,
            onOpenChat: (Any?, Any?, Any?, Any?) -> Any?,
            chat: ChatItem,
            target: String?,
            highlight: Boolean
        ) {
            var firstKey: String? = null
            if (!searching) {
                val first = wk1.B0(rows) as ChatItem?
                if (first != null) {
                    firstKey = first.key
                }
            }
            onOpenChat(chat, target, highlight, firstKey)
        }

        // Returns the place of a pinned chat's groupIdHex in pinnedOrder, using dt8.U to compare.
        // Returns null for an unpinned chat or one that is not found; with repeated entries, the
        // first match wins.
        @JvmStatic
        fun pinnedIndexOf(pinnedOrder: List<*>, chat: ChatItem): Int? {
            val pinned = if (!chat.isPinned()) null else chat
            if (pinned != null) {
                val iterator = pinnedOrder.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (dt8.U(iterator.next() as String, pinned.group.groupIdHex)) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    return index
                }
                return null
            }
            return null
        }

        // Flips a chat's pinned flag and launches the change. Archived chats are ignored.
        // Unpinning the top row while reordering is allowed starts a drag state, so the list can
        // follow the row as it moves.
        @JvmStatic
        fun togglePinned(
            reorderEnabled: Boolean,
            rows: List<*>,
            listState: LazyListState,
            rowKeys: Set<*>,
            dropOffset: Long,
            viewModel: MainViewModel,
            dragScroll: MutableLongState,
            dragState: x76<Any?>,
            selection: ll8<Any?>,
            state: ChatListState,
            chat: ChatItem
        ) {
            val group = chat.group
            val key = chat.key
            if (group.archived) {
                return
            }
            val pinned = chat.isPinned()
            val pin = !pinned
            val drag: DragState?
            if (pinned && reorderEnabled) {
                val first = wk1.B0(rows) as ChatItem?
                if ((first?.key) == key) {
                    // The generation number increases before it is read, so this drag carries a
                    // number no earlier drag used.
                    dragScroll.longValue = dragScroll.longValue + 1L
                    val chatKey = chat.key
                    val scrollGeneration = dragScroll.longValue
                    val measurer = androidx.compose.foundation.lazy.LazyListScrollPosition(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                    val anchor: DragAnchor?
                    if (!listState.isScrollInProgress) {
                        val layout = listState.layoutInfo
                        val item = layout.l.firstOrNull {
                            val itemKey = (it as m05).k
                            wk1.t0(rowKeys as Iterable<*>, if (itemKey is String) itemKey else null)
                        } as m05?
                        if (item != null) {
                            val itemKey = item.k as String
                            val offset = layout.m - item.o
                            val itemIndex = item.a
                            val firstVisibleIndex = measurer.index
                            val firstVisibleOffset = measurer.scrollOffset
                            // The anchor records the first visible item whose key belongs to
                            // rowKeys, with its index, its offset from layout.m and item.o, and
                            // the list's first visible index and offset at this moment.
                            anchor = DragAnchor(offset, itemIndex, firstVisibleIndex, firstVisibleOffset, itemKey)
                        } else {
                            anchor = null
                        }
                    } else {
                        anchor = null
                    }
                    drag = DragState(chatKey, scrollGeneration, anchor, dropOffset)
                } else {
                    drag = null
                }
            } else {
                drag = null
            }
            if (drag != null) {
                dragState.value = drag
            } else if (!pinned) {
                // Pinning a chat ends any drag that belongs to that same chat.
                val current = dragState.value as DragState?
                if ((current?.key()) == key) {
                    dragState.value = null
                }
            }
            selection.clear()
            // If setPinned returns false, the drag is cleared only while dragState still holds
            // this call's drag, so a newer drag set in the meantime is kept.
            viewModel.launchAction { if (!state.setPinned(chat, pin) && dragState.value === drag) dragState.value = null }
        }

        /** [updateDropTarget] under the name its callers use. */
        @JvmStatic
        fun updateSelectedItems(listState: LazyListState, selection: ll8<Any?>, rowKeys: List<*>, keys: Set<*>, draggedKey: MutableState<*>, dragStart: MutableFloatState,
            position: Float): Boolean = updateDropTarget(listState, selection, rowKeys, keys, draggedKey, dragStart, position)

        // While a key is dragged, turns the pointer position into a drop target and replaces the
        // selection with eo9.l's keys for the dragged row and that target. Returns true only when
        // the selection was replaced, and false when nothing is dragged or no target is found.
        @JvmStatic
        fun updateDropTarget(
            listState: LazyListState,
            selection: ll8<Any?>,
            rowKeys: List<*>,
            keys: Set<*>,
            draggedKey: MutableState<*>,
            dragStart: MutableFloatState,
            position: Float
        ): Boolean {
            val dragged = draggedKey.value as String?
            if (dragged != null) {
                // The offset is measured from where the drag started, not from the top of the
                // list.
                val offset = position - dragStart.floatValue
                val items = listState.layoutInfo.visibleItemsInfo as Iterable<*>
                val spans = ArrayList<Any?>()
                for (entry in items) {
                    val item = entry as m05
                    val itemKey = item.k
                    var span: ItemSpan? = null
                    var key: String? = if (itemKey is String) itemKey else null
                    if (key != null) {
                        // Only visible items whose String key is in keys become spans, from item.o
                        // to item.o + item.p.
                        if (!keys.contains(key)) {
                            key = null
                        }
                        if (key != null) {
                            val start = item.o
                            span = ItemSpan(key, start, start + item.p)
                        }
                    }
                    if (span != null) {
                        spans.add(span)
                    }
                }
                val target = eo9.y(spans, offset) as String?
                if (target != null && (target != dragged || !selection.isEmpty())) {
                    val newSelection = eo9.l(rowKeys, keys, dragged, target)
                    selection.clear()
                    @Suppress("UNCHECKED_CAST")
                    selection.addAll(newSelection as Collection<Any?>)
                    return true
                }
            }
            return false
        }

        // Search rows are keyed by their normalized group id and regular rows by chat.key, so the
        // same chat has different keys in the two modes.
        @JvmStatic
        fun rowKey(chat: ChatItem, searching: Boolean): String {
            if (searching) {
                return ChatListUtils.normalizeKey(chat.groupIdHex)
            }
            return chat.key
        }

        @JvmStatic
        fun completedDeferredOf(value: Any?): hn1<Any?> {
            val deferred = hn1<Any?>()
            deferred.e0(value)
            return deferred
        }

        // Draws a group's avatar from its URL, its decoded group image or an override image, with
        // name and initials passed along. Fields run from viewModel at 0x6 to avatarOverride at
        // 0x380000; defaults bit 0x20 makes the fallback URL null and bit 0x40 does the same for
        // the override.
        @JvmStatic
        fun GroupAvatar(
            viewModel: MainViewModel,
            group: AppGroupRecordFfi,
            name: String,
            initials: String,
            size: Float,
            fallbackUrl: String?,
            avatarOverride: AvatarOverride?,
            sz: Composer,
            changed: Int,
            defaults: Int
        ) {
            var activeOverride = avatarOverride
            sz.f0(675254735)
            var dirty = (if (sz.h(viewModel)) 4 else 2) or changed or (if (sz.f(group)) 32 else 16) or
                (if (sz.f(name)) 256 else 128) or (if (sz.f(initials)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (sz.c(size)) 16384 else 8192)
            }
            val fallbackDefault = defaults and 0x20
            var fallback = fallbackUrl
            if (fallbackDefault != 0) {
                dirty = dirty or 0x30000
            } else {
                dirty = dirty or (if (sz.f(fallbackUrl)) 131072 else 65536)
            }
            val overrideDefault = defaults and 0x40
            dirty = dirty or (
                if (overrideDefault != 0) {
                    // With the override default set, the field is marked 1572864 (0x180000), so
                    // the override is never compared.
                    1572864
                } else if (if ((0x200000 and changed) == 0) sz.f(avatarOverride) else sz.h(avatarOverride)) {
                    1048576
                } else {
                    524288
                }
                )
            if (sz.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                if (fallbackDefault != 0) {
                    fallback = null
                }
                if (overrideDefault != 0) {
                    activeOverride = null
                }
                val avatarUrl = ng7.d(group.avatarUrl)
                val imageKey = wlb.e(group, viewModel.activeAccountKey())
                // defaults 4 makes rememberGroupImage use the active account; the flags pass on
                // the viewModel and group fields, so their changes carry through.
                var image = rememberGroupImage(viewModel, group, null, sz, 8 or (dirty and 0xe) or (dirty and 0x70), 4)
                val current = activeOverride
                if (current != null) {
                    // An override from an encrypted group whose key equals this group's image key
                    // replaces the downloaded image.
                    val matching = if (current.source() == AvatarSource.ENCRYPTED_GROUP && current.key() == imageKey) {
                        current
                    } else {
                        null
                    }
                    if (matching != null) {
                        image = matching.image()
                    }
                }
                val source = current?.source()
                // The override's source picks a branch through y34's table over its ordinal; with
                // no override, the branch is -1 and no override image is used.
                val branch = if (source == null) -1 else y34.`$SwitchMap$unnamed$ServerUrlType`[source.ordinal]
                val overrideImage: cp?
                if (branch != -1) {
                    // Branch 1 uses the override image only when its key equals the avatar URL.
                    // Branch 2 uses it only when there is no avatar URL, no image, and its key
                    // equals the fallback URL. Branch 3 uses none. Any other value goes to id4.c()
                    // and returns without recording a restart.
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                id4.c()
                                return
                            }
                            overrideImage = null
                        } else {
                            var candidate = current!!.image()
                            if (avatarUrl != null || current.key() != fallback || image != null) {
                                candidate = null
                            }
                            overrideImage = candidate
                        }
                    } else {
                        var candidate = current!!.image()
                        if (current.key() != avatarUrl) {
                            candidate = null
                        }
                        overrideImage = candidate
                    }
                } else {
                    overrideImage = null
                }
                // The URL is the avatar URL when present, or else the fallback URL but only when
                // no image is loaded. For example, with no avatar URL, fallback "f" and an image,
                // the URL is null and the image is shown.
                cg0.a(
                    name, initials, size,
                    if (avatarUrl == null) (if (fallback != null && image == null) fallback else null) else avatarUrl,
                    overrideImage ?: image, sz, (dirty shr 6) and 0x3fe, 0
                )
            } else {
                sz.Y()
            }
            // The restart records the resolved fallback and override together with the original
            // defaults, so a restart resolves them the same way.
            sz.endRestartGroup()?.updateScope(GroupAvatarRestart(viewModel, group, name, initials, size, fallback, activeOverride, changed, defaults))
        }

        // Offset and size arrive as two packed Ints, x (or width) high and y (or height) low, and
        // the low half is read back as a signed Int. For example, offset (3, 4) with size (10, 20)
        // gives IntRect(3, 4, 13, 24).
        @JvmStatic
        fun intRectFromOffsetSize(offset: Long, size: Long): on4 {
            val left = (offset shr 32).toInt()
            val top = (offset and 0xffffffffL).toInt()
            return IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }

        /** Throws IllegalArgumentException(message) when condition is false (SdrOnlyDynamicRangeSupport). */
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }
    }
}
