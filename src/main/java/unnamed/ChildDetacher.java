package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildDetacher {
   public final RecyclerView recyclerView;

   public ChildDetacher(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   public void detachChildAt(int index) {
      RecyclerView recyclerView = this.recyclerView;
      View child = recyclerView.getChildAt(index);
      if (child != null) {
         RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         recyclerView.onChildDetachedFromWindow(child);
         if (adapter != null && holder != null) {
            adapter.onViewDetachedFromWindow(holder);
         }
         child.clearAnimation();
      }

      recyclerView.removeViewAt(index);
   }
}
