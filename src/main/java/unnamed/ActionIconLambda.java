/*
 * A two-argument composable body where the kind byte picks one of nineteen numbered content
 * variants or a default, and the flag picks between two strings, icons or states inside that
 * variant. m casts its arguments to the Composer and the changed-flags int, then switches on kind.
 * Most cases guard their content with composer.shouldExecute and call skipToGroupEnd when it
 * declines. Cases that emit different composables per flag value, or content for only one value,
 * wrap each branch in its own replace group. Two cases build vector icons on first use and keep
 * them in static caches that all instances share.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Instances are immutable: both fields are final and set once by either constructor, so one
 * instance always renders the same variant.
 */
public final class ActionIconLambda implements oy3 {

    /**
     * Values 0 to 18 select a numbered case in m. Any other value, including negative bytes, falls
     * to the default case.
     */
    public final byte kind;
    /**
     * Read once into z at the top of m. For example, in case 1 true selects the unmute string and
     * false the mute string.
     */
    public final boolean flag;

    public ActionIconLambda(byte b, boolean z) {
        this.kind = b;
        this.flag = z;
    }

    /**
     * Stores the same two fields as the first constructor, taking the arguments in a different
     * order.
     */
    public ActionIconLambda(boolean z, int i, byte b) {
        this.kind = b;
        this.flag = z;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The empty modifier that the padding and weight chains in the cases below start from.
        Modifier.Companion arrangement = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                // When the lowest two changed bits equal 2 the parameters are unchanged, so
                // shouldExecute may return false. skipToGroupEnd then lets the composer keep the
                // content it emitted last time for this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (z) {
                        // Each branch opens a replace group with its own key. The false branch
                        // opens an empty group so both paths push and pop exactly one group, and
                        // flipping the flag replaces the text's slots instead of reusing them.
                        composer.startReplaceGroup(893743859);
                        // Only the string and the composer are supplied; every other argument is
                        // left at its default.
                        TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.encrypted_backup_mismatch, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(893828427);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // No replace groups are needed here, because both flag values emit the same
                    // Text call and only the string differs, so the group shape is identical
                    // either way.
                    TextComposables.Text(NotificationUiHelpers.getStringRes(z ? R.string.chat_row_action_unmute : R.string.chat_row_action_mute, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // True shows ArchiveIcons' icon and false UnarchiveIcons' icon. The content
                    // description is null.
                    IconComposables.Icon(z ? ArchiveIcons.getIcon() : UnarchiveIcons.getIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.Text(NotificationUiHelpers.getStringRes(z ? R.string.chat_row_action_unpin : R.string.chat_row_action_pin, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // True picks PinIcons and false UnpinIcons, while in case 3 true selects the
                    // unpin string.
                    IconComposables.Icon(z ? PinIcons.getIcon() : UnpinIcons.getIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector codecHolder;
                    // True uses AttachFileIcons' icon. False uses the locally built
                    // Filled.AttachFile icon.
                    if (z) {
                        codecHolder = AttachFileIcons.getIcon();
                    } else {
                        codecHolder = AttachFileCache.cachedIcon;
                        // The cache is a static field, so it stays null only until the first
                        // build. After that, every instance and every call reuses the stored
                        // ImageVector without rebuilding the path.
                        if (codecHolder == null) {
                            // Build the icon once and cache it.
                            ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = ColorStyle.DEFAULT;
                            SolidColor solidColorBrush = xl8.create(dl1.b);
                            // The commands below collect into a fresh e07. Its node list a is then
                            // added as one path painted with the xl8.create brush, and build
                            // produces the ImageVector.
                            e07 pathBuilder = new e07();
                            pathBuilder.i(16.5f, 6.0f);
                            pathBuilder.m(11.5f);
                            pathBuilder.d(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
                            pathBuilder.k(-4.0f, -1.79f, -4.0f, -4.0f);
                            pathBuilder.l(5.0f);
                            pathBuilder.d(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                            pathBuilder.k(2.5f, 1.12f, 2.5f, 2.5f);
                            pathBuilder.m(10.5f);
                            pathBuilder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder.k(-1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder.l(6.0f);
                            pathBuilder.e(10.0f);
                            pathBuilder.m(9.5f);
                            pathBuilder.d(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
                            pathBuilder.k(2.5f, -1.12f, 2.5f, -2.5f);
                            pathBuilder.l(5.0f);
                            pathBuilder.d(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                            pathBuilder.j(7.0f, 2.79f, 7.0f, 5.0f);
                            pathBuilder.m(12.5f);
                            pathBuilder.d(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
                            pathBuilder.k(5.5f, -2.46f, 5.5f, -5.5f);
                            pathBuilder.l(6.0f);
                            pathBuilder.f(-1.5f);
                            pathBuilder.b();
                            VectorBuilder.addPath(vectorBuilder, pathBuilder.a, 0, solidColorBrush);
                            ImageVector build = vectorBuilder.build();
                            AttachFileCache.cachedIcon = build;
                            codecHolder = build;
                        }
                    }
                    // The content description follows the flag: the close string when true, attach
                    // options when false.
                    String stringRes = NotificationUiHelpers.getStringRes(z ? R.string.close : R.string.attach_options, composer);
                    // consume reads the current value of ComposeLocals.themeLocal. The icon is
                    // tinted with that theme's primary palette colour.
                    long j = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).palette.primary;
                    IconComposables.Icon(codecHolder, stringRes, PaddingModifiers.padding(arrangement, 22.0f), j, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                // Cases 6 and 7 have no shouldExecute guard. They pass the flag straight to
                // SpacerComposables.Spacer along with IntUtils.toDp(1).
                SpacerComposables.Spacer(IntUtils.toDp(1), composer, z);
                return unit;
            case 7:
                SpacerComposables.Spacer(IntUtils.toDp(1), composer, z);
                return unit;
            case 8:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // True shows the disbanded notice and false the disbanding notice.
                    String stringRes2 = NotificationUiHelpers.getStringRes(z ? R.string.conversation_disbanded_notice : R.string.conversation_disbanding_notice, composer);
                    // Starts from the empty modifier, applies weight 1, then applies xp2.d0 with
                    // 20 and 14.
                    Modifier offsetPadding = xp2.d0(PaddingModifiers.weight(arrangement, 1.0f), 20.0f, 14.0f);
                    TextStyle bodyStyle = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).typography.body;
                    // The colour is the theme's primary and the style is the theme's body
                    // typography. u09.of(3) goes in the eighth argument, and 130040 replaces the
                    // default mask used by the other Text calls.
                    TextComposables.Text(stringRes2, offsetPadding, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).palette.primary, 0L, null, null, 0L, u09.of(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector backIcon = z ? BackIcons.getIcon() : UiUtils.getSearchIcon();
                    // Each flag branch passes its own key to formatString, along with either the
                    // back string or the emoji search hint.
                    String formatString = StringFormatter.formatString(composer, z ? -1229119974 : -1229029299, z ? R.string.back : R.string.emoji_search_hint, composer, false);
                    // The tint is the theme's primary colour passed through dl1.b with 0.9f.
                    long withAlpha = dl1.b(((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).palette.primary, 0.9f);
                    IconComposables.Icon(backIcon, formatString, PaddingModifiers.padding(arrangement, 26.0f), withAlpha, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Cases 10 and 17 make the same call: StatusIcon with the flag and default
                    // arguments.
                    ChatComposablesKt.StatusIcon(z, null, false, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The two branches emit different composables, so each gets its own replace
                    // group. True shows a CircularProgress padded with 18 and given 2.0f. False
                    // shows eo9.E() tinted with dl1.c.
                    if (z) {
                        composer.startReplaceGroup(2007033607);
                        PlayerSetup.CircularProgress(PaddingModifiers.padding(arrangement, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2007164334);
                        IconComposables.Icon(eo9.E(), null, null, dl1.c, composer, 3120, 4);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This follows the same split as case 11, with a padding of 20 and dl1.c
                    // passed to the progress. The false branch shows ChatEditPolicy's icon.
                    if (z) {
                        composer.startReplaceGroup(50333117);
                        PlayerSetup.CircularProgress(PaddingModifiers.padding(arrangement, 20.0f), dl1.c, 2.0f, 0L, 0, 0.0f, composer, 438, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(50546211);
                        IconComposables.Icon(ChatEditPolicy.getIcon(), null, null, 0L, composer, 48, 12);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // True shows the hint string and false the invalid-value string.
                    TextComposables.Text(NotificationUiHelpers.getStringRes(z ? R.string.profile_nip05_hint : R.string.profile_nip05_invalid, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 14:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The flag and 3072 are handed to FadeContent along with the composer.
                    StatusPreviews.instance.FadeContent(3072, null, composer, z);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 15:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only the true branch emits ChatEditPolicy's icon, described by the selected
                    // string and tinted with the theme's secondary colour. False emits an empty
                    // group so the structure stays balanced.
                    if (z) {
                        composer.startReplaceGroup(-691350455);
                        IconComposables.Icon(ChatEditPolicy.getIcon(), NotificationUiHelpers.getStringRes(R.string.selected, composer), null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).palette.secondary, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-691125581);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same shape as case 15, but with different group keys and the icon's default
                    // tint (0L).
                    if (z) {
                        composer.startReplaceGroup(-1560095255);
                        IconComposables.Icon(ChatEditPolicy.getIcon(), NotificationUiHelpers.getStringRes(R.string.selected, composer), null, 0L, composer, 0, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1559986662);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 17:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ChatComposablesKt.StatusIcon(z, null, false, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 18:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // True shows the nsec string and false the nsec-or-npub string.
                    TextComposables.Text(NotificationUiHelpers.getStringRes(z ? R.string.nostr_nsec : R.string.nsec_or_npub, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by kind 19 and above or by negative bytes. True shows MediaUiUtils'
                // keyboard icon and false the cached Outlined.EmojiEmotions icon. The description
                // is show keyboard or open emoji picker to match.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector toggleIcon;
                    if (z) {
                        toggleIcon = MediaUiUtils.getKeyboardIcon();
                    } else {
                        toggleIcon = OutlinedIconCache.emojiEmotions;
                        // Stored in the static OutlinedIconCache.emojiEmotions, so the four paths
                        // are built at most once per null check, not once per recomposition.
                        if (toggleIcon == null) {
                            // Build the icon once and cache it: two eyes, the mouth and the face outline.
                            ImageVector.Builder vectorBuilder = VectorBuilder.create("Outlined.EmojiEmotions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = ColorStyle.DEFAULT;
                            // Each of the four paths gets its own SolidColor brush made from the
                            // same colour, dl1.b. They are added in order, so later paths draw
                            // over earlier ones.
                            long color = dl1.b;
                            SolidColor rightEyeBrush = xl8.create(color);
                            // A capacity of 32 is only a presize; each list ends up with four or
                            // five nodes.
                            ArrayList rightEye = new ArrayList<>(32);
                            rightEye.add(new PathNode.MoveTo(15.5f, 9.5f));
                            rightEye.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
                            rightEye.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                            rightEye.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                            VectorBuilder.addPath(vectorBuilder, rightEye, 0, rightEyeBrush);
                            SolidColor leftEyeBrush = xl8.create(color);
                            ArrayList leftEye = new ArrayList<>(32);
                            leftEye.add(new PathNode.MoveTo(8.5f, 9.5f));
                            leftEye.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
                            leftEye.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                            leftEye.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                            VectorBuilder.addPath(vectorBuilder, leftEye, 0, leftEyeBrush);
                            SolidColor mouthBrush = xl8.create(color);
                            ArrayList mouth = new ArrayList<>(32);
                            mouth.add(new PathNode.MoveTo(12.0f, 18.0f));
                            mouth.add(new PathNode.RelativeCurveTo(2.28f, 0.0f, 4.22f, -1.66f, 5.0f, -4.0f));
                            mouth.add(new PathNode.HorizontalTo(7.0f));
                            mouth.add(new PathNode.CurveTo(7.78f, 16.34f, 9.72f, 18.0f, 12.0f, 18.0f));
                            mouth.add(h07.c);
                            VectorBuilder.addPath(vectorBuilder, mouth, 0, mouthBrush);
                            SolidColor faceBrush = xl8.create(color);
                            // The face path is built through e07, as in the attach icon, and added
                            // last.
                            e07 face = PathFactory.startAt(11.99f, 2.0f);
                            face.c(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            face.d(0.0f, 5.52f, 4.47f, 10.0f, 9.99f, 10.0f);
                            face.c(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                            face.c(22.0f, 6.48f, 17.52f, 2.0f, 11.99f, 2.0f);
                            face.b();
                            face.i(12.0f, 20.0f);
                            face.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            face.d(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                            face.k(8.0f, 3.58f, 8.0f, 8.0f);
                            face.c(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f);
                            face.b();
                            VectorBuilder.addPath(vectorBuilder, face.a, 0, faceBrush);
                            toggleIcon = vectorBuilder.build();
                            OutlinedIconCache.emojiEmotions = toggleIcon;
                        }
                    }
                    IconComposables.Icon(toggleIcon, NotificationUiHelpers.getStringRes(z ? R.string.show_keyboard : R.string.open_emoji_picker, composer), PaddingModifiers.padding(arrangement, 22.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
