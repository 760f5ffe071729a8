package unnamed

/**
 * What an account setup failure from the core calls for (AacUtil.toAccountSetupState): a retry, the key package
 * recovery offered, a reset that does not apply, a recovery required, or a failure of no known kind.
 */
sealed class AccountSetupFailureState

object RetryRequiredState : AccountSetupFailureState()

object KeyPackageRecoveryState : AccountSetupFailureState()

object ResetNotApplicableState : AccountSetupFailureState()

object RecoveryRequiredState : AccountSetupFailureState()

object UnknownState : AccountSetupFailureState()
