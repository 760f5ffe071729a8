/*
 * Shared helpers: a Compose radio dot with animated radius and colour, a bounded parser for a JSON
 * array of events, and a composable clock tied to upcoming reply times. animatedSurface resolves
 * colours from the theme or the caller, picks one of four colours from the enabled and selected
 * flags, and draws through a remembered lambda. It then registers itself for restart.
 * parseEventBatch rejects oversized or malformed input and splits entries into accepted events,
 * conflicting ids and a dropped count, using optStringOrNull to tell absent fields from wrongly
 * typed ones. remainingSeconds remembers a clock state, the delay to the next future reply and the
 * effect launched with that delay.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.ULong;
import kotlin.text.Charsets;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ResponseHelpers {

    public static final void animatedSurface(boolean isSelected, Modifier modifier, boolean isEnabled, RadioColors customColors, Composer composer, int changed, int changed1) {
        // The restart group opened here is closed by endRestartGroup on every path, including the
        // skip path.
        composer.startRestartGroup(408580840);
        int changed2;
        // Bits in changed are per-parameter dirty flags. When the caller left isSelected's bits
        // (mask 6) at zero, the value is compared here and 4 (changed) or 2 (same) is stored.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(isSelected) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // A null instance is compared for the 48 bits, and the constant 3456, like 196608 below,
        // sets fixed flag bits for other parameters without comparing them.
        int changed3 = ((changed & 48) == 0 ? changed2 | (composer.changedInstance(null) ? 32 : 16) : changed2) | 3456;
        RadioColors animatedMessageBubbleColors = customColors;
        if ((changed & 24576) == 0) {
            // When changed1 bit 16 asks for default colours, customColors is treated as unchanged
            // (8192) and is not compared.
            changed3 |= (changed1 & 16) == 0 && composer.changed(customColors) ? 16384 : 8192;
        }
        int dirty = changed3 | 196608;
        Modifier modifier2;
        // The body runs unless the masked flags equal exactly 74898, that is, every compared
        // parameter is unchanged. Otherwise the group is skipped and its previous output kept.
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composer.startDefaults();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            RadioColors resolvedColors;
            // Bit 0 of changed marks a restart: while defaults are still valid, the parameter
            // values passed in are reused as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                resolvedColors = animatedMessageBubbleColors;
            } else {
                // Default colours are built once per colour scheme and cached on it; both disabled
                // variants get alpha 0.38.
                if ((changed1 & 16) != 0) {
                    ThemeColors colorScheme = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colorScheme;
                    resolvedColors = colorScheme.cachedRadioColors;
                    if (resolvedColors == null) {
                        resolvedColors = new RadioColors(ThemeColorLookup.resolve(colorScheme, RadioTokens.SELECTED_COLOR), ThemeColorLookup.resolve(colorScheme, RadioTokens.UNSELECTED_COLOR), ColorUtils.withAlpha(ThemeColorLookup.resolve(colorScheme, RadioTokens.DISABLED_SELECTED_COLOR), 0.38f), ColorUtils.withAlpha(ThemeColorLookup.resolve(colorScheme, RadioTokens.DISABLED_UNSELECTED_COLOR), 0.38f));
                        colorScheme.cachedRadioColors = resolvedColors;
                    }
                } else {
                    resolvedColors = animatedMessageBubbleColors;
                }
                // Modifier and enabled always take their defaults here.
                modifier2 = emptyModifier;
                isEnabled = true;
            }
            composer.endDefaults();
            // The radius animates to 6 when selected and to 0 when not, using the FastSpatial
            // motion spec.
            State dotRadius = AnchoredGroupMath2.animateDp(isSelected ? 6.0f : 0.0f, ComposeSupport.motionSpec(MotionSchemeKeyTokens.FastSpatial, composer), composer, 0, 12);
            long targetColor;
            // Example: enabled and not selected gives unselectedColor; disabled and selected gives
            // disabledSelectedColor.
            if (isEnabled && isSelected) {
                targetColor = resolvedColors.selectedColor;
            } else if (isEnabled && !isSelected) {
                targetColor = resolvedColors.unselectedColor;
            } else if (!isEnabled && isSelected) {
                targetColor = resolvedColors.disabledSelectedColor;
            } else {
                targetColor = resolvedColors.disabledUnselectedColor;
            }
            State dotColor;
            // Only enabled dots animate their colour, while disabled dots switch at once through
            // rememberUpdatedState. The two replace groups use distinct keys, so toggling enabled
            // does not mix their slots.
            if (isEnabled) {
                composer.startReplaceGroup(1194671677);
                dotColor = ColorAnimation.animateColor(targetColor, ComposeSupport.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1194849338);
                dotColor = SnapshotStateKt.rememberUpdatedState(dl1.box(targetColor), composer, 0);
                composer.endReplaceGroup();
            }
            // The modifier is wrapped and centred, padded by 2, then forced to the icon size.
            Modifier sizedModifier = PaddingModifiers.requiredSize(Utils2.padding(PaddingModifiers.wrapContentSize(modifier2.then(emptyModifier).then(emptyModifier), ColorSchemes.center, 2), 2.0f), RadioTokens.ICON_SIZE);
            // The draw lambda is rebuilt only when either State object changes identity; otherwise
            // the remembered one is reused.
            boolean statesChanged = composer.changed(dotColor) | composer.changed(dotRadius);
            Object drawBlock = composer.rememberedValue();
            if (statesChanged || drawBlock == EmptySlot.EMPTY) {
                drawBlock = new StateDrawLambda(dotColor, dotRadius, (byte) 1);
                composer.updateRememberedValue(drawBlock);
            }
            IntUtils.drawCanvas(0, (Function1) drawBlock, composer, sizedModifier);
            // The resolved colours, not the raw argument, are what the restart lambda receives.
            animatedMessageBubbleColors = resolvedColors;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A non-null scope lets this group restart alone, re-invoking animatedSurface with the
        // final parameter values and the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedSurfaceRestarter(isSelected, modifier2, isEnabled, animatedMessageBubbleColors, changed, changed1));
        }
    }

    /**
     * Returns InvalidEventBatch for a body over 524288 UTF-8 bytes, for text that is not a JSON
     * array, or for an array of more than 16 elements; any other input yields a ParsedEventBatch.
     */
    public static final EventBatchResult parseEventBatch(String body) {
        InvalidFlag invalidFlag = InvalidFlag.INSTANCE;
        byte[] bodyBytes = body.getBytes(Charsets.UTF_8);
        // The limit counts encoded bytes, not characters, so multi-byte text reaches it sooner.
        if (bodyBytes.length <= 524288) {
            Object parsed;
            try {
                // Parse errors are caught as a Result.Failure and then treated as a null array.
                parsed = new JSONArray(body);
            } catch (Throwable e) {
                parsed = new Result.Failure(e);
            }
            JSONArray events = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
            if (events != null && events.length() <= 16) {
                LinkedHashMap acknowledgedIds = new LinkedHashMap();
                LinkedHashSet seenIds = new LinkedHashSet();
                LinkedHashSet conflictingIds = new LinkedHashSet();
                int droppedCount = 0;
                int length = events.length();
                for (int index = 0; index < length; index++) {
                    // Elements that are not objects fall through to the drop count.
                    JSONObject jsonEvent = events.optJSONObject(index);
                    if (jsonEvent != null) {
                        Object idValue = jsonEvent.opt("id");
                        String messageId = idValue instanceof String ? (String) idValue : null;
                        // An id must be a non-blank string of at most 128 characters; otherwise
                        // the entry is dropped.
                        if (messageId == null || StringUtils.isBlank(messageId) || messageId.length() > 128) {
                            messageId = null;
                        }

                        Object eventType = optStringOrNull(jsonEvent, "result");
                        Object rowId = optStringOrNull(jsonEvent, "event");
                        Object signature = optStringOrNull(jsonEvent, "signature");
                        Object expectedConversationHandle = optStringOrNull(jsonEvent, "package");
                        Object isFinal;
                        // rejected follows the same three-way rule, with invalidFlag marking a
                        // non-Boolean value; a missing or null rejected becomes false.
                        if (jsonEvent.has("rejected") && !jsonEvent.isNull("rejected")) {
                            isFinal = jsonEvent.opt("rejected");
                            if (!(isFinal instanceof Boolean)) {
                                isFinal = null;
                            }
                            if (isFinal == null) {
                                isFinal = invalidFlag;
                            }
                        } else {
                            isFinal = null;
                        }
                        if (messageId != null) {
                            // A repeated id is reported as a conflict and removed from the result.
                            if (!seenIds.add(messageId)) {
                                acknowledgedIds.remove(messageId);
                                conflictingIds.add(messageId);
                                continue;
                            }

                            List required = ListUtils.listOf(eventType, rowId, signature, expectedConversationHandle);
                            boolean hasInvalidField = false;
                            for (Object field : required) {
                                if (field == InvalidValue.INSTANCE) {
                                    hasInvalidField = true;
                                    break;
                                }
                            }

                            // Any wrongly typed field drops the whole entry, while absent fields
                            // are kept as null.
                            if (!hasInvalidField && isFinal != invalidFlag) {
                                Boolean rejected = (Boolean) isFinal;
                                boolean rejectedValue = rejected != null ? rejected.booleanValue() : false;
                                acknowledgedIds.put(messageId, new BatchEvent(messageId, (String) eventType, (String) rowId, (String) signature, (String) expectedConversationHandle, rejectedValue));
                                continue;
                            }
                        }
                    }

                    droppedCount++;
                }

                // LinkedHashMap keeps first-insertion order, so events come out in input order
                // minus the conflicting ids.
                Collection values = acknowledgedIds.values();
                List orderedEvents = CollectionUtils.toList((Iterable) values);
                return new ParsedEventBatch(orderedEvents, conflictingIds, droppedCount);
            }
        }
        return InvalidEventBatch.INSTANCE;
    }

    /**
     * Returns the remembered clock's time in whole seconds, clamped at zero. It also launches an
     * effect with the delay until the first reply, in list order, that is still in the future.
     */
    public static final long remainingSeconds(final List<ULong> replies, Composer composer) {
        boolean repliesChanged = composer.changed(replies);
        Object cachedClock = composer.rememberedValue();
        Object emptySlot = EmptySlot.EMPTY;
        // A new replies list resets the clock to the current wall time.
        if (repliesChanged || cachedClock == emptySlot) {
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState clock = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
            composer.updateRememberedValue(clock);
            cachedClock = clock;
        }
        final MutableLongState state = (MutableLongState) cachedClock;
        final long value = state.getLongValue();
        boolean delayChanged = composer.changed(replies) | composer.changed(value);
        Object cachedDelay = composer.rememberedValue();
        // The delay is recomputed whenever the list or the clock's value changes, so each clock
        // tick picks the next reply.
        if (delayChanged || cachedDelay == emptySlot) {
            long nowMillis = state.getLongValue();
            if (nowMillis < 0L) {
                nowMillis = 0;
            }
            final long nowSeconds = nowMillis / 1000;
            final ArrayList upcoming = new ArrayList();
            for (Object item : replies) {
                ULong reply = (ULong) item;
                // Reply times are unsigned seconds; a reply equal to the current second does not
                // count as upcoming.
                if (Long.compareUnsigned(ULongBoxes.valueOf(reply), nowSeconds) > 0) {
                    upcoming.add(item);
                }

            }

            ULong nextNullable = (ULong) CollectionUtils.firstOrNull(upcoming);
            if (nextNullable != null) {
                // Larger values would overflow when converted to milliseconds.
                if (Long.compareUnsigned(ULongBoxes.valueOf(nextNullable), 9_223_372_036_854_775L) > 0) {
                    nextNullable = null;
                }
                if (nextNullable != null) {
                    // Example: a reply at 100 s with the clock at 99,400 ms gives 600 ms. Anything
                    // under 1 ms is raised to 1.
                    long t2 = (ULongBoxes.valueOf(nextNullable) * 1000) - nowMillis;
                    cachedDelay = t2 < 1 ? 1L : t2;
                } else {
                    cachedDelay = null;
                }
            } else {
                cachedDelay = null;
            }

            composer.updateRememberedValue(cachedDelay);
        }
        final Long delayMillis = (Long) cachedDelay;
        boolean effectChanged = composer.changed(delayMillis) | composer.changed(state);
        Object cachedEffect = composer.rememberedValue();
        // The effect lambda is rebuilt when the delay or the clock state object changes, and is
        // launched keyed on replies and delayMillis.
        if (effectChanged || cachedEffect == emptySlot) {
            cachedEffect = new EffectLambda(delayMillis, state, null, (byte) 17);
            composer.updateRememberedValue(cachedEffect);
        }
        ChatSupport.launchedEffect(replies, delayMillis, (Function2) cachedEffect, composer);
        // The clock is read again after the effect is registered, so the result reflects any
        // update already made to the state.
        long currentMillis = state.getLongValue();
        if (currentMillis < 0) {
            currentMillis = 0;
        }
        return currentMillis / 1000;
    }

    /**
     * Three-way result: null when the key is absent or JSON null, the string when it is one, and
     * InvalidValue.INSTANCE for any other type, such as a number.
     */
    public static final Object optStringOrNull(JSONObject jSONObject, String str) {
        if (!jSONObject.has(str) || jSONObject.isNull(str)) {
            return null;
        }
        Object oOpt = jSONObject.opt(str);
        String value = oOpt instanceof String
                ? (String) oOpt : null;

        return value == null ? InvalidValue.INSTANCE : value;
    }


    /** The radio dot under the name the settings rows call it by (animatedSurface). */
    public static final void radioIndicator(boolean isSelected, Modifier modifier, boolean isEnabled, RadioColors customColors, Composer composer, int changed, int changed1) {
        // All flags pass through unchanged, so the caller's dirty bits apply to the same
        // parameters in the same order.
        animatedSurface(isSelected, modifier, isEnabled, customColors, composer, changed, changed1);
    }
}
