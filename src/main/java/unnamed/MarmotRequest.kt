package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

// Forwards the captured arguments to the MarmotInterface call selected by kind.
class MarmotRequest(
    private val groupId: String,
    private val memberIds: List<String>,
    private val kind: Byte,
) : suspend (MarmotInterface) -> Any? {

    /**
     * R8's form of the request, with the (always null) completion before the kind (GroupDetailsLoader,
     * ExternalSignerSuspendLambda, whose ids arrive as the lambda's untyped input).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(groupId: String, memberIds: List<*>?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(groupId, memberIds as List<String>, kind)

    override suspend operator fun invoke(receiver: MarmotInterface): Any? {
        // Any kind other than 1, 2 or 3 takes the kind 0 path, so an unrecognised kind never
        // throws here.
        return when (kind) {
            0x0.toByte() -> {
                receiver.groupMemberIdsPage(groupId, memberIds)
            }

            0x1.toByte() -> {
                // memberIds fills both list parameters here and in kind 2, which also passes true.
                receiver.login(
                    groupId,
                    memberIds,
                    memberIds
                )
            }

            0x2.toByte() -> {
                receiver.loginRecoveringIncompleteSetup(
                    groupId,
                    memberIds,
                    memberIds,
                    true
                )
            }

            0x3.toByte() -> {
                receiver.accountKeyPackages(groupId, memberIds)
            }

            else -> receiver.groupMemberIdsPage(groupId, memberIds)
        }
    }
}
