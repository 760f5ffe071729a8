package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Job
import unnamed.ScrollBookmark as LaunchRequest
import kotlinx.coroutines.Job as DeferredJob

// StateToggleAction is a Function0: its toggle is its invoke.
private fun StateToggleAction.toggle(): Any? = invoke()

// Anchor.Pending (RestoringPosition) takes the message id and its pixel offset: the offset is the
// GroupResult's anchorOffset (MultiActionTask reads another anchorKey: this one is this file's alone).
private val GroupResult.anchorKey: Int get() = anchorOffset

open class ChatPresenter(
    val handler: CompositeHandler,
    anchor: Anchor,
    val toggleAction: StateToggleAction,
) {
    @JvmField
    var state: Anchor = anchor

    /** [state] as a Java getter beside the field (BooleanCheckProvider, SwitchableSuspendLambda read both). */
    fun getState(): Anchor = state

    /** [state] under the name ActionTask 19 reads it by, before its supplier runs. */
    fun h(): Anchor = state
    val stateFlow: MutableState<Any?> = StateHolders.newState(state)
    val busyFlow: MutableState<Any?> = StateHolders.newState(false)
    val launchTracker = SequenceCounter()
    val versionTracker = SequenceCounter()
    val requestTracker = SequenceCounter()

    /** The anchor the presenter was made with, shown again when a foreground request starts (PendingStateAction 2). */
    @JvmField
    val initialState: Anchor = anchor

    /** The busy flag under PendingStateAction's name: raised while a foreground request is open. */
    @JvmField
    val activeState: MutableState<Any?> = busyFlow

    /** The request counter as PendingStateAction reads a new request's id from it (`clock.now()`). */
    @JvmField
    val clock: SequenceCounter = requestTracker

    /** The open foreground request's snapshot, as PendingStateAction sets it: [snapshot]'s storage. */
    @JvmField
    var currentSnapshot: ConversationForegroundSnapshot? = null
    var snapshot: ConversationForegroundSnapshot?
        get() = currentSnapshot
        set(value) { currentSnapshot = value }
    @JvmField
    var lastSession: GroupResult? = null
    @JvmField
    var resumed = false
    var pendingJob: DeferredJob? = null

    init {
        ComposeKeys.requireNotNull(state)
    }

    fun buildRequest(group: GroupResult): LaunchRequest {
        // While the state is Pending, the first group seen is kept in lastSession and reused, so
        // later requests keep the session they started with. Otherwise the given group is used.
        val session = if (state is Anchor.Pending) lastSession ?: group.also { lastSession = it } else group
        // dispatch runs a Pending request only if versionTracker still matches the version
        // captured here.
        val version = versionTracker.counter.get()
        return LaunchRequest(session, state, version)
    }

    fun reset() {
        requestTracker.clear()
        snapshot = null
        busyFlow.value = false
    }

    /** The request a group gives, under PendingStateAction's name: [buildRequest]. */
    fun mapResult(group: GroupResult): LaunchRequest = buildRequest(group)

    /** Before a foreground request: a new request id, so older tokens no longer match, with no snapshot and not busy. */
    fun prepare() = reset()

    /** The foreground request given up (the sheet hidden): its snapshot and busy flag dropped, the id moved on. */
    fun dismiss() = reset()

    fun clearIfMatches(updates: ForegroundToken) {
        if (!requestTracker.matches(updates.id)) return
        snapshot = null
        busyFlow.value = false
    }

    suspend fun handleRequest(request: ForegroundToken, view: ViewGeometry, structure: TimelineStructure, session: GroupResult?, action: Function1<Any, Boolean>, toggle: StateToggleAction): Boolean {
        val snapshot = this.snapshot
        // Only the snapshot of the current request id is handled. A stale token returns false and
        // leaves the snapshot in place.
        if (snapshot == null || !requestTracker.matches(request.id)) return false

        // Unchanged geometry, structure and session count as handled without dispatching. A null
        // session matches any stored session.
        if (snapshot.geometry == view && snapshot.timelineStructure == structure && (session == null || session == snapshot.request.session)) {
            clearIfMatches(request)
            return true
        }

        // The finally block clears the snapshot and busy flag even when dispatch throws or is
        // cancelled, but only while the id still matches.
        try {
            return dispatch(snapshot, action, toggle)
        } finally {
            clearIfMatches(request)
        }
    }

    /**
     * [handleRequest] under the name ViewRefreshLambda calls it by, as the conversation comes back: the token, the
     * settled geometry, the timeline's structure, the anchor's group, the scroll action and the toggle.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(request: ForegroundToken, view: ViewGeometry, structure: TimelineStructure, session: GroupResult?, action: Function1<*, *>, toggle: StateToggleAction): Boolean =
        handleRequest(request, view, structure, session, action as Function1<Any, Boolean>, toggle)

    suspend fun dispatch(snap: ConversationForegroundSnapshot, action: Function1<Any, Boolean>, toggle: ResumeCallback): Boolean {
        val anchor = snap.request.anchor
        if (anchor == Anchor.Resumed) {
            val lifecycle = LifecycleRequest(null, LifecycleEvent.LifecycleResume)
            val onResume = CallbackLambda(toggle, null, 5)
            return ScopeRunner.runScoped(ScopedLaunchLambda(this, lifecycle, Anchor.Resumed, onResume, null))
        }

        if (anchor is Anchor.Pending) {
            val request = snap.request
            // The request is dropped with false if versionTracker no longer matches the version
            // taken in buildRequest.
            if (versionTracker.matches(request.version)) {
                val pending = request.session
                lastSession = pending
                val pendingRequest = PendingRequest(pending.anchorId, pending.anchorKey)
                val target = request.anchor
                val block = SessionActionLambda(action, pending, null, 0)
                return ScopeRunner.runScoped(ScopedLaunchLambda(this, pendingRequest, target, block, null))
            }
        }

        return false
    }

    fun isBusy(): Boolean {
        return busyFlow.value as Boolean
    }

    fun observedState(): Anchor {
        return stateFlow.value as Anchor
    }

    fun cancelJob() {
        launchTracker.clear()
        pendingJob?.cancel(null)
        pendingJob = null
    }

    suspend fun launch(message: String?, mode: LifecycleEvent, anchor: Anchor?, block: Function2<Any?, Any?, Any?>): Boolean {
        // Only some lifecycle events notify the toggle action before launching
        when (mode.ordinal) {
            0, 1, 2, 3, 4, 5, 6, 7, 13, 14 -> Unit
            8, 9, 10, 11, 12, 15, 16 -> toggleAction.toggle()
        }

        // While busy, these events are ignored
        if (isBusy()) {
            when (mode.ordinal) {
                3, 4, 5, 6, 7 -> return false
            }
        }

        val lifecycle = LifecycleRequest(message, mode)
        val target = anchor ?: state
        // Any previous snapshot and busy flag are dropped before the new launch.
        reset()
        return ScopeRunner.runScoped(ScopedLaunchLambda(this, lifecycle, target, block, null))
    }

    /** [launch] of a scroll command's block (requestBackfillIfNeeded's ScrollOffsetCalculator2): the block runs as the compiled two-argument function. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("launchScroll")
    suspend fun launch(message: String?, mode: LifecycleEvent, anchor: Anchor?, block: suspend (ScrollCommand) -> Unit): Boolean =
        launch(message, mode, anchor, block as Function2<Any?, Any?, Any?>)

    suspend fun resumeIfPossible(action: Function1<Any, Boolean>): Boolean {
        if (isBusy()) return false
        val session = lastSession
        // Resumes at most while resumed is false, and only when both the stored state and the
        // observed flow value are Pending.
        if (session == null || resumed || state !is Anchor.Pending || observedState() !is Anchor.Pending) return false

        val request = PendingRequest(session.anchorId, session.anchorKey)
        val target = state
        val block = SessionActionLambda(action, session, null, 1)
        reset()
        return ScopeRunner.runScoped(ScopedLaunchLambda(this, request, target, block, null))
    }

    fun setStateValue(anchor: Anchor) {
        stateFlow.value = anchor
    }

    fun setState(anchor: Anchor, force: Boolean) {
        ComposeKeys.requireNotNull(anchor)

        // With force set, versionTracker is cleared even if the anchor is unchanged.
        if (force || anchor != state) {
            versionTracker.clear()
        }

        state = anchor
        setStateValue(anchor)

        // Entering Resumed drops lastSession, so the next Pending request takes a new group.
        if (anchor is Anchor.Resumed) {
            lastSession = null
        }
    }

    fun startSession(session: GroupResult) {
        // The previous job is cancelled first. force=true clears the version even if the same
        // anchor is set again.
        cancelJob()
        resumed = false
        lastSession = session
        setState(Anchor.Pending(session.anchorId, session.anchorKey), true)
    }

    companion object {
        @JvmStatic
        suspend fun launchOnResume(presenter: ChatPresenter, callback: ResumeCallback, mode: LifecycleEvent, flags: Int): Boolean {
            // Bit 4 of flags selects resumeFlag 1.
            val resumeFlag = if (flags and 4 != 0) 1 else 0
            val step = ResumeStepLambda(1, null, 2)
            // Launches only when both the field and the observed flow are Resumed.
            if (presenter.state is Anchor.Resumed && presenter.observedState() is Anchor.Resumed) {
                val block = ResumeFlowLambda(resumeFlag, callback, step, null)
                return presenter.launch(null, mode, Anchor.Resumed, block)
            }
            return false
        }
    }
}
