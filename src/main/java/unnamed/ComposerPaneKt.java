/*
 * Builds a chat composer pane in Compose and keeps a per-chat expansion mode for it. renderPane
 * turns its arguments into change flags, fills in defaulted arguments, remembers the pane's state
 * holders, and launches keyed effects for drafts, keyboard and attachment-pane offsets, visibility
 * and back handling. It then passes all of these to PaneContent. The mode is read by
 * resolveSavedMode and written by storeMode, directly or through updateMode and SendAction, into
 * the account manager's expansionTracker, or into a fallback state when there is no manager.
 * replaceSelection and mergeTextEdits rewrite TextFieldValue edits, and the remembered values are
 * stored by position, so their call order must not change between compositions.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import android.content.res.Configuration;

import androidx.compose.ui.text.input.TextFieldValue;
import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import androidx.compose.ui.unit.Dp;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposerPaneKt {
    /** Pane offsets keyed by screen orientation. */
    public static final MessageCache EMPTY = new MessageCache();

    /**
     * The four changed masks carry the caller's change hints for the arguments, three bits per
     * argument. The two defaults masks carry one bit per argument that the caller left out.
     * composer must be the active composer, and PaneRecomposeCallback hands all of these back
     * unchanged when the scope restarts.
     */
    public static final void renderPane(AppMessageRecordFfi record, List entries, ChatSource chatSource,
            MessageTextCopy textCopy, Function0 onDeselectAll, Function2 onReaction, Modifier modifier,
            TextFieldValue textValue, ValueCallback onTextChange, Object paneKey, String ownerId, String chatId,
            Function0 afterSend, Function0 firstPaneAction, ValueCallback firstPaneHandler, Function0 secondPaneAction,
            Function0 thirdPaneAction, Function0 fourthPaneAction, Function0 fifthPaneAction, Function0 sixthPaneAction,
            ValueCallback secondPaneHandler, Recorder recorder, SpeechController dictationSession,
            String dictationOwnerId, String dictationChatId, boolean enabled, String draftId, String draftSource,
            Function0 draftAction, AccountManager accountManager, List suggestions, boolean active, boolean resetFlag,
            boolean restoreFlag, MutableState expandedState, EnterKeyBehavior enterKeyBehavior,
            FocusRequester attachmentStore, SoftwareKeyboardController closeableHandle, ValueCallback resultHandler,
            Function0 optionalAction, Function0 focusAction, Function0 expandAction, Function0 closeAction, List pendingUploads,
            ValueCallback uploadHandler, ComposerState composerState, BooleanStateHolder paneVisibility,
            float initialOffset, Composer composer, int changed, int changed1, int changed2, int changed3,
            int defaults, int defaults1) {
        // Both callbacks are dereferenced before any group starts, so a null for either one throws
        // NullPointerException here and not in the middle of composition.
        onDeselectAll.getClass();
        onReaction.getClass();
        // This restart group is closed by endRestartGroup after both the run branch and the skip
        // branch, which the scope update at the end depends on.
        composer.startRestartGroup(609603756);
        int dirty;
        // Each argument owns three bits of a mask: record uses bits 1–3, entries 4–6, and so on.
        // In its slot, 4 means changed and 2 means unchanged. A nonzero slot supplied by the
        // caller in changed is kept; otherwise composer.changed decides. For example, a new record
        // gives 4 in slot 0, so (dirty & 0xe) == 4 holds in the checks further down.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(record) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The bit just above a slot (0x40 for entries) chooses changedInstance, an identity
            // comparison, over the equality-based changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(entries) : composer.changedInstance(entries)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(chatSource) : composer.changedInstance(chatSource))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(textCopy) : composer.changedInstance(textCopy))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDeselectAll) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onReaction) ? 131072 : 65536;
        }
        // The modifier's slot is given both bits without any comparison, so a new modifier alone
        // never makes the body run. A fresh defaults pass below replaces it with
        // EmptyUiModifier.INSTANCE.
        dirty |= 0x180000;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(textValue) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(paneKey) ? 536870912 : 268435456;
        }
        // dirty1 is built from comparisons alone and merges no caller mask. ownerId sits in slot 0
        // (4 means changed) and chatId in slot 1 (32 means changed); later checks read these as
        // ownerIdFlags and chatIdFlags.
        int dirty1 = (composer.changed(ownerId) ? 4 : 2) | (composer.changed(chatId) ? 32 : 16);
        // A set defaults bit means the caller left this argument out. Its slot gets both bits
        // (0x180 here), so it counts as unchanged, and the defaults branch supplies the value.
        int afterSendDefault = defaults & 0x1000;
        if (afterSendDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.changedInstance(afterSend) ? 256 : 128;
        }
        int firstActionDefault = defaults & 0x2000;
        if (firstActionDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.changedInstance(firstPaneAction) ? 2048 : 1024;
        }
        int firstHandlerDefault = defaults & 0x4000;
        if (firstHandlerDefault != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= composer.changedInstance(firstPaneHandler) ? 16384 : 8192;
        }
        int secondActionDefault = defaults & 0x8000;
        if (secondActionDefault != 0) {
            dirty1 |= 0x30000;
        } else {
            dirty1 |= composer.changedInstance(secondPaneAction) ? 131072 : 65536;
        }
        int thirdActionDefault = defaults & 0x10000;
        if (thirdActionDefault != 0) {
            dirty1 |= 0x180000;
        } else {
            dirty1 |= composer.changedInstance(thirdPaneAction) ? 1048576 : 524288;
        }
        int fourthActionDefault = defaults & 0x20000;
        if (fourthActionDefault != 0) {
            dirty1 |= 0xc00000;
        } else {
            dirty1 |= composer.changedInstance(fourthPaneAction) ? 8388608 : 4194304;
        }
        int fifthActionDefault = defaults & 0x40000;
        if (fifthActionDefault != 0) {
            dirty1 |= 0x6000000;
        } else {
            dirty1 |= composer.changedInstance(fifthPaneAction) ? 67108864 : 33554432;
        }
        int sixthActionDefault = defaults & 0x80000;
        if (sixthActionDefault != 0) {
            dirty1 |= 0x30000000;
        } else {
            dirty1 |= composer.changedInstance(sixthPaneAction) ? 536870912 : 268435456;
        }
        int dirty2;
        int secondHandlerDefault = defaults & 0x100000;
        if (secondHandlerDefault != 0) {
            // dirty2 starts from changed1 so the caller's hints for these slots survive. The same
            // default rule applies: both slot bits are set, with no comparison.
            dirty2 = changed1 | 6;
        } else {
            dirty2 = changed1 | (composer.changedInstance(secondPaneHandler) ? 4 : 2);
        }
        int recorderDefault = defaults & 0x200000;
        if (recorderDefault != 0) {
            dirty2 |= 0x30;
        } else {
            dirty2 |= composer.changed(recorder) ? 32 : 16;
        }
        int dictationDefault = defaults & 0x400000;
        if (dictationDefault != 0) {
            dirty2 |= 0x180;
        } else {
            dirty2 |= composer.changed(dictationSession) ? 256 : 128;
        }
        int dictationOwnerDefault = defaults & 0x800000;
        if (dictationOwnerDefault != 0) {
            dirty2 |= 0xc00;
        } else {
            dirty2 |= composer.changed(dictationOwnerId) ? 2048 : 1024;
        }
        int dictationChatDefault = defaults & 0x1000000;
        if (dictationChatDefault != 0) {
            dirty2 |= 0x6000;
        } else {
            dirty2 |= composer.changed(dictationChatId) ? 16384 : 8192;
        }
        // enabled is compared only when it is not defaulted and the caller gave no hint for its
        // slot. A defaulted enabled becomes true later.
        int enabledDefault = defaults & 0x2000000;
        if (enabledDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.changed(enabled) ? 131072 : 65536;
        }
        // draftId, draftSource and draftAction are compared on every pass, whatever changed1 says.
        // Their slots are 7, 8 and 9 of dirty2.
        dirty2 |= (composer.changed(draftId) ? 1048576 : 524288) | (composer.changed(draftSource) ? 8388608 : 4194304)
                | (composer.changedInstance(draftAction) ? 67108864 : 33554432);
        if ((changed1 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(accountManager) ? 536870912 : 268435456;
        }
        int dirty3;
        // The 8 bit of changed2 switches the suggestions check to identity comparison, the same as
        // the 0x40-style bits above.
        if ((changed2 & 6) == 0) {
            dirty3 = changed2
                    | (((changed2 & 8) == 0 ? composer.changed(suggestions) : composer.changedInstance(suggestions))
                            ? 4 : 2);
        } else {
            dirty3 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty3 |= composer.changed(active) ? 32 : 16;
        }
        int resetFlagDefault = defaults1 & 2;
        if (resetFlagDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty3 |= composer.changed(resetFlag) ? 256 : 128;
        }
        int restoreFlagDefault = defaults1 & 4;
        if (restoreFlagDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty3 |= composer.changed(restoreFlag) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            // A defaulted expandedState is marked unchanged (8192) without a comparison. The
            // defaults branch then swaps in a remembered state and clears this slot.
            dirty3 |= (defaults1 & 8) == 0 && composer.changed(expandedState) ? 16384 : 8192;
        }
        // The enum is compared by its ordinal, with -1 standing for null, so only the constant's
        // position matters to this check.
        dirty3 |= composer.changed(enterKeyBehavior == null ? -1 : enterKeyBehavior.ordinal()) ? 131072 : 65536;
        int attachmentStoreDefault = defaults1 & 0x20;
        if (attachmentStoreDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty3 |= composer.changed(attachmentStore) ? 1048576 : 524288;
        }
        // closeableHandle's slot is preset to unchanged, because the defaults branch overwrites
        // the argument on each fresh pass and then clears this slot.
        dirty3 |= 0x400000;
        int resultHandlerDefault = defaults1 & 0x80;
        if (resultHandlerDefault != 0) {
            dirty3 |= 0x6000000;
        } else {
            dirty3 |= composer.changedInstance(resultHandler) ? 67108864 : 33554432;
        }
        int optionalActionDefault = defaults1 & 0x100;
        if (optionalActionDefault != 0) {
            dirty3 |= 0x30000000;
        } else {
            dirty3 |= composer.changedInstance(optionalAction) ? 536870912 : 268435456;
        }
        int dirty4;
        int focusActionDefault = defaults1 & 0x200;
        if (focusActionDefault != 0) {
            dirty4 = changed3 | 6;
        } else {
            dirty4 = changed3 | (composer.changedInstance(focusAction) ? 4 : 2);
        }
        int expandActionDefault = defaults1 & 0x400;
        if (expandActionDefault != 0) {
            dirty4 |= 0x30;
        } else {
            dirty4 |= composer.changedInstance(expandAction) ? 32 : 16;
        }
        int closeActionDefault = defaults1 & 0x800;
        if (closeActionDefault != 0) {
            dirty4 |= 0x180;
        } else {
            dirty4 |= composer.changedInstance(closeAction) ? 256 : 128;
        }
        // pendingUploads and uploadHandler are compared on every pass and ignore any caller hint
        // in changed3.
        dirty4 |= (composer.changed(pendingUploads) ? 2048 : 1024)
                | (composer.changedInstance(uploadHandler) ? 16384 : 8192);
        if ((changed3 & 0x30000) == 0) {
            dirty4 |= composer.changed(composerState) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty4 |= (defaults1 & 0x8000) == 0 && composer.changed(paneVisibility) ? 1048576 : 524288;
        }
        // Slot 7 of dirty4 (bits 22–24) is set outright; initialOffset uses slot 8, bits 25–27.
        dirty4 |= 0xc00000;
        int offsetDefault = defaults1 & 0x20000;
        if (offsetDefault != 0) {
            dirty4 |= 0x6000000;
        } else {
            dirty4 |= composer.changed(initialOffset) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the low bit of each slot; the expected value has every low bit
        // set and bit 0 clear. A slot holding 2 (unchanged) or 6 (both bits) matches, while a slot
        // holding 4 (changed), or a set force bit, makes the body run. For example, if only record
        // changed, slot 0 holds 4, bit 1 is clear, and dirty no longer masks to 306783378. dirty4
        // uses a shorter mask that covers slots 0–8.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x2492493) != 38347922,
                dirty & 1)) {
            // The defaults group holds the remembered default values, so a later pass can skip the
            // whole group when they are still valid.
            composer.startDefaults();
            Object empty = EmptySlot.EMPTY;
            Object slot;
            boolean invalid;
            // With bit 0 of changed set and the defaults still valid, the values computed earlier
            // are kept and the group is skipped. The slots of a defaulted expandedState, of
            // closeableHandle and of a defaulted paneVisibility are cleared, so the checks further
            // down fall back to composer.changed for them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults1 & 8) != 0) {
                    dirty3 &= ~0xe000;
                }
                dirty3 &= 0xfe3fffff;
                if ((defaults1 & 0x8000) != 0) {
                    dirty4 &= ~0x380000;
                }
            } else {
                // The default afterSend is a remembered SharedActions object. The same instance
                // comes back on later passes, so identity checks on afterSend stay equal.
                if (afterSendDefault != 0) {
                    slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new SharedActions((byte) 28);
                        composer.updateRememberedValue(slot);
                    }
                    afterSend = (Function0) slot;
                }
                // These defaults are null. For the ValueCallback arguments, PaneContent.asFunction
                // keeps a null as null, so the content gets no handler.
                if (firstActionDefault != 0) {
                    firstPaneAction = null;
                }
                if (firstHandlerDefault != 0) {
                    firstPaneHandler = null;
                }
                if (secondActionDefault != 0) {
                    secondPaneAction = null;
                }
                if (thirdActionDefault != 0) {
                    thirdPaneAction = null;
                }
                if (fourthActionDefault != 0) {
                    fourthPaneAction = null;
                }
                if (fifthActionDefault != 0) {
                    fifthPaneAction = null;
                }
                if (sixthActionDefault != 0) {
                    sixthPaneAction = null;
                }
                if (secondHandlerDefault != 0) {
                    secondPaneHandler = null;
                }
                if (recorderDefault != 0) {
                    recorder = null;
                }
                if (dictationDefault != 0) {
                    dictationSession = null;
                }
                if (dictationOwnerDefault != 0) {
                    dictationOwnerId = null;
                }
                if (dictationChatDefault != 0) {
                    dictationChatId = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (resetFlagDefault != 0) {
                    resetFlag = false;
                }
                if (restoreFlagDefault != 0) {
                    restoreFlag = false;
                }
                // A defaulted expandedState is a FALSE state, remembered and rebuilt when paneKey
                // changes, so each new key starts collapsed.
                if ((defaults1 & 8) != 0) {
                    boolean keyChanged = composer.changed(paneKey);
                    slot = composer.rememberedValue();
                    if (keyChanged || slot == empty) {
                        slot = States.stateOf(Boolean.FALSE);
                        composer.updateRememberedValue(slot);
                    }
                    expandedState = (MutableState) slot;
                    dirty3 &= ~0xe000;
                }
                // A defaulted attachmentStore is one FocusRequester, remembered for as long as
                // this slot lives.
                if (attachmentStoreDefault != 0) {
                    slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new FocusRequester();
                        composer.updateRememberedValue(slot);
                    }
                    attachmentStore = (FocusRequester) slot;
                }
                // This runs on each fresh defaults pass, whether or not the argument was
                // defaulted. The passed closeableHandle is replaced by the value
                // composer.consume(zt1.r) returns, and its dirty3 slot is cleared on the next
                // line.
                closeableHandle = (SoftwareKeyboardController) composer.consume(zt1.r);
                dirty3 &= 0xfe3fffff;
                // resultHandler, focusAction, expandAction and closeAction fall back to remembered
                // instances, created once, so their identity stays the same across recompositions.
                if (resultHandlerDefault != 0) {
                    slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new SharedCallbacks((byte) 24);
                        composer.updateRememberedValue(slot);
                    }
                    resultHandler = (ValueCallback) slot;
                }
                if (optionalActionDefault != 0) {
                    optionalAction = null;
                }
                if (focusActionDefault != 0) {
                    slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new SharedActions((byte) 29);
                        composer.updateRememberedValue(slot);
                    }
                    focusAction = (Function0) slot;
                }
                if (expandActionDefault != 0) {
                    slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new PaneDefaultActions((byte) 0);
                        composer.updateRememberedValue(slot);
                    }
                    expandAction = (Function0) slot;
                }
                if (closeActionDefault != 0) {
                    slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new PaneDefaultActions((byte) 1);
                        composer.updateRememberedValue(slot);
                    }
                    closeAction = (Function0) slot;
                }
                // A defaulted paneVisibility is a remembered BooleanStateHolder, and its slot is
                // cleared so that the XOR checks below call composer.changed(paneVisibility).
                if ((defaults1 & 0x8000) != 0) {
                    slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new BooleanStateHolder();
                        composer.updateRememberedValue(slot);
                    }
                    paneVisibility = (BooleanStateHolder) slot;
                    dirty4 &= ~0x380000;
                }
                // As with closeableHandle, this replacement happens on each fresh defaults pass,
                // whatever the caller passed.
                modifier = EmptyUiModifier.INSTANCE;
                if (offsetDefault != 0) {
                    initialOffset = 0.0F;
                }
            }
            composer.endDefaults();
            // paneHelper is remembered against accountManager; only its colors reach PaneContent.
            PaneHelper paneHelper = Effects.rememberHelper(2, composer, accountManager, null);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.CONFIGURATION);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            // These four flags (keyboardOpen, focusRequested, extraRowShown, sheetOpen) start
            // FALSE and have no keys, so they survive changes of chat, orientation and font scale.
            slot = composer.rememberedValue();
            if (slot == empty) {
                slot = States.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState keyboardOpen = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == empty) {
                slot = States.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState focusRequested = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == empty) {
                slot = States.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState extraRowShown = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == empty) {
                slot = States.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState sheetOpen = (MutableState) slot;
            float fontScale = configuration.fontScale;
            // fallbackMode holds the mode whenever scopedManager is null, because resolveSavedMode
            // reads it and storeMode writes it in that case. It starts at
            // ComposerExpansionState(3) and is rebuilt when paneKey, ownerId, chatId or the font
            // scale changes.
            boolean keyChanged = composer.changed(paneKey);
            int ownerIdFlags = dirty1 & 0xe;
            int chatIdFlags = dirty1 & 0x70;
            // The conditions are joined with | rather than || so that every composer.changed call
            // runs on every pass. Each call compares against the next stored value, so a skipped
            // call would shift all the comparisons after it.
            invalid = keyChanged | ownerIdFlags == 4 | chatIdFlags == 32 | composer.changed(fontScale);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = States.stateOf(new ComposerExpansionState(3));
                composer.updateRememberedValue(slot);
            }
            MutableState fallbackMode = (MutableState) slot;
            AccountManager scopedManager;
            // The manager is passed on only when both ids are present as well. Otherwise the mode
            // paths get null and fall back to fallbackMode.
            if (accountManager != null && ownerId != null && chatId != null) {
                scopedManager = accountManager;
            } else {
                scopedManager = null;
            }
            int orientation = configuration.orientation;
            // resizing and overrideMode also reset when the orientation changes, on top of the
            // paneKey and id changes.
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32
                    | composer.changed(orientation);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = States.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState resizing = (MutableState) slot;
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32
                    | composer.changed(configuration.orientation);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = States.stateOf(null);
                composer.updateRememberedValue(slot);
            }
            MutableState overrideMode = (MutableState) slot;
            ComposerExpansionState override = readMode(overrideMode);
            // A non-null override wins. Otherwise the saved mode is looked up again on each
            // composition: for example, a saved Manual entry of 200 at density 2.5 yields a manual
            // height of 500.
            ComposerExpansionState effectiveMode = override == null
                    ? resolveSavedMode(scopedManager, ownerId, chatId, density, fallbackMode)
                    : override;
            // These counters and heights are reset only by paneKey, ownerId or chatId changes.
            // heightChanges and modeChanges start from ComposeUtils4.newCounter().
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = ComposeUtils4.newCounter();
                composer.updateRememberedValue(slot);
            }
            MutableIntState modeChanges = (MutableIntState) slot;
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = ComposeUtils4.newCounter();
                composer.updateRememberedValue(slot);
            }
            MutableIntState heightChanges = (MutableIntState) slot;
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = StateFactories.newFilter();
                composer.updateRememberedValue(slot);
            }
            MutableFloatState currentHeight = (MutableFloatState) slot;
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = StateFactories.newFilter();
                composer.updateRememberedValue(slot);
            }
            MutableFloatState fallbackHeight = (MutableFloatState) slot;
            // heightLocked and targetHeight also reset on orientation or font-scale changes, while
            // orientationHeight below resets on orientation alone.
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32
                    | composer.changed(configuration.orientation) | composer.changed(configuration.fontScale);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = States.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState heightLocked = (MutableState) slot;
            invalid = composer.changed(paneKey) | ownerIdFlags == 4 | chatIdFlags == 32
                    | composer.changed(configuration.orientation) | composer.changed(configuration.fontScale);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = StateFactories.newFilter();
                composer.updateRememberedValue(slot);
            }
            MutableFloatState targetHeight = (MutableFloatState) slot;
            invalid = composer.changed(configuration.orientation);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = StateFactories.newFilter();
                composer.updateRememberedValue(slot);
            }
            MutableFloatState orientationHeight = (MutableFloatState) slot;
            MutableState fieldValue = composerState.fieldValue;
            // currentText is a snapshot of the field's text at this composition; SendAction
            // captures this string, not the state.
            String currentText = ((TextFieldValue) fieldValue.getValue()).getText();
            ProviderState dictationState;
            // A missing session, or a session whose state() is null, counts as
            // IdleDictation.INSTANCE, so dictationState is never null below.
            if (dictationSession == null || (dictationState = dictationSession.state()) == null) {
                dictationState = IdleDictation.INSTANCE;
            }
            DictationTarget target;
            boolean dictatingHere;
            // Dictation counts as happening here only when the dictation ids and the session are
            // all non-null, the state has a target, and both ids match, ignoring case. For
            // example, a target of "A1"/"c9" matches owner "a1" and chat "C9".
            if (dictationOwnerId != null && dictationChatId != null && dictationSession != null
                    && (target = dictationState.target()) != null
                    && (target.ownerId.equalsIgnoreCase(dictationOwnerId)
                            && target.chatId.equalsIgnoreCase(dictationChatId))) {
                dictatingHere = true;
            } else {
                dictatingHere = false;
            }
            // Dictation counts as elsewhere when a session exists, is neither idle nor closed, and
            // does not target this chat.
            boolean dictatingElsewhere = dictationSession != null
                    && !(dictationState instanceof IdleDictation)
                    && !(dictationState instanceof ClosedDictation) && !dictatingHere;
            MutableState draftValue = composerState.draftValue;
            invalid = composer.changed(paneKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = States.stateOf(null);
                composer.updateRememberedValue(slot);
            }
            // loadedDraft starts null and is reset to null whenever paneKey changes.
            MutableState loadedDraft = (MutableState) slot;
            int draftIdFlags = dirty2 & 0x380000;
            // DraftLoadEffect is rebuilt when draftSource (slot value 8388608) or draftId
            // (1048576) is marked changed, when either text state changes, when composerState,
            // loadedDraft, focusAction or attachmentStore changes. It is launched with draftId as
            // its key.
            invalid = (dirty2 & 0x1c00000) == 8388608
                    | (draftIdFlags == 1048576 | composer.changed(draftValue) | composer.changed(fieldValue));
            // & binds tighter than ^ here. XOR with 0x30000 turns an empty slot into 196608, which
            // is above 131072 and so falls back to composer.changed. A slot holding 0x10000
            // (unchanged) becomes 131072 and does not count. A slot holding 0x20000 (changed) is
            // caught by the second test.
            int composerStateFlags = dirty4 & 0x70000 ^ 0x30000;
            invalid = invalid
                    | (composerStateFlags > 131072 && composer.changed(composerState) || (dirty4 & 0x30000) == 131072)
                    | composer.changed(loadedDraft);
            int focusActionFlags = dirty4 & 0xe;
            int attachmentStoreFlags = dirty3 & 0x380000;
            invalid = invalid | focusActionFlags == 4 | attachmentStoreFlags == 1048576;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new DraftLoadEffect(draftId, draftSource, composerState, focusAction, draftValue, fieldValue,
                        loadedDraft, attachmentStore, null);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyed((Function2) slot, composer, draftId);
            ViewHandle viewHandle = (ViewHandle) composer.consume(CompositionLocals.VIEW_HANDLE);
            Function0 dictationAction;
            // Each branch opens its own replace group, so the remembered BoundAction occupies a
            // slot only in the branch that creates it, and the slots after this block stay aligned
            // whichever branch runs.
            if (dictationSession != null && dictationOwnerId != null && dictationChatId != null) {
                composer.startReplaceGroup(1596948338);
                // While a draft is shown there is no dictation action, even when a session is
                // present.
                if (draftId != null) {
                    composer.startReplaceGroup(1596981074);
                    composer.endReplaceGroup();
                    dictationAction = null;
                } else {
                    composer.startReplaceGroup(1597030674);
                    // The action is rebuilt when the session, either dictation id, or the field
                    // state changes; the checks are on slots 2, 3 and 4 of dirty2.
                    invalid = (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048 | (dirty2 & 0xe000) == 16384
                            | composer.changed(fieldValue);
                    slot = composer.rememberedValue();
                    if (invalid || slot == empty) {
                        slot = new BoundAction(dictationSession, dictationOwnerId, dictationChatId, fieldValue,
                                (byte) 9);
                        composer.updateRememberedValue(slot);
                    }
                    dictationAction = (Function0) slot;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1597328026);
                composer.endReplaceGroup();
                dictationAction = null;
            }
            WeakHashMap insetsViews = InsetsRegistry.VIEWS;
            Insets keyboardInsets = WindowInsetsHolder.current(composer).keyboardInsets;
            UnionInsets barInsets = WindowInsetsHolder.current(composer).barInsets;
            Insets baseInsets = WindowInsetsHolder.current(composer).baseInsets;
            // The keyboard's bottom inset minus the base bottom inset gives the height in px, with
            // negative results clamped to 0. For example, 900 − 120 gives 780, while 80 − 120
            // gives 0. The bars height is derived the same way from the bar insets.
            int keyboardPx = keyboardInsets.bottom(density) - baseInsets.bottom(density);
            float keyboardHeight = ax2.toDp(density, keyboardPx < 0 ? 0 : keyboardPx);
            int barsPx = barInsets.bottom(density) - baseInsets.bottom(density);
            float barsHeight = ax2.toDp(density, barsPx < 0 ? 0 : barsPx);
            // savedOffset is seeded from the per-orientation cache when the orientation changes,
            // and with 0 when the cache has no entry.
            invalid = composer.changed(configuration.orientation);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                Integer orientationKey = configuration.orientation;
                Dp stored = (Dp) ComposerPaneKt.EMPTY.get(orientationKey);
                slot = States.stateOf(DpValue.of(stored != null ? stored.getValue() : 0.0F));
                composer.updateRememberedValue(slot);
            }
            MutableState savedOffset = (MutableState) slot;
            // manualOffset and attachmentOffset start at 0 dp and reset on each orientation
            // change.
            invalid = composer.changed(configuration.orientation);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = States.stateOf(DpValue.of(0.0F));
                composer.updateRememberedValue(slot);
            }
            MutableState manualOffset = (MutableState) slot;
            invalid = composer.changed(configuration.orientation);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = States.stateOf(DpValue.of(0.0F));
                composer.updateRememberedValue(slot);
            }
            MutableState attachmentOffset = (MutableState) slot;
            Dp barsHeightDp = DpValue.of(barsHeight);
            Boolean keyboardOpenKey = readFlag(keyboardOpen);
            Boolean visibilityKey = paneVisibility.isVisible();
            // OrientationEffect is rebuilt when savedOffset, the bars height, paneVisibility or
            // the configuration instance changes. It is launched keyed on the bars height, the
            // keyboard-open flag and the pane's visibility.
            invalid = composer.changed(savedOffset) | composer.changed(barsHeight);
            int visibilityFlags = dirty4 & 0x380000 ^ 0x180000;
            invalid = invalid
                    | (visibilityFlags > 1048576 && composer.changed(paneVisibility) || (dirty4 & 0x180000) == 1048576)
                    | composer.changedInstance(configuration);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new OrientationEffect(barsHeight, paneVisibility, configuration, savedOffset, keyboardOpen, null);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyedTriple(barsHeightDp, keyboardOpenKey, visibilityKey, (Function2) slot, composer);
            // A positive manual offset is used as it is. At 0 or below, the offset is derived with
            // DpMath.lerp from the keyboard height, the bars height and the saved offset.
            float paneOffset = ((Dp) manualOffset.getValue()).getValue();
            float savedOffsetValue = readOffset(savedOffset);
            if (DpValue.compare(paneOffset, 0.0F) <= 0) {
                paneOffset = DpMath.lerp(keyboardHeight, barsHeight, savedOffsetValue);
            }
            // Extra row adds a fixed 112dp to the pane offset.
            float targetOffset = ((Boolean) extraRowShown.getValue()).booleanValue() ? paneOffset + 112.0F : paneOffset;
            boolean keyboardShown = readFlag(keyboardOpen);
            // keyboardHeightState is updated with the latest height on each composition, so
            // effects holding the state read the current value.
            MutableState keyboardHeightState = States.updatedState(DpValue.of(keyboardHeight), composer);
            invalid = composer.changed(keyboardShown) | composer.changed(manualOffset);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // KeyboardOffsetEffect is relaunched whenever the keyboard-open flag flips, and it
                // works on manualOffset and extraRowShown.
                slot = new KeyboardOffsetEffect(keyboardShown, manualOffset, extraRowShown, null);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyed((Function2) slot, composer, keyboardShown);
            MutableState targetOffsetState = States.updatedState(DpValue.of(targetOffset), composer);
            invalid = composer.changed(keyboardShown);
            slot = composer.rememberedValue();
            // The animator is recreated whenever keyboardShown flips, starting at the keyboard
            // height when the keyboard is shown and at 0 when it is hidden.
            if (invalid || slot == empty) {
                slot = Animator2.create(DpValue.of(keyboardShown ? keyboardHeight : 0.0F), StateFactories.DP_CONVERTER,
                        null, 12);
                composer.updateRememberedValue(slot);
            }
            Animatable offsetAnimator = (Animatable) slot;
            // AnimationSyncEffect reads the target through targetOffsetState and is keyed only on
            // the animator and keyboardShown. A change in the target offset alone therefore
            // updates the state without relaunching the effect.
            invalid = composer.changed(keyboardShown) | composer.changed(targetOffsetState)
                    | composer.changedInstance(offsetAnimator);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new AnimationSyncEffect(keyboardShown, targetOffsetState, offsetAnimator, null, (byte) 1);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyedPair(offsetAnimator, keyboardShown, (Function2) slot, composer);
            float attachmentOffsetValue = ((Dp) attachmentOffset.getValue()).getValue();
            float restoredOffset = readOffset(savedOffset);
            if (DpValue.compare(attachmentOffsetValue, 0.0F) <= 0) {
                DpMath.lerp(keyboardHeight, barsHeight, restoredOffset);
            }
            // The alpha animates towards 1 while the pane is visible and towards 0 while it is
            // hidden, over a 120 ms tween.
            State paneAlpha = Animations.animateFloat(paneVisibility.isVisible() ? 1.0F : 0.0F,
                    ComposeUtils4.tweenSpec(120, 6, null), "composerAttachmentPaneAlpha", composer, 3120, 20);
            // The pane still counts as shown while its alpha fades out above 0.01, so it keeps its
            // inset until the fade is almost done.
            boolean paneShown = paneVisibility.isVisible() || ((Number) paneAlpha.getValue()).floatValue() > 0.01F;
            // paneInset is the keyboard height while the pane is shown, and 0 otherwise.
            float paneInset = maskIfVisible(keyboardHeight, paneShown);
            invalid = composer.changed(paneShown) | composer.changed(attachmentOffset);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new VisibilityEffect(paneShown, attachmentOffset, null, (byte) 2);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyed((Function2) slot, composer, paneShown);
            invalid = visibilityFlags > 1048576 && composer.changed(paneVisibility)
                    || (dirty4 & 0x180000) == 1048576;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // PaneDisposer is tied to the paneVisibility instance and is rebuilt when that
                // instance changes.
                slot = new PaneDisposer(paneVisibility, (byte) 0);
                composer.updateRememberedValue(slot);
            }
            Effects.disposeWith(paneVisibility, (Function1) slot, composer);
            // KeyboardSyncEffect restarts when sheetOpen, the keyboard height, the bars height or
            // the animator's target changes. The callback itself is rebuilt when paneVisibility,
            // the heights, manualOffset, the animator or focusAction changes.
            Object[] offsetKeys = {readFlagSnapshot(sheetOpen), DpValue.of(keyboardHeight), DpValue.of(barsHeight),
                    offsetAnimator.getTargetValue()};
            invalid = (visibilityFlags > 1048576 && composer.changed(paneVisibility)
                    || (dirty4 & 0x180000) == 1048576) | composer.changed(keyboardHeight)
                    | composer.changed(barsHeight) | composer.changed(manualOffset)
                    | composer.changedInstance(offsetAnimator) | focusActionFlags == 4;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new KeyboardSyncEffect(paneVisibility, keyboardHeight, barsHeight, offsetAnimator, focusAction,
                        sheetOpen, keyboardOpen, manualOffset, null);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyedArray(offsetKeys, (Function2) slot, composer);
            Boolean sheetKey = readFlagSnapshot(sheetOpen);
            // AttachmentPaneEffect is rebuilt when closeAction, paneVisibility, the
            // keyboard-height state, the view handle or focusAction changes, and it is launched
            // keyed on sheetOpen.
            invalid = (dirty4 & 0x380) == 256
                    | ((visibilityFlags > 1048576 && composer.changed(paneVisibility)
                            || (dirty4 & 0x180000) == 1048576) | composer.changed(keyboardHeightState))
                    | composer.changedInstance(viewHandle) | focusActionFlags == 4;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new AttachmentPaneEffect(paneVisibility, closeAction, viewHandle, focusAction, sheetOpen,
                        focusRequested, keyboardOpen, keyboardHeightState, null);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyed((Function2) slot, composer, sheetKey);
            // Back handling is active only while the keyboard flag or the pane is visible. The
            // bound action is variant 10, built over paneVisibility, sheetOpen, focusRequested and
            // keyboardOpen.
            boolean backEnabled = readFlag(keyboardOpen) || paneVisibility.isVisible();
            invalid = visibilityFlags > 1048576 && composer.changed(paneVisibility)
                    || (dirty4 & 0x180000) == 1048576;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new BoundAction(paneVisibility, sheetOpen, focusRequested, keyboardOpen, (byte) 10);
                composer.updateRememberedValue(slot);
            }
            ComposeUtils4.backHandler(0, 0, (Function0) slot, composer, backEnabled);
            // DraftResetEffect restarts when paneKey, either flag or draftId changes. It is
            // rebuilt on resetFlag, restoreFlag, expandedState, draftId, attachmentStore or
            // keyboard-controller changes.
            Object[] draftKeys = {paneKey, resetFlag, restoreFlag, draftId};
            invalid = (dirty3 & 0x380) == 256 | (dirty3 & 0x1c00) == 2048;
            invalid = invalid
                    | (((dirty3 & 0xe000) ^ 0x6000) > 16384 && composer.changed(expandedState)
                            || (dirty3 & 0x6000) == 16384)
                    | draftIdFlags == 1048576 | attachmentStoreFlags == 1048576 | composer.changed(closeableHandle);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new DraftResetEffect(resetFlag, restoreFlag, draftId, closeableHandle, expandedState,
                        attachmentStore, null);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyedArray(draftKeys, (Function2) slot, composer);
            slot = composer.rememberedValue();
            MutableState hadRecord = (MutableState) (slot == empty
                    ? RememberHelpers.rememberFlag(record != null, composer)
                    : slot);
            // RecordChangeEffect is rebuilt when record (slot value 4 in dirty), focusAction,
            // attachmentStore or the keyboard controller changes, and it is launched keyed on
            // record.
            invalid = (dirty & 0xe) == 4 | focusActionFlags == 4 | attachmentStoreFlags == 1048576
                    | composer.changed(closeableHandle);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new RecordChangeEffect(record, focusAction, closeableHandle, hadRecord, attachmentStore, null,
                        (byte) 1);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyed((Function2) slot, composer, record);
            // Here onReaction is checked through bits 16–18 of dirty and afterSend through bits
            // 7–9 of dirty1. scopedManager and fallbackMode are compared directly because they are
            // derived values.
            invalid = ownerIdFlags == 4 | (composer.changed(currentText) | draftIdFlags == 1048576
                    | (composerStateFlags > 131072 && composer.changed(composerState)
                            || (dirty4 & 0x30000) == 131072)
                    | (dirty & 0x70000) == 131072 | composer.changedInstance(scopedManager)
                    | composer.changed(fallbackMode)) | chatIdFlags == 32 | composer.changed(density)
                    | (dirty1 & 0x380) == 256;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new SendAction(currentText, draftId, composerState, onReaction, scopedManager, afterSend,
                        ownerId, chatId, density, fallbackMode);
                composer.updateRememberedValue(slot);
            }
            Function0 sendAction = (Function0) slot;
            // HeightResetEffect is relaunched when either keyboardShown or paneShown changes, and
            // it acts on orientationHeight.
            invalid = composer.changed(keyboardShown) | composer.changed(paneShown)
                    | composer.changed(orientationHeight);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new HeightResetEffect(keyboardShown, paneShown, orientationHeight, null, (byte) 0);
                composer.updateRememberedValue(slot);
            }
            Effects.launchKeyedPair(keyboardShown, paneShown, (Function2) slot, composer);
            // The content lambda is remembered and the pane fills its space. PaneContent's
            // arguments must match ComposerReplyContent's order one for one, because a swapped
            // pair of the same type would still compile.
            PaneContainer.render(SizeModifiers.fillMax(modifier), null,
                    ComposableLambdas.remember(500509570,
                    new PaneContent(density, keyboardShown, paneShown, configuration, initialOffset, effectiveMode,
                    resizing, heightChanges, modeChanges, extraRowShown, baseInsets, barInsets, orientationHeight,
                    targetHeight, heightLocked, currentHeight, fallbackHeight, draftId, record, entries, chatSource,
                    accountManager, textCopy, onDeselectAll, active, suggestions, fieldValue, composerState,
                    onTextChange, attachmentStore, paneVisibility, recorder, enabled, dictatingHere, dictationState,
                    dictationSession, currentText, dictatingElsewhere, draftAction, loadedDraft, keyboardOpen,
                    focusRequested, secondPaneAction, fourthPaneAction, fifthPaneAction, sixthPaneAction,
                    secondPaneHandler, dictationAction, manualOffset, keyboardHeight, barsHeight, savedOffset,
                    expandAction, closeableHandle, closeAction, viewHandle, attachmentOffset, focusAction,
                    firstPaneAction, thirdPaneAction, enterKeyBehavior, sendAction, resultHandler, optionalAction,
                    overrideMode, scopedManager, ownerId, chatId, fallbackMode, sheetOpen, paneHelper, offsetAnimator,
                    pendingUploads, uploadHandler, firstPaneHandler, paneInset, paneAlpha), composer),
                    composer, 3072, 6);
        } else {
            // When nothing changed, the body is skipped and the previously emitted content stays
            // as it was.
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read in this group can trigger a restart. Otherwise a
        // restart calls renderPane again with these arguments, including the replaced modifier and
        // keyboard controller and the caller's original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaneRecomposeCallback(record, entries, chatSource, textCopy, onDeselectAll,
                    onReaction, modifier, textValue, onTextChange, paneKey, ownerId, chatId, afterSend,
                    firstPaneAction, firstPaneHandler, secondPaneAction, thirdPaneAction, fourthPaneAction,
                    fifthPaneAction, sixthPaneAction, secondPaneHandler, recorder, dictationSession, dictationOwnerId,
                    dictationChatId, enabled, draftId, draftSource, draftAction, accountManager, suggestions, active,
                    resetFlag, restoreFlag, expandedState, enterKeyBehavior, attachmentStore, closeableHandle,
                    resultHandler, optionalAction, focusAction, expandAction, closeAction, pendingUploads,
                    uploadHandler, composerState, paneVisibility, initialOffset, changed, changed1, changed2,
                    changed3, defaults, defaults1));
        }
    }

    /**
     * The saved entry wins first. A manager with no tracker or no entry yields
     * ComposerExpansionState(3). Only when there is no manager at all does the fallback state
     * decide.
     */
    public static final ComposerExpansionState resolveSavedMode(AccountManager accountManager, String ownerId,
            String chatId, Density density, MutableState fallbackMode) {
        if (accountManager != null) {
            ResourceTracker store = accountManager.expansionTracker;
            if (store != null) {
                Float noHeight = null;
                // With a tracker present, a missing id is logged and yields null, not a default
                // mode; updateMode then sees any mode as different from it.
                if (ownerId == null) {
                    Logger2.logError("Required value was null.");
                    return null;
                }
                if (chatId == null) {
                    Logger2.logError("Required value was null.");
                    return null;
                }
                // Entries are keyed by the (ownerId, chatId) pair, in the MessageCache held as the
                // tracker's lock object.
                GroupEntry cacheEntry = (GroupEntry) ((MessageCache) store.lock).get(new GroupKey2(ownerId, chatId));
                ValueSetting saved;
                if (cacheEntry != null) {
                    saved = cacheEntry.setting;
                } else {
                    saved = null;
                }
                if (saved != null) {
                    // density must be non-null once a saved entry exists, because it is used to
                    // scale the height.
                    density.getClass();
                    int ordinal = saved.mode.ordinal();
                    // Stored mode ordinal 1 maps to ComposerExpansionState(2), and ordinal 0 to a
                    // manual height. Any other ordinal is reported as unreachable and returns
                    // null.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            return new ComposerExpansionState(2);
                        }
                        ErrorReporter2.reportUnreachable();
                        return null;
                    }
                    Number height = saved.value;
                    // The stored height is multiplied by the density: 200 at density 2.5 gives
                    // 500. A missing stored height stays null.
                    Float scaled = height != null ? Float.valueOf(height.floatValue() * density.getDensity()) : noHeight;
                    return new ComposerExpansionState(ComposerExpansionState3.Manual, scaled);
                }
            }
        }
        if (accountManager != null) {
            return new ComposerExpansionState(3);
        }
        return (ComposerExpansionState) fallbackMode.getValue();
    }

    /**
     * {@link #resolveSavedMode} under the name PendingStateAction 1 calls it by: the pane's saved mode for the owner and
     * chat, which that case puts into the pane's mode state.
     */
    public static final ComposerExpansionState connectSigner(AccountManager accountManager, String ownerId, String chatId,
            Density density, MutableState fallbackMode) {
        return resolveSavedMode(accountManager, ownerId, chatId, density, fallbackMode);
    }

    /**
     * Unboxing throws NullPointerException if the state holds null; readFlagSnapshot does the same
     * read.
     */
    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void writeFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean readFlagSnapshot(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final ComposerExpansionState readMode(MutableState state) {
        return (ComposerExpansionState) state.getValue();
    }

    /**
     * The state must hold a Dp; this returns its raw float value.
     */
    public static final float readOffset(MutableState state) {
        return ((Dp) state.getValue()).getValue();
    }

    /** Saves the mode per owner and chat, keeping at most 32 entries and evicting the oldest. */
    public static final void storeMode(AccountManager accountManager, String ownerId, String chatId,
            Density density, MutableState fallbackMode, ComposerExpansionState mode) {
        // Without a manager, the mode goes into fallbackMode alone, and the ids and density are
        // not needed.
        if (accountManager == null) {
            fallbackMode.setValue(mode);
            return;
        }
        // Once both ids are present, expansionTracker is dereferenced below, so it must be
        // non-null on this path. resolveSavedMode instead treats a null tracker as nothing saved.
        ResourceTracker store = accountManager.expansionTracker;
        if (ownerId != null) {
            if (chatId != null) {
                int ordinal = mode.mode.ordinal();
                ValueSetting saved = null;
                // Mode ordinal 0 leaves saved null, which removes the chat's entry below. Ordinal
                // 1 stores a manual height, ordinal 2 stores FullScreen with no value, and any
                // other ordinal is reported and stores nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.reportUnreachable();
                            return;
                        }
                        saved = new ValueSetting(ExpansionMode.FullScreen, null);
                    } else {
                        Number height = mode.manualHeightPx;
                        Number unscaled;
                        if (height != null) {
                            float floatValue = height.floatValue();
                            // A NaN or infinite height fails the abs test, and a height of 0 or
                            // less fails the second test. Either drops the height, so no manual
                            // entry is saved and the existing one is removed.
                            if (!(Math.abs(floatValue) <= Float.MAX_VALUE) || !(floatValue > 0.0F)) {
                                height = null;
                            }
                            if (height != null) {
                                // The px height is divided by the density before saving: 500 at
                                // density 2.5 is stored as 200, which resolveSavedMode scales back
                                // to 500.
                                unscaled = height.floatValue() / density.getDensity();
                            } else {
                                unscaled = null;
                            }
                        } else {
                            unscaled = null;
                        }
                        if (unscaled != null) {
                            float floatValue = unscaled.floatValue();
                            saved = new ValueSetting(ExpansionMode.Manual, floatValue);
                        }
                    }
                }
                MessageDraftStore controller = accountManager.getController();
                controller.getClass();
                // The version comes from the controller's registry entry for this chat and is
                // written into the entry alongside the mode.
                long version = ((GroupRegistry) controller.registry).lookupEntry(ownerId, chatId).version;
                ArrayDeque order = (ArrayDeque) store.currentEntry;
                GroupKey2 cacheKey = new GroupKey2(ownerId, chatId);
                MessageCache cache = (MessageCache) store.lock;
                GroupEntry cacheEntry = (GroupEntry) cache.get(cacheKey);
                // An existing entry is changed only when this version is at least the entry's
                // generation field; otherwise the call returns without writing anything.
                if (cacheEntry == null || version >= cacheEntry.generation) {
                    if (saved == null) {
                        // Listeners are notified only when an entry was actually removed. Removing
                        // a key that is not there changes nothing and sends no notification.
                        if (cache.remove(cacheKey) != null) {
                            order.remove(cacheKey);
                            store.notifyListeners();
                            return;
                        }
                    } else if (ExpansionStore.isValidValue(saved) && !StringUtils.isBlank(ownerId)
                            && !StringUtils.isBlank(chatId)) {
                        // The tracker's generation counter goes up by one for each write, and the
                        // new value is stored in the entry.
                        long generation = store.generation += 1L;
                        cache.put(cacheKey, new GroupEntry(saved, version, generation, null));
                        // A key that is saved again is moved to the back of the order, so the
                        // front holds the chat saved least recently. Saving a 33rd distinct chat
                        // removes the key at the front.
                        order.remove(cacheKey);
                        order.addLast(cacheKey);
                        while (cache.size() > 32) {
                            cache.remove(order.removeFirst());
                        }
                        store.notifyListeners();
                    }
                }
                return;
            }
            Logger2.logError("Required value was null.");
            return;
        }
        Logger2.logError("Required value was null.");
    }

    /**
     * Acts only when the sheet is shown and not already collapsed, so a second call does nothing.
     * It fills in a missing offset, hides the extra row and the sheet, marks the sheet collapsed,
     * calls onCollapsed, releases focus and then shows the keyboard.
     */
    public static final void collapseSheet(float keyboardHeight, float barsHeight, Function0 onCollapsed,
            SoftwareKeyboardController closeableHandle, MutableState shownState, MutableState collapsedState,
            MutableState offsetState, MutableState savedOffsetState, MutableState extraRowState,
            MutableState sheetState, FocusRequester attachmentStore) {
        boolean shown = (Boolean) shownState.getValue();
        boolean collapsed = (Boolean) collapsedState.getValue();
        if (shown && !collapsed) {
            // Only an offset of exactly 0 dp is replaced, with the value DpMath.lerp derives from
            // the two heights and the saved offset; a nonzero offset is kept.
            if (DpValue.equal(((Dp) offsetState.getValue()).getValue(), 0.0F)) {
                float offset = DpMath.lerp(keyboardHeight, barsHeight, ((Dp) savedOffsetState.getValue()).getValue());
                offsetState.setValue(q33.box(offset));
            }
            extraRowState.setValue(Boolean.FALSE);
            writeFlag(sheetState, false);
            collapsedState.setValue(Boolean.TRUE);
            // onCollapsed runs after the state writes, so it sees the sheet already closed and
            // collapsed.
            onCollapsed.invoke();
            // A failed focus request is swallowed so that the keyboard below is still shown.
            try {
                AttachmentStore.release(attachmentStore);
            } catch (Throwable e) {
                // Focus failures are ignored.
            }
            // Without a keyboard controller, the sheet still collapses but no keyboard is shown.
            if (closeableHandle != null) {
                closeableHandle.show();
            }
        }
    }

    public static final void updateMode(AccountManager accountManager, String ownerId, String chatId,
            Density density, MutableState fallbackMode, MutableFloatState currentHeight, MutableFloatState fallbackHeight,
            MutableFloatState targetHeight, MutableIntState modeChanges, ComposerExpansionState mode) {
        // Nothing happens when the requested mode equals the resolved saved one, so the counter is
        // not bumped for a no-op request.
        if (!mode.equals(resolveSavedMode(accountManager, ownerId, chatId, density, fallbackMode))) {
            float height = currentHeight.getFloatValue();
            Float measured = height;
            // The negated test also treats NaN as unmeasured, as well as 0 and negative heights.
            if (!(height > 0.0F)) {
                measured = null;
            }
            // The target height starts from the last measured height: currentHeight 640 gives 640,
            // while currentHeight 0 with fallbackHeight 480 gives 480.
            targetHeight.setFloatValue(measured != null ? measured.floatValue() : fallbackHeight.getFloatValue());
            // modeChanges counts accepted mode changes; it is bumped before storing, so readers
            // see the new count together with the new target height.
            modeChanges.setIntValue(modeChanges.getIntValue() + 1);
            storeMode(accountManager, ownerId, chatId, density, fallbackMode, mode);
        }
    }

    public static final void renderSeparator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1179779277);
        // The modifier slot is forced to 6, so only bit 0 of changed, together with the composer's
        // own skipping state, decides whether to draw.
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            // A full-width surface in the theme's divider colour is drawn on
            // EmptyUiModifier.INSTANCE; the modifier argument is not part of the chain.
            SurfaceBox2.draw(ModifierExtras.chain(SizeModifiers.fillWidth(base, 1.0F), ModifierExtras.SEPARATOR_SPEC),
                    null, ((ThemeHolder) composer.consume(ThemeLocals.THEME)).colors.dividerColor, 0L, 3.0F, 0.0F,
                    CompositionDefaults.resolveBorder(1, composer), TextStyles.bodyTextStyle, composer, 12607488, 42);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the modifier as reassigned above, together with the
            // original changed value.
            scope.updateScope(new DispatchFunction4(modifier, changed, (byte) 5));
        }
    }

    public static final float maskIfVisible(float value, boolean visible) {
        if (visible) {
            return value;
        }
        return 0.0F;
    }

    public static final TextFieldValue replaceSelection(TextFieldValue value, String insertion) {
        // A null value throws NullPointerException here.
        value.getClass();
        String text = value.getText();
        long selection = u69.selection(value);
        int flags = FlagsKt.defaultFlags;
        // The selection long holds the start in its high 32 bits and the end in its low 32 bits.
        // For example, 0x0000000300000007 gives start 3 and end 7.
        int selectionStart = (int) (selection >> 32);
        int selectionEnd = (int) (selection & 0xffffffffL);
        // Both ends are ordered and clamped to the text, so a reversed selection of (7, 3) becomes
        // 3..7, and an end past the text length is cut back to that length.
        int start = ComposeUtils4.clampInt(Math.min(selectionStart, selectionEnd), 0, text.length());
        int end = ComposeUtils4.clampInt(Math.max(selectionStart, selectionEnd), start, text.length());
        boolean collapsed = start == end;
        int from;
        // A collapsed cursor inserts at a single boundary, and from equals to. A range is replaced
        // between the boundary after its start and the boundary before its end.
        if (collapsed) {
            from = TextBoundaries.boundaryStart(start, text);
        } else {
            from = TextBoundaries.boundaryEnd(start, text);
        }
        int to = collapsed ? from : TextBoundaries.boundaryStart(end, text);
        String replaced = new StringBuilder().append(text, 0, from).append(insertion).append(text, to, text.length())
                .toString();
        // The result has a collapsed cursor just after the insertion: from 4 with the insertion
        // "abc" gives a cursor at 7.
        int cursor = insertion.length() + from;
        long range = IntUtils.packRange(cursor, cursor);
        return u69.create(Decoration.create(replaced), range, null);
    }

    public static final ComposerState rememberTextState(Object key, TextFieldValue value, StateKey resetKey,
            Composer composer, int defaults) {
        // When bit 4 of defaults is set, the reset key becomes 0 in place of resetKey.
        Object effectiveResetKey = (defaults & 4) != 0 ? Integer.valueOf(0) : resetKey;
        // A new ComposerState is made only when key or the reset key changes. On other passes the
        // value argument is ignored and the remembered state, with its current text, is returned.
        boolean invalid = composer.changed(key) | composer.changed(effectiveResetKey);
        Object slot = composer.rememberedValue();
        if (invalid || slot == EmptySlot.EMPTY) {
            slot = new ComposerState(value);
            composer.updateRememberedValue(slot);
        }
        return (ComposerState) slot;
    }

    /** Widens deletions so that spans found by TextEditHelper are removed whole. */
    public static final TextFieldValue mergeTextEdits(TextFieldValue before, TextFieldValue after, boolean snapToSpans) {
        // The result stays as after unless a widened deletion or span snapping rewrites it.
        TextFieldValue result = after;
        before.getClass();
        Regex separator = TextEditHelper.WORD_SEPARATOR;
        AnnotatedString beforeText = before.getAnnotatedString();
        String oldText = beforeText.getText();
        long oldSelection = u69.selection(before);
        int flags = FlagsKt.defaultFlags;
        // Only the start half of each selection is used as the cursor here.
        int oldCursor = (int) (oldSelection >> 32);
        AnnotatedString afterText = after.getAnnotatedString();
        String newText = afterText.getText();
        int newCursor = (int) (u69.selection(after) >> 32);
        oldText.getClass();
        newText.getClass();
        TextEdit edit;
        // The first path recognises one backspace: the text is one shorter, the cursor moved back
        // by one, and everything before the new cursor and after the old cursor is unchanged. For
        // example, "ab cd" with the cursor at 5 becoming "ab c" with the cursor at 4 qualifies.
        if (newText.length() == oldText.length() - 1 && oldCursor == newCursor + 1 && newCursor >= 0
                && newCursor <= newText.length()
                && oldText.substring(0, newCursor).equals(newText.substring(0, newCursor))
                && oldText.substring(oldCursor).equals(newText.substring(newCursor))) {
            // When TextEditHelper.wordAt finds a span at the old cursor, the whole span is removed
            // and the cursor goes to its start. For example, if wordAt gives 3..6 in "hi @bob",
            // the result is "hi " with the cursor at 3.
            IntRange span = TextEditHelper.wordAt(oldCursor, oldText);
            if (span != null) {
                String head = oldText.substring(0, span.getFirst());
                String merged = head.concat(oldText.substring(span.getLast() + 1));
                int length = head.length();
                edit = new TextEdit(merged, length);
            } else if (oldCursor >= 1) {
                int previous = oldCursor - 1;
                // Backspacing a space right after a span removes that span together with the
                // space, and the cursor goes to the span's start.
                if (oldText.charAt(previous) == ' ') {
                    IntRange previousSpan = TextEditHelper.wordAt(previous, oldText);
                    if (previousSpan != null) {
                        String head = oldText.substring(0, previousSpan.getFirst());
                        String merged = head.concat(oldText.substring(oldCursor));
                        int length = head.length();
                        edit = new TextEdit(merged, length);
                    } else {
                        edit = null;
                    }
                } else {
                    edit = null;
                }
            } else {
                edit = null;
            }
        } else {
            edit = null;
        }
        // The second path treats any other shrink that is a pure deletion, found from the common
        // prefix and suffix of the two texts.
        if (edit == null) {
            String original = beforeText.getText();
            String shortened = afterText.getText();
            // collapsed describes the old selection; it decides whether the extra space rule
            // further down applies.
            boolean collapsed = FlagsKt.isCollapsed(oldSelection);
            original.getClass();
            shortened.getClass();
            // Equal or longer text is not a deletion, so edit stays null and only the snapping
            // step can change the result.
            if (shortened.length() < original.length()) {
                int min = Math.min(original.length(), shortened.length());
                int prefix;
                for (prefix = 0; prefix < min && original.charAt(prefix) == shortened.charAt(prefix); prefix++) {
                }
                // The suffix scan is limited to the characters left after the prefix, so the
                // prefix and the suffix never overlap.
                int remaining = Math.min(original.length(), shortened.length()) - prefix;
                int suffix;
                for (suffix = 0; suffix < remaining && original.charAt(original.length() - 1 - suffix) == shortened
                        .charAt(shortened.length() - 1 - suffix); suffix++) {
                }
                // For example, "abcdef" shortened to "abef" gives a prefix of 2 and a suffix of 2,
                // so removedEnd is 4 and the removed range is 2..4.
                int removedEnd = original.length() - suffix;
                // This rejects replacements. "abc" becoming "ax" gives a prefix of 1 and
                // removedEnd 3, but "a" is not "ax", so no edit is made.
                if (original.substring(0, prefix).concat(original.substring(removedEnd)).equals(shortened)
                        && prefix < removedEnd) {
                    List spans = TextEditHelper.findRanges(original);
                    Iterator iterator = spans.iterator();
                    int end = removedEnd;
                    int start = prefix;
                    int touched = 0;
                    while (iterator.hasNext()) {
                        IntRange span = (IntRange) iterator.next();
                        int spanStart = span.getFirst();
                        int spanEnd = span.getLast() + 1;
                        // Only spans that the removal cuts partly widen it; a span lying wholly
                        // inside the removal is left alone. For example, removing 2..4 with a span
                        // at 1..3 (end exclusive) widens the range to 1..4, so "abcdef" becomes
                        // "aef" with the cursor at 1.
                        if (removedEnd > spanStart && prefix < spanEnd && (prefix > spanStart || removedEnd < spanEnd)) {
                            if (spanStart < start) {
                                start = spanStart;
                            }
                            if (spanEnd > end) {
                                end = spanEnd;
                            }
                            touched = 1;
                        }
                    }
                    // With a collapsed old selection, a deletion that starts at a space right
                    // after a span and also removes a non-word character past that space is
                    // widened back to the span's start.
                    if (collapsed) {
                        Iterator spanIterator = spans.iterator();
                        while (spanIterator.hasNext()) {
                            IntRange span = (IntRange) spanIterator.next();
                            if (prefix == span.getLast() + 1) {
                                int afterSpace = prefix + 1;
                                if (removedEnd > afterSpace) {
                                    Character character = StringUtils.charAtOrNull(prefix, original);
                                    // Only a removal whose first character is a space qualifies
                                    // for this rule; any other character moves on to the next
                                    // span.
                                    if (character == null || character.charValue() != ' ') {
                                        continue;
                                    }
                                    String removed = original.substring(afterSpace, removedEnd);
                                    for (int index = 0; index < removed.length(); index++) {
                                        if (!ColorUtils.isWordChar(removed.charAt(index))) {
                                            int spanStart = span.getFirst();
                                            if (spanStart < start) {
                                                start = spanStart;
                                            }
                                            touched = 1;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With no span touched, edit stays null and the after value is kept as it is.
                    if (touched != 0) {
                        String head = original.substring(0, start);
                        String merged = head.concat(original.substring(end));
                        int length = head.length();
                        edit = new TextEdit(merged, length);
                    } else {
                        edit = null;
                    }
                } else {
                    edit = null;
                }
            } else {
                edit = null;
            }
        }
        // The widened edit replaces the text and collapses the cursor to where the removed range
        // began.
        if (edit != null) {
            String text = edit.text;
            int cursor = edit.cursor;
            long range = IntUtils.packRange(cursor, cursor);
            result = u69.create(range, 4, text);
        }
        long selection = u69.selection(result);
        // With snapping on, both selection ends are moved by TextEditHelper.mapIndex over the
        // spans of the resulting text, and a copy is made only when an end actually moved.
        if (snapToSpans) {
            Regex snapSeparator = TextEditHelper.WORD_SEPARATOR;
            String text = result.getText();
            int selectionStart = (int) (selection >> 32);
            int selectionEnd = (int) (selection & 0xffffffffL);
            text.getClass();
            List spans = TextEditHelper.findRanges(text);
            int mappedStart = TextEditHelper.mapIndex(selectionStart, spans);
            int mappedEnd = TextEditHelper.mapIndex(selectionEnd, spans);
            if (mappedStart != selectionStart || mappedEnd != selectionEnd) {
                return u69.copy(result, null, IntUtils.packRange(mappedStart, mappedEnd), 5);
            }
        }
        return result;
    }


    /**
     * The composer's send (renderPane's send action, rebuilt whenever the text, the ids, the density or the mode
     * holders change, so a send never takes stale text or a stale chat): nothing for a blank text; otherwise the
     * field and the draft are emptied, the send (onReaction: the conversation's send, which takes the text and the
     * action to run once sent) gets the trimmed text and afterSend, and the pane's mode goes back to the automatic
     * height (ComposerExpansionState(3), the mode a chat without a saved one has). Reading chosen: the mode reset is
     * what the captured mode holders are for; draftId is only kept.
     */
    static final class SendAction implements Function0 {
        final String currentText;
        final String draftId;
        final ComposerState composerState;
        final Function2 onReaction;
        final AccountManager scopedManager;
        final Function0 afterSend;
        final String ownerId;
        final String chatId;
        final Density density;
        final MutableState fallbackMode;

        SendAction(String currentText, String draftId, ComposerState composerState, Function2 onReaction,
                AccountManager scopedManager, Function0 afterSend, String ownerId, String chatId, Density density,
                MutableState fallbackMode) {
            this.currentText = currentText;
            this.draftId = draftId;
            this.composerState = composerState;
            this.onReaction = onReaction;
            this.scopedManager = scopedManager;
            this.afterSend = afterSend;
            this.ownerId = ownerId;
            this.chatId = chatId;
            this.density = density;
            this.fallbackMode = fallbackMode;
        }

        @Override
        public Object invoke() {
            // Only whitespace-trimmed text is sent; text that is empty after trimming returns
            // before any state is touched.
            String text = currentText.trim();
            if (text.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            // The field and the draft are both cleared before the send callback runs, so the
            // callback sees an empty composer.
            TextFieldValue empty = u69.create(0L, 3, null);
            composerState.fieldValue.setValue(empty);
            composerState.draftValue.setValue(empty);
            // The trimmed text goes out, not the original currentText, together with afterSend for
            // the callback to run once sent.
            onReaction.invoke(text, afterSend);
            // The mode is stored through storeMode, so with a null manager it goes into
            // fallbackMode, and with a manager the chat's entry is removed or replaced according
            // to that mode's ordinal.
            storeMode(scopedManager, ownerId, chatId, density, fallbackMode, new ComposerExpansionState(3));
            return kotlin.Unit.INSTANCE;
        }
    }
    /**
     * The pane's content, the lambda renderPane hands to its BoxWithConstraints: ComposerReplyContent, which takes
     * renderPane's values in the same order (the reply composer's sizing, banner, mention popup, surface and panels).
     * The app state goes on as the AccountRepository the application builds, and the pane's value callbacks go on
     * as the one-argument functions the content calls.
     */
    static final class PaneContent extends ComposerReplyContent {
        PaneContent(Density density, boolean keyboardShown, boolean paneShown, Configuration configuration,
                float initialOffset, ComposerExpansionState effectiveMode, MutableState resizing,
                MutableIntState heightChanges, MutableIntState modeChanges, MutableState extraRowShown,
                Insets baseInsets, UnionInsets barInsets, MutableFloatState orientationHeight,
                MutableFloatState targetHeight, MutableState heightLocked, MutableFloatState currentHeight,
                MutableFloatState fallbackHeight, String draftId, AppMessageRecordFfi record, List entries,
                ChatSource chatSource, AccountManager accountManager, MessageTextCopy textCopy, Function0 onDeselectAll,
                boolean active, List suggestions, MutableState fieldValue, ComposerState composerState,
                ValueCallback onTextChange, FocusRequester attachmentStore, BooleanStateHolder paneVisibility,
                Recorder recorder, boolean enabled, boolean dictatingHere, ProviderState dictationState,
                SpeechController dictationSession, String currentText, boolean dictatingElsewhere,
                Function0 draftAction, MutableState loadedDraft, MutableState keyboardOpen, MutableState focusRequested,
                Function0 secondPaneAction, Function0 fourthPaneAction, Function0 fifthPaneAction,
                Function0 sixthPaneAction, ValueCallback secondPaneHandler, Function0 dictationAction,
                MutableState manualOffset, float keyboardHeight, float barsHeight, MutableState savedOffset,
                Function0 expandAction, SoftwareKeyboardController closeableHandle, Function0 closeAction,
                ViewHandle viewHandle, MutableState attachmentOffset, Function0 focusAction, Function0 firstPaneAction,
                Function0 thirdPaneAction, EnterKeyBehavior enterKeyBehavior, Function0 sendAction,
                ValueCallback resultHandler, Function0 optionalAction, MutableState overrideMode,
                AccountManager scopedManager, String ownerId, String chatId, MutableState fallbackMode,
                MutableState sheetOpen, PaneHelper paneHelper, Animatable offsetAnimator, List pendingUploads,
                ValueCallback uploadHandler, ValueCallback firstPaneHandler, float paneInset, State paneAlpha) {
            // The casts of accountManager, scopedManager and recorder throw ClassCastException for
            // any non-null object of another type, while a null passes through. Each
            // MutableFloatState is wrapped in a new AnimatableFloat, and paneHelper must be
            // non-null because its colors are read here.
            super(density, keyboardShown, paneShown, configuration, initialOffset, effectiveMode, resizing,
                    heightChanges, modeChanges, extraRowShown, baseInsets, barInsets, new AnimatableFloat(orientationHeight),
                    new AnimatableFloat(targetHeight), heightLocked, new AnimatableFloat(currentHeight),
                    new AnimatableFloat(fallbackHeight), draftId, record, entries, chatSource,
                    (AccountRepository) accountManager, textCopy, onDeselectAll, active, suggestions, fieldValue,
                    composerState, asFunction(onTextChange), attachmentStore, paneVisibility, (VoiceRecorder) recorder,
                    enabled,
                    dictatingHere, dictationState, dictationSession, currentText, dictatingElsewhere, draftAction,
                    loadedDraft, keyboardOpen, focusRequested, secondPaneAction, fourthPaneAction, fifthPaneAction,
                    sixthPaneAction, asFunction(secondPaneHandler), dictationAction, manualOffset, keyboardHeight,
                    barsHeight, savedOffset, expandAction, closeableHandle, closeAction, viewHandle, attachmentOffset,
                    focusAction, firstPaneAction, thirdPaneAction, enterKeyBehavior, sendAction,
                    asFunction(resultHandler), optionalAction, overrideMode, (AccountRepository) scopedManager, ownerId,
                    chatId, fallbackMode, sheetOpen, paneHelper.colors, offsetAnimator, pendingUploads,
                    asFunction(uploadHandler), asFunction(firstPaneHandler), paneInset, paneAlpha);
        }

        /** A value callback as the one-argument function the content invokes (null stays null: no handler). */
        private static Function1 asFunction(ValueCallback callback) {
            if (callback == null) {
                return null;
            }
            // The wrapper forwards the value to accept and returns Unit, which the Kotlin function
            // type expects.
            return value -> {
                callback.accept(value);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
