/*
 * Keeps a row's text view and check view, looked up once by id when the holder is made so binding
 * needs no more lookups; either view is null if the layout lacks its id.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dev.ipf.whitenoise.android.R;

public final class TrackSelectionViewHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;

    public TrackSelectionViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
