/*
 * Jetpack Compose row and field functions for list screens, plus three plain helpers: an OkHttp
 * task-queue log line, a six-character duration string and a per-index list builder. The ten
 * functions that call startRestartGroup share one cycle. Each folds the caller's $changed bits and
 * its own composer comparisons into a dirty mask, then either emits its layout nodes or skips to
 * the group end. Each then closes the group and registers a restart lambda that calls it again
 * with the same arguments. Some rows reuse others: GroupActions emits up to four ActionRow calls,
 * DetailsRow and settingsRow delegate to LabeledListItem, and sectionHeader delegates to
 * SectionTitle. Colors and text styles come from the ThemeHolder read through
 * ComposeLocals.localTheme.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Logger;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.semantics.Role;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import androidx.compose.material3.TextFieldColors;

/**
 * Only static members are declared, and the class is abstract, so callers use it as a namespace
 * and never create an instance.
 */
public abstract class ChatComposablesKt {

    /**
     * Built once in the static block: a ComposableLambdaImpl with fixed key -503704656 around a
     * GroupDialogContent of kind 2, with the tracked flag false.
     */
    public static final ComposableLambdaImpl placeholderLambda;

    /**
     * Built once in the static block with fixed key -503704656's sibling key 1385584518 around an
     * ActionLabelContent of kind 1, also with the tracked flag false.
     */
    public static final ComposableLambdaImpl emptyLambda;

    static {
        GroupDialogContent groupDialog = new GroupDialogContent((byte) 2);
        placeholderLambda = new ComposableLambdaImpl(-503704656, false, groupDialog);

        ActionLabelContent actionLabel = new ActionLabelContent((byte) 1);
        emptyLambda = new ComposableLambdaImpl(1385584518, false, actionLabel);
    }

    /**
     * $changed holds a 3-bit slot per parameter for name through onClick (slots 0 to 9, bit 0
     * being the force flag), and $changed1 holds onLongPress, onCopy and trailingContent in its
     * slots 0 to 2. Bit i of $default marks parameter i as omitted. Bits 0 to 3 are never tested,
     * so name, subtitle, initials and avatarUrl have no defaults.
     */
    public static final void UserListItem(String name, String subtitle, String initials, String avatarUrl,
                                          ImageBitmap avatarPainter, boolean isFollowing, Boolean selected,
                                          Modifier modifier, boolean enabled, Function0 onClick, Function0 onLongPress,
                                          Function0 onCopy, Function2 trailingContent, Composer composer, int $changed,
                                          int $changed1, int $default) {
        // Dereferencing name and initials first makes a null fail with NullPointerException before
        // any group is opened. subtitle and avatarUrl are allowed to be null.
        name.getClass();
        initials.getClass();
        composer.startRestartGroup(-1655411203);
        int dirty;
        // A slot whose low two bits are 0 is unknown to the caller, so the composer compares it
        // with the stored value and writes 4 (different) or 2 (same). For name, slot 0 occupies
        // bits 1 to 3 (mask 0xe). For subtitle, slot 1 gives 32 or 16.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(initials) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(avatarUrl) ? 2048 : 1024;
        }
        // An omitted parameter gets 6 in its slot (0x6000 for slot 4), which counts as unchanged
        // for skipping. Its real default value is filled in only inside the executing branch
        // below.
        int painterDefault = $default & 0x10;
        if (painterDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            // The slot's fourth bit (0x8000) chooses between comparing the bitmap with changed and
            // comparing it with changedInstance.
            dirty |= ((0x8000 & $changed) == 0 ? composer.changed(avatarPainter) : composer.changedInstance(avatarPainter)) ? 16384 : 8192;
        }
        int followingDefault = $default & 0x20;
        if (followingDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.changed(isFollowing) ? 131072 : 65536;
        }
        int selectedDefault = $default & 0x40;
        Boolean selectedValue;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
            selectedValue = selected;
        } else {
            selectedValue = selected;
            if (($changed & 0x180000) == 0) {
                dirty |= composer.changed(selected) ? 1048576 : 524288;
            }
        }
        int modifierDefault = $default & 0x80;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            if (($changed & 0xc00000) == 0) {
                dirty |= composer.changed(modifier) ? 8388608 : 4194304;
            }
        }
        int enabledDefault = $default & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.changed(enabled) ? 67108864 : 33554432;
        }
        int onClickDefault = $default & 0x200;
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        int onLongPressDefault = $default & 0x400;
        // onLongPress and onCopy are compared on every call without testing the caller's bits
        // first. trailingContent is compared only when its slot in $changed1 (0x180) is unknown.
        int dirty1;
        if (onLongPressDefault != 0) {
            dirty1 = $changed1 | 6;
        } else {
            dirty1 = $changed1 | (composer.changedInstance(onLongPress) ? 4 : 2);
        }
        int onCopyDefault = $default & 0x800;
        if (onCopyDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.changedInstance(onCopy) ? 32 : 16;
        }
        int trailingDefault = $default & 0x1000;
        if (trailingDefault != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(trailingContent) ? 256 : 128;
        }
        Function2 trailingSlot;
        Function0 copyClick;
        Function0 longPressClick;
        Function0 click;
        ImageBitmap painter;
        // 0x12492493 keeps the force bit plus the low bit of all ten slots, and 306783378 is
        // 0x12492492. The body is therefore skipped only when the force bit is clear and every
        // slot is 2 or 6. One slot of 4 (changed) or 0 (unknown) runs it, and the same holds for
        // the three slots of dirty1 against 0x93 and 146. dirty & 1 passes the force flag.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // Defaults for omitted parameters are applied here: no painter, not following, no
            // selection, Modifier.Companion, enabled true, and no callbacks or trailing content.
            painter = painterDefault != 0 ? null : avatarPainter;
            if (followingDefault != 0) {
                isFollowing = false;
            }
            if (selectedDefault != 0) {
                selectedValue = null;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierValue = emptyModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onClickDefault != 0) {
                click = null;
            } else {
                click = onClick;
            }
            if (onLongPressDefault != 0) {
                longPressClick = null;
            } else {
                longPressClick = onLongPress;
            }
            if (onCopyDefault != 0) {
                copyClick = null;
            } else {
                copyClick = onCopy;
            }
            trailingSlot = trailingDefault != 0 ? null : trailingContent;
            // The text built from R.string.copy is used only as the copy label passed to the
            // subtitle's click modifier.
            String copyLabel = gj5.r0(R.string.copy, composer);
            String followingLabel;
            // Both branches open a replace group with its own key, so switching isFollowing
            // replaces that content instead of reusing it. The empty group keeps the group
            // structure the same shape in the else branch.
            if (isFollowing) {
                followingLabel = ComposerGroups.stringResourceInGroup(composer, -1540102146, R.string.user_search_you_follow,
                        composer, false);
            } else {
                composer.startReplaceGroup(-1540027095);
                composer.endReplaceGroup();
                followingLabel = null;
            }
            int role;
            // A non-null selected value switches the role passed to the click modifiers from 0 to
            // 1. Either Boolean value counts; only null keeps role 0.
            if (selectedValue == null) {
                role = 0;
            } else {
                role = 1;
            }
            Modifier rowModifier = fi8.j(fi8.f(modifierValue, 1.0F), 64.0F, 0.0F, 2);
            // With both callbacks, w79.I gets onLongPress and onClick. With only onClick, w79.E
            // gets it. When onClick is null the row gets no click modifier, so an onLongPress
            // given alone has no effect.
            if (click != null && longPressClick != null) {
                rowModifier = w79.I(rowModifier, enabled, null, fx7.box(role), null, longPressClick, click, 234);
            } else if (click != null) {
                rowModifier = w79.E(rowModifier, enabled, null, fx7.box(role), click, 10);
            }
            rowModifier.getClass();
            // The semantics wrapper from z78.b is added only when a following label or a selection
            // exists, and RowSemanticsLambda receives both, either of which may be null. 16 and 8
            // then go to xp2.d0 in every case.
            Modifier paddedModifier = xp2.d0(followingLabel != null || selectedValue != null
                    ? z78.b(rowModifier, true, new RowSemanticsLambda(followingLabel, selectedValue, (byte) 23))
                    : rowModifier, 16.0F, 8.0F);
            Alignment.Vertical verticalAlignment = nj1.k0;
            // The row spaces its children 16 apart and aligns them vertically with nj1.k0.
            MeasurePolicy rowPolicy = ny7.a(Arrangement2.spacedBy(16.0F), verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = uo4.Y(composer, paddedModifier);
            cq1.i.getClass();
            // Each layout node is emitted in a fixed order. It starts a reusable node, creates it
            // on first composition or reuses it otherwise, and then sets measure policy,
            // composition locals, composite key hash and modifier through the o56 setters. This
            // node is closed by the last endNode of the executing branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = jw4.R0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = o56.e0;
            lc9.e(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = o56.d0;
            lc9.e(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setHash = o56.f0;
            lc9.e(setHash, composer, rowHashValue);
            lc9.d(composer);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, composer, rowNodeModifier);
            // The 48 box stacks the avatar and the optional following badge with nj1.Y as
            // alignment. It is closed right after the badge.
            Modifier avatarBoxModifier = fi8.p(emptyModifier, 48.0F);
            MeasurePolicy boxPolicy = fq0.c(nj1.Y, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = uo4.Y(composer, avatarBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            lc9.e(setMeasurePolicy, composer, boxPolicy);
            lc9.e(setLocals, composer, boxLocals);
            Formatter2.updateCompositeKeyHash(boxHash, composer, setHash, composer);
            lc9.e(setModifier, composer, boxNodeModifier);
            // The Avatar flags are copied from the dirty slots. name stays in slot 0, initials
            // moves from slot 2 to slot 1 through >> 3 and 0x70, the fixed 48.0F size is marked
            // static with 0x180, and avatarPainter keeps slot 4 (0xe000).
            int nameFlags = dirty & 0xe;
            int shiftedFlags = dirty >> 3;
            // A painter takes priority: the URL is forwarded only when avatarUrl is non-null and
            // painter is null, so a row given both draws only the painter.
            AvatarKt.Avatar(name, initials, 48.0F, avatarUrl != null && painter == null ? avatarUrl : null, painter,
                    composer, nameFlags | 0x180 | shiftedFlags & 0x70 | dirty & 0xe000, 0);
            if (isFollowing) {
                composer.startReplaceGroup(-1774473256);
                Alignment badgeAlignment = nj1.i0;
                FollowingBadgeKt.FollowingBadge(sq0.a.align(emptyModifier, badgeAlignment), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1774378117);
                composer.endReplaceGroup();
            }
            composer.endNode();

            // The text column takes weight 1.0 with fill true, so it uses whatever width the
            // avatar and trailing content leave.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = vl1.a(Arrangement2.spacedBy(2.0F), nj1.m0, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = uo4.Y(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            lc9.e(setMeasurePolicy, composer, columnPolicy);
            lc9.e(setLocals, composer, columnLocals);
            Formatter2.updateCompositeKeyHash(columnHash, composer, setHash, composer);
            lc9.e(setModifier, composer, columnNodeModifier);

            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;

            // The name text reuses nameFlags because name sits in slot 0 both here and in the text
            // call.
            h79.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                ((ThemeHolder) composer.consume(themeLocal)).typography.body, composer, nameFlags, 24960,
                110590);

            // With a null subtitle the column holds only the name, in an empty replace group with
            // its own key.
            if (subtitle != null) {
                composer.startReplaceGroup(-1545212606);
                TextStyle subtitleStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodySecondary;
                long subtitleColor = ((ThemeHolder) composer.consume(themeLocal)).colors.mutedContent;

                Modifier subtitleModifier;
                // A subtitle equal to the following label gets only the remembered semantics
                // modifier and is never a copy target, even when onCopy is set. Otherwise the
                // subtitle becomes clickable only when copyClick is non-null.
                if (followingLabel != null && subtitle.equals(followingLabel)) {
                    composer.startReplaceGroup(-1544851022);
                    // The value is compared with iq1.a, and a new ViewAndErrorMapper is stored
                    // only when they match. Later recompositions therefore get the same Function1
                    // instance back from the slot table.
                    Object cached = composer.rememberedValue();
                    if (cached == iq1.a) {
                        cached = new ViewAndErrorMapper((byte) 29);
                        composer.updateRememberedValue(cached);
                    }
                    subtitleModifier = z78.a(emptyModifier, (Function1) cached);
                    composer.endReplaceGroup();
                }
                else if (copyClick == null) {
                    composer.startReplaceGroup(-1544728789);
                    composer.endReplaceGroup();
                    subtitleModifier = emptyModifier;
                }
                else {
                    composer.startReplaceGroup(-1544648127);
                    composer.endReplaceGroup();
                    // The copy modifier uses the row's enabled flag, the copy label and role 0, so
                    // a disabled row also disables copying.
                    subtitleModifier = w79.E(fi8.f(emptyModifier, 1.0F), enabled, copyLabel, fx7.box(0), copyClick, 8);
                }

                // subtitle's flags come from slot 1 moved to slot 0 by the earlier >> 3.
                h79.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, null, subtitleStyle, composer, shiftedFlags & 0xe, 24960, 110584);

                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1544206005);
                composer.endReplaceGroup();
            }

            // This endNode closes the text column. The one after the trailing slot closes the
            // outer row.
            composer.endNode();

            // Trailing content runs after the column closes, so it is laid out as the row's last
            // child. Its flags come from $changed1 slot 2 moved to slot 0 through >> 6 and 0xe.
            if (trailingSlot == null) {
                composer.startReplaceGroup(-2020596808);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-896464535);
                Formatter2.invokeContent(dirty1 >> 6 & 0xe, trailingSlot, composer, false);
            }

            composer.endNode();
        } else {
            // When skipped, the raw arguments are kept so the restart lambda below receives
            // exactly what this call received.
            composer.skipToGroupEnd();
            painter = avatarPainter;
            click = onClick;
            longPressClick = onLongPress;
            copyClick = onCopy;
            trailingSlot = trailingContent;
        }
        // endRestartGroup returns null when nothing in the body was read in a way that needs
        // recomposition, so a restart is registered only when a scope exists.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserListItemRestart(name, subtitle, initials, avatarUrl, painter, isFollowing, selectedValue,
                    modifierValue, enabled, click, longPressClick, copyClick, trailingSlot, $changed, $changed1,
                    $default));
        }
    }

    /**
     * In slot order the parameters are icon 0, title 1, modifier 2, enabled 3, loading 4 and
     * onClick 5, unlike the Java signature order. Only the modifier has a default ($default bit
     * 2). The row itself is drawn by LabeledListItem with the accent color for both icon and
     * title.
     */
    public static final void DetailsRow(int $changed, int $default, Function0 onClick, Composer composer, ImageVector icon,
                                        Modifier modifier, String title, boolean enabled, boolean loading) {
        title.getClass();
        composer.startRestartGroup(-929887664);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier baseModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            baseModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            baseModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            baseModifier = modifier;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(loading) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps the force bit and the low bit of the six slots, and 74898 is 0x12492.
        // Skipping requires every parameter to be unchanged or static.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                // An omitted modifier is replaced by e36.X rather than Modifier.Companion.
                baseModifier = e36.X;
            }

            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;

            // The flags are remapped to LabeledListItem's slots. icon, title and modifier keep
            // slots 0 to 2 (0x3fe), enabled moves from 3 to 5 through << 6, loading from 4 to 7
            // through << 9, and onClick from 5 to $changed1 slot 1 through >> 12. $default 1112
            // (0x458) sets bits 3, 4, 6 and 10 so subtitle, value, slot 6 and disabledReason take
            // their defaults.
            LabeledListItem(icon, title, baseModifier, null, null, enabled, loading,
                ((ThemeHolder) composer.consume(themeLocal)).colors.accentContent,
                ((ThemeHolder) composer.consume(themeLocal)).colors.accentContent, null, onClick,
                composer, dirty & 0x3fe | 0x70000 & dirty << 6 | dirty << 9 & 0x1c00000,
                dirty >> 12 & 0x70, 1112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRowRestart(icon, title, baseModifier, enabled, loading, onClick, $changed, $default));
        }
    }

    /**
     * In slot order the parameters are icon 0, title 1, onClick 2, modifier 3 and enabled 5. Slot
     * 4 is always marked static, and $default bits 3 and 5 make modifier and enabled optional.
     */
    public static final void ActionRow(int $changed, int $default, Function0 onClick, Composer composer,
                                       ImageVector icon, Modifier modifier, String title, boolean enabled) {
        // title and onClick are dereferenced so a null fails before any group opens. icon is not
        // checked.
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(164097843);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier baseModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            baseModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            baseModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            baseModifier = modifier;
        }
        // 0x6000 marks slot 4 as static on every call.
        int dirtyAll = dirty | 0x6000;
        int enabledDefault = $default & 0x20;
        if (enabledDefault != 0) {
            // When enabled is omitted, 0x36000 marks slots 4 and 5 static together. This is why
            // GroupActions can pass false there and still get an enabled row.
            dirtyAll = 0x36000 | dirty;
        } else if ((0x30000 & $changed) == 0) {
            dirtyAll |= composer.changed(enabled) ? 131072 : 65536;
        }
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                baseModifier = emptyModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The full-width base gets 56 through fi8.j and a click modifier from w79.E with role
            // 0 and onClick. 16 and 4 are then given to xp2.d0.
            Modifier rowModifier = xp2.d0(w79.E(fi8.j(fi8.f(baseModifier, 1.0F), 56.0F, 0.0F, 2), enabled, null,
                    fx7.box(0), onClick, 10), 16.0F, 4.0F);

            Alignment.Vertical verticalAlignment = nj1.k0;
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(16.0F), verticalAlignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compCtx = composer.getCurrentCompositionLocalMap();
            Modifier rowBase = uo4.Y(composer, rowModifier);
            cq1.i.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = jw4.R0;
            if (inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = o56.e0;
            lc9.e(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocals = o56.d0;
            lc9.e(setLocals, composer, compCtx);
            Integer hashValue = hash;
            Function2 setHash = o56.f0;
            lc9.e(setHash, composer, hashValue);
            lc9.d(composer);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, composer, rowBase);

            // The 48 icon box takes uo4.q with by7.a and a surfaceVariant background from zl7.y.
            // Its content is aligned with nj1.e0.
            Modifier iconBase = uo4.q(fi8.p(emptyModifier, 48.0F), by7.a);

            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;
            Modifier iconWithBackground = zl7.y(iconBase, ((ThemeHolder) composer.consume(themeLocal)).colors.surfaceVariant,
                    uf8.e0);

            MeasurePolicy boxPolicy = fq0.c(nj1.e0, false);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compCtx2 = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxBase = uo4.Y(composer, iconWithBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            lc9.e(setMeasurePolicy, composer, boxPolicy);
            lc9.e(setLocals, composer, compCtx2);
            Formatter2.updateCompositeKeyHash(hash2, composer, setHash, composer);
            lc9.e(setModifier, composer, iconBoxBase);

            // icon keeps slot 0. dirtyAll >> 9 & 0x70 moves the always-static slot 4 into slot 1,
            // which marks the null second argument as static.
            je4.a(icon, null, null, ((ThemeHolder) composer.consume(themeLocal)).colors.primary, composer,
                    dirtyAll & 0xe | dirtyAll >> 9 & 0x70, 4);

            composer.endNode();

            // title moves from slot 1 to slot 0 through >> 3 and 0xe.
            h79.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                ((ThemeHolder) composer.consume(themeLocal)).typography.body, composer, dirtyAll >> 3 & 0xe,
                0, 131070);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowRestart($changed, $default, onClick, icon, baseModifier, title, enabled));
        }
    }

    /**
     * query, placeholder and modifier are compared on every call, ignoring the caller's bits for
     * them. onQueryChange is compared only when its slot is unknown. 0x36000 marks slots 4 and 5
     * static.
     */
    public static final void SearchTextField(String query, Function1 onQueryChange, String placeholder,
                                             Modifier modifier, Composer composer, int $changed) {
        query.getClass();
        onQueryChange.getClass();
        placeholder.getClass();
        composer.startRestartGroup(1141909315);
        int dirty = $changed | (composer.changed(query) ? 4 : 2);
        int dirtyAll = ((($changed & 0x30) == 0 ? dirty | (composer.changedInstance(onQueryChange) ? 32 : 16) : dirty)
                | (composer.changed(placeholder) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | 0x36000);
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            // The 28 corner shape is used twice, for the modifier built by jj.c and for the
            // field's own shape argument, so both outlines match.
            RoundedCornerShape corners = by7.b(28.0F);
            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;
            long containerColor = ((ThemeHolder) composer.consume(themeLocal)).colors.surfaceVariant;
            long containerColor2 = ((ThemeHolder) composer.consume(themeLocal)).colors.surfaceVariant;
            long transparent = dl1.f;
            // Both container colors come from surfaceVariant. The other color arguments are given
            // dl1.f, and the large mask tells t84.j which arguments were supplied.
            TextFieldColors colors = t84.j(containerColor, containerColor2, 0L, 0L, transparent, transparent, transparent, composer,
                    2147469263);
            wt4 keyboardOptions = new wt4(0, 0, 3, 116);
            Modifier clipped = jj.c(fi8.f(modifier, 1.0F), corners, composer, 0);

            // Both slot lambdas are wrapped by tp0.E under fixed keys. The trailing one captures
            // onQueryChange and query, so it sees the current text on each recomposition.
            ComposableLambdaImpl placeholderSlot = tp0.E(1563796158, new SettingsPreviewLambda(placeholder, (byte) 15), composer);
            ComposableLambdaImpl trailingSlot = tp0.E(733142524, new ConditionalTagLambda((byte) 0, onQueryChange, query), composer);

            // query and onQueryChange keep slots 0 and 1, and the constant flags mark the other
            // arguments.
            r0b.c(query, onQueryChange, clipped, false, null, null, placeholderSlot, SearchFieldLambdas.leadingIcon,
                    trailingSlot, null, false, null, keyboardOptions, null, true, 0, 0, corners, colors, composer,
                    dirtyAll & 0xe | 0x36c00000 | dirtyAll & 0x70, 12779520, 1932408);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchTextFieldRestart(query, onQueryChange, placeholder, modifier, $changed));
        }
    }

    /**
     * In slot order the parameters are query 0, actionLabel 1, actionEnabled 2, onNewGroup 3,
     * onScanQrCode 4, onAction 5 and onInviteFriends 6. No parameter has a default.
     */
    public static final void GroupActions(String query, String actionLabel, boolean actionEnabled,
                                          Function0 onNewGroup, Function0 onScanQrCode, Function0 onAction,
                                          Function0 onInviteFriends, Composer composer, int $changed) {
        actionLabel.getClass();
        onNewGroup.getClass();
        onScanQrCode.getClass();
        onAction.getClass();
        onInviteFriends.getClass();
        composer.startRestartGroup(931325266);
        // The composer compares query, actionLabel, actionEnabled, onNewGroup and onInviteFriends.
        // For onScanQrCode and onAction, dirty carries only the bits the caller supplied.
        int dirty = $changed | (composer.changed(query) ? 4 : 2) | (composer.changed(actionLabel) ? 32 : 16)
                | (composer.changed(actionEnabled) ? 256 : 128) | (composer.changedInstance(onNewGroup) ? 2048 : 1024)
                | (composer.changedInstance(onInviteFriends) ? 1048576 : 524288);
        ScopeUpdateScope scope;
        GroupActionsRestart restart;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The quick actions are only shown while the query is blank.
            if (!ws8.t0(query)) {
                // The early return must still call endRestartGroup to match startRestartGroup. Its
                // restart (kind 0) lets a later change of query make the rows appear.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new GroupActionsRestart(query, actionLabel, actionEnabled, onNewGroup, onScanQrCode,
                            onAction, onInviteFriends, $changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            ImageVector newGroupIcon = emb.c();
            String newGroupLabel = gj5.r0(R.string.new_group, composer);
            // $default 48 (0x30) sets bits 4 and 5, so enabled becomes true and the false argument
            // is ignored. Bit 3 is clear, so e36.X is used as the modifier. onNewGroup moves from
            // slot 3 to slot 2 through >> 3 and 0x380.
            ActionRow(dirty >> 3 & 0x380, 48, onNewGroup, composer, newGroupIcon, e36.X, newGroupLabel, false);

            // $default 56 (0x38) adds bit 3, so the null modifier becomes Modifier.Companion and
            // enabled becomes true. onInviteFriends moves from slot 6 to slot 2 through >> 12.
            ActionRow(dirty >> 12 & 0x380, 56, onInviteFriends, composer,
                jfa.i(), null, gj5.r0(R.string.invite_friends, composer),
                false);

            // onScanQrCode moves from slot 4 to ActionRow's onClick slot 2 (>>6, 0x380).
            ActionRow(dirty >> 6 & 0x380, 56, onScanQrCode, composer,
                clb.h(), null, gj5.r0(R.string.scan_qr_code, composer),
                false);

            // This is the only row whose enabled argument is used, because $default 24 (0x18)
            // leaves 0x20 clear. actionLabel keeps slot 1 (0x70), actionEnabled moves from slot 2
            // to 5 (<<9, 0x70000), and onAction moves from slot 5 to slot 2 (>>9, 0x380).
            ActionRow(dirty & 0x70 | dirty >> 9 & 0x380 | 0x70000 & dirty << 9, 24, onAction, composer,
                blb.a(), null, actionLabel, actionEnabled);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new GroupActionsRestart(query, actionLabel, actionEnabled, onNewGroup, onScanQrCode, onAction,
                onInviteFriends, $changed, (byte) 1);
        scope.updateScope(restart);
    }

    /**
     * In slot order the parameters are icon 0, label 1, onClick 2, modifier 3, enabled 4 and
     * loading 5. $default bits 3 to 5 make the last three optional, with defaults
     * Modifier.Companion, true and false.
     */
    public static final void SwitchRow(int $changed, int $default, Function0 onClick, Composer composer,
                                       ImageVector icon, Modifier modifier, String label, boolean enabled, boolean loading) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(1802993580);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier baseModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            baseModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            baseModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            baseModifier = modifier;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int loadingDefault = $default & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= composer.changed(loading) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                baseModifier = emptyModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // A column stacks the 52 button above its label with 4 between them, aligned
            // horizontally with nj1.n0.
            Alignment.Horizontal horizontalAlignment = nj1.n0;
            MeasurePolicy columnPolicy = vl1.a(Arrangement2.spacedBy(4.0F), horizontalAlignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compCtx = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = uo4.Y(composer, baseModifier);
            cq1.i.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, columnPolicy);
            lc9.e(o56.d0, composer, compCtx);
            Integer hashValue = hash;
            lc9.e(o56.f0, composer, hashValue);
            lc9.d(composer);
            lc9.e(o56.c0, composer, columnModifier);
            // The button reacts only when enabled and not loading. The loading flag also reaches
            // IconButtonContent, which receives both loading and icon.
            boolean clickable = enabled && !loading;
            // onClick moves from slot 2 to slot 0 through >> 6 and 0xe. 0x180030 covers the other
            // arguments.
            eo9.g(onClick, fi8.p(emptyModifier, 52.0F), clickable, null, null,
                    tp0.E(-1235994536, new IconButtonContent(loading, icon, (byte) 1), composer), composer,
                    0x180030 | dirty >> 6 & 0xe);
            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;
            TextStyle labelStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.label;
            long labelColor;
            // A disabled row draws its label with mutedContent passed through dl1.b with 0.45,
            // each color in its own keyed replace group.
            if (enabled) {
                composer.startReplaceGroup(1066337454);
                labelColor = ((ThemeHolder) composer.consume(themeLocal)).colors.mutedContent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1066425370);
                labelColor = dl1.b(((ThemeHolder) composer.consume(themeLocal)).colors.mutedContent, 0.45F);
                composer.endReplaceGroup();
            }
            h79.b(label, null, labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer,
                    dirty >> 3 & 0xe, 24960, 110586);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRowRestart(icon, label, onClick, baseModifier, enabled, loading, $changed, $default));
        }
    }

    /**
     * No parameter is compared, so the row can only change when recomposition is forced or the
     * theme read inside it changes.
     */
    public static final void RecipientPreviewLoading(Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-2077695929);
        // | 6 marks the modifier slot static, so (dirty & 3) is 2 or 3 and the first argument
        // below is true only when the force bit is set.
        int dirty = $changed | 6;
        Modifier baseModifier;

        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The row is built on Modifier.Companion, with 1.0, 64 and then 16 and 8 passed to the
            // same helpers UserListItem uses.
            Modifier row = xp2.d0(fi8.j(fi8.f(emptyModifier, 1.0F), 64.0F, 0.0F, 2),
                16.0F, 8.0F);

            Alignment.Vertical verticalAlignment = nj1.k0;
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(16.0F), verticalAlignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compCtx = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = uo4.Y(composer, row);
            cq1.i.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            }
            else {
                composer.useNode();
            }

            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, compCtx);
            Integer hashValue = hash;
            lc9.e(o56.f0, composer, hashValue);
            lc9.d(composer);
            lc9.e(o56.c0, composer, rowModifier);

            Modifier skeleton = fi8.p(emptyModifier, 24.0F);
            // The 24 box goes to ph7.a with 2.0F. The flags 390 and mask 58 say which arguments
            // were supplied.
            ph7.a(skeleton, 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);

            String resolving = gj5.r0(R.string.recipient_preview_resolving, composer);
            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;
            TextStyle bodyStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodySecondary;
            h79.b(resolving, null, ((ThemeHolder) composer.consume(themeLocal)).colors.mutedContent, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                0, 131066);

            composer.endNode();
            // After the body runs, the restart keeps Modifier.Companion. After a skip it keeps the
            // modifier that was received.
            baseModifier = emptyModifier;
        }
        else {
            composer.skipToGroupEnd();
            baseModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(baseModifier, $changed, (byte) 0));
        }
    }

    /**
     * Only title is compared. The modifier slot is marked static with 0x30, and the text is built
     * on Modifier.Companion.
     */
    public static final void SectionTitle(String title, Modifier modifier, Composer composer, int $changed) {
        title.getClass();
        composer.startRestartGroup(714346763);
        int dirty = $changed | (composer.changed(title) ? 4 : 2) | 0x30;
        Modifier baseModifier;

        // 0x13 keeps the force bit and the low bits of slots 0 and 1, and 18 (0x12) means both are
        // unchanged or static.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;
            TextStyle titleStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.sectionTitle;
            long color = ((ThemeHolder) composer.consume(themeLocal)).colors.primary;
            Modifier.Companion emptyModifier = Modifier.Companion;

            // The full-width text passes 16, 16, 16 and 8 to xp2.f0 and uses the primary color
            // with the sectionTitle style. title's flags stay in slot 0.
            h79.b(title, xp2.f0(fi8.f(emptyModifier, 1.0F), 16.0F, 16.0F, 16.0F, 8.0F), color, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe,
                0, 131064);
            baseModifier = emptyModifier;
        }
        else {
            composer.skipToGroupEnd();
            baseModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedLambda((byte) 19, $changed, title, baseModifier));
        }
    }

    /**
     * In slot order the parameters are connected 0, modifier 1 and pending 2. Only pending has a
     * default ($default bit 2, value false), and the icon is drawn on Modifier.Companion.
     */
    public static final void StatusIcon(boolean connected, Modifier modifier, boolean pending, Composer composer,
                                        int $changed, int $default) {
        composer.startRestartGroup(-831110677);
        int dirty = (composer.changed(connected) ? 4 : 2) | $changed;
        int dirtyWithModifier = dirty | 0x30;
        int pendingDefault = $default & 4;
        int dirtyAll;
        if (pendingDefault != 0) {
            // An omitted pending gets 0x1b0, which marks slots 1 and 2 static together.
            dirtyAll = dirty | 0x1b0;
        } else {
            dirtyAll = dirtyWithModifier | (composer.changed(pending) ? 256 : 128);
        }
        Modifier baseModifier;

        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {

            if (pendingDefault != 0) {
                pending = false;
            }

            // connected picks v0b.b() and anything else glb.i(). pending changes only the color,
            // never the icon.
            ImageVector icon = connected ? v0b.b() : glb.i();

            long iconColor;
            // connected wins over pending. For example, connected true with pending true still
            // uses the primary color, and only a disconnected pending icon gets mutedContent
            // through dl1.b with 0.38.
            if (connected) {
                composer.startReplaceGroup(166567250);
                iconColor = ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).colors.primary;
                composer.endReplaceGroup();
            }
            else if (pending) {
                composer.startReplaceGroup(166569726);
                iconColor = dl1.b(((ThemeHolder) composer.consume(ComposeLocals.localTheme)).colors.mutedContent, 0.38F);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(166571963);
                iconColor = ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).colors.mutedContent;
                composer.endReplaceGroup();
            }

            Modifier.Companion emptyModifier = Modifier.Companion;
            // 432 (0x1b0) marks slots 1 and 2 as static for the null description and the modifier.
            // The icon's slot is left 0, so it is compared.
            je4.a(icon, null, emptyModifier, iconColor, composer, 432,
                0);
            baseModifier = emptyModifier;
        }
        else {
            composer.skipToGroupEnd();
            baseModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusIconRestart(connected, baseModifier, pending, $changed, $default));
        }
    }

    /**
     * Slots run icon 0, title 1, modifier 2, subtitle 3, value 4, enabled 5, loading 7, iconTint 8
     * and labelColor 9, then disabledReason and onClick in $changed1 slots 0 and 1. $default bit 6
     * and slot 6 belong to no parameter here. Every parameter except icon and title is optional.
     */
    public static final void LabeledListItem(ImageVector icon, String title, Modifier modifier, String subtitle,
                                             String value, boolean enabled, boolean loading, long iconTint,
                                             long labelColor, String disabledReason, Function0 onClick,
                                             Composer composer, int $changed, int $changed1, int $default) {
        title.getClass();
        composer.startRestartGroup(-905621419);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier baseModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            baseModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            baseModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            baseModifier = modifier;
        }
        int subtitleDefault = $default & 8;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            subtitleValue = subtitle;
        } else if (($changed & 0xc00) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        } else {
            subtitleValue = subtitle;
        }
        int valueDefault = $default & 0x10;
        String valueValue;
        if (valueDefault != 0) {
            dirty |= 0x6000;
            valueValue = value;
        } else if (($changed & 0x6000) == 0) {
            valueValue = value;
            dirty |= composer.changed(value) ? 16384 : 8192;
        } else {
            valueValue = value;
        }
        int enabledDefault = $default & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        // Slot 6 is marked static (0x180000) on every call.
        int dirtyAdjusted = dirty | 0x180000;
        int loadingDefault = $default & 0x80;
        if (loadingDefault != 0) {
            // An omitted loading adds 0xc00000, making slots 6 and 7 static together (0xd80000).
            dirtyAdjusted = dirty | 0xd80000;
        } else if ((0xc00000 & $changed) == 0) {
            dirtyAdjusted |= composer.changed(loading) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            // A defaulted iconTint is reported as unchanged here, and its slot is cleared again
            // once the theme value is read.
            dirtyAdjusted |= ($default & 0x100) == 0 && composer.changed(iconTint) ? 67108864 : 33554432;
        }
        int labelColorDefault = $default & 0x200;
        if (labelColorDefault != 0) {
            dirtyAdjusted |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirtyAdjusted |= composer.changed(labelColor) ? 536870912 : 268435456;
        }
        int reasonDefault = $default & 0x400;
        int dirty1;
        if (reasonDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changed(disabledReason) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        int onClickDefault = $default & 0x800;
        if (onClickDefault != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        Function0 onClickValue;
        String reasonValue;
        // The body runs unless all ten slots and both $changed1 slots are unchanged or static and
        // the force bit is clear.
        if (composer.shouldExecute((dirtyAdjusted & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAdjusted & 1)) {
            // The defaults group lets the composer skip default evaluation. If the caller set the
            // force bit and the stored defaults are still valid, the given values are used as they
            // are.
            composer.startDefaults();
            Modifier clickModifier = Modifier.Companion;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                reasonValue = disabledReason;
                onClickValue = onClick;
                // Clearing 0xf1ffffff zeroes slot 8, so a theme-derived iconTint is treated as
                // unknown rather than unchanged.
                dirtyAdjusted = ($default & 0x100) != 0 ? dirtyAdjusted & 0xf1ffffff : dirtyAdjusted;
            } else {
                if (modifierDefault != 0) {
                    baseModifier = clickModifier;
                }
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                if (valueDefault != 0) {
                    valueValue = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (($default & 0x100) != 0) {
                    // The default tint is mutedContent from the current theme, so it follows theme
                    // changes.
                    iconTint = ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).colors.mutedContent;
                    dirtyAdjusted &= 0xf1ffffff;
                }
                // An omitted labelColor becomes dl1.g, and omitted disabledReason and onClick
                // become null.
                labelColor = labelColorDefault != 0 ? dl1.g : labelColor;
                reasonValue = reasonDefault != 0 ? null : disabledReason;
                if (onClickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
            }
            composer.endDefaults();
            Modifier sizedModifier = fi8.j(fi8.f(baseModifier, 1.0F), 56.0F, 0.0F, 2);
            Modifier emptyModifier;
            // The names are swapped from their use here: emptyModifier always holds
            // Modifier.Companion, while clickModifier becomes the w79.E click modifier when
            // onClick is set. A null onClick leaves the row without click handling.
            if (onClickValue == null) {
                emptyModifier = clickModifier;
            } else {
                Role role = fx7.box(0);
                emptyModifier = clickModifier;
                clickModifier = w79.E(emptyModifier, enabled, null, role, onClickValue, 10);
            }
            Modifier interactiveModifier = sizedModifier.then(clickModifier);
            Modifier semanticsModifier;
            // Disabled rows with a reason get extra semantics.
            if (!enabled && reasonValue != null) {
                composer.startReplaceGroup(1617754085);
                // The semantics lambda is rebuilt when disabledReason's slot reads 4 (changed) or
                // nothing is stored yet. Otherwise the remembered one is reused.
                int reasonChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (reasonChanged != 0 || cached == iq1.a) {
                    cached = new DescriptionSemanticsLambda(reasonValue, (byte) 11);
                    composer.updateRememberedValue(cached);
                }
                semanticsModifier = z78.b(emptyModifier, false, (Function1) cached);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1617861717);
                composer.endReplaceGroup();
                semanticsModifier = emptyModifier;
            }
            // The row content goes to dlb.a with 1.0 when enabled and 0.45 when disabled. 16 and 8
            // go to xp2.d0 as in the other rows.
            Modifier rowModifier = dlb.a(xp2.d0(interactiveModifier.then(semanticsModifier), 16.0F, 8.0F),
                    enabled ? 1.0F : 0.45F);

            Alignment.Vertical verticalAlignment = nj1.k0;
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(16.0F), verticalAlignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compCtx = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = uo4.Y(composer, rowModifier);
            cq1.i.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = jw4.R0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = o56.e0;
            lc9.e(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocals = o56.d0;
            lc9.e(setLocals, composer, compCtx);
            Integer hashValue = hash;
            Function2 setHash = o56.f0;
            lc9.e(setHash, composer, hashValue);
            lc9.d(composer);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, composer, rowNodeModifier);

            // The 24 box holds either the loading content or the icon, centered with nj1.e0. A
            // loading row shows no icon.
            Modifier iconBoxModifier = fi8.p(emptyModifier, 24.0F);
            MeasurePolicy boxPolicy = fq0.c(nj1.e0, false);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compCtx2 = composer.getCurrentCompositionLocalMap();
            Modifier iconHostModifier = uo4.Y(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            lc9.e(setMeasurePolicy, composer, boxPolicy);
            lc9.e(setLocals, composer, compCtx2);
            Formatter2.updateCompositeKeyHash(hash2, composer, setHash, composer);
            lc9.e(setModifier, composer, iconHostModifier);

            if (loading) {
                composer.startReplaceGroup(-26237303);
                // ph7.a gets an 18 box with 2.0F, the same call shape as the loading row, inside
                // the 24 icon box.
                ph7.a(fi8.p(emptyModifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-26122975);
                // icon keeps slot 0, 0x30 marks the null description static, and iconTint moves
                // from slot 8 to slot 3 through >> 15 and 0x1c00.
                je4.a(icon, null, null, iconTint, composer, dirtyAdjusted & 0xe | 0x30 | dirtyAdjusted >> 15 & 0x1c00, 4);
                composer.endReplaceGroup();
            }

            composer.endNode();

            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = vl1.a(Arrangement2.spacedBy(2.0F), nj1.m0, composer, 0);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compCtx3 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = uo4.Y(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            lc9.e(setMeasurePolicy, composer, columnPolicy);
            lc9.e(setLocals, composer, compCtx3);
            Formatter2.updateCompositeKeyHash(hash3, composer, setHash, composer);
            lc9.e(setModifier, composer, columnModifier);

            ProvidableCompositionLocal themeLocal = ComposeLocals.localTheme;
            // title moves from slot 1 to slot 0, and labelColor from slot 9 to slot 2 through >>
            // 21 and 0x380, to match the text call's color argument.
            h79.b(title, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeHolder) composer.consume(themeLocal)).typography.body, composer,
                    dirtyAdjusted >> 3 & 0xe | dirtyAdjusted >> 21 & 0x380, 0, 131066);

            // The subtitle passes 2 and 1 in the same positions as the name and subtitle of
            // UserListItem. Its flags come from slot 3 through >> 9.
            if (subtitleValue != null) {
                composer.startReplaceGroup(-143432364);
                TextStyle subtitleStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodySecondary;
                h79.b(subtitleValue, null, ((ThemeHolder) composer.consume(themeLocal)).colors.mutedContent, 0L, null, null,
                        0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, dirtyAdjusted >> 9 & 0xe, 24960,
                        110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-143154201);
                composer.endReplaceGroup();
            }

            // The value line passes 2 where the subtitle passes 1 and uses the caption style. Its
            // flags come from slot 4 through >> 12.
            if (valueValue != null) {
                composer.startReplaceGroup(-143086900);
                TextStyle valueStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.caption;
                h79.b(valueValue, null, ((ThemeHolder) composer.consume(themeLocal)).colors.mutedContent, 0L, null, null,
                        0L, null, 0L, 2, false, 2, 0, null, valueStyle, composer, dirtyAdjusted >> 12 & 0xe, 24960,
                        110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-142801049);
                composer.endReplaceGroup();
            }

            composer.endNode();

            // An empty replace group under a fixed key sits between the column and the row's
            // endNode.
            composer.startReplaceGroup(1371102769);
            composer.endReplaceGroup();

            composer.endNode();
        } else {
            // When skipped, the raw callback and reason go to the restart, while the modifier,
            // subtitle, value and colors keep the values received.
            composer.skipToGroupEnd();
            reasonValue = disabledReason;
            onClickValue = onClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledListItemRestart(icon, title, baseModifier, subtitleValue, valueValue, enabled, loading,
                    iconTint, labelColor, reasonValue, onClickValue, $changed, $changed1, $default));
        }
    }

    /**
     * Writes at FINE level: queue name, a space, the tag left-justified in 22 columns, ": " and
     * the task name. For example, queue "Q1", tag "starting" and task "t" give "Q1 starting"
     * followed by 14 spaces, then ": t".
     */
    public static final void logLine(Logger logger, Task event, TaskQueue format, String tag) {
        logger.fine(new StringBuilder(format.getName$okhttp()).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{tag}, 1))).append(": ").append(event.getName()).toString());
    }

    /**
     * Builds one MappedChar per character index of text, each paired with the same sentinel. "abc"
     * yields entries for indices 0, 1 and 2, and empty text yields an empty list because the range
     * 0..-1 has no elements.
     */
    public static MappedText buildRange(String text, String sentinel) {
        IntRange range = new IntRange(0, text.length() - 1);
        ArrayList result = new ArrayList<>(xk1.h0(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            result.add(new MappedChar(sentinel, index));
        }
        return new MappedText(text, result);
    }

    public static final String formatDuration(long nanos) {
        // Rounds to the nearest unit and pads the result to six characters.
        String input;
        // Java division truncates toward zero, so negative values subtract half a unit and
        // positive ones add it to round half away from zero. For example, -1500 gives (-1500 -
        // 500) / 1000 = -2 µs.
        if (nanos <= -999500000L) {
            input = new StringBuilder().append((nanos - 500000000L) / 1000000000L).append(" s ").toString();
        } else if (nanos <= -999500L) {
            input = new StringBuilder().append((nanos - 500000L) / 1000000L).append(" ms").toString();
        } else if (nanos <= 0L) {
            input = new StringBuilder().append((nanos - 500L) / 1000L).append(" \u00b5s").toString();
        } else if (nanos < 999500L) {
            input = new StringBuilder().append((nanos + 500L) / 1000L).append(" \u00b5s").toString();
        } else if (nanos < 999500000L) {
            input = new StringBuilder().append((nanos + 500000L) / 1000000L).append(" ms").toString();
        } else {
            // Seconds get a trailing space so every suffix is three characters wide. 2500000000
            // rounds to (2500000000 + 500000000) / 1000000000 = 3, giving "3 s ".
            input = new StringBuilder().append((nanos + 500000000L) / 1000000000L).append(" s ").toString();
        }
        // %6s right-aligns in at least six characters without cutting longer text. 0 becomes "  0
        // µs", and 1234567 becomes "  1 ms".
        return String.format("%6s", Arrays.copyOf(new Object[]{input}, 1));
    }

    /** SectionTitle under the name NotificationSettingsContent calls (the same parameters). */
    public static final void sectionHeader(String title, Modifier modifier, Composer composer, int $changed) {
        // $changed is forwarded as it is, which works because the parameter order and bit slots
        // are identical.
        SectionTitle(title, modifier, composer, $changed);
    }

    /** LabeledListItem under the name NotificationSettingsContent calls (the same parameters). */
    public static final void settingsRow(ImageVector icon, String title, Modifier modifier, String subtitle,
                                         String value, boolean enabled, boolean loading, long iconTint,
                                         long labelColor, String disabledReason, Function0 onClick,
                                         Composer composer, int $changed, int $changed1, int $default) {
        // All three bitmasks are forwarded unchanged. The slot and default layout is
        // LabeledListItem's own, so callers build flags for that layout.
        LabeledListItem(icon, title, modifier, subtitle, value, enabled, loading, iconTint, labelColor,
                disabledReason, onClick, composer, $changed, $changed1, $default);
    }

    /** A toggle row (ComposeLambda2 kind 0 restarts it): AnchorRows.toggleItem. */
    public static final void ToggleItem(String content, Function1 onToggle, String tag, Modifier modifier, Composer composer, int changed) {
        // All six arguments, including changed, are forwarded in the same order.
        AnchorRows.toggleItem(content, onToggle, tag, modifier, composer, changed);
    }
}
