package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the launcher shortcuts are made from and handed to (AccountManager.clockSource, as
 * ShortcutSyncContinuation reads it): the context whose resources label them, the number of
 * shortcuts the launcher takes, the current shortcuts, and where the new list goes. Built from an
 * EasingInterpolator, the vectorized animation of its curve.
 */
public final class InputDispatcher implements VectorizedAnimation {
    public final Object context;
    /** A Function0 answering the launcher's shortcut limit (an Integer). */
    public final Object limitProvider;
    /** A Function0 answering the shortcuts published now (a List). */
    public final Object chatsProvider;
    /** A Function1 taking the new shortcut list. */
    public final Object consumer;
    /** The float curve of the vectorized animation that EasingInterpolator.toInterpolator makes (null for shortcuts). */
    public final EasingInterpolator spec;
    /** The routes that failed lately, in the route database shape (OkHttpClientBuilder's, kind 0); null in the others. */
    public final java.util.Set<okhttp3.Route> failedRoutes;

    public InputDispatcher(Context context, Function0 limitProvider, Function0 chatsProvider, Function1 consumer) {
        context.getClass();
        this.context = context;
        this.limitProvider = limitProvider;
        this.chatsProvider = chatsProvider;
        this.consumer = consumer;
        this.spec = null;
        this.failedRoutes = null;
    }

    /** EasingInterpolator.toInterpolator's result: the animation that its curve drives. */
    public InputDispatcher(EasingInterpolator spec) {
        this.context = null;
        this.limitProvider = null;
        this.chatsProvider = null;
        this.consumer = null;
        this.spec = spec;
        this.failedRoutes = null;
    }

    /** OkHttp's route database as OkHttpClientBuilder makes it (kind 0): no route has failed yet. */
    public InputDispatcher(byte kind) {
        this.context = null;
        this.limitProvider = null;
        this.chatsProvider = null;
        this.consumer = null;
        this.spec = null;
        this.failedRoutes = new java.util.LinkedHashSet<>();
    }
}
