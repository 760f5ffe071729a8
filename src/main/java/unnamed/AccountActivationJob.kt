/*
 * Runs one of two suspendable jobs, chosen by the variant byte that the constructor sets. Variant
 * 0 loads a chat through a ChatLoadBlock and records a ChatLoadState only if the shared
 * request-id, chat and generation states still match the values captured at construction. Variant
 * 1 dismisses the activation notification for the request, launches an ActivationBlock through the
 * repository and suspends until that block's callback completes a signal. Each run goes through
 * invoke, then create, which builds a fresh instance from the captured values with the given
 * continuation, then invokeSuspend on that instance, which suspends at most once and is resumed
 * with the awaited result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspend lambda with two shapes: variant 0 loads a chat and stores the outcome if the
 * request is still current, variant 1 starts the account activation and waits for its signal.
 */
class AccountActivationJob : SuspendLambdaBase, Function1<Any?, Any?> {

    // Resume label: false before the first suspension, true after it
    private var started = false
    /**
     * 0 for the chat-load job and 1 for activation; create and invokeSuspend use it to decide how
     * subject, holder and trackedState are cast back.
     */
    private val variant: Byte
    private val requestId: Long
    private val chatRef: ChatRef
    private val generation: Int
    /**
     * ChatKey in variant 0 and AccountSession in variant 1, typed Any? so that one field serves
     * both shapes.
     */
    private val subject: Any?
    private val repository: AccountRepository
    /**
     * State holding the current request id; variant 0 compares it with requestId before
     * publishing, and variant 1 hands it to ActivationBlock.
     */
    private val requestState: MutableState<Any?>
    private val chatState: MutableState<Any?>
    private val generationState: MutableState<Any?>
    /**
     * Load-state holder in variant 0 and ActivationConfig in variant 1.
     */
    private val holder: Any?
    private val trackedState: MutableState<Any?>

    /**
     * Builds the activation shape (variant 1); the activation-time long state is stored in
     * trackedState through a cast so that both shapes can share that field.
     */
    constructor(
        requestId: Long,
        repository: AccountRepository,
        session: AccountSession,
        config: ActivationConfig,
        generation: Int,
        chatRef: ChatRef,
        requestState: MutableState<Any?>,
        chatState: MutableState<Any?>,
        generationState: MutableState<Any?>,
        activationTime: MutableLongState,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        variant = 1
        this.requestId = requestId
        this.repository = repository
        subject = session
        holder = config
        this.generation = generation
        this.chatRef = chatRef
        this.requestState = requestState
        this.chatState = chatState
        this.generationState = generationState
        trackedState = activationTime as MutableState<Any?>
    }

    /**
     * Builds the chat-load shape (variant 0); loadedState ends up in trackedState, which is
     * updated with the request id when a load fails.
     */
    constructor(
        requestId: Long,
        chatRef: ChatRef,
        generation: Int,
        chatKey: ChatKey,
        repository: AccountRepository,
        requestState: MutableState<Any?>,
        chatState: MutableState<Any?>,
        generationState: MutableState<Any?>,
        loadState: MutableState<Any?>,
        loadedState: MutableState<Any?>,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        variant = 0
        this.requestId = requestId
        this.chatRef = chatRef
        this.generation = generation
        subject = chatKey
        this.repository = repository
        this.requestState = requestState
        this.chatState = chatState
        this.generationState = generationState
        holder = loadState
        trackedState = loadedState
    }

    /**
     * Both branches do the same thing: they copy the job through create and start the copy with
     * Unit, so each invocation runs on its own instance with started false.
     */
    override fun invoke(completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val cont = completion as Continuation<Any?>
        when (variant.toInt()) {
            0 -> return (create(cont) as AccountActivationJob).invokeSuspend(unit)
            else -> return (create(cont) as AccountActivationJob).invokeSuspend(unit)
        }
    }

    /**
     * Rebuilds the job from its captured values, casting subject, holder and trackedState back to
     * the types that the matching constructor stored them as.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val holder = this.holder
        val subject = this.subject
        when (variant.toInt()) {
            0 -> {
                val chatKey = subject as ChatKey
                val loadState = holder as MutableState<Any?>
                val trackedState = this.trackedState
                return AccountActivationJob(requestId, chatRef, generation, chatKey, repository, requestState, chatState, generationState, loadState, trackedState, completion)
            }
            else -> {
                val session = subject as AccountSession
                val config = holder as ActivationConfig
                val activationTime = this.trackedState as MutableLongState
                return AccountActivationJob(requestId, repository, session, config, generation, chatRef, requestState, chatState, generationState, activationTime, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val trackedState = this.trackedState
        val holder = this.holder
        val subject = this.subject
        val requestId = this.requestId
        // Marker that a called function returns when it suspends; passing it up tells the caller
        // that this job will be resumed later.
        var suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val chatKey = subject as ChatKey
                val loadState = holder as MutableState<Any?>
                val resumed = started
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, result carries the loaded value or a failure, and any failure is
                    // rethrown here.
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val loadBlock = ChatLoadBlock(this.requestId, repository, chatRef, null, 0)
                    // Set before runBlock is called, so a resume after suspension takes the branch
                    // that reads the loaded value from result.
                    started = true
                    loaded = FlowOps.runBlock(loadBlock, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The load yields either a LoadOutcomeSuccess or the LoadOutcomeFailure singleton;
                // any other value reaches the unreachable branch.
                val outcome = loaded as LoadOutcome
                // Only publish the outcome if the request, chat and generation are still the current ones
                if ((requestState.value as Number).toLong() == requestId && Checks.areEqual(chatState.value, chatRef)
                    && (generationState.value as Number).toInt() == generation) {
                    if (outcome is LoadOutcomeSuccess) {
                        val data = outcome.value
                        val content = LoadedContent(data)
                        // On success the loaded value is wrapped in LoadedContent under the chat
                        // key.
                        loadState.value = ChatLoadState(chatKey, content)
                    } else {
                        if (!Checks.areEqual(outcome, LoadOutcomeFailure.INSTANCE)) {
                            BranchErrors.unreachable()
                            return null
                        }
                        val failed = LoadFailed.INSTANCE
                        loadState.value = ChatLoadState(chatKey, failed)
                        // Besides marking the chat as LoadFailed, a failure also writes this
                        // request id into the tracked state.
                        StateHelper.update(trackedState, requestId)
                    }
                }
                // Unit is also returned when the currency checks fail, so a stale outcome is
                // dropped without touching any state.
                return unit
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val notifier = Notifier.INSTANCE
                    // The notification tied to this request id and the activation route is
                    // dismissed before any work starts.
                    Notifier.dismiss(requestId, "WhiteNoise.notificationRoute.accountActivation")
                    val session = subject as AccountSession
                    val config = holder as ActivationConfig
                    val activationTime = trackedState as MutableLongState
                    // Set before the await, so the next call takes the resume branch, which only
                    // checks for failure.
                    started = true
                    // The deferred is completed by SignalCallback, which is handed to
                    // ActivationBlock; this job finishes only after that callback has run.
                    val signal: CompletableDeferred<Any?> = CompletionSignal()
                    val callback = SignalCallback(signal, 9)
                    val repository = this.repository
                    val currentRequestId = this.requestId
                    val generation = this.generation
                    val chatRef = this.chatRef
                    val requestState = this.requestState
                    val chatState = this.chatState
                    val generationState = this.generationState
                    // The activation work is launched through the repository instead of running
                    // inside this lambda, which only waits for the signal.
                    repository.launchAccountJob(ActivationBlock(repository, session, config, currentRequestId, callback, generation, chatRef, requestState, chatState, generationState, activationTime, null))
                    val awaited = signal.await(this)
                    // The suspension marker is returned only when await suspended; otherwise
                    // control falls through and the job returns Unit.
                    if ((if (awaited !== suspended) unit else awaited) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
        }
    }
}
