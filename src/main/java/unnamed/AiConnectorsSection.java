/*
 * Renders the AI agents connectors section as a Compose lambda whose work depends on mode. Mode 0
 * draws a titled section scaffold and gives it a content lambda. That lambda is a second instance
 * of this class with the same connector id, enabled flag, reveal callback and disclosure state,
 * set to mode 1. Any other mode draws the clipboard disclosure text, then one connector prompt per
 * agent in AgentCatalog.agents. Each prompt is marked as disclosed when the agent's id is in the
 * set held by disclosureState.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class AiConnectorsSection implements TriFunction {
    /**
     * 0 selects the outer titled section; any other value selects the inner content with the
     * disclosure text and per-agent prompts.
     */
    public final byte mode;
    public final String connectorId;
    /**
     * Holds a Set of agent ids. The content reads it on every pass to decide each prompt's
     * disclosed flag, and it is also handed to each agent's remembered callback.
     */
    public final MutableState disclosureState;
    public final boolean enabled;
    public final Function1 onRevealToggle;

    public AiConnectorsSection(String str, boolean z, Function1 function1, MutableState mutableState2, byte b) {
        this.mode = b;
        this.connectorId = str;
        this.enabled = z;
        this.onRevealToggle = function1;
        this.disclosureState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Skips drawing when the changed flags show nothing new. For example, a mask of 16
                // gives (16 & 17) == 16, so the composer may jump to the group end without
                // redrawing.
                if (!composer.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The content lambda is created under a fixed key and reuses this instance's
                // captured values, so the inner content sees the same connector and state as the
                // section.
                SectionScaffold.render(NotificationUiHelpers.getStringRes(R.string.ai_agents_connectors_title, composer), ComposableLambdaFactory.create(-1271126447, new AiConnectorsSection(this.connectorId, this.enabled, this.onRevealToggle, this.disclosureState, (byte) 1), composer), composer, 384);
                return unit;
            default:
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifierFactory.getClass();
                if (!composer2.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                String stringRes = NotificationUiHelpers.getStringRes(R.string.ai_agents_clipboard_disclosure, composer2);
                ProvidableCompositionLocal themeLocalKey = ComposeLocals.themeLocal;
                TextComposables.render(stringRes, null, ((ThemeHolder) composer2.consume(themeLocalKey)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer2.consume(themeLocalKey)).typography.bodyLarge, composer2, 0, 0, 131066);
                for (AgentInfo agentInfo : (List<AgentInfo>) AgentCatalog.agents) {
                    boolean contains = ((Set) this.disclosureState.getValue()).contains(agentInfo.id);
                    boolean changed = composer2.changed(agentInfo);
                    Object rememberedValue = composer2.rememberedValue();
                    // The per-agent callback is rebuilt only when the agent object changed or the
                    // slot is still empty, so each prompt keeps a stable callback across passes.
                    if (changed || rememberedValue == EmptySlot.INSTANCE) {
                        rememberedValue = new TitleSlotLambda(agentInfo, this.disclosureState, (byte) 5);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Each prompt gets the section-wide connector id, enabled flag and reveal
                    // callback, plus its own disclosed flag and remembered callback.
                    AiAgentsConnectorKt.AgentConnectorPrompt(agentInfo, this.connectorId, this.enabled, contains, (Function1) rememberedValue, this.onRevealToggle, composer2, 0);
                }
                return unit;
        }
    }
}
