/*
 * Finds the OnBackPressedDispatcherOwner for the current composition in up to three steps. It
 * first tries the value provided through backPressedDispatcherKey, then an owner tagged on the
 * consumed View or one of its view-tree ancestors, then the first owner in the Context's
 * base-context chain. It returns null when all three fail. Each branch opens its own replace
 * group, so the group structure stays consistent between recompositions that take different paths.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.OnBackPressedDispatcherOwner;

import dev.ipf.whitenoise.android.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class BackPressedDispatcherLocator {
   public static final ProvidableCompositionLocal backPressedDispatcherKey;

   public static OnBackPressedDispatcherOwner findBackPressedDispatcherOwner(Composer composer) {
      OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composer.consume(backPressedDispatcherKey);
      Context ownerContext = null;
      if (owner == null) {
         composer.startReplaceGroup(1208426157);
         View view = (View) composer.consume(bn.f);

         // Walk up the view tree looking for a tagged dispatcher owner
         while (true) {
            // Reaching the top of the tree without finding a tag leaves owner null, which sends
            // the search on to the Context fallback.
            if (view == null) {
               owner = null;
               break;
            }

            Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
            if (tag instanceof OnBackPressedDispatcherOwner) {
               owner = (OnBackPressedDispatcherOwner) tag;
            } else {
               owner = null;
            }

            if (owner != null) {
               break;
            }

            // The walk stops when the parent is not a View.
            ViewParent parent = ViewTreeUtils.getViewTreeParent(view);
            if (parent instanceof View) {
               view = (View) parent;
            } else {
               view = null;
            }
         }
      } else {
         composer.startReplaceGroup(1208423708);
      }

      composer.endReplaceGroup();
      if (owner == null) {
         composer.startReplaceGroup(1208428160);
         // Each ContextWrapper is tested before it is unwrapped, and the walk ends at the first
         // context that is not a wrapper.
         for (Context context = (Context) composer.consume(bn.b); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof OnBackPressedDispatcherOwner) {
               ownerContext = context;
               break;
            }
         }

         owner = (OnBackPressedDispatcherOwner) ownerContext;
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(1208423789);
         composer.endReplaceGroup();
      }

      return owner;
   }

   static {
      // With structural equality, consumers are invalidated only when a newly provided owner is
      // not equals() to the old one.
      ProvidableCompositionLocal key = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ClickAction((byte) 21));
      backPressedDispatcherKey = key;
   }
}
