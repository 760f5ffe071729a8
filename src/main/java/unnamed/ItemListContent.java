/*
 * Composes one row of a lazily indexed list. The scope, the index, the composer and the change
 * flags arrive as the four arguments. The kind byte decides whether an item is a plain string or
 * an ItemEntry, which replaceable group key is used and which ActionRunner kind is built. In every
 * kind the row is the item's text shown by EmojiCategoryLabel with a remembered click action, and
 * that action is rebuilt only when one of its inputs changed. When Compose reports that nothing
 * relevant changed, the row is skipped.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ItemListContent implements QuadFunction {
   /**
    * 0 and every value other than 1 read String items, and 1 reads ItemEntry items and shows their
    * label.
    */
   public final byte kind;
   public final List items;
   public final boolean selectable;
   public final QuickReactionMode style;
   public final Function1 onClick;
   public final Function1 onLongClick;

   public ItemListContent(List items, boolean selectable, QuickReactionMode style, Function1 onClick, Function1 onLongClick, byte kind) {
      this.kind = kind;
      this.items = items;
      this.selectable = selectable;
      this.style = style;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object apply(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object empty = SlotMarkers.EMPTY;
      Function1 onLongClick = this.onLongClick;
      Function1 onClick = this.onClick;
      QuickReactionMode style = this.style;
      boolean selectable = this.selectable;
      List items = this.items;
      int unchangedBit = 2;
      switch (kind) {
         case 0: {
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            // The low bits 2 to 4 describe the scope argument. Zero means unknown, so the composer
            // is asked and the answer is 4 for changed or 2 for unchanged; a value supplied by the
            // caller is kept as it is.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
            } else {
               dirty = changed;
            }

            // Bits 16 to 32 describe the index in the same way: 32 means changed and 16 unchanged.
            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            // The body is skipped only when the masked bits equal 146, that is 2, 16 and 128 set
            // with bit 1 clear. For example, changed 128 with both arguments unchanged gives dirty
            // 146 and a skip, while changed 0 gives dirty 18, so the row is composed.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               String text = (String)items.get(index);
               composer.startReplaceableGroup(-1060474069);
               // Each comparison uses | rather than ||, so every composer.changed call runs on
               // every composition and the comparisons always happen in the same order.
               boolean invalid = composer.changed(selectable);
               invalid = composer.changed(style.ordinal()) | invalid;
               invalid = composer.changed(onClick) | invalid;
               invalid = composer.changed(onLongClick) | invalid | composer.changed(text);
               Object remembered = composer.rememberedValue();
               // The empty marker means nothing has been remembered yet, so the first composition
               // always builds the action.
               if (invalid || remembered == empty) {
                  ActionRunner action = new ActionRunner(text, selectable, style, onClick, onLongClick, (byte)1);
                  composer.updateRememberedValue(action);
                  remembered = action;
               }

               EmojiPickerKt.EmojiCategoryLabel(text, selectable, (Function0)remembered, composer, 0);
               composer.endReplaceableGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Differs from kind 0 in reading an ItemEntry, checking it by instance identity instead
         // of equality, and building ActionRunner kind 2.
         case 1: {
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               ItemEntry entry = (ItemEntry)items.get(index);
               composer.startReplaceableGroup(-1683893196);
               String label = entry.label;
               boolean invalid = composer.changed(selectable);
               invalid = composer.changed(style.ordinal()) | invalid;
               invalid = composer.changed(onClick) | invalid;
               invalid = composer.changed(onLongClick) | invalid | composer.changedInstance(entry);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  ActionRunner action = new ActionRunner(entry, selectable, style, onClick, onLongClick, (byte)2);
                  composer.updateRememberedValue(action);
                  remembered = action;
               }

               EmojiPickerKt.EmojiCategoryLabel(label, selectable, (Function0)remembered, composer, 0);
               composer.endReplaceableGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same as kind 0 except for the group key and ActionRunner kind 0.
         default: {
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               String text = (String)items.get(index);
               composer.startReplaceableGroup(1655751426);
               boolean invalid = composer.changed(selectable);
               invalid = composer.changed(style.ordinal()) | invalid;
               invalid = composer.changed(onClick) | invalid;
               invalid = composer.changed(onLongClick) | invalid | composer.changed(text);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  ActionRunner action = new ActionRunner(text, selectable, style, onClick, onLongClick, (byte)0);
                  composer.updateRememberedValue(action);
                  remembered = action;
               }

               EmojiPickerKt.EmojiCategoryLabel(text, selectable, (Function0)remembered, composer, 0);
               composer.endReplaceableGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
