/*
 * Drives playback of one media item from a coroutine scope. Four boolean snapshot-state flags
 * (shown, started, playing, pending) record progress, a handle comes from the provider, and offset
 * and fraction animations plus an offset state hold placement. play starts the item once, when it
 * is not yet started and both item and handle are set; otherwise, if already playing, it restores
 * full level and launches a task. reset clears each set flag with a matching task, then gives the
 * handle back and drops the items.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.media3.common.MediaItem;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackController {

    public final CoroutineScope scope;
    public final HandleProvider provider;
    public final PlaybackOptions options;

    public final DataRegion2 shownState;
    public final DataRegion2 startedState;
    public final DataRegion2 playingState;
    public final DataRegion2 pendingState;
    public PlaybackHandle handle;
    public MediaItem item;
    public MediaItem nextItem;
    /**
     * limit and maxLimit start at the same value; reset restores limit to it but leaves maxLimit
     * unchanged.
     */
    public long limit;
    public long elapsed;
    public long maxLimit;

    /**
     * Cleared by reset; nothing in this class sets it to true.
     */
    public boolean active;
    public final Animatable offsetAnimation;
    public final Animatable fractionAnimation;
    public final DataRegion2 offsetState;
    /** The media player the item plays with, while it has one (BootstrapCoroutine 15 releases it). */
    public PlayerHandle player;
    /** Counts the placement's layer changes, so that the layer's readers draw again. */
    public final DataRegion2 layerChanges = ComposeNothing.data4(0);
    /**
     * Tells the layer's readers that a placement property changed (foundation's onLayerPropertyChanged; PaintTask 1
     * after each frame of the placement animation): counts layerChanges up.
     */
    public final ClientSupplier config = new ClientSupplier(0, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
        this.layerChanges.setValue((Integer) this.layerChanges.getValue() + 1);
        return kotlin.Unit.INSTANCE;
    }, kotlin.jvm.functions.Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0, (byte) 2);

    public PlaybackController(CoroutineScope scope, HandleProvider provider, PlaybackOptions options) {
        this.scope = scope;
        this.provider = provider;
        this.options = options;
        Boolean bool = Boolean.FALSE;
        DataRegion2 data4 = ComposeNothing.data4(bool);
        this.shownState = data4;
        DataRegion2 data42 = ComposeNothing.data4(bool);
        this.startedState = data42;
        DataRegion2 data43 = ComposeNothing.data4(bool);
        this.playingState = data43;
        DataRegion2 data44 = ComposeNothing.data4(bool);
        this.pendingState = data44;
        this.limit = 9223372034707292159L;
        this.elapsed = 0L;
        this.maxLimit = 9223372034707292159L;
        // Only the constructor acquires a handle here; after reset it stays null, so a later play
        // goes to the fallback branch.
        this.handle = provider != null ? provider.acquire() : null;
        // Offset animation starts at Offset(0) and fraction at 1.0.
        this.offsetAnimation = Animator2.create(new Offset(0L), Converters.OFFSET, null, 12);
        this.fractionAnimation = Animator2.create(Float.valueOf(1.0f), Converters.FLOAT, null, 12);
        this.offsetState = ComposeNothing.data4(new Offset(0L));
    }

    public final void play() {
        PlaybackHandle handle = this.handle;
        MediaItem mediaItem = this.item;
        DataRegion2 started = this.startedState;
        boolean isStarted = ((Boolean) started.getValue()).booleanValue();
        CoroutineScope coroutineScope = this.scope;
        // Fallback when already started, or when the item or handle is missing.
        if (isStarted || mediaItem == null || handle == null) {
            // Only an already playing controller acts here: full level if a handle exists, then
            // PlaybackTask tag 0.
            if (isPlaying()) {
                if (handle != null) {
                    handle.setLevel(1.0f);
                }
                BuildersKt.launch(coroutineScope, null, null, new PlaybackTask(this, null, (byte) 0), 3);
                return;
            }
            return;
        }
        // Marked started before launching, so a second play call takes the fallback branch instead
        // of starting again.
        started.setValue(Boolean.TRUE);
        // z is true when not yet playing; in that case the handle's level is first set to 0 and
        // the coroutine is told so.
        boolean z = !isPlaying();
        if (!isPlaying()) {
            handle.setLevel(0.0f);
        }
        BuildersKt.launch(coroutineScope, null, null, new UserFollowCoroutine(z, this, mediaItem, handle, null), 3);
    }

    public final boolean isPlaying() {
        return ((Boolean) this.playingState.getValue()).booleanValue();
    }

    public final void reset() {
        DataRegion2 shown = this.shownState;
        boolean isShown = ((Boolean) shown.getValue()).booleanValue();
        CoroutineScope coroutineScope = this.scope;
        // Each flag is cleared and its task (tags 2, 3, 4) launched only if it was set, so a
        // repeated reset launches nothing.
        if (isShown) {
            shown.setValue(Boolean.FALSE);
            BuildersKt.launch(coroutineScope, null, null, new PlaybackTask(this, null, (byte) 2), 3);
        }
        DataRegion2 started = this.startedState;
        if (((Boolean) started.getValue()).booleanValue()) {
            started.setValue(Boolean.FALSE);
            BuildersKt.launch(coroutineScope, null, null, new PlaybackTask(this, null, (byte) 3), 3);
        }
        if (isPlaying()) {
            this.playingState.setValue(Boolean.FALSE);
            BuildersKt.launch(coroutineScope, null, null, new PlaybackTask(this, null, (byte) 4), 3);
        }
        this.active = false;
        setPosition(0L);
        this.limit = 9223372034707292159L;
        // Without a provider the handle is just dropped, not released.
        PlaybackHandle current = this.handle;
        if (current != null) {
            HandleProvider handleProvider = this.provider;
            if (handleProvider != null) {
                handleProvider.release(current);
            }
        }
        this.handle = null;
        this.item = null;
        this.nextItem = null;
    }

    public final void setPosition(long position) {
        // Wraps the raw packed long in an Offset; reset passes 0.
        this.offsetState.setValue(new Offset(position));
    }
}
