package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLabelRow implements BiMapper {
    public final byte kind;
    public final AgentOperationPresentation labels;
    public final boolean showDetails;
    public final long encryptedEvent;

    public ComposableLabelRow(AgentOperationPresentation agentOperationPresentation, boolean z, long j, int changed) {
        this.kind = 1;
        this.labels = agentOperationPresentation;
        this.showDetails = z;
        this.encryptedEvent = j;
    }

    public ComposableLabelRow(AgentOperationPresentation agentOperationPresentation, boolean z, long j) {
        this.kind = 0;
        this.labels = agentOperationPresentation;
        this.showDetails = z;
        this.encryptedEvent = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier padding = ComposeHelpers.padding(Modifier.Companion, 12.0f, 8.0f);
                    MeasurePolicy column = ColumnPolicies.column(Arrangement2.spacedBy(6.0f), Alignments.START, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = UiUtils.materializeModifier(composer, padding);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.DEFAULT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, column);
                    NodeUpdater.set(NodeSetters.LOCALS, composer, currentCompositionLocalMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.KEY_HASH, composer, keyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(NodeSetters.MODIFIER, composer, materializeModifier);
                    AgentOperationPresentation agentOperationPresentation = this.labels;
                    boolean z = this.showDetails;
                    MessageContent.MessageStatusLine(agentOperationPresentation, z, this.encryptedEvent, composer, 0);
                    String str = agentOperationPresentation.preview;
                    if (str == null) {
                        str = agentOperationPresentation.detail;
                        if (StringUtils.isBlank(str)) {
                            str = agentOperationPresentation.eventName;
                            if (str == null) {
                                str = agentOperationPresentation.eventKind;
                                if (str == null) {
                                    str = "";
                                }
                            }
                        }
                    }
                    ProvidableCompositionLocal themeLocal = ComposeLocals.THEME;
                    TextStyle body = ((ThemeHolder) composer.consume(themeLocal)).typography.body;
                    TextComposables.Text(str, null, ((ThemeHolder) composer.consume(themeLocal)).colors.content, 0L, null, FontFamilies.monospace, 0L, null, 0L, 2, false, 1, 0, null, body,
                            composer, 0, 24960, 110458);
                    if (z) {
                        composer.startReplaceGroup(1772048907);
                        MessageContent.MessageDetails(agentOperationPresentation, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1772118099);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = ComposeFlags.updateChangedFlags(1);
                MessageContent.MessageStatusLine(this.labels, this.showDetails, this.encryptedEvent, composer2, updatedChanged);
                return done;
            }
        }
    }
}
