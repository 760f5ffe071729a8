/*
 * Runs one of two suspendable tasks, picked by the variant byte that each constructor sets.
 * Variant 0 drives ChatCreateFlow.createAndOpen with callbacks bound to the AccountManager.
 * Variant 1 asks the account repository to resolve a relay list and publishes it. Both paths use
 * the resumed flag as a two-step state machine: the first invokeSuspend call starts the suspending
 * work and returns COROUTINE_SUSPENDED if it suspends, and the later call consumes the delivered
 * result. create copies the fields into a fresh instance bound to the given continuation, and
 * invoke runs that copy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.marmotkit.AccountRelayListsFfi
// The coroutine base that the task extends (the project's SuspendBlock is a merged block of its own).
import unnamed.SuspendLambdaBase as SuspendBlock
// Variant 1's relay list edit (unnamed.RelayRequest is the signer's relay request).
import unnamed.RelayListEdit as RelayRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
class ChatGroupCreateTask : SuspendBlock, Function1<Any?, Any?> {
    /**
     * 0 selects the chat-create flow and 1 the relay-list resolution; create and invokeSuspend
     * both branch on it.
     */
    val variant: Byte
    val primaryName: String
    val secondaryName: String
    /**
     * Holds a String in variant 0 and a RelayRequest in variant 1, so the casts in create and
     * invokeSuspend only succeed while variant matches what was stored.
     */
    val repository: Any
    val callback: Any
    val accountRepository: AccountManager
    /**
     * In variant 0 this is the Function2 that receives the opened item, and in variant 1 it is the
     * ActiveTaskHolder; rightText is likewise either a MutableState flag or the TaskToken.
     */
    val keyState: Any
    val rightText: Any
    val resultState: MutableState<Any?>
    /**
     * Stays false until the suspending call is launched; once true, the next invokeSuspend treats
     * its argument as that call's result instead of starting the work again.
     */
    var resumed: Boolean = false

    constructor(
        primaryName: String,
        secondaryName: String,
        repository: String,
        callback: String,
        accountRepository: AccountManager,
        keyState: Function2<Any?, Any?, Any?>,
        resultState: MutableState<Any?>,
        rightText: MutableState<Any?>,
        continuation: Continuation<Any?>
    ) : super(1, continuation) {
        // The variant 0 constructor takes its parameters in a different order from the variant 1
        // one, and create must pass arguments in this order.
        this.variant = 0
        this.primaryName = primaryName
        this.secondaryName = secondaryName
        this.repository = repository
        this.callback = callback
        this.accountRepository = accountRepository
        this.keyState = keyState
        this.resultState = resultState
        this.rightText = rightText
    }

    constructor(
        accountRepository: AccountManager,
        primaryName: String,
        repository: RelayRequest,
        secondaryName: String,
        callback: Refreshable,
        keyState: ActiveTaskHolder,
        rightText: TaskToken,
        resultState: MutableState<Any?>,
        continuation: Continuation<Any?>
    ) : super(1, continuation) {
        this.variant = 1
        this.accountRepository = accountRepository
        this.primaryName = primaryName
        this.repository = repository
        this.secondaryName = secondaryName
        this.callback = callback
        this.keyState = keyState
        this.rightText = rightText
        this.resultState = resultState
    }

    /**
     * Each invocation gets its own copy with a fresh resumed flag, started with Unit as the
     * initial result.
     */
    override fun invoke(p1: Any?): Any? = (create(p1 as Continuation<Any?>) as ChatGroupCreateTask).invokeSuspend(Unit)

    override fun create(continuation: Continuation<Any?>): Continuation<Any?> {
        return if (variant.toInt() == 0) {
            ChatGroupCreateTask(
                primaryName,
                secondaryName,
                repository as String,
                callback as String,
                accountRepository,
                keyState as Function2<Any?, Any?, Any?>,
                resultState,
                rightText as MutableState<Any?>,
                continuation
            )
        } else {
            ChatGroupCreateTask(
                accountRepository,
                primaryName,
                repository as RelayRequest,
                secondaryName,
                callback as Refreshable,
                keyState as ActiveTaskHolder,
                rightText as TaskToken,
                resultState,
                continuation
            )
        }
    }

    /**
     * Entered once to start and again on resumption; it returns Unit or COROUTINE_SUSPENDED, or it
     * throws the failure from the work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (variant.toInt() == 0) {
            val responseHandler = rightText as MutableState<Any?>
            var result2: Any? = null
            if (resumed) {
                if (!resumed) {
                    Logger2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // Rethrows if the delivered result is a failure, so the catch resets the
                    // rightText flag to false before the exception escapes.
                    ChatUtils.throwOnFailure(result)
                    result2 = result
                } catch (throwable: Throwable) {
                    responseHandler.value = false
                    throw throwable
                }
            } else {
                // This check sits outside the try, so a failed initial result escapes without
                // resetting rightText.
                ChatUtils.throwOnFailure(result)
                try {
                    val step = AccountLambda(accountRepository, primaryName, null, 3)
                    // createAndOpen receives these bound accountRepository methods as callbacks:
                    // two suspending loaders and three plain calls for the display name and
                    // open-stage timing.
                    val createGroup = SuspendMemberRef(
                        2, accountRepository, AccountManager::class.java, "createProfileChatGroup",
                        "createProfileChatGroup(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 21
                    )
                    val loadItem = SuspendMemberRef(
                        2, accountRepository, AccountManager::class.java, "loadCreatedChatListItem",
                        "loadCreatedChatListItem(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 22
                    )
                    val displayName = MemberRef(
                        1, accountRepository, AccountManager::class.java, "displayName",
                        "displayName(Ljava/lang/String;)Ljava/lang/String;", 0, 27
                    )
                    val markStage = MemberRef(
                        1, accountRepository, AccountManager::class.java, "markChatCreateOpenStage",
                        "markChatCreateOpenStage(Ljava/lang/String;)V", 0, 28
                    )
                    val abandonTiming = MemberRef(
                        1, accountRepository, AccountManager::class.java, "abandonChatCreateOpenTiming",
                        "abandonChatCreateOpenTiming(Ljava/lang/String;)V", 0, 29
                    )
                    // Set before the call so that, if the call suspends, the resumption takes the
                    // resumed branch.
                    resumed = true
                    result2 = ChatCreateFlow.createAndOpen(
                        primaryName,
                        secondaryName,
                        repository as String,
                        callback as String,
                        step,
                        createGroup,
                        loadItem,
                        displayName,
                        markStage,
                        abandonTiming,
                        this
                    )
                    if (result2 === COROUTINE_SUSPENDED) {
                        return result2
                    }
                } catch (throwable: Throwable) {
                    responseHandler.value = false
                    throw throwable
                }
            }
            try {
                // An OpenEvent passes its item and newlyCreated flag to keyState, and a
                // LoadSuccess stores its value in resultState. Any other LoadResult raises
                // UnmatchedBranchError, which still resets the flag.
                when (val result3 = result2 as LoadResult) {
                    !is OpenEvent -> if (result3 is LoadSuccess) {
                        resultState.value = result3.value
                    } else {
                        throw UnmatchedBranchError()
                    }
                    else -> {
                        (keyState as Function2<Any?, Any?, Any?>).invoke(result3.item, result3.newlyCreated)
                    }
                }
            } catch (throwable: Throwable) {
                responseHandler.value = false
                throw throwable
            }
            // Reached only on success; every failure path above has already set the flag to false
            // before rethrowing.
            responseHandler.value = false
            return Unit
        }

        val token = rightText as TaskToken
        val holder = keyState as ActiveTaskHolder
        // Failures are held here instead of being thrown at once, so the holder slot release below
        // still runs before the rethrow.
        var failure: Throwable? = null
        var result4: Any? = null
        if (resumed) {
            if (!resumed) {
                Logger2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ChatUtils.throwOnFailure(result)
                result4 = result
            } catch (throwable: Throwable) {
                failure = throwable
            }
        } else {
            // Unlike later failures, a failed initial result throws directly and skips the slot
            // release.
            ChatUtils.throwOnFailure(result)
            try {
                resumed = true
                result4 = accountRepository.resolve(
                    primaryName,
                    repository as RelayRequest,
                    secondaryName,
                    this
                )
                if (result4 === COROUTINE_SUSPENDED) {
                    return result4
                }
            } catch (throwable: Throwable) {
                failure = throwable
            }
        }

        if (failure == null) {
            try {
                // The list is published only when it is non-null and primaryName equals the
                // currently active pubkey. A result for an account that is no longer active is
                // dropped without refreshing callback.
                val relayList = result4 as AccountRelayListsFfi?
                if (relayList != null && UiUtils.isEqual(
                        accountRepository.getActivePubkeyHex(),
                        primaryName
                    )
                ) {
                    val defaults: List<*> = RelayListDefaults.list
                    resultState.value = relayList
                    (callback as Refreshable).refresh()
                }
            } catch (throwable: Throwable) {
                failure = throwable
            }
        }
        // Release the active task slot only if it still belongs to this run
        if (UiUtils.isEqual(holder.current(), token)) {
            holder.set(null)
        }
        // Thrown only after the slot check, whether it came from the resumed result, from resolve
        // or from publishing.
        if (failure != null) {
            throw failure
        }
        return Unit
    }
}
