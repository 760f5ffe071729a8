/*
 * Builds the Compose sections of the media auto-download settings screen and the account pickers
 * of the share sheets, and adds plain helpers for image sizing, label lookups and relay loading.
 * Most composables pass their arguments into remembered slot lambdas and hand those to shared
 * hosts such as ModalSheetHost, DialogComposable, ReactionComposables and the lazy list.
 * showNetworkStatusSection keeps two pieces of state, a chosen network type and a confirm flag,
 * and passes them to its content lambda; each one, when set, opens its own dialog on the next
 * recomposition. The bitmap helpers cap images at 512 pixels per side. loadAccountRelays gathers
 * the active account's relays and hands them to a fetch step on another dispatcher.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("MediaAutoDownloadSectionsKt")

package unnamed

import androidx.compose.material3.BottomSheetDefaults
import android.graphics.Bitmap
import android.graphics.Insets
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dev.ipf.marmotkit.AccountRelayListsFfi
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.whitenoise.android.R
import java.util.ArrayList

import androidx.compose.ui.Modifier
import unnamed.ConnectionType as NetworkType
import unnamed.AccountSheetLayouts as ColorFactory
import unnamed.AccountSheetLayouts as ComposableLambdaFactory
import unnamed.AccountSheetLayouts as ListItemComposable
import unnamed.ReactionBarLayout as ReactionComposables
import kotlinx.coroutines.Dispatchers
import androidx.compose.foundation.layout.PaddingValues as PaddingMetrics
@Composable
fun showAutoDownloadTitle(
    accountManager: AccountManager,
    onAction: (NetworkType) -> Unit,
) {
    // The remember keys are the two arguments, so the section's slot lambda is rebuilt only when
    // the manager or the callback changes.
    ModalSheetHost.section(
        null,
        stringResource(R.string.media_auto_download_title),
        TitleIcons.icon(),
        remember(accountManager, onAction) { EmptySlot(accountManager, onAction, 13) },
    )
}

@Composable
fun showAutoDownloadSubtitle() {
    TextComposables.text(
        stringResource(R.string.media_auto_download_subtitle),
        CommonHelpers.paddingSymmetric(BaseModifier.empty, 4f, 0f, 2),
        (ComposeLocals.defaultThemeLocal.current as ThemeHolder).colors.secondaryText,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        (ComposeLocals.defaultThemeLocal.current as ThemeHolder).typography.body,
    )
}

@Composable
fun showAutoDownloadToggleCard(
    accountManager: AccountManager,
    enabled: Boolean,
    padding: PaddingMetrics,
    onToggle: (NetworkType) -> Unit,
    onAction: () -> Unit,
) {
    // The caller's padding is applied first and then 16 on all sides, so the two insets add up.
    val modifier = CommonHelpers.paddingAll(CommonHelpers.paddingValues(PaddingModifiers.fullSize, padding), 16f)
    val policy = SpacedArrangement(16f, true, Logger2(6))
    // The slot is keyed on all four inputs, so changing enabled rebuilds the list content and
    // every row sees the new flag.
    val slot = remember(accountManager, onToggle, enabled, onAction) {
        AccountRowLambda(accountManager, onToggle, enabled, onAction)
    }
    ComposableLambdaFactory.lazyList(
        modifier,
        null,
        null,
        policy,
        null,
        null,
        false,
        null,
        slot,
    )
}

@Composable
fun showAccountSummaryRow(
    accountManager: AccountManager,
    ffi: AccountSummaryFfi,
    enabled: Boolean,
    onClick: (AccountSummaryFfi) -> Unit,
) {
    // The label comes from the account's hex id, and the title and subtitle lambdas below both
    // reuse it.
    val label = accountManager.getAccountLabel(ffi.accountIdHex)
    val contentModifier = PaddingModifiers.fillWidth(BaseModifier.empty, 1f)
    val row = BoxModifierFactory.clip(contentModifier, DpFactory.rounded(12f))
    // Rebuilt only when the account or the callback changes, so a recomposition with the same pair
    // keeps the same click handler.
    val onRowClick = remember(ffi, onClick) { AccountRowContent(onClick, ffi, 1) }
    // Each call wraps the modifier from the line before: full width, then rounded clip, then click
    // handling, then semantics.
    val clickable = ComposeUnits.clickable(row, false, null, fx7.box(3), onRowClick, 11)
    val semanticsBlock = remember(enabled) { ToggleLambda(10, enabled) }
    val dimModifier = BoxComposable.semantics(clickable, false, semanticsBlock)
    val theme = ComposeLocals.defaultThemeLocal.current as ThemeHolder
    // Enabled rows use the theme's selected color and the rest use its unselected color, so the
    // two states differ only in color here.
    val color = if (enabled) theme.colors.selected else theme.colors.unselected
    ListItemComposable.item(
        TitleLambda(label, 18),
        dimModifier,
        AvatarLambda(accountManager, ffi, 8),
        SubtitleLambda(label, ffi, accountManager, 17),
        ActionIconLambda(16, enabled),
        ColorFactory.colors(color),
    )
}

@Composable
fun showConfirmationDialog(accountManager: AccountManager) {
    // The flag starts false, so the sheet below stays hidden until the lambda that gets this state
    // sets it.
    val state = remember { mutableStateOf(false) }
    val onShow = remember(accountManager) { ListEffectLambda(accountManager, state, 1) }
    ModalSheetHost.section(null, null, null, onShow)
    // Reading state.value here makes the composable recompose when the flag changes, which is what
    // shows or removes the sheet.
    if (state.value) {
        DialogComposable.sheet(
            remember { StateReadLambda(state, 24) },
            null,
            null,
            0f,
            false,
            null,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            ChipLambda(accountManager, state, 3),
        )
    }
}

@Composable
fun showNetworkTypeFilterList(accountManager: AccountManager, networkType: NetworkType, onSelect: () -> Unit) {
    // The key is only networkType, so the set is rebuilt when the dialog opens for another network
    // type but kept across other recompositions. Example: if the notification state allows images
    // and video on the given type, the set starts as {images, video}.
    val enabledTypes = remember(networkType) {
        val types = mutableListOf<MediaType>()
        for (type in MediaType.entries) {
            if (accountManager.getNotificationState().allows(type, networkType)) {
                types.add(type)
            }
        }
        // Wrapped in mutable state so the content and title lambdas below read and replace one
        // shared selection.
        mutableStateOf(ListUtils.toSet(types))
    }
    ReactionComposables.dialog(
        onSelect,
        ScreenContentLambda2(enabledTypes, accountManager, networkType, onSelect, 2),
        null,
        SlotLambda(onSelect, 12),
        ItemLambda(networkType, 17),
        TtsTitleSlot(enabledTypes, 3),
        null,
        0L,
        0L,
        0L,
        0L,
        null,
    )
}

@Composable
fun showNetworkStatusSection(accountManager: AccountManager, onAction: () -> Unit) {
    // null means no filter dialog; a non-null value names the network type whose dialog is shown.
    val networkType = remember { mutableStateOf<NetworkType?>(null) }
    val showFilter = remember { mutableStateOf(false) }
    // Read once per composition and passed by value into the content lambda.
    val hasSettings = accountManager.hasChatSettings
    val content = ContentLambda6(accountManager, hasSettings, networkType, showFilter)
    ComposableLambdaFactory.scaffold(
        null,
        SlotLambda(onAction, 10),
        null,
        null,
        null,
        0,
        0L,
        0L,
        null,
        content,
    )
    // Read into a local so that the null check and the call below use the same value.
    val selected = networkType.value
    // Both dialogs are checked on their own, so when both states are set both dialogs are
    // composed.
    if (selected != null) {
        showNetworkTypeFilterList(accountManager, selected, remember { StateReadLambda(networkType, 25) })
    }
    if (showFilter.value) {
        // Keyed on the manager only; the state object is remembered for the composable's lifetime,
        // so it needs no key.
        val action = remember(accountManager) { AccountActionTask(accountManager, showFilter, 2) }
        val onDismiss = remember { StateReadLambda(showFilter, 27) }
        showTwoPaneHeader(action, onDismiss)
    }
}

@Composable
fun showTwoPaneHeader(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // onDismiss serves both as the dialog's dismiss request and as the second button's action, so
    // closing the dialog and pressing that button run the same callback.
    ReactionComposables.dialog(
        onDismiss,
        SlotLambda(onConfirm, 14),
        null,
        SlotLambda(onDismiss, 11),
        ConfirmDialogContent.title,
        ConfirmDialogContent.text,
        null,
        0L,
        0L,
        0L,
        0L,
        null,
    )
}

@Composable
fun showMediaQualityFooter() {
    TextComposables.text(
        stringResource(R.string.media_quality_footer),
        CommonHelpers.paddingSymmetric(BaseModifier.empty, 4f, 0f, 2),
        (ComposeLocals.defaultThemeLocal.current as ThemeHolder).colors.secondaryText,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        (ComposeLocals.defaultThemeLocal.current as ThemeHolder).typography.footnote,
    )
}

/**
 * Returns true only when l2 is present and l1 is strictly smaller. Examples: (5, 10) gives true,
 * (10, 10) gives false, and (5, null) gives false.
 */
fun isBelowLimit(l1: Long, l2: Long?): Boolean {
    val res = l2 ?: return false
    return l1 < res
}

@Composable
fun showShareChatPickerSheet(
    accountManager: AccountManager,
    list: ArrayList<*>,
    selectedId: String,
    onAccountSelected: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
    modifier: Modifier = Modifier,
) {
    // The sheet fills the width and gets a tag string, then padding of 24 on three sides and 0 on
    // the remaining one.
    val sheetModifier = CommonHelpers.paddingEdges(
        ChatSupport.tagged(
            PaddingModifiers.fillWidth(modifier, 1f),
            "share_chat_picker_account_sheet"
        ),
        24f, 0f, 24f, 24f, 2
    )
    Column(
        modifier = sheetModifier,
        verticalArrangement = SpacedArrangement(8f, true, Logger2(6)),
        horizontalAlignment = ColorSchemes.start,
    ) {
        val stringRes = stringResource(R.string.share_choose_sending_account)
        val themeHolder = ComposeLocals.defaultThemeLocal.current as ThemeHolder
        // The heading passes 0L for its color, while the description below takes the theme's
        // secondary text color.
        TextComposables.text(
            stringRes,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            themeHolder.typography.heading,
        )
        val stringRes2 = stringResource(R.string.share_choose_sending_account_description)
        val themeHolder2 = ComposeLocals.defaultThemeLocal.current as ThemeHolder
        val themeHolder3 = ComposeLocals.defaultThemeLocal.current as ThemeHolder
        TextComposables.text(
            stringRes2,
            null,
            themeHolder2.colors.secondaryText,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            themeHolder3.typography.body,
        )
        // The list height may range from 0 to 360, so a long account list scrolls inside this area
        // while the heading and text stay in place.
        val modifier2 = PaddingModifiers.heightRange(PaddingModifiers.fillWidth(BaseModifier.empty, 1f), 0f, 360f, 1)
        val slot = remember(accountManager, list, selectedId, onAccountSelected) {
            CompositeLambda(list, accountManager, selectedId, onAccountSelected)
        }
        ComposableLambdaFactory.lazyList(
            modifier2,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            slot,
        )
    }
}

@Composable
fun showShareRecipientsSheet(accountManager: AccountManager, list: ArrayList<*>, selectedId: String, onAccountSelected: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>, onDismiss: kotlin.jvm.functions.Function0<kotlin.Unit>) {
    // Material3's default bottom-sheet container color, passed as the packed bits of Color.value
    // in a Long.
    val groupColor = BottomSheetDefaults.ContainerColor.value.toLong()
    val slot = SecuritySettingsLambda(accountManager, list, onAccountSelected, selectedId, 10)
    DialogComposable.sheet(
        onDismiss,
        null,
        null,
        0f,
        false,
        null,
        groupColor,
        0L,
        0L,
        null,
        null,
        null,
        slot,
    )
}

/**
 * Returns the power of two by which both sides must be divided so that neither exceeds 512. It
 * uses integer division, so 1025 / 2 = 512 counts as fitting. Example: 2000x1000 gives 2000 at
 * size 1, 1000 at size 2 and 500 at size 4, with height 250, so the result is 4.
 */
fun calculateInSampleSize(width: Int, height: Int): Int {
    val limit = 512
    if (width <= limit && height <= limit) {
        return 1
    }
    var size = 1
    while (width / size > limit || height / size > limit) {
        size *= 2
    }
    return size
}

fun getNetworkLabelRes(networkType: NetworkType): Int {
    // Matches on ordinal, so reordering the enum's entries changes which label each one gets.
    return when (networkType.ordinal) {
        0 -> R.string.network_wifi
        1 -> R.string.network_mobile
        2 -> R.string.network_roaming
        3 -> R.string.network_metered
        else -> {
            // Any ordinal above 3 calls UnreachableHandler.fail() and, if that returns, yields 0.
            UnreachableHandler.fail()
            0
        }
    }
}

/**
 * Also keyed by ordinal, so the order of MediaType entries must stay images, audio, video,
 * documents.
 */
fun getMediaTypeLabelRes(mediaType: MediaType): Int {
    return when (mediaType.ordinal) {
        0 -> R.string.media_type_images
        1 -> R.string.media_type_audio
        2 -> R.string.media_type_video
        3 -> R.string.media_type_documents
        else -> {
            UnreachableHandler.fail()
            0
        }
    }
}

/**
 * Ordinals 0 to 3 map to low, standard, high and original; any other value goes to the same
 * fallback as above.
 */
fun getMediaQualityLabelRes(quality: MediaQuality): Int {
    return when (quality.ordinal) {
        0 -> R.string.media_quality_low
        1 -> R.string.media_quality_standard
        2 -> R.string.media_quality_high
        3 -> R.string.media_quality_original
        else -> {
            UnreachableHandler.fail()
            0
        }
    }
}

fun createInsets(left: Int, top: Int, right: Int, bottom: Int): Insets {
    // Returns a platform android.graphics.Insets with the given sides, in left, top, right, bottom
    // order.
    val obj = Insets.of(left, top, right, bottom)
    return obj
}

suspend fun loadAccountRelays(accountManager: AccountManager): kotlin.collections.List<kotlin.String> {
    // With no active pubkey, or when no relay lists are found, relays is empty, but the fetch step
    // below still runs.
    val pubkey = accountManager.getActivePubkeyHex()
    val relayLists = if (pubkey != null) accountManager.fetchRelayLists(pubkey) as AccountRelayListsFfi? else null
    val relays = if (relayLists != null) {
        // The order is defaults first, then NIP-65 relays, then bootstrap relays.
        val withNip65 = ListUtils.concat(relayLists.defaultRelays, relayLists.nip65.relays)
        val withBootstrap = ListUtils.concat(withNip65, relayLists.bootstrapRelays)
        ListUtils.concat(withBootstrap, emptyList<String>())
    } else {
        emptyList<String>()
    }
    val dispatcher = Dispatchers
    // The result of RelayFetchLambda, run through CommonHelpers.runOn on
    // CoroutineScope3.dispatcher, is what this function returns.
    return CommonHelpers.runOn(CoroutineScope3.dispatcher, RelayFetchLambda(relays, null, 2))
}

@Composable
fun showAutoDownloadBacklog(restart: Boolean, onAction: () -> Unit) {
    val icon = IoDispatchers.icon()
    val title = stringResource(R.string.media_auto_download_backlog_title)
    // restart picks the restart title and subtitle strings; otherwise the stop pair is used.
    val res = if (restart) R.string.media_auto_download_restart else R.string.media_auto_download_stop
    val res2 = if (restart) R.string.media_auto_download_restart_subtitle else R.string.media_auto_download_stop_subtitle
    // res and res2 follow from restart, so they change only when restart does. They are still keys
    // next to the flag and the callback.
    val slot = remember(restart, res, res2, onAction) { BacklogSlotLambda(res, res2, onAction, restart) }
    ModalSheetHost.section(null, title, icon, slot)
}

fun scaleBitmapToFit(bitmap: Bitmap): Bitmap {
    val width = bitmap.width
    val height = bitmap.height
    var newWidth = width
    var newHeight = height
    val max = kotlin.math.max(width, height)
    // Only images whose longer side is above 512 are resized; the longer side becomes 512 and the
    // other keeps the aspect ratio.
    if (max > 512) {
        if (width >= height) {
            newWidth = 512
            // The multiply is done in Long so that height * 512 cannot overflow Int. Example:
            // 2000x1000 gives 1000 * 512 / 2000 = 256.
            var h = (height.toLong() * newWidth / width).toInt()
            // Very thin images round down to 0, so the short side is clamped to 1. Example:
            // 10000x5 gives 0, which becomes 1.
            if (h < 1) h = 1
            newHeight = h
        } else {
            newHeight = 512
            var w = (width.toLong() * newHeight / height).toInt()
            if (w < 1) w = 1
            newWidth = w
        }
    }
    // An image that is already small enough is returned as the same object and is not recycled.
    if (newWidth == width && newHeight == height) {
        return bitmap
    }
    val scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    // The input is recycled once a new bitmap is made, so callers must not use the bitmap they
    // passed in after this returns.
    if (scaled != bitmap && !bitmap.isRecycled) {
        bitmap.recycle()
    }
    return scaled
}

/*
 * The subtitle and the footer in the form ComposeActionLambda 8 and 9 call them from Java: the changed flags first,
 * then the composer; each runs the composable with them.
 */
private val autoDownloadSubtitle: @Composable () -> Unit = { showAutoDownloadSubtitle() }
/**
 * Both lambdas are built once at file level, so the two bridges below reuse them on every call.
 */
private val mediaQualityFooter: @Composable () -> Unit = { showMediaQualityFooter() }

/**
 * The bridge takes changed first, but the cast lambda takes the composer first, so the arguments
 * are swapped when it is invoked.
 */
@Suppress("UNCHECKED_CAST")
fun showAutoDownloadSubtitle(changed: Int, composer: Composer) =
    (autoDownloadSubtitle as Function2<Composer, Int, Unit>).invoke(composer, changed)

@Suppress("UNCHECKED_CAST")
fun showMediaQualityFooter(changed: Int, composer: Composer) =
    (mediaQualityFooter as Function2<Composer, Int, Unit>).invoke(composer, changed)
