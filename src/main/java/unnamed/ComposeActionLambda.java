/*
 * Draws one of many small composable bodies, picked by a byte fixed at construction, so one class
 * can serve as many three-argument composable lambdas. Each call gets a scope or value, the
 * Composer and an int of change flags. The chosen case casts them and asks composer.shouldExecute
 * whether to draw; if not, it calls skipToGroupEnd so the composer moves past the group. Most
 * cases draw one button label from a string resource. Others forward to section, list, snackbar,
 * icon or delivery-status composables, and case 21 emits its own box layout node. Every case
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;

/**
 * The caller picks the body when it creates the instance, and a given instance always runs the
 * same branch, because invoke switches only on the final caseIndex.
 */
public final class ComposeActionLambda implements TriFunction {
    /**
     * Selects the branch in invoke; 19, negatives and anything above 28 reach the default branch,
     * which shows the open-settings label.
     */
    public final byte caseIndex;

    /**
     * Any byte is accepted; an unlisted value is not an error, it just selects the default label.
     */
    public ComposeActionLambda(byte b) {
        this.caseIndex = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = caseIndex;
        // The empty Modifier that cases 20, 21 and 28 start their modifier chains from.
        Modifier.Companion companion = Modifier.Companion;
        // Only cases 21 and 28 use i, as the flag value 2 recorded when their argument did not
        // change.
        int i = 2;
        Unit unit = Unit.INSTANCE;
        // z and z2 never change, so each ternary of the form cond ? z : z2 below reduces to cond
        // itself.
        boolean z = true;
        boolean z2 = false;
        switch (b) {
            case 0:
                RowScope getSpan = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null scope before anything is drawn;
                // the scope is not otherwise used in this case.
                getSpan.getClass();
                // The body runs unless the flags masked with 17 equal 16, the value that tells the
                // composer nothing changed and it may skip. Worked: flags 16 give 16 & 17 = 16, so
                // false is passed; flags 17 give 17 and flags 0 give 0, both passing true. The low
                // bit is passed separately as the second argument.
                if (composer.shouldExecute((intValue & 17) != 16 ? z : z2, intValue & 1)) {
                    // Resolves the string resource within the composition and shows it with every
                    // other Text argument at 0 or null; the text-only cases below pass the same
                    // trailing arguments and differ only in the string.
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.app_self_update_open_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Skipping must still move the composer past this group, which skipToGroupEnd
                    // does while keeping what was drawn before.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same pattern as case 0 with the shared cancel label, which cases 4, 6, 7, 11, 13 and
            // 24 also show.
            case 1:
                RowScope getSpan2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                getSpan2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16 ? z : z2, intValue2 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.cancel, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Retry label; cases 0, 2, 3 and 5 each show a different app_self_update string.
            case 2:
                RowScope getSpan3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                getSpan3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16 ? z : z2, intValue3 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.app_self_update_retry, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope getSpan4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                getSpan4.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16 ? z : z2, intValue4 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.app_self_update_cancel, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Same steps as case 1; the caseIndex chosen at construction is the only difference.
            case 4:
                RowScope getSpan5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                getSpan5.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16 ? z : z2, intValue5 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.cancel, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Install label for the app self-update flow.
            case 5:
                RowScope getSpan6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                getSpan6.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16 ? z : z2, intValue6 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.app_self_update_install, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope getSpan7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                getSpan7.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16 ? z : z2, intValue7 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.cancel, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope getSpan8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                getSpan8.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16 ? z : z2, intValue8 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.cancel, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // SectionScope receiver; the skip test passes the comparison directly instead of
            // through z and z2, which gives the same result, and the subtitle composable gets 0 as
            // its flags.
            case 8:
                SectionScope boxScope = (SectionScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    MediaAutoDownloadSectionsKt.showAutoDownloadSubtitle(0, composer9);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Same as case 8 but draws the media quality footer.
            case 9:
                SectionScope boxScope2 = (SectionScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    MediaAutoDownloadSectionsKt.showMediaQualityFooter(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Stop action label for media auto-download.
            case 10:
                RowScope getSpan9 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                getSpan9.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16 ? z : z2, intValue11 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.media_auto_download_stop_action, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope getSpan10 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                getSpan10.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16 ? z : z2, intValue12 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.cancel, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Uses the platform's android.R.string.ok rather than an app string.
            case 12:
                RowScope getSpan11 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                getSpan11.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16 ? z : z2, intValue13 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(android.R.string.ok, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Cancel label again; because the string is picked per case, these cases cannot be
            // merged without changing which byte a caller passes.
            case 13:
                RowScope getSpan12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                getSpan12.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16 ? z : z2, intValue14 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.cancel, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Unlike the label cases, this body depends on its argument, so it records whether the
            // snackbar data changed before deciding to skip.
            case 14:
                SnackbarData snackbarHostState = (SnackbarData) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                snackbarHostState.getClass();
                // Flags with mask 6 still at zero mean the caller gave no change state for the
                // argument, so the composer is asked: 4 if changed, 2 if the same.
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer15.changed(snackbarHostState) ? 4 : 2;
                }
                // With the argument's bits included, the mask becomes 19 and the skip value 18,
                // which is 16 plus the same-value bit 2. Worked: flags 16 with unchanged data
                // become 18, and 18 & 19 = 18 passes false; with changed data they become 20, and
                // 20 & 19 = 16 passes true.
                if (composer15.shouldExecute((intValue15 & 19) != 18 ? true : z2, intValue15 & 1)) {
                    // Only the argument's change bits, mask 14, are forwarded to showSnackbars.
                    UiUtils.showSnackbars(snackbarHostState, composer15, intValue15 & 14);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // obj is itself a composable Function2 that takes (Composer, flags); it is compared by
            // instance with changedInstance, so a new lambda object counts as changed even if it
            // does the same thing.
            case 15:
                Function2 startRestartGroup = (Function2) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer16.changedInstance(startRestartGroup) ? 4 : 2;
                }
                // Same 19 and 18 test as case 14, applied to the function's change bits.
                if (composer16.shouldExecute((intValue16 & 19) != 18 ? true : z2, intValue16 & 1)) {
                    // Runs the passed content with this composer and only its own change bits
                    // (mask 14); case 16 repeats this exactly.
                    startRestartGroup.invoke(composer16, Integer.valueOf(intValue16 & 14));
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Function2 startRestartGroup2 = (Function2) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer17.changedInstance(startRestartGroup2) ? 4 : 2;
                }
                if (composer17.shouldExecute((intValue17 & 19) != 18 ? true : z2, intValue17 & 1)) {
                    startRestartGroup2.invoke(composer17, Integer.valueOf(intValue17 & 14));
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Reset-to-default label; case 18 shows the apply-color label in the same way.
            case 17:
                RowScope getSpan13 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                getSpan13.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16 ? z : z2, intValue18 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.reset_to_default, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope getSpan14 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                getSpan14.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16 ? z : z2, intValue19 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.apply_color, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Icon first, then its label, both in the same RowScope, so the call order sets their
            // order in the row.
            case 20:
                RowScope getSpan16 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                getSpan16.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16 ? z : z2, intValue21 & 1)) {
                    IconComposables.Icon(ChatIcons.newChatIcon(), null, null, 0L, composer21, 48, 12);
                    TextComposables.Text(PathArcHelper.label(companion, 8.0f, composer21, R.string.new_chat, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // The delivery state is compared by its ordinal, so two values count as changed only
            // when their ordinals differ.
            case 21:
                DeliveryState state = (DeliveryState) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                state.getClass();
                if ((intValue22 & 6) == 0) {
                    intValue22 |= composer22.changed(state.ordinal()) ? 4 : i;
                }
                // Same flag test as case 14: with an unchanged state, 16 | 2 = 18 lets the
                // composer skip.
                if (composer22.shouldExecute((intValue22 & 19) != 18, intValue22 & 1)) {
                    // The modifier lambda is created once per slot: the first pass finds
                    // EmptySlot.EMPTY, builds StateLambda((byte) 21) and stores it, and later
                    // passes get that stored instance back instead of a new one.
                    Object rememberedValue = composer22.rememberedValue();
                    if (rememberedValue == EmptySlot.EMPTY) {
                        rememberedValue = new StateLambda((byte) 21);
                        composer22.updateRememberedValue(rememberedValue);
                    }
                    Modifier applyContentModifier = ModifierExtensions.applyContentModifier(companion, (Function1) rememberedValue);
                    // The measure policy, key hash, composition locals and materialized modifier
                    // are all gathered before startNode, because each is written onto the node
                    // right after it is created or reused.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.defaultAlignment, false);
                    // The composer's long key hash is narrowed to an int with Long.hashCode before
                    // it is stored on the node.
                    int hash = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer22.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifiers.withComposedModifierGroup(composer22, applyContentModifier);
                    Constants.root.getClass();
                    // Emit the layout node: create it while inserting, reuse it otherwise.
                    composer22.startNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(ComposeKeys.Constructor);
                    } else {
                        composer22.useNode();
                    }
                    // Each call pairs one node property key with its value for the node just
                    // created or reused; they come before the content so the node is set up before
                    // anything is emitted inside it.
                    CoroutineTimeouts.updateIfChanged(Keys.SetMeasurePolicy, composer22, rememberBoxMeasurePolicy);
                    CoroutineTimeouts.updateIfChanged(Keys.SetLocalMap, composer22, currentCompositionLocalMap);
                    Integer valueOf = hash;
                    CoroutineTimeouts.updateIfChanged(Keys.SetCompositeKeyHash, composer22, valueOf);
                    CoroutineTimeouts.applyEmptyUpdate(composer22);
                    CoroutineTimeouts.updateIfChanged(Keys.SetModifier, composer22, materializeModifier);
                    // Drawn between startNode and endNode, so the status becomes the box's
                    // content; colors come from the theme read through ComposeLocals.localTheme,
                    // and only the state's change bits are forwarded.
                    MessageStatusUi.renderDeliveryStatus(state, ((ThemeHolder) composer22.consume(ComposeLocals.localTheme)).colors.deliveryColors, composer22, intValue22 & 14);
                    // Closes the node opened by startNode; it has to follow the content so the
                    // content ends up inside the box.
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // A literal '@' label; it passes 6 as the text's flags where the resource-based labels
            // pass 0.
            case 22:
                RowScope getSpan17 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                getSpan17.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16 ? z : z2, intValue23 & 1)) {
                    TextComposables.Text("@", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope getSpan18 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                getSpan18.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16 ? z : z2, intValue24 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.invited, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Cancel label, same as case 1.
            case 24:
                RowScope getSpan19 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                getSpan19.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16 ? z : z2, intValue25 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.cancel, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // LazyItemScope receiver for list items; cases 25 to 27 draw a loading placeholder,
            // the contacts section title and a searching indicator.
            case 25:
                LazyItemScope boxScope3 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                boxScope3.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    ChatComposablesKt.RecipientPreviewLoading(null, composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                LazyItemScope boxScope4 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                boxScope4.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    ChatComposablesKt.SectionTitle(NotificationUiHelpers.getStringRes(R.string.contacts, composer27), null, composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                LazyItemScope boxScope5 = (LazyItemScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                boxScope5.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    SearchIndicators.showSearchIndicator(R.string.user_search_searching, 48, 0, composer28, true);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // The icon is compared with changed, not changedInstance, and it gets no getClass
            // check, so a null icon fails only when icon.icon is read.
            case 28:
                IconSource icon = (IconSource) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                if ((intValue29 & 6) == 0) {
                    intValue29 |= composer29.changed(icon) ? 4 : i;
                }
                if (composer29.shouldExecute((intValue29 & 19) != 18, intValue29 & 1)) {
                    // Builds the modifier in order: fixed width, weight 1, padding, then a shadow
                    // drawn from icon.icon, and hands the result to provideDefaults.
                    Modifier weight = SizeModifiers.sizeModifier(companion, 0.0f, Sizes.WIDTH, 1);
                    Modifier materialized = ModifierDecorations.withShadow(PaddingModifiers.padding(PaddingModifiers.weight(weight, 1.0f), Sizes.PADDING), icon.icon, SqlExecutor.DEFAULT);
                    ElementDefaults.provideDefaults(materialized, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Handles 19 and every value not listed above, showing the open-settings label.
            default:
                RowScope getSpan20 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                getSpan20.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16 ? z : z2, intValue30 & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.open_settings, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
