/*
 * Compose UI for a chat screen: a member list with one row per member, a reply preview card, and a
 * searchable member sheet. The reply card builds its title, preview line, icon and colors from the
 * quoted message. Each composable folds parameter change bits into dirty masks, then either runs
 * its body or skips to the group end. Each one then registers a restart lambda that carries the
 * same arguments. Derived values such as the document type, preview text, member lists and click
 * wrapper sit in remembered slots and are recomputed only when their key bits or inputs change.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.text.Regex;

public abstract class ChatComposables {
    /**
     * Calls itemContent for every member in list order, passing the zero-based index and the
     * member. Only members is change-tracked here, and itemContent's bits come from the caller's
     * changed. Example: a changed members list adds 4, so (dirty & 0x13) cannot equal 18 and the
     * rows run. An unchanged list adds 2, and together with the caller's bit 16 the mask equals
     * 18, so the previous rows are reused.
     */
    public static final void renderMemberList(List members, ComposableLambdaImpl itemContent, Composer composer, int changed) {
        members.getClass();
        composer.startRestartGroup(504303786);
        int dirty = (composer.changed(members) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Iterator iterator = members.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative after int overflow past Integer.MAX_VALUE items, and
                // that case ends in a throw.
                if (index < 0) {
                    qi7.Z();
                    throw null;
                }
                AppGroupMemberRecordFfi member = (AppGroupMemberRecordFfi) item;
                // Each row is keyed by the member id so its state follows the member.
                composer.startMovableGroup(1063584265, member.getMemberIdHex());
                itemContent.invoke(index, member, composer, 384);
                composer.endMovableGroup();
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A returned scope gets a ComposeLambda5 holding changed, members and itemContent, so this
        // group can recompose on its own.
        if (scope != null) {
            scope.updateScope(new ComposeLambda5((byte) 11, changed, members, itemContent));
        }
    }

    /**
     * Draws the quoted-message card above a reply. Parameters are numbered 0 to 14, and bit 1 << n
     * of defaults marks parameter n as omitted. So 0x80 is originalUnavailable (default false),
     * 0x400 is fillWidth (default true), and 0x1000, 0x2000 and 0x4000 are the three colors
     * (default null, which means theme colors). Parameters 0 to 9 each own a three-bit field in
     * dirty and 10 to 14 one in dirty1, where 4 means changed and 2 means unchanged.
     */
    public static final void renderReplyPreview(String authorName, boolean isOwnMessage, String content, String mediaPreview,
            MediaKind mediaKind, String fileName, String mimeType, boolean originalUnavailable, Function0 onClick, Function0 onClose,
            boolean fillWidth, Function1 displayNameResolver, Color containerColor, Color contentColor, Color titleColor, Composer composer,
            int changed, int changed1, int defaults) {
        mediaKind.getClass();
        composer.startRestartGroup(-359780194);
        // Change-tracking bits for every parameter, in declaration order.
        int dirty = changed | (composer.changed(authorName) ? 4 : 2) | (composer.changed(isOwnMessage) ? 32 : 16);
        dirty |= composer.changed(content) ? 256 : 128;
        dirty |= composer.changed(mediaPreview) ? 2048 : 1024;
        dirty |= composer.changed(mediaKind.ordinal()) ? 16384 : 8192;
        dirty |= composer.changed(fileName) ? 131072 : 65536;
        dirty |= composer.changed(mimeType) ? 1048576 : 524288;
        // A defaulted parameter sets both bits of its field (0xc00000 here), including the bit the
        // skip test checks, so an omitted parameter never forces a run by itself.
        int unavailableDefault = defaults & 0x80;
        if (unavailableDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changed(originalUnavailable) ? 8388608 : 4194304;
        }
        // onClick and onClose are checked only when the caller left their field empty; otherwise
        // the caller's bits stand.
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 536870912 : 268435456;
        }
        int fillDefault = defaults & 0x400;
        // The fillWidth field is 6 when defaulted, the caller's bits when already filled, and
        // otherwise 4 or 2 from composer.changed.
        int dirty1 = (fillDefault != 0 ? 6 : (changed1 & 6) == 0 ? changed1 | (composer.changed(fillWidth) ? 4 : 2) : changed1)
                | (composer.changedInstance(displayNameResolver) ? 32 : 16);
        int containerDefault = defaults & 0x1000;
        if (containerDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.changed(containerColor) ? 256 : 128;
        }
        int contentDefault = defaults & 0x2000;
        if (contentDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.changed(contentColor) ? 2048 : 1024;
        }
        int titleDefault = defaults & 0x4000;
        if (titleDefault != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= composer.changed(titleColor) ? 16384 : 8192;
        }
        Color resolvedContainer;
        Color resolvedTitle;
        Color resolvedContent;
        // The masks pick bit 0 plus the low bit of every field. The body is skipped only when
        // every parameter reports unchanged or defaulted, giving 0x12492492 for dirty and 0x2492
        // for dirty1. Any changed parameter (4) clears its low bit and forces the run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            if (unavailableDefault != 0) {
                originalUnavailable = false;
            }
            if (fillDefault != 0) {
                fillWidth = true;
            }
            if (containerDefault != 0) {
                resolvedContainer = null;
            } else {
                resolvedContainer = containerColor;
            }
            if (contentDefault != 0) {
                resolvedContent = null;
            } else {
                resolvedContent = contentColor;
            }
            if (titleDefault != 0) {
                resolvedTitle = null;
            } else {
                resolvedTitle = titleColor;
            }
            String title;
            // The title is R.string.reply when the original is unavailable, R.string.reply_you for
            // own messages, and authorName otherwise. The empty replace group gives the authorName
            // branch a group like the other branches have.
            if (originalUnavailable) {
                title = on3.m(composer, 2143612700, R.string.reply, composer, false);
            } else if (isOwnMessage) {
                title = on3.m(composer, 2143614368, R.string.reply_you, composer, false);
            } else {
                composer.startReplaceGroup(2143616105);
                composer.endReplaceGroup();
                title = authorName;
            }
            // The document type is keyed on fileName, mediaKind and mimeType, each tested for a
            // field value of 4. For example, a changed fileName gives 0x20000, and 0x20000 &
            // 0x70000 equals 131072. Any such hit, or an empty slot, reruns the lookup.
            int documentKeysChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object cachedDocument = composer.rememberedValue();
            MediaKind document = MediaKind.Document;
            Object empty = iq1.a;
            if (documentKeysChanged != 0 || cachedDocument == empty) {
                // A DocumentType is resolved only for MediaKind.Document when fileName or mimeType
                // is non-null and not matched by ws8.t0. A null in either is passed to
                // DocumentTypes.resolve as "". Other cases store null, which later selects the
                // per-kind preview.
                if (mediaKind == document && (fileName != null && !ws8.t0(fileName) || mimeType != null && !ws8.t0(mimeType))) {
                    cachedDocument = DocumentTypes.resolve(mimeType == null ? "" : mimeType, fileName == null ? "" : fileName);
                } else {
                    cachedDocument = null;
                }
                composer.updateRememberedValue(cachedDocument);
            }
            DocumentType documentType = (DocumentType) cachedDocument;
            String preview;
            // Preview precedence is: unavailable original, then a resolved document, then the
            // Photo, Video, Voice and Document strings. Any other kind leaves preview null, so the
            // message content is used further down.
            if (originalUnavailable) {
                preview = on3.m(composer, 2143633433, R.string.toast_original_message_unavailable, composer, false);
            } else if (documentType != null) {
                composer.startReplaceGroup(2028250644);
                String path = fileName == null ? "" : fileName;
                // Backslashes become slashes, so dir\a.pdf splits on the same separator as
                // dir/a.pdf.
                String normalizedPath = path.replace('\\', '/');
                // Only the last path segment is shown.
                preview = NameFilter.filterFileName(ws8.N0(normalizedPath, '/', normalizedPath));
                if (preview == null || preview.equals(".") || preview.equals("..")) {
                    preview = null;
                }
                String label = documentType.label;
                // With both a name and a label, on3.z combines name, " · " and label. With only
                // one of them, that one is used, and with neither the generic document string is
                // used.
                if (preview == null) {
                    preview = label;
                } else if (label != null) {
                    preview = on3.z(preview, " \u00b7 ", label);
                }
                if (preview == null) {
                    preview = on3.m(composer, 2143640491, R.string.reply_media_document, composer, false);
                } else {
                    composer.startReplaceGroup(2143637422);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (mediaKind == MediaKind.Photo) {
                preview = on3.m(composer, 2143645064, R.string.reply_media_photo, composer, false);
            } else if (mediaKind == MediaKind.Video) {
                preview = on3.m(composer, 2143649544, R.string.reply_media_video, composer, false);
            } else if (mediaKind == MediaKind.Voice) {
                preview = on3.m(composer, 2143654024, R.string.reply_media_voice, composer, false);
            } else if (mediaKind == document) {
                preview = on3.m(composer, 2143658603, R.string.reply_media_document, composer, false);
            } else {
                composer.startReplaceGroup(2028971455);
                composer.endReplaceGroup();
                preview = null;
            }
            ImageVector icon;
            // There is no icon when the original is unavailable. A resolved document uses its
            // attachment icon. Otherwise the icon is chosen by mediaKind ordinal, where 0 gives
            // none and 1 to 4 each give their own vector.
            if (!originalUnavailable) {
                if (documentType != null) {
                    icon = MediaAttachmentContent.getAttachmentIcon(documentType.kind);
                } else {
                    int ordinal = mediaKind.ordinal();
                    if (ordinal == 0) {
                        icon = null;
                    } else if (ordinal == 1) {
                        icon = aj0.e();
                    } else if (ordinal == 2) {
                        icon = s7b.a();
                    } else if (ordinal == 3) {
                        icon = q6b.n();
                    } else {
                        if (ordinal != 4) {
                            v63.a();
                            return;
                        }
                        icon = lgb.c();
                    }
                }
            } else {
                icon = null;
            }
            // Preview text is recomputed when content's field holds 256, when preview changed, or
            // when displayNameResolver's field holds 32. Only a null preview falls back to the
            // filtered content with mentions replaced through a qf1 built on displayNameResolver.
            boolean previewKeysChanged = (dirty & 0x380) == 256 | composer.changed(preview) | (dirty1 & 0x70) == 32;
            Object cachedPreview = composer.rememberedValue();
            if (previewKeysChanged || cachedPreview == empty) {
                if (preview == null) {
                    // Plain text replies show the content with mentions replaced by display names.
                    Regex mentionPattern = MarkdownRenderer.NostrMentionPattern;
                    preview = mentionPattern.replace(NameFilter.filterText(content), new qf1(displayNameResolver, (byte) 4));
                }
                composer.updateRememberedValue(preview);
                cachedPreview = preview;
            }
            String previewText = (String) cachedPreview;
            long titleColorValue;
            // An explicit titleColor wins; otherwise own and other messages read different fields
            // of the ThemeHolder consumed from fj5.a.
            if (resolvedTitle != null) {
                titleColorValue = dl1.a(resolvedTitle);
            } else if (isOwnMessage) {
                composer.startReplaceGroup(2030079427);
                titleColorValue = ((ThemeHolder) composer.consume(fj5.a)).a.a;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2030149890);
                titleColorValue = ((ThemeHolder) composer.consume(fj5.a)).a.j;
                composer.endReplaceGroup();
            }
            long background;
            if (resolvedContainer == null) {
                composer.startReplaceGroup(2143703505);
                background = dl1.b(((ThemeHolder) composer.consume(fj5.a)).a.p, 0.58F);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2143701893);
                composer.endReplaceGroup();
                background = dl1.a(resolvedContainer);
            }
            long textColor;
            if (resolvedContent == null) {
                composer.startReplaceGroup(2143706478);
                textColor = ((ThemeHolder) composer.consume(fj5.a)).a.s;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2143705176);
                composer.endReplaceGroup();
                textColor = dl1.a(resolvedContent);
            }
            long borderColor;
            // A given contentColor sets both the text and the border color; without it each comes
            // from its own theme field.
            if (resolvedContent == null) {
                composer.startReplaceGroup(2143709575);
                borderColor = ((ThemeHolder) composer.consume(fj5.a)).a.q;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2143708273);
                composer.endReplaceGroup();
                borderColor = dl1.a(resolvedContent);
            }
            RoundedCornerShape shape = by7.b(10.0F);
            BorderStroke border = jj.d(1, composer);
            Modifier modifier = Modifier.Companion;
            Modifier sizeModifier = fillWidth ? fi8.f(modifier, 1.0F) : modifier;
            if (onClick != null) {
                composer.startReplaceGroup(2143721493);
                // The n9 wrapper is rebuilt only when onClick's field holds 67108864 or the slot
                // is empty, so the clickable modifier keeps the same lambda across recompositions.
                int clickChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new n9(onClick, (byte) 26);
                    composer.updateRememberedValue(cachedClick);
                }
                modifier = w79.E(modifier, false, null, null, (Function0) cachedClick, 15);
            } else {
                composer.startReplaceGroup(2143722406);
            }
            composer.endReplaceGroup();
            yw8.a(sizeModifier.then(modifier), shape, background, borderColor, 0.0F, 0.0F, border,
                    tp0.E(353166329, new ReplyPreviewSurfaceContent(titleColorValue, fillWidth, onClose, title, mediaPreview, icon, textColor, previewText), composer),
                    composer, 12582912, 48);
        } else {
            // When the body is skipped, the colors are kept as passed so the restart below
            // receives them unchanged.
            composer.skipToGroupEnd();
            resolvedContainer = containerColor;
            resolvedContent = contentColor;
            resolvedTitle = titleColor;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a run, defaulted colors are null here. Because defaults is passed again, the
            // restarted call reapplies them.
            scope.updateScope(new ReplyPreviewRestart(authorName, isOwnMessage, content, mediaPreview, mediaKind, fileName, mimeType, originalUnavailable,
                    onClick, onClose, fillWidth, displayNameResolver, resolvedContainer, resolvedContent, resolvedTitle, changed,
                    changed1, defaults));
        }
    }

    /**
     * Shows the member sheet with search. The query sits in remembered state, and members are
     * reloaded from chatController when getMembersState changes. The filtered list follows the
     * query and the list, and both lists go to MemberSheetContentSlot inside x6b.a with onDismiss.
     */
    public static final void renderFilteredMemberList(ChatController chatController, AccountRepository accountRepository,
            boolean selectable, Function1 onToggleSelection, Function0 onDismiss, Composer composer, int changed) {
        chatController.getClass();
        accountRepository.getClass();
        onToggleSelection.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(764135817);
        int dirty;
        // Bit 8 of changed (0x40 for accountRepository) selects changedInstance instead of changed
        // for that argument.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(chatController) : composer.changedInstance(chatController)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(accountRepository) : composer.changedInstance(accountRepository)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggleSelection) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            Object cachedQuery = composer.rememberedValue();
            Object empty = iq1.a;
            // The query state is created only on the first composition and then kept in the slot.
            if (cachedQuery == empty) {
                cachedQuery = mca.a0("");
                composer.updateRememberedValue(cachedQuery);
            }
            MutableState searchQuery = (MutableState) cachedQuery;
            boolean membersChanged = composer.changed(chatController.getMembersState());
            Object cachedMembers = composer.rememberedValue();
            if (membersChanged || cachedMembers == empty) {
                cachedMembers = chatController.getGroupMembers();
                composer.updateRememberedValue(cachedMembers);
            }
            List members = (List) cachedMembers;
            boolean filterChanged = composer.changed((String) searchQuery.getValue()) | composer.changed(members);
            Object cachedFiltered = composer.rememberedValue();
            if (filterChanged || cachedFiltered == empty) {
                String query = ws8.T0((String) searchQuery.getValue()).toString();
                // When the query derived by ws8.T0 matches ws8.t0, the unfiltered list object
                // itself is reused.
                if (ws8.t0(query)) {
                    cachedFiltered = members;
                } else {
                    // Match the query against the member name, the account display name and the member id.
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = members.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        AppGroupMemberRecordFfi member = (AppGroupMemberRecordFfi) next;
                        // The checks short-circuit, so each member is added at most once and
                        // matches keep list order.
                        if (ws8.e0(chatController.getMemberName(member), query, true)
                                || ws8.e0(accountRepository.getDisplayName(member.getMemberIdHex()), query, true)
                                || ws8.e0(member.getMemberIdHex(), query, true)) {
                            matches.add(next);
                        }
                    }
                    cachedFiltered = matches;
                }
                composer.updateRememberedValue(cachedFiltered);
            }
            List filteredMembers = (List) cachedFiltered;
            // dirtyAll >> 12 & 0xe moves onDismiss's field to the first-parameter position for
            // x6b.a; a changed onDismiss gives 16384 >> 12 = 4.
            x6b.a(onDismiss, null, null, 0.0F, false, null, jj.b(composer), 0L, 0L, null, null, null,
                    tp0.E(-330798613, new MemberSheetContentSlot(members, filteredMembers, searchQuery, selectable, onToggleSelection, chatController), composer),
                    composer, dirtyAll >> 12 & 0xe, 3072, 8126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilteredMemberListRestart(chatController, accountRepository, selectable, onToggleSelection, onDismiss, changed));
        }
    }

    /**
     * Builds a cw from fields a, b, c and d of source, in that order.
     */
    public static cw convert(ew source) {
        return new cw(source.a, source.b, source.c, source.d);
    }
}
