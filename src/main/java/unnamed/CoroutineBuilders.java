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

/**
 * A holder of helpers that the app calls under one name. The members here are the coroutine
 * builders of kotlinx.coroutines (launch, async, withContext, asStateFlow) and Kotlin's enum entries
 * (kotlin.enums), each handing on to the library. For launch and async the trailing int is the
 * library's mask of defaulted parameters: bit 0 the context, bit 1 the start.
 */
public class CoroutineBuilders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** Tink's Hex.encode (ProtoPreferences.writeToPreferences stores a keyset as hex in the preferences). */
    public static String encode(byte[] bytes) {
        return com.google.crypto.tink.subtle.Hex.encode(bytes);
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static EnumEntriesList enumEntries(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    public static EnumEntriesList entriesOf(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    public static EnumEntriesList fromArray(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    /** Foundation's padding(horizontal, vertical) with its mask of defaulted values (OnboardingViews.showWorkingStatus). */
    public static androidx.compose.ui.Modifier padded(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return xp2.e0(modifier, horizontal, vertical, mask);
    }

    /** The same padding under the name the read-aloud bar's body calls (TtsTransportBar: 4 horizontal, the vertical defaulted). */
    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return padded(modifier, horizontal, vertical, mask);
    }

    /** compose-ui's Modifier.layout(measure): the measure block (MeasureScope, Measurable, Constraints) as the layout of the modified element. */
    public static androidx.compose.ui.Modifier withLayout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, measure);
    }

    /** Foundation's padding(horizontal, vertical) (PaddingModifiers). */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Foundation's padding(all) (PaddingModifiers). */
    public static androidx.compose.ui.Modifier paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return PaddingModifiers.paddingAll(modifier, all);
    }

    /** Foundation's padding(all) (GroupRecoveryContent's status column). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        return PaddingModifiers.paddingAll(modifier, all);
    }

    /** Foundation's padding(horizontal, vertical) (TtsTransportBar's column). */
    public static androidx.compose.ui.Modifier paddingFor(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Foundation's padding(horizontal, vertical) (EditorComposable's image area). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Foundation's padding(start, top, end, bottom) (DisappearingSettingsContent's column). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiers.paddingEach(modifier, start, top, end, bottom);
    }

    /** Foundation's padding(horizontal, vertical) with its mask of defaulted values (DisappearingSettingsContent's row). */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Foundation's padding(horizontal, vertical) with its defaults under the name AudioPlaybackContent's time text calls (the horizontal defaulted, 2 vertical). */
    public static androidx.compose.ui.Modifier weightBetween(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return padded(modifier, horizontal, vertical, mask);
    }

    /**
     * Whether a node of the app's SemanticsNode copy is hidden (compose-ui's SemanticsNode.isHidden): the coordinator
     * its bounds come from is transparent, or its own semantics hide it from accessibility or make it invisible to the
     * user. SemanticsIcons' walk leaves such a node out with its subtree.
     */
    public static boolean isPlaceholder(SemanticsNode node) {
        androidx.compose.ui.node.NodeCoordinator coordinator = node.getOuterCoordinator();
        return (coordinator != null && coordinator.isTransparent())
                || node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHideFromAccessibility())
                || node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getInvisibleToUser());
    }
}
