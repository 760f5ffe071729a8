/*
 * A two-argument composable body whose kind byte decides what it renders with the stored contact,
 * callback, action or section. Kind 0 remembers label, detail and expanded states and draws a
 * themed surface around a content lambda. Kind 2 draws a section row, and kind 1 falls into the
 * default branch, which shows a contact row. Kinds 0 and 2 skip their work when the composer
 * reports nothing to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SlotContent implements Function2 {
   public final byte kind;
   public final Contact contact;
   public final Function1 callback;
   public final Function0 action;

   public SlotContent(Contact contact, Function1 callback, Function0 action) {
      this.kind = 0;
      this.section = null;
      this.contact = contact;
      this.callback = callback;
      this.action = action;
   }

   /**
    * The variant argument is not stored; it only tells this overload apart from the kind 0
    * constructor.
    */
   public SlotContent(Contact contact, Function0 action, Function1 callback, int variant) {
      this.kind = 1;
      this.section = null;
      this.contact = contact;
      this.action = action;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Contact contact = this.contact;
            String detail = contact.detail;
            String label = contact.label;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            // The low bits of flags carry the change state passed in by the composer; when it says
            // no work is needed, the whole group is skipped.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               Object labelSlot = composer.rememberedValue();
               Object empty = EmptySlot.EMPTY;
               // Remembered slots are read in a fixed order, label then detail then expanded, and
               // that order must stay the same on every run so each value comes back from the same
               // slot.
               MutableState labelShown = (MutableState)(labelSlot == empty ? Formatter2.rememberFlag(label != null, composer) : labelSlot);
               Object detailSlot = composer.rememberedValue();
               MutableState detailShown = (MutableState)(detailSlot == empty ? Formatter2.rememberFlag(detail != null, composer) : detailSlot);
               Object expandedSlot = composer.rememberedValue();
               if (expandedSlot == empty) {
                  // The expanded state starts false and is stored so later runs reuse it.
                  expandedSlot = ChatAppUtils.mutableStateOf(Boolean.FALSE);
                  composer.updateRememberedValue(expandedSlot);
               }

               MutableState expanded = (MutableState)expandedSlot;
               // The content counts as visible when a label is shown and present, or a detail is
               // shown and present.
               boolean visible = (Boolean)labelShown.getValue() && label != null || (Boolean)detailShown.getValue() && detail != null;
               // The surface colour comes from the current theme's background.
               long background = ((ThemeHolder)composer.consume(ComposeLocals.theme)).colors.background;
               SurfaceBox2.surface(PaddingModifiers.base, null, background, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(-2088795192, new ContentLambda(visible, this.callback, contact, this.action, labelShown, detailShown, expanded), composer), composer, 12582918, 122);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               SectionSlots.row(this.section, this.action, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            // The change flags are recomputed here, and the incoming flags are only checked for
            // null.
            int changed = IntUtils.changedFlags(1);
            RowHelper.show(this.contact, this.action, this.callback, composer, changed);
            return unit;
         }
      }
   }

   /** Kind 2 (MultiStepFunction 13): a read-aloud section in a slot; a tap on it runs the action. */
   public final Section section;

   public SlotContent(Section section, Function0 action) {
      this.kind = 2;
      this.section = section;
      this.contact = null;
      this.callback = null;
      this.action = action;
   }
}
