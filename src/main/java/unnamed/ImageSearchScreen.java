/*
 * Renders a group edit screen in Compose. ImageSearchBody keeps the name and description as
 * remembered state and works out whether the group can be edited and has unsaved changes. It
 * passes these into a search scaffold, then overlays an avatar preview, a URL dialog, an emoji row
 * and an emoji picker, each shown only while its Boolean MutableState is true. Those states, the
 * controller and the account manager are handed to the lambdas built here. launchImageSearch
 * starts an account job behind a busy flag, and SearchContent and SearchSurface wrap content with
 * an action-mode controller from rememberDialogHost.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ImageSearchScreen {
    public static ImageSearchState state;

    /**
     * changedFlags packs three bits per parameter after bit 0: accountManager in bits 1-3 (mask
     * 0xe), chatController in 4-6 (0x70) and function02 in 7-9 (0x380). Where the caller left a
     * slot at zero, the composer compares the argument and writes 4, 32 or 256 for changed and 2,
     * 16 or 128 for unchanged. Bits 8 and 0x40 select an instance comparison instead of an
     * equality one. The result, dirty, drives both skipping and which remembered objects are
     * rebuilt.
     */
    public static final void ImageSearchBody(AccountManager accountManager, ChatController chatController, Function0 function02, Composer composer, int changedFlags) {
        accountManager.getClass();
        chatController.getClass();
        function02.getClass();
        composer.startRestartGroup(1352024773);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(accountManager) : composer.changedInstance(accountManager)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ((changedFlags & 0x40) == 0 ? composer.changed(chatController) : composer.changedInstance(chatController)) ? 32 : 16;
        }
        int dirty = (changedFlags & 0x180) == 0 ? flags | (composer.changedInstance(function02) ? 256 : 128) : flags;
        // Masking with 0x93 keeps each slot's low bit and bit 0; the result equals 146 (2|16|128)
        // only when all three arguments are known unchanged, and only then may the composer skip
        // the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TitleStrings titleStrings = ChatSupport.groupTitleStrings(composer);
            // nameState is saved with the TextFieldValue saver and keyed on the group id hex. It
            // is recreated from initialQuery when the controller shows another group, and
            // otherwise keeps the user's edits across recompositions.
            Object[] nameKeys = {chatController.getRecord().getGroupIdHex()};
            int controllerBits = dirty & 0x70;
            // The initial-query lambda is rebuilt only when the chatController slot reads 32
            // (changed) or, with the instance-check bit 0x40 set, the instance differs; otherwise
            // the remembered one is reused.
            int controllerChanged = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(chatController)) ? 0 : 1;
            // Remembered values come from positional slots in call order, so the sequence of
            // rememberedValue calls below must be the same on every composition; Composers.EMPTY
            // marks a slot being filled for the first time.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (controllerChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = new ControllerLambda(chatController, (byte) 12);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 initialQuery = (Function0) objRememberedValue;
            MutableState nameState = ComposableLambdaFactory.rememberKeyedState(nameKeys, TextFieldValue.Companion.getSaver(), initialQuery, composer, 0);
            // Unlike the name, the description is rebuilt from the record whenever the
            // chatController instance changes, which drops unsaved description edits.
            boolean zChanged = ChangeTracker.changed(chatController, composer);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = ChatAppUtils.wrapInMutableState(chatController.getRecord().getDescription());
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState descriptionState = (MutableState) objRememberedValue2;
            Object[] pickerKeys = {chatController.getRecord().getGroupIdHex()};
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ClickAction((byte) 15);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The emoji picker flag is keyed on the group id hex like the name, so switching
            // groups recreates it through ClickAction.
            MutableState emojiPickerState = (MutableState) ComposableLambdaFactory.rememberKeyedValue(pickerKeys, (Function0) objRememberedValue3, composer, 48);
            // The next five flags (URL dialog, emoji row, preview, saving, uploading) start false,
            // are created once and survive recomposition.
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState urlDialogState = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState emojiRowState = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState previewState = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue7);
            }
            MutableState savingState = (MutableState) objRememberedValue7;
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue8);
            }
            MutableState uploadingState = (MutableState) objRememberedValue8;
            Context context = (Context) composer.consume(CompositionLocals.LocalFontSize);
            EmojiRecents emojiRecents = EmojiRecentsFactory.rememberEmojiRecents(context, composer);
            boolean canEdit;
            // canEdit needs a connected, ready controller whose record is not unrecoverable;
            // editable further requires that no save is running and the controller is not loading.
            if (chatController.isConnected() && chatController.isReady() && !chatController.getRecord().getUnrecoverable()) {
                canEdit = true;
            } else {
                canEdit = false;
            }
            boolean saving = (Boolean) savingState.getValue();
            boolean loading = chatController.isLoading();
            boolean editable = canEdit && !saving && !loading;
            NameFilter nameFilter = NameFilter.INSTANCE;
            String normalizedAvatarUrl = NameFilter.normalizeUrl(chatController.getRecord().getAvatarUrl());
            AppGroupRecordFfi record = chatController.getRecord();
            int accountBits = dirty & 0xe;
            androidx.compose.ui.graphics.ImageBitmap groupImage = ChatAppUtils.rememberGroupImage(accountManager, record, null, composer, 8 | accountBits, 4);
            boolean urlValid = ProfileAvatar.isImageUrlValid(normalizedAvatarUrl, composer);
            // groupImage may be null, and then hasPreview depends only on whether the normalized
            // avatar URL passes isImageUrlValid.
            boolean hasPreview = groupImage != null || urlValid;
            boolean hasImage;
            // hasImage only asks whether a URL or an image hash is recorded, not whether either
            // loads; it picks between the set and edit labels for imageActionLabel.
            if (normalizedAvatarUrl == null && chatController.getRecord().getImageHashHex() == null) {
                hasImage = false;
            } else {
                hasImage = true;
            }
            // hasChanges is false while saving or loading. Otherwise it is true when either the
            // name field text or the description differs from the record, compared null-safely.
            // Example: record name "Team", field "Teams" and the same description gives true.
            boolean hasChanges = !(Boolean) savingState.getValue() && !chatController.isLoading() && (!UiUtils.equalsNullSafe(((TextFieldValue) nameState.getValue()).getAnnotatedString().getText(), chatController.getRecord().getName())
                    || !UiUtils.equalsNullSafe((String) descriptionState.getValue(), chatController.getRecord().getDescription()));
            Boolean editableKey = editable;
            // The effect lambda is recreated, and runEffect keyed on editable restarts, when
            // editable or the picker state object changes.
            boolean effectChanged = composer.changed(editable) | composer.changed(emojiPickerState);
            Object objRememberedValue9 = composer.rememberedValue();
            if (effectChanged || objRememberedValue9 == empty) {
                objRememberedValue9 = new EditableEffect(editable, emojiPickerState, null, (byte) 6);
                composer.updateRememberedValue(objRememberedValue9);
            }
            ChatSupport.runEffect((Function2) objRememberedValue9, composer, editableKey);
            // closeChanged is set only when function02's slot reads 256 (changed), so otherwise
            // the back-press lambda keeps its previous target.
            int closeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object objRememberedValue10 = composer.rememberedValue();
            if (closeChanged != 0 || objRememberedValue10 == empty) {
                objRememberedValue10 = new OnCloseLambda(function02, (byte) 20);
                composer.updateRememberedValue(objRememberedValue10);
            }
            ComposeMath.ProvideBackHandler(0, 1, (Function0) objRememberedValue10, composer, false);
            String imageActionLabel = NotificationUiHelpers.getStringRes(!hasImage ? R.string.group_image_search_set : R.string.group_image_search_edit, composer);
            // The three composableLambda values carry the close action, the save overlay with
            // canEdit, hasChanges and the edited states, and the form content with the dialog
            // flags. Their integer keys identify each lambda's group and must stay distinct. The
            // packed integers at the end are the scaffold's changed and default flags.
            ComposableLambdaFactory.SearchScaffold(null, ComposableLambdaFactory.composableLambda(1097993089, new ComposeWrapper(function02, (byte) 20), composer),
                    ComposableLambdaFactory.composableLambda(-559013152, new SearchOverlayLambda(canEdit, hasChanges, chatController, accountManager, nameState, descriptionState, function02, savingState), composer), null, null, 0, 0L,
                    0L, null,
                    ComposableLambdaFactory.composableLambda(166629334,
                    new SearchResultsLambda(chatController, titleStrings, nameState, emojiPickerState, descriptionState, previewState, urlDialogState, accountManager, imageActionLabel, hasPreview, canEdit, editable), composer), composer,
                    805306800, 505);
            // The preview needs both its flag and something to show; when hasPreview turns false
            // the flag is left as it is, but nothing is drawn.
            if ((Boolean) previewState.getValue() && hasPreview) {
                // Every branch here and below opens its own replace group with a distinct key,
                // including the empty else branches, so slots remembered inside one branch are
                // never read by another.
                composer.startReplaceGroup(-20119992);
                String strResolveTitle = chatController.resolveTitle(titleStrings);
                String groupIdHex = chatController.getRecord().getGroupIdHex();
                Object objRememberedValue11 = composer.rememberedValue();
                if (objRememberedValue11 == empty) {
                    objRememberedValue11 = new SyncedStateLambda(previewState, (byte) 10);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                Function0 onDismiss = (Function0) objRememberedValue11;
                String editLabel;
                // Without canEdit both editLabel and onEdit are null, and those branches open and
                // close an empty group to keep the slot structure the same.
                if (canEdit) {
                    editLabel = StringResources.formatString(composer, -2078849451, R.string.group_image_search_edit, composer, false);
                } else {
                    composer.startReplaceGroup(-19771336);
                    composer.endReplaceGroup();
                    editLabel = null;
                }
                Function0 onEdit;
                if (canEdit) {
                    composer.startReplaceGroup(-19704034);
                    Object objRememberedValue12 = composer.rememberedValue();
                    if (objRememberedValue12 == empty) {
                        objRememberedValue12 = new StateResetAction(previewState, urlDialogState, (byte) 12);
                        composer.updateRememberedValue(objRememberedValue12);
                    }
                    onEdit = (Function0) objRememberedValue12;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-19543919);
                    composer.endReplaceGroup();
                    onEdit = null;
                }
                ProfileAvatar.AvatarPreview(strResolveTitle, groupIdHex, normalizedAvatarUrl, groupImage, onDismiss, editLabel, onEdit, null, composer, 24576, 128);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-19484771);
                composer.endReplaceGroup();
            }
            if ((Boolean) urlDialogState.getValue()) {
                composer.startReplaceGroup(-19429250);
                String avatarUrl = chatController.getRecord().getAvatarUrl();
                // A missing avatar URL is shown as an empty string in the dialog.
                String currentUrl = avatarUrl == null ? "" : avatarUrl;
                String stringRes = NotificationUiHelpers.getStringRes(R.string.group_image_search_title, composer);
                String strResolveTitle2 = chatController.resolveTitle(titleStrings);
                String groupIdHex2 = chatController.getRecord().getGroupIdHex();
                String stringRes2 = NotificationUiHelpers.getStringRes(R.string.group_avatar_url, composer);
                // busy blocks the dialog while an upload runs or the controller is loading.
                boolean busy = getFlag(uploadingState) || chatController.isLoading();
                // onSubmit is rebuilt when either the controller or the account manager changed.
                // It uses the same slot tests as controllerChanged: a value of 32 or 4, or an
                // instance change when the check bit is set.
                int dependenciesChanged = (controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(chatController)) ? 0 : 1)
                        | (accountBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(accountManager)) ? 0 : 1);
                Object objRememberedValue13 = composer.rememberedValue();
                if (dependenciesChanged != 0 || objRememberedValue13 == empty) {
                    objRememberedValue13 = new AvatarUpdateLambda(chatController, accountManager, uploadingState, urlDialogState, emojiRowState, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue13);
                }
                Function1 onSubmit = (Function1) objRememberedValue13;
                // onUpload also captures the context, so a different Context instance rebuilds it
                // too.
                boolean uploadChanged = (accountBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountManager)) | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(chatController))
                        | composer.changedInstance(context);
                Object objRememberedValue14 = composer.rememberedValue();
                if (uploadChanged || objRememberedValue14 == empty) {
                    objRememberedValue14 = new AvatarUploadLambda(accountManager, chatController, uploadingState, context, urlDialogState, (byte) 8);
                    composer.updateRememberedValue(objRememberedValue14);
                }
                Function1 onUpload = (Function1) objRememberedValue14;
                Object objRememberedValue15 = composer.rememberedValue();
                if (objRememberedValue15 == empty) {
                    // onPickEmoji and the dismiss lambda capture only flag states, which keep
                    // their identity, so they are created once.
                    objRememberedValue15 = new StateResetAction(urlDialogState, emojiRowState, (byte) 13);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                Function0 onPickEmoji = (Function0) objRememberedValue15;
                Object objRememberedValue16 = composer.rememberedValue();
                if (objRememberedValue16 == empty) {
                    objRememberedValue16 = new SyncedStateLambda(urlDialogState, (byte) 12);
                    composer.updateRememberedValue(objRememberedValue16);
                }
                AvatarUrlDialog.show(currentUrl, hasImage, stringRes, strResolveTitle2, groupIdHex2, stringRes2, busy, onSubmit, onUpload, onPickEmoji, (Function0) objRememberedValue16, null, null, null, null, null, null,
                        null, composer, 805306368, 6, 260096);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-18538403);
                composer.endReplaceGroup();
            }
            if ((Boolean) emojiRowState.getValue()) {
                composer.startReplaceGroup(-18488679);
                // The emoji row uses the same busy rule as the URL dialog.
                boolean busy = getFlag(uploadingState) || chatController.isLoading();
                List recentEmojis = emojiRecents.getRecentEmojis();
                boolean recentsChanged = composer.changedInstance(emojiRecents);
                Object objRememberedValue17 = composer.rememberedValue();
                if (recentsChanged || objRememberedValue17 == empty) {
                    // This is a bound reference to emojiRecents.onEmojiUsed, rebuilt whenever
                    // emojiRecents is a different instance so it never points at an old object.
                    objRememberedValue17 = new ActionHandler(1, emojiRecents, EmojiRecents.class, "onEmojiUsed", "onEmojiUsed(Ljava/lang/String;)V", 0,
                            (byte) 3);
                    composer.updateRememberedValue(objRememberedValue17);
                }
                Function1 function1 = (Function1) (FunctionReference) objRememberedValue17;
                int dependenciesChanged = (controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(chatController)) ? 0 : 1)
                        | (accountBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(accountManager)) ? 0 : 1);
                Object objRememberedValue18 = composer.rememberedValue();
                if (dependenciesChanged != 0 || objRememberedValue18 == empty) {
                    // This has the same dependencies as the URL dialog's onSubmit but is built
                    // with variant byte 1, so the two are separate objects in separate slots.
                    objRememberedValue18 = new AvatarUpdateLambda(chatController, accountManager, uploadingState, urlDialogState, emojiRowState, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue18);
                }
                Function1 onSubmit = (Function1) objRememberedValue18;
                int controllerChanged2 = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(chatController)) ? 0 : 1;
                Object objRememberedValue19 = composer.rememberedValue();
                if (controllerChanged2 != 0 || objRememberedValue19 == empty) {
                    objRememberedValue19 = new EmojiSelectLambda((byte) 11, emojiRowState, chatController, uploadingState);
                    composer.updateRememberedValue(objRememberedValue19);
                }
                EmojiRecentRow.show(busy, recentEmojis, function1, onSubmit, (Function0) objRememberedValue19, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-18085059);
                composer.endReplaceGroup();
            }
            // The picker also requires editable, so starting a save or a load hides it without
            // clearing its flag.
            if ((Boolean) emojiPickerState.getValue() && editable) {
                composer.startReplaceGroup(-18029290);
                boolean pickerChanged = composer.changed(emojiPickerState);
                Object objRememberedValue20 = composer.rememberedValue();
                if (pickerChanged || objRememberedValue20 == empty) {
                    objRememberedValue20 = new SyncedStateLambda(emojiPickerState, (byte) 13);
                    composer.updateRememberedValue(objRememberedValue20);
                }
                Function0 onDismiss = (Function0) objRememberedValue20;
                // onSelect and the used-emoji callback capture editable, so both are rebuilt
                // whenever it flips.
                boolean selectChanged = composer.changed(editable) | composer.changed(nameState);
                Object objRememberedValue21 = composer.rememberedValue();
                if (selectChanged || objRememberedValue21 == empty) {
                    objRememberedValue21 = new SelectionLambda(editable, nameState, (byte) 2);
                    composer.updateRememberedValue(objRememberedValue21);
                }
                Function1 onSelect = (Function1) objRememberedValue21;
                List recentEmojis2 = emojiRecents.getRecentEmojis();
                boolean usedChanged = composer.changed(editable) | composer.changedInstance(emojiRecents);
                Object objRememberedValue22 = composer.rememberedValue();
                if (usedChanged || objRememberedValue22 == empty) {
                    objRememberedValue22 = new EmojiUsedLambda(editable, emojiRecents, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue22);
                }
                EmojiPickerKt.EmojiSearchField(onDismiss, onSelect, null, recentEmojis2, (Function1) objRememberedValue22, false, null, null, composer, 0, 228);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-17622787);
                composer.endReplaceGroup();
            }
        } else {
            // On a skip, the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this function can be recomposed on its own.
        // Registering ComposableRestarter with the original arguments and changedFlags lets
        // Compose rerun just this call.
        ScopeUpdateScope uoEndRestartGroup = composer.endRestartGroup();
        if (uoEndRestartGroup != null) {
            uoEndRestartGroup.updateScope(new ComposableRestarter(accountManager, chatController, function02, changedFlags, (byte) 7));
        }
    }

    public static final void setFlag(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Unboxing throws NullPointerException if the state holds null.
     */
    public static final boolean getFlag(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Returns at once while mutableState is true or the controller is loading. Otherwise it sets
     * that flag before clearing the draft and launching the job, so repeat calls are ignored while
     * the flag stays true. The job receives function1, both managers and the other two states.
     */
    public static final void launchImageSearch(ChatController chatController, AccountManager accountManager, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1) {
        if (((Boolean) mutableState.getValue()).booleanValue() || chatController.isLoading()) {
            return;
        }
        mutableState.setValue(Boolean.TRUE);
        chatController.clearDraft(null);
        accountManager.launchAccountJob(new NotificationWakeJob(function1, chatController, accountManager, mutableState2, mutableState3, mutableState, null));
    }

    /**
     * This always compares function02 itself, whatever slot value the caller passed, and may skip
     * only when the result reads 2 (unchanged) with bit 0 clear.
     */
    public static final void SearchBackdrop(Function0 function02, Composer composer, int changedFlags) {
        function02.getClass();
        composer.startRestartGroup(1205582289);
        int dirty = (composer.changedInstance(function02) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Function3 content = ComposableLambdaFactory.composableLambda(-977423337, new ComposeWrapper(function02, (byte) 21), composer);
            SurfaceKt.Surface(SurfaceColors.Default, null, content, null, 0.0F, null, null, null, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope uoEndRestartGroup = composer.endRestartGroup();
        if (uoEndRestartGroup != null) {
            uoEndRestartGroup.updateScope(new ComposeWrapper(function02, changedFlags, (byte) 22));
        }
    }

    public static final void SearchContent(Modifier modifier, Function3 function3, Composer composer, int changedFlags) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(function3) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The modifier's bits 1-3 pass through unchanged. function3's bits move from slot two
            // to slot three by shifting left 3, and the middle slot gets 0x30 so SearchSurface
            // does not compare it. Example: dirty 34 (2|32) gives 256 | 2 | 48 = 306.
            SearchSurface(modifier, function3, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope uoEndRestartGroup = composer.endRestartGroup();
        if (uoEndRestartGroup != null) {
            uoEndRestartGroup.updateScope(new ContentRestarter(modifier, function3, changedFlags, (byte) 0));
        }
    }

    public static final void SearchSurface(Modifier modifier, Function3 function3, Composer composer, int changedFlags) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // This slot is compared against a constant null; SearchContent presets it with 0x30,
            // so from there no comparison runs.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(function3) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A nullable state is created once with structural equality, so writing an equal value
            // does not trigger recomposition. StateReadLambda reads it for the dialog host, and
            // ContentRenderer receives it with the content.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (objRememberedValue == empty) {
                androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState snapshotState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(snapshotState);
                objRememberedValue = snapshotState;
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateReadLambda(mutableState, (byte) 14);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The controller reaches the rendered content through
            // ActionStateHolder.Default.asState.
            ActionModeController controller = rememberDialogHost((Function0) objRememberedValue2, composer, 0);
            CompositionProviders.provide(ActionStateHolder.Default.asState(controller), ComposableLambdaFactory.composableLambda(-291176396, new ContentRenderer(modifier, mutableState, function3, (byte) 4), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope uoEndRestartGroup = composer.endRestartGroup();
        if (uoEndRestartGroup != null) {
            uoEndRestartGroup.updateScope(new ContentRestarter(modifier, function3, changedFlags, (byte) 1));
        }
    }

    /**
     * Creates one ActionModeController per View read from LocalTypography and recreates it when
     * the view changes. The DismissHandler follows the controller instance, and bindActionMode
     * attaches both during composition.
     */
    public static final ActionModeController rememberDialogHost(Function0 function0, Composer composer, int changedFlags) {
        View view = (View) composer.consume(CompositionLocals.LocalTypography);
        boolean viewChanged = composer.changed(view);
        Object objRememberedValue = composer.rememberedValue();
        Object empty = Composers.EMPTY;
        if (viewChanged || objRememberedValue == empty) {
            objRememberedValue = new ActionModeController(view, null, function0);
            composer.updateRememberedValue(objRememberedValue);
        }
        ActionModeController controller = (ActionModeController) objRememberedValue;
        boolean controllerChanged = composer.changedInstance(controller);
        Object objRememberedValue2 = composer.rememberedValue();
        if (controllerChanged || objRememberedValue2 == empty) {
            objRememberedValue2 = new DismissHandler(controller, (byte) 3);
            composer.updateRememberedValue(objRememberedValue2);
        }
        ChatSupport.bindActionMode(controller, (Function1) objRememberedValue2, composer);
        return controller;
    }

    /**
     * A null argument throws NullPointerException through getClass. It returns the sanitized URL,
     * or logs a warning and returns null when NameFilter.sanitizeUrl rejects it, so callers must
     * handle null.
     */
    public static final String sanitizeUploadUrl(String str) {
        str.getClass();
        NameFilter nameFilter = NameFilter.INSTANCE;
        String strSanitizeUrl = NameFilter.sanitizeUrl(str);
        if (strSanitizeUrl != null) {
            return strSanitizeUrl;
        }
        Logger2.warn("unsafe upload URL");
        return null;
    }
}
