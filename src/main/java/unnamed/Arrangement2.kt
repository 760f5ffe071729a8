package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The superclass of the app's activity-result contracts (PickerContract: activity's ActivityResultContract, whose
 * result it parses from the intent and the result code, in that order) and of TextIndentKt, which only holds statics;
 * its statics are Arrangement's constants and spacedBy, and animation's Float and Dp converters and default tween,
 * under the names the screens give them.
 */
abstract class Arrangement2 : androidx.activity.result.contract.ActivityResultContract<Any?, Any?>() {
    /** The result of an activity started with this contract's intent, from its intent and result code. */
    abstract fun parseResult(intent: android.content.Intent?, resultCode: Int): Any?

    final override fun parseResult(resultCode: Int, intent: android.content.Intent?): Any? = parseResult(intent, resultCode)

    companion object {
        /** The Kotlin class of [type] (TypeInfoProvider.kotlinClassFor). */
        @JvmStatic fun create(type: Class<*>): KotlinClass = KotlinClass(type.kotlin)

        @JvmField val ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
        @JvmField val HORIZONTAL: Arrangement.Horizontal = Arrangement.Start
        @JvmField val START: Arrangement.Horizontal = Arrangement.Start
        @JvmField val a: Arrangement.Horizontal = Arrangement.Start
        @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
        @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
        @JvmField val start: Arrangement.Horizontal = Arrangement.Start
        @JvmField val topArrangement: Arrangement.Horizontal = Arrangement.Start
        @JvmField val buttonRowArrangement: Arrangement.Horizontal = Arrangement.End
        @JvmField val DEFAULT: Arrangement.Vertical = Arrangement.Top
        @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
        @JvmField val c_2: Arrangement.Vertical = Arrangement.Top
        @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
        @JvmField val defaultSpacing: Arrangement.Vertical = Arrangement.Top
        @JvmField val defaultVertical: Arrangement.Vertical = Arrangement.Top
        @JvmField val top: Arrangement.Vertical = Arrangement.Top
        @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
        @JvmField val centerVertically: Arrangement.HorizontalOrVertical = Arrangement.Center

        /** An arrangement's spacing (Dp's value), which Java cannot read by its mangled getter. */
        @JvmStatic fun spacing(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value

        @JvmField val floatConverter = Float.VectorConverter

        /** Float.VectorConverter again, under the name ValueAnimator2 vectorizes its spring with. */
        @JvmField val converter = Float.VectorConverter
        @JvmField val s = Dp.VectorConverter
        @JvmField val defaultTween: TweenSpec<Any?> = tween()

        /** Float.VectorConverter as a FlowPair (ForwardingConsumer: a vector converted back to its Float). */
        @JvmField val defaultPair = FlowPair(converter.convertToVector as Function1<Any?, Any?>, converter.convertFromVector as Function1<Any?, Any?>)

        @JvmStatic
        fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

        /** CompositionLocalProvider under the names the screens call (the runtime's). */
        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun provideValues(values: Array<ProvidedValue<*>>, content: @Composable () -> Unit) =
            androidx.compose.runtime.CompositionLocalProvider(*values, content = content)

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: @Composable () -> Unit) =
            androidx.compose.runtime.CompositionLocalProvider(*values, content = content)

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun provide(value: ProvidedValue<*>, content: @Composable () -> Unit) = androidx.compose.runtime.CompositionLocalProvider(value, content)

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun provideLocal(value: ProvidedValue<*>, content: @Composable () -> Any?) = androidx.compose.runtime.CompositionLocalProvider(value) { content() }

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun provideLocals(value: ProvidedValue<*>, content: @Composable () -> Unit) = androidx.compose.runtime.CompositionLocalProvider(value, content)

        /** The view a modifier node is attached to (ui's DelegatableNode.requireView), for TapDelayHelper. */
        @JvmStatic
        fun requireView(node: androidx.compose.ui.node.DelegatableNode): android.view.View = node.requireView()

        /** The push preferences of the app, whose runCatchUp records the catch-up a wake owes (BackgroundTask 14). */
        @JvmStatic fun getInstance(context: android.content.Context): PushPreferences = PushPreferences.forContext(context)

        /**
         * A failed attempt of the notification stream (MarmotCallbackDispatcher 14, the stream's retry
         * callback): the attempt's number and the delay before the next one, in the log.
         */
        @JvmStatic fun recordStreamEvent(event: StreamEvent, attempt: Int, delayMillis: Long) {
            android.util.Log.w("DMNotifyStream", "stream_${event.name.lowercase()} attempt=$attempt retry_in_ms=$delayMillis")
        }

        /**
         * A background event in the log, with its detail when one is given; [defaults] marks the
         * optional values the caller left out (bit 1: the detail).
         */
        @JvmStatic fun recordEvent(event: AnalyticsEvent, detail: Any?, defaults: Int) {
            val shown = if ((defaults and 2) != 0 || detail == null) "" else " detail=$detail"
            android.util.Log.w("DMNotifyStream", event.name.lowercase() + shown)
        }

        /** androidx.core's bundleOf(pairs), under the name the saved-state saver calls (StateBundleSaver). */
        @JvmStatic fun bundleOf(pairs: Array<kotlin.Pair<String, Any?>>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)

        /** Compose's 4x4 matrix values set on an Android Matrix (RotatedPathDrawer's path transform): graphics' setFrom. */
        @JvmStatic fun setValues(matrix: android.graphics.Matrix, values: FloatArray) {
            matrix.setFrom(androidx.compose.ui.graphics.Matrix(values))
        }

        /** A layout with no content, as big as its modifier makes it (DispatchFunction4 1): foundation's Spacer. */
        @JvmStatic
        @Composable
        fun Layout(modifier: androidx.compose.ui.Modifier) {
            androidx.compose.foundation.layout.Spacer(modifier)
        }

        /**
         * A suspending body run on [value], its result handed back (ResultContinuation9 is its frame: it keeps nothing
         * across the body's suspension, and a resumed frame hands back the result it was resumed with).
         */
        @JvmStatic
        fun resumeBody(body: (suspend (Any?) -> Any?)?, value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            if (continuation is ResultContinuation9 && continuation.label and Int.MIN_VALUE != 0) {
                CoroutineHelpers.throwOnFailure(continuation.result)
                return continuation.result
            }
            return suspend { body!!(value) }.startCoroutineUninterceptedOrReturn(ResultContinuation9(continuation))
        }
    }
}
