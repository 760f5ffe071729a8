/*
 * Packs three suspending UI actions into one callable, and the constructor used picks which one
 * runs. Each constructor spreads its arguments over the same untyped fields in a different order,
 * and invoke casts them back for its branch. Branch 0 submits a key and maps the response to an
 * outcome. Branch 1 loads a prepared image into state. Branch 2 saves profile metadata for a
 * required account. Each branch resets its busy, loading or saving flag in a finally block, so the
 * flag is cleared on success, failure or cancellation.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

// caseIndex selects which of the three actions this instance runs.
class GroupSettingsAction private constructor(
    private val caseIndex: Byte,
    private val repository: AccountRepository,
    private val capturedFirst: Any,
    private val stateA: Any,
    private val stateB: Any,
    private val stateC: Any,
    private val stateD: MutableState<*>?,
) : suspend () -> Unit {

    /**
     * Image case: loadImage goes to capturedFirst, image to stateA, pending to stateB and loading
     * to stateC, while stateD stays null and branch 1 never reads it.
     */
    constructor(
        loadImage: suspend () -> PreparedImage,
        repository: AccountRepository,
        image: MutableState<*>,
        pending: MutableState<*>,
        loading: MutableState<*>,
    ) : this(1, repository, loadImage, image, pending, loading, null)

    /**
     * Profile case: requiredId goes to capturedFirst, metadata to stateA, profileState to stateB,
     * save to stateC and saving to stateD.
     */
    constructor(
        repository: AccountRepository,
        requiredId: String,
        save: suspend (UserProfileMetadataFfi) -> Boolean,
        metadata: UserProfileMetadataFfi,
        profileState: ProfileMetadataState,
        saving: MutableState<*>,
    ) : this(2, repository, requiredId, metadata, profileState, save, saving)

    /**
     * Key case: context goes to capturedFirst, error to stateA, busy to stateB, onDone to stateC
     * and input to stateD, which is why branch 0 reads stateD as the input.
     */
    constructor(
        repository: AccountRepository,
        context: Context,
        onDone: () -> Unit,
        input: MutableState<*>,
        error: MutableState<*>,
        busy: MutableState<*>,
    ) : this(0, repository, context, error, busy, onDone, input)

    /**
     * Each branch casts the fields back to the types its constructor stored there, so a
     * constructor's slot order and its branch must change together.
     */
    override suspend fun invoke() {
        when (caseIndex.toInt()) {
            0 -> {
                val busy = stateB as MutableState<SubmitState>
                val error = stateA as MutableState<Int>
                val input = stateD as MutableState<String>
                try {
                    val response = repository.submitKey(input.value)
                    // outcomeOf receives the input text as well as the response, so the outcome
                    // can depend on both.
                    when (val outcome = KeySubmitOutcomes.outcomeOf(response, input.value, null)) {
                        KeySubmitSucceeded, KeySubmitCompleted -> {
                            // Clear the clipboard and the input once the submission went through.
                            val context = capturedFirst as Context
                            context.getSystemService(ClipboardManager::class.java)?.clearPrimaryClip()
                            input.value = ""
                            (stateC as () -> Unit).invoke()
                        }
                        // Invalid input gets a message built from the text, while a failure
                        // carries its own message resource.
                        KeySubmitInvalidInput -> error.value = KeySubmitOutcomes.inputErrorMessage(input.value)
                        is KeySubmitFailed -> error.value = outcome.messageRes
                    }
                } finally {
                    // This also runs when submitKey throws, so the state returns to Idle while the
                    // exception still propagates.
                    busy.value = SubmitState.Idle
                }
            }
            1 -> {
                val state = stateC as MutableState<Boolean>
                try {
                    (stateA as MutableState<PreparedImage>).value =
                        (capturedFirst as suspend () -> PreparedImage).invoke()
                    (stateB as MutableState<Boolean>).value = false
                } catch (error: CancellationException) {
                    // Cancellation is rethrown before the general handler so that it is not
                    // reported as an image failure.
                    throw error
                } catch (error: Exception) {
                    // Other failures raise a toast with a tag and leave image and pending
                    // untouched, so pending is cleared only after a successful load.
                    NotificationHelper.report(
                        repository,
                        R.string.toast_couldnt_prepare_image,
                        "NEW_GROUP_IMAGE_PREPARE",
                        error,
                    )
                } finally {
                    state.value = false
                }
            }
            else -> {
                val metadata = stateA as UserProfileMetadataFfi
                val requiredId = capturedFirst as String
                val saving = stateD as MutableState<Boolean>
                try {
                    // Nothing is saved unless the active account id equals requiredId, and with no
                    // active account the id is null, but saving is still reset.
                    val currentAccount = repository.activeAccount()?.accountIdHex
                    if (currentAccount == requiredId) {
                        val saved = (stateC as suspend (UserProfileMetadataFfi) -> Boolean)
                            .invoke(metadata)
                        val state = stateB as ProfileMetadataState
                        // The shared state is updated only if save returned true, the state's
                        // saved flag is set, and it still holds the same requiredId, so a change
                        // during the suspended save leaves it alone.
                        if (
                            saved &&
                            state.saved.value &&
                            state.requiredId.value == requiredId
                        ) {
                            state.metadata.value = metadata.copy()
                        }
                    }
                } finally {
                    saving.value = false
                }
            }
        }
    }
}
