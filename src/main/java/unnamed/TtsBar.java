/*
 * Builds a Compose text-to-speech playback bar and also holds unrelated static helpers.
 * renderTtsControls collects the view model's speech state and decides which state to show, if
 * any. It then remembers one callback per view model action and passes them to renderTtsContent,
 * which draws a full-width surface around a TtsTransportBar. renderTtsProgress draws the label,
 * chunk and message counters and an animated bar, then delegates to renderTtsStatus for the
 * history row. Also here: a merge of a chat list preview into timeline items, and readers that
 * walk fields of a BitReader stream.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.ChatListMessageDeliveryStateFfi;
import dev.ipf.marmotkit.ChatListMessagePreviewFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import kotlin.text.Regex;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TtsBar {
   public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
   public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
   public static final float hoverAlpha;
   public static final ColorSchemeKeyTokens contentColor;
   public static final float disabledAlpha;
   public static final ColorSchemeKeyTokens onPrimaryColor;

   static {
      hoverAlpha = 0.1F;
      // contentColor aliases onSurfaceColor, so getContentColor and getOnSurfaceColor return the
      // same token.
      contentColor = onSurfaceColor;
      disabledAlpha = 0.38F;
      onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
   }

   /**
    * Maps the history state to a label and color: loading uses the subtle content color, error
    * uses the error color, null draws nothing, and any other subtype throws.
    */
   public static final void renderTtsStatus(TtsState historyState, Composer composer, int changed) {
      composer.startRestartGroup(176502664);
      int dirty;
      // Bits 1 to 3 of changed describe historyState. When the caller gave no answer (changed & 6
      // == 0), the composer compares it, by instance if bit 8 is set, and records 4 for changed or
      // 2 for unchanged.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.changed(historyState) : composer.changedInstance(historyState)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      ScopeUpdateScope scope;
      // dirty & 3 equals 2 only when the state is unchanged and bit 0 is clear. For example,
      // changed 0 with an equal state gives dirty 2, so the body may be skipped.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Pair label;
         if (historyState instanceof TtsLoadingState) {
            composer.startReplaceGroup(2115341222);
            String text = StringResources.getString(R.string.tts_bar_history_loading, composer);
            long color = Theme.colorScheme(composer).subtleContent;
            label = new Pair(text, new Color(color));
            composer.endReplaceGroup();
         } else {
            if (!(historyState instanceof TtsErrorState)) {
               if (historyState != null) {
                  throw ComposeBranches.unmatchedBranch(2115338831, composer, false);
               }

               // No history state: nothing is shown
               composer.startReplaceGroup(1151323636);
               composer.endReplaceGroup();
               // This early exit must still close the restart group and register a restart, or the
               // group stack would be left unbalanced.
               scope = composer.endRestartGroup();
               if (scope != null) {
                  scope.updateScope(new TtsStatusRestart(historyState, changed, (byte)0));
               }

               return;
            }

            composer.startReplaceGroup(2115346233);
            String text = StringResources.getString(R.string.tts_bar_history_error, composer);
            long color = Theme.colorScheme(composer).error;
            label = new Pair(text, new Color(color));
            composer.endReplaceGroup();
         }

         String text = (String)label.getFirst();
         long color = ((Color)label.getSecond()).value;
         TextStyle style = Theme.typography(composer).labelSmall;
         Modifier modifier = Padding.padding(EmptyModifier.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13);
         // The semantics lambda captures nothing, so it is created once and reused from the slot
         // table.
         Object semantics = composer.rememberedValue();
         if (semantics == ComposerValues.EMPTY) {
            semantics = new SemanticsAction((byte)24);
            composer.updateRememberedValue(semantics);
         }

         TextComponents.text(text, Semantics.semantics(modifier, false, (Function1)semantics), color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TtsStatusRestart(historyState, changed, (byte)1));
      }
   }

   /**
    * Chooses what the bar should show from the speech state, then builds and remembers every
    * action callback before handing them to renderTtsContent.
    */
   public static final void renderTtsControls(AccountManager viewModel, Modifier modifier, Function0 onClose, Composer composer, int changed, int defaults) {
      RateSettings rateSettings = viewModel.rateSettings;
      composer.startRestartGroup(454565597);
      int dirty0;
      if ((changed & 6) == 0) {
         dirty0 = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
      } else {
         dirty0 = changed;
      }

      // The value 48 marks the modifier slot as static, so a modifier alone never makes the call
      // dirty; 432 also marks onClose static when it is defaulted.
      int dirty = dirty0 | 48;
      int closeDefault = defaults & 4;
      Function0 closeAction;
      if (closeDefault != 0) {
         dirty = dirty0 | 432;
         closeAction = onClose;
      } else if ((changed & 384) == 0) {
         closeAction = onClose;
         dirty |= composer.changedInstance(onClose) ? 256 : 128;
      } else {
         closeAction = onClose;
      }

      Modifier resultModifier;
      // Mask 147 keeps the low two bits of the first three slots, and 146 means all three are
      // unchanged. For example, dirty 2 | 48 | 128 = 178 gives 178 & 147 = 146, so the work may be
      // skipped.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (closeDefault != 0) {
            // A defaulted onClose becomes null, so renderTtsContent gets no close action.
            closeAction = null;
         }

         GroupState state = (GroupState)FlowStates.collectAsState(viewModel.speech.state, composer).getValue();
         Object remembered = composer.rememberedValue();
         Object empty = ComposerValues.EMPTY;
         if (remembered == empty) {
            // lastState and dismissed survive recompositions; the side effect below is handed both
            // alongside each non-finished state.
            remembered = SnapshotStates.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
         }

         State lastState = (MutableState)remembered;
         Object rememberedFlag = composer.rememberedValue();
         if (rememberedFlag == empty) {
            rememberedFlag = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedFlag);
         }

         MutableState dismissed = (MutableState)rememberedFlag;
         boolean finished = state instanceof FinishedState;
         FinishedState finishedState;
         boolean completed;
         // Counts as completed only for a finished state with at least one message whose progress
         // has reached 1.
         if (finished && (finishedState = (FinishedState)state).messageCount > 0 && finishedState.progress >= 1.0F) {
            completed = true;
         } else {
            completed = false;
         }

         if (!finished) {
            composer.startReplaceGroup(-211308469);
            boolean stateChanged = composer.changedInstance(state);
            Object capture = composer.rememberedValue();
            // The effect is recreated whenever the state instance changes, so each run is handed
            // the current state.
            if (stateChanged || capture == empty) {
               capture = new StateCaptureAction(state, lastState, dismissed, (byte)9);
               composer.updateRememberedValue(capture);
            }

            Effects.sideEffect((Function0)capture, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-211202759);
            composer.endReplaceGroup();
         }

         Boolean completedKey = completed;
         FinishedState keyState;
         if (finished) {
            keyState = (FinishedState)state;
         } else {
            keyState = null;
         }

         Long messageKey = keyState != null ? Long.valueOf(keyState.messageId) : null;
         boolean completedChanged = composer.changed(completed);
         Object effect = composer.rememberedValue();
         if (completedChanged || effect == empty) {
            // The launched effect is keyed on completed and the finished message id, so it
            // restarts when either changes; a non-finished state keys it with null.
            effect = new CompletionEffect(completed, dismissed, null, (byte)1);
            composer.updateRememberedValue(effect);
         }

         Effects.launchedEffect(completedKey, messageKey, (Function2)effect, composer);
         GroupState shown = null;
         // A completed playback keeps showing the last state seen before it finished
         if (completed && (GroupState)lastState.getValue() != null && !(Boolean)dismissed.getValue()) {
            GroupState last = (GroupState)lastState.getValue();
            FinishedState done = (FinishedState)state;
            int messageIndex = last.messageIndex();
            int messageCount = last.messageCount();
            int chunkIndex = last.chunkIndex();
            int chunkCount = last.chunkCount();
            String label = last.label();
            long sessionId = done.sessionId;
            int startIndex = done.startIndex;
            int endIndex = done.endIndex;
            float progress = done.progress;
            long messageId = done.messageId;
            TtsSource source = done.source;
            // Merges the last non-finished state's message and chunk position and label with the
            // finished state's session, range, progress, id and source.
            shown = new FinishedState(sessionId, startIndex, endIndex, messageIndex, messageCount, chunkIndex, chunkCount, label, progress, messageId, source);
         } else if (!finished) {
            // A finished state that is not completed, has no remembered state or was dismissed
            // leaves shown null, so nothing is drawn.
            shown = state;
         }

         if (shown == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               // The restart for this early exit omits the modifier, unlike the one at the end.
               scope.updateScope(new TtsControlsSkipRestart(viewModel, closeAction, changed, defaults));
            }

            return;
         }

         State rateOverride = FlowStates.collectAsState(rateSettings.override, composer);
         State history = FlowStates.collectAsState(viewModel.history().state, composer);
         Float override = (Float)rateOverride.getValue();
         // The rate override wins when set; otherwise the settings' default rate is used.
         float rate = override != null ? override.floatValue() : rateSettings.defaultRate();
         Float overrideValue = (Float)rateOverride.getValue();
         int viewModelBits = dirty & 14;
         // viewModelBits of 4 means the caller reported a change; with bit 8 set, the composer
         // compares by instance. The same test is repeated before each remembered callback, and a
         // callback is rebuilt only when the view model changes.
         boolean viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedPlay = composer.rememberedValue();
         if (viewModelChanged || rememberedPlay == empty) {
            rememberedPlay = new ViewModelAction(viewModel, (byte)16);
            composer.updateRememberedValue(rememberedPlay);
         }

         Function0 playAction = (Function0)rememberedPlay;
         viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedResume = composer.rememberedValue();
         if (viewModelChanged || rememberedResume == empty) {
            rememberedResume = new ViewModelAction(viewModel, (byte)17);
            composer.updateRememberedValue(rememberedResume);
         }

         Function0 resumeAction = (Function0)rememberedResume;
         viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedStop = composer.rememberedValue();
         if (viewModelChanged || rememberedStop == empty) {
            rememberedStop = new ViewModelAction(viewModel, (byte)18);
            composer.updateRememberedValue(rememberedStop);
         }

         Function0 stopAction = (Function0)rememberedStop;
         viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedPrevious = composer.rememberedValue();
         if (viewModelChanged || rememberedPrevious == empty) {
            rememberedPrevious = new ViewModelAction(viewModel, (byte)19);
            composer.updateRememberedValue(rememberedPrevious);
         }

         Function0 previousAction = (Function0)rememberedPrevious;
         viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedNext = composer.rememberedValue();
         if (viewModelChanged || rememberedNext == empty) {
            rememberedNext = new ViewModelAction(viewModel, (byte)20);
            composer.updateRememberedValue(rememberedNext);
         }

         Function0 nextAction = (Function0)rememberedNext;
         viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedMute = composer.rememberedValue();
         if (viewModelChanged || rememberedMute == empty) {
            rememberedMute = new ViewModelAction(viewModel, (byte)21);
            composer.updateRememberedValue(rememberedMute);
         }

         Function0 muteAction = (Function0)rememberedMute;
         viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedRate = composer.rememberedValue();
         if (viewModelChanged || rememberedRate == empty) {
            // The rate setter is a bound reference to setTtsRateOverride taking a Float, unlike
            // the other actions, which take no argument.
            BoundMethodReference rateReference = new BoundMethodReference(1, viewModel, AccountManager.class, "setTtsRateOverride", "setTtsRateOverride(Ljava/lang/Float;)V", 0, (byte)15);
            composer.updateRememberedValue(rateReference);
            rememberedRate = rateReference;
         }

         Function1 setRateAction = (Function1)rememberedRate;
         viewModelChanged = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
         Object rememberedRateClick = composer.rememberedValue();
         if (viewModelChanged || rememberedRateClick == empty) {
            rememberedRateClick = new ViewModelAction(viewModel, (byte)22);
            composer.updateRememberedValue(rememberedRateClick);
         }

         renderTtsContent(
            shown,
            overrideValue,
            rate,
            playAction,
            resumeAction,
            stopAction,
            previousAction,
            nextAction,
            muteAction,
            setRateAction,
            (Function0)rememberedRateClick,
            (TtsState)history.getValue(),
            closeAction,
            composer,
            0,
            dirty & 112 | dirty << 3 & 7168
         );
         // After a full run, the restart lambda receives EmptyModifier rather than the caller's
         // modifier.
         resultModifier = EmptyModifier.INSTANCE;
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TtsControlsRestart(viewModel, resultModifier, closeAction, changed, defaults));
      }
   }

   public static final void renderTtsContent(
      GroupState state,
      Float rateOverride,
      float rate,
      Function0 onPlay,
      Function0 onResume,
      Function0 onStop,
      Function0 onPrevious,
      Function0 onNext,
      Function0 onMute,
      Function1 onSetRate,
      Function0 onRateClick,
      TtsState historyState,
      Function0 onClose,
      Composer composer,
      int changed,
      int changed1
   ) {
      composer.startRestartGroup(-1181149119);
      // The first ten parameters pack into dirty, three bits each from bit 1; the rest pack into
      // dirty2 from changed1.
      int dirty0 = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(rateOverride) ? 32 : 16) | (composer.changed(rate) ? 256 : 128);
      boolean playChanged = composer.changedInstance(onPlay);
      int dirty = dirty0
         | (playChanged ? 2048 : 1024)
         | (composer.changedInstance(onResume) ? 16384 : 8192)
         | (composer.changedInstance(onStop) ? 131072 : 65536)
         | (composer.changedInstance(onPrevious) ? 1048576 : 524288)
         | (composer.changedInstance(onNext) ? 8388608 : 4194304)
         | (composer.changedInstance(onMute) ? 67108864 : 33554432)
         | (composer.changedInstance(onSetRate) ? 536870912 : 268435456);
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changedInstance(onRateClick) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      int modifierBits = changed1 & 48;
      // The modifier is always Modifier.Companion, not a parameter, so its slot only ever compares
      // that constant.
      Modifier.Companion modifier = Modifier.Companion;
      if (modifierBits == 0) {
         dirty1 |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed1 & 384) == 0) {
         dirty1 |= ((changed1 & 512) == 0 ? composer.changed(historyState) : composer.changedInstance(historyState)) ? 256 : 128;
      }

      int dirty2 = (changed1 & 3072) == 0 ? dirty1 | (!composer.changedInstance(onClose) ? 1024 : 2048) : dirty1;
      // 306783379 keeps the low two bits of all ten slots in dirty, and 306783378 means all are
      // unchanged; 1171 and 1170 do the same for the four slots of dirty2.
      if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 1171) != 1170, dirty & 1)) {
         boolean idle = state instanceof IdleState;
         boolean queued = state instanceof QueueState;
         // An idle state gets no close action.
         Function0 closeAction = !idle ? onClose : null;
         // Controls show only when the state is not idle or finished, a queue state has at least
         // one entry, and history is not loading.
         boolean showControls = !idle
            && !(state instanceof FinishedState)
            && (!queued || ((QueueState)state).queue.size() > 0)
            && !(historyState instanceof TtsLoadingState);
         Surfaces.surface(
            Sizes.fillMaxWidth(modifier, 1.0F),
            null,
            0L,
            0L,
            3.0F,
            0.0F,
            null,
            ComposableLambdas.remember(
               -1336417402,
               new TtsTransportBar(closeAction, idle, rateOverride, rate, onSetRate, onRateClick, state, queued, historyState, onNext, showControls, onStop, onPlay, onResume, onPrevious, onMute),
               composer
            ),
            composer,
            12607488,
            110
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TtsContentRestart(state, rateOverride, rate, onPlay, onResume, onStop, onPrevious, onNext, onMute, onSetRate, onRateClick, historyState, onClose, changed, changed1));
      }
   }

   /** TtsTransportBar's name for renderTtsProgress. */
   public static final void render(GroupState state, boolean failed, boolean preparing, TtsState historyState, Composer composer, int changed) {
      renderTtsProgress(state, failed, preparing, historyState, composer, changed);
   }

   public static final void renderTtsProgress(GroupState state, boolean failed, boolean preparing, TtsState historyState, Composer composer, int changed) {
      composer.startRestartGroup(-1982958327);
      // Four slots at bits 1, 4, 7 and 10 record whether state, failed, preparing and historyState
      // changed.
      int dirty = changed
         | (composer.changed(state) ? 4 : 2)
         | (composer.changed(failed) ? 32 : 16)
         | (composer.changed(preparing) ? 256 : 128)
         | (composer.changed(historyState) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         boolean showProgress;
         // Progress shows only when neither preparing nor failed and at least one message exists.
         if (!failed && !preparing && state.messageCount() > 0) {
            showProgress = true;
         } else {
            showProgress = false;
         }

         String label;
         // Label priority is preparing, then error, then the state's own label.
         if (preparing) {
            label = GroupedStrings.getString(composer, -1331072489, R.string.tts_bar_preparing, composer, false);
         } else if (failed) {
            label = GroupedStrings.getString(composer, -1330988293, R.string.tts_bar_error, composer, false);
         } else {
            composer.startReplaceGroup(-1330921395);
            composer.endReplaceGroup();
            label = state.label();
         }

         // A blank label draws nothing; a failed state draws its label in the error color.
         if (!StringChecks.isBlank(label)) {
            composer.startReplaceGroup(-1330838749);
            CompositionLocal localTheme = ThemeLocals.LOCAL_THEME;
            ThemeColors colors = ((ThemeHolder)composer.consume(localTheme)).colors;
            TextStyle style = ((ThemeValues)composer.consume(localTheme)).typography.bodySmall;
            TextComponents.text(label, null, failed ? colors.error : colors.subtleContent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1330540839);
            composer.endReplaceGroup();
         }

         if (showProgress && state.chunkCount() > 0) {
            composer.startReplaceGroup(-1330461510);
            // Counters are shown one-based. For example, chunkIndex 0 of 4 and messageIndex 1 of 3
            // format as 1, 4, 2, 3.
            String progressText = StringResources.getFormattedString(
               R.string.tts_bar_progress, new Object[]{state.chunkIndex() + 1, state.chunkCount(), state.messageIndex() + 1, state.messageCount()}, composer
            );
            CompositionLocal localTheme = ThemeLocals.LOCAL_THEME;
            TextStyle style = ((ThemeValues)composer.consume(localTheme)).typography.labelSmall;
            TextComponents.text(progressText, null, ((ThemeValues)composer.consume(localTheme)).colors.subtleContent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1329964487);
            composer.endReplaceGroup();
         }

         if (showProgress) {
            composer.startReplaceGroup(-1329918390);
            // The reported progress is clamped into 0 to 1, so 1.3 animates to 1.0 and -0.2 to 0.
            float progress = AnimationMath.coerceIn(state.progress(), 0.0F, 1.0F);
            Long messageKey = state.messageId();
            Integer indexKey = state.messageIndex();
            // The animation restarts for every message
            composer.startMovableGroup(1342575745, new Pair(messageKey, indexKey));
            // Animates toward the target with a 200 ms tween, inside the movable group keyed per
            // message.
            float animatedProgress = ((Number)AnimatedValues.animateFloat(progress, AnimationMath.tween(200, 6, null), "ttsMessageProgress", composer, 3120, 20)
                  .getValue())
               .floatValue();
            composer.endMovableGroup();
            boolean progressChanged = composer.changed(animatedProgress);
            Object rememberedProgress = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            if (progressChanged || rememberedProgress == empty) {
               // The supplier is rebuilt only when the animated value changes, so the indicator
               // reads the latest frame.
               rememberedProgress = new ProgressSupplier(animatedProgress);
               composer.updateRememberedValue(rememberedProgress);
            }

            Function0 progressSupplier = (Function0)rememberedProgress;
            Modifier modifier = Padding.padding(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
               semantics = new SemanticsAction((byte)23);
               composer.updateRememberedValue(semantics);
            }

            // clearAndSetSemantics replaces the indicator's own semantics with those set by the
            // remembered action.
            ProgressIndicators.linear(progressSupplier, Semantics.clearAndSetSemantics(modifier, (Function1)semantics), 0L, 0L, 0, 0.0F, null, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1329196679);
            composer.endReplaceGroup();
         }

         // dirty >> 9 & 14 moves historyState's bits from slot 3 to slot 0. For example, 2048
         // becomes 4, which renderTtsStatus reads as changed.
         renderTtsStatus(historyState, composer, dirty >> 9 & 14);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableRestart(state, failed, preparing, historyState, changed, (byte)8));
      }
   }

   public static ColorSchemeKeyTokens getOnPrimaryColor() {
      return onPrimaryColor;
   }

   public static ColorSchemeKeyTokens getPrimaryColor() {
      return primaryColor;
   }

   public static ColorSchemeKeyTokens getContentColor() {
      return contentColor;
   }

   public static ColorSchemeKeyTokens getOnSurfaceColor() {
      return onSurfaceColor;
   }

   public static float getHoverAlpha() {
      return hoverAlpha;
   }

   public static float getDisabledAlpha() {
      return disabledAlpha;
   }

   /**
    * Returns the timeline items deduplicated by lowercase message id and sorted, optionally adding
    * a message built from the chat list preview; hidden returns an empty list.
    */
   public static final List withPreviewMessage(ChatListMessagePreviewFfi preview, String groupId, boolean hidden, TimelineItems items) {
      EmptyItemList empty = EmptyItemList.INSTANCE;
      if (hidden) {
         return empty;
      }

      LinkedHashMap<String, TimelineMessage> map = new LinkedHashMap<>();
      for (TimelineMessage item : (Iterable<TimelineMessage>)items) {
         String key = item.record.getMessageIdHex().toLowerCase(Locale.ROOT);
         if (!StringChecks.isBlank(key)) {
            // Items with blank ids are dropped. A later item with the same id replaces the earlier
            // one but keeps its position in the map.
            map.put(key, item);
         }
      }

      if (preview != null) {
         ChatListMessageDeliveryStateFfi deliveryState = preview.getDeliveryState();
         TimelineMessage previewItem = null;
         DeliveryStatus status;
         // Delivery state maps to a status; FAILED yields no status, so no preview message is
         // built.
         switch (deliveryState) {
            case NOT_APPLICABLE:
               status = DeliveryStatus.Received;
               break;
            case DELIVERED:
               status = DeliveryStatus.Sent;
               break;
            case PENDING:
               status = DeliveryStatus.Pending;
               break;
            case FAILED:
               status = null;
               break;
            default:
               // An unmatched enum value goes to noMatch, and the method returns null.
               WhenBranches.noMatch();
               return null;
         }

         if (status != null) {
            // Only plain text previews that are complete can stand in for a timeline message
            Regex hexId = Patterns.HEX_ID;
            // All three ids must match HEX_ID. The preview must be undeleted, of kind 9, with
            // non-blank text, no attachments and untruncated content.
            if (hexId.matches(preview.getMessageIdHex()) && hexId.matches(groupId) && hexId.matches(preview.getSender()) && !preview.getDeleted()
               && preview.getKind_s_VKNKU() == 9L && !StringChecks.isBlank(preview.getPlaintext()) && preview.getAttachmentKind() == null
               && preview.getAttachmentCount_pVg5ArA() == 0 && !preview.getContentTokens().getTruncated()) {
               AppMessageRecordFfi record = new AppMessageRecordFfi(
                  preview.getMessageIdHex(),
                  preview.getDeliveryState() == ChatListMessageDeliveryStateFfi.NOT_APPLICABLE ? "received" : "sent",
                  groupId,
                  preview.getSender(),
                  preview.getPlaintext(),
                  preview.getContentTokens(),
                  preview.getKind_s_VKNKU(),
                  empty,
                  null,
                  null,
                  null,
                  preview.getTimelineAt_s_VKNKU(),
                  preview.getTimelineAt_s_VKNKU(),
                  null
               );
               previewItem = new TimelineMessage(StringJoin.concat("msg:", preview.getMessageIdHex()), record, status, 0L, null, null, null);
            }
         }

         if (previewItem != null) {
            String key = previewItem.record.getMessageIdHex().toLowerCase(Locale.ROOT);
            // putIfAbsent keeps a real timeline item over the preview when both share an id.
            map.putIfAbsent(key, previewItem);
         }
      }

      Collection collection = map.values();
      Iterable iterable = (Iterable)collection;
      MessageOrdering ordering = MessageOrdering.DEFAULT;
      return CollectionUtils.sortedWith(iterable, new ComparatorLambda((byte)4));
   }

   // Reads a value in up to three escalating bit widths; an all-ones field means the next width follows
   public static int readEscapedValue(BitReader reader, int bits1, int bits2, int bits3) {
      // Each width is capped at 31 so the shifts below fit in an int.
      Checks.checkArgument(Math.max(Math.max(bits1, bits2), bits3) <= 31);
      int max1 = (1 << bits1) - 1;
      int max2 = (1 << bits2) - 1;
      // Checks that the largest encodable total, max1 + max2 + 2^bits3, fits in an int.
      SafeMath.addExact(SafeMath.addExact(max1, max2), 1 << bits3);
      // Returns -1 whenever fewer bits remain than the next field needs. For widths 2, 3 and 4,
      // reads of 3 then 7 then 5 give 3 + 7 + 5 = 15.
      if (reader.bitsLeft() >= bits1) {
         int value = reader.readBits(bits1);
         if (value == max1) {
            if (reader.bitsLeft() < bits2) {
               return -1;
            }

            int value2 = reader.readBits(bits2);
            value += value2;
            if (value2 == max2) {
               if (reader.bitsLeft() < bits3) {
                  return -1;
               }

               return reader.readBits(bits3) + value;
            }
         }

         return value;
      }

      return -1;
   }

   public static final boolean negate(boolean value) {
      return !value;
   }

   /**
    * Skips 3 then 8 bits, and reads both presence flags before either optional field; set flags
    * add 5 and 6 more bits.
    */
   public static void skipConfigFields(BitReader reader) {
      reader.skipBits(3);
      reader.skipBits(8);
      boolean hasFirst = reader.readBit();
      boolean hasSecond = reader.readBit();
      if (hasFirst) {
         reader.skipBits(5);
      }

      if (hasSecond) {
         reader.skipBits(6);
      }
   }

   /**
    * Mode 0 skips a 6-bit field. Other modes read an entry count with widths 5, 8 and 16, plus
    * one; mode 1 skips 7 bits per entry, mode 2 walks variable-size entries, and mode 3 reads
    * nothing more.
    */
   public static void skipLayoutInfo(BitReader reader) {
      int mode = reader.readBits(2);
      int angleBits = 6;
      if (mode == 0) {
         reader.skipBits(6);
         return;
      }

      int elevationBits = 5;
      // A stream too short for the count yields -1 + 1 = 0, so no entries are skipped.
      int count = readEscapedValue(reader, 5, 8, 16) + 1;
      if (mode == 1) {
         reader.skipBits(count * 7);
         return;
      }

      if (mode == 2) {
         boolean fine = reader.readBit();
         int scale;
         // Fine mode uses scale 1 with 7-bit elevation and 8-bit angle; coarse mode uses scale 5
         // with 5-bit elevation and 6-bit angle.
         if (fine) {
            scale = 1;
         } else {
            scale = 5;
         }

         if (fine) {
            elevationBits = 7;
         }

         if (fine) {
            angleBits = 8;
         }

         for (int index = 0; index < count; index++) {
            int angle;
            if (reader.readBit()) {
               reader.skipBits(7);
               angle = 0;
            } else {
               // The elevation is read only when the 2-bit field is 3; a non-zero scaled elevation
               // then carries one more bit.
               if (reader.readBits(2) == 3 && reader.readBits(elevationBits) * scale != 0) {
                  reader.skipBit();
               }

               // For example, a coarse raw angle of 36 scales to 180, so no extra bit follows.
               angle = reader.readBits(angleBits) * scale;
               if (angle != 0 && angle != 180) {
                  reader.skipBit();
               }

               reader.skipBit();
            }

            // A flagged entry also covers the following one
            if (angle != 0 && angle != 180 && reader.readBit()) {
               index++;
            }
         }
      }
   }
}
