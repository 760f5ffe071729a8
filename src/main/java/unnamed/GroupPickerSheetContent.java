/*
 * Composable body with two variants chosen by kind. Kind 0 renders the group settings sheet and
 * builds three callbacks that are kept across recompositions until one of their tracked inputs
 * changes. Kind 1 installs a back handler and an animated pager that switches the profile sheet
 * between pages, with the body supplied by ProfileSheetContent. The two constructors store
 * different objects in the same Object fields and invoke casts them back by kind, so field names
 * are not a guide to what they hold.
 */
package unnamed;

import android.content.Context;

public final class GroupPickerSheetContent implements TriFunction {
   // Selects which of the two composable bodies this lambda runs.
   public final byte kind;
   public final AccountManager $accounts;
   public final String $compactPubkey;
   public final Object context;
   public final Object $clipboard;
   public final Object $pubkeyHex;
   public final MutableState2 $renameInput$delegate;
   public final Object $renamed$delegate;
   public final MutableState2 $profileMode$delegate;
   public final Object $onDecode;

   /**
    * Kind 0: $renamed$delegate holds the GroupSheetModel and $onDecode holds the decode callback,
    * while the other fields hold what their parameter names say.
    */
   public GroupPickerSheetContent(GroupSheetModel model, AccountManager accounts, oy3 onDecode, Context context, String compactPubkey, String pubkeyHex, ClipboardWriter clipboard, MutableState2 renameInput, MutableState2 profileMode) {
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

   /**
    * Kind 1: $renameInput$delegate and $profileMode$delegate hold the first and second states,
    * $renamed$delegate the page state, $onDecode the key state, context and $pubkeyHex the two
    * sheets, and $clipboard the content block.
    */
   public GroupPickerSheetContent(ComposableBlock content, MutableState2 firstState, MutableState2 secondState, MutableState2 pageState, MutableState2 keyState, PickerSheetState firstSheet, PickerSheetState secondSheet, AccountManager accounts, String compactPubkey) {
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
      tp9 unit = tp9.a;
      EmptyMarker empty = EmptySlot.EMPTY;
      switch (this.kind) {
         case 0: {
            GroupSheetModel model = (GroupSheetModel) this.$renamed$delegate;
            oy3 onDecode = (oy3) this.$onDecode;
            Context context = (Context) this.context;
            String pubkeyHex = (String) this.$pubkeyHex;
            ClipboardWriter clipboard = (ClipboardWriter) this.$clipboard;
            sz3 composer = (sz3) composerArg;
            int flags = (Integer) flagsArg;
            // The sheet is built only when composer.V returns true; otherwise composer.Y runs and
            // nothing is emitted. The second argument is false only when the 0x11 bits of flags
            // equal exactly 16, so flags of 16 or 48 give false and flags of 17 give true.
            if (composer.V(flags & 1, (flags & 0x11) != 16)) {
               AccountManager accounts = this.$accounts;
               // The | operator, not ||, evaluates every composer.h and composer.f call each time.
               // Short-circuiting would skip the later calls once one returned true.
               boolean actionInvalid = composer.h(accounts) | composer.f(onDecode) | composer.h(model);
               Object action = composer.Q();
               // The stored value is reused unless an input was reported changed or the slot held
               // the EMPTY marker. In that case a new ActionLambda is built and passed to
               // composer.n0. The two blocks below follow the same pattern.
               if (actionInvalid || action == empty) {
                  action = new ActionLambda(model, accounts, this.$renameInput$delegate, this.$profileMode$delegate, onDecode, (byte) 16);
                  composer.n0(action);
               }
               yx3 onAction = (yx3) action;
               String compactPubkey = this.$compactPubkey;
               boolean contextInvalid = composer.h(context) | composer.f(compactPubkey) | composer.f(pubkeyHex) | composer.h(accounts);
               Object contextAction = composer.Q();
               if (contextInvalid || contextAction == empty) {
                  contextAction = new ContextAction(context, compactPubkey, pubkeyHex, accounts, (byte) 1);
                  composer.n0(contextAction);
               }
               yx3 onContextAction = (yx3) contextAction;
               boolean clipboardInvalid = composer.h(clipboard);
               Object copy = composer.Q();
               if (clipboardInvalid || copy == empty) {
                  copy = new TextCallback(clipboard, (byte) 2);
                  composer.n0(copy);
               }
               GroupSettingsSheet.render(model, onAction, onContextAction, (ay3) copy, composer, 0);
            } else {
               composer.Y();
            }
            return unit;
         }
         default: {
            MutableState2 pageState = (MutableState2) this.$renamed$delegate;
            MutableState2 keyState = (MutableState2) this.$onDecode;
            PickerSheetState firstSheet = (PickerSheetState) this.context;
            PickerSheetState secondSheet = (PickerSheetState) this.$pubkeyHex;
            ComposableBlock content = (ComposableBlock) this.$clipboard;
            sz3 composer = (sz3) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.V(flags & 1, (flags & 0x11) != 16)) {
               ProfileSheetPage page = (ProfileSheetPage) pageState.getValue();
               ProfileSheetPage target = ProfileSheetPage.PROFILE;
               // The back handler is disabled on the PROFILE page and enabled on any other page.
               boolean enabled = true;
               if (page == target) {
                  enabled = false;
               }
               MutableState2 firstState = this.$renameInput$delegate;
               MutableState2 secondState = this.$profileMode$delegate;
               boolean backInvalid = composer.f(firstState) | composer.f(secondState) | composer.f(pageState);
               Object back = composer.Q();
               if (backInvalid || back == empty) {
                  back = new StateLambda(firstState, secondState, pageState, (byte) 2);
                  composer.n0(back);
               }
               SheetBackHandler.handle(0, 0, (yx3) back, composer, enabled);
               // The pager target stays PROFILE while the key state is null. Once it holds a
               // string, the current page is shown instead, so a null key with any page still
               // shows PROFILE.
               if ((String) keyState.getValue() != null) {
                  target = (ProfileSheetPage) pageState.getValue();
               }
               ViewModifier modifier = TagModifiers.withTag(SizeModifiers.fillMaxSize(BaseModifier.NONE, 1.0F), "profile-sheet-host");
               Object transition = composer.Q();
               // No inputs are tracked here, so the transition lambda is built only when the slot
               // is EMPTY and is then kept.
               if (transition == empty) {
                  transition = new SimpleLambda((byte) 7);
                  composer.n0(transition);
               }
               AnimatedPager.content(target, modifier, (ay3) transition, null, "profile-group-picker", null,
                       ComposableLambdas.remember(-252627020, new ProfileSheetContent(content, firstState, pageState, keyState, secondState, firstSheet, secondSheet, this.$accounts, this.$compactPubkey), composer),
                       composer, 1597872, 40);
            } else {
               composer.Y();
            }
            return unit;
         }
      }
   }
}
