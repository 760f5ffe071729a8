/*
 * Holds two Compose dialog entry points for developer tools and two access guards. Each dialog
 * function opens a restart group and folds per-parameter change bits into a dirty mask. It then
 * either builds a DialogComponents dialog from a dismiss block and a content block, or skips to
 * the group end. On exit it registers a lambda so the runtime can run it again with the same
 * arguments. The guards ask ContentUtils.hasAccess and throw AccessCheckException when access is
 * denied.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import dev.ipf.whitenoise.android.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
object DeveloperToolsUtils {

    @JvmStatic
    fun showUnlockedDialog(
        account: AccountRepository,
        onDismiss: Function0<Any?>,
        onConfirm: Function0<Any?>,
        composer: Composer,
        int: Int,
    ) {
        // Opens a restart group keyed by a fixed integer; the matching endRestartGroup below runs
        // on both paths, including the skip branch.
        composer.startRestartGroup(-764779784)
        // Merges the caller's flags with per-parameter bits: each parameter adds its higher bit
        // when composer.changed reports a new value and its lower bit otherwise, e.g. unchanged
        // account, onDismiss and onConfirm add 2, 1024 and 8192.
        val dirty = int or
            (if (composer.changed(account)) 4 else 2) or
            (if (composer.changed(onDismiss)) 2048 else 1024) or
            (if (composer.changed(onConfirm)) 16384 else 8192)
        // The second argument is false only when the masked bits equal 9362, i.e. bits 2, 1024 and
        // 8192 plus 16 and 128 (which only the incoming int can supply) with bit 1 clear; with int
        // = 0 and nothing changed the mask gives 9218, so it is true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val m = composer.consume(AgentSandboxMetadataKt.InspectableModifier) as Context
            // Reuses the value already in the slot when there is one; only an empty slot leads to
            // CounterStates.create with 0, and the result is handed to the confirm content as a
            // Counter2.
            val rootState = composer.rememberedValue()
            val remembered = (if (rootState === EmptySlot.EMPTY) CounterStates.create(
                0,
                composer
            ) else rootState) as Counter2
            // Both texts are resolved during composition and passed into UnlockContent together
            // with the account, the context, onConfirm and the counter.
            val unlockedText =
                StringResources.getStringRes(R.string.developer_tools_unlocked, composer)
            val alreadyEnabledText =
                StringResources.getStringRes(R.string.developer_tools_already_enabled, composer)
            DialogComponents.showDialog(
                null,
                DialogComponents.composableBlock(
                    -49827396,
                    CallbackContent(onDismiss, 28.toByte()),
                    composer
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                DialogComponents.composableBlock(
                    1142667271,
                    UnlockContent(
                        account,
                        m,
                        alreadyEnabledText,
                        unlockedText,
                        onConfirm,
                        remembered,
                        0.toByte()
                    ),
                    composer
                ),
                composer,
                805306416,
                509
            )
        } else {
            // Nothing relevant changed, so the previous output of this group is kept.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // A scope is returned only when the group can be recomposed; the registered lambda
        // captures the same three arguments and flags so the runtime can call this function again.
        if (scope != null) {
            scope.updateScope(TripleArgLambda(account, onDismiss, onConfirm, int, 2.toByte()))
        }
    }

    @JvmStatic
    fun showDeveloperToolsDialog(
        onDismiss: Function0<Any?>,
        onConfirm: Function0<Any?>,
        composer: Composer,
        int: Int,
    ) {
        // Same restart-group pattern with two parameters: onDismiss adds 4 or 2 and onConfirm adds
        // 32 or 16.
        composer.startRestartGroup(775397047)
        val dirty = int or
            (if (composer.changed(onDismiss)) 4 else 2) or
            (if (composer.changed(onConfirm)) 32 else 16)
        // Skipping is possible only when the masked value is 18, meaning both callbacks are
        // unchanged and bit 1 is clear; e.g. int = 0 with no changes gives 2 or 16 = 18.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val m = composer.consume(AgentSandboxMetadataKt.InspectableModifier) as Context
            DialogComponents.showDialog(
                null,
                DialogComponents.composableBlock(
                    -1036919173,
                    CallbackContent(onDismiss, 25.toByte()),
                    composer
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                DialogComponents.composableBlock(
                    548923270,
                    ToolsContent(m, onConfirm, 0.toByte()),
                    composer
                ),
                composer,
                805306416,
                509
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DualArgLambda(onDismiss, onConfirm, int, 6.toByte()))
        }
    }

    @JvmStatic
    fun ensureAccessible(
        account: AccountRepository,
        groupId: String,
    ) {
        // Returns normally when ContentUtils.hasAccess grants the account access to groupId; a
        // denial surfaces as AccessCheckException, so a caller only continues past a passing
        // check.
        val ok = ContentUtils.hasAccess(account, groupId)
        if (!ok) {
            throw AccessCheckException()
        }
    }

    @JvmStatic
    fun ensureAccessibleStrict(
        account: AccountRepository,
        groupId: String,
    ) {
        // Performs the same check and throws the same exception as ensureAccessible.
        val ok = ContentUtils.hasAccess(account, groupId)
        if (!ok) {
            throw AccessCheckException()
        }
    }
}
