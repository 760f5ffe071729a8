/*
 * Compose UI for notification settings, plus two standalone Android helpers. ToggleSection and
 * VibrationPatternItem emit a row with a selection control and a label, and the item row adds a
 * test button. StatusSection and VibrationPatternSection open dialogs through hlb.a. The pattern
 * dialog keeps the user's choice in remembered state that its confirm button receives with
 * onSelect. Each composable opens a restart group, packs change bits for its parameters, and skips
 * when nothing changed. It then registers a restart lambda that re-invokes it with the same
 * arguments. buildNetworkRequest assembles a NetworkRequest, and isPrecomputedText tests a
 * CharSequence's type.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.util.Log;

import dev.ipf.whitenoise.android.R;

import java.util.Objects;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

public abstract class VibrationComposables {
    public static final void ToggleSection(int i, int i2, Function0 onClick, Composer composer, boolean z) {
        composer.startRestartGroup(391843107);
        // Each parameter gets a slot in the change mask: i uses bits 1 to 3 (4 changed, 2
        // unchanged), z uses 32 or 16, and onClick uses 256 or 128.
        int i3 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 covers bit 0 and the three slots' low bits, and 146 means every slot reports
        // unchanged with bit 0 clear. For example, if only z changed, i3 & 147 is 2 + 32 + 128
        // masked to 130, so the body runs.
        if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The row fills the width, with z, a role from fx7.box(3) and onClick handed to
            // kz1.Y0, and 8.0f passed through xp2.e0.
            Modifier modifier = xp2.e0(kz1.Y0(fi8.f(Modifier.Companion, 1.0f), z, false, fx7.box(3), onClick, 10), 0.0f, 8.0f, 1);
            Alignment.Vertical verticalAlignment = nj1.k0;
            // Children are spaced 16.0f apart and aligned by nj1.k0.
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(16.0f), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = uo4.Y(composer, modifier);
            cq1.i.getClass();
            composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node before its children are emitted.
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer keyHash = Integer.valueOf(hashCode);
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, materializedModifier);
            // ((i3 >> 3) & 14) moves z's change bits into the child's first slot, so 32 becomes 4
            // and the child sees that selection changed.
            elb.a(z, null, false, null, composer, ((i3 >> 3) & 14) | 48, 60);
            // The label is the string resource i, styled with the theme's b.j text style.
            h79.b(gj5.r0(i, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(fj5.a)).b.j, composer, 0, 0, 131070);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new hs1(i, z, onClick, i2, (byte) 1));
        }
    }

    public static final void StatusSection(final NotificationLevel option, final Function0 onDismiss, final Function1 onSelect, Composer composer, final int i) {
        composer.startRestartGroup(-413489755);
        // Only the option's ordinal and onSelect feed the change mask here.
        int i2 = i | (composer.changed(option.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The dialog body receives the option and onSelect, and the whole dialog is built by
            // hlb.a with onDismiss and the sxa slots.
            ComposableLambdaImpl content = tp0.E(508395704, new NotificationDialogBody(option, onSelect, (byte) 27), composer);
            hlb.a(onDismiss, sxa.a, null, null, sxa.b, content, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xz(option, onDismiss, onSelect, i, (byte) 15));
        }
    }

    public static final void VibrationPatternSection(final ConversationFilter conversationFilter, final Function0 onDismiss, final Function1 onSelect, Composer composer, final int i) {
        composer.startRestartGroup(1948649922);
        int i2 = i | (composer.changed(conversationFilter.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(bn.b);
            // (i2 & 14) == 4 means the first slot reported the filter as changed.
            boolean patternChanged = (i2 & 14) == 4;
            Object remembered = composer.rememberedValue();
            // The state is recreated when the caller passes a different filter or nothing is
            // remembered yet (iq1.a), so a changed filter resets any in-dialog selection.
            if (patternChanged || remembered == iq1.a) {
                remembered = mca.a0(conversationFilter);
                composer.updateRememberedValue(remembered);
            }
            final MutableState patternState = (MutableState) remembered;
            // The confirm button gets onSelect and the state, the dismiss button gets onDismiss,
            // and the body gets the state and context, so only confirming passes the choice on.
            ComposableLambdaImpl confirmButton = tp0.E(2087742474, new VibrationPatternConfirmButton(onSelect, patternState, (byte) 0), composer);
            ComposableLambdaImpl dismissButton = tp0.E(-1679830772, new VibrationPatternDismissButton(onDismiss, (byte) 1), composer);
            ComposableLambdaImpl content = tp0.E(-888739697, new NotificationDialogBody(patternState, context, (byte) 26), composer);
            hlb.a(onDismiss, confirmButton, null, dismissButton, sxa.e, content, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xz(conversationFilter, onDismiss, onSelect, i, (byte) 14));
        }
    }

    public static final void VibrationPatternItem(final ConversationFilter pattern, final boolean z, final Function0 onSelect, final Function0 onTest, Composer composer, final int i) {
        composer.startRestartGroup(1441619521);
        // The fourth slot is onTest, using 2048 or 1024.
        int i2 = i | (composer.changed(pattern.ordinal()) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128)
                | (composer.changedInstance(onTest) ? 2048 : 1024);
        // 1171 adds the fourth slot's low bit 1024 to the mask. 1170 means all four parameters are
        // unchanged with bit 0 clear, the only case that skips.
        if (!composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The label is computed before the row so it can be shared by the text and the test
            // button's content.
            final String label = getVibrationPatternLabel(pattern, composer);
            // 56.0f is passed through fi8.j on a full-width base, along with the same selection
            // wiring as ToggleSection.
            Modifier modifier = kz1.Y0(fi8.j(fi8.f(Modifier.Companion, 1.0f), 56.0f, 0.0f, 2), z, false, fx7.box(3), onSelect, 10);
            Alignment.Vertical verticalAlignment = nj1.k0;
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(8.0f), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = uo4.Y(composer, modifier);
            cq1.i.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer keyHash = Integer.valueOf(hashCode);
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, materializedModifier);
            elb.a(z, null, false, null, composer, ((i2 >> 3) & 14) | 48, 60);
            TextStyle textStyle = ((ThemeHolder) composer.consume(fj5.a)).b.j;
            // A weight of 1 with fill makes the label take all remaining width, placing the test
            // button at the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            h79.b(label, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            // ((i2 >> 9) & 14) moves onTest's change bits into the button's first slot, so 2048
            // becomes 4.
            eo9.h(onTest, null, false, null, null, tp0.E(1369766083, new d4(label, (byte) 20), composer), composer, ((i2 >> 9) & 14) | 1572864, 62);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VibrationPatternItemRestart(pattern, z, onSelect, onTest, i, (byte) 6));
        }
    }

    /**
     * Requested capabilities are added first. Then each of the first three entries of hbb.a that
     * x30.p0 does not report among them is removed, and every transport type is added.
     * Capabilities the builder rejects are logged and skipped rather than thrown.
     */
    public static dc6 buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int i : capabilities) {
            try {
                builder.addCapability(i);
            } catch (IllegalArgumentException e) {
                o95 logger = o95.d();
                String tag = dc6.b;
                String message = iw6.j("Ignoring adding capability '", i, '\'');
                // The warning is written only when the logger's level is at most 5, the value of
                // Log.WARN.
                if (logger.a <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        int[] defaultCapabilities = hbb.a;
        // The loop reads exactly three entries, so hbb.a must hold at least three.
        for (int i2 = 0; i2 < 3; i2++) {
            int capability = defaultCapabilities[i2];
            if (!x30.p0(capabilities, capability)) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    o95 logger = o95.d();
                    String tag = dc6.b;
                    String message = iw6.j("Ignoring removing default capability '", capability, '\'');
                    if (logger.a <= 5) {
                        Log.w(tag, message, e);
                    }
                }
            }
        }
        for (int transportType : transportTypes) {
            // Transport types are not wrapped in a try, so an invalid one propagates out of the
            // method.
            builder.addTransportType(transportType);
        }
        NetworkRequest request = builder.build();
        return new dc6(Objects.requireNonNull(request));
    }

    public static boolean isPrecomputedText(CharSequence charSequence) {
        // A null argument also returns false, because instanceof is false for null.
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }

    public static final String getVibrationPatternLabel(ConversationFilter conversationFilter, Composer composer) {
        int i;
        // Ordinals 0 to 3 map to the four pattern strings. Any other ordinal calls v63.a() and
        // returns null.
        switch (conversationFilter.ordinal()) {
            case 0:
                i = R.string.vibration_pattern_system_default;
                break;
            case 1:
                i = R.string.vibration_pattern_short;
                break;
            case 2:
                i = R.string.vibration_pattern_double;
                break;
            case 3:
                i = R.string.vibration_pattern_long;
                break;
            default:
                v63.a();
                return null;
        }
        return gj5.r0(i, composer);
    }

    /** VibrationPatternItem under the name SwitchedLambda kind 26 (the pattern dialog's list) calls. */
    public static final void patternOption(ConversationFilter pattern, boolean selected, Function0 onSelect, Function0 onTest, Composer composer, int changed) {
        VibrationPatternItem(pattern, selected, onSelect, onTest, composer, changed);
    }

    /** ToggleSection under the name SwitchedLambda kind 27 (the notify-level dialog's options) calls. */
    public static final void selectableOption(int labelRes, int changed, Function0 onClick, Composer composer, boolean selected) {
        ToggleSection(labelRes, changed, onClick, composer, selected);
    }

    /** getVibrationPatternLabel under the name NotificationSettingsContent calls. */
    public static final String patternLabel(ConversationFilter conversationFilter, Composer composer) {
        return getVibrationPatternLabel(conversationFilter, composer);
    }
}
