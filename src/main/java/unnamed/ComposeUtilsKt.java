/*
 * Builds two Compose layouts that arrange content lambdas inside nested layout nodes, computes a
 * bounded anchor offset from an expansion mode, lays out two placeables either in a row or with
 * their heights summed, and rethrows a throwable after looking up a cached per-thread track.
 * drawTransitionPair and drawTransitionSingle each emit an outer node whose measure policy is
 * remembered against limit, and for the pair also fraction. They then open inner box nodes that
 * host the passed lambdas, and both register a restart lambda so recomposition replays the same
 * arguments. The five static specs are built once at class initialisation and shared by every
 * reader.
 */
package unnamed;

import android.system.Os;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureResult;

public abstract class ComposeUtilsKt {
    public static final ComposableLambdaImpl fadeSpec;
    public static final ComposableLambdaImpl slideSpec;
    public static final ComposableLambdaImpl shrinkSpec;
    public static final ComposableLambdaImpl expandSpec;
    public static final ComposableLambdaImpl scaleSpec;

    static {
        // Each spec pairs a fixed integer key with a lambda object and is created exactly once
        // here. Every caller reads the same instance, so any state such a lambda held would be
        // shared across all uses.
        fadeSpec = new ComposableLambdaImpl(-1383514854, false, new SelectorLambda((byte) 0));
        slideSpec = new ComposableLambdaImpl(1297520614, false, new SwitchLambda((byte) 24));
        shrinkSpec = new ComposableLambdaImpl(478802054, false, new SwitchLambda((byte) 25));
        expandSpec = new ComposableLambdaImpl(1855236622, false, new BranchLambda((byte) 1));
        scaleSpec = new ComposableLambdaImpl(1871084737, false, new BranchLambda((byte) 2));
    }

    public static final void drawTransitionPair(float fraction, ComposableLambdaImpl primary, ComposableLambdaImpl secondary, Modifier modifier, Integer limit, ComposableLambdaImpl overlay, Composer composer, int changed) {
        composer.startRestartGroup(1054660337);
        // Bit 4 marks fraction as changed since the last composition and bit 2 as unchanged. These
        // are the bits read back later through dirty & 14.
        int flags = (composer.changed(fraction) ? 4 : 2) | changed;
        // Modifier is compared only when the caller's mask carries neither of its status bits,
        // 1024 or 2048 (mask 3072). Otherwise the caller's answer is kept.
        if ((changed & 3072) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Limit is always compared, adding 16384 when it changed and 8192 when it did not.
        int dirty = flags | (composer.changed(limit) ? 16384 : 8192);
        // The body is skipped only when the masked bits equal 74898. That needs the unchanged bits
        // 2, 1024 and 8192 for fraction, modifier and limit, plus bits 16, 128 and 65536, which
        // only the caller's mask can supply, with bit 1 clear. dirty & 1 is passed alongside.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            Modifier layoutModifier = BoxModifierFactory.r(modifier);
            int fractionBits = dirty & 14;
            // The measure policy is rebuilt when fraction reports changed (fractionBits 4) or
            // limit reports changed (16384 alone within mask 57344). Otherwise the remembered
            // instance is reused. Changing only modifier keeps the old policy.
            boolean invalid = (fractionBits == 4) | ((dirty & 57344) == 16384);
            Object policy = composer.rememberedValue();
            Object emptySlot = EmptySlot.a;
            // On first composition the slot holds EmptySlot.a, so a policy is always created then
            // even if no input bit says changed.
            if (invalid || policy == emptySlot) {
                policy = new ThreeSlotMeasurePolicy(fraction, limit);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            // The key hash, current locals and materialized modifier are gathered before the node
            // starts. They are then passed, together with the measure policy, to the
            // CoroutineTimeouts.e calls that follow node creation.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BoxModifierFactory.Y(composer, layoutModifier);
            Constants.i.getClass();
            composer.startReusableNode();
            // While inserting, a fresh node is created from ComposeKeys.R0. On later compositions
            // useNode reuses the node already at this position, and the setters that follow update
            // it.
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.e(Keys.e0, composer, measurePolicy);
            CoroutineTimeouts.e(Keys.d0, composer, localMap);
            CoroutineTimeouts.e(Keys.f0, composer, Integer.valueOf(hashCode));
            CoroutineTimeouts.d(composer);
            CoroutineTimeouts.e(Keys.c0, composer, materialized);
            boolean fractionChanged = (fractionBits == 4);
            Object offsetBlock = composer.rememberedValue();
            // This block depends only on fraction, so only fractionBits decides whether it is
            // rebuilt. A limit change leaves the remembered block as it was.
            if (fractionChanged || offsetBlock == emptySlot) {
                offsetBlock = new ScreenContentLambda2(fraction, (byte) 1);
                composer.updateRememberedValue(offsetBlock);
            }
            // The modifier for the first inner box, the one hosting overlay, comes from the
            // remembered block's invoke wrapped as a Function1 and passed to
            // ComposableLambdaFactory.s.
            Modifier offsetModifier = ComposableLambdaFactory.s(Modifier.Companion, (Function1) ((ScreenContentLambda2) offsetBlock)::invoke);
            // The same alignment and fq0.c call produce the policy for both inner boxes.
            Alignment alignment = ColorSchemes.Y;
            MeasurePolicy boxPolicy = fq0.c(alignment, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = BoxModifierFactory.Y(composer, offsetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.e(Keys.e0, composer, boxPolicy);
            CoroutineTimeouts.e(Keys.d0, composer, localMap2);
            Formatter2.w(hashCode2, composer, Keys.f0, composer);
            CoroutineTimeouts.e(Keys.c0, composer, materialized2);
            // The outer node receives its children in emission order: first the box holding
            // overlay, then whatever primary emits directly (it is not wrapped in a box), then the
            // box holding secondary. Reordering these blocks changes which child the outer measure
            // policy sees in each position.
            overlay.invoke(composer, 6);
            composer.endNode();
            primary.invoke(composer, 6);
            MeasurePolicy boxPolicy2 = fq0.c(alignment, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = BoxModifierFactory.Y(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.e(Keys.e0, composer, boxPolicy2);
            CoroutineTimeouts.e(Keys.d0, composer, localMap3);
            Formatter2.w(hashCode3, composer, Keys.f0, composer);
            CoroutineTimeouts.e(Keys.c0, composer, materialized3);
            secondary.invoke(composer, 6);
            // The first endNode closes the box around secondary and the second closes the outer
            // node. Together with the earlier endNode this matches the three startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing relevant changed, the whole group is skipped and the nodes emitted
            // before stay untouched.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a PairRestartLambda holding every argument and the caller's
        // original changed mask, so a restart redraws with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestartLambda(fraction, primary, secondary, modifier, limit, overlay, changed));
        }
    }

    /**
     * Follows the same structure as drawTransitionPair without fraction or overlay. It emits an
     * outer node with a SlotMeasurePolicy remembered against limit, then a box hosting secondary
     * followed by a box hosting primary, so both lambdas sit inside boxes here.
     */
    public static final void drawTransitionSingle(ComposableLambdaImpl primary, Modifier modifier, Integer limit, ComposableLambdaImpl secondary, Composer composer, int changed) {
        composer.startRestartGroup(-1210204490);
        // Modifier contributes 32 (changed) or 16 (unchanged) and limit contributes 256 or 128.
        // Both are compared unconditionally.
        int dirty = changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(limit) ? 256 : 128);
        // Skipping needs the masked bits to equal 1170. That is the unchanged bits 16 and 128 for
        // modifier and limit, plus bits 2 and 1024 from the caller, with bit 1 clear.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The policy is rebuilt only when the limit bits within mask 896 are exactly 256, the
            // changed marker set above.
            boolean invalid = (dirty & 896) == 256;
            Object policy = composer.rememberedValue();
            if (invalid || policy == EmptySlot.a) {
                policy = new SlotMeasurePolicy(limit, (byte) 0);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BoxModifierFactory.Y(composer, modifier);
            Constants.i.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.e(Keys.e0, composer, measurePolicy);
            CoroutineTimeouts.e(Keys.d0, composer, localMap);
            CoroutineTimeouts.e(Keys.f0, composer, Integer.valueOf(hashCode));
            CoroutineTimeouts.d(composer);
            CoroutineTimeouts.e(Keys.c0, composer, materialized);
            Alignment alignment = ColorSchemes.Y;
            MeasurePolicy boxPolicy = fq0.c(alignment, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = BoxModifierFactory.Y(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.e(Keys.e0, composer, boxPolicy);
            CoroutineTimeouts.e(Keys.d0, composer, localMap2);
            Formatter2.w(hashCode2, composer, Keys.f0, composer);
            CoroutineTimeouts.e(Keys.c0, composer, materialized2);
            // Secondary is emitted before primary, so it is the first inner child the outer
            // measure policy receives.
            secondary.invoke(composer, 6);
            composer.endNode();
            MeasurePolicy boxPolicy2 = fq0.c(alignment, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = BoxModifierFactory.Y(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.R0);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.e(Keys.e0, composer, boxPolicy2);
            CoroutineTimeouts.e(Keys.d0, composer, localMap3);
            Formatter2.w(hashCode3, composer, Keys.f0, composer);
            CoroutineTimeouts.e(Keys.c0, composer, materialized3);
            primary.invoke(composer, 6);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda((byte) 19, changed, primary, modifier, limit, secondary));
        }
    }

    public static final float resolveAnchorOffset(ComposerExpansionState spec, float offset, float minOffset, float maxOffset) {
        // getClass throws NullPointerException for a null spec before any arithmetic is done.
        spec.getClass();
        // A negative maxOffset is raised to 0, so the bounds handed to ComposeMath.B below are 0
        // and a non-negative value. For example, maxOffset -3 becomes 0, and mode ordinal 2 then
        // returns 0.
        if (maxOffset < 0.0f) {
            maxOffset = 0.0f;
        }
        float clamped = ComposeMath.B(offset, 0.0f, maxOffset);
        float clampedMin = ComposeMath.B(minOffset, 0.0f, maxOffset);
        // Ordinal 0 returns the ComposeMath.B result for offset. Ordinal 1 returns ComposeMath.B
        // of manualHeightPx between clampedMin and maxOffset when manualHeightPx is set, and
        // otherwise falls back to the ordinal-0 result. Ordinal 2 returns maxOffset outright.
        int ordinal = spec.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    clamped = maxOffset;
                } else {
                    // Any other ordinal goes through UnreachableHandler.a, and if that returns,
                    // the result is 0.
                    UnreachableHandler.a();
                    clamped = 0.0f;
                }
            } else {
                Float anchor = spec.manualHeightPx;
                if (anchor != null) {
                    return ComposeMath.B(anchor, clampedMin, maxOffset);
                }
            }
        }
        return clamped;
    }

    /** placeWithinConstraints in a MeasurePolicyContext over measured children (ThreeSlotMeasurePolicy's compact path). */
    public static final MeasureResult placeWithinConstraints(MeasurePolicyContext context, long constraints, AlignedPlaceable first, AlignedPlaceable second, Integer limit, int spacing) {
        // Both arguments are cast to MeasuredPlaceable before their placeables are read, so any
        // other AlignedPlaceable passed here throws ClassCastException. The measure scope is taken
        // from context.
        return placeWithinConstraints(context.scope, constraints, ((MeasuredPlaceable) first).placeable, ((MeasuredPlaceable) second).placeable, limit, spacing);
    }

    public static final MeasureResult placeWithinConstraints(MeasureScope scope, long constraints, Placeable first, Placeable second, Integer limit, int spacing) {
        int max;
        // No gap is added when the second placeable is empty.
        int gap = second.getWidth() == 0 && second.getHeight() == 0 ? 0 : spacing;
        // When limit is given, it goes through ComposeMath.C with bounds 0 and first's width.
        // Without a limit, first's full width is used. The gap is added afterwards, so it is never
        // bounded by first's width.
        int firstWidth = ComposeMath.C(limit != null ? limit.intValue() : first.getWidth(), 0, first.getWidth()) + gap;
        int rowWidth = second.getWidth() + firstWidth;
        int maxWidth = PackedConstraints.h(constraints);
        ConversationSortMode emptyLines = ConversationSortMode.X;
        // For example, first 100 wide with limit 60, gap 8 and second 50 wide: if ComposeMath.C
        // returns 60, firstWidth is 68 and rowWidth is 118. That row layout is chosen when
        // PackedConstraints.h(constraints) is at least 118.
        if (rowWidth <= maxWidth) {
            // Row width is the largest of first's unlimited width, the row content width and
            // PackedConstraints.j(constraints), capped at PackedConstraints.h(constraints). Row
            // height is first's height alone; second's height is not considered. With the numbers
            // above, h 200 and j 0, the width is 118.
            max = Math.max(first.getWidth(), Math.max(firstWidth + second.getWidth(), PackedConstraints.j(constraints)));
            int upper = PackedConstraints.h(constraints);
            if (max > upper) {
                max = upper;
            }
            return scope.layout(max, first.getHeight(), emptyLines, new SlotPlacement(first, second, max, (byte) 0));
        }
        // In the other arrangement the width ignores the gap and the limit, and the height is the
        // sum of both heights. For example, widths 150 and 120 with an h of 200 give width 150
        // when PackedConstraints.j is below that.
        int stackedMax = Math.max(first.getWidth(), Math.max(second.getWidth(), PackedConstraints.j(constraints)));
        int upper = PackedConstraints.h(constraints);
        if (stackedMax > upper) {
            stackedMax = upper;
        }
        return scope.layout(stackedMax, first.getHeight() + second.getHeight(), emptyLines, new SlotPlacement(first, second, stackedMax, (byte) 1));
    }

    /**
     * This method always ends by throwing. Normally it throws the given throwable, but if reading
     * the registry or creating a thread entry fails, that newer exception is thrown instead.
     */
    public static final void traceAndRethrow(r17 tracer, Throwable throwable) {
        try {
            ThreadTrackRegistry registry = tracer.b;
            Thread currentThread = Thread.currentThread();
            long id = currentThread.getId();
            ThreadTrackEntry entry = registry.d0;
            ThreadTrackEntry previous = registry.e0;
            // Reuse one of the two cached thread tracks, or create one for this thread.
            if (entry == null || entry.c0 != id) {
                // A hit on the e0 entry is returned without reordering. A miss takes the entry
                // returned by registry.h for the Java thread id, the Os.gettid value and the
                // thread name, then shifts the old d0 into e0 and stores the new entry in d0, so
                // at most two entries are held.
                if (previous == null || previous.c0 != id) {
                    entry = registry.h(id, Os.gettid(), currentThread.getName());
                    registry.e0 = registry.d0;
                    registry.d0 = entry;
                } else {
                    entry = previous;
                }
            }
            TrackHandle track = entry.X;
            for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                stackTraceElement.getClassName();
                stackTraceElement.getMethodName();
                stackTraceElement.getFileName();
                stackTraceElement.getLineNumber();
            }
            // Throwing inside the try sends the original throwable straight into the catch, which
            // rethrows the same object through sneakyThrow.
            throw throwable;
        } catch (Throwable caught) {
            // sneakyThrow never returns. The throw keyword only lets Java's flow rules see the
            // method ending in a throw, while the exception itself leaves from inside sneakyThrow.
            throw sneakyThrow(caught);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException is raised.
        // Checked exceptions therefore escape without a throws clause at the call site.
        throw (T) thrown;
    }
}
