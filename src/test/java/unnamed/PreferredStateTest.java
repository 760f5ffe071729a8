package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.platform.ComposeView;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EffectUtilsKt.rememberPreferredState, as the avatars use it: the cached image first, then what the loader gives while loading is on. */
@RunWith(RobolectricTestRunner.class)
public class PreferredStateTest {
    private static ImageBitmap image() {
        return AndroidImageBitmap_androidKt.asImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }

    private static Object shown(ImageBitmap cached, boolean enabled, ImageBitmap loaded) {
        Function1<Continuation<? super ImageBitmap>, Object> loader = c -> loaded;
        AtomicReference<MutableState> state = new AtomicReference<>();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // a recomposer of the test's own on the main looper: the process-wide UI dispatcher holds the first test's Choreographer
        CoroutineContext context = HandlerDispatcherKt.from(new Handler(Looper.getMainLooper())).plus(new BroadcastFrameClock(null));
        Recomposer recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, c) -> recomposer.runRecomposeAndApplyChanges(c));
        view.setParentCompositionContext(recomposer);
        activity.setContentView(view);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            state.set(EffectUtilsKt.rememberPreferredState(cached, enabled, loader, composer));
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return state.get().getValue();
    }

    @Test
    public void theLoadedImageReplacesTheCachedOneOnlyWhileLoadingIsOn() {
        ImageBitmap cached = image();
        ImageBitmap loaded = image();
        assertSame(loaded, shown(cached, true, loaded));
        assertSame(cached, shown(cached, false, loaded));
        assertSame(cached, shown(cached, true, null));
    }
}
