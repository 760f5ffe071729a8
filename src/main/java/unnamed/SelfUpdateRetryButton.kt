package unnamed

import androidx.compose.runtime.Composer

/**
 * The self-update failure dialog's confirm button (ChatAppUtils.SelfUpdateDialog): "Retry"
 * (MediaUiUtils.slotK), which makes the failed release available again and starts its download
 * (ViewModelAction 5, the one download start). A failure with no release, a failed check, runs the
 * check again as the settings' "check for updates" does (SwitchTask 0).
 */
class SelfUpdateRetryButton(val state: SelfUpdateFailed, val viewModel: AccountRepository) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val onClick = {
                if (state.release == null) {
                    SwitchTask(viewModel.accountScope, viewModel, viewModel.appContext, 0.toByte()).invoke()
                } else {
                    viewModel.accountSource.retry(state, viewModel::setNotificationSetting)
                    ViewModelAction(viewModel, 5.toByte()).invoke()
                }
            }
            ActionButtons.textButton(onClick, null, false, null, null, MediaUiUtils.slotK, composer, 1572864, 62)
        }
    }
}
