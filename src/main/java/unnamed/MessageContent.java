/*
 * Draws an agent-operation message in a chat timeline with Jetpack Compose, and holds plain
 * helpers for media kinds and quoted-message previews. MessageEntry is the entry point. It works
 * out ownership, the sender and the layout, then draws MessageCard and, while its actions-visible
 * state is set, MessageRow. MessageCard lays out an optional avatar and sender name and hands the
 * operation to MessageActions, which picks a status color and wraps a content lambda in a surface
 * that can take clicks; MessageDetails and LabeledText show an operation's text, preview,
 * arguments and status. Every composable uses the Compose change-bitmask convention, so the flag
 * arithmetic at each call must match the callee's parameter order. The static helpers at the end
 * read MIME types and media JSON and share no state with the composables.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.Role;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontFamily;

public abstract class MessageContent {
    // Lower-cased status values shown with the error color.
    public static final Set FAILURE_STATUSES = x30.Q0(new String[]{"failed", "error", "cancelled", "canceled"});
    // Lower-cased status values shown with the primary color.
    public static final Set SUCCESS_STATUSES = x30.Q0(new String[]{"completed", "complete", "finished", "success", "succeeded", "done"});

    /**
     * Picks a status color for the operation, then draws a full-width surface around a content
     * lambda built from the operation, showActions and that color. The surface gets click handling
     * only when the operation has content or onDetails is given. Its restart lambda re-invokes it
     * with the same arguments.
     */
    public static final void MessageActions(AgentOperationPresentation agentOperation, boolean showActions, Function0 onClick, Function0 onDetails, Composer $composer, int $changed) {
        $composer.startRestartGroup(1342841620);
        int $dirty;
        // $dirty holds one bit field per parameter. Values 4, 32, 256, 2048 and 16384 mark an
        // argument that compared changed, and 2, 16, 128, 1024 and 8192 one that compared
        // unchanged. When the caller already filled a field in $changed, the comparison is
        // skipped. For agentOperation the 8 bit selects an instance comparison instead of an
        // equality one.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(agentOperation) : $composer.changedInstance(agentOperation)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(showActions) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onDetails) ? 2048 : 1024;
        }
        // The modifier is always Modifier.Companion here, but its field is still filled so that
        // the skip test below sees all five fields.
        int modifierBits = $changed & 0x6000;
        Modifier modifier = Modifier.Companion;
        if (modifierBits == 0) {
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of every field. The body is skipped only when the
        // result equals 9362 (2+16+128+1024+8192), that is, when every argument compared
        // unchanged.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            int operationBits = $dirty & 0xe;
            String status = agentOperation.status;
            Boolean ok = agentOperation.ok;
            String lowerStatus;
            // Status is lower-cased with Locale.ROOT so that matching against the two sets does
            // not depend on the device locale; a null status stays null and matches neither set.
            if (status != null) {
                lowerStatus = status.toLowerCase(Locale.ROOT);
            } else {
                lowerStatus = null;
            }
            ProvidableCompositionLocal themeLocal;
            long statusColor;
            // The ok flag is tested before the status words, so an operation that sets ok takes
            // its color from ok even when its status text says otherwise. Ok false uses the same
            // theme color as FAILURE_STATUSES, and ok true the same as SUCCESS_STATUSES. The last
            // branch is the fallback when neither ok nor status decides. Each branch has its own
            // replace-group key.
            if (uo4.l(ok, Boolean.FALSE)) {
                $composer.startReplaceGroup(-157372126);
                themeLocal = fj5.a;
                statusColor = ((ThemeHolder) $composer.consume(themeLocal)).a.w;
                $composer.endReplaceGroup();
            } else if (uo4.l(ok, Boolean.TRUE)) {
                $composer.startReplaceGroup(-157370076);
                themeLocal = fj5.a;
                statusColor = ((ThemeHolder) $composer.consume(themeLocal)).a.a;
                $composer.endReplaceGroup();
            } else if (wk1.t0(FAILURE_STATUSES, lowerStatus)) {
                $composer.startReplaceGroup(-157367774);
                themeLocal = fj5.a;
                statusColor = ((ThemeHolder) $composer.consume(themeLocal)).a.w;
                $composer.endReplaceGroup();
            } else if (wk1.t0(SUCCESS_STATUSES, lowerStatus)) {
                $composer.startReplaceGroup(-157365532);
                themeLocal = fj5.a;
                statusColor = ((ThemeHolder) $composer.consume(themeLocal)).a.a;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-157363923);
                themeLocal = fj5.a;
                statusColor = ((ThemeHolder) $composer.consume(themeLocal)).a.s;
                $composer.endReplaceGroup();
            }
            // The toggle label follows showActions: the hide-details string while details are
            // shown, the show-details string otherwise.
            String toggleLabel = gj5.r0(showActions ? R.string.group_system_hide_details : R.string.group_system_show_details, $composer);
            String actionsLabel = gj5.r0(R.string.message_actions, $composer);
            Modifier fillWidth = fi8.f(modifier, 1.0F);
            // With neither content nor onDetails the modifier stays plain, so the surface takes no
            // clicks. Otherwise each label whose action is unavailable is nulled before both go to
            // w79.I. The empty replace group keeps the group structure stable between the two
            // cases.
            if (!agentOperation.hasContent() && onDetails == null) {
                $composer.startReplaceGroup(1270511510);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1270078378);
                if (!agentOperation.hasContent()) {
                    toggleLabel = null;
                }
                if (onDetails == null) {
                    actionsLabel = null;
                }
                Role role = fx7.box(0);
                // The click handler is rebuilt when agentOperation compared changed (field value
                // 4, or an instance comparison when the 8 bit is set), when onClick's field reads
                // 256, or when the remembered slot still holds iq1.a. Otherwise the handler from
                // the last composition is reused.
                int invalidate = (operationBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(agentOperation)) ? 0 : 1) | (($dirty & 0x380) == 256 ? 1 : 0);
                Object clickHandler = $composer.rememberedValue();
                if (invalidate != 0 || clickHandler == iq1.a) {
                    clickHandler = new AgentOperationClickLambda(agentOperation, onClick, (byte) 4);
                    $composer.updateRememberedValue(clickHandler);
                }
                modifier = w79.I(modifier, false, toggleLabel, role, actionsLabel, onDetails, (Function0) clickHandler, 225);
                $composer.endReplaceGroup();
            }
            // The content lambda is created under key -207322343 and captures agentOperation,
            // showActions and statusColor. The theme colors come from the same composition local
            // that supplied statusColor.
            yw8.a(fillWidth.then(modifier), by7.b(12.0F), ((ThemeHolder) $composer.consume(themeLocal)).a.r, ((ThemeHolder) $composer.consume(themeLocal)).a.s, 0.0F, 0.0F,
                    an.a(((ThemeHolder) $composer.consume(themeLocal)).a.B, 1.0F), tp0.E(-207322343, new ComposableLabelRow(agentOperation, showActions, statusColor), $composer), $composer, 12582912, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call needs to be able to re-run. The
        // registered lambda is given the caller's original $changed, not $dirty.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageActionsRestart(agentOperation, showActions, onClick, onDetails, $changed));
        }
    }

    /**
     * Shows the action row for a message whose actions are open. It keeps a details flag for each
     * message and two remembered action launchers (variants 0 and 1), then hands layout,
     * ownership, sender name, the flag and the three callbacks to MessageBubbleRenderer.render.
     */
    public static final void MessageRow(AppMessageRecordFfi record, ChatController chatController, AccountManager appState, MessageLayoutState layoutState, boolean isOwnMessage, String senderDisplayName, Function0 onDismiss, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-775530803);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(record) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // For chatController and appState, bits 0x40 and 0x200 of $changed choose an instance
            // comparison. MessageEntry sets both bits when it calls this method.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(chatController) : $composer.changedInstance(chatController)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer.changed(appState) : $composer.changedInstance(appState)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(layoutState) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isOwnMessage) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(senderDisplayName) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        boolean dismissUnchanged = false;
        // 0x92493 against 599186 (2+16+128+1024+8192+65536+524288) skips the body only when all
        // seven arguments compared unchanged.
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            // The details flag is keyed on the message id hex. A different id replaces it with a
            // fresh false state, so a row that shows another message does not inherit the previous
            // message's expanded details.
            boolean idChanged = $composer.changed(record.getMessageIdHex());
            Object remembered = $composer.rememberedValue();
            Object empty = iq1.a;
            if (idChanged || remembered == empty) {
                remembered = mca.a0(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showDetailsState = (MutableState) remembered;
            boolean showDetails = (Boolean) showDetailsState.getValue();
            boolean stateChanged = $composer.changed(showDetailsState);
            int appStateBits = $dirty & 0x380;
            // A launcher is rebuilt when the details state, appState, chatController, record or
            // onDismiss changed. appState and chatController count as changed either through their
            // field (256, 32) or, when their instance bit (0x200, 0x40) is set, through
            // changedInstance.
            boolean invalidateCache = stateChanged | (appStateBits == 256 || ($dirty & 0x200) != 0 && $composer.changedInstance(appState));
            int controllerBits = $dirty & 0x70;
            boolean invalidateCache2 = invalidateCache | (controllerBits == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(chatController));
            int recordBits = $dirty & 0xe;
            int dismissBits = $dirty & 0x380000;
            boolean invalidateCache3 = dismissBits == 1048576 | (invalidateCache2 | recordBits == 4);
            Object firstLauncher = $composer.rememberedValue();
            if (invalidateCache3 || firstLauncher == empty) {
                firstLauncher = new MessageActionLauncher(appState, showDetailsState, chatController, record, onDismiss, (byte) 0);
                $composer.updateRememberedValue(firstLauncher);
            }
            Function0 onFirstAction = (Function0) firstLauncher;
            // The same test is evaluated again for the second launcher, with its own changed and
            // changedInstance calls, rather than reusing invalidateCache3. dismissUnchanged only
            // supplies the false case of the onDismiss test.
            boolean invalidateCache4 = $composer.changed(showDetailsState) | (appStateBits == 256 || ($dirty & 0x200) != 0 && $composer.changedInstance(appState))
                    | (controllerBits == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(chatController)) | recordBits == 4 | (dismissBits == 1048576 ? true : dismissUnchanged);
            Object secondLauncher = $composer.rememberedValue();
            if (invalidateCache4 || secondLauncher == empty) {
                MessageActionLauncher launcher = new MessageActionLauncher(appState, showDetailsState, chatController, record, onDismiss, (byte) 1);
                $composer.updateRememberedValue(launcher);
                secondLauncher = launcher;
            }
            // $dirty >> 9 & 0x3fe moves the fields of layoutState (0x1c00), isOwnMessage (0xe000)
            // and senderDisplayName (0x70000) down to render's first three slots (0xe, 0x70,
            // 0x380). onDismiss is the seventh parameter of both methods, so its field 0x380000 is
            // passed unshifted. The fields of the details flag and the two launchers are left
            // empty for render to compare.
            MessageBubbleRenderer.render(layoutState, isOwnMessage, senderDisplayName, showDetails, onFirstAction, (Function0) secondLauncher, onDismiss, $composer, dismissBits | $dirty >> 9 & 0x3fe);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageRestartLambda(record, chatController, appState, layoutState, isOwnMessage, senderDisplayName, onDismiss, $changed));
        }
    }

    /**
     * Draws a label above a value in a column with 2 dp spacing. The label is semi-bold in a theme
     * color. The value is drawn by a lambda created under key 1134577337 inside ca0.a.
     */
    public static final void LabeledText(String label, String value, Composer $composer, int $changed) {
        $composer.startRestartGroup(604310642);
        // There are only two fields: label at 4/2 and value at 32/16. The body is skipped when
        // ($dirty & 0x13) equals 18, meaning both compared unchanged.
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(value) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            MeasurePolicy measurePolicy = vl1.a(Arrangement2.spacedBy(2.0F), nj1.m0, $composer, 6);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = uo4.Y($composer, Modifier.Companion);
            // The layout-node steps follow the Compose node protocol. A node is created while
            // inserting and reused otherwise. Measure policy, composition locals, key hash and
            // modifier are set before any child is emitted, and endNode must close the node after
            // the children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(jw4.R0);
            } else {
                $composer.useNode();
            }
            lc9.e(o56.e0, $composer, measurePolicy);
            lc9.e(o56.d0, $composer, currentCompositionLocals);
            Integer keyHash = compoundKeyHash;
            lc9.e(o56.f0, $composer, keyHash);
            lc9.d($composer);
            lc9.e(o56.c0, $composer, modifier);
            ProvidableCompositionLocal themeLocal = fj5.a;
            TextStyle style = ((ThemeHolder) $composer.consume(themeLocal)).b.o;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // $dirty & 0xe passes the label's field to the first slot of h79.b, whose first
            // argument is the label.
            h79.b(label, null, ((ThemeHolder) $composer.consume(themeLocal)).a.s, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer,
                    $dirty & 0xe | 0x180000, 0, 131002);
            ca0.a(null, tp0.E(1134577337, new ValueTextLambda(value, (byte) 7), $composer), $composer, 48, 1);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledTextRestart($changed, label, value));
        }
    }

    /**
     * Lists an operation's message text, preview, formatted arguments and status summary as
     * LabeledText rows. Each row is left out when its value is missing, and each present or absent
     * case has its own replace-group key so the rows keep their positions.
     */
    public static final void MessageDetails(AgentOperationPresentation agentOperation, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1530816008);
        int $dirty = ($composer.changed(agentOperation) ? 4 : 2) | $changed;
        // With a single parameter the skip test is ($dirty & 3) != 2. The value 2 means
        // agentOperation compared unchanged and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String statusText = null;
            nmb.a(null, $composer, 0, 1);
            String text = agentOperation.text;
            // Text that ws8.t0 accepts is treated as absent, so no Message row appears for it.
            // Preview has no such test and is shown whenever it is non-null.
            if (ws8.t0(text)) {
                text = null;
            }
            if (text == null) {
                $composer.startReplaceGroup(-576803202);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-576803201);
                LabeledText(gj5.r0(R.string.message, $composer), text, $composer, 0);
                $composer.endReplaceGroup();
            }
            String preview = agentOperation.preview;
            if (preview == null) {
                $composer.startReplaceGroup(-576641320);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-576641319);
                LabeledText(gj5.r0(R.string.preview, $composer), preview, $composer, 0);
                $composer.endReplaceGroup();
            }
            String argumentsJson = agentOperation.argumentsJson;
            Object arguments = argumentsJson;
            if (arguments == null) {
                $composer.startReplaceGroup(-576465891);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-576465890);
                String stringRes = gj5.r0(R.string.details, $composer);
                // The formatted string is remembered and recomputed only when the arguments string
                // changes, so the parse runs once for each distinct value instead of on every
                // recomposition.
                boolean argumentsChanged = $composer.changed(arguments);
                Object formattedJson = $composer.rememberedValue();
                if (argumentsChanged || formattedJson == iq1.a) {
                    // Pretty-print JSON objects and arrays; anything else, or invalid JSON, is shown as is.
                    int index = 0;
                    Object result;
                    try {
                        Character first;
                        // The loop finds the first character that an.N rejects. An empty string,
                        // or one where an.N accepts every character, leaves first null, and the
                        // raw text is then used.
                        while (true) {
                            if (index >= argumentsJson.length()) {
                                first = null;
                                break;
                            }
                            char charAt = argumentsJson.charAt(index);
                            if (!an.N(charAt)) {
                                first = charAt;
                                break;
                            }
                            index++;
                        }
                        if (first == null || first.charValue() != '{') {
                            if (first == null || first.charValue() != '[') {
                                result = argumentsJson;
                            } else {
                                // toString(2) re-serialises with two-space indentation, so [1,2]
                                // comes out with each element on its own indented line between the
                                // brackets.
                                result = new JSONArray(argumentsJson).toString(2);
                            }
                        } else {
                            // For example {"a":1} becomes three lines: the opening brace, "a": 1
                            // indented by two spaces, and the closing brace.
                            result = new JSONObject(argumentsJson).toString(2);
                        }
                    } catch (Throwable e) {
                        // Any Throwable from parsing is caught, not only JSONException. The
                        // failure value makes the next step fall back to the unformatted
                        // argumentsJson.
                        result = new Result.Failure(e);
                    }
                    formattedJson = (String) (!(result instanceof Result.Failure) ? result : arguments);
                    $composer.updateRememberedValue(formattedJson);
                }
                LabeledText(stringRes, (String) formattedJson, $composer, 0);
                $composer.endReplaceGroup();
            }
            // Status pieces are collected in a fixed order: the status text, then a check mark or
            // a cross for ok, then the duration. For example, durationMs 120 gives the piece "120
            // ms".
            List parts = qi7.w();
            String status = agentOperation.status;
            if (status != null) {
                parts.add(status);
            }
            Boolean ok = agentOperation.ok;
            if (ok != null) {
                parts.add(ok.booleanValue() ? "\u2713" : "\u2715");
            }
            Number durationMs = agentOperation.durationMs;
            if (durationMs != null) {
                parts.add(durationMs.longValue() + " ms");
            }
            // The pieces are passed with " · " as the separator.
            String joined = wk1.G0(qi7.n(parts), " \u00b7 ", null, null, null, 62);
            // An empty joined result leaves statusText null, so an operation with no status, no ok
            // and no duration shows no Status row.
            if (joined.length() > 0) {
                statusText = joined;
            }
            if (statusText == null) {
                $composer.startReplaceGroup(-576230663);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-576230662);
                LabeledText(gj5.r0(R.string.status, $composer), statusText, $composer, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageDetailsRestart(agentOperation, $changed, (byte) 12));
        }
    }

    /**
     * Draws one full-width row with 6 dp spacing. It holds a gear glyph, then the title, then
     * StatusIcon, and, when the operation has content, an 18 dp icon chosen by showDetails. The
     * title is the operation's name, else its eventType, else an empty string, in semi-bold
     * monospace.
     */
    public static final void MessageStatusLine(AgentOperationPresentation agentOperation, boolean showDetails, long statusColor, Composer $composer, int $changed) {
        $composer.startRestartGroup(-860917945);
        int $dirty = $changed | ($composer.changed(agentOperation) ? 4 : 2) | ($composer.changed(showDetails) ? 32 : 16) | ($composer.changed(statusColor) ? 256 : 128);
        // 0x93 against 146 (2+16+128) skips the body only when all three arguments compared
        // unchanged.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = fi8.f(companion, 1.0F);
            Alignment.Vertical verticalAlignment = nj1.k0;
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(6.0F), verticalAlignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = uo4.Y($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(jw4.R0);
            } else {
                $composer.useNode();
            }
            lc9.e(o56.e0, $composer, measurePolicy);
            lc9.e(o56.d0, $composer, currentCompositionLocals);
            Integer keyHash = compoundKeyHash;
            lc9.e(o56.f0, $composer, keyHash);
            lc9.d($composer);
            lc9.e(o56.c0, $composer, modifier);
            ProvidableCompositionLocal themeLocal = fj5.a;
            TextStyle style = ((ThemeHolder) $composer.consume(themeLocal)).b.m;
            // The semantics lambda takes no captured values, so it is remembered once with no key
            // and is not rebuilt afterwards.
            Object semantics = $composer.rememberedValue();
            if (semantics == iq1.a) {
                semantics = new SemanticsLambda((byte) 16);
                $composer.updateRememberedValue(semantics);
            }
            h79.b("\u2699", z78.a(companion, (Function1) semantics), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 6, 0,
                    131068);
            String title = agentOperation.name;
            if (title == null) {
                title = agentOperation.eventType;
                if (title == null) {
                    title = "";
                }
            }
            // A weight of 1 with fill set makes the title take whatever width the glyph, the
            // status and the icon leave, which pushes StatusIcon and the icon to the end of the
            // row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            TextStyle labelStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.n;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            h79.b(title, weight, ((ThemeHolder) $composer.consume(themeLocal)).a.q, 0L, fontWeight, FontFamily.Companion.getMonospace(), 0L, null, 0L, 2, false, 1, 0, null, labelStyle, $composer, 1572864, 24960,
                    110392);
            // agentOperation's field stays at 0xe. statusColor is the third parameter here (0x380)
            // but the second in StatusIcon, so it is shifted down three bits to 0x70. showDetails
            // is not a StatusIcon parameter and is dropped.
            StatusIcon(agentOperation, statusColor, $composer, $dirty & 0xe | $dirty >> 3 & 0x70);
            if (agentOperation.hasContent()) {
                $composer.startReplaceGroup(1791818252);
                je4.a(showDetails ? tjb.a() : ujb.b(), null, fi8.p(companion, 18.0F), 0L, $composer, 432, 8);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1792044087);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reuses the ComposableLabelRow class, adding the $changed
            // argument.
            endRestartGroup.updateScope(new ComposableLabelRow(agentOperation, showDetails, statusColor, $changed));
        }
    }

    /**
     * Lays out one operation message. An outer full-width box is aligned by isSentByMe. Inside it
     * is a row at 95% of the width holding an optional avatar and an 8 dp spacer, then a weighted
     * column with the sender's name and MessageActions. A details flag, keyed by messageId, drives
     * MessageActions through a remembered toggle.
     */
    public static final void MessageCard(String messageId, AgentOperationPresentation agentOperation, boolean isSentByMe, SenderInfo sender, Function0 onTap, Function0 onLongPress, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(614668528);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(messageId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(agentOperation) : $composer.changedInstance(agentOperation)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isSentByMe) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(sender) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onTap) ? 16384 : 8192;
        }
        // onLongPress fills the 0x70000 field. 0x180000 is always OR-ed into the modifier's field,
        // so the modifier argument is never compared.
        int $dirty2 = ((0x30000 & $changed) == 0 ? $dirty | ($composer.changedInstance(onLongPress) ? 131072 : 65536) : $dirty) | 0x180000;
        Modifier resolvedModifier;
        if ($composer.shouldExecute((0x92493 & $dirty2) != 599186, $dirty2 & 1)) {
            Object[] inputs = {messageId};
            Object init = $composer.rememberedValue();
            Object empty = iq1.a;
            if (init == empty) {
                init = new MutableStateInit((byte) 7);
                $composer.updateRememberedValue(init);
            }
            // The details flag is keyed by messageId through the inputs array. The
            // MutableStateInit variant 7 that supplies its initial value is remembered once.
            MutableState showDetailsState = (MutableState) tp0.G(inputs, (Function0) init, $composer, 48);
            Modifier baseModifier = Modifier.Companion;
            Modifier paddedModifier = xp2.e0(fi8.f(baseModifier, 1.0F), 0.0F, 2.0F, 1);
            // Own messages align with nj1.f0 and everyone else's with nj1.d0.
            MeasurePolicy boxPolicy = fq0.c(isSentByMe ? nj1.f0 : nj1.d0, false);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = uo4.Y($composer, paddedModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = jw4.R0;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = o56.e0;
            lc9.e(setMeasurePolicy, $composer, boxPolicy);
            Function2 setCompositionLocals = o56.d0;
            lc9.e(setCompositionLocals, $composer, currentCompositionLocals);
            Integer keyHash = compoundKeyHash;
            Function2 setCompositeKeyHash = o56.f0;
            lc9.e(setCompositeKeyHash, $composer, keyHash);
            lc9.d($composer);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, $composer, boxModifier);
            Modifier rowWidth = fi8.f(baseModifier, 0.95F);
            Alignment.Vertical rowAlignment = nj1.l0;
            MeasurePolicy rowPolicy = ny7.a(n56.a, rowAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = uo4.Y($composer, rowWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            lc9.e(setMeasurePolicy, $composer, rowPolicy);
            lc9.e(setCompositionLocals, $composer, rowCompositionLocals);
            vj2.w(rowKeyHash, $composer, setCompositeKeyHash, $composer);
            lc9.e(setModifier, $composer, rowModifier);
            if (sender != null) {
                $composer.startReplaceGroup(-1578573832);
                // With onTap, the avatar box's modifier is clipped with by7.a and wrapped with
                // onTap through w79.E; without onTap the avatar box takes no taps.
                // resolvedModifier keeps the plain Modifier.Companion before baseModifier is
                // replaced, and that plain value is used for the 8 dp spacer and passed to the
                // restart lambda.
                if (onTap != null) {
                    Modifier clipped = uo4.q(baseModifier, by7.a);
                    resolvedModifier = baseModifier;
                    baseModifier = w79.E(clipped, false, null, null, onTap, 15);
                } else {
                    resolvedModifier = baseModifier;
                }
                MeasurePolicy avatarPolicy = fq0.c(nj1.Y, false);
                int avatarKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap avatarCompositionLocals = $composer.getCurrentCompositionLocalMap();
                Modifier avatarModifier = uo4.Y($composer, baseModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                lc9.e(setMeasurePolicy, $composer, avatarPolicy);
                lc9.e(setCompositionLocals, $composer, avatarCompositionLocals);
                vj2.w(avatarKeyHash, $composer, setCompositeKeyHash, $composer);
                lc9.e(setModifier, $composer, avatarModifier);
                // The avatar is drawn at 32 from the sender's name, sender and contactName fields.
                AvatarKt.Avatar(sender.name, sender.sender, 32.0F, sender.contactName, null, $composer, 384, 16);
                $composer.endNode();
                an.f($composer, fi8.t(resolvedModifier, 8.0F));
                $composer.endReplaceGroup();
            } else {
                // With no sender there is no avatar, no spacer and no name line, and the column
                // starts at the row's edge.
                resolvedModifier = baseModifier;
                $composer.startReplaceGroup(-1577912664);
                $composer.endReplaceGroup();
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = vl1.a(n56.c_2, nj1.m0, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnCompositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = uo4.Y($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            lc9.e(setMeasurePolicy, $composer, columnPolicy);
            lc9.e(setCompositionLocals, $composer, columnCompositionLocals);
            vj2.w(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            lc9.e(setModifier, $composer, columnModifier);
            if (sender != null) {
                $composer.startReplaceGroup(-1638994695);
                String name = sender.name;
                ProvidableCompositionLocal themeLocal = fj5.a;
                TextStyle labelStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.n;
                h79.b(name, null, ((ThemeHolder) $composer.consume(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0,
                        131066);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1638768302);
                $composer.endReplaceGroup();
            }
            // Reading the state value here subscribes this scope, so when the flag flips
            // MessageCard recomposes and passes the new value to MessageActions.
            boolean showDetails = (Boolean) showDetailsState.getValue();
            boolean invalidateCache = $composer.changed(showDetailsState);
            Object toggle = $composer.rememberedValue();
            if (invalidateCache || toggle == empty) {
                toggle = new MutableStateLambda(showDetailsState, (byte) 13);
                $composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            int shifted = $dirty2 >> 6;
            // agentOperation moves from the second field (0x70) to MessageActions' first (0xe).
            // onLongPress moves from 0x70000 to 0x1c00, the onDetails slot, and the modifier
            // field, always filled with 0x180000 above, moves to 0xe000. showDetails and onToggle
            // are local values, so their fields are left for MessageActions to compare.
            MessageActions(agentOperation, showDetails, onToggle, onLongPress, $composer, $dirty2 >> 3 & 0xe | shifted & 0x1c00 | shifted & 0xe000);
            // The three endNode calls close the column, then the row, then the outer box. The
            // avatar box was already closed inside its own branch.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the incoming modifier is passed to the restart lambda
            // unchanged.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageRestartLambda(messageId, agentOperation, isSentByMe, sender, onTap, onLongPress, resolvedModifier, $changed));
        }
    }

    /**
     * Shows a dot and a status text in statusColor, 4 dp apart. The text is the status string if
     * there is one, else a check mark for ok true or a cross for ok false. With neither, nothing
     * is drawn, although an empty replace group is still opened.
     */
    public static final void StatusIcon(AgentOperationPresentation agentOperation, long statusColor, Composer $composer, int $changed) {
        $composer.startRestartGroup(1672759782);
        // statusColor's field is compared only when the caller did not fill 0x30.
        // MessageStatusLine passes agentOperation's field as given and statusColor's field shifted
        // into that slot.
        int $dirty = $changed | ($composer.changed(agentOperation) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(statusColor) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            String text = agentOperation.status;
            if (text == null) {
                Boolean ok = agentOperation.ok;
                if (ok != null) {
                    if (ok) {
                        text = "\u2713";
                    } else {
                        text = "\u2715";
                    }
                } else {
                    text = null;
                }
            }
            if (text != null) {
                $composer.startReplaceGroup(-1318653885);
                Alignment.Vertical verticalAlignment = nj1.k0;
                MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(4.0F), verticalAlignment, $composer, 54);
                int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
                Modifier modifier = uo4.Y($composer, Modifier.Companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(jw4.R0);
                } else {
                    $composer.useNode();
                }
                lc9.e(o56.e0, $composer, measurePolicy);
                lc9.e(o56.d0, $composer, currentCompositionLocals);
                Integer keyHash = compoundKeyHash;
                lc9.e(o56.f0, $composer, keyHash);
                lc9.d($composer);
                lc9.e(o56.c0, $composer, modifier);
                ProvidableCompositionLocal themeLocal = fj5.a;
                TextStyle bodyStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.o;
                // statusColor's field moves up three bits, from 0x70 to 0x380, which is the third
                // slot, where h79.b takes the color. The 6 fills the first slot, whose argument is
                // the literal dot.
                int colorBits = $dirty << 3 & 0x380;
                h79.b("\u25cf", null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, colorBits | 6, 0, 131066);
                h79.b(text, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((ThemeHolder) $composer.consume(themeLocal)).b.o, $composer, colorBits,
                        24960, 110586);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1318193380);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BlockInvoker(agentOperation, statusColor, $changed));
        }
    }

    /**
     * Composes one timeline entry. It decides whether the message is the viewer's own, resolves
     * the sender's display name and picks a layout, which has no actions when disableActions is
     * set. It then draws MessageCard and, while actionsVisibleState reads true, MessageRow below
     * it.
     */
    public static final void MessageEntry(TimelineMessage entry, AgentOperationPresentation agentOperation, ChatController chatController, AccountManager appState, boolean disableActions, Composer $composer, int $changed) {
        $composer.startRestartGroup(-209701460);
        int $dirty = ($composer.changed(entry) ? 4 : 2) | $changed | ($composer.changed(agentOperation) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(chatController) ? 256 : 128;
        }
        // appState is compared (2048 changed, 1024 unchanged) only when the caller left 0xc00
        // empty. disableActions always lands at 16384 or 8192.
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(appState) ? 2048 : 1024) : $dirty) | ($composer.changed(disableActions) ? 16384 : 8192);
        // 9362 (2+16+128+1024+8192) means all five arguments compared unchanged.
        if ($composer.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
            AppMessageRecordFfi record = entry.appRecord;
            boolean isOwnMessage = chatController.isOwnMessage(record);
            String senderDisplayName = appState.resolveDisplayName(record.getSender());
            boolean directChat = ChatControllerChecks.isDirectChat(chatController);
            // A sender header appears only for other people's messages outside direct chats. Own
            // messages and direct chats pass a null SenderInfo, so MessageCard draws no avatar and
            // no name.
            int showSender = !isOwnMessage && !directChat ? 1 : 0;
            MessageLayoutState layoutState = disableActions ? new MessageLayoutState(false, false) : ChatController.layoutStateFor(chatController, record);
            Object[] inputs = {record.getMessageIdHex()};
            Object init = $composer.rememberedValue();
            Object empty = iq1.a;
            if (init == empty) {
                init = new MutableStateInit((byte) 6);
                $composer.updateRememberedValue(init);
            }
            // actionsVisibleState is keyed by the message id hex, so it starts over when the entry
            // shows a different message.
            MutableState actionsVisibleState = (MutableState) tp0.G(inputs, (Function0) init, $composer, 48);
            String messageId = record.getMessageIdHex();
            SenderInfo sender = showSender != 0 ? new SenderInfo(senderDisplayName, record.getSender(), appState.getContactName(record.getSender())) : null;
            // The sender tap handler is rebuilt when appState's field reads 2048, when appState
            // compares changed by instance, or when record changed.
            boolean invalidateCache = (($dirty2 & 0x1c00) == 2048 || $composer.changedInstance(appState)) | $composer.changed(record);
            Object senderClick = $composer.rememberedValue();
            if (invalidateCache || senderClick == empty) {
                senderClick = new SenderClickLambda(appState, record, (byte) 0);
                $composer.updateRememberedValue(senderClick);
            }
            Function0 onTap = (Function0) senderClick;
            Function0 onLongPress;
            // Without actions onLongPress stays null. MessageCard forwards it to MessageActions as
            // onDetails, so no actions label is offered, and the surface takes no clicks at all if
            // the operation also has no content.
            if (layoutState.hasActions()) {
                $composer.startReplaceGroup(1962575739);
                boolean stateChanged = $composer.changed(actionsVisibleState);
                Object open = $composer.rememberedValue();
                if (stateChanged || open == empty) {
                    open = new MutableStateLambda(actionsVisibleState, (byte) 11);
                    $composer.updateRememberedValue(open);
                }
                onLongPress = (Function0) open;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1962639506);
                $composer.endReplaceGroup();
                onLongPress = null;
            }
            // $dirty2 & 0x70 forwards only agentOperation's field, which sits in the second slot
            // of both methods. MessageCard compares every other argument itself.
            MessageCard(messageId, agentOperation, isOwnMessage, sender, onTap, onLongPress, null, $composer, $dirty2 & 0x70);
            // Reading the state here means that flipping it recomposes this entry. The lambda
            // built with code 12 becomes MessageRow's onDismiss, and the one built with code 11 is
            // the long-press handler above.
            if ((Boolean) actionsVisibleState.getValue()) {
                $composer.startReplaceGroup(1962717688);
                boolean stateChanged = $composer.changed(actionsVisibleState);
                Object close = $composer.rememberedValue();
                if (stateChanged || close == empty) {
                    close = new MutableStateLambda(actionsVisibleState, (byte) 12);
                    $composer.updateRememberedValue(close);
                }
                Function0 onDismiss = (Function0) close;
                int shifted = $dirty2 >> 3;
                // chatController (0x380) and appState (0x1c00) shift down three bits into
                // MessageRow's second and third fields (0x70, 0x380). 0x240 sets MessageRow's
                // instance-comparison bits 0x40 and 0x200 for those two parameters.
                MessageRow(record, chatController, appState, layoutState, isOwnMessage, senderDisplayName, onDismiss, $composer, shifted & 0x70 | 0x240 | shifted & 0x380);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1963023286);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageEntryRestart(entry, agentOperation, chatController, appState, disableActions, $changed));
        }
    }

    /**
     * Whether a message shows the placeholder text in place of its content: one that did not reach
     * the group (TimelineUtils.isDisplayable says no).
     */
    public static boolean showsPlaceholder(TimelineMessageRecordFfi message) {
        return !TimelineUtils.isDisplayable(message);
    }

    /** The invalidation status named by the core's string (null: none). */
    public static InvalidationStatus invalidationStatusOf(String status) {
        return InvalidationStatus.of(status);
    }

    /** The media kind of a MIME type: image, video and audio types, any other a document, none unknown. */
    public static MediaKind mediaKindOfType(String mimeType) {
        // The null and ws8.t0 checks come before trim, so only the trimmed, lower-cased form is
        // matched by prefix. For example " Image/PNG " becomes "image/png" and gives Photo, and
        // "application/pdf" gives Document.
        if (mimeType == null || ws8.t0(mimeType)) {
            return MediaKind.None;
        }
        String type = mimeType.trim().toLowerCase(Locale.ROOT);
        if (type.startsWith("image/")) {
            return MediaKind.Photo;
        }
        if (type.startsWith("video/")) {
            return MediaKind.Video;
        }
        if (type.startsWith("audio/")) {
            return MediaKind.Voice;
        }
        return MediaKind.Document;
    }

    /**
     * The media kind a message's media JSON describes: the MIME type of its first attachment (an
     * object, or the first object of an array, under "media_type", "mediaType", "mime_type",
     * "mimeType" or "type"); None when the JSON names none or cannot be read.
     */
    public static MediaKind mediaKindOf(String mediaJson) {
        if (mediaJson == null) {
            return MediaKind.None;
        }
        try {
            // For example [{"mimeType":"video/mp4"}] is read as an array, its first object is
            // taken, and the "mimeType" key yields Video.
            String json = mediaJson.trim();
            JSONObject first;
            if (json.startsWith("[")) {
                JSONArray array = new JSONArray(json);
                // An empty array, or a first element that is not an object, leaves first null and
                // gives None. Elements after the first are never looked at.
                first = array.length() > 0 ? array.optJSONObject(0) : null;
            } else {
                // Input that is only whitespace trims to an empty string, which JSONObject rejects
                // with a JSONException that the catch below turns into None.
                first = new JSONObject(json);
            }
            if (first == null) {
                return MediaKind.None;
            }
            String[] keys = {"media_type", "mediaType", "mime_type", "mimeType", "type"};
            // Keys are tried in order and empty values are skipped, so
            // {"mediaType":"","type":"audio/ogg"} gives Voice. The first non-empty value wins even
            // when it is not a MIME type, and it then gives Document.
            for (String key : keys) {
                String type = first.optString(key, "");
                if (type.length() > 0) {
                    return mediaKindOfType(type);
                }
            }
            return MediaKind.None;
        } catch (org.json.JSONException e) {
            return MediaKind.None;
        }
    }

    /**
     * A message's media preview from its attachments: null without any; the kind they share (the
     * generic attachment when they differ), and a single document's file name as the label.
     */
    public static ChatCallbacks mediaPreviewOf(List media) {
        if (media == null || media.isEmpty()) {
            return null;
        }
        MediaKind kind = null;
        for (Object item : media) {
            MediaKind itemKind = mediaKindOfType(((MediaAttachmentReferenceFfi) item).getMediaType());
            // The loop folds the kinds one by one: [image/png, image/jpeg] stays Photo, while
            // [image/png, application/pdf] becomes None. Once the kinds are mixed the result stays
            // None, because None only equals an item whose own kind is None.
            kind = kind == null || kind == itemKind ? itemKind : MediaKind.None;
        }
        String label = null;
        // Only a lone document gets a label. A file name that ws8.t0 accepts is dropped, so the
        // label stays null for it.
        if (media.size() == 1 && kind == MediaKind.Document) {
            String fileName = ((MediaAttachmentReferenceFfi) media.get(0)).getFileName();
            label = ws8.t0(fileName) ? null : fileName;
        }
        return new ChatCallbacks(kind, label, null);
    }

    /**
     * A quoted message's text: its display text, or, when the message has no text of its own but
     * carries media, the media's description.
     */
    public static String previewText(String plaintext, String displayText, ChatCallbacks media, MessageTextCopy copy) {
        // Media wins only when the plaintext is missing or accepted by ws8.t0. A message with text
        // "hi" and an attachment returns displayText, while one with null text and an attachment
        // returns the media's description in the given copy.
        if (media != null && (plaintext == null || ws8.t0(plaintext))) {
            return media.describe(copy);
        }
        return displayText;
    }
}
