/*
 * Supplies small Compose content slots, each a no-argument composable that receives the composer
 * and an integer of changed flags. The constructor fixes one byte variant, and invoke switches on
 * it to emit one label text, one icon, nothing at all, or (variant 4) a layout node with a
 * center-aligned measure policy that wraps a badge icon. Every branch follows the same pattern: it
 * asks the composer whether it must execute, then either emits its content or skips to the group
 * end, and it always returns Unit. Strings are resource lookups made through the composer, except
 * for one literal placeholder.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Small composable pieces (labels and icons); {@link #variant} selects which one is rendered.
 */
public final class ChatSettingsStringsContent implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 each have their own case. Any other value, such
     * as 29 or a negative byte, falls to the default, which shows the deselect-all label. It is
     * fixed at construction, so one instance always renders the same piece.
     */
    public final byte variant;

    /**
     * The variant is the only state held. Everything else, including strings and theme values, is
     * read from the composer each time invoke runs.
     */
    public ChatSettingsStringsContent(byte variant) {
        this.variant = variant;
    }

    /**
     * Compose calls this with p0 as the Composer and p1 as a boxed Integer of changed flags. A
     * value of the wrong type throws ClassCastException, and a null p1 fails on unboxing. The
     * result is Unit.INSTANCE whichever branch runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cases are not listed in numeric order (24 comes first), but a switch does not depend
        // on that order. A new variant needs its own case label, and it must avoid 0 to 28.
        switch (this.variant) {
            // Close icon whose spoken description comes from the close string resource.
            case 24: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // This is the usual Compose skip check. The first argument is false only when the
                // low two bits of changed equal 2, and bit 0 is passed on as the second argument.
                // For example, changed = 2 gives (2 & 3) == 2, so false is passed and the composer
                // may skip. With changed = 0 or 3, true is passed and the icon is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconComposables.icon(CloseIcon.get(), NotificationUiHelpers.stringResource(R.string.close, composer), null, 0L, composer, 0, 12);
                } else {
                    // Skipping keeps whatever this group emitted in the previous composition, so
                    // the icon stays without being recomposed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 0 emits nothing even when it executes. It still performs the skip check so
            // that its group is handled like the others. Variant 3 is identical.
            case 0: {
                Composer composer2 = (Composer) p0;
                int changed2 = (Integer) p1;
                if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) p0;
                int changed3 = (Integer) p1;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // A plain label passes only the resolved string and null or zero for every
                    // other parameter. The look therefore comes from whatever defaults
                    // TextComposables.text applies.
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_bubble_colors, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer4 = (Composer) p0;
                int changed4 = (Integer) p1;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Back icon with the back string as its description. Variants 10 and 19 emit
                    // exactly the same icon and description.
                    IconComposables.icon(BackIcon.get(), NotificationUiHelpers.stringResource(R.string.back, composer4), null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer5 = (Composer) p0;
                int changed5 = (Integer) p1;
                if (!composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer6 = (Composer) p0;
                int changed6 = (Integer) p1;
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // The measure policy, key hash, composition locals and modifier are all
                    // computed before the node starts, because the setters below apply them to the
                    // node as soon as it exists.
                    MeasurePolicy measurePolicy = ElementDefaults.resolveDefault(Alignments.CENTER, false);
                    // The composite key hash identifies this position in the composition.
                    // Long.hashCode folds it to an int, which is then stored on the node.
                    int keyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    // The empty modifier is materialized against this composer, so the node
                    // receives a resolved modifier value.
                    Modifier modifier = UiUtils.materializeModifier(composer6, EmptyModifier.INSTANCE);
                    // Emits a layout node that hosts the icon
                    composer6.startReusableNode();
                    // On first composition the node is built from the layout-node factory. On
                    // recomposition the existing node is reused, so the setters below update it
                    // instead of creating a new one.
                    if (composer6.getInserting()) {
                        composer6.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer6.useNode();
                    }
                    // Properties are set after the create-or-reuse step and before any child is
                    // emitted. That way the measure policy, locals, key hash and modifier are in
                    // place when the icon is added.
                    Updater.set(NodeSetters.SET_MEASURE_POLICY, composer6, measurePolicy);
                    Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer6, localMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(NodeSetters.SET_KEY_HASH, composer6, keyHashValue);
                    Updater.updateCompositeKeyHash(composer6);
                    Updater.set(NodeSetters.SET_MODIFIER, composer6, modifier);
                    // The badge icon has no content description, so it is visual only. Its size
                    // modifier fixes it at a single size of 22.
                    IconComposables.icon(BadgeIcon.get(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 22.0f), 0L, composer6, 432, 8);
                    // This closes the node opened by startReusableNode, and the icon composed
                    // between the two calls becomes its child. Dropping either call would leave
                    // the composer's groups unbalanced.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer7 = (Composer) p0;
                int changed7 = (Integer) p1;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // Label text for the custom hex color entry, taken from a resource like the
                    // other labels.
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.custom_hex_color, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer8 = (Composer) p0;
                int changed8 = (Integer) p1;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    // The placeholder is a literal rather than a resource, so it reads the same in
                    // every locale. It is also the only text call here that passes 6 instead of 0
                    // as its changed flags.
                    TextComposables.text("#RRGGBB", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer9 = (Composer) p0;
                int changed9 = (Integer) p1;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // The icon comes from UiUtils.hexFieldIcon(). Its null description makes it
                    // purely decorative.
                    IconComposables.icon(UiUtils.hexFieldIcon(), null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer10 = (Composer) p0;
                int changed10 = (Integer) p1;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // QR code icon, described with the scan_qr_code string for accessibility.
                    IconComposables.icon(QrCodeIcon.get(), NotificationUiHelpers.stringResource(R.string.scan_qr_code, composer10), null, 0L, composer10, 0, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer11 = (Composer) p0;
                int changed11 = (Integer) p1;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    String comingSoon = NotificationUiHelpers.stringResource(R.string.coming_soon, composer11);
                    ProvidableCompositionLocal themeLocal = ComposeLocals.LocalTheme;
                    // The theme composition local is consumed twice: once for the small label
                    // style and once for the muted text color. A theme change therefore refreshes
                    // both values.
                    TextStyle style = ((ThemeHolder) composer11.consume(themeLocal)).typography.smallLabel;
                    long color = ((ThemeHolder) composer11.consume(themeLocal)).colors.mutedText;
                    // Unlike the plain labels, this call passes a padding modifier of 8 and 2, the
                    // muted color and the theme style. Because of that, its trailing mask differs
                    // from the 262142 used elsewhere.
                    TextComposables.text(comingSoon, PaddingModifiers.padding(EmptyModifier.INSTANCE, 8.0f, 2.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer11, 0, 0, 131064);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer12 = (Composer) p0;
                int changed12 = (Integer) p1;
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    IconComposables.icon(BackIcon.get(), NotificationUiHelpers.stringResource(R.string.back, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer13 = (Composer) p0;
                int changed13 = (Integer) p1;
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    // Variants 11 to 16 are folder-related labels: name, description, keyword,
                    // keyword hint, the included-by-rule note, and the new-folder text. Each is
                    // plain resource text.
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_folder_name_label, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer14 = (Composer) p0;
                int changed14 = (Integer) p1;
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_folder_description_label, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer15 = (Composer) p0;
                int changed15 = (Integer) p1;
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_folder_keyword_label, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer16 = (Composer) p0;
                int changed16 = (Integer) p1;
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_folder_keyword_hint, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer17 = (Composer) p0;
                int changed17 = (Integer) p1;
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_folder_included_by_rule, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer18 = (Composer) p0;
                int changed18 = (Integer) p1;
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    // The chat_folder_new string also serves as the icon description in variant
                    // 20, so changing that resource affects both.
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_folder_new, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer19 = (Composer) p0;
                int changed19 = (Integer) p1;
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    // Add icon with no description. Variant 20 shows the same image but gives it
                    // the new-folder description.
                    IconComposables.icon(AddIcon.get(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer20 = (Composer) p0;
                int changed20 = (Integer) p1;
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    // Title label for the folders list, taken from chat_folders_title.
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_folders_title, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer21 = (Composer) p0;
                int changed21 = (Integer) p1;
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    IconComposables.icon(BackIcon.get(), NotificationUiHelpers.stringResource(R.string.back, composer21), null, 0L, composer21, 0, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer22 = (Composer) p0;
                int changed22 = (Integer) p1;
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    IconComposables.icon(AddIcon.get(), NotificationUiHelpers.stringResource(R.string.chat_folder_new, composer22), null, 0L, composer22, 0, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer23 = (Composer) p0;
                int changed23 = (Integer) p1;
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    // The image is whatever j7b.e() returns. Its spoken description is the actions
                    // string.
                    IconComposables.icon(j7b.e(), NotificationUiHelpers.stringResource(R.string.actions, composer23), null, 0L, composer23, 0, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer24 = (Composer) p0;
                int changed24 = (Integer) p1;
                if (composer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    // Variants 22 and 23 are the edit and delete labels, each rendered by its own
                    // instance.
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.edit, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer25 = (Composer) p0;
                int changed25 = (Integer) p1;
                if (composer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.delete, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer26 = (Composer) p0;
                int changed26 = (Integer) p1;
                if (composer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    // Variants 25 to 28 pair a text with a decorative icon: first the mark-unread
                    // text and icon, then the add-to-folder text with a folder icon.
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_row_action_mark_unread, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer27 = (Composer) p0;
                int changed27 = (Integer) p1;
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    IconComposables.icon(MarkUnreadIcon.get(), null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer28 = (Composer) p0;
                int changed28 = (Integer) p1;
                if (composer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_list_action_add_to_folder, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer29 = (Composer) p0;
                int changed29 = (Integer) p1;
                if (composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    IconComposables.icon(FolderIcon.get(), null, null, 0L, composer29, 48, 12);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The default catches every variant without an explicit case and shows the
            // deselect-all label. An unexpected variant value therefore renders this text instead
            // of failing.
            default: {
                Composer composer30 = (Composer) p0;
                int changed30 = (Integer) p1;
                if (composer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    TextComposables.text(NotificationUiHelpers.stringResource(R.string.chat_list_deselect_all, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
