/*
 * Runs one of six group operations for a ChatController and a group id as a hand-rolled suspend
 * state machine, with the variant byte choosing the operation. The first invokeSuspend call starts
 * the operation and sets started. A later resumption only rethrows any failure carried in the
 * result and then finishes. invoke never runs the receiver itself: it asks create for a fresh copy
 * with the same variant, controller and id, then drives that copy. Variants 0, 3 and 4 end with
 * Unit, variants 1 and 2 pass the delegated call's value through, and the last variant applies the
 * returned group details to the controller.
 */
package unnamed

import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.GroupMutationResultFfi
import kotlinx.coroutines.CoroutineScope

class GroupActionCoroutine2(
    val variant: Byte,
    completion: Continuation2<*>?,
    val groupClient: ChatController,
    val groupId: String,
) : SuspendLambdaBase(2, completion), BinaryCallback<CoroutineScope, Continuation2<Unit>, Any?> {
    /**
     * Set just before the first delegated call, so that a resumption skips the start-up work and
     * only checks the incoming result. Without it, a resumed call would launch the operation a
     * second time.
     */
    var started: Boolean = false

    /**
     * Fixes the variant at 1 and takes its arguments in a different order from the primary
     * constructor; create uses it only for variant 1.
     */
    constructor(groupId: String, groupClient: ChatController, completion: Continuation2<*>?) :
        this(1, completion, groupClient, groupId)

    /**
     * The new instance from create is bound to p2 and starts with the Unit value as its first
     * result, so its failure check passes on entry.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation2<Unit>): Any? =
        (create(p1, p2) as GroupActionCoroutine2).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        // Only 0 to 4 have their own branch; any other byte value, negative ones included, takes
        // the else branch.
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    // Loads the group's sections one after another
                    val set = ArithmeticGuard.listOf(
                        arrayOf(
                            EnumPair(
                                "members", Action2(
                                    groupClient, null, 1
                                )
                            ), EnumPair(
                                "timeline", GroupAdminCoroutine(
                                    0, null, groupClient, groupId
                                )
                            ), EnumPair(
                                "read-state", GroupAdminCoroutine(
                                    1, null, groupClient, groupId
                                )
                            )
                        )
                    )
                    val dispatcher = ComposableLambdaDispatcher(17)
                    started = true
                    // This coroutine is the continuation, so if the section run suspends, control
                    // comes back here with started set, checks the result and returns Unit.
                    if (NotificationHelpers.invokeEachCatching(set, dispatcher, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                    return result
                }
                ChatSupport.rethrowIfFailed(result)
                val manager = ChatWorkManager.INSTANCE
                val holder = TypedHolder(groupClient, 24)
                // The hex id is read from the controller's current group at start time and passed
                // alongside the groupId this coroutine was built with.
                val groupIdHex = groupClient.currentGroup.groupIdHex
                started = true
                // Returned as is, so either the suspension marker goes up to the caller or the
                // immediate value becomes this coroutine's result.
                return manager.runWithGroup(holder, groupId, groupIdHex, this)
            }
            2 -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                    return result
                }
                ChatSupport.rethrowIfFailed(result)
                val repository = groupClient.accountRepository
                val task = GroupTaskCoroutine(1, null, groupClient, groupId)
                started = true
                // Same pattern as variant 1: a suspension marker or the finished value from the
                // repository operation is returned directly.
                return repository.runOperation(task, this)
            }
            3 -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    started = true
                    // The value produced by runGroupAction is discarded; only suspension matters,
                    // and the branch otherwise ends with Unit.
                    if (groupClient.runGroupAction(groupId, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    started = true
                    if (groupClient.runSecondaryGroupAction(groupId, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val mutationResult: Any?
                if (started) {
                    ChatSupport.rethrowIfFailed(result)
                    mutationResult = result
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    val repository = groupClient.accountRepository
                    val task = GroupActionContinuation(14, null, groupClient, groupId)
                    started = true
                    // The mutation result arrives either directly from this call or later as the
                    // resumed result; both paths reach the same cast below.
                    mutationResult = repository.runNamedOperation("WhiteNoise.marmot.selfDemoteAdmin", task, this)
                    if (mutationResult === suspended) {
                        return suspended
                    }
                }
                // The cast throws if the operation yields anything other than a
                // GroupMutationResultFfi; a null details value is passed on unchanged.
                val details: GroupDetailsFfi? = (mutationResult as GroupMutationResultFfi).details
                groupClient.applyGroupDetails(groupId, details)
                return unit
            }
        }
    }

    /**
     * The value argument is ignored. Any variant outside 0 to 4 is rebuilt as 5, which still takes
     * the else branch in invokeSuspend.
     */
    override fun create(
        value: Any?,
        completion: Continuation2<*>,
    ): Continuation2<*> = when (variant.toInt()) {
        0 -> GroupActionCoroutine2(0, completion, groupClient, groupId)
        1 -> GroupActionCoroutine2(groupId, groupClient, completion)
        2 -> GroupActionCoroutine2(2, completion, groupClient, groupId)
        3 -> GroupActionCoroutine2(3, completion, groupClient, groupId)
        4 -> GroupActionCoroutine2(4, completion, groupClient, groupId)
        else -> GroupActionCoroutine2(5, completion, groupClient, groupId)
    }
}
