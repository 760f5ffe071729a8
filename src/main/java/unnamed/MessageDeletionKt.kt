/*
 * Turns local message records into delete actions and runs them in order, each either deleting a
 * message for everyone or hiding it only on this device. toDeleteActions picks the kind for each
 * record. deleteMessages calls the matching suspend callback, maps any failure's code to an
 * ErrorKind, reports each outcome through onOutcome as it happens and returns them all in a
 * DeleteResult. Cancellation is rethrown rather than recorded, so a cancelled batch stops partway.
 */
@file:JvmName("MessageDeletionKt")

package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Captures a lower-case letter or digit and the upper-case letter right after it, so
 * toConstantCase can put an underscore between the two.
 */
public val CAMEL_BOUNDARY: Regex = Regex("([a-z0-9])([A-Z])")

public fun toDeleteActions(
    records: List<LocalMessageRecord>,
    image: DeleteMode,
): ArrayList<DeleteAction> =
    records.mapTo(ArrayList(records.size)) { r ->
        DeleteAction(
            record = r,
            kind =
                when {
                    // EVERYONE mode alone is not enough: a message that is not
                    // deletableForEveryone is hidden locally even in that mode.
                    image == DeleteMode.EVERYONE &&
                        r.message.deletableForEveryone -> DeleteKind.DeleteForEveryone
                    else -> DeleteKind.HideLocally
                },
        )
    }

public suspend fun deleteMessages(
    actions: ArrayList<DeleteAction>,
    deleteForEveryone: suspend (AppMessageRecordFfi) -> Result<Any?>,
    hideLocally: suspend (String) -> Result<Any?>,
    onOutcome: (DeleteOutcome) -> Unit,
): DeleteResult {
    val outcomes = ArrayList<DeleteOutcome>(actions.size)
    for (action in actions) {
        val result: Result<Any?> =
            try {
                when (action.kind) {
                    DeleteKind.DeleteForEveryone -> deleteForEveryone(action.record.appRecord)
                    DeleteKind.HideLocally -> hideLocally(action.record.message.id)
                }
            } catch (e: Throwable) {
                // Cancellation must reach the coroutine instead of becoming a failed outcome.
                if (e is CancellationException) {
                    throw e
                }
                Result.failure(e)
            }
        // A callback may also return cancellation inside a failed Result, and that ends the batch
        // too.
        val cancellation = result.exceptionOrNull()
        if (cancellation != null && cancellation is CancellationException) {
            throw cancellation
        }
        val error = result.exceptionOrNull()
        val kind =
            if (error != null) {
                // An unknown or missing code gives Unexpected, and a null kind marks success.
                when (ErrorCodes.codeOf(error)) {
                    "NOT_FOUND" -> ErrorKind.NotFound
                    "PERMISSION_DENIED" -> ErrorKind.PermissionDenied
                    "CONNECTIVITY" -> ErrorKind.Connectivity
                    "TIMEOUT" -> ErrorKind.Timeout
                    "INVALID_INPUT" -> ErrorKind.InvalidInput
                    "PLATFORM_UNAVAILABLE" -> ErrorKind.PlatformUnavailable
                    "IO" -> ErrorKind.Io
                    "RESOURCE_BUSY" -> ErrorKind.ResourceBusy
                    "CRYPTO_FAILURE" -> ErrorKind.CryptoFailure
                    else -> ErrorKind.Unexpected
                }
            } else {
                null
            }
        val outcome = DeleteOutcome(action, kind)
        // Each outcome is reported before the next action starts. An exception from onOutcome ends
        // the loop, and no DeleteResult is returned.
        onOutcome(outcome)
        outcomes.add(outcome)
    }
    return DeleteResult(outcomes)
}

/**
 * For example, "deleteForEveryone" becomes "DELETE_FOR_EVERYONE". A run of capitals gets no split,
 * so "HTTPError" becomes "HTTPERROR". Locale.ROOT keeps the upper-casing the same in every device
 * language.
 */
public fun toConstantCase(s: String): String = CAMEL_BOUNDARY.replace(s, "$1_$2").uppercase(Locale.ROOT)

/**
 * [deleteMessages] under the argument names BatchHideMessages passes them by: [elements] are the actions, [record] the
 * delete for everyone of a message's record, [deleteMessage] the local hide by message id, [onResult] each outcome.
 */
public suspend fun deleteMessages(
    elements: List<DeleteAction>,
    record: suspend (AppMessageRecordFfi) -> Result<Any?>,
    deleteMessage: suspend (String) -> Result<Any?>,
    onResult: (DeleteOutcome) -> Unit,
): DeleteResult = deleteMessages(ArrayList(elements), record, deleteMessage, onResult)
