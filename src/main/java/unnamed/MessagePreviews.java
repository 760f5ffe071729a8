/*
 * Provides Compose pieces and plain text helpers for message previews and quoted replies. Two
 * composables, `ReplyIndicator` and `MessageText`, build dirty bits from their arguments, skip
 * work when nothing changed and register a restart lambda with the caller's flags. On the text
 * side, `previewTextFor` and `buildReplyPreview` both route through `resolveDisplayText`, which
 * settles on the first source that applies. That order is plaintext, media description, media JSON
 * kind, agent stream, kind 1200, then a fallback. `buildMessagePreview` and `buildReplyPreview`
 * wrap the text with sender, media kind, labels and an invalidation status label in a
 * `QuotedMessage`.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.marmotkit.TimelineReplyPreviewFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class MessagePreviews {
   public static final ComposableLambdaImpl bubbleContentSlot;
   public static final ComposableLambdaImpl deletedContentSlot;
   public static final ComposableLambdaImpl ownerMessageSlot;
   public static final ComposableLambdaImpl replyPreviewSlot;

   static {
      // The four slot lambdas are created once at class load, each with a fixed key and its own
      // `CacheKeyFactory` variant from 0 to 3.
      ownerMessageSlot = new ComposableLambdaImpl(1225835682, false, new CacheKeyFactory((byte)0));
      bubbleContentSlot = new ComposableLambdaImpl(-122591934, false, new CacheKeyFactory((byte)1));
      replyPreviewSlot = new ComposableLambdaImpl(-1000492561, false, new CacheKeyFactory((byte)2));
      deletedContentSlot = new ComposableLambdaImpl(103223184, false, new CacheKeyFactory((byte)3));
   }

   public static final void ReplyIndicator(final boolean visible, final boolean active, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1385728083);
      // `visible` contributes 4 if changed and 2 if not, `active` contributes 32 or 16, and 0x180
      // fills the modifier slot. For example, with both unchanged and `changed` 0, dirty is 0x192;
      // masked with 0x93 that gives 146, so the body may be skipped. With `visible` changed, dirty
      // is 0x194, the masked value is 0x90, and the body runs.
      int dirty = (composer.changed(visible) ? 4 : 2) | changed | (composer.changed(active) ? 32 : 16) | 0x180;
      Modifier resolvedModifier;
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         resolvedModifier = e36.X;
         Modifier sized = fi8.t(resolvedModifier, 40.0F);
         MeasurePolicy measurePolicy = fq0.c(nj1.e0, false);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = uo4.Y(composer, sized);
         cq1.i.getClass();
         // Creates the layout node on first composition and reuses it on recomposition, then
         // applies measure policy, local map, key hash and modifier through `lc9.e`.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(jw4.R0);
         } else {
            composer.useNode();
         }

         lc9.e(o56.e0, composer, measurePolicy);
         lc9.e(o56.d0, composer, localMap);
         Integer boxedKeyHash = compositeKeyHash;
         lc9.e(o56.f0, composer, boxedKeyHash);
         lc9.d(composer);
         lc9.e(o56.c0, composer, materialized);
         // Each branch opens a replace group with its own key, so the composer can tell shown from
         // hidden; the empty group in the else branch keeps the group structure matched.
         if (visible) {
            composer.startReplaceGroup(1936526762);
            ImageVector icon = MediaUtils2.selectSheet(active);
            long tint;
            // Active uses theme color `a` and inactive uses color `s`, both read from
            // `ComposeLocals.localTheme` at composition time.
            if (active) {
               composer.startReplaceGroup(1936689016);
               tint = ((ThemeHolder)composer.consume(ComposeLocals.localTheme)).colors.a;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1936775599);
               tint = ((ThemeHolder)composer.consume(ComposeLocals.localTheme)).colors.s;
               composer.endReplaceGroup();
            }

            // A 24-unit icon drawn inside the 40-unit box sized above.
            je4.a(icon, null, fi8.p(resolvedModifier, 24.0F), tint, composer, 432, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1936935497);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      // Restart lambda re-invokes this composable with the caller's original flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReplyIndicatorRestart(visible, active, resolvedModifier, changed));
      }

   }

   public static final void MessageText(final tq0 boxScope, final boolean selected, final boolean enabled, final String contentDescription, final Function0 onClick, Modifier modifier, Composer composer, int changed) {
      // `getClass()` throws `NullPointerException` on null, so both arguments are required.
      contentDescription.getClass();
      onClick.getClass();
      composer.startRestartGroup(-1330962648);
      int dirty;
      // A parameter's dirty bits are only computed when the caller left its slot in `changed` at
      // 0; otherwise the caller's bits are used as they are.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(contentDescription) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      // 196608 sets both bits of the modifier slot.
      dirty |= 196608;
      Modifier resolvedModifier;
      // 74898 is the masked value when every checked slot reports "unchanged", the one case where
      // the body may be skipped.
      if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
         Modifier.Companion base = Modifier.Companion;
         Modifier aligned = boxScope.b(base);
         boolean selectedChanged = (dirty & 112) == 32;
         boolean descriptionChanged = (dirty & 7168) == 2048;
         Object semantics = composer.rememberedValue();
         // The semantics lambda is rebuilt only when `selected` or `contentDescription` changed,
         // or when the remembered slot still holds `iq1.a`; otherwise the remembered instance is
         // reused.
         if (selectedChanged || descriptionChanged || semantics == iq1.a) {
            semantics = new MessageSemanticsAction(selected, contentDescription, (byte)3);
            composer.updateRememberedValue(semantics);
         }

         Modifier withSemantics = z78.b(aligned, false, (Function1)semantics);
         // `enabled` and `onClick` are passed to `w79.E` on the aligned, semantics-carrying
         // modifier, and `fq0.a` renders the result.
         fq0.a(w79.E(withSemantics, enabled, null, null, onClick, 14), composer, 0);
         resolvedModifier = base;
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MessageTextRestart(boxScope, selected, enabled, contentDescription, onClick, resolvedModifier, changed));
      }

   }

   /**
    * Deleted messages and placeholder content return fixed copy strings first; only other messages
    * reach `resolveDisplayText`, with `TtsPickAction` variant 13 as the lazy plaintext source.
    */
   public static String previewTextFor(TimelineMessageRecordFfi message, MessageTextCopy copy) {
      message.getClass();
      if (message.getDeleted()) {
         return copy.deletedText;
      }

      if (MessageContent.showsPlaceholder(message)) {
         return copy.placeholderText;
      }

      message.getPlaintext();
      long kind = message.getKind_s_VKNKU();
      String mediaJson = message.getMediaJson();
      String agentStreamJson = message.getAgentTextStreamJson();
      return resolveDisplayText(kind, mediaJson, agentStreamJson, new TtsPickAction(message, copy, (byte)13), null, copy);
   }

   /**
    * Maps the status ordinal to a label: 1, 2 and 3 pick the first, second and third labels, 0 and
    * 4 yield null quietly, and any other ordinal is reported and yields null. For example, ordinal
    * 2 returns `secondStatusLabel`.
    */
   public static String invalidationLabel(MessageTextCopy copy, String status) {
      int ordinal = MessageContent.invalidationStatusOf(status).ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return copy.firstStatusLabel;
         }

         if (ordinal == 2) {
            return copy.secondStatusLabel;
         }

         if (ordinal == 3) {
            return copy.thirdStatusLabel;
         }

         if (ordinal != 4) {
            ErrorReporter2.report();
            return null;
         }
      }

      return null;
   }

   public static final String selectionRowDescription(String sender, String content, Composer composer) {
      sender.getClass();
      content.getClass();
      Object[] formatArgs = new Object[]{sender, content};
      return gj5.s0(R.string.message_selection_row_content_description, formatArgs, composer);
   }

   /**
    * Without highlight, the modifier comes back unchanged inside an empty replace group. With
    * highlight, a background color and a remembered `HighlightSemanticsAction` are added.
    */
   public static final Modifier highlightModifier(Modifier modifier, boolean highlighted, boolean useAccent, Composer composer) {
      modifier.getClass();
      if (highlighted) {
         composer.startReplaceGroup(1853051467);
         composer.startReplaceGroup(1227212531);
         long color;
         // Without accent, the color is `dl1.f`. With accent, a resolved content color is passed
         // to `dl1.b` with 0.32, and when none resolves, theme color `a` is used with 0.24.
         if (!useAccent) {
            color = dl1.f;
         } else {
            Color contentColor = CompositionDefaults.resolveContentColor(true, composer);
            long baseColor;
            if (contentColor == null) {
               composer.startReplaceGroup(-1764751814);
               baseColor = ((ThemeHolder)composer.consume(ComposeLocals.localTheme)).colors.a;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1764753147);
               composer.endReplaceGroup();
               baseColor = dl1.a(contentColor);
            }

            color = dl1.b(baseColor, contentColor != null ? 0.32F : 0.24F);
         }

         composer.endReplaceGroup();
         Modifier withBackground = zl7.y(modifier, color, uf8.e0);
         Object semantics = composer.rememberedValue();
         if (semantics == iq1.a) {
            semantics = new HighlightSemanticsAction((byte)1);
            composer.updateRememberedValue(semantics);
         }

         Modifier result = z78.a(withBackground, (Function1)semantics);
         composer.endReplaceGroup();
         return result;
      } else {
         composer.startReplaceGroup(1853311743);
         composer.endReplaceGroup();
         return modifier;
      }
   }

   /**
    * The plaintext source is invoked exactly once. Each later source is consulted only when every
    * earlier one was absent, and the plaintext counts as absent when `ws8.t0` holds for it.
    */
   public static String resolveDisplayText(long kind, String mediaJson, String agentStreamJson, Function0 plaintextSource, ChatCallbacks media, MessageTextCopy copy) {
      String plaintext = (String)plaintextSource.invoke();
      if (!ws8.t0(plaintext)) {
         return plaintext;
      } else if (media != null) {
         return media.describe(copy);
      } else if (mediaJson != null) {
         return copy.textFor(MessageContent.mediaKindOf(mediaJson));
      } else if (agentStreamJson != null) {
         return copy.agentStreamText;
      } else if (kind == 1200L) {
         return copy.kind1200Text;
      } else {
         return copy.fallbackText;
      }
   }

   /**
    * Without a loaded preview, a reply id that is present and not `ws8.t0` yields a
    * `QuotedMessage` with empty sender and text; no reply id yields null.
    */
   public static QuotedMessage buildReplyPreview(TimelineMessageRecordFfi message, MessageTextCopy copy) {
      TimelineReplyPreviewFfi replyPreview = message.getReplyPreview();
      if (replyPreview == null) {
         String replyToMessageIdHex = message.getReplyToMessageIdHex();
         if (replyToMessageIdHex != null && !ws8.t0(replyToMessageIdHex)) {
            // Reply target known but its preview is not loaded yet.
            return new QuotedMessage("", "", null, null, null, null, 92);
         }

         return null;
      } else {
         ChatCallbacks media;
         // A deleted preview drops its media, so its kind becomes `None` and both labels stay
         // null.
         if (replyPreview.getDeleted()) {
            media = null;
         } else {
            media = MessageContent.mediaPreviewOf(replyPreview.getMedia());
         }

         String sender = replyPreview.getSender();
         String text;
         if (replyPreview.getDeleted()) {
            text = copy.deletedText;
         } else {
            replyPreview.getPlaintext();
            long kind = replyPreview.getKind_s_VKNKU();
            String mediaJson = replyPreview.getMediaJson();
            String agentStreamJson = replyPreview.getAgentTextStreamJson();
            // `TtsPickAction` variant 14 supplies the preview's plaintext, and the preview's media
            // description takes priority over its media JSON.
            text = resolveDisplayText(kind, mediaJson, agentStreamJson, new TtsPickAction(replyPreview, copy, (byte)14), media, copy);
         }

         boolean deleted = replyPreview.getDeleted();
         String mediaJson = replyPreview.getMediaJson();
         MediaKind mediaKind;
         // The kind comes from the media preview when it has one; otherwise it is derived from the
         // media JSON. Deleted always maps to `None`.
         if (deleted) {
            mediaKind = MediaKind.None;
         } else if (media != null) {
            mediaKind = media.kind;
            if (mediaKind == null) {
               mediaKind = MessageContent.mediaKindOf(mediaJson);
            }
         } else {
            mediaKind = MessageContent.mediaKindOf(mediaJson);
         }

         String primaryLabel;
         if (media != null) {
            primaryLabel = media.primaryLabel;
         } else {
            primaryLabel = null;
         }

         String secondaryLabel;
         if (media != null) {
            secondaryLabel = media.secondaryLabel;
         } else {
            secondaryLabel = null;
         }

         String statusLabel;
         // Deleted previews carry no invalidation status label.
         if (replyPreview.getDeleted()) {
            statusLabel = null;
         } else {
            statusLabel = invalidationLabel(copy, replyPreview.getInvalidationStatus());
         }

         return new QuotedMessage(sender, text, mediaKind, primaryLabel, secondaryLabel, statusLabel, 32);
      }
   }

   public static QuotedMessage buildMessagePreview(TimelineMessageRecordFfi message, ChatCallbacks media, MessageTextCopy copy) {
      // Dropping media for a deleted message makes the kind `None` and both labels null below.
      if (message.getDeleted()) {
         media = null;
      }

      String displayText = previewTextFor(message, copy);
      String sender = message.getSender();
      // Combines raw plaintext, the resolved display text and media into the final preview text.
      String text = MessageContent.previewText(message.getPlaintext(), displayText, media, copy);
      boolean deleted = message.getDeleted();
      String mediaJson = message.getMediaJson();
      MediaKind mediaKind;
      if (deleted) {
         mediaKind = MediaKind.None;
      } else if (media != null) {
         mediaKind = media.kind;
         if (mediaKind == null) {
            mediaKind = MessageContent.mediaKindOf(mediaJson);
         }
      } else {
         mediaKind = MessageContent.mediaKindOf(mediaJson);
      }

      String primaryLabel;
      if (media != null) {
         primaryLabel = media.primaryLabel;
      } else {
         primaryLabel = null;
      }

      String secondaryLabel;
      if (media != null) {
         secondaryLabel = media.secondaryLabel;
      } else {
         secondaryLabel = null;
      }

      String statusLabel = null;
      if (!message.getDeleted()) {
         statusLabel = invalidationLabel(copy, message.getInvalidationStatus());
      }

      return new QuotedMessage(sender, text, mediaKind, primaryLabel, secondaryLabel, statusLabel, 32);
   }

   /**
    * Copies the timeline record field by field into an app message record, with the final argument
    * passed as null.
    */
   public static AppMessageRecordFfi toAppMessageRecord(TimelineMessageRecordFfi message) {
      message.getClass();
      return new AppMessageRecordFfi(message.getMessageIdHex(), message.getDirection(), message.getGroupIdHex(), message.getSender(),
            message.getPlaintext(), message.getContentTokens(), message.getKind_s_VKNKU(), message.getTags(),
            message.getSourceEpoch_6VbMDqA(), message.getRetentionSeconds_6VbMDqA(), message.getRetentionExpiresAt_6VbMDqA(),
            message.getTimelineAt_s_VKNKU(), message.getReceivedAt_s_VKNKU(), null);
   }
}
