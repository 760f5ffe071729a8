/*
 * Holds six two-argument suspend blocks that work with an account repository and an account key;
 * caseId picks the block, and any id above 4 runs the last one. Calling invoke makes a fresh
 * instance through create, puts the first argument in input, and runs invokeSuspend with Unit. On
 * its first entry, each block takes input, clears it, sets started and makes exactly one
 * suspending call, passing itself as the continuation. When the coroutine resumes, started is
 * true, so the block rethrows any failure in the result. It then returns the resumed value, or
 * Unit for blocks 0 and 2.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingOptionsFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Several two-argument suspend blocks sharing one class; [caseId] selects the body that runs. */
class ExternalSignerSuspendLambda(
    val appModel: AccountRepository,
    val accountKey: String,
    completion: Continuation<*>?,
    val caseId: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Once set, a later entry returns the resumed result instead of making the call again.
     */
    var started: Boolean = false
    /**
     * Holds invoke's first argument until the block reads it. It is cleared before suspending so
     * the instance does not keep it.
     */
    var input: Any? = null

    /**
     * Same fields with the first two parameters swapped; create builds cases 4 and 5 through it.
     */
    constructor(
        accountKey: String,
        appModel: AccountRepository,
        completion: Continuation<*>?,
        caseId: Byte,
    ) : this(appModel, accountKey, completion, caseId)

    /**
     * Each call gives a new instance with the same repository, key and case, with started false.
     * This is why one lambda can be invoked many times.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val lambda = when (caseId.toInt()) {
            0 -> ExternalSignerSuspendLambda(appModel, accountKey, completion, 0)
            1 -> ExternalSignerSuspendLambda(appModel, accountKey, completion, 1)
            2 -> ExternalSignerSuspendLambda(appModel, accountKey, completion, 2)
            3 -> ExternalSignerSuspendLambda(appModel, accountKey, completion, 3)
            4 -> ExternalSignerSuspendLambda(accountKey, appModel, completion, 4)
            else -> ExternalSignerSuspendLambda(accountKey, appModel, completion, 5)
        }
        lambda.input = value
        return lambda
    }

    override fun invokeSuspend(o: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val payload = input as ByteArray?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    return Unit
                }
                ResultChecks.throwOnFailure(o)
                val ioContext = IoDispatcherHolder.INSTANCE.dispatcher
                val request = ExternalSignerRequestLambda(appModel, accountKey, payload, null, 0)
                input = null
                started = true
                // COROUTINE_SUSPENDED is passed up while the request runs on the IO dispatcher.
                // The result of the request is not returned; the block ends with Unit.
                if (CoroutineBuilders.withContext(ioContext, request, this) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    return o
                }
                ResultChecks.throwOnFailure(o)
                val query = input as String
                input = null
                started = true
                // The search's return value is returned as is: either the suspension marker or the
                // results.
                appModel.searchAccounts(query, accountKey, this)
            }
            2 -> {
                val target = input as ProducerTarget?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    return Unit
                }
                ResultChecks.throwOnFailure(o)
                val events = appModel.eventStore.events
                // Collects the account's events into the target's state setter. The block returns
                // Unit when collection ends.
                val flow = Flows.from(MessageSource(events, accountKey, 2))
                val setter = StateSetter(target, 3)
                input = null
                started = true
                if (flow.collect(setter, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            3 -> {
                val ids = input as List<*>?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    return o
                }
                ResultChecks.throwOnFailure(o)
                val request = MarmotRequest(accountKey, ids, null, 4)
                input = null
                started = true
                // The page request is built from the key and the given ids, with a label naming
                // the call.
                appModel.runMarmotCall("WhiteNoise.marmot.groupMemberIdsPage", request, this)
            }
            4 -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    return o
                }
                ResultChecks.throwOnFailure(o)
                val marmot = input as MarmotInterface
                val signer = appModel.signerProvider.signerFor(accountKey)
                val relays = emptyList<String>()
                // The same empty list is passed for both relay lists of the options.
                val options = OnboardingOptionsFfi(relays, relays)
                input = null
                started = true
                marmot.beginExternalSignerOnboarding(accountKey, signer, options, this)
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    return o
                }
                ResultChecks.throwOnFailure(o)
                val marmot = input as MarmotInterface
                val signerProvider = appModel.signerProvider
                val signer = signerProvider.signerFor(accountKey)
                val mandatoryRelays = emptyList<String>()
                input = null
                started = true
                // Both relay lists passed to the login are the same empty list.
                marmot.loginExternalSigner(accountKey, signer, mandatoryRelays, mandatoryRelays, this)
            }
        }
    }

    /**
     * The first argument is cast to the case's type before anything runs, so a wrong type throws
     * ClassCastException before create.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId.toInt()) {
            0 -> (create(p1 as ByteArray?, p2 as Continuation<*>?) as ExternalSignerSuspendLambda).invokeSuspend(Unit)
            1 -> (create(p1 as String?, p2 as Continuation<*>?) as ExternalSignerSuspendLambda).invokeSuspend(Unit)
            2 -> (create(p1 as ProducerTarget?, p2 as Continuation<*>?) as ExternalSignerSuspendLambda).invokeSuspend(Unit)
            3 -> (create(p1 as List<*>?, p2 as Continuation<*>?) as ExternalSignerSuspendLambda).invokeSuspend(Unit)
            4 -> (create(p1 as MarmotInterface?, p2 as Continuation<*>?) as ExternalSignerSuspendLambda).invokeSuspend(Unit)
            else -> (create(p1 as MarmotInterface?, p2 as Continuation<*>?) as ExternalSignerSuspendLambda).invokeSuspend(Unit)
        }
}
