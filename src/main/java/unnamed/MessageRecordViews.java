/*
 * Draws debug rows in Compose: renderMessage for a MessageContent and renderMessageDetails for a
 * stream-signaling record. Each row is a padded full-width box around a tinted, bordered column of
 * monospace text. Both follow one sequence: record which arguments changed, run or skip the body,
 * open two reusable nodes, emit text, close both nodes, then register a restart lambda. colorFor
 * maps a MessageKind to its tint.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MessageTagFfi;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;

public abstract class MessageRecordViews {

    /**
     * Draws the header in the kind's colour, then an optional body and the footer. With kind Sent,
     * source "relay" and message ID "abcdef0123", the header reads "SENT · relay · abcdef01"; a
     * blank ID drops the last part.
     */
    public static final void renderMessage(final MessageContent content, final AppMessageRecordFfi record, Composer composer, int i) {
        // getClass on a null content or record throws NullPointerException before any group is
        // opened.
        content.getClass();
        MessageKind kind = content.kind;
        record.getClass();
        composer.startRestartGroup(176608981);
        int flags;
        // When the caller left bits 4 and 2 clear, the composer checks content (changedInstance if
        // bit 8 is set) and records 4 or 2; bits 32 and 16 do the same for record. With i = 0,
        // changed content and unchanged record give 4 | 16 = 20, and 20 & 19 = 16, not 18, so the
        // first argument is true. With both unchanged, the flags are 18 and the first argument is
        // false.
        if ((i & 6) == 0) {
            flags = i | (((i & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2);
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(record) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // j is the kind's tint: the column uses it at 8% alpha for the fill, at 50% for the
            // border and at full strength for the header.
            long j = colorFor(kind);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier h = Paddings.paddingSymmetric(PaddingModifiers.fillMaxWidth(modifier, 1.0f), 12.0f, 4.0f);
            MeasurePolicy tj = SurfaceBox.measurePolicy(ColorSchemes.topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap r = composer.getCurrentCompositionLocalMap();
            Modifier h2 = BoxModifierFactory.materializeModifier(composer, h);
            ComposeNodeFactory.companion.getClass();
            // The outer box node is created when inserting and reused otherwise. Its measure
            // policy, locals, key hash and modifier are then written in that order, with
            // checkReuse just before the modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(Keys.setMeasurePolicy, composer, tj);
            ComposeNodeUpdater.set(Keys.setLocalMap, composer, r);
            ComposeNodeUpdater.set(Keys.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeUpdater.checkReuse(composer);
            ComposeNodeUpdater.set(Keys.setModifier, composer, h2);
            Modifier modifier1 = PaddingModifiers.fillMaxWidth(modifier, 1.0f);
            Modifier modifier2 = ColorFunctions.background(modifier1, ColorUtils.withAlpha(j, 0.08f), RoundedShapes.rounded(8.0f));
            Modifier h3 = Paddings.paddingSymmetric(ComposeMath.border(modifier2, 1.0f, ColorUtils.withAlpha(j, 0.5f), RoundedShapes.rounded(8.0f)), 10.0f, 6.0f);
            MeasurePolicy wl = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement2.top, ColorSchemes.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap r2 = composer.getCurrentCompositionLocalMap();
            Modifier h4 = BoxModifierFactory.materializeModifier(composer, h3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(Keys.setMeasurePolicy, composer, wl);
            ComposeNodeUpdater.set(Keys.setLocalMap, composer, r2);
            GeneralUtils.updateCompositeKeyHash(hashCode2, composer, Keys.setCompositeKeyHash, composer);
            ComposeNodeUpdater.set(Keys.setModifier, composer, h4);
            String messageIdHex = record.getMessageIdHex();
            // A blank ID is treated like a missing one, so the header gets no ID suffix.
            String idHex = (String) (!StringUtils.isBlank(messageIdHex) ? messageIdHex : null);
            String subjectSuffix = idHex != null ? " · ".concat(StringUtils.take(8, idHex)) : "";
            String header = GeneralUtils.concat(kind.label, " · ", content.source, subjectSuffix);
            CompositionLocal themeLocal = ComposeLocals.theme;
            TextStyle headerStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.labelSmall;
            FontFamily fontFamily = FontFamilies.monospace;
            TextComposables.text(header, null, j, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 130938);
            // Each branch has its own keyed group, so the body's spacer and text keep a slot apart
            // from the empty case.
            if (!StringUtils.isBlank(content.body)) {
                composer.startReplaceableGroup(-1522186713);
                Spacers.spacer(composer, PaddingModifiers.height(modifier, 2.0f));
                String subject = content.body;
                TextStyle bodyStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodySmall;
                TextComposables.text(subject, null, ((ThemeHolder) composer.consume(themeLocal)).colors.onSurface, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130938);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1521869583);
                composer.endReplaceableGroup();
            }
            // The footer is always drawn after a spacer, even when it is empty.
            Spacers.spacer(composer, PaddingModifiers.height(modifier, 2.0f));
            String footer = content.footer;
            TextStyle footerStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.labelSmall;
            TextComposables.text(footer, null, ((ThemeHolder) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 130938);
            // Closes the column, then the outer box, in the reverse of the order they were
            // started.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A returned scope receives a RenderMessageLambda holding the same i, content and record.
        if (scope != null) {
            scope.updateScope(new RenderMessageLambda((byte) 17, i, content, record));
        }
    }

    public static final ComposableLambdaImpl composableCache = new ComposableLambdaImpl(979159647, false, new ComposeActionLambda((byte) 24));

    /**
     * With dbg values ["d", "open"] and no stream tag, the first lines read "QUIC · open ·
     * stream-signaling" and "stream (none)"; the plaintext follows if it is not blank, then a line
     * of all tags.
     */
    public static final void renderMessageDetails(final AppMessageRecordFfi record, Composer composer, int i) {
        record.getClass();
        composer.startRestartGroup(-1854623199);
        // Unlike renderMessage, the caller's bits are not checked, and composer.changed(record)
        // always chooses 4 or 2. With i = 0 and an unchanged record, flags & 3 = 2 and the first
        // argument is false; with i = 1 it is 3 and true.
        int flags = i | (composer.changed(record) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            long colorFor = colorFor(MessageKind.StreamSignaling);
            // The first "dbg" tag's second value names the event.
            Iterator<MessageTagFfi> it = record.getTags().iterator();
            MessageTagFfi messageTag = null;
            while (it.hasNext()) {
                MessageTagFfi next = it.next();
                if (ExceptionFactory.matches(next, "dbg")) {
                    messageTag = next;
                    break;
                }
            }
            MessageTagFfi tag = messageTag;
            // payload stays "event" when there is no dbg tag, the values are null, there are fewer
            // than two values or the second is blank. For example, ["d"] gives "event".
            String payload = "event";
            if (tag != null) {
                List<String> tagValues = tag.getValues();
                if (tagValues != null) {
                    String values = (String) ListUtils.getOrNull(1, tagValues);
                    if (values != null) {
                        payload = (!StringUtils.isBlank(values) ? values : null);
                        if (payload == null) {
                            payload = "event";
                        }
                    } else {
                        payload = "event";
                    }
                } else {
                    payload = "event";
                }
            }
            String streamValue = MessageFilters.tagValue(record, "stream");
            // A missing stream tag becomes an empty string, which the stream line shows as
            // "(none)".
            String stream = streamValue != null ? streamValue : "";
            String plaintext = record.getPlaintext();
            List<MessageTagFfi> tags = record.getTags();
            // The tag formatter is created on the first run and stored, so joinToString receives
            // the same instance on every later run.
            Object obj = composer.rememberedValue();
            if (obj == ComposerEmpty.EMPTY) {
                obj = new MessageTags((byte) 19);
                composer.updateRememberedValue(obj);
            }
            String joinedTags = ListUtils.joinToString(tags, " · ", null, null, (Function1) obj, 30);
            // An empty tag list joins to an empty string and is shown as "tags: (none)".
            String tagsLine = StringUtils.isBlank(joinedTags) ? "tags: (none)" : joinedTags;
            Modifier.Companion companion = Modifier.Companion;
            Modifier h = Paddings.paddingSymmetric(PaddingModifiers.fillMaxWidth(companion, 1.0f), 12.0f, 4.0f);
            MeasurePolicy tj = SurfaceBox.measurePolicy(ColorSchemes.topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap r = composer.getCurrentCompositionLocalMap();
            Modifier h2 = BoxModifierFactory.materializeModifier(composer, h);
            ComposeNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(Keys.setMeasurePolicy, composer, tj);
            ComposeNodeUpdater.set(Keys.setLocalMap, composer, r);
            ComposeNodeUpdater.set(Keys.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeUpdater.checkReuse(composer);
            ComposeNodeUpdater.set(Keys.setModifier, composer, h2);
            Modifier filled = PaddingModifiers.fillMaxWidth(companion, 1.0f);
            Modifier background = ColorFunctions.background(filled, ColorUtils.withAlpha(colorFor, 0.08f), RoundedShapes.rounded(8.0f));
            Modifier h3 = Paddings.paddingSymmetric(ComposeMath.border(background, 1.0f, ColorUtils.withAlpha(colorFor, 0.5f), RoundedShapes.rounded(8.0f)), 10.0f, 6.0f);
            MeasurePolicy wl = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement2.top, ColorSchemes.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap r2 = composer.getCurrentCompositionLocalMap();
            Modifier h4 = BoxModifierFactory.materializeModifier(composer, h3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(Keys.setMeasurePolicy, composer, wl);
            ComposeNodeUpdater.set(Keys.setLocalMap, composer, r2);
            GeneralUtils.updateCompositeKeyHash(hashCode2, composer, Keys.setCompositeKeyHash, composer);
            ComposeNodeUpdater.set(Keys.setModifier, composer, h4);
            String header = "QUIC · " + payload + " · stream-signaling";
            TextStyle headerStyle = ColorSchemes.typography(composer).labelSmall;
            FontFamily fontFamily = FontFamilies.monospace;
            TextComposables.text(header, null, colorFor, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 130938);
            Spacers.spacer(composer, PaddingModifiers.height(companion, 2.0f));
            String shortStream;
            // Streams of up to 16 characters are shown whole, and blank ones as "(none)". Longer
            // ones keep their first and last 8 characters around an ellipsis, so
            // "0123456789abcdefghij" becomes "01234567…cdefghij".
            if (stream.length() <= 16) {
                shortStream = StringUtils.isBlank(stream) ? "(none)" : stream;
            } else {
                shortStream = StringFormatter.concat(StringUtils.take(8, stream), "…", StringUtils.takeLast(8, stream));
            }
            String streamLine = "stream ".concat(shortStream);
            TextStyle streamStyle = ColorSchemes.typography(composer).labelSmall;
            TextComposables.text(streamLine, null, ColorSchemes.colorScheme(composer).onSurfaceVariant, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, streamStyle, composer, 0, 0, 130938);
            // A blank plaintext adds neither spacer nor text, and each case has its own keyed
            // group.
            if (!StringUtils.isBlank(plaintext)) {
                composer.startReplaceableGroup(2050163941);
                Spacers.spacer(composer, PaddingModifiers.height(companion, 2.0f));
                TextStyle bodyStyle = ColorSchemes.typography(composer).bodySmall;
                TextComposables.text(plaintext, null, ColorSchemes.colorScheme(composer).onSurface, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130938);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2050471461);
                composer.endReplaceableGroup();
            }
            Spacers.spacer(composer, PaddingModifiers.height(companion, 2.0f));
            TextStyle tagsStyle = ColorSchemes.typography(composer).labelSmall;
            TextComposables.text(tagsLine, null, ColorSchemes.colorScheme(composer).onSurfaceVariant, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, tagsStyle, composer, 0, 0, 130938);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A returned scope receives a RenderDetailsLambda holding the same record and flags.
        if (scope != null) {
            scope.updateScope(new RenderDetailsLambda(record, i, (byte) 4));
        }
    }

    /**
     * Mode 3 gives "OperatingMode(mode=3)".
     */
    public static String describeOperatingMode(int mode) {
        return StringConcat.concat("OperatingMode(mode=", mode, ')');
    }

    /**
     * Looks up the LifecycleRegistration stored on viewModel under the saved-state tag. It acts
     * only when that registration is present and not yet attached; otherwise nothing changes. A
     * null registry or lifecycle throws from getClass.
     */
    public static final void attachViewModelSavedState(TaggedViewModel viewModel, SavedStateRegistryHolder registry, Lifecycle lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        LifecycleRegistration n = (LifecycleRegistration) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (n != null && !n.attached) {
            n.attach(registry, lifecycle);
            Lifecycle.State lifecycleState = lifecycle.getCurrentState();
            // In DESTROYED or CREATED, a LifecycleObserverLambda is added and the method returns.
            // In INITIALIZED, STARTED or RESUMED, registry.runOnNextRecreation is called at once.
            if (lifecycleState != Lifecycle.State.INITIALIZED && lifecycleState.compareTo(Lifecycle.State.STARTED) < 0) {
                lifecycle.addObserver(new LifecycleObserverLambda(registry, lifecycle));
                return;
            }
            registry.runOnNextRecreation();
        }
    }

    /**
     * Picks the tint by ordinal, so the cases must follow MessageKind's declaration order, and
     * reordering the constants changes each kind's colour. Any other ordinal goes to
     * UnreachableHandler.unreachable, and 0L is returned only if that call comes back.
     */
    public static final long colorFor(final MessageKind kind) {
        switch (kind.ordinal()) {
            case 0:
                return ColorFunctions.colorOf(4281236786L);
            case 1:
                return ColorFunctions.colorOf(4293880832L);
            case 2:
                return ColorFunctions.colorOf(4286259106L);
            case 3:
                return ColorFunctions.colorOf(4284513675L);
            case 4:
                return ColorFunctions.colorOf(4289890560L);
            case 5:
                return ColorFunctions.colorOf(4291176488L);
            default:
                UnreachableHandler.unreachable();

        }
        return 0L;
    }

    /**
     * The kinds of a debug row (renderMessage's header label and tint, colorFor by ordinal). Only
     * StreamSignaling is named by a caller (renderMessageDetails' stream event); the others follow
     * colorFor's tints: sent green, pending orange, transport blue-grey, warning amber, error red.
     */
    public enum MessageKind {
        /**
         * Declaration order fixes each constant's ordinal and so its case in colorFor.
         */
        Sent("SENT"),
        Pending("PENDING"),
        StreamSignaling("SIGNALING"),
        Transport("TRANSPORT"),
        Warning("WARNING"),
        Error("ERROR");

        public final String label;

        MessageKind(String label) {
            this.label = label;
        }
    }

    /** A debug row's text (renderMessage): its kind, where it came from, an optional body and a footer line. */
    public static final class MessageContent {
        /**
         * renderMessage reads both label and ordinal from kind, so a null kind throws there.
         */
        public final MessageKind kind;
        public final String source;
        /**
         * Drawn only when not blank, after a spacer, in the theme's onSurface colour.
         */
        public final String body;
        /**
         * Always drawn in onSurfaceVariant, even when empty.
         */
        public final String footer;

        public MessageContent(MessageKind kind, String source, String body, String footer) {
            this.kind = kind;
            this.source = source;
            this.body = body;
            this.footer = footer;
        }
    }
}
