/*
 * Owns app-wide objects: lazily built preferences, account repository, session and notification
 * filter, plus a resource cache, a coroutine scope and work-schedule state. The scope is built in
 * the constructor on the Default dispatcher with an exception handler. onCreate runs
 * AppInitializer, stores the AudioManager under a lock, and then starts background initialisation
 * on that scope. MainActivity reaches this state through getAppState and notificationFilterLazy.
 */
package dev.ipf.whitenoise.android;

import android.app.Application;
import android.media.AudioManager;

import unnamed.AudioFocusHelper;
import unnamed.ApplicationScopeExceptionHandler;
import unnamed.ResourceCache;
import kotlin.Lazy;
import unnamed.VoicePlaybackController;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.DefaultValueProvider2;
import unnamed.ComposeMath;
import kotlin.LazyKt;
import unnamed.AppInitializer;
import unnamed.xp2;
import unnamed.ArithmeticGuard;
import unnamed.BoxModifierFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import unnamed.AccountRepository;
import unnamed.ServiceFactory3;
import unnamed.WorkScheduleState;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Composer;

public class WhiteNoiseApplication extends Application {
    /** Read by the lazy factories when they run; it holds no state. */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Each Kotlin lazy here is built on its first getValue; the default lazy mode synchronises
     * that first build.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(new DefaultValueProvider2((byte) 27));
    public final ResourceCache resourceCache = new ResourceCache();
    /**
     * Each of the three factories receives this application and is told apart by its byte
     * argument.
     */
    public final Lazy appStateLazy = LazyKt.lazy(new ServiceFactory3(this, (byte) 0));
    public final Lazy sessionLazy = LazyKt.lazy(new ServiceFactory3(this, (byte) 1));
    public final Lazy notificationFilterLazy = LazyKt.lazy(new ServiceFactory3(this, (byte) 2));
    public final CoroutineScope appScope;
    /** Whether the periodic work is scheduled; a failed scheduling clears it (BootstrapCoroutine 17). */
    public final WorkScheduleState workScheduleState = new WorkScheduleState();

    public WhiteNoiseApplication() {
        CoroutineContext context = BoxModifierFactory.plus(ComposeMath.emptyDisposable(), Dispatchers.getDefault());
        CoroutineExceptionHandler.Key errorSink = CoroutineExceptionHandler.Key;
        // The handler is added to the scope's context, so failures in coroutines launched on
        // appScope go to it.
        appScope = ArithmeticGuard.createScope(context.plus(new ApplicationScopeExceptionHandler(errorSink, (byte) 1)));
    }

    public final AccountRepository getAppState() {
        return (AccountRepository) this.appStateLazy.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs before the audio setup and background work that follow.
        AppInitializer.initialize(AppInitializer.configFor(this));
        VoicePlaybackController playbackController = VoicePlaybackController.INSTANCE;
        // Written under AudioFocusHelper.lock so readers holding the same lock see the assigned
        // manager.
        synchronized (AudioFocusHelper.lock) {
            AudioFocusHelper.audioManager = this.getApplicationContext().getSystemService(AudioManager.class);
        }
        // The media caches' cleanup, ApplicationInitTask's background step (BackgroundTaskCoroutine 2 on IO): files a
        // former run left are aged out, then each cache is trimmed to its budget, on the application's scope.
        kotlin.jvm.functions.Function1 backgroundInit = unnamed.ApplicationInitTaskKt.backgroundInitTask(this);
        // The launched block ignores its scope argument and runs the background task with the
        // continuation only.
        xp2.V(appScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> backgroundInit.invoke(c), 3);
    }
}
