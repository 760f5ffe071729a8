package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * Text field labels that the screens hand to their fields as composable slots: [accountName] is the label of the
 * field where the account's name is typed to confirm a sign-out with wipe (SwitchedLambda 3, as zka.m).
 */
object FieldLabels {
    @JvmField
    val accountName: @Composable () -> Unit = { Text(stringResource(R.string.profile_name_label)) }
}
