/*
 * Maps a thrown error to a coarse category string by its runtime type. The branches are checked in
 * order, and the first type that matches wins. Library exceptions and the JDK's network, timeout,
 * argument and I/O exceptions share these categories. Any other error, such as a bare
 * RuntimeException, yields null.
 */
package unnamed

import dev.ipf.marmotkit.MarmotKitException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * The code of a failed call, in the constant case of the ErrorKind it maps to ("NOT_FOUND",
 * "RESOURCE_BUSY", ...); null for an error that fits none of them.
 */
public object ErrorCodes {
    /**
     * Order matters here. SocketTimeoutException and UnknownHostException are both IOException
     * subclasses, so they match TIMEOUT and CONNECTIVITY before the IO branch is reached; moving
     * the IO branch up would turn them into IO. Any subclass of IllegalArgumentException, such as
     * NumberFormatException, likewise gives INVALID_INPUT.
     */
    @JvmStatic
    public fun codeOf(error: Throwable): String? =
        when (error) {
            is MarmotKitException.UnknownAccount, is MarmotKitException.UnknownGroup,
            is MarmotKitException.SecretNotFound, is MarmotKitException.MemberNotInGroup,
            is MarmotKitException.GroupRemoved -> "NOT_FOUND"
            is MarmotKitException.NotAdmin, is MarmotKitException.NotGroupAdmin,
            is MarmotKitException.ConsentRequired, is MarmotKitException.ExternalSignerRejected -> "PERMISSION_DENIED"
            is MarmotKitException.TransportClosed, is MarmotKitException.Publish, is UnknownHostException -> "CONNECTIVITY"
            is MarmotKitException.AccountWorkerResponseTimedOut, is SocketTimeoutException, is TimeoutException -> "TIMEOUT"
            is MarmotKitException.InvalidHex, is MarmotKitException.InvalidIdentity,
            is MarmotKitException.InvalidMessageDraft, is MarmotKitException.InvalidMediaReference,
            is IllegalArgumentException -> "INVALID_INPUT"
            is MarmotKitException.KeystoreUnavailable, is MarmotKitException.ExternalSignerUnavailable -> "PLATFORM_UNAVAILABLE"
            is MarmotKitException.Io, is IOException -> "IO"
            is MarmotKitException.RuntimeBusy, is MarmotKitException.StorageBusy,
            is MarmotKitException.AccountSessionBusy, is MarmotKitException.AccountWorkerBusy,
            is MarmotKitException.GroupSendQueueFull -> "RESOURCE_BUSY"
            is MarmotKitException.EncryptionFailed -> "CRYPTO_FAILURE"
            else -> null
        }
}
