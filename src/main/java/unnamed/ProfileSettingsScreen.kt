package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Profile page (SettingsScreen's case 1, under the settings bar): the active account's profile as the core holds
 * it (its name, about, NIP-05 address and lightning address), edited in place. The form is filled by the first commit's
 * load (ProfileSaveJob: a field edited while the core answers stays, and the page's profile, a ProfileMetadataState,
 * takes the loaded one). Save is the first commit's profile update (ProfileUpdateTask): a lightning address is checked
 * first (UrlHostResolver), one that does not resolve is told under its field and nothing is published; then the save
 * (GroupSettingsAction's kind 2) publishes it through the account's relays (AccountManager.publishProfile) while the
 * account is still the active one, the page goes back, and its profile becomes the saved one. Its picture and banner are changed by picking an
 * image (PickedImageHandler: uploaded through the core, its URL put into the form's ProfilePicture), Save waiting while
 * one uploads. A profile that cannot be read or published is told in a toast.
 */
object ProfileSettingsScreen {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit) {
        val account = accounts.getActivePubkeyHex()
        val profileState = remember(account) { ProfileMetadataState().apply { requiredId.value = account } }
        // The form's fields (the name, about, NIP-05 and lightning address), its images (picture, banner), whether it is
        // loaded, and the profile as the core gave it (its name, which the form does not edit).
        val fields = remember(account) { List(4) { mutableStateOf<Any?>("") } }
        val (name, about, nip05, lud16) = fields
        val images = remember(account) { mutableStateOf<Any?>(ProfilePicture("", "")) }
        val loaded = remember(account) { mutableStateOf<Any?>(false) }
        val fetched = remember(account) { mutableStateOf<UserProfileMetadataFfi?>(null) }
        LaunchedEffect(account) {
            val load = oy3 { id, continuation ->
                suspend { accounts.fetchUserProfile(id as String).also { fetched.value = it } }
                    .startCoroutineUninterceptedOrReturn(continuation as Continuation<UserProfileMetadataFfi>)
            }
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                ProfileSaveJob(account, "", "", load, accounts, null, profileState, name, about, nip05, lud16, images, loaded, continuation)
                    .m(scope, continuation)
            }
        }
        Scaffold(topBar = { BackTopBar(R.string.profile, onBack) }) { padding ->
            if (loaded.value != true) return@Scaffold
            val scope = rememberCoroutineScope()
            // Each image kind's upload flags in ProfileImageUploader2's order (picture, banner) and the form's own.
            val flags = remember(account) { List(7) { mutableStateOf<Any?>(false) } }
            val context = LocalContext.current
            val pickPicture = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) PickedImageHandler(context, accounts as AccountRepository, scope, images, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], 0).map(uri)
            }
            val pickBanner = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) PickedImageHandler(context, accounts as AccountRepository, scope, images, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], 1).map(uri)
            }
            val uploading = flags[2].value == true || flags[4].value == true
            // The save's flags (saving, the lightning address being checked), the check's message and the field it frees.
            val saving = remember(account) { mutableStateOf(false) }
            val checking = remember(account) { mutableStateOf(false) }
            val lightningError = remember(account) { mutableStateOf<Int?>(null) }
            val lightningField = remember { AttachmentStore(FocusRequester()) }
            Column(
                Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedButton({ pickPicture.launch("image/*") }, enabled = !uploading) { Text(stringResource(R.string.profile_picture_edit)) }
                OutlinedButton({ pickBanner.launch("image/*") }, enabled = !uploading) { Text(stringResource(R.string.profile_banner_edit)) }
                OutlinedTextField(name.value as String, { name.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.profile_name_label)) }, singleLine = true)
                OutlinedTextField(about.value as String, { about.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.about)) })
                // A NIP-05 address is name@domain or a domain (the chat list's lookup reads it so); none is allowed.
                val nip05Valid = (nip05.value as String).isBlank() || AddressPatterns.matchesAddress((nip05.value as String).trim())
                OutlinedTextField(
                    nip05.value as String, { nip05.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                    label = { Text(stringResource(R.string.profile_nip05_label)) },
                    placeholder = { Text(stringResource(R.string.profile_nip05_hint)) },
                    supportingText = { ActionIconLambda(13.toByte(), nip05Valid).invoke(currentComposer, 0) },
                    isError = !nip05Valid,
                )
                OutlinedTextField(
                    lud16.value as String, { lud16.value = it }, Modifier.fillMaxWidth().focusRequester(lightningField.requester), singleLine = true,
                    label = { Text(stringResource(R.string.donate_lightning_address)) },
                    supportingText = lightningError.value?.let { message -> { Text(stringResource(message)) } },
                    isError = lightningError.value != null,
                )
                val enabled = account != null && nip05Valid && !uploading && !saving.value && !checking.value
                Button(
                    onClick = {
                        // A field left blank is published as none. The one name field is the display name; the
                        // profile's name follows it only where it was none or the same.
                        val shown = (name.value as String).trim().ifEmpty { null }
                        val picked = images.value as ProfilePicture
                        val kept = fetched.value
                        val edited = UserProfileMetadataFfi(
                            name = if (kept?.name.isNullOrBlank() || kept?.name == kept?.displayName) shown else kept?.name,
                            displayName = shown,
                            about = (about.value as String).trim().ifEmpty { null },
                            picture = picked.picture.ifEmpty { null },
                            banner = picked.banner.ifEmpty { null },
                            nip05 = (nip05.value as String).trim().ifEmpty { null },
                            lud16 = (lud16.value as String).trim().ifEmpty { null },
                        )
                        val save = oy3 { profile, continuation ->
                            suspend {
                                try {
                                    accounts.publishProfile(profile as UserProfileMetadataFfi)
                                    withContext(Dispatchers.Main) { onBack() }
                                    true
                                } catch (e: MarmotKitException) {
                                    accounts.showToast(R.string.toast_couldnt_save_profile, false)
                                    false
                                }
                            }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
                        }
                        ProfileUpdateTask(scope, lightningField, save, saving, lightningError, checking,
                            profileState, accounts as AccountRepository, edited, account, enabled).invoke()
                    },
                    enabled = enabled,
                ) { Text(stringResource(R.string.save)) }
            }
        }
    }
}
