/*
 * Adapts a menu-item expand listener: for collapse and expand alike, the wrapped listener receives
 * the item after the mapper's wrapItem has turned it into its wrapped form. The listener's boolean
 * answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
   public final WrappedMenuItem mapper;
   public final MenuItem.OnActionExpandListener listener;

   public ActionExpandListenerWrapper(WrappedMenuItem mapper, MenuItem.OnActionExpandListener listener) {
      this.mapper = mapper;
      this.listener = listener;
   }

   @Override
   public final boolean onMenuItemActionCollapse(MenuItem item) {
      return this.listener.onMenuItemActionCollapse(this.mapper.wrapItem(item));
   }

   @Override
   public final boolean onMenuItemActionExpand(MenuItem item) {
      return this.listener.onMenuItemActionExpand(this.mapper.wrapItem(item));
   }
}
