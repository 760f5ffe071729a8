/*
 * Callback with two variants, chosen by which constructor built it. The list variant, kind 0,
 * walks the section kinds in the state's entries and adds one lazy-list entry per kind: a controls
 * row wired to two callbacks, a summary, a spacer of the given width and height, or keyed items
 * built from the item list. The placement variant, kind 1, centres two placeables horizontally
 * near the bottom, with the second stacked above the first. With only one placeable, it is centred
 * vertically at the left edge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class StepCombiner implements ay3 {
   public final byte kind;
   /**
    * The Object fields change type with kind: content holds the KeyPackageState in kind 0 and the
    * top placeable in kind 1, and the others shift the same way. That is why c casts them only
    * inside the matching branch.
    */
   public final Object content;
   public final Object items;
   public final Object first;
   public final Object second;
   /**
    * Spacer size in kind 0, and the size of the laid-out area in pixels in kind 1.
    */
   public final int width;
   public final int height;
   public final Object next;

   /**
    * Placement variant: p6 becomes second and is read as the size value, and p7 becomes next and
    * is read as the bottom inset.
    */
   public StepCombiner(AlignedPlaceable p1, AlignedPlaceable p2, MeasurePolicyContext p3, int p4, int p5, Integer p6, Integer p7) {
      this.kind = 1;
      this.content = p1;
      this.items = p2;
      this.first = p3;
      this.width = p4;
      this.height = p5;
      this.second = p6;
      this.next = p7;
   }

   /**
    * List variant: the two Function0 callbacks land in first and second, and the Function1 lands
    * in next.
    */
   public StepCombiner(int width, int height, Function0 first, Function0 second, Function1 next, KeyPackageState content, List items) {
      this.kind = 0;
      this.content = content;
      this.items = items;
      this.first = first;
      this.second = second;
      this.width = width;
      this.height = height;
      this.next = next;
   }

   @Override
   public final Object invoke(Object p1) {
      return c(p1);
   }

   public final Object c(Object p1) {
      byte variant = this.kind;
      Unit u = tp9.a;
      Object nextValue = this.next;
      Object secondValue = this.second;
      Object firstValue = this.first;
      Object itemsValue = this.items;
      Object contentValue = this.content;
      int heightPx = this.height;
      int widthPx = this.width;
      switch (variant) {
      case 0: {
         KeyPackageState sections = (KeyPackageState)contentValue;
         List sectionItems = (List)itemsValue;
         Function0 onFirst = (Function0)firstValue;
         Function0 onSecond = (Function0)secondValue;
         Function1 itemAction = (Function1)nextValue;
         LazyListScope scope = (LazyListScope)p1;
         scope.getClass();
         // Entries are added in the order of sections.entries, so that order sets the screen
         // order, and a repeated kind adds its entry again.
         Iterator iterator = sections.entries.iterator();

         while (iterator.hasNext()) {
            int ordinal = ((SectionKind)iterator.next()).ordinal();
            switch (ordinal) {
            case 0:
               SectionControlsItem controls = new SectionControlsItem(sections, onFirst, onSecond, (byte)9);
               scope.item(null, null, (Function3) new ComposableLambdaImpl(-866441530, true, controls));
               break;
            case 1:
               SectionSummaryItem summary = new SectionSummaryItem(sections, (byte)9);
               scope.item(null, null, (Function3) new ComposableLambdaImpl(1930906365, true, summary));
               break;
            case 2:
               SpacerItem spacer = new SpacerItem(widthPx, heightPx);
               scope.item(null, null, (Function3) new ComposableLambdaImpl(522695614, true, spacer));
               break;
            case 3:
               // The items are converted once for each visit of this kind. Keys, content types and
               // item content all read the same sectionList, which keeps them in step with the
               // count passed to items.
               ArrayList sectionList = SectionMapper.toSectionItems(sectionItems);
               ItemsHolder keyHolder = new ItemsHolder((byte)0);
               int count = sectionList.size();
               ItemKeyLambda keys = new ItemKeyLambda(keyHolder, sectionList, (byte)20);
               ItemCountLambda types = new ItemCountLambda(sectionList, (byte)3);
               ScreenContentLambda5 itemContent = new ScreenContentLambda5(sectionList, sections, itemAction, (byte)1);
               scope.items(count, keys, types, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
               break;
            default:
               // An ordinal past 3 reports unreachable and returns null instead of Unit, and the
               // remaining sections are not added.
               ErrorReporter2.reportUnreachable();
               return null;
            }
         }

         return u;
      }
      default: {
         AlignedPlaceable top = (AlignedPlaceable)contentValue;
         AlignedPlaceable bottom = (AlignedPlaceable)itemsValue;
         MeasurePolicyContext receiver = (MeasurePolicyContext)firstValue;
         Integer size = (Integer)secondValue;
         Integer bottomInset = (Integer)nextValue;
         Placeable.PlacementScope layout = (Placeable.PlacementScope)p1;
         // Example: with width 100, height 200, inset 10 and a top placeable 40 wide, top goes at
         // x 30 and y 190 minus contentBottom. Bottom sits gapPx higher, centred by its own width.
         if (top != null && bottom != null) {
            // getClass on a null boxed Integer throws a NullPointerException, so both values must
            // be set when both placeables exist.
            size.getClass();
            int sizeValue = size;
            bottomInset.getClass();
            int insetValue = bottomInset;
            // Compact spacing is used only when the size equals the bottom inset; any other pair
            // uses the wide token.
            int spacing = receiver.toPx(sizeValue == insetValue ? SpacingTokens.compact : SpacingTokens.wide);
            int contentBottom = receiver.toPx(SizeTokens.separator) + spacing;
            int bottomHeight = bottom.height;
            // The gap grows with the bottom placeable's height and shrinks by the size value, on
            // top of the rounded gap token.
            int gapPx = receiver.roundToPx(SpacingTokens.gap) + bottomHeight - sizeValue;
            int contentDx = (widthPx - top.width) / 2;
            int contentDy = heightPx - insetValue - contentBottom;
            j67.j(layout, top, contentDx, contentDy);
            j67.j(layout, bottom, (widthPx - bottom.width) / 2, contentDy - gapPx);
         } else if (top != null) {
            float base = SpacingTokens.base;
            j67.j(layout, top, 0, (heightPx - top.height) / 2);
         } else if (bottom != null) {
            float base = SpacingTokens.base;
            j67.j(layout, bottom, 0, (heightPx - bottom.height) / 2);
         }

         return u;
      }
      }
   }
}
