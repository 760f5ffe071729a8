/*
 * Renders one of two pieces of UI from m, picked by the variant byte that each constructor sets.
 * Variant 0 draws a media attachment inside one layout node: a thumbhash preview, a loaded still
 * or animated image, or retry, download and in-progress controls, plus an optional round overlay.
 * Any other variant draws a clickable group row with an avatar and a column holding the title and
 * an optional member-count or disappearing-messages subtitle. Both constructors fill the same
 * untyped fields with different meanings, and m casts them back for its branch. Click and label
 * callbacks are cached with rememberedValue and rebuilt only when one of their listed inputs
 * changes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Arrays;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.material3.TooltipState;

public final class MediaAttachmentView implements oy3 {
    /**
     * Set to 0 by the attachment constructor and 1 by the group-row constructor; m sends 0 to the
     * attachment branch and every other value to the group-row branch.
     */
    public final byte variant;
    public final Object extra;
    public final yx3 onClick;
    public final String id;
    public final boolean compact;
    public final ConversationViewModel viewModel;
    /**
     * Attachment branch: true shows the in-progress box instead of the download button when
     * nothing has loaded and no failure is flagged. Group-row branch: enables the member-count
     * label.
     */
    public final boolean active;
    /**
     * Attachment branch: adds the round overlay after the media content. Group-row branch: also
     * hides the member label when GroupNameParser.parse returns null for the group name and count
     * is below 2.
     */
    public final boolean extended;
    /**
     * content, target, detail, extra and option are untyped slots. In variant 0 they hold the
     * attachment, the open callback, the message, the load-state holder and the failed-flag
     * holder. In variant 1 they hold the chat list model, the group, the title, the optional
     * pubkey and the avatar config.
     */
    public final Object content;
    public final Object target;
    public final Object option;
    public final Object detail;
    /**
     * The attachment index in variant 0, passed to every open and download action; the member
     * count in variant 1.
     */
    public final int count;

    /**
     * loadState must hold a MediaLoadState, with null meaning nothing is loaded yet, and
     * failedState must hold a Boolean, because m casts both values when it reads them.
     */
    public MediaAttachmentView(MediaAttachmentReferenceFfi attachment, yx3 onClick, ay3 onOpen, String id, int index,
            AppMessageRecordFfi message, boolean compact, ConversationViewModel viewModel, boolean loading,
            boolean showOverlay, MutableState loadState, MutableState failedState) {
        this.variant = (byte) 0;
        this.content = attachment;
        this.onClick = onClick;
        this.target = onOpen;
        this.id = id;
        this.count = index;
        this.detail = message;
        this.compact = compact;
        this.viewModel = viewModel;
        this.active = loading;
        this.extended = showOverlay;
        this.extra = loadState;
        this.option = failedState;
    }

    /**
     * pubkey may be null. m then uses the group id hex as the avatar key and skips the per-pubkey
     * avatar lookup.
     */
    public MediaAttachmentView(yx3 onClick, String id, ChatListViewModel chatList, AppGroupRecordFfi group,
            String title, String pubkey, boolean compact, AvatarConfig avatarConfig, boolean showMembers,
            boolean extended, int memberCount, ConversationViewModel viewModel) {
        this.variant = (byte) 1;
        this.onClick = onClick;
        this.id = id;
        this.content = chatList;
        this.target = group;
        this.detail = title;
        this.extra = pubkey;
        this.compact = compact;
        this.option = avatarConfig;
        this.active = showMembers;
        this.extended = extended;
        this.count = memberCount;
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object arg, Object flagsArg) {
        byte which = variant;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = jw4.R0;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = iq1.a;
        ConversationViewModel viewModel = this.viewModel;
        boolean extended = this.extended;
        boolean active = this.active;
        Object option = this.option;
        Object extra = this.extra;
        Object detail = this.detail;
        Object target = this.target;
        Object content = this.content;
        switch (which) {
            case 0:
                {
                    // Media attachment: thumbnail, loaded image or download/retry controls
                    MediaAttachmentReferenceFfi attachment = (MediaAttachmentReferenceFfi) content;
                    Function1 onOpen = (Function1) target;
                    AppMessageRecordFfi message = (AppMessageRecordFfi) detail;
                    State loadState = (MutableState) extra;
                    State failedState = (MutableState) option;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) flagsArg;
                    // When the low two bits of flags equal 2 and the composer permits it, the work
                    // is skipped and skipToGroupEnd keeps the previous output unchanged.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Alignment alignment = nj1.e0;
                        MeasurePolicy boxPolicy = fq0.c(alignment, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = uo4.Y(composer, modifier);
                        // A new node is created on first insertion and the existing one is reused
                        // on recomposition. The setters that follow must stay between this call
                        // and the matching endNode at the end of the branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = o56.e0;
                        lc9.e(setPolicy, composer, boxPolicy);
                        Function2 setLocalMap = o56.d0;
                        lc9.e(setLocalMap, composer, localMap);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = o56.f0;
                        lc9.e(setKeyHash, composer, boxedHash);
                        lc9.d(composer);
                        Function2 setModifier = o56.c0;
                        lc9.e(setModifier, composer, materialized);
                        // Resolved once at this point because two controls use it: the download
                        // button label, and both the semantics label and the click label of the
                        // in-progress box.
                        String downloadLabel = gj5.r0(R.string.media_tap_to_download, composer);
                        MediaLoadState state = (MediaLoadState) loadState.getValue();
                        ImageBitmap thumbnail = ThumbhashPreview.remember(attachment.getThumbhash(), composer);
                        Object contentScale = ky1.a;
                        // The thumbhash preview is drawn only while state is null and a thumbhash
                        // bitmap could be produced. The empty replace group in the else branch
                        // keeps the group structure distinct per case.
                        if (state == null && thumbnail != null) {
                            composer.startReplaceGroup(-1639654572);
                            nu1.b(thumbnail, null, fi8.c, contentScale, composer, 25008);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1639427342);
                            composer.endReplaceGroup();
                        }
                        boolean isBitmap = state instanceof BitmapLoaded;
                        yx3 onClick = this.onClick;
                        String id = this.id;
                        int index = this.count;
                        boolean compact = this.compact;
                        if (isBitmap) {
                            composer.startReplaceGroup(-1639301327);
                            Bitmap bitmap = ((BitmapLoaded) state).bitmap;
                            ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                            String description = MediaFiles.displayName(attachment.getFileName());
                            Modifier fillSize = fi8.c;
                            // The results are combined with | rather than ||, so every changed
                            // call runs on each pass and the composer reads its slots in the same
                            // order every time.
                            boolean changed = composer.changed(onOpen) | composer.changed(id) | composer.changed(index)
                                    | composer.changed(attachment) | composer.changed(message) | composer.changed(compact);
                            Object remembered = composer.rememberedValue();
                            // The OpenMediaAction is rebuilt when any input changed or nothing has
                            // been remembered yet, so a tap uses the current id, index,
                            // attachment, message and compact flag.
                            if (changed || remembered == empty) {
                                OpenMediaAction action = new OpenMediaAction(onOpen, id, index, attachment, message,
                                        compact, (byte) 0);
                                composer.updateRememberedValue(action);
                                remembered = action;
                            }
                            nu1.b(image, description,
                                    w79.I(fillSize, false, null, null, null, onClick, (Function0) remembered, 239),
                                    contentScale, composer, 24576);
                            composer.endReplaceGroup();
                        } else if (state instanceof AnimatedLoaded) {
                            composer.startReplaceGroup(1055519078);
                            AnimatedImageDrawable drawable = ((AnimatedLoaded) state).drawable;
                            String description = MediaFiles.displayName(attachment.getFileName());
                            Modifier fillSize = fi8.c;
                            boolean changed = composer.changed(onOpen) | composer.changed(id) | composer.changed(index)
                                    | composer.changed(attachment) | composer.changed(message) | composer.changed(compact);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                OpenMediaAction action = new OpenMediaAction(onOpen, id, index, attachment, message,
                                        compact, (byte) 1);
                                composer.updateRememberedValue(action);
                                remembered = action;
                            }
                            AnimatedDrawableImage.show(drawable, description, contentScale,
                                    w79.I(fillSize, false, null, null, null, onClick, (Function0) remembered, 239),
                                    composer, 384);
                            composer.endReplaceGroup();
                        } else {
                            // Any MediaLoadState other than BitmapLoaded, AnimatedLoaded or null
                            // reaches the throw. Only null goes on to the download controls.
                            if (state != null) {
                                throw iw6.h(1055497734, composer, false);
                            }
                            composer.startReplaceGroup(1055541058);
                            // The checks run in a fixed order. A flagged failure shows the retry
                            // button first. Otherwise, when active is false, the download button
                            // is shown. When active is true, the 48-unit clickable box is shown
                            // instead.
                            if ((Boolean) failedState.getValue()) {
                                composer.startReplaceGroup(1055541642);
                                ImageVector retryIcon = zlb.b();
                                String retryLabel = gj5.r0(R.string.media_tap_to_retry, composer);
                                // The action depends only on the view model instance, id and
                                // index, so it is rebuilt only when one of those changes. The
                                // retry, download and in-progress cases pass the trailing bytes 3,
                                // 4 and 5 to DownloadAction.
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(id) | composer.changed(index);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new DownloadAction(viewModel, id, index, (byte) 3);
                                    composer.updateRememberedValue(remembered);
                                }
                                MediaActionButton.show(retryIcon, retryLabel, (Function0) remembered, null, composer, 0);
                                composer.endReplaceGroup();
                            } else if (!active) {
                                composer.startReplaceGroup(1055555986);
                                ImageVector downloadIcon = jnb.b();
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(id) | composer.changed(index);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new DownloadAction(viewModel, id, index, (byte) 4);
                                    composer.updateRememberedValue(remembered);
                                }
                                MediaActionButton.show(downloadIcon, downloadLabel, (Function0) remembered, null, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1637069637);
                                Modifier sized = fi8.p(modifier, 48.0F);
                                // The semantics label is cached in its own slot keyed only on the
                                // label, and that slot is read before the tap action's slot.
                                // Swapping the two reads would hand each one the other's
                                // remembered value.
                                boolean labelChanged = composer.changed(downloadLabel);
                                Object remembered = composer.rememberedValue();
                                if (labelChanged || remembered == empty) {
                                    remembered = new SemanticsLabel(downloadLabel, (byte) 24);
                                    composer.updateRememberedValue(remembered);
                                }
                                Modifier described = z78.b(sized, false, (Function1) remembered);
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(id) | composer.changed(index);
                                Object onTap = composer.rememberedValue();
                                if (changed || onTap == empty) {
                                    onTap = new DownloadAction(viewModel, id, index, (byte) 5);
                                    composer.updateRememberedValue(onTap);
                                }
                                // The tap action and downloadLabel are applied on top of the
                                // semantics-described 48-unit modifier, so the in-progress box
                                // stays tappable and announced by the same label as the download
                                // button.
                                Modifier clickable = w79.E(described, false, downloadLabel, null, (Function0) onTap, 13);
                                // The in-progress box is a second node nested inside the outer
                                // one, set up with the same sequence of setters, and it holds a
                                // 28-unit element drawn by ph7.a in the theme's a.s color.
                                MeasurePolicy spinnerPolicy = fq0.c(alignment, false);
                                int spinnerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap spinnerLocals = composer.getCurrentCompositionLocalMap();
                                Modifier spinnerModifier = uo4.Y(composer, clickable);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                lc9.e(setPolicy, composer, spinnerPolicy);
                                lc9.e(setLocalMap, composer, spinnerLocals);
                                vj2.w(spinnerHash, composer, setKeyHash, composer);
                                lc9.e(setModifier, composer, spinnerModifier);
                                ph7.a(fi8.p(modifier, 28.0F), ((ThemeHolder) composer.consume(fj5.a)).a.s, 2.0F, 0L, 0, 0.0F,
                                        composer, 390, 56);
                                // Closes only the nested node. The outer node is closed after the
                                // overlay.
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // When extended is true, a 48-unit by7.a shape filled with the color dl1.b
                        // derives from 0.55 is emitted after the media content, inside the same
                        // outer node. Its content is MediaOverlaySingletons.overlayContent.
                        if (extended) {
                            composer.startReplaceGroup(-1635965417);
                            long scrim = dl1.b(dl1.b, 0.55F);
                            RoundedCornerShape circle = by7.a;
                            yw8.a(fi8.p(modifier, 48.0F), circle, scrim, 0L, 0.0F, 0.0F, null,
                                    MediaOverlaySingletons.overlayContent, composer, 12583302, 120);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1635433550);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Group row: avatar, title and member count / disappearing-messages subtitle
                    ChatListViewModel chatList = (ChatListViewModel) content;
                    AppGroupRecordFfi group = (AppGroupRecordFfi) target;
                    String title = (String) detail;
                    String pubkey = (String) extra;
                    AvatarConfig avatarConfig = (AvatarConfig) option;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Alignment.Vertical verticalAlignment = nj1.k0;
                        Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(12.0F);
                        // The row fills the width and uses onClick as its click action. Its
                        // semantics label is the id string, cached in a SemanticsLabel keyed only
                        // on that string.
                        Modifier rowModifier = w79.E(uo4.q(fi8.f(modifier, 1.0F), by7.b(12.0F)), false, null, null,
                                onClick, 15);
                        String label = id;
                        boolean labelChanged = composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (labelChanged || remembered == empty) {
                            remembered = new SemanticsLabel(label, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier described = z78.b(rowModifier, false, (Function1) remembered);
                        // The children are spaced 12 units apart and aligned vertically by nj1.k0.
                        // The row node is opened with the same create-or-reuse sequence as the
                        // attachment box.
                        MeasurePolicy rowPolicy = ny7.a(arrangement, verticalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = uo4.Y(composer, described);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = o56.e0;
                        lc9.e(setPolicy, composer, rowPolicy);
                        Function2 setLocalMap = o56.d0;
                        lc9.e(setLocalMap, composer, localMap);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = o56.f0;
                        lc9.e(setKeyHash, composer, boxedHash);
                        lc9.d(composer);
                        Function2 setModifier = o56.c0;
                        lc9.e(setModifier, composer, materialized);
                        // The avatar key is the pubkey, or the group id hex when the pubkey is
                        // null. The chatList.avatarFor lookup runs only when a pubkey exists. The
                        // size is 28 in compact mode and 36 otherwise.
                        GroupAvatar.show(chatList, group, title, pubkey == null ? group.getGroupIdHex() : pubkey,
                                this.compact ? 28.0F : 36.0F, pubkey != null ? chatList.avatarFor(pubkey) : null,
                                avatarConfig, composer, 2097160, 0);
                        // A column node nested inside the row holds the title and the optional
                        // subtitle. Both nodes stay open until the two endNode calls at the end of
                        // the branch.
                        MeasurePolicy columnPolicy = vl1.a(n56.c_2, nj1.m0, composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = uo4.Y(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        lc9.e(setPolicy, composer, columnPolicy);
                        lc9.e(setLocalMap, composer, columnLocals);
                        vj2.w(columnHash, composer, setKeyHash, composer);
                        lc9.e(setModifier, composer, columnModifier);
                        ProvidableCompositionLocal themeLocal = fj5.a;
                        h79.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                ((ThemeHolder) composer.consume(themeLocal)).b.h, composer, 0, 24960, 110590);
                        String groupName = group.getName();
                        String memberText;
                        // memberText ends as null, meaning no member label, in three cases: active
                        // is false; count is 2 and parsing the group name gives null; or extended
                        // is set, parsing gives null and count is below 2. Every null path uses
                        // the same replace-group key, so the slot table sees one shape.
                        memberLabel: {
                            if (active) {
                                int memberCount = this.count;
                                if (memberCount == 2) {
                                    if (GroupNameParser.parse(groupName) == null) {
                                        composer.startReplaceGroup(-224620988);
                                        composer.endReplaceGroup();
                                        memberText = null;
                                        break memberLabel;
                                    }
                                }
                                if (extended) {
                                    if (GroupNameParser.parse(groupName) == null && memberCount < 2) {
                                        composer.startReplaceGroup(-224620988);
                                        composer.endReplaceGroup();
                                        memberText = null;
                                        break memberLabel;
                                    }
                                }
                                composer.startReplaceGroup(-225089615);
                                memberText = gj5.r0(R.string.just_you, composer);
                                String oneMember = gj5.r0(R.string.one_member, composer);
                                String membersFormat = gj5.r0(R.string.members_count, composer);
                                // A count of 0 keeps just_you and 1 gives one_member. Any other
                                // value is formatted into members_count, so a count of 7 gives
                                // that format with 7, and a negative count also takes the format
                                // path.
                                if (memberCount != 0) {
                                    if (memberCount != 1) {
                                        memberText = String.format(membersFormat,
                                                Arrays.copyOf(new Object[]{Integer.valueOf(memberCount)}, 1));
                                    } else {
                                        memberText = oneMember;
                                    }
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-224620988);
                                composer.endReplaceGroup();
                                memberText = null;
                            }
                        }
                        long disappearingMessageSecs_s_VKNKU = group.getDisappearingMessageSecs_s_VKNKU();
                        boolean disappearing;
                        // Only a strictly positive duration counts as disappearing messages; 0 or
                        // a negative value does not.
                        if (disappearingMessageSecs_s_VKNKU > 0L) {
                            disappearing = true;
                        } else {
                            disappearing = false;
                        }
                        // The subtitle is left out entirely only when there is no member label and
                        // disappearing messages are off. Otherwise GroupSubtitle receives both
                        // values, including a null memberText.
                        if (memberText == null && !disappearing) {
                            composer.startReplaceGroup(-221023376);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-224211013);
                            TextStyle subtitleStyle = ((ThemeHolder) composer.consume(themeLocal)).b.o;
                            long subtitleColor = ((ThemeHolder) composer.consume(themeLocal)).a.s;
                            // The subtitle is wrapped as a composable lambda so it can either be
                            // invoked directly or be handed to sd9.d as content along with the
                            // TooltipState.
                            ComposableLambdaImpl subtitle = tp0.E(-1169548265, new GroupSubtitle(memberText, subtitleColor,
                                    subtitleStyle, disappearing, disappearingMessageSecs_s_VKNKU), composer);
                            if (disappearing) {
                                composer.startReplaceGroup(-222400396);
                                TooltipState tooltipState = sd9.e(48, 5, composer);
                                String tooltipText = gj5.r0(R.string.disappearing_tooltip_text, composer);
                                // showTooltip is computed once and remembered, keyed on the view
                                // model. It is the negation of disappearingTooltipSeen at that
                                // moment, so later changes to the flag have no effect until the
                                // view model changes.
                                boolean viewModelChanged = ry0.y(viewModel, composer);
                                Object showTooltip = composer.rememberedValue();
                                if (viewModelChanged || showTooltip == empty) {
                                    showTooltip = !(Boolean) chatList.disappearingTooltipSeen.getValue();
                                    composer.updateRememberedValue(showTooltip);
                                }
                                if ((Boolean) showTooltip) {
                                    composer.startReplaceGroup(-221905264);
                                    // kz1.k receives the cached TooltipLauncher together with the
                                    // current group's id hex. The launcher is rebuilt only when
                                    // the chat list instance or the tooltip state changes.
                                    String groupIdHex = viewModel.currentGroup().getGroupIdHex();
                                    boolean changed = composer.changedInstance(chatList) | composer.changedInstance(tooltipState);
                                    Object launcher = composer.rememberedValue();
                                    if (changed || launcher == empty) {
                                        launcher = new TooltipLauncher(chatList, tooltipState, null, (byte) 6);
                                        composer.updateRememberedValue(launcher);
                                    }
                                    kz1.k((Function2) launcher, composer, groupIdHex);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-221597744);
                                    composer.endReplaceGroup();
                                }
                                // 4 units are rounded to whole pixels using the current Density.
                                // The ld9 built from that value is recreated only when the pixel
                                // count changes, for example after a density change.
                                int offsetPx = ax2.roundToPx(((Density) composer.consume(zt1.h)), 4.0F);
                                boolean offsetChanged = composer.changed(offsetPx);
                                Object positionProvider = composer.rememberedValue();
                                if (offsetChanged || positionProvider == empty) {
                                    positionProvider = new ld9(offsetPx);
                                    composer.updateRememberedValue(positionProvider);
                                }
                                sd9.d((ld9) positionProvider,
                                        tp0.E(1103080701, new TooltipTextContent(tooltipText, (byte) 7), composer),
                                        tooltipState, null, false, subtitle, composer, 100663344, 248);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-221134821);
                                // With disappearing messages off, the subtitle is drawn directly
                                // with no tooltip around it.
                                subtitle.invoke(composer, 6);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column node first, then the row node, in the reverse of the
                        // order they were opened.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
