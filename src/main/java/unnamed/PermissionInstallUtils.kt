/*
 * Hosts an Android View inside a Compose layout node, provides set helpers built on Guava
 * predicates, and wraps a file installer with an install-permission request. The install path
 * calls the installer first. Only an InstallPermissionRequired result leads to requestPermission,
 * and after a grant the installer runs a second time, with InstallFileTracker.begin and end around
 * that request and retry. rememberInstallState and rememberInstallCallback build on
 * rememberInstallFlow, which keeps a pending-request reference and a launch function in composer
 * slots. The composable helpers read and write remembered slots by position, so the order of those
 * calls must stay the same on every composition.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.activity.result.contract.ActivityResultContracts
import android.content.ActivityNotFoundException
import android.content.Context
import android.view.View
import java.io.File
import java.util.Arrays
import java.util.SortedSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers
// launchSuspended's fetcher (ML Kit's InputImage stands as TaskInput elsewhere).
import unnamed.Fetcher as TaskInput
import androidx.compose.ui.unit.LayoutDirection
import com.google.common.base.Predicate
object PermissionInstallUtils {

    /** Update block used when the caller supplies none. */
    @JvmField
    val defaultUpdate: (View) -> Unit = SharedLambda(3) as (View) -> Unit

    /** Emits a layout node that hosts the view produced by [factory]. */
    @JvmStatic
    fun hostedView(
        factory: (Context) -> View,
        modifier: Modifier,
        releaseBlock: (View) -> Unit,
        updateBlock: (View) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-180024211)
        // Each parameter gets a three-bit slot in dirty, holding 4 when the composer sees a change
        // and 2 when it does not. Factory uses 0xe, modifier 0x70, releaseBlock 0xc00 and update
        // 0xe000. Bits the caller already set in changed are kept unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(factory)) 4 else 2) or changed
        } else {
            changed
        }
        dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(releaseBlock)) 2048 else 1024)
        }
        val updateDefaulted = defaults and 0x10
        var update = updateBlock
        if (updateDefaulted != 0) {
            // A defaulted update is not compared at all. The slot is marked settled, and
            // defaultUpdate is put in place only when the body runs.
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(updateBlock)) 16384 else 8192)
        }
        // The body is skipped only when bit 0 is clear and every low bit (2, 16, 128, 1024, 8192)
        // is set, meaning no input changed. For example, if the factory changed, its slot holds 4,
        // bit 2 is clear, and the masked value differs from 9362, so the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (updateDefaulted != 0) {
                update = defaultUpdate
            }
            val keyHash = composer.compoundKeyHash.hashCode()
            // The caller's modifier comes first, and the four interop modifiers are chained after
            // it in a fixed order before materializing.
            val materialized = ModifierMaterializer.materialize(
                composer,
                modifier.then(InteropLayerModifier.instance)
                    .then(InteropInputModifier.instance)
                    .then(InteropFocusModifier.instance)
                    .then(InteropTargetModifier.instance),
            )
            val density = composer.consume(UiLocals.density) as Density
            val layoutDirection = composer.consume(UiLocals.layoutDirection) as LayoutDirection
            val locals = composer.currentCompositionLocalMap
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            val savedStateOwner = composer.consume(LocalSavedStateRegistryOwner) as SavedStateRegistryOwner
            composer.startReplaceGroup(1314774735)
            val nodeKeyHash = composer.compoundKeyHash.hashCode()
            val context = composer.consume(AndroidLocals.context) as Context
            val parent = RuntimeSupport.rememberCompositionParent(composer)
            val factoryDirty = dirty and 0xe
            val registry = composer.consume(SaveableLocals.registry) as SaveableRegistry
            val view = composer.consume(AndroidLocals.view) as View
            // For the factory, a slot of 4 always counts as changed and a slot of 2 never does. A
            // slot of 0 (0 xor 6 = 6 > 4) falls back to composer.changed(factory).
            val invalid = composer.changedInstance(context) or
                ((((factoryDirty and 0xe) xor 6) > 4 && composer.changed(factory)) || (factoryDirty and 6) == 4) or
                composer.changedInstance(parent) or
                composer.changedInstance(registry) or
                composer.changedInt(nodeKeyHash) or
                composer.changedInstance(view)
            var nodeFactory = composer.rememberedValue()
            // The node factory is rebuilt whenever the context, factory, composition parent,
            // saveable registry, key hash or host view changes, and also on the first composition,
            // when the slot still holds the empty sentinel.
            if (invalid || nodeFactory === ComposerSentinels.empty) {
                nodeFactory = ViewNodeFactory(context, factory, parent, registry, nodeKeyHash, view)
                composer.updateRememberedValue(nodeFactory)
            }
            val createNode = nodeFactory as () -> Any?
            composer.startNode()
            // While inserting, a new node is built through the remembered factory. Otherwise the
            // node already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            // The same setters run on every execution, so locals, modifier, density, owners,
            // layout direction, key hash and both callbacks stay current on a reused node.
            NodeUpdater.set(NodeSetters.setLocals, composer, locals)
            NodeUpdater.set(NodeSetter(8), composer, materialized)
            NodeUpdater.set(NodeSetter(9), composer, density)
            NodeUpdater.set(NodeSetter(10), composer, lifecycleOwner)
            NodeUpdater.set(NodeSetter(11), composer, savedStateOwner)
            NodeUpdater.set(NodeSetter(5), composer, layoutDirection)
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
            NodeUpdater.set(NodeSetter(6), composer, update)
            NodeUpdater.set(NodeSetter(7), composer, releaseBlock)
            // Both ends must pair with startNode and startReplaceGroup, in that order.
            composer.end(true)
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // On restart, the original changed and defaults values are passed, so the defaults bit
            // is resolved again, together with the update block in effect now.
            scope.updateScope(ViewRestartAction(factory, modifier, releaseBlock, update, changed, defaults, 2))
        }
    }

    /**
     * [hostedView] under the name the video player calls it by (NostrEventReaderKt.VideoPlayerContainer: the
     * player's view, released by detaching the player); a null update is the default one, as its defaults
     * bit says.
     */
    @JvmStatic
    fun InstallPrompt(
        factory: (Context) -> View,
        modifier: Modifier,
        releaseBlock: (View) -> Unit,
        updateBlock: ((View) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = hostedView(factory, modifier, releaseBlock, updateBlock ?: defaultUpdate, composer, changed, defaults)

    /**
     * Resolves the modifier and update defaults, then calls hostedView with defaultUpdate as the
     * release block.
     */
    @JvmStatic
    fun hostedViewWithDefaults(
        factory: (Context) -> View,
        modifier: Modifier,
        updateBlock: (View) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1783766393)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(factory)) 4 else 2) or changed
        } else {
            changed
        }
        // Defaults bit 2 marks the modifier as omitted and bit 4 marks the update as omitted.
        // Omitted parameters get a settled slot instead of a comparison.
        val modifierDefaulted = defaults and 2
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        val updateDefaulted = defaults and 4
        if (updateDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(updateBlock)) 256 else 128)
        }
        val currentModifier: Modifier
        val currentUpdate: (View) -> Unit
        // The mask 0x93 covers bit 0 and the low bits of three slots. 146 (0x92) means all three
        // are unchanged and nothing is forced, so the body is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            currentModifier = if (modifierDefaulted != 0) EmptyModifier.instance else modifier
            currentUpdate = if (updateDefaulted != 0) defaultUpdate else updateBlock
            hostedView(
                factory,
                currentModifier,
                defaultUpdate,
                currentUpdate,
                composer,
                ((dirty shl 6) and 0xe000) or (dirty and 0xe) or 0xc00 or (dirty and 0x70),
                4,
            )
        } else {
            composer.skipToGroupEnd()
            // When skipped, the raw arguments are kept so the restart lambda reproduces this call.
            currentModifier = modifier
            currentUpdate = updateBlock
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DefaultViewRestartAction(factory, currentModifier, currentUpdate, changed, defaults, 1))
        }
    }

    @JvmStatic
    fun setEquals(set: Set<*>, other: Any?): Boolean {
        // The same reference is always equal. Otherwise the result is true only for a Set of equal
        // size that contains every element of other.
        if (set !== other) {
            if (other is Set<*>) {
                try {
                    if (set.size == other.size && set.containsAll(other)) {
                        return true
                    }
                } catch (e: NullPointerException) {
                } catch (e: ClassCastException) {
                }
            }
            return false
        }
        return true
    }

    /** Wraps [set] in a filtered view, combining predicates when it is already filtered. */
    @JvmStatic
    fun filter(set: Set<*>, predicate: Predicate<Any?>): FilteredSet {
        if (set is SortedSet<*>) {
            // An already filtered set is unwrapped, and the old and new predicates are joined,
            // existing one first, over its unfiltered backing set. This keeps filters from nesting
            // one view inside another.
            if (set is FilteredSet) {
                val combined = AndPredicate(Arrays.asList(set.predicate, predicate))
                return FilteredSortedSet(set.unfiltered as SortedSet<*>, combined)
            }
            // A sorted input gets the sorted variant, so the result keeps its ordering.
            return FilteredSortedSet(set, predicate)
        }
        if (set is FilteredSet) {
            val combined = AndPredicate(Arrays.asList(set.predicate, predicate))
            return FilteredSet(set.unfiltered as Set<*>, combined)
        }
        return FilteredSet(set, predicate)
    }

    @JvmStatic
    fun setHashCode(set: Set<*>): Int {
        // The sum of element hash codes, with null counting as 0. Int addition wraps on overflow,
        // so large sums stay defined.
        var hash = 0
        for (element in set) {
            hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
        }
        return hash
    }

    @JvmStatic
    fun intersection(set: Set<*>, other: Set<*>): SetIntersection {
        // These checks matter for Java callers, which can pass null despite the non-null types.
        Checks.notNull("set1", set)
        Checks.notNull("set2", other)
        return SetIntersection(set, other)
    }

    @JvmStatic
    fun isEligibleForPrompt(enabled: Boolean, force: Boolean, state: PromptState): Boolean =
        enabled && (force || (state !is PromptStateSkipped && state !is PromptStateBlocked))

    @JvmStatic
    suspend fun requestInstallPermission(
        file: File,
        name: String,
        label: String,
        installer: suspend (File, String, String) -> InstallResult,
        permissionRequest: suspend () -> Boolean,
    ): InstallResult {
        // The file stays tracked from before the permission request until the method returns or
        // throws, because the finally block always ends tracking.
        InstallFileTracker.begin(file)
        try {
            // A non-null result means the permission was not granted.
            val permissionResult = requestPermission(permissionRequest)
            // A denial or failure is returned as it is, and the installer is not called again.
            if (permissionResult != null) return permissionResult
            return installer(file, name, label)
        } finally {
            InstallFileTracker.end(file)
        }
    }

    @JvmStatic
    suspend fun checkInstallPermission(
        file: File,
        name: String,
        label: String,
        installer: suspend (File, String, String) -> InstallResult,
        permissionRequest: InstallCallbacks2,
    ): InstallResult {
        // The installer runs first. Only InstallPermissionRequired leads to a permission request
        // and a second attempt, and any other result, success or failure, is returned as it is.
        val result = installer(file, name, label)
        if (result != InstallResult.InstallPermissionRequired) return result
        return requestInstallPermission(file, name, label, installer, permissionRequest)
    }

    @JvmStatic
    suspend fun handlePermissionHandoff(
        file: File,
        name: String,
        label: String,
        installer: suspend (File, String, String) -> InstallResult,
        permissionRequest: InstallCallbacks2,
        handoff: InstallCallbacks3,
    ): InstallResult {
        val result = installer(file, name, label)
        if (result != InstallResult.InstallPermissionRequired) return result
        // In recovery mode the permission is not asked for again, so the result is reported as
        // denied at once.
        if (handoff.mode == ChatRoot.InstallPermissionRecovery) return InstallResult.InstallPermissionDenied

        // The handoff must be persisted before the request starts. If that fails, error throws
        // IllegalStateException and the file is never tracked.
        if (!handoff.persistHandoff()) {
            error("installer permission handoff could not be persisted")
        }

        InstallFileTracker.begin(file)
        // The handoff is released on cancellation, or on failure before the install itself starts.
        var handoffPending = true
        try {
            val permissionResult = requestPermission(permissionRequest)
            // The handoff is completed whatever the permission outcome, before the result is
            // checked. A failed completion is thrown and reaches the Throwable branch while
            // handoffPending is still true.
            if (!handoff.completeHandoff()) {
                throw IllegalStateException("installer permission handoff could not be completed")
            }
            if (permissionResult != null) return permissionResult
            // From here a failure inside the installer leaves the handoff in place. Only
            // cancellation still releases it.
            handoffPending = false
            return installer(file, name, label)
        } catch (e: CancellationException) {
            // Cancellation releases the handoff at any stage, including during the second
            // installer call.
            handoff.handoff.release()
            throw e
        } catch (e: Throwable) {
            if (handoffPending) {
                handoff.handoff.release()
            }
            throw e
        } finally {
            InstallFileTracker.end(file)
        }
    }

    @JvmStatic
    fun rememberInstallState(composer: Composer): suspend (Any?, Any?) -> Any? {
        val context = composer.consume(AndroidLocals.context) as Context
        val contextChanged = composer.changedInstance(context)
        var resultMapper = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // The result mapper is rebuilt only when the context instance changes. The install-state
        // task also depends on the launcher, so it is rebuilt when either one changes.
        if (contextChanged || resultMapper === empty) {
            resultMapper = ContextResultMapper(context, 0)
            composer.updateRememberedValue(resultMapper)
        }
        val launcher = rememberInstallFlow(resultMapper as (Any?) -> Any?, composer, 0)
        val invalid = composer.changed(context) or composer.changed(launcher)
        var installState = composer.rememberedValue()
        if (invalid || installState === empty) {
            installState = InstallStateTask(null, launcher, context)
            composer.updateRememberedValue(installState)
        }
        return installState as suspend (Any?, Any?) -> Any?
    }

    @JvmStatic
    fun rememberInstallCallback(composer: Composer): suspend (File, String, String) -> InstallResult {
        val context = composer.consume(AndroidLocals.context) as Context
        var resultMapper = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // This mapper is created once and never tied to the context. Only the callback task below
        // reacts to context or launcher changes.
        if (resultMapper === empty) {
            resultMapper = SharedLambda(12)
            composer.updateRememberedValue(resultMapper)
        }
        val launcher = rememberInstallFlow(resultMapper as (Any?) -> Any?, composer, 6)
        val invalid = composer.changed(context) or composer.changed(launcher)
        var callback = composer.rememberedValue()
        if (invalid || callback === empty) {
            callback = InstallCallbackTask(null, launcher, context)
            composer.updateRememberedValue(callback)
        }
        return callback as suspend (File, String, String) -> InstallResult
    }

    /** Remembers a result launcher whose pending request is tracked in a shared reference. */
    @JvmStatic
    fun rememberInstallFlow(
        onResult: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ): suspend (Any?) -> Any? {
        // Four slots are read in fixed order: the pending reference, the result handler, the
        // cleanup and the launch function.
        val latest = StateHelpers.rememberLatest(onResult, composer)
        var pending = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        if (pending === empty) {
            // A single AtomicReference per call site, created on first composition and kept
            // afterwards. The handler, cleanup and launch functions all share it.
            pending = AtomicReference<Any?>(null)
            composer.updateRememberedValue(pending)
        }
        val reference = pending as AtomicReference<*>
        val contract = ActivityResultContracts.StartActivityForResult()
        val handlerChanged = composer.changedInstance(reference) or composer.changed(latest)
        var handler = composer.rememberedValue()
        // The handler is rebuilt when the reference or the value wrapped from onResult changes.
        if (handlerChanged || handler === empty) {
            handler = ResultHandler(reference, latest, 10)
            composer.updateRememberedValue(handler)
        }
        val launcher = zl7.h0(contract, handler as (Any?) -> Any?, composer, 0)
        val referenceChanged = composer.changedInstance(reference)
        var cleanup = composer.rememberedValue()
        if (referenceChanged || cleanup === empty) {
            cleanup = ReferenceCleanup(reference, 14)
            composer.updateRememberedValue(cleanup)
        }
        // The cleanup is registered against the reference, so it runs when this call leaves
        // composition or the reference changes.
        RuntimeSupport.disposableEffect(reference, cleanup as (Any?) -> Any?, composer)
        val launchChanged = composer.changed(launcher) or composer.changed(reference)
        var launch = composer.rememberedValue()
        if (launchChanged || launch === empty) {
            launch = LaunchAndAwait(reference, launcher, null, 7)
            composer.updateRememberedValue(launch)
        }
        return launch as suspend (Any?) -> Any?
    }

    @JvmStatic
    suspend fun requestPermission(permissionRequest: suspend () -> Boolean): InstallResult? =
        try {
            // Null means the permission was granted. A false answer becomes
            // InstallPermissionDenied.
            if (permissionRequest()) null else InstallResult.InstallPermissionDenied
        } catch (e: CancellationException) {
            // Rethrown before the RuntimeException branch.
            // java.util.concurrent.CancellationException is a RuntimeException, so otherwise a
            // cancellation would become InstallPermissionUnavailable.
            throw e
        } catch (e: ActivityNotFoundException) {
            InstallResult.InstallPermissionUnavailable
        } catch (e: SecurityException) {
            InstallResult.SecurityFailure
        } catch (e: RuntimeException) {
            InstallResult.InstallPermissionUnavailable
        }

    @JvmStatic
    fun requireOwner(host: LayoutHost): View {
        // Fails when the host has no attached owner. The owner is then cast to View.
        val owner = host.attachedOwner ?: throw ErrorFactory.create("Required value was null.")
        return owner as View
    }

    @JvmStatic
    suspend fun launchSuspended(
        handler: Handler2,
        input: TaskInput,
        block: (Any?) -> Any?,
        gate: NetworkGate,
        updater: StateUpdater,
    ) {
        // All five arguments go to a single ScopedTask, which runs through
        // ScopeRunner.coroutineScope.
        ScopeRunner.coroutineScope(ScopedTask(gate, updater, handler, input, block, null))
    }

    @JvmStatic
    suspend fun installFromFile(
        context: Context,
        file: File,
        name: String,
        label: String,
        installer: (suspend (File, String, String) -> InstallResult)?,
    ): Boolean {
        var launched = true
        try {
            // The launcher task runs on the IO dispatcher, and its Boolean result becomes the
            // return value.
            launched = ContextSwitch.withContext(
                IoDispatcher.instance,
                LaunchInstallerTask(context, file, name, label, null),
            ) as Boolean
        } catch (e: InstallFailure) {
            // With no fallback installer, the failure propagates. With one, the fallback's result
            // is discarded and the method returns the initial true.
            if (installer == null) throw e
            installer(file, name, label)
        }
        return launched
    }

    @JvmStatic
    fun matchesTimestamp(state: PromptState, timestamp: Long, lastTimestamp: Long?): Boolean =
        state is PromptStateRequested && (lastTimestamp == null || lastTimestamp != timestamp)
}
