/*
 * Renders the account part of a settings screen by driving the Compose runtime by hand through a
 * Composer. accountSelectorList reads the accounts and the active key from an AccountManager. It
 * turns them into a Pager of AccountStatus rows with a remembered loading flag and hands that to a
 * sheet. accountSelectorContent draws a Pager as a titled column holding a spinner or a list,
 * followed by a back button. profilePictureSection feeds settingsHeader, which lays out
 * accountSelector beside a QR target and shows a picture viewer while its remembered flag is set.
 * Every composable packs per-parameter change bits into an int, and callers shift their own bits
 * into a callee's slots so the callee can skip comparisons.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.material3.ListItemColors;

/**
 * Abstract only because of the two property accessors at its end; every composable here is static
 * and needs no instance.
 */
public abstract class AccountSettingsUi {
    /**
     * Emits the selector body for one Pager: a column with the switch-account title, then a
     * spinner or the remembered account list, then a full-width button running onBack. Callers
     * pass change bits in changed, three bits per parameter in parameter order after bit 0.
     */
    public static final void accountSelectorContent(Pager pager, Function1 onSelect, Function1 onAddAccount, Function1 onRemoveAccount, Function1 onImport, Function3 onEdit, Function1 onDismiss, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1033421890);
        // Each parameter owns three bits: pager uses 2 or 4, onSelect 16 or 32, and so on up to
        // onBack at 4194304 or 8388608, the higher value meaning the argument differs from the
        // last composition. The modifier's slot gets the constant 0x6000000 and is never compared.
        int dirty = changed | (composer.changed(pager) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onAddAccount) ? 256 : 128) | (composer.changedInstance(onRemoveAccount) ? 2048 : 1024)
                | (composer.changedInstance(onImport) ? 16384 : 8192) | (composer.changedInstance(onEdit) ? 131072 : 65536) | (composer.changedInstance(onDismiss) ? 1048576 : 524288)
                | (composer.changedInstance(onBack) ? 8388608 : 4194304) | 0x6000000;
        Modifier resolvedModifier;
        // The body is skipped only when each masked slot reads as unchanged and bit 0 is clear,
        // which matches 38347922 (0x2492492). A changed argument sets 4 instead of 2 in its slot,
        // leaving the masked bit clear, so the body runs.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // Bit 0 of changed together with valid defaults keeps the caller's modifier. Otherwise
            // the modifier falls back to the empty Modifier.Companion, so on a normal pass the
            // argument is replaced.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = companion;
            }
            composer.endDefaults();
            Modifier contentModifier = xp2.c0(kz1.b1(fi8.f(resolvedModifier, 1.0F), "account-selector-content"), 24.0F);
            // The column's measure policy is built with Arrangement2.spacedBy(16.0F) between
            // children.
            MeasurePolicy columnMeasurePolicy = vl1.a(Arrangement2.spacedBy(16.0F), nj1.m0, composer, 6);
            // The key hash, the locals and the materialized modifier are gathered before the node
            // starts; they are handed to it right after it is created or reused.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = uo4.Y(composer, contentModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = jw4.R0;
            // A new node is created only when the composer is inserting at this position; on later
            // passes useNode keeps the existing node and the setters below update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = o56.e0;
            // The four values follow a fixed order: measure policy, locals, key hash, then
            // modifier, each passed to lc9.e with its matching setter from o56.
            lc9.e(setMeasurePolicy, composer, columnMeasurePolicy);
            Function2 setLocals = o56.d0;
            lc9.e(setLocals, composer, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            Function2 setCompositeKeyHash = o56.f0;
            lc9.e(setCompositeKeyHash, composer, compositeKeyHashValue);
            lc9.d(composer);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, composer, materializedModifier);
            // Title text uses the switch_account string and a style read from the ThemeHolder that
            // composer.consume returns for fj5.a.
            h79.b(gj5.r0(R.string.switch_account, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeHolder) composer.consume(fj5.a)).b.g, composer, 0, 0, 131070);
            // A spinner is shown while loading and no accounts are known yet.
            if (pager.loading && pager.accounts.isEmpty()) {
                // Each branch opens a replace group with its own key, so switching between spinner
                // and list replaces the content instead of reusing the other branch's slots.
                composer.startReplaceGroup(1573472083);
                Modifier loadingModifier = fi8.j(fi8.f(companion, 1.0F), 120.0F, 0.0F, 2);
                MeasurePolicy boxMeasurePolicy = fq0.c(nj1.e0, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = uo4.Y(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                lc9.e(setMeasurePolicy, composer, boxMeasurePolicy);
                lc9.e(setLocals, composer, boxLocalMap);
                // Here vj2.w takes the key hash and its setter in one call, where the column used
                // separate steps.
                vj2.w(boxKeyHash, composer, setCompositeKeyHash, composer);
                lc9.e(setModifier, composer, boxModifier);
                uf8.p(null, 0L, null, composer, 0, 7);
                // Closes only the spinner's box, leaving the outer column open for the button.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1573746650);
                Modifier listModifier = fi8.j(fi8.f(companion, 1.0F), 0.0F, 360.0F, 1);
                // Set when pager or any of the six callbacks that StateLambda captures reads as
                // changed. onEdit is checked with the composer directly when the caller's bits
                // leave its slot unsettled. onBack is left out because the list content does not
                // capture it.
                int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                        | ((dirty & 0x70000 ^ 0x30000) > 131072 && composer.changed(onEdit) || (dirty & 0x30000) == 131072 ? 1 : 0)
                        | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                        | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                // The list builder is remembered across passes. It is rebuilt only when invalid is
                // set or the slot still holds iq1.a, as on the first pass.
                Object listContent = composer.rememberedValue();
                if (invalid != 0 || listContent == iq1.a) {
                    // The constructor order differs from the parameter order: onImport, onEdit and
                    // onDismiss come before onSelect.
                    StateLambda selectorLambda = new StateLambda(pager, onImport, onEdit, onDismiss, onSelect, onAddAccount, onRemoveAccount);
                    composer.updateRememberedValue(selectorLambda);
                    listContent = selectorLambda;
                }
                tp0.b(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                composer.endReplaceGroup();
            }
            // For the back button, dirty >> 21 & 0xe moves onBack's slot into the callee's first
            // slot. If onBack changed, 8388608 >> 21 = 4, the callee's changed value; if not,
            // 4194304 >> 21 = 2 reads as unchanged.
            sma.b(onBack, fi8.f(companion, 1.0F), false, null, null, null, null, ComposeDefaults.buttonColors, composer, dirty >> 21 & 0xe | 0x30000030, 508);
            // Closes the column node opened before the title.
            composer.endNode();
        } else {
            // On a skipped pass the caller's modifier is kept, so the restart lambda below
            // receives it.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A non-null scope means this group can recompose on its own. ScreenLambda stores every
        // argument and the caller's original changed, not dirty, so a restart computes the
        // comparisons again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(pager, onSelect, onAddAccount, onRemoveAccount, onImport, onEdit, onDismiss, onBack, resolvedModifier, changed));
        }
    }

    /**
     * Loads the account list for a sheet and builds its Pager. Only accountManager and
     * onImportAccount are compared here; onDismiss and onAddAccount count as unchanged only when
     * the caller's bits say so.
     */
    public static final void accountSelectorList(AccountManager accountManager, Function0 onDismiss, Function0 onAddAccount, Function0 onImportAccount, Composer composer, int changed) {
        composer.startRestartGroup(-984873110);
        int dirty = (composer.changedInstance(accountManager) ? 4 : 2) | changed;
        // onImportAccount sits in the fourth slot (1024 unchanged, 2048 changed) and is compared
        // only when the caller left that slot empty.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onImportAccount) ? 2048 : 1024;
        }
        // Mask 0x493 picks bit 0 and the unchanged bit of each of the four slots (2, 16, 128,
        // 1024). All four bits must be set and bit 0 clear to skip, so a caller that supplies no
        // bits for onDismiss or onAddAccount always runs the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Tracks whether the account list is still being loaded.
            Object loadingValue = composer.rememberedValue();
            Object empty = iq1.a;
            if (loadingValue == empty) {
                // The state starts as a MutableState holding true, so the first frame shows the
                // spinner while no accounts are known; nothing here resets it.
                loadingValue = mca.a0(Boolean.TRUE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;
            // The refresh job is rebuilt when accountManager's slot reads changed (4) or the
            // composer sees a new instance, so a new manager gets a job bound to it and to the
            // same loading state.
            int invalid = (dirty & 0xe) != 4 && !composer.changedInstance(accountManager) ? 0 : 1;
            Object refreshJob = composer.rememberedValue();
            if (invalid != 0 || refreshJob == empty) {
                refreshJob = new AccountRefreshJob(accountManager, loadingState, null, (byte) 0);
                composer.updateRememberedValue(refreshJob);
            }
            // The job is handed to kz1.k with the constant key Unit.INSTANCE.
            kz1.k((Function2) refreshJob, composer, Unit.INSTANCE);
            Iterable accounts = accountManager.getAccounts();
            String activePubkeyHex = accountManager.getActivePubkeyHex();
            boolean loading = (Boolean) loadingState.getValue();
            // Builds one AccountStatus per AccountSummaryFfi, in the manager's order. The third
            // flag is true when the account has neither local nor external signing, and the last
            // comes from uo4.l on the account id and the active pubkey hex.
            ArrayList statuses = new ArrayList<>(xk1.h0(accounts, 10));
            for (AccountSummaryFfi summary : (Iterable<AccountSummaryFfi>) accounts) {
                statuses.add(new AccountStatus(summary.getLabel(), summary.getAccountIdHex(),
                        !summary.getLocalSigning() && !summary.getExternalSigning(), summary.getSignedOut(),
                        uo4.l(summary.getAccountIdHex(), activePubkeyHex)));
            }
            // The Pager is rebuilt on every run from the current accounts and loading value;
            // accountSelectorContent reads its loading and accounts fields to choose between
            // spinner and list.
            Pager pager = new Pager(statuses, loading);
            // The sheet content is a lambda created through tp0.E with the fixed key 1847660744,
            // capturing the pager, the manager and the callbacks. onDismiss goes both to the sheet
            // and into the content.
            x6b.a(onDismiss, null, null, 0.0F, false, null, jj.b(composer), 0L, 0L, null, null, null,
                    tp0.E(1847660744, new ComposeContentLambda2(pager, accountManager, onDismiss, onImportAccount, onAddAccount, (byte) 2), composer), composer, 6, 3072, 8126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the original changed bits along with the four arguments.
            scope.updateScope(new ComposeLambdaWrapper((byte) 0, changed, accountManager, onDismiss, onAddAccount, onImportAccount));
        }
    }

    /**
     * Shows the account header and, while a remembered flag is set, a viewer for a valid picture.
     * The flag is reset whenever the normalized picture changes.
     */
    public static final void profilePictureSection(String name, String pubkeyHex, String pubkey, String pictureUrl, Function0 onPictureClick, Function0 onEdit, Function0 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(853788879);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(pubkeyHex) ? 32 : 16) | (composer.changed(pubkey) ? 256 : 128) | (composer.changed(pictureUrl) ? 2048 : 1024)
                | (composer.changedInstance(onPictureClick) ? 16384 : 8192) | (composer.changedInstance(onEdit) ? 131072 : 65536) | (composer.changedInstance(onRemove) ? 1048576 : 524288);
        // This value is never reassigned; it only feeds the onRemove test below.
        boolean matched = true;
        // 0x92493 picks bit 0 and the unchanged bit of each of the seven slots. Skipping needs all
        // seven to read as unchanged, which matches 599186 (0x92492).
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            UiUtils normalizer = UiUtils.INSTANCE;
            // picture is what UiUtils.normalizeName returns for pictureUrl; the viewer test below
            // also checks it for null.
            String picture = UiUtils.normalizeName(pictureUrl);
            boolean pictureValid = TimelineUtils.isImageUrlValid(picture, composer);
            // The state is keyed on picture: a new picture replaces the remembered state with a
            // fresh false, so an open viewer closes when the picture changes.
            boolean pictureChanged = composer.changed(picture);
            Object viewerValue = composer.rememberedValue();
            Object empty = iq1.a;
            if (pictureChanged || viewerValue == empty) {
                viewerValue = mca.a0(Boolean.FALSE);
                composer.updateRememberedValue(viewerValue);
            }
            MutableState viewerVisible = (MutableState) viewerValue;
            AccountProfile profile = new AccountProfile(name, pubkeyHex, pubkey, picture, pictureValid);
            boolean openChanged = composer.changed(viewerVisible);
            Object openViewer = composer.rememberedValue();
            if (openChanged || openViewer == empty) {
                // MutableStateLambda kind 8 over viewerVisible, remembered until that state object
                // changes.
                openViewer = new MutableStateLambda(viewerVisible, (byte) 8);
                composer.updateRememberedValue(openViewer);
            }
            // openViewer goes into settingsHeader's fourth parameter and this method's onEdit into
            // its third. The shift dirty >> 9 & 0x3f0 moves onPictureClick's and onEdit's slots to
            // the callee's second and third: a changed onEdit sets 131072, and 131072 >> 9 = 256,
            // the callee's changed value for its third slot.
            settingsHeader(profile, onPictureClick, onEdit, (Function0) openViewer, composer, dirty >> 9 & 0x3f0);
            // The viewer needs the flag, a non-null picture and a valid result; a true flag with
            // an invalid picture draws nothing.
            if ((Boolean) viewerVisible.getValue() && picture != null && pictureValid) {
                composer.startReplaceGroup(429166509);
                boolean closeChanged = composer.changed(viewerVisible);
                Object closeViewer = composer.rememberedValue();
                if (closeChanged || closeViewer == empty) {
                    // Kind 9 over the same state is the viewer's close action.
                    closeViewer = new MutableStateLambda(viewerVisible, (byte) 9);
                    composer.updateRememberedValue(closeViewer);
                }
                Function0 onClose = (Function0) closeViewer;
                String editLabel = gj5.r0(R.string.profile_picture_edit, composer);
                // The action is rebuilt when the state object changes or onRemove's slot reads
                // changed (1048576).
                boolean editChanged = composer.changed(viewerVisible) | ((0x380000 & dirty) != 1048576 ? false : matched);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    // The edit action wraps onRemove together with viewerVisible.
                    editAction = new ProfilePictureEditLambda(onRemove, viewerVisible, (byte) 0);
                    composer.updateRememberedValue(editAction);
                }
                // dirty & 0xe keeps name's slot, and dirty >> 3 & 0x70 moves pubkey's slot to
                // ProfileAvatar's second: a changed pubkey sets 256, and 256 >> 3 = 32.
                TimelineUtils.ProfileAvatar(name, pubkey, picture, null, onClose, editLabel, (Function0) editAction, null, composer, dirty & 0xe | dirty >> 3 & 0x70, 136);
                composer.endReplaceGroup();
            } else {
                // This empty group gives the no-viewer branch its own group, matching the other
                // branch.
                composer.startReplaceGroup(429541299);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the raw pictureUrl, not the normalized picture.
            scope.updateScope(new ProfilePictureRestartLambda(name, pubkeyHex, pubkey, pictureUrl, onPictureClick, onEdit, onRemove, changed));
        }
    }

    /**
     * Draws a 52.0F avatar for the profile, which responds to clicks only when the profile's
     * picture is valid.
     */
    public static final void accountAvatar(AccountProfile profile, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(583073877);
        int dirty = (composer.changed(profile) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 holds bit 0 and the unchanged bits of both slots; 18 means both slots are unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean hasValidPicture = profile.hasValidPicture;
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickModifier;
            // Only a loadable picture makes the avatar clickable.
            if (hasValidPicture) {
                composer.startReplaceGroup(1506320698);
                // Made clickable with the profile_view_picture label, role value 0 and onClick.
                clickModifier = w79.E(companion, false, gj5.r0(R.string.profile_view_picture, composer), fx7.box(0), onClick, 9);
                composer.endReplaceGroup();
            } else {
                // Both branches open a replace group; this branch leaves the modifier plain.
                composer.startReplaceGroup(1506530413);
                composer.endReplaceGroup();
                clickModifier = companion;
            }
            // clickModifier is chained after uo4.q(companion, by7.a), and the result is labeled
            // "settings-account-avatar".
            Modifier avatarModifier = kz1.b1(uo4.q(companion, by7.a).then(clickModifier), "settings-account-avatar");
            MeasurePolicy boxMeasurePolicy = fq0.c(nj1.Y, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = uo4.Y(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, boxMeasurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            lc9.e(o56.f0, composer, compositeKeyHashValue);
            lc9.d(composer);
            lc9.e(o56.c0, composer, materializedModifier);
            // Avatar receives name, pubkey, size 52.0F and pictureUrl even when the picture is not
            // valid.
            Avatars.Avatar(profile.name, profile.pubkey, 52.0F, profile.pictureUrl, null, composer, 384, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountProfileContent(profile, onClick, changed));
        }
    }

    /**
     * The parameter order puts changed first and npub last, unlike most composables here; its
     * restart and the alias e follow the same order.
     */
    public static final void npubText(int changed, Composer composer, String npub) {
        composer.startRestartGroup(-1942004865);
        int dirty = (composer.changed(npub) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Full-width monospace text labeled "settings-account-npub"; dirty & 0xe passes npub's
            // slot straight through.
            h79.b(npub, kz1.b1(fi8.f(Modifier.Companion, 1.0F), "settings-account-npub"), 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 5, false,
                    1, 0, null, null, composer, dirty & 0xe | 0x30, 28032, 233340);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsPreviewLambda(npub, changed, (byte) 3));
        }
    }

    /**
     * Lays out a row in which accountSelector takes the remaining width and a 48.0F target beside
     * it runs onQrClick.
     */
    public static final void settingsHeader(AccountProfile profile, Function0 onPictureClick, Function0 onQrClick, Function0 onEdit, Composer composer, int changed) {
        composer.startRestartGroup(1688394044);
        int dirty;
        // Each slot is compared only when the caller left its bits zero. Called from
        // profilePictureSection, the second and third slots arrive filled, so only profile and
        // onEdit are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPictureClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onQrClick) ? 256 : 128;
        }
        // onEdit's slot is filled the same way in one expression.
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onEdit) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = kz1.b1(SettingsScreensKt.applyScreenPadding(fi8.f(companion, 1.0F), composer, 6), "settings-account-header");
            Alignment.Vertical verticalAlignment = nj1.k0;
            // The row's policy is built from n56.a and the vertical alignment nj1.k0.
            MeasurePolicy rowMeasurePolicy = ny7.a(n56.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = uo4.Y(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, rowMeasurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            lc9.e(o56.f0, composer, compositeKeyHashValue);
            lc9.d(composer);
            lc9.e(o56.c0, composer, materializedModifier);
            // LayoutWeightElement(1.0F, true) gives the selector the free width. fullDirty & 0x7e
            // keeps profile's and onPictureClick's slots, and fullDirty >> 3 & 0x380 moves
            // onEdit's slot to accountSelector's third, its onCopy: unchanged 1024 >> 3 = 128. The
            // modifier slot stays zero, so accountSelector compares the modifier itself.
            accountSelector(profile, onPictureClick, onEdit, new LayoutWeightElement(1.0F, true), composer, fullDirty >> 3 & 0x380 | fullDirty & 0x7e);
            // fullDirty >> 6 & 0xe moves onQrClick's slot into the callee's first: a changed
            // onQrClick gives 256 >> 6 = 4.
            eo9.h(onQrClick, kz1.b1(fi8.p(companion, 48.0F), "settings-account-qr-target"), false, null, null, ComposeDefaults.imageDefaults, composer,
                    fullDirty >> 6 & 0xe | 0x180030, 60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeLambda3 kind 0 stores the four values in parameter order; accountSelector
            // uses kind 1 of the same class.
            scope.updateScope(new ComposeLambda3((byte) 0, changed, profile, onPictureClick, onQrClick, onEdit));
        }
    }

    /**
     * Title text labeled "settings-account-title" on the base modifier e36.X; the parameter order
     * mirrors npubText.
     */
    public static final void settingsTitle(int changed, Composer composer, String title) {
        composer.startRestartGroup(-1027848888);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            h79.b(title, kz1.b1(e36.X, "settings-account-title"), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x30, 24960, 241660);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsPreviewLambda kind 4 is used here, and kind 3 for npubText.
            scope.updateScope(new SettingsPreviewLambda(title, changed, (byte) 4));
        }
    }

    /**
     * A list item that runs onSwitch on click and copies the public key on long click. onCopy is
     * used only in the content slot built from AccountProfileContent.
     */
    public static final void accountSelector(AccountProfile profile, Function0 onSwitch, Function0 onCopy, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2082504108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSwitch) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String switchLabel = gj5.r0(R.string.switch_account, composer);
            // The Clipboard comes from the composition local zt1.f and is compared below, so a new
            // clipboard rebuilds the copy action.
            Clipboard clipboard = (Clipboard) composer.consume(zt1.f);
            String publicKeyLabel = gj5.r0(R.string.public_key, composer);
            // The scope is remembered with no key, so one coroutine scope serves this slot for as
            // long as the slot stays in the composition.
            Object scopeValue = composer.rememberedValue();
            Object empty = iq1.a;
            if (scopeValue == empty) {
                scopeValue = kz1.I(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            String copyLabel = gj5.r0(R.string.copy, composer);
            Role role = fx7.box(0);
            // The copy action depends on the scope, the label, the profile and the clipboard. The
            // profile's part uses profileDirty == 4 from the dirty bits rather than a fresh
            // compare.
            boolean copyInputsChanged = composer.changedInstance(coroutineScope) | composer.changed(publicKeyLabel);
            int profileDirty = dirty & 0xe;
            boolean copyChanged = copyInputsChanged | profileDirty == 4 | composer.changedInstance(clipboard);
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == empty) {
                // DispatchedLambda captures the scope, the public_key label, the profile and the
                // clipboard.
                copyAction = new DispatchedLambda(coroutineScope, publicKeyLabel, profile, clipboard, (byte) 0);
                composer.updateRememberedValue(copyAction);
            }
            // Click switches the account, long click copies the public key.
            Modifier clickModifier = w79.I(modifier, false, switchLabel, role, copyLabel, (Function0) copyAction, onSwitch, 225);
            // The semantics block is rebuilt when the switch label or the profile changes;
            // TitleSlotLambda kind 3 holds both.
            boolean semanticsChanged = composer.changed(switchLabel) | profileDirty == 4;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new TitleSlotLambda(switchLabel, profile, (byte) 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            // z78.b receives the click modifier, true and the semantics block, and the result is
            // labeled "settings-account-selector-target".
            Modifier targetModifier = kz1.b1(z78.b(clickModifier, true, (Function1) semanticsBlock), "settings-account-selector-target");
            int listItemStable = q45.a;
            // The colors come from q45.a applied to dl1.f.
            ListItemColors colors = q45.a(dl1.f, composer);
            // Three slot lambdas, each created through tp0.E with a fixed key: SelectorLambda
            // kinds 0 and 1 over profile, and AccountProfileContent over profile and onCopy.
            v45.a(tp0.E(149472950, new SelectorLambda(profile, (byte) 0), composer), targetModifier, tp0.E(1333090515, new SelectorLambda(profile, (byte) 1), composer),
                    tp0.E(295973938, new AccountProfileContent(profile, onCopy), composer), ComposeDefaults.listItemDefaults, colors, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the original changed, not dirty.
            scope.updateScope(new ComposeLambda3((byte) 1, changed, profile, onSwitch, onCopy, modifier));
        }
    }

    // The same composables under the names their other callers give them.

    /** accountSelectorList as its restart (ComposeLambdaWrapper kind 0) and SettingsScreensKt's account sheet call it. */
    public static final void render(AccountManager accountManager, Function0 onDismiss, Function0 onAddAccount, Function0 onImportAccount, Composer composer, int changed) {
        // changed is passed on untouched, so its slot bits keep their meaning.
        accountSelectorList(accountManager, onDismiss, onAddAccount, onImportAccount, composer, changed);
    }

    /** npubText as its restart (SettingsPreviewLambda kind 3) calls it. */
    public static final void e(int changed, Composer composer, String npub) {
        npubText(changed, composer, npub);
    }

    /** settingsTitle as its restart (SettingsPreviewLambda kind 4) calls it. */
    public static final void g(int changed, Composer composer, String title) {
        settingsTitle(changed, composer, title);
    }

    /**
     * Returns a ready state with nothing in it: EmptyList first, then EmptySet, then
     * LoadState.READY, in the constructor's order.
     */
    public static AddableGroupsState defaultState() {
        EmptySet noEntries = EmptySet.INSTANCE;
        LoadState status = LoadState.READY;
        EmptyList noItems = EmptyList.INSTANCE;
        return new AddableGroupsState(noItems, noEntries, status);
    }

    /** profilePictureSection under the name its restart (EditorComposable 1) calls it by: the same seven values. */
    public static final void SettingsContent(String name, String pubkeyHex, String pubkey, String pictureUrl, Function0 onPictureClick,
            Function0 onEdit, Function0 onRemove, Composer composer, int changed) {
        profilePictureSection(name, pubkeyHex, pubkey, pictureUrl, onPictureClick, onEdit, onRemove, composer, changed);
    }

    /** The animated view property that a subclass reads (ViewPropertyAccessor: alpha, scale or rotation by its id). */
    public abstract float getAlpha2(ViewTarget viewTarget);

    /** Sets the animated view property that a subclass names. */
    public abstract void setAlpha2(ViewTarget viewTarget, float value);
}
