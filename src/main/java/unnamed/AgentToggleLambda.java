/*
 * Supplies Compose content that either lays out one agent entry as two buttons or hands a group
 * recovery status to GroupRecoveryUi.b. Each constructor fixes kind and fills the same shared
 * fields with values of different types. m casts those fields back according to kind, so a field's
 * meaning holds only together with the kind its constructor set. Both branches return tp9.a.
 */
package unnamed;

import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/** Composable content for an agent connector row (toggle and copy buttons) or for a group recovery status row. */
public final class AgentToggleLambda implements oy3 {
    /**
     * Set only by the constructors: 0 by the agent constructor and 1 by the group recovery
     * constructor. m treats every value other than 0 like 1.
     */
    public final byte kind;
    public final Object payload;
    public final boolean enabled;
    public final Function1 onToggle;
    public final boolean showCopy;
    /**
     * Holds the settings hint String when kind is 0 and a Function1 when kind is 1. Likewise name,
     * label and text hold String values for kind 0, and a Function1, a Function0 and a Modifier
     * for kind 1.
     */
    public final Object onAction;
    public final Function1 onCopy;
    public final Object name;
    public final Object label;
    public final Object text;

    public AgentToggleLambda(AgentInfo agentInfo, Function1 onToggle, boolean enabled, boolean showCopyButton, String settingsHint, Function1 onCopy, String name, String agentLabel, String copyLabel) {
        this.kind = 0;
        this.payload = agentInfo;
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.showCopy = showCopyButton;
        this.onAction = settingsHint;
        this.onCopy = onCopy;
        this.name = name;
        this.label = agentLabel;
        this.text = copyLabel;
    }

    /**
     * Stores the status, flags, callbacks and modifier in the slots that the default branch of m
     * reads back.
     */
    public AgentToggleLambda(GroupRecoveryStatusFfi status, boolean enabled, Function1 onToggle, Function1 onCopy, Function1 onSettings, Function1 name, boolean showCopyButton, Function0 label, Modifier modifier, int $changed) {
        this.kind = 1;
        this.payload = status;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onCopy = onCopy;
        this.onAction = onSettings;
        this.name = name;
        this.showCopy = showCopyButton;
        this.label = label;
        this.text = modifier;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        return switch (kind) {
            case 0 -> {
                AgentInfo agentInfo = (AgentInfo) payload;
                Function1 onToggle = this.onToggle;
                boolean enabled = this.enabled;
                boolean showCopyButton = showCopy;
                String settingsHint = (String) onAction;
                Function1 onCopy = this.onCopy;
                String nameText = (String) name;
                String labelText = (String) label;
                String copyLabel = (String) text;
                Composer composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // When the low two bits of $changed equal 2, nothing changed and the composer may
                // skip the whole row, jumping to the group end in the else branch. Otherwise the
                // row is emitted.
                if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    MeasurePolicy measurePolicy = ny7.a(Arrangement2.a, ColorSchemes.j0, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier materializeModifier = UiUtils.Y(composer, baseModifier);
                    Constants.i.getClass();
                    // Opens a reusable layout node. A new node is created only while the composer
                    // is inserting, otherwise the existing one is used. The node must be open
                    // before the updates below are applied to it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.R0);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, composition-local map, composite key hash and
                    // materialized modifier to the node opened above, before either child button
                    // is emitted.
                    CoroutineTimeouts.updateIfChanged(Keys.e0, composer, measurePolicy);
                    CoroutineTimeouts.updateIfChanged(Keys.d0, composer, localMap);
                    CoroutineTimeouts.updateIfChanged(Keys.f0, composer, hashCode);
                    CoroutineTimeouts.applyEmptyUpdate(composer);
                    CoroutineTimeouts.updateIfChanged(Keys.c0, composer, materializeModifier);
                    // For an agent whose a is x this builds ai-agents-connector-x-toggle. The copy
                    // button below uses a -copy suffix, so the two buttons of one row, and rows of
                    // different agents, get distinct strings.
                    Modifier toggleModifier = ChatSupport.b1(baseModifier, "ai-agents-connector-" + agentInfo.a + "-toggle");
                    boolean toggleChanged = composer.changed(onToggle);
                    boolean enabledChanged = composer.changed(enabled);
                    // The handler is rebuilt only when onToggle or enabled changed or the slot is
                    // still empty. Otherwise the stored instance is reused, so the button gets the
                    // same handler object across recompositions. Leaving enabled out of the check
                    // would keep a handler holding an outdated flag.
                    Object toggleHandler = composer.rememberedValue();
                    if ((toggleChanged | enabledChanged) || toggleHandler == EmptySlot.a) {
                        toggleHandler = new ToggleHandler(onToggle, enabled, (byte)0);
                        composer.updateRememberedValue(toggleHandler);
                    }
                    // Both buttons receive showCopyButton in the same argument position. Each
                    // nested content lambda is created through ComposableLambdaFactory.E under its
                    // own fixed key.
                    eo9.h((Function0) toggleHandler, toggleModifier, showCopyButton, null, null, ComposableLambdaFactory.E(1528632521, new ToggleContentFactory(nameText, labelText, enabled), composer), composer, 1572864, 56);
                    Modifier copyModifier = ChatSupport.b1(baseModifier, "ai-agents-connector-" + agentInfo.a + "-copy");
                    boolean copyChanged = composer.changed(settingsHint) | composer.changed(onCopy);
                    Object copyHandler = composer.rememberedValue();
                    if (copyChanged || copyHandler == EmptySlot.a) {
                        copyHandler = new CopyHandler(settingsHint, onCopy);
                        composer.updateRememberedValue(copyHandler);
                    }
                    eo9.h((Function0) copyHandler, copyModifier, showCopyButton, null, null, ComposableLambdaFactory.E(481241458, new SettingsPreviewLambda(copyLabel, (byte) 10), composer), composer, 1572864, 56);
                    // Closes the node opened by startReusableNode and must stay paired with that
                    // call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                yield tp9.a;
            }
            // Any kind other than 0 passes the captured values to GroupRecoveryUi.b. changedArg is
            // only cast, so a null or non-Integer argument throws, and IntUtils.o0(1) is passed on
            // instead of it.
            default -> {
                GroupRecoveryStatusFfi groupRecoveryStatusFfi = (GroupRecoveryStatusFfi) payload;
                Function1 onToggle = this.onToggle;
                boolean enabled = this.enabled;
                boolean showCopyButton = showCopy;
                Function1 onCopy = this.onCopy;
                Function1 onSettings = (Function1) onAction;
                Function1 nameCallback = (Function1) name;
                Function0 labelCallback = (Function0) label;
                Modifier modifier = (Modifier) text;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                GroupRecoveryUi.b(groupRecoveryStatusFfi, enabled, onToggle, onCopy, onSettings, nameCallback, showCopyButton, labelCallback, modifier, composer, IntUtils.o0(1));
                yield tp9.a;
            }
        };
    }
}
