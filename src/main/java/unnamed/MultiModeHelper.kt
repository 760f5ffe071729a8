/*
 * Gathers unrelated helpers into one class whose byte mode decides what the untyped primary and
 * secondary slots hold. Each constructor fixes the mode and fills the slots, and most methods cast
 * the slots to the types their role expects, so a method only works on an instance built for its
 * role. The roles include per-key counters and first/last-seen times in SharedPreferences, push
 * intent delivery to a service, emoji processing for an EditText, tiled seek bar drawables, camera
 * zoom requests and session callbacks, a Room driver that initializes on first open, AES key
 * parameters, a fixed-size byte writer and automatic onboarding steps over MarmotInterface. State
 * shared across instances lives in the companion: the preference lock, and the service helper
 * singleton with its lock.
 */
package unnamed

import com.google.android.gms.tasks.Task
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.Range
import android.util.SparseArray
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import unnamed.FontRequestResult as FontResult

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingActionFfi
import dev.ipf.marmotkit.OnboardingIssueFfi
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import dev.ipf.marmotkit.OnboardingStatusFfi
import dev.ipf.marmotkit.OnboardingStepFfi

import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.Executor
import kotlinx.coroutines.async
// getOrCreate's factory of request sequences.
// Mode 16's source: a compose State (the Java callers' State is read the same way, by getValue).
import com.google.android.gms.tasks.Task as Task3
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.compose.runtime.State
import androidx.core.internal.view.SupportMenu
import androidx.core.provider.FontsContractCompat
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import javax.inject.Provider

/**
 * The ZoomControl and ZoomListener overrides read the zoom Range in secondary (mode 2, as in
 * DEFAULT_INSTANCE), and the SQLiteDriver override expects the mode 19 slots.
 */
class MultiModeHelper : ZoomControl, ZoomListener, SQLiteDriver {
    // Selects which of the roles below this instance plays; set by the constructors.
    @JvmField
    val mode: Byte

    /**
     * First slot, typed by mode: SharedPreferences in mode 4, the seek bar in mode 1, the key size
     * in the AES builder mode, or the ByteWriter in mode 21.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, also typed by mode: the clock in mode 4, the zoom Range in mode 2, the account
     * id in mode 5, or the backing array in mode 21. toTiledDrawable, applyEntries, getOrCreate,
     * setVariant and release overwrite it at run time.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Both slots come straight from the caller; DEFAULT_INSTANCE is built this way with Range(1,
     * 1) in secondary, so its minimum and maximum zoom are both 1.
     */
    constructor(first: Any?, second: Any?, mode: Byte) {
        this.mode = mode
        primary = first
        secondary = second
    }

    constructor(name: String, source: SourceHandle, listener: SourceListener) {
        mode = 13
        secondary = name
        primary = source
    }

    /**
     * touch, incrementCount and pruneStale read the clock in secondary as a Number and compare
     * differences of it against day-length constants.
     */
    constructor(preferences: SharedPreferences) {
        mode = 4
        val clock = SupplierLambda(28)
        primary = preferences
        secondary = clock
    }

    /**
     * autoAdvance and applyRecommendedRelays make every MarmotInterface call for this one account
     * id.
     */
    constructor(marmot: MarmotInterface, accountIdHex: String) {
        mode = 5
        primary = marmot
        secondary = accountIdHex
    }

    constructor(bar: AbsSeekBar) {
        mode = 1
        primary = bar
    }

    /**
     * An AttachmentResolver holds the EditText in its primary and the EmojiTextWatcher in its
     * secondary; setEnabled and wrapInputConnection reach both through this instance's secondary.
     */
    constructor(text: EditText) {
        mode = 15
        primary = text
        val resolver = AttachmentResolver()
        resolver.primary = text
        val watcher = EmojiTextWatcher(text)
        resolver.secondary = watcher
        text.addTextChangedListener(watcher)
        // Double-checked locking publishes one shared editable factory; the second null test, made
        // under the lock, stops two threads that both saw null from each creating one.
        if (EditableFactoryHolder.instance == null) {
            synchronized(EditableFactoryHolder.lock) {
                if (EditableFactoryHolder.instance == null) {
                    val newFactory = EditableFactoryHolder()
                    // The class is looked up without being initialized; if the lookup fails, the
                    // error is swallowed, watcherClass stays unset and the factory is still
                    // published.
                    try {
                        EditableFactoryHolder.watcherClass =
                            Class.forName(
                                "android.text.DynamicLayout\$ChangeWatcher",
                                false,
                                EditableFactoryHolder::class.java.classLoader,
                            )
                    } catch (_: Throwable) {
                    }
                    EditableFactoryHolder.instance = newFactory
                }
            }
        }
        // Runs on every construction, so each EditText gets the shared factory even when an
        // earlier construction created it.
        text.setEditableFactory(EditableFactoryHolder.instance)
        secondary = resolver
    }

    /**
     * process reads the target SDK from this context, and BoxModifierFactory(1) is the executor
     * its Task chain runs on.
     */
    constructor(context: Context) {
        mode = 3
        primary = context
        secondary = BoxModifierFactory(1)
    }

    /**
     * The wrapped driver in primary does the actual opening; the VersionHolder in secondary
     * carries the configuration and the initialized and initializing flags that open checks.
     */
    constructor(holder: VersionHolder, opener: SQLiteDriver) {
        mode = 19
        secondary = holder
        primary = opener
    }

    /**
     * Secondary is a lazy value built from a FlushTask bound to this helper; getInputMethodManager
     * resolves it on first use.
     */
    constructor(view: View) {
        mode = 0
        primary = view
        val task = FlushTask(this, 10)
        secondary = ChatSupport.lazy(LazyThreadSafety.NONE, task)
    }

    constructor(value: Any?, mode: Byte) {
        this.mode = mode
        secondary = value
    }

    /**
     * For each key of the holder's flags, in their order, the entry with the same key is copied;
     * every flag key needs a non-null Pair in entries, since a missing one fails the cast.
     */
    constructor(flagHolder: BooleanArrayHolder, entries: SparseArray<*>) {
        mode = 7
        primary = flagHolder
        val flags = flagHolder.flags
        val copy = SparseArray<Pair<Any?, Any?>>(flags.size())
        for (index in 0 until flags.size()) {
            IndexChecks.checkIndex(index, flags.size())
            val key = flags.keyAt(index)
            val entry = entries.get(key) as Pair<Any?, Any?>
            copy.append(key, entry)
        }
        secondary = copy
    }

    /**
     * openCamera gets the CameraManager from this provider and the executor from the thread
     * holder.
     */
    constructor(managerProvider: ManagerProvider, threads: CameraThreads) {
        mode = 24
        primary = managerProvider
        secondary = threads
    }

    constructor(codec: MediaCodec) {
        mode = 8
        primary = codec
        secondary = MediaCodec.BufferInfo()
    }

    constructor(source: State<*>) {
        mode = 16
        secondary = source
        primary = source
    }

    /**
     * ByteWriter fills the same array that finish later returns, and finish succeeds only once the
     * writer's position has reached its limit.
     */
    constructor(size: Int) {
        mode = 21
        val bytes = ByteArray(size)
        secondary = bytes
        primary = ByteWriter(size, bytes)
    }

    /**
     * The MenuHolder in primary carries the app's ActionMode.Callback and menu cache; the
     * ZoomHolder in secondary carries the window, the bar view and the fade state.
     */
    constructor(holder: ZoomHolder, menuHolder: MenuHolder) {
        mode = 14
        secondary = holder
        primary = menuHolder
    }

    constructor(mode: Byte) {
        this.mode = mode
        // Modes that take no arguments get their slot contents here; any mode not listed becomes
        // the AES parameter builder, with no key size yet and AesVariant.DEFAULT as its variant.
        when (mode.toInt()) {
            10 -> {}
            12 -> {
                // Choreographer.getInstance works per thread and needs a Looper, so mode 12 must
                // be built on a Looper thread; secondary records that thread's Looper.
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
            18 -> {
                // A direct buffer of 500 bytes.
                primary = ByteBuffer.allocateDirect(500)
            }
            20 -> {
                // This PlaybackState is the suspending lock that getOrCreate takes; secondary
                // starts null, so the first call always builds a store.
                primary = PlaybackState()
            }
            26 -> {
                primary = CameraDeviceRef()
                secondary = CollectionsUtil2.stateOf(emptyList<Any?>())
            }
            27 -> {
                val theme = ThemeState()
                theme.state = CollectionsUtil2.stateOf(emptyList<Any?>())
                primary = theme
                // Mode 27 nests a fresh mode 26 helper as its secondary, and its ThemeState gets
                // its own empty-list state.
                secondary = MultiModeHelper(26.toByte())
            }
            28 -> {
                primary = EmptySets.INSTANCE
                secondary = ConversationSortMode.INSTANCE
            }
            else -> {
                primary = null
                secondary = AesVariant.DEFAULT
            }
        }
    }

    fun openCamera(
        cameraId: String,
        callback: CameraDevice.StateCallback,
    ) {
        // Only mode 24 instances hold a ManagerProvider in primary.
        val manager = (primary as ManagerProvider).get() as CameraManager
        val sectionName = CameraTrace.label(cameraId) + "#openCamera"
        try {
            Trace.beginSection(sectionName)
            val executor = (secondary as CameraThreads).cameraExecutor.value as Executor
            // The executor overload delivers the state callback on the camera executor taken from
            // CameraThreads.
            manager.openCamera(cameraId, executor, callback)
        } finally {
            // endSection is in finally, so the trace section is closed even when openCamera
            // throws.
            Trace.endSection()
        }
    }

    /**
     * A value of the wrong type reads as 0 through the caught ClassCastException, and a negative
     * value also gives 0, so a stored -3 returns 0.
     */
    fun getCount(key: String): Int {
        return synchronized(prefsLock) {
            val countKey = AccountUiState.countKey(key)
            var count = 0
            var stored = 0
            try {
                stored = (primary as SharedPreferences).getInt(countKey, 0)
            } catch (e: ClassCastException) {
            }
            if (stored >= 0) {
                count = stored
            }
            count
        }
    }

    fun process(intent: Intent): Task3<*> {
        // A Base64 string extra is replaced by its decoded bytes under rawData (default flags),
        // and the string copy is removed.
        val rawData = intent.getStringExtra("gcm.rawData64")
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val context = primary as Context
        val executor = secondary as BoxModifierFactory
        val targetSdkVersion = context.applicationInfo.targetSdkVersion
        val targetsOreo = targetSdkVersion >= 26
        // The foreground bit picks the route and is passed on as the wakeful argument.
        val foreground = (intent.flags and 0x10000000) != 0
        // Apps targeting API 26 or higher with the bit clear go straight to the bound service;
        // with targetSdkVersion 34 and flags 0 this branch is taken, with wakeful false.
        if (targetsOreo && !foreground) {
            return sendToService(context, intent, foreground)
        }
        // Otherwise ServiceStarter runs on the executor first, and ServiceResultHandler continues
        // from its result, again with the foreground bit.
        return TaskUtils.call(executor, ServiceStarter(context, intent, 0))
            .continueWithTask(executor, ServiceResultHandler(context, intent, foreground))
    }

    /**
     * For each tracked key other than currentKey: a missing, wrongly typed or future last-seen
     * time is reset to now, and a key last seen more than 48 hours (172,800,000 ms) ago loses its
     * count, first-seen and last-seen entries. For example, now 200,000,000 and last seen
     * 20,000,000 are 180,000,000 apart, so that key is removed. This method does not take
     * prefsLock; the callers in this class call it while holding it.
     */
    fun pruneStale(currentKey: String) {
        val now = ((secondary as ValueSupplier).get() as Number).toLong()
        val preferences = primary as SharedPreferences
        val keySequence = preferences.all.keys.asSequence()
        var changed = false
        // Only keys accepted by KeyFilter(0) are considered.
        val keys = keySequence.filter(KeyFilter(0)).toSet()
        val editor = preferences.edit()
        for (key in keys) {
            if (key != currentKey) {
                val lastSeenKey = AccountUiState.lastSeenKey(key)
                // Long.MIN_VALUE marks a missing or wrongly typed value.
                var lastSeen = Long.MIN_VALUE
                try {
                    lastSeen = preferences.getLong(lastSeenKey, Long.MIN_VALUE)
                } catch (e: ClassCastException) {
                }
                if (lastSeen != Long.MIN_VALUE && lastSeen <= now) {
                    // A key seen within 48 hours is left alone and nothing is written for it.
                    if (now - lastSeen <= 172800000L) {
                        continue
                    }
                    editor.remove(AccountUiState.countKey(key))
                        .remove(AccountUiState.firstSeenKey(key))
                        .remove(AccountUiState.lastSeenKey(key))
                } else {
                    editor.putLong(AccountUiState.lastSeenKey(key), now)
                }
                changed = true
            }
        }
        // The edits are applied asynchronously, and only when some key was removed or stamped.
        if (changed) {
            editor.apply()
        }
    }

    /**
     * Adds one to the count and stamps the last-seen time in one synchronous commit, then prunes
     * the other keys. It returns the count from before the increment, so a stored 4 becomes 5 and
     * 4 is returned. It returns null when the stored count is negative, already Int.MAX_VALUE
     * (which cannot be incremented), or when the commit fails.
     */
    fun incrementCount(key: String): Int? {
        return synchronized(prefsLock) {
            val countKey = AccountUiState.countKey(key)
            var count = 0
            try {
                count = (primary as SharedPreferences).getInt(countKey, 0)
            } catch (e: ClassCastException) {
            }
            var result: Int? = null
            if (count >= 0 && count != Int.MAX_VALUE) {
                val committed =
                    (primary as SharedPreferences).edit()
                        .putInt(AccountUiState.countKey(key), count + 1)
                        .putLong(AccountUiState.lastSeenKey(key), ((secondary as ValueSupplier).get() as Number).toLong())
                        .commit()
                // Pruning runs whether or not the commit succeeded.
                pruneStale(key)
                if (committed) {
                    result = count
                }
            }
            result
        }
    }

    fun setEnabled(enabled: Boolean) {
        // Only mode 15 instances hold the resolver and its watcher.
        val watcher = (secondary as AttachmentResolver).secondary as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            // Any change of state unregisters the watcher's init callback from the shared
            // registry, whichever way the flag moves.
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val initCallback = watcher.initCallback
                val callbacks = registry.callbacks
                CommonUtil.checkNotNull("initCallback cannot be null", initCallback)
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    // Entries are matched by identity with the init callback, collected first and
                    // removed in a second pass, so the collection is not changed while its
                    // iterator walks it; the write lock is held throughout.
                    val matches = ArrayList<CallbackEntry>()
                    val iterator = CallbackSetIterator(callbacks)
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as CallbackEntry
                        if (entry.callback === initCallback) {
                            matches.add(entry)
                        }
                    }
                    val size = matches.size
                    var index = 0
                    while (index < size) {
                        val entry = matches[index]
                        index++
                        callbacks.remove(entry)
                    }
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                // Turning processing on re-runs it on the current text with the registry's present
                // load state.
                EmojiTextWatcher.processText(watcher.editText, EmojiRegistry.get().getLoadState())
            }
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Only 16- and 32-byte keys are accepted; 24, for example, throws with that size in the
        // message.
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    keySize,
                ),
            )
        }
        // buildParameters reads this value back as the key size.
        primary = keySize
    }

    fun setVariant(variant: AesVariant) {
        // Replaces the AesVariant.DEFAULT set by the no-argument constructor; buildParameters
        // passes it on.
        secondary = variant
    }

    // Records the access time; true while the first recorded access is less than a day old.
    fun touch(key: String): Boolean {
        // The read-modify-write runs under the companion's prefsLock, which getCount,
        // incrementCount and remove share.
        return synchronized(prefsLock) {
            val now = ((secondary as ValueSupplier).get() as Number).toLong()
            val firstSeenKey = AccountUiState.firstSeenKey(key)
            var firstSeen = Long.MIN_VALUE
            try {
                firstSeen = (primary as SharedPreferences).getLong(firstSeenKey, Long.MIN_VALUE)
            } catch (e: ClassCastException) {
            }
            // A first-seen time that is missing or later than now is reset to now, which restarts
            // the one-day window.
            if (firstSeen == Long.MIN_VALUE || now < firstSeen) {
                firstSeen = now
            }
            val committed =
                (primary as SharedPreferences).edit()
                    .putLong(AccountUiState.firstSeenKey(key), firstSeen)
                    .putLong(AccountUiState.lastSeenKey(key), now)
                    .commit()
            pruneStale(key)
            // Example: first seen 1,000 and now 86,400,500 differ by 86,399,500, which is under
            // 86,400,000, so the result is true; a failed commit always gives false.
            committed && now - firstSeen < 86400000L
        }
    }

    /**
     * Layer lists are rebuilt layer by layer, bitmaps become rounded shapes with a repeating
     * shader, and anything else is returned unchanged. With clip set, the shape is wrapped in a
     * ClipDrawable, which shows a share of it set by its level.
     */
    fun toTiledDrawable(
        drawable: Drawable?,
        clip: Boolean,
    ): Drawable? {
        if (drawable is LayerDrawable) {
            val numberOfLayers = drawable.numberOfLayers
            val layers = arrayOfNulls<Drawable>(numberOfLayers)
            for (layer in 0 until numberOfLayers) {
                // Only the progress and secondaryProgress layers are clipped; other layers are
                // drawn in full.
                val id = drawable.getId(layer)
                layers[layer] =
                    toTiledDrawable(
                        drawable.getDrawable(layer),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress,
                    )
            }
            // The copy takes over each layer's id, gravity, size and insets, because the array
            // alone carries none of them and progress bars find their layers by id.
            val result = LayerDrawable(layers)
            for (layer in 0 until numberOfLayers) {
                result.setId(layer, drawable.getId(layer))
                result.setLayerGravity(layer, drawable.getLayerGravity(layer))
                result.setLayerWidth(layer, drawable.getLayerWidth(layer))
                result.setLayerHeight(layer, drawable.getLayerHeight(layer))
                result.setLayerInsetLeft(layer, drawable.getLayerInsetLeft(layer))
                result.setLayerInsetRight(layer, drawable.getLayerInsetRight(layer))
                result.setLayerInsetTop(layer, drawable.getLayerInsetTop(layer))
                result.setLayerInsetBottom(layer, drawable.getLayerInsetBottom(layer))
                result.setLayerInsetStart(layer, drawable.getLayerInsetStart(layer))
                result.setLayerInsetEnd(layer, drawable.getLayerInsetEnd(layer))
            }
            return result
        }
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // The first bitmap seen is kept in secondary; later bitmaps do not replace it.
            if ((secondary as Bitmap?) == null) {
                secondary = bitmap
            }
            val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
            val shape = RoundRectShape(radii, null, null)
            val shapeDrawable = ShapeDrawable(shape)
            // The bitmap repeats horizontally and has its edge clamped vertically, so it fills the
            // bar's width.
            val shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = shader
            // The original color filter is carried over, so tinting is kept.
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            if (clip) {
                return ClipDrawable(shapeDrawable, 3, 1)
            }
            return shapeDrawable
        }
        return drawable
    }

    /**
     * After the loop, secondary holds the handler built for the last type 1 entry, or null if
     * building that one threw EntryException; a list with no type 1 entry leaves secondary
     * unchanged.
     */
    fun applyEntries(list: ArrayList<*>) {
        for (index in 0 until list.size) {
            if ((list[index] as EntrySpec).type == 1) {
                val spec = list[index] as EntrySpec
                var handler: EntryHandler? = null
                try {
                    handler = EntryHandler(spec)
                } catch (e: EntryException) {
                }
                secondary = handler
            }
        }
    }

    /**
     * Upper end of the zoom Range in secondary; 1.0 for DEFAULT_INSTANCE.
     */
    override fun maxZoomRatio(): Float {
        val upper = (secondary as Range<*>).upper
        return (upper as Number).toFloat()
    }

    override fun minZoomRatio(): Float {
        val lower = (secondary as Range<*>).lower
        return (lower as Number).toFloat()
    }

    /**
     * Lists the capture request keys this control sets: the zoom ratio always, and the settings
     * override only on API 34 and above.
     */
    override fun requestKeys(request: UrRequest): SequenceStore {
        val keys =
            buildList {
                this.add(CaptureRequest.CONTROL_ZOOM_RATIO)
                if (Build.VERSION.SDK_INT >= 34) {
                    this.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE)
                }
            }
        return request.withKeys(keys)
    }

    override fun open(name: String): SQLiteConnection {
        val holder = secondary as VersionHolder
        var path = name
        // ":memory:" is kept as given; any other name is resolved to the app's database file path.
        if (path != ":memory:") {
            path = (holder.configuration as DatabaseConfiguration).context.getDatabasePath(path).absolutePath
        }
        // The cross-process file lock is requested only for the first open of a file-backed
        // database that is not already initializing; later opens rely on the in-process lock
        // alone.
        val fileLock =
            NamedFileLock(
                path,
                !holder.initialized && !holder.initializing && path != ":memory:",
            )
        val lock = fileLock.lock
        lock.lock()
        try {
            // A lockFile failure is rethrown as IllegalStateException naming the path.
            val processLock = fileLock.fileLock
            if (processLock != null) {
                try {
                    processLock.lockFile()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + path +
                            "'. Was a proper path / name used in Room's database builder?",
                        e,
                    )
                }
            }
            try {
                // An open made from inside initialize, such as from a callback, finds initializing
                // set and fails here instead of starting initialization again.
                if (holder.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val db = (primary as SQLiteDriver).open(path)
                // The first open runs the full initialize; later opens repeat the synchronous
                // setting, the busy timeout and onOpen, but leave the journal mode alone.
                if (!holder.initialized) {
                    try {
                        holder.initializing = true
                        holder.initialize(db)
                    } finally {
                        holder.initializing = false
                    }
                } else {
                    if ((holder.configuration as DatabaseConfiguration).journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlExecutor.execSql(db, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExecutor.execSql(db, "PRAGMA synchronous = FULL")
                    }
                    VersionHolder.configureDatabase(db)
                    (holder.callback as DatabaseCallback).onOpen(db)
                }
                return db
            } finally {
                // The process lock is released right after open or initialization, on success or
                // failure, by closing its channel; clearing the slot makes a second release do
                // nothing.
                if (processLock != null) {
                    val channel = processLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            processLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            // The in-process lock is released last, after the file lock.
            lock.unlock()
        }
    }

    override fun onValueChanged(
        index: Int,
        value: Float,
    ) {}

    /**
     * Returns a request that sets zoom back to 1.0; require throws IllegalArgumentException when
     * 1.0 lies outside the range, for example with a maximum of 0.8.
     */
    override fun resetRequest(request: UrRequest): SequenceStore {
        val min = minZoomRatio()
        require(1.0f <= maxZoomRatio() && min <= 1.0f)
        val parameters: MutableMap<CaptureRequest.Key<*>, Any> =
            mutableMapOf(CaptureRequest.CONTROL_ZOOM_RATIO to 1.0f)
        val sdk = Build.VERSION.SDK_INT
        // On API 34 and above, the settings override is set to 1 only when the camera lists 1
        // among its available overrides.
        if (sdk >= 34) {
            val characteristics = (primary as DeviceHolder).characteristics
            if (sdk >= 34) {
                val overrides =
                    (characteristics as CharacteristicsCache)
                        .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES) as IntArray?
                if (overrides != null && 1 in overrides) {
                    parameters[CaptureRequest.CONTROL_SETTINGS_OVERRIDE] = 1
                }
            }
        }
        return request.withParameters(parameters, DefaultValues2.DEFAULT)
    }

    // Keeps skipping or auto-repairing onboarding steps until input is needed.
    suspend fun autoAdvance(snapshot: OnboardingSnapshotFfi): OnboardingSnapshotFfi {
        var current = snapshot
        val handledSteps = LinkedHashSet<OnboardingStepFfi>()
        while (true) {
            // Stops as soon as setup is ready, a cancellation is pending or a proposal is waiting,
            // because those states need the user.
            if (current.ready || current.cancellationPending || current.proposal != null) {
                return current
            }
            val accountIdHex = secondary as String
            // Every snapshot must belong to the account this helper was built for; a mismatch
            // throws IllegalStateException.
            check(current.accountIdHex == accountIdHex)
            val stepState = AccountSetupState(current, 126).findActiveStep()
            var next: OnboardingSnapshotFfi? = null
            // handledSteps allows each step one attempt, so a step that stays active after its
            // action ends the loop instead of repeating the same call forever.
            if (stepState != null && handledSteps.add(stepState.step)) {
                if (stepState.step == OnboardingStepFfi.FOLLOWS &&
                    stepState.actions.contains(OnboardingActionFfi.CONTINUE_WITHOUT)
                ) {
                    next = (primary as MarmotInterface).continueOnboardingWithout(accountIdHex, stepState.step)
                } else if (setOf(OnboardingStepFfi.RELAYS, OnboardingStepFfi.INBOX_RELAYS).contains(stepState.step) &&
                    stepState.status == OnboardingStatusFfi.NEEDS_INPUT &&
                    stepState.actions.contains(OnboardingActionFfi.USE_RECOMMENDED_RELAYS)
                ) {
                    val issues = stepState.findings.map { it.issue }
                    // Recommended relays are applied only when MISSING is the one issue found; a
                    // step with no findings gives an empty set and is left for the user.
                    if (issues.toSet() == setOf(OnboardingIssueFfi.MISSING)) {
                        next = applyRecommendedRelays(stepState.step)
                    }
                }
            }
            // When no automatic action applies, the snapshot is returned as it is.
            if (next == null) {
                return current
            }
            current = next
        }
    }

    /**
     * Without a prior setKeySize, the failure is reported through ErrorUtils.fail and null is
     * returned.
     */
    fun buildParameters(): ByteWriter2? {
        val keySize = primary as Int?
        if (keySize != null) {
            return ByteWriter2(keySize, secondary as AesVariant)
        }
        ErrorUtils.fail("Key size is not set")
        return null
    }

    /**
     * A writer whose position has not reached its limit makes check throw IllegalStateException.
     */
    fun finish(): CipherResult {
        val writer = primary as ByteWriter
        check(writer.limit - writer.position == 0) { "Did not write as much data as expected." }
        return CipherResult(secondary as ByteArray)
    }

    /**
     * Deletes the key's count, first-seen and last-seen entries asynchronously, under prefsLock
     * like the other preference methods.
     */
    fun remove(key: String) {
        synchronized(prefsLock) {
            (primary as SharedPreferences).edit()
                .remove(AccountUiState.countKey(key))
                .remove(AccountUiState.firstSeenKey(key))
                .remove(AccountUiState.lastSeenKey(key))
                .apply()
        }
    }

    /**
     * Synchronized on this instance: closes the Closeable2 in primary when there is one, and drops
     * secondary.
     */
    fun release() {
        synchronized(this) {
            (primary as Closeable2?)?.close()
            secondary = null
        }
    }

    /** [release] under the name the app's memory trim callback (MemoryTrimCallbacks) calls. */
    fun releaseResources() = release()

    fun hasFlag(flag: Int): Boolean = (primary as BooleanArrayHolder).flags.get(flag)

    /**
     * Asks for a recommended relay proposal and approves it at once only when it targets this
     * step, has no previous event id and the step offers APPROVE_REPAIR; otherwise the proposal
     * snapshot is returned unapproved.
     */
    suspend fun applyRecommendedRelays(step: OnboardingStepFfi): OnboardingSnapshotFfi? {
        val accountIdHex = secondary as String
        val snapshot = (primary as MarmotInterface).proposeOnboardingRecommendedRelays(accountIdHex, step)
        val proposal = snapshot.proposal
        val matchesStep = proposal != null && proposal.step == step && proposal.previousEventId == null
        val stepState = snapshot.steps.firstOrNull { it.step == step }
        val actions = stepState?.actions ?: emptyList()
        if (!matchesStep || !actions.contains(OnboardingActionFfi.APPROVE_REPAIR)) {
            return snapshot
        }
        // The snapshot must still belong to this account and have no cancellation pending, or
        // IllegalStateException is thrown.
        check(snapshot.accountIdHex == accountIdHex && !snapshot.cancellationPending)
        val marmot = primary as MarmotInterface
        val accountId = secondary as String
        requireNotNull(proposal)
        val revision = proposal.revision
        val recoveryEpoch = snapshot.recoveryEpoch
        // When a recovery epoch is present, the approval is tied to that epoch; both calls pass
        // the proposal's revision.
        return if (recoveryEpoch == null) {
            marmot.approveOnboardingRepair(accountId, revision)
        } else {
            marmot.approveOnboardingRepairInEpoch(accountId, revision, recoveryEpoch)
        }
    }

    // Returns the cached store while it is still active, otherwise creates a new one under the lock.
    suspend fun getOrCreate(factory: Provider<SequenceStore>): SequenceStore {
        // The lock serializes callers, so concurrent calls share one store instead of each
        // creating its own.
        val mutex = primary as PlaybackState
        mutex.lock()
        try {
            var cached = secondary as SequenceStore?
            if (cached != null) {
                // An inactive cached store is replaced; if the factory throws, secondary keeps its
                // old value and the lock is still released.
                if (!cached.isActive()) {
                    cached = null
                }
                if (cached != null) {
                    return cached
                }
            }
            val created = factory.get()
            secondary = created as SequenceStore
            return created
        } finally {
            mutex.unlock(null)
        }
    }

    fun getWriter(): ByteWriter {
        return primary as ByteWriter
    }

    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<Any?>).value as InputMethodManager
    }

    /**
     * A NumberKeyListener or an existing KeyListenerWrapper is returned unchanged and null stays
     * null, so repeated calls never stack wrappers.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is KeyListenerWrapper) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return KeyListenerWrapper(listener)
        }
        return listener
    }

    fun loadFromAttributes(
        set: AttributeSet?,
        defStyleAttr: Int,
    ) {
        // Emoji processing is on when the attribute is absent.
        val enabledByDefault = true
        when (mode.toInt()) {
            // Mode 1 reads PROGRESS_DRAWABLE_ATTRS: index 0 is the indeterminate drawable and
            // index 1 the progress drawable.
            1 -> {
                val bar = primary as AbsSeekBar
                val attrs = ComponentHolder.obtain(bar.context, set, PROGRESS_DRAWABLE_ATTRS, defStyleAttr)
                var indeterminate = attrs.getDrawable(0)
                if (indeterminate != null) {
                    // An animated indeterminate drawable is rebuilt frame by frame, each frame
                    // tiled and clipped, with its durations and one-shot setting kept.
                    if (indeterminate is AnimationDrawable) {
                        val source = indeterminate
                        val frameCount = source.numberOfFrames
                        val animationDrawable = AnimationDrawable()
                        animationDrawable.isOneShot = source.isOneShot
                        for (frameIndex in 0 until frameCount) {
                            val frame = toTiledDrawable(source.getFrame(frameIndex), true)!!
                            // 10000 is the highest Drawable level, so each clipped frame shows in
                            // full.
                            frame.level = 10000
                            animationDrawable.addFrame(frame, source.getDuration(frameIndex))
                        }
                        animationDrawable.level = 10000
                        indeterminate = animationDrawable
                    }
                    bar.setIndeterminateDrawable(indeterminate)
                }
                val progress = attrs.getDrawable(1)
                if (progress != null) {
                    // The progress drawable's top level is not clipped; its progress layers are
                    // clipped inside toTiledDrawable.
                    bar.setProgressDrawable(toTiledDrawable(progress, false))
                }
                attrs.recycle()
            }
            else -> {
                // Every mode other than 1 is treated as the EditText role; attribute index 14 of
                // EDIT_TEXT_ATTRS is the emoji enabled flag.
                val array =
                    (primary as EditText).context.obtainStyledAttributes(set, Styleables.EDIT_TEXT_ATTRS, defStyleAttr, 0)
                val enabled =
                    try {
                        if (array.hasValue(14)) {
                            array.getBoolean(14, true)
                        } else {
                            enabledByDefault
                        }
                    } finally {
                        // The array is recycled before setEnabled runs, even when reading it
                        // throws.
                        array.recycle()
                    }
                setEnabled(enabled)
            }
        }
    }

    /**
     * Passes the event to every registered session callback with the shared CameraDeviceRef;
     * onConfigureFailed and onConfigured below do the same for their events.
     */
    fun onClosed(cameraId: String) {
        (secondary as ListHolder).items.forEach { (it as CameraCaptureSession.StateCallback).onClosed(primary as CameraDeviceRef) }
    }

    fun onConfigureFailed(cameraId: String) {
        (secondary as ListHolder).items.forEach { (it as CameraCaptureSession.StateCallback).onConfigureFailed(primary as CameraDeviceRef) }
    }

    fun onConfigured(cameraId: String) {
        (secondary as ListHolder).items.forEach { (it as CameraCaptureSession.StateCallback).onConfigured(primary as CameraDeviceRef) }
    }

    fun wrapInputConnection(
        connection: InputConnection?,
        info: EditorInfo,
    ): InputConnectionWrapper? {
        // A connection that is already wrapped is returned as it is, so it is never wrapped twice.
        val resolver = secondary as AttachmentResolver
        if (connection == null) {
            return null
        }
        if (connection is InputConnectionWrapper) {
            return connection
        }
        return InputConnectionWrapper(info, connection, resolver.primary as EditText)
    }

    /**
     * The app's callback is told first, with the wrapped mode; then a pending popup show is
     * cancelled, the bar fades out and is hidden when the fade ends, the action mode is cleared
     * and insets are applied again.
     */
    fun onDestroyActionMode(handle: androidx.appcompat.view.ActionMode) {
        val menuHolder = primary as MenuHolder
        (menuHolder.callback as ActionMode.Callback).onDestroyActionMode(menuHolder.wrapActionMode(handle))

        val holder = secondary as ZoomHolder
        if (holder.popup != null) {
            holder.window.decorView.removeCallbacks(holder.showPopupRunnable)
        }
        if (holder.contextView != null) {
            val running = holder.fadeAnimator
            // A fade still running is cancelled before the new one starts, so only one animator
            // drives the bar.
            running?.cancel()
            val animator = Animator2.animate(holder.contextView)
            animator.alpha(0f)
            holder.fadeAnimator = animator
            animator.setListener(AnimatorCallback(this, 2))
        }
        holder.actionMode = null
        val rootView = holder.rootView
        rootView.requestApplyInsets()
        holder.onActionModeFinished()
    }

    fun onPrepareActionMode(
        handle: androidx.appcompat.view.ActionMode,
        menu: Menu,
    ): Boolean {
        val rootView = (secondary as ZoomHolder).rootView
        rootView.requestApplyInsets()
        val menuHolder = primary as MenuHolder
        val callback = menuHolder.callback as ActionMode.Callback
        val actionMode = menuHolder.wrapActionMode(handle)
        val menuCache = menuHolder.menuCache as SimpleArrayMap<Menu, Menu>
        // Each platform menu gets one wrapper, kept in menuCache, so every prepare call hands the
        // callback the same wrapped menu.
        var wrappedMenu = menuCache.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(menuHolder.context as Context, menu as SupportMenu)
            menuCache.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu)
    }

    /**
     * Status 0 means success and passes the typeface on; any other status goes to the failure path
     * with that code, and both are posted through the HandlerExecutor.
     */
    fun deliver(result: FontResult) {
        val executor = secondary as HandlerExecutor
        val callback = primary as FontsContractCompat.FontRequestCallback
        val status = result.result
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(FontApply(callback, typeface, 2))
            return
        }
        executor.execute(FontFailure(callback, status, 0))
    }

    /**
     * [action]'s result, run in its view model's background scope and waited for (SuspendingCallback is its frame, f96
     * the run's Deferred); no mode's slots take part.
     */
    suspend fun awaitResult(action: ThunkAction): Any? =
        f96(action.accountManager.backgroundScope.async { action.invoke() }).await()

    companion object {
        // Created on first use by sendToService under serviceLock and then shared by all
        // instances.
        @JvmField
        var sServiceHelper: ServiceHelper? = null

        // The indexes 0 and 1 match the getDrawable calls in loadFromAttributes.
        @JvmField
        val PROGRESS_DRAWABLE_ATTRS = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        @JvmField
        val DEFAULT_INSTANCE =
            MultiModeHelper(
                Range<Float>(0.0f, 0.0f),
                Range<Float>(1.0f, 1.0f),
                2.toByte(),
            )

        @JvmField
        val serviceLock = Any()

        // Guards each read-modify-write of the tracking preferences across all instances.
        @JvmField
        val prefsLock = Any()

        // When wakeful is true, the returned Task already holds -1 and does not wait for the send;
        // otherwise the send's Task is mapped by ContextWrapper2(24) on a BoxModifierFactory(1)
        // executor. process only calls this with wakeful false.
        @JvmStatic
        fun sendToService(
            context: Context,
            intent: Intent,
            wakeful: Boolean,
        ): Task3<*> {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }

            val serviceHelper =
                synchronized(serviceLock) {
                    if (sServiceHelper == null) {
                        sServiceHelper = ServiceHelper(context)
                    }

                    sServiceHelper
                }!!

            // The wake lock is acquired only when the intent is not yet marked wakeful, and the
            // mark is then set, so one intent causes at most one acquisition; WakeLockCallback is
            // attached to the send's Task.
            if (wakeful) {
                if (MenuHolder.getInstance().canUseWakeLock(context)) {
                    synchronized(WakefulIntentHelper.wakeLockLock) {
                        WakefulIntentHelper.ensureWakeLock(context)
                        val hasWakefulIntent =
                            intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!hasWakefulIntent) {
                            WakefulIntentHelper.wakeLockHolder.acquire()
                        }
                        serviceHelper.send(intent).addListener(WakeLockCallback(intent, 11))
                    }
                } else {
                    serviceHelper.send(intent)
                }

                return TaskUtils.forResult(-1)
            }
            return serviceHelper.send(intent).continueWith(BoxModifierFactory(1), ContextWrapper2(24))
        }
    }
}

/**
 * The end of an action mode bar's fade (mode 14's onDestroyActionMode, kind 2): the bar is hidden, the
 * window's insets are applied again, and the finished fade lets go of its listener.
 */
class AnimatorCallback(private val owner: MultiModeHelper, private val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    /**
     * Clearing fadeAnimator and its listener when the fade ends means onDestroyActionMode will not
     * cancel an animator that has already finished.
     */
    override fun onAnimationEnd(view: View) {
        val holder = owner.secondary as ZoomHolder
        holder.contextView?.visibility = View.GONE
        holder.rootView.requestApplyInsets()
        holder.fadeAnimator?.setListener(null)
        holder.fadeAnimator = null
    }
}

/**
 * The first open of a database through mode 19's driver (VersionHolder is ConversationTimelineKt's): the
 * journal mode its configuration asks for, the synchronous flag that goes with it, the per-connection set-up
 * that every later open repeats, and the open callback; the holder is initialized from then on.
 */
fun VersionHolder.initialize(db: androidx.sqlite.SQLiteConnection) {
    val writeAhead = (configuration as DatabaseConfiguration?)?.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
    SqlExecutor.execSql(db, if (writeAhead) "PRAGMA journal_mode = WAL" else "PRAGMA journal_mode = TRUNCATE")
    SqlExecutor.execSql(db, if (writeAhead) "PRAGMA synchronous = NORMAL" else "PRAGMA synchronous = FULL")
    VersionHolder.configureDatabase(db)
    (callback as DatabaseCallback?)?.onOpen(db)
    // Set only after every step has succeeded; if one throws, the holder stays uninitialized and
    // the next open runs initialize again.
    initialized = true
}

/** The set-up each connection of mode 19's driver gets when it opens: a 3 s wait on a locked database. */
fun VersionHolder.Companion.configureDatabase(db: androidx.sqlite.SQLiteConnection) {
    SqlExecutor.execSql(db, "PRAGMA busy_timeout = 3000")
}
