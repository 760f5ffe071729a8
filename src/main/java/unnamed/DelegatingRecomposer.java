/*
 * Wraps another Recomposer and forwards calls to it, with three exceptions. getConfig and
 * getConfigInfo return the OptionsWrapper given at construction, and getState returns a
 * DrawContext built over the delegate's state. That state is read once in the constructor, so the
 * DrawContext wraps whatever the delegate returned at that time. The constructor also calls
 * verifySessionProcessorUnset on the wrapper's options before building the DrawContext, so
 * anything thrown there aborts construction.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingRecomposer implements Recomposer {
    public final Recomposer delegate;
    public final OptionsWrapper config;
    public final DrawContext drawContext;

    public DelegatingRecomposer(final Recomposer recomposer, final OptionsWrapper config) {
        this.delegate = recomposer;
        this.config = config;
        CameraConfigKeys options = config.options;
        // Fetched only once. If the delegate later returns a different state object, this wrapper
        // keeps the first one.
        ComposerState state = recomposer.getState();
        options.verifySessionProcessorUnset();
        this.drawContext = new DrawContext(state);
    }

    @Override
    public final ExecutorFuture getFuture() {
        return this.delegate.getFuture();
    }

    @Override
    public final ExecutorListenable getListenable() {
        return this.delegate.getListenable();
    }

    /**
     * Both config getters return the wrapper, not the delegate's config.
     */
    @Override
    public final ConfigBase getConfig() {
        return this.config;
    }

    @Override
    public final void addEvent(final Event event) {
        this.delegate.addEvent(event);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void removeEvent(final Event event) {
        this.delegate.removeEvent(event);
    }

    @Override
    public final ComposerState getState() {
        // Returns the wrapping DrawContext rather than the delegate's own state.
        return this.drawContext;
    }

    @Override
    public final CameraConfigKeys getKeys() {
        return this.delegate.getKeys();
    }

    @Override
    public final void setEvent(final Event event) {
        this.delegate.setEvent(event);
    }

    @Override
    public final void setKeys(final CameraConfigKeys cameraConfigKeys) {
        this.delegate.setKeys(cameraConfigKeys);
    }

    @Override
    public final void setFlag(final boolean b) {
        this.delegate.setFlag(b);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final void addAll(final ArrayList list) {
        this.delegate.addAll(list);
    }

    @Override
    public final void removeAll(final ArrayList list) {
        this.delegate.removeAll(list);
    }

    @Override
    public final boolean isRunning() {
        return this.delegate.isRunning();
    }

    @Override
    public final void setRunning(final boolean running) {
        this.delegate.setRunning(running);
    }

    @Override
    public final ConfigBase getConfigInfo() {
        return this.config;
    }

    @Override
    public final void clearEvent(final Event event) {
        this.delegate.clearEvent(event);
    }
}
