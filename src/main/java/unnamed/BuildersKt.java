package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * A holder of helpers that the app calls under one name. The members here are the coroutine
 * builders of kotlinx.coroutines (launch, async, withContext, asStateFlow) and Kotlin's enum entries
 * (kotlin.enums), each handing on to the library. For launch and async the trailing int is the
 * library's mask of defaulted parameters: bit 0 the context, bit 1 the start. The padding members
 * are foundation-layout's Modifier.padding forms, handed on through PaddingModifiers; the
 * int of the symmetric form is its mask (bit 0 the horizontal, bit 1 the vertical padding).
 */
public class BuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job V(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static StateFlow asReadOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static EnumEntriesList enumEntries(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    // foundation-layout's padding

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingEdges(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return PaddingModifiers.applyPadding(modifier, padding);
    }

    /** xp2's padding members under the name ContentLambda6 calls (R8's holder of PaddingKt): padding(PaddingValues). */
    public static Modifier b0(Modifier modifier, PaddingValues padding) {
        return padding(modifier, padding);
    }

    /** padding(start, top, end, bottom) in its `$default` form (mask bits 1, 2, 4, 8 leave a side at 0.dp). */
    public static Modifier g0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return xp2.g0(modifier, start, top, end, bottom, mask);
    }

    /** PaddingValues(start, top, end, bottom) in its `$default` form, as a ContainerSpec (ContentLambda6 3 types it so). */
    public static ContainerSpec f(float start, float top, float end, float bottom, int mask) {
        return new ContainerSpec(xp2.f(start, top, end, bottom, mask));
    }

    /** The same PaddingValues under the name ConversationScreen gives the transcript's content padding by. */
    public static PaddingValues contentPadding(float start, float top, float end, float bottom, int mask) {
        return f(start, top, end, bottom, mask);
    }
}
