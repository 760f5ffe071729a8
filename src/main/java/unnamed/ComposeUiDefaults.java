/*
 * Holds Material 3 token constants for a dialog-like surface and three helpers. composeInHost
 * hosts content in a separate compose view linked to the caller's composition. It remembers a host
 * state keyed on the view and density, and starts that view's own composition. It registers a
 * disposable effect on the host state. It hands ChatSupport.scrollToStart a remembered lambda
 * carrying the dismiss callback, policy, session key and layout direction. rememberSelection
 * remembers a coroutine scope and a SessionController over a lazy list state. startFirstActivity
 * tries intents in order until one launches.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.UUID;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import kotlin.Result.Failure;

public abstract class ComposeUiDefaults {
   /**
    * The nine token fields above the type-scale trio are assigned in the static block. The header,
    * footer and body tokens hold the same values as headlineSmall, bodyMedium and labelLarge.
    */
   public static final ColorSchemeKeyTokens primaryColor;
   public static final TypographyKeyTokens labelLargeTypography;
   public static final ColorSchemeKeyTokens surfaceContainerHighColor;
   public static final ShapeKeyTokens extraLargeShape;
   public static final ColorSchemeKeyTokens onSurfaceColor;
   public static final TypographyKeyTokens headlineSmallTypography;
   public static final ColorSchemeKeyTokens onSurfaceVariantColor;
   public static final TypographyKeyTokens bodyMediumTypography;
   public static final ColorSchemeKeyTokens secondaryColor;
   /** HeaderFooterContent's type scale: a dialog's header (headline small), footer (body medium) and body (label large). */
   public static final TypographyKeyTokens headerToken = TypographyKeyTokens.HeadlineSmall;
   public static final TypographyKeyTokens footerToken = TypographyKeyTokens.BodyMedium;
   public static final TypographyKeyTokens bodyToken = TypographyKeyTokens.LabelLarge;

   static {
      primaryColor = ColorSchemeKeyTokens.Primary;
      labelLargeTypography = TypographyKeyTokens.LabelLarge;
      surfaceContainerHighColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
      extraLargeShape = ShapeTokens.CornerExtraLarge;
      onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
      headlineSmallTypography = TypographyKeyTokens.HeadlineSmall;
      onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
      bodyMediumTypography = TypographyKeyTokens.BodyMedium;
      secondaryColor = ColorSchemeKeyTokens.Secondary;
   }

   /**
    * Restartable composable. Each parameter has a three-bit slot in $changed, at masks 6, 48, 384
    * and 3072 in parameter order. Within a slot, the high bit (4, 32, 256, 2048) means changed and
    * the low bit (2, 16, 128, 1024) means unchanged. Bit 0 asks for forced recomposition.
    */
   public static final void composeInHost(Function0 onDismissRequest, long sessionKey, InheritMode policyInheritance, ComposableLambdaImpl content, Composer $composer, int $changed) {
      $composer.startRestartGroup(-85756322);
      int $dirty = $changed;
      // A slot is only compared with the composer when the caller left it unknown (0). Every later
      // slot check follows the same pattern.
      if ((($changed & 6) == 0)) {
         if ($composer.changedInstance(onDismissRequest) == true) {
            $dirty = $changed | 4;
         } else {
            $dirty = $changed | 2;
         }
      }

      if ((($dirty & 48) == 0)) {
         if ($composer.changed(sessionKey) == true) {
            $dirty |= 32;
         } else {
            $dirty |= 16;
         }
      }

      if ((($dirty & 384) == 0)) {
         if ($composer.changed(policyInheritance) == true) {
            $dirty |= 256;
         } else {
            $dirty |= 128;
         }
      }

      if ((($dirty & 3072) == 0)) {
         if ($composer.changedInstance(content) == true) {
            $dirty |= 2048;
         } else {
            $dirty |= 1024;
         }
      }

      // 1171 selects bit 0 plus each parameter's unchanged bit. If all four are unchanged and bit
      // 0 is clear, $dirty has 2|16|128|1024 = 1170, and shouldExecute may skip the body.
      if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         $composer.startDefaults();
         // With bit 0 set and defaults still valid, the defaults group is skipped.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
         }
         $composer.endDefaults();

         // The view and density read here are the keys of the remembered host state below.
         View hostView = (View)$composer.consume(CompositionLocals.localView);
         Density densityDelegateSource = (Density)$composer.consume(TtsCompositionKeys.localDensity);
         LayoutDirection layoutDirection = (LayoutDirection)$composer.consume(TtsCompositionKeys.localLayoutDirection);
         CompositionContext parent = ChatSupport.rememberCompositionContext($composer);
         MutableState currentContent = mca.f0(content, $composer);
         Object[] inputs = new Object[0];
         // The supplier is remembered once at this call site. rememberSaved uses it with an empty
         // input array to produce the window id.
         Object it = $composer.rememberedValue();
         if (it == EmptySlot.EMPTY) {
            it = new StepSupplier((byte)13);
            $composer.updateRememberedValue(it);
         }

         UUID windowId = (UUID)ComposableLambdaFactory.rememberSaved(inputs, (Function0)it, $composer, 48);
         boolean invalid$iv = $composer.changed(hostView) | $composer.changed(densityDelegateSource);
         Object stateSlot = $composer.rememberedValue();
         // The host state is rebuilt whenever the host view or density changes. Each rebuild
         // creates a new compose view, gives it the caller's composition context, installs the
         // wrapped content, marks content as set and starts composition, all before the state is
         // remembered.
         if (invalid$iv || stateSlot == EmptySlot.EMPTY) {
            HostComposeState newState = new HostComposeState(onDismissRequest, policyInheritance, sessionKey, hostView, layoutDirection, densityDelegateSource, windowId);
            TtsTitleSlot contentLambda = new TtsTitleSlot(currentContent, (byte)15);
            ComposableLambdaImpl wrappedContent = new ComposableLambdaImpl(1379699857, true, contentLambda);
            HostComposeView composeView = newState.composeView;
            composeView.setParentCompositionContext(parent);
            composeView.content.setValue(wrappedContent);
            composeView.contentSet = true;
            composeView.startComposition();
            $composer.updateRememberedValue(newState);
            stateSlot = newState;
         }

         HostComposeState hostState = (HostComposeState)stateSlot;
         // A new host state instance also creates a new disposal lambda, so the disposable effect
         // always refers to the current state.
         boolean hostChanged = $composer.changedInstance(hostState);
         Object disposeSlot = $composer.rememberedValue();
         if (hostChanged || disposeSlot == EmptySlot.EMPTY) {
            disposeSlot = new HostLambda(hostState, (byte)27);
            $composer.updateRememberedValue(disposeSlot);
         }

         ChatSupport.disposableEffect(hostState, (Function1)disposeSlot, $composer);
         // The effect lambda is rebuilt for a new host state, or a changed onDismissRequest (dirty
         // & 14 == 4), policy (dirty & 896 == 256), sessionKey or layout direction ordinal.
         // sessionKey counts as changed when its slot reads 32. It is compared directly only when
         // the slot XOR 48 exceeds 32. Example: slot 16 gives 16 ^ 48 = 32, so there is no direct
         // check.
         invalid$iv = $composer.changedInstance(hostState) | (($dirty & 14) == 4) | (($dirty & 896) == 256) | (((($dirty & 112) ^ 48) > 32 && $composer.changed(sessionKey)) || ($dirty & 48) == 32) | $composer.changed(layoutDirection.ordinal());
         Object effectSlot = $composer.rememberedValue();
         if (invalid$iv || effectSlot == EmptySlot.EMPTY) {
            effectSlot = new HostEffectLambda(hostState, onDismissRequest, policyInheritance, sessionKey, layoutDirection);
            $composer.updateRememberedValue(effectSlot);
         }

         ChatSupport.scrollToStart((Function0)effectSlot, $composer);
      } else {
         // A skipped call leaves the host state and its effects unchanged.
         $composer.skipToGroupEnd();
      }

      // A non-null scope can be re-run by itself. It gets a lambda holding the same arguments and
      // the original $changed.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeInHostLambda(onDismissRequest, sessionKey, policyInheritance, content, $changed));
      }

   }

   /**
    * Returns a SessionController remembered at the call site. The coroutine scope is created on
    * first composition. The controller is rebuilt when the list state or scope changes, and a
    * disposable effect is registered keyed on the controller.
    */
   public static final SessionController rememberSelection(LazyListState state, Composer $composer) {
      // Dereferencing state works as a non-null check.
      state.getClass();
      Object scopeSlot = $composer.rememberedValue();
      if (scopeSlot == EmptySlot.EMPTY) {
         scopeSlot = ChatSupport.createCompositionScope($composer);
         $composer.updateRememberedValue(scopeSlot);
      }

      CoroutineScope scope = (CoroutineScope)scopeSlot;
      boolean invalid$iv = $composer.changed(state) | $composer.changed(scope);
      Object controllerSlot = $composer.rememberedValue();
      if (invalid$iv || controllerSlot == EmptySlot.EMPTY) {
         controllerSlot = new SessionController(state, scope);
         $composer.updateRememberedValue(controllerSlot);
      }

      SessionController controller = (SessionController)controllerSlot;
      // A new controller instance also creates a new effect lambda, so the effect always wraps the
      // current controller.
      invalid$iv = $composer.changed(controller);
      Object effectSlot = $composer.rememberedValue();
      if (invalid$iv || effectSlot == EmptySlot.EMPTY) {
         effectSlot = new MultiCaseFunction(controller, (byte)2);
         $composer.updateRememberedValue(effectSlot);
      }

      ChatSupport.disposableEffect(controller, (Function1)effectSlot, $composer);
      return controller;
   }

   // Starts the first of the given intents that launches without throwing.
   public static final void startFirstActivity(Context $this$startFirstActivity, Intent... intents) {
      // Intents are tried in array order, and any Throwable moves on to the next one. An empty
      // array, or every intent failing, ends silently without starting anything.
      for(Intent intent : intents) {
         Object result;
         try {
            // addFlags changes the given intent and returns it, so the caller's intent objects
            // keep the added flag.
            $this$startFirstActivity.startActivity(intent.addFlags(268435456));
            result = Unit.INSTANCE;
         } catch (Throwable e) {
            // The exception only marks the attempt as failed. It is not reported anywhere.
            result = new Failure(e);
         }

         if (result instanceof Failure) {
            continue;
         }
         break;
      }

   }
}
