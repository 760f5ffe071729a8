package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The settings home's list, the body of SettingsScreensKt.SettingsHomeContent's scaffold (its padding, the list
 * scrolled by [listState]): the parts of [data] in their order. The account part is the active account's header
 * (a tap opens the account settings, its details button the account's details) and, while signed in, the account
 * pages; then the app's preference pages (each page's row opens its page through [onNavigate],
 * SettingsScreensKt.addSettingsPageItems); the update row, which opens the update when one is available and checks
 * for one otherwise; and the build's versions.
 */
class SettingsHomeBody(
    val listState: LazyListState,
    val data: SettingsHomeData,
    val accountHeader: AccountHeaderData?,
    val onOpenAccountSettings: Function0<Any?>,
    val onOpenAccountDetails: Function0<Any?>,
    val onNavigate: ValueCallback,
    val onOpenUpdate: Function0<Any?>?,
    val updateState: AppUpdateState,
    val onCheckUpdates: Function0<Any?>,
    val stagingBuild: Boolean,
    val kind: Byte,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val body: @Composable (PaddingValues) -> Unit = { padding -> SettingsHomeList(this, padding) }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(padding, composer, changed)
    }
}

@Composable
private fun SettingsHomeList(home: SettingsHomeBody, padding: PaddingValues) {
    val data = home.data
    LazyColumn(Modifier.fillMaxSize(), state = home.listState, contentPadding = padding) {
        for (section in data.sections) {
            when (section) {
                SettingsSection.Account -> {
                    val header = home.accountHeader
                    if (header != null) {
                        item(key = SettingsSection.Account) {
                            AccountHeaderRow(header, home.onOpenAccountSettings, home.onOpenAccountDetails)
                        }
                    }
                    if (data.signedIn) SettingsScreensKt.addSettingsPageItems(this, data.accountPages, home.onNavigate)
                }
                SettingsSection.AppPreferences ->
                    SettingsScreensKt.addSettingsPageItems(this, data.preferencePages, home.onNavigate)
                // No file names the support part's rows; Help is among the preference pages.
                SettingsSection.Support -> Unit
                SettingsSection.AppUpdates -> item(key = SettingsSection.AppUpdates) {
                    val update = home.onOpenUpdate
                    val onClick: Function0<Any?> =
                        if (home.updateState.hasUpdate() && update != null) update else home.onCheckUpdates
                    SettingsScreensKt.AppUpdateSettingsItem(home.updateState, onClick, currentComposer, 0)
                }
                SettingsSection.BuildInfo -> item(key = SettingsSection.BuildInfo) {
                    ListItem(
                        headlineContent = { Text(stringResource(R.string.settings_version_label, "2026.9.10")) },
                        supportingContent = { Text(stringResource(R.string.settings_mdk_version_label, "2f44f6b6")) },
                        leadingContent = { Icon(Icons.Filled.Info, contentDescription = null) },
                    )
                }
            }
        }
    }
}

@Composable
private fun AccountHeaderRow(header: AccountHeaderData, onOpenSettings: () -> Any?, onOpenDetails: () -> Any?) {
    ListItem(
        headlineContent = { Text(header.displayName) },
        modifier = Modifier.clickable { onOpenSettings() },
        supportingContent = { Text(header.subtitle) },
        leadingContent = { Icon(Icons.Filled.AccountCircle, contentDescription = null) },
        trailingContent = {
            IconButton(onClick = { onOpenDetails() }) {
                Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.details))
            }
        },
    )
}
