package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Compose ui's modifier helpers (the others are other parts'). */
public final class BoxModifierFactory implements java.util.concurrent.Executor {
    private BoxModifierFactory() {
    }

    public static Modifier Y(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier withComposedModifierGroup(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same for a LayoutModifier (ContainerDefaults' column), kept one. */
    public static LayoutModifier withComposedModifierGroup(Composer composer, LayoutModifier modifier) {
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        return materialized instanceof LayoutModifier ? (LayoutModifier) materialized : new MaterializedLayoutModifier(materialized);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier withCorners(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier r(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return xp2.b0(modifier, padding);
    }

    public static ImageVector searchIcon() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static CoroutineContext combineContexts(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static int compareInt(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLong(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /**
     * Runs block in context and hands back its result (LoadContinuation5 is this call's frame): withContext on the
     * caller's continuation, COROUTINE_SUSPENDED while it runs.
     */
    public static Object runInScope(Object context, Object block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext((CoroutineContext) context, (kotlin.jvm.functions.Function2) block, continuation);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object joinJob(Job job, Continuation continuation) {
        return job.join(continuation);
    }

    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }


    /**
     * The emoji panel's bounds (EmojiPickerKt.EmojiPickerFrame: the panel takes the keyboard's height): its content is
     * clipped to them, as {@link #r} does.
     */
    public static Modifier decorate(Modifier modifier) {
        return r(modifier);
    }

    /**
     * The direct executor that MultiModeHelper's copy of FCM's broadcast processor runs its steps on
     * (mode 3's executor, sendToService's continuation; kind 1, the only one): a task runs at once on
     * the calling thread.
     */
    public BoxModifierFactory(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }

    /** JobSupport.invokeOnCompletion under the name RegisterSelect calls: the join clause waits for the job. */
    public static kotlinx.coroutines.DisposableHandle disposeOnCompletion(JobHandle job, boolean invokeImmediately, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(invokeImmediately, handler);
    }
}
