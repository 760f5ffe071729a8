/*
 * Supplies cached layout measure policies keyed by alignment, emits a layout node for a modifier,
 * and places elements through a converter. Two maps are built once when the class loads, one for
 * each flag value, each holding a policy for nine alignments; resolveDefault reads from the map
 * that matches its flag. provideDefaults emits its node inside a restart group. drawAtOffset asks
 * a converter, or a fallback, for the position of a placeable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;

public abstract class ElementDefaults {
   /**
    * Built once when the class loads; resolveDefault reads this map when its flag is true.
    */
   public static final DefaultsMap enabledDefaults = buildDefaults(true);
   /**
    * Read by resolveDefault when its flag is false.
    */
   public static final DefaultsMap disabledDefaults = buildDefaults(false);
   public static final DefaultKind defaultKind = DefaultKind.DEFAULT;

   /**
    * Runs inside a restart group, so Compose can skip it when its input is unchanged and later
    * rerun it through ComposableRestarter.
    */
   public static final void provideDefaults(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-211209833);
      // Bit value 4 marks a changed modifier and 2 an unchanged one; with the modifier unchanged
      // and changed 0, dirty is 2, (dirty & 3) equals 2, and the body may be skipped.
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         Modifier materialized = UiUtils.withComposedModifierGroup(composer, modifier);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         composer.startReusableNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused.
         if (composer.getInserting()) {
            composer.createNode(ComposeKeys.nodeFactory);
         } else {
            composer.useNode();
         }

         // Policy, composition locals, modifier and key hash are set on the node in this order,
         // with prepare called between the local map and the modifier.
         NodeUpdater.set(Keys.setPolicy, composer, ElementDefaults.defaultKind);
         NodeUpdater.set(Keys.setLocalMap, composer, localMap);
         NodeUpdater.prepare(composer);
         NodeUpdater.set(Keys.setModifier, composer, materialized);
         Integer boxedKeyHash = keyHash;
         NodeUpdater.set(Keys.setKeyHash, composer, boxedKeyHash);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope gets a restarter holding the same modifier and changed bits, so a rerun
      // calls this again with the original arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableRestarter(modifier, changed, (byte) 3));
      }
   }

   // Builds one cached policy per alignment.
   public static final DefaultsMap buildDefaults(boolean hasPolicies) {
      // Capacity 9 matches the nine alignments added below.
      DefaultsMap defaults = new DefaultsMap(9);
      Alignment topStart = ColorSchemes.topStart;
      defaults.put(topStart, new DefaultMeasurePolicy(topStart, hasPolicies));
      Alignment topCenter = ColorSchemes.topCenter;
      defaults.put(topCenter, new DefaultMeasurePolicy(topCenter, hasPolicies));
      Alignment topEnd = ColorSchemes.topEnd;
      defaults.put(topEnd, new DefaultMeasurePolicy(topEnd, hasPolicies));
      Alignment centerStart = ColorSchemes.centerStart;
      defaults.put(centerStart, new DefaultMeasurePolicy(centerStart, hasPolicies));
      Alignment center = ColorSchemes.center;
      defaults.put(center, new DefaultMeasurePolicy(center, hasPolicies));
      Alignment centerEnd = ColorSchemes.centerEnd;
      defaults.put(centerEnd, new DefaultMeasurePolicy(centerEnd, hasPolicies));
      Alignment bottomStart = ColorSchemes.bottomStart;
      defaults.put(bottomStart, new DefaultMeasurePolicy(bottomStart, hasPolicies));
      Alignment bottomCenter = ColorSchemes.bottomCenter;
      defaults.put(bottomCenter, new DefaultMeasurePolicy(bottomCenter, hasPolicies));
      Alignment bottomEnd = ColorSchemes.bottomEnd;
      defaults.put(bottomEnd, new DefaultMeasurePolicy(bottomEnd, hasPolicies));
      return defaults;
   }

   public static final IntrinsicMeasurePolicy2 resolveDefault(TimeConverter alignment, boolean hasPolicies) {
      // An alignment outside the nine cached ones gets a new policy built on every call and is not
      // added to the map.
      IntrinsicMeasurePolicy2 policy = (IntrinsicMeasurePolicy2)(hasPolicies ? enabledDefaults : disabledDefaults).get(alignment);
      return policy == null ? new DefaultMeasurePolicy(alignment, hasPolicies) : policy;
   }

   /**
    * Positions placeable with the converter's result for its offset inside a width by height area;
    * for example offset (3, 5) is passed as 3 << 32 | 5, and the mask stops a negative y from
    * overwriting the x half.
    */
   public static final void drawAtOffset(Placeable.PlacementScope scope, AlignedPlaceable placeable, ValueMapper2 cellSize, LayoutDirection layoutDirection, int width, int height, TimeConverter fallback) {
      // Only a ConverterHolder with a non-null converter overrides fallback; any other value,
      // including null, uses fallback.
      Object value = cellSize.getValue();
      ConverterHolder holder;
      if (value instanceof ConverterHolder) {
         holder = (ConverterHolder)value;
      } else {
         holder = null;
      }

      TimeConverter converter;
      if (holder == null || (converter = holder.converter) == null) {
         converter = fallback;
      }

      // Each size is packed as two ints in one long.
      j67.i(scope, placeable, converter.convertTime((long)placeable.offsetX << 32 | placeable.offsetY & 0xffffffffL, (long)width << 32 | height & 0xffffffffL, layoutDirection));
   }

    /** foundation-layout's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under the name SharePickerComposables calls it by. */
    public static androidx.compose.ui.layout.MeasurePolicy resolveDefault(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
