/*
 * Multi-use lambda whose kind byte and captured state decide what each invoke does. The
 * two-argument invoke draws an icon for kind 1 and recomposes a NavEntry for any other kind. The
 * three-argument invoke builds a SpeechRequest handler for kind 0, composes a connectivity status
 * row for kind 1, clears and releases an OwnerLock for kind 2, and cancels a CancelHandle for any
 * other kind. The constructor used must match the invoke that will be called, since state is cast
 * by kind without checks.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Three-argument callbacks; {@code kind} selects which one runs.
 */
public final class RenderLambda implements Function3, Function2 {
    /**
     * The captured object, cast according to kind: a TtsChannel, a ConnectivityState or
     * ImageVector for kind 1, an OwnerLock, a NavEntry, or a CancelHandle.
     */
    public final Object state;
    public final byte kind;
    /** Kind 4's restart flags (NavEntry.RenderContent's changedFlags); 0 for the other kinds. */
    public final int changed;

    /**
     * Generic constructor. changed and label both stay 0, so it fits the kinds that need neither.
     */
    public RenderLambda(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
        this.changed = 0;
    }

    /** Kind 4: NavEntry.RenderContent's restart, composing the entry again with the same flags. */
    public RenderLambda(NavEntry entry, int changed, byte kind) {
        this.kind = kind;
        this.state = entry;
        this.changed = changed;
    }

    /** The restart (kind 4): NavEntry.RenderContent again, its flags marked as forced; kind 1 draws its icon. */
    @Override
    public final Object invoke(Object composer, Object flags) {
        if (this.kind == 1) {
            drawIcon((Composer) composer, (Integer) flags);
            return Unit.INSTANCE;
        }
        ((NavEntry) this.state).RenderContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }

    /**
     * options is not stored. kind is fixed to 2, so the three-argument invoke clears and releases
     * the lock.
     */
    public RenderLambda(OwnerLock lock, PlaybackOptions options) {
        this.kind = (byte) 2;
        this.state = lock;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object context = this.state;

        switch (kind) {
            case 0: {
                TtsChannel channel = (TtsChannel) context;
                SelectInstance speechCallback = (SelectInstance) a;
                // c becomes the element; the byte 3 lands in SpeechRequest.kind, which its invoke
                // never reads.
                return new SpeechRequest(c, channel, speechCallback, (byte) 3);
            }
            case 1: {
                ConnectivityState relayStatus = (ConnectivityState) context;
                androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;

                scope.getClass();
                // When shouldExecute declines, the else branch keeps the earlier output through
                // skipToGroupEnd instead of composing the row again.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Vertical rowAlignment = ColorSchemes.rowAlignment;
                    Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(6.0F);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = xp2.g0(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    // The remembered slot holds one AppStateCallback made on first composition and
                    // reused afterwards, so the row modifier gets the same Function1 object on
                    // each recomposition.
                    Object slot = composer.rememberedValue();
                    if (slot == EmptySlot.EMPTY) {
                        slot = new AppStateCallback((byte) 21);
                        composer.updateRememberedValue(slot);
                    }
                    Modifier rowModifier = ModifierExtensions.withProperties(paddedModifier, false, (Function1) slot);
                    MeasurePolicy measurePolicy = ny7.a(arrangement, rowAlignment, composer, 54);
                    // The composite key hash is narrowed from long to int with Long.hashCode
                    // before being stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = UiUtils.materializeModifier(composer, rowModifier);
                    NodeCompanion.INSTANCE.getClass();
                    // Opens a reusable layout node, created only while inserting and otherwise
                    // reused. Its measure policy, locals, key hash and modifier are set before the
                    // icon and label are emitted into it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.set(Keys.setMeasurePolicy, composer, measurePolicy);
                    CoroutineTimeouts.set(Keys.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    CoroutineTimeouts.set(Keys.setKeyHash, composer, keyHashValue);
                    CoroutineTimeouts.apply(composer);
                    CoroutineTimeouts.set(Keys.setModifier, composer, materialized);
                    // Status icon
                    switch (relayStatus.ordinal()) {
                        // Ordinal 0 shows no icon but still opens and closes a replace group, so
                        // each state leaves a group in the same place.
                        case 0:
                            composer.startReplaceGroup(-1475761381);
                            composer.endReplaceGroup();
                            break;
                        // Ordinals 1 and 3 draw a 16-size icon tinted from two theme colours,
                        // while ordinal 2 draws an 18-size SqlExecutor indicator instead.
                        case 1: {
                            composer.startReplaceGroup(1495304948);
                            ImageVector icon = PreparedImage.icon();
                            long tint = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.w;
                            IconComposables.draw(icon, null, PaddingModifiers.withSize(modifierCompanion, 16.0F), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 2:
                            composer.startReplaceGroup(-1475774904);
                            SqlExecutor.indicator(PaddingModifiers.withSize(modifierCompanion, 18.0F), 0L, null, composer, 6, 6);
                            composer.endReplaceGroup();
                            break;
                        case 3: {
                            composer.startReplaceGroup(1495750325);
                            ImageVector icon = ChatEditPolicy.icon();
                            long tint = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.a;
                            IconComposables.draw(icon, null, PaddingModifiers.withSize(modifierCompanion, 16.0F), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                        // Ordinals outside 0 to 3 close the group, end through
                        // AmberRelayReceiver.unreachable and return null instead of Unit.
                        default:
                            composer.startReplaceGroup(-1475787159);
                            composer.endReplaceGroup();
                            AmberRelayReceiver.unreachable();
                            return null;
                    }
                    // Status label
                    String label;
                    switch (relayStatus.ordinal()) {
                        // Label order matches the icons: 0 gives an empty string, 1 the offline
                        // text, 2 connecting and 3 connected.
                        case 0:
                            composer.startReplaceGroup(1496515527);
                            composer.endReplaceGroup();
                            label = "";
                            break;
                        case 1:
                            label = StringFormatter.groupedString(composer, -1475749244, R.string.connectivity_offline, composer, false);
                            break;
                        case 2:
                            label = StringFormatter.groupedString(composer, -1475756313, R.string.connectivity_connecting, composer, false);
                            break;
                        case 3:
                            label = StringFormatter.groupedString(composer, -1475752666, R.string.connectivity_connected, composer, false);
                            break;
                        default:
                            composer.startReplaceGroup(-1475758399);
                            composer.endReplaceGroup();
                            AmberRelayReceiver.unreachable();
                            return null;
                    }
                    ProvidableCompositionLocal themeLocal = ComposeLocals.themeLocal;
                    TextStyle textStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.l;
                    // Colour and text style both come from the ThemeHolder under themeLocal.
                    TextComposables.text(label, null, ((ThemeHolder) composer.consume(themeLocal)).colors.s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110586);
                    // Closes the node opened by startReusableNode only after both icon and label
                    // are emitted, so both become its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                OwnerLock lock = (OwnerLock) context;
                // Nulls the lock's state through its field updater before release(null), so
                // release already sees the cleared state.
                OwnerLock.stateUpdater.set(lock, null);
                lock.release(null);
                return unit;
            }
            default: {
                CancelHandle handle = (CancelHandle) context;
                // The three arguments are ignored; only the captured handle is cancelled.
                handle.cancel();
                return unit;
            }
        }
    }

    /** Kind 1's string resource: the icon's description. */
    public int label;

    /**
     * An icon button's icon with its description's string resource (PanelContent: the selection header's archive
     * or unarchive button), kind 1.
     */
    public RenderLambda(ImageVector icon, int label, byte kind) {
        this.kind = kind;
        this.state = icon;
        this.changed = 0;
        this.label = label;
    }

    private void drawIcon(Composer composer, int flags) {
        // Same skip rule as the status row, but masked with 3 and compared to 2. When
        // shouldExecute declines, skipToGroupEnd keeps the earlier icon.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The description comes from resolving label through getStringRes on each composition.
            IconComposables.Icon((ImageVector) this.state, NotificationUiHelpers.getStringRes(this.label, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Kind 0's result, kotlinx's BufferedChannel undelivered-element handler for a select's receive: once the receive is
     * cancelled, an element it had taken (not the closed marker) goes to the channel's onUndeliveredElement in the
     * select's context. Its own class here: unnamed.SpeechRequest is the read-aloud request (DeferredTaskSuspendLambda).
     */
    public static final class SpeechRequest implements Function3 {
        public final Object element;
        public final TtsChannel channel;
        public final SelectInstance select;
        public final byte kind;

        /**
         * kind is stored, but invoke never reads it.
         */
        public SpeechRequest(Object element, TtsChannel channel, SelectInstance select, byte kind) {
            this.element = element;
            this.channel = channel;
            this.select = select;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object cause, Object value, Object context) {
            // cause, value and context are ignored; only the captured element, channel and select
            // are used.
            if (this.element != BufferedChannelKt.getCHANNEL_CLOSED()) {
                OnUndeliveredElementKt.callUndeliveredElement(this.channel.onUndeliveredElement, this.element, this.select.getContext());
            }
            return Unit.INSTANCE;
        }
    }
}
