package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.Modifier;

/**
 * One lambda class with two composable bodies chosen by kind. Fields are reused with different
 * types per kind: each constructor fixes their meaning, and the casts in invoke must match the
 * constructor used.
 */
public final class GroupPickerSheetContent implements Function3 {
   // Selects which of the two composable bodies this lambda runs.
   public final byte kind;
   public final AccountManager $accounts;
   public final String $compactPubkey;
   public final Object context;
   public final Object $clipboard;
   public final Object $pubkeyHex;
   public final MutableState $renameInput$delegate;
   public final Object $renamed$delegate;
   public final MutableState $profileMode$delegate;
   public final Object $onDecode;

   public GroupPickerSheetContent(GroupSheetModel model, AccountManager accounts, Function2 onDecode, Context context, String compactPubkey, String pubkeyHex, ClipboardManager clipboard, MutableState renameInput, MutableState profileMode) {
      // Kind 0 group settings sheet: $renamed$delegate holds the GroupSheetModel and $onDecode the
      // decode callback, despite their names.
      this.kind = 0;
      this.$renamed$delegate = model;
      this.$accounts = accounts;
      this.$onDecode = onDecode;
      this.context = context;
      this.$compactPubkey = compactPubkey;
      this.$pubkeyHex = pubkeyHex;
      this.$clipboard = clipboard;
      this.$renameInput$delegate = renameInput;
      this.$profileMode$delegate = profileMode;
   }

   public GroupPickerSheetContent(ComposableLambdaImpl content, MutableState firstState, MutableState secondState, MutableState pageState, MutableState keyState, PickerSheetState firstSheet, PickerSheetState secondSheet, AccountManager accounts, String compactPubkey) {
      // Kind 1 profile host: $renamed$delegate holds page state, $onDecode key state, context and
      // $pubkeyHex the two sheet states, $clipboard the content block.
      this.kind = 1;
      this.$renameInput$delegate = firstState;
      this.$profileMode$delegate = secondState;
      this.$renamed$delegate = pageState;
      this.$onDecode = keyState;
      this.$accounts = accounts;
      this.$compactPubkey = compactPubkey;
      this.context = firstSheet;
      this.$pubkeyHex = secondSheet;
      this.$clipboard = content;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      Unit unit = Unit.INSTANCE;
      Object empty = EmptySlot.EMPTY;
      switch (this.kind) {
         case 0: {
            GroupSheetModel model = (GroupSheetModel) this.$renamed$delegate;
            Function2 onDecode = (Function2) this.$onDecode;
            Context context = (Context) this.context;
            String pubkeyHex = (String) this.$pubkeyHex;
            ClipboardManager clipboard = (ClipboardManager) this.$clipboard;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // The body runs unless the composer reports it may skip. The else branch performs the
            // skip.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               AccountManager accounts = this.$accounts;
               // Non-short-circuit | makes every input check run on every pass, so each call
               // records its input. The callback is rebuilt only when an input changed or the slot
               // is still empty.
               boolean actionInvalid = composer.changedInstance(accounts) | composer.changed(onDecode) | composer.changedInstance(model);
               Object action = composer.rememberedValue();
               if (actionInvalid || action == empty) {
                  action = new ActionLambda(model, accounts, this.$renameInput$delegate, this.$profileMode$delegate, onDecode, (byte) 16);
                  composer.updateRememberedValue(action);
               }
               Function0 onAction = (Function0) action;
               String compactPubkey = this.$compactPubkey;
               boolean contextInvalid = composer.changedInstance(context) | composer.changed(compactPubkey) | composer.changed(pubkeyHex) | composer.changedInstance(accounts);
               Object contextAction = composer.rememberedValue();
               if (contextInvalid || contextAction == empty) {
                  contextAction = new ContextAction(context, compactPubkey, pubkeyHex, accounts, (byte) 1);
                  composer.updateRememberedValue(contextAction);
               }
               Function0 onContextAction = (Function0) contextAction;
               boolean clipboardInvalid = composer.changedInstance(clipboard);
               Object copy = composer.rememberedValue();
               if (clipboardInvalid || copy == empty) {
                  copy = new TextCallback(clipboard, (byte) 2);
                  composer.updateRememberedValue(copy);
               }
               // Receives the three remembered callbacks, so unchanged inputs keep the same
               // callback instances across recompositions.
               GroupSettingsSheet.render(model, onAction, onContextAction, (Function1) copy, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            MutableState pageState = (MutableState) this.$renamed$delegate;
            MutableState keyState = (MutableState) this.$onDecode;
            PickerSheetState firstSheet = (PickerSheetState) this.context;
            PickerSheetState secondSheet = (PickerSheetState) this.$pubkeyHex;
            ComposableLambdaImpl content = (ComposableLambdaImpl) this.$clipboard;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               ProfileSheetPage page = (ProfileSheetPage) pageState.getValue();
               ProfileSheetPage target = ProfileSheetPage.PROFILE;
               // Back handling is disabled on the PROFILE page, so a back press there is not
               // intercepted by this sheet.
               boolean enabled = true;
               if (page == target) {
                  enabled = false;
               }
               MutableState firstState = this.$renameInput$delegate;
               MutableState secondState = this.$profileMode$delegate;
               boolean backInvalid = composer.changed(firstState) | composer.changed(secondState) | composer.changed(pageState);
               Object back = composer.rememberedValue();
               if (backInvalid || back == empty) {
                  back = new StateLambda(firstState, secondState, pageState, (byte) 2);
                  composer.updateRememberedValue(back);
               }
               SheetBackHandler.handle(0, 0, (Function0) back, composer, enabled);
               // With no key set, the pager stays on PROFILE whatever the page state holds. Only
               // once a key exists does it follow the current page.
               if ((String) keyState.getValue() != null) {
                  target = (ProfileSheetPage) pageState.getValue();
               }
               ViewModifier modifier = TagModifiers.withTag(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), "profile-sheet-host");
               Object transition = composer.rememberedValue();
               // Remembered with no inputs because it captures nothing, so it is created once per
               // composition slot.
               if (transition == empty) {
                  transition = new SimpleLambda((byte) 7);
                  composer.updateRememberedValue(transition);
               }
               AnimatedPager.content(target, modifier, (Function1) transition, null, "profile-group-picker", null,
                       ComposableLambdas.remember(-252627020, new ProfileSheetContent(content, firstState, pageState, keyState, secondState, firstSheet, secondSheet, this.$accounts, this.$compactPubkey), composer),
                       composer, 1597872, 40);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
