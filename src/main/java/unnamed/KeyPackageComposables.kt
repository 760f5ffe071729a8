package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AccountKeyPackageFfi
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The Key packages page (SettingsScreen's case 11, under the settings bar): the active account's key packages as the
 * core lists them (AccountManager.keyPackages), newest first (SectionMapper), each a card (KeyPackageRow) that can be
 * deleted; "Publish new" publishes one more (GuardedJobCoroutine 1: AccountManager.publishKeyPackage). After each change the list is read
 * again; the buttons wait while one runs, and a change the core refuses is told in a toast.
 */
object KeyPackageComposables {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit) {
        val account = accounts.getActivePubkeyHex()
        var enabled by remember(account) { mutableStateOf(true) }
        // the packages as last read and whether a publish runs, the cells the first commit's publish
        // (GuardedJobCoroutine 1) reads the list again into and clears once it is through
        val packages = remember(account) { mutableStateOf<Any?>(null) }
        val publishing = remember(account) { mutableStateOf(false) }
        @Suppress("UNCHECKED_CAST")
        val state = KeyPackageState(packages.value as List<AccountKeyPackageFfi>?, enabled && !publishing.value)
        val scope = rememberCoroutineScope()
        suspend fun read() {
            packages.value = accounts.keyPackages()
        }
        fun change(job: suspend () -> Unit) {
            enabled = false
            scope.launch {
                try {
                    job()
                    read()
                } catch (e: MarmotKitException) {
                    accounts.showToast(R.string.toast_couldnt_update_key_packages, false)
                } finally {
                    enabled = true
                }
            }
        }
        // its read (GuardedJobSupport.runGuarded's load, called with its frame)
        val reader = object : BinaryCallback<Any?, Any?, Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(force: Any?, frame: Any?): Any? =
                suspend { accounts.keyPackages() }.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
        }
        LaunchedEffect(account) {
            try {
                read()
            } catch (e: MarmotKitException) {
                accounts.showToast(R.string.toast_couldnt_update_key_packages, false)
            }
        }
        Scaffold(topBar = { BackTopBar(R.string.key_packages, onBack) }) { padding ->
            @Suppress("UNCHECKED_CAST")
            val rows = SectionMapper.toSectionItems(state.keyPackages.orEmpty()) as List<AccountKeyPackageFfi>
            val keyOf = ItemsHolder(0)
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                item {
                    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button({
                            publishing.value = true
                            scope.launch {
                                try {
                                    (GuardedJobCoroutine(accounts as AccountRepository, reader, packages, mutableStateOf(null), mutableStateOf(null),
                                        publishing, null, 1) as suspend () -> Any?)()
                                } catch (e: MarmotKitException) {
                                    accounts.showToast(R.string.toast_couldnt_update_key_packages, false)
                                }
                            }
                        }, enabled = state.enabled && account != null) {
                            Text(stringResource(R.string.publish_new))
                        }
                    }
                }
                if (state.keyPackages?.isEmpty() == true) {
                    item { Text(stringResource(R.string.key_packages_none), Modifier.padding(16.dp)) }
                }
                items(rows, key = { keyOf.invoke(it)!! }) { keyPackage ->
                    KeyPackageRow.render(keyPackage, state.enabled) { change { accounts.deleteKeyPackage(keyPackage) } }
                    HorizontalDivider()
                }
            }
        }
    }

    /** The list's controls (StepCombiner's section 0): publish one ([onFirst]) and delete ([onSecond]), waiting while a change runs. */
    @JvmStatic
    @Composable
    fun controls(state: KeyPackageState, onFirst: () -> Any?, onSecond: () -> Any?) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ onFirst() }, enabled = state.enabled) { Text(stringResource(R.string.publish_new)) }
            Button({ onSecond() }, enabled = state.enabled && !state.keyPackages.isNullOrEmpty()) { Text(stringResource(R.string.delete)) }
        }
    }

    /** The list's summary (StepCombiner's section 1): that it holds none, else how many it holds. */
    @JvmStatic
    @Composable
    fun summary(state: KeyPackageState) {
        val count = state.keyPackages?.size ?: 0
        Text(if (count == 0) stringResource(R.string.key_packages_none) else "${stringResource(R.string.key_packages)}: $count", Modifier.padding(16.dp))
    }

    /** A blank item [width] by [height] pixels (StepCombiner's section 2). */
    @JvmStatic
    @Composable
    fun spacer(width: Int, height: Int) {
        with(LocalDensity.current) { Spacer(Modifier.size(width.toDp(), height.toDp())) }
    }
}
