package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A row's composable lambdas, picked by kind: the restarts of ReactionComposables.ReactionReactorItem (the
 * constructor without a kind, kind 0), SearchComposables.showNavigationEntry (11),
 * NostrEventReaderKt.VideoPlayerContainer (12) and MediaMixUi.VoiceStatusLine (18), each composing its function
 * again with the same arguments; ReactionBubble's surface content (8: the reaction's content, then its trailing
 * content while expanded, in a row); ActionDialog's anchor (9: the action's icon button).
 */
public final class AccountRowWrapper implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final byte kind;

    public AccountRowWrapper(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    /** ReactionBubble's content (8) and ActionDialog's anchor (9): no changed word of their own. */
    public AccountRowWrapper(Object first, Object second, Object third, Object fourth, byte kind) {
        this(first, second, third, fourth, 0, kind);
    }

    /** ReactionReactorItem's restart. */
    public AccountRowWrapper(ReactionParticipant participant, AccountManager accounts, boolean isLocal, Function0 onTap, int changed) {
        this(participant, accounts, isLocal, onTap, changed, (byte) 0);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        int restartFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                ReactionComposables.ReactionReactorItem((ReactionParticipant) first, (AccountManager) second, (Boolean) third,
                        (Function0) fourth, composer, restartFlags);
                break;
            case 8:
                reactionContent(composer, changedFlags);
                break;
            case 9:
                actionAnchor(composer, changedFlags);
                break;
            case 11:
                SearchComposables.showNavigationEntry((NavigationHost) first, (Boolean) second, (Function0) third, (Function0) fourth,
                        composer, restartFlags);
                break;
            case 12:
                NostrEventReaderKt.VideoPlayerContainer((ExoPlayer) first, (Boolean) second, (Function0) third, (Function0) fourth,
                        composer, restartFlags);
                break;
            default:
                MediaMixUi.VoiceStatusLine((VoiceInfo) first, (Locale) second, (Boolean) third, (Function0) fourth, composer,
                        restartFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * ReactionBubble's surface content: the reaction's content, then its trailing content (the count) while the
     * bubble is expanded, side by side and centred vertically, under the caller's content modifier.
     */
    private void reactionContent(Composer composer, int changedFlags) {
        boolean expanded = (Boolean) first;
        ComposableLambdaImpl content = (ComposableLambdaImpl) second;
        Modifier contentModifier = (Modifier) third;
        ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) fourth;
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
        ComposeNodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, localMap);
        ComposeNodeUpdater.updateIfChanged(Keys.setCompositeKeyHash, composer, keyHash);
        ComposeNodeUpdater.applyEmptyUpdate(composer);
        ComposeNodeUpdater.updateIfChanged(Keys.setModifier, composer, modifier);
        content.invoke(composer, 0);
        composer.startReplaceGroup(-1061812345);
        if (expanded) {
            trailingContent.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }

    /**
     * ActionDialog's anchor, which its tooltip box describes: the action's icon button, running the action when
     * pressed while enabled; its content takes the dialog slot's text style (third: the caller's, else the current one).
     */
    private void actionAnchor(Composer composer, int changedFlags) {
        Function0 onConfirm = (Function0) first;
        boolean enabled = (Boolean) second;
        TextStyle style = (TextStyle) third;
        Function2 icon = (Function2) fourth;
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        Function2 styledIcon = (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
            TextKt.ProvideTextStyle(style, icon, inner, 0);
            return Unit.INSTANCE;
        };
        IconButtonKt.IconButton(onConfirm, Modifier.Companion, enabled, null, null, null, styledIcon, composer, 0, 56);
    }
}
