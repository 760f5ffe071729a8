/*
 * RecyclerView adapter for a track list with one header row at position 0. Variant 0 labels the
 * header "auto", and other variants label it "none". Row p > 0 shows items[p - 1]. setItems also
 * updates a toggle icon on the host, depending on whether any item's e flag is set. Check marks
 * switch between View.VISIBLE (0) and View.INVISIBLE (4), so each row keeps its layout space.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerViewAdapterBase {
    public final TrackSelectionHost playerView;
    /**
     * Holds the same reference as playerView.
     */
    public final TrackSelectionHost playerViewCopy;
    public List items;
    public final byte variant;

    public TrackSelectionAdapter(TrackSelectionHost trackSelectionHost, byte variant) {
        this.variant = variant;
        this.playerView = trackSelectionHost;
        this.playerViewCopy = trackSelectionHost;
        this.items = new ArrayList();
    }

    private final void ignoreLabel(String str) {
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no rows at all, not even the header; three items give four rows.
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        // Both branches are identical, and variant-specific binding happens in bindItem.
        switch (this.variant) {
            case 1:
                bindItem((TrackSelectionViewHolder) viewHolderBase, position);
                return;
            default:
                bindItem((TrackSelectionViewHolder) viewHolderBase, position);
                return;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.playerViewCopy.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
        return new TrackSelectionViewHolder(inflate);
    }

    /**
     * True as soon as any item's track id is a key of selection.v; an empty list gives false.
     */
    public boolean hasSelectedTrack(SelectedTracks selection) {
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            TrackId trackId = ((IndexedItemRef) this.items.get(i2)).item.b;
            if (selection.v.containsKey(trackId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list must be a TrackItemList, and only its first c0 entries are scanned. The icon and
     * its description are taken from h1 and j1 when an entry's e[index] is set, and from i1 and k1
     * otherwise. The host's icon is updated before the items are replaced.
     */
    public void setItems(List list) {
        TrackSelectionHost trackSelectionHost = this.playerView;
        ImageView imageView = trackSelectionHost.F0;
        boolean anySelected = false;
        int i = 0;
        while (true) {
            if (i >= ((TrackItemList) list).c0) {
                break;
            }
            IndexedItemRef indexedItemRef = (IndexedItemRef) ((TrackItemList) list).get(i);
            TrackGroupState trackGroup = indexedItemRef.item;
            int i2 = indexedItemRef.index;
            if (trackGroup.e[i2]) {
                anySelected = true;
                break;
            }
            i++;
        }
        if (imageView != null) {
            imageView.setImageDrawable(anySelected ? trackSelectionHost.h1 : trackSelectionHost.i1);
            imageView.setContentDescription(anySelected ? trackSelectionHost.j1 : trackSelectionHost.k1);
        }
        this.items = list;
    }

    /**
     * For variant 1, item rows get their check visibility set a second time, from e[index] alone.
     * This overrides the result in bindOptionRow, which also requires an entry in the selection
     * map. The header row keeps its earlier binding.
     */
    public void bindItem(TrackSelectionViewHolder trackSelectionViewHolder, int positionEdge) {
        switch (this.variant) {
            case 1:
                bindOptionRow(trackSelectionViewHolder, positionEdge);
                int visibility = 1;
                if (positionEdge > 0) {
                    IndexedItemRef indexedItemRef = (IndexedItemRef) this.items.get(positionEdge - 1);
                    View view = trackSelectionViewHolder.checkView;
                    TrackGroupState trackGroup = indexedItemRef.item;
                    int i = indexedItemRef.index;
                    if (!trackGroup.e[i]) {
                        visibility = 0;
                    }
                    view.setVisibility(visibility != 0 ? 0 : 4);
                    return;
                }
                return;
            default:
                bindOptionRow(trackSelectionViewHolder, positionEdge);
        }
    }

    /**
     * Nothing is bound when the host's p1 is null.
     */
    public final void bindOptionRow(TrackSelectionViewHolder trackSelectionViewHolder, int i) {
        boolean isSelected;
        TrackSelectionOptions trackSelection = this.playerViewCopy.p1;
        if (trackSelection == null) {
            return;
        }
        int visible = 1;
        int invisible = 4;
        if (i == 0) {
            switch (this.variant) {
                case 0:
                    trackSelectionViewHolder.textView.setText(R.string.exo_track_selection_auto);
                    TrackSelectionOptions trackSelection2 = this.playerView.p1;
                    trackSelection2.getClass();
                    // "Auto" is checked only when no item's track id appears in the current
                    // selection's v map.
                    isSelected = !hasSelectedTrack(((PlayerSnapshot) trackSelection2).t());
                    trackSelectionViewHolder.checkView.setVisibility(isSelected ? 0 : invisible);
                    trackSelectionViewHolder.a.setOnClickListener(new TrackClickListener(this, (byte) 1));
                    return;
                default:
                    trackSelectionViewHolder.textView.setText(R.string.exo_track_selection_none);
                    // "None" stays checked unless some item has its e[index] set. For example,
                    // items with flags false and true leave its check invisible.
                    int i2 = 0;
                    while (true) {
                        if (i2 >= this.items.size()) {
                            break;
                        }
                        IndexedItemRef itemRef = (IndexedItemRef) this.items.get(i2);
                        TrackGroupState trackGroup = itemRef.item;
                        int i3 = itemRef.index;
                        if (trackGroup.e[i3]) {
                            visible = 0;
                            break;
                        }
                        i2++;
                    }
                    trackSelectionViewHolder.checkView.setVisibility(visible != 0 ? 0 : invisible);
                    trackSelectionViewHolder.a.setOnClickListener(new TrackClickListener(this, (byte) 3));
                    return;
            }
        }
        // An item row is checked only when its track id has an entry in the selection and its own
        // e[index] is set. Both outcomes attach the same kind of click listener.
        IndexedItemRef optionRef = (IndexedItemRef) this.items.get(i - 1);
        TrackId trackId = optionRef.item.b;
        if (((PlayerSnapshot) trackSelection).t().v.get(trackId) != null) {
            TrackGroupState trackGroup2 = optionRef.item;
            int i4 = optionRef.index;
            if (trackGroup2.e[i4]) {
                isSelected = true;
                trackSelectionViewHolder.textView.setText(optionRef.label);
                trackSelectionViewHolder.checkView.setVisibility(isSelected ? 0 : invisible);
                trackSelectionViewHolder.a.setOnClickListener(new TrackOptionClickListener(this, trackSelection, trackId, optionRef));
                return;
            }
        }
        isSelected = false;
        trackSelectionViewHolder.textView.setText(optionRef.label);
        trackSelectionViewHolder.checkView.setVisibility(isSelected ? 0 : invisible);
        trackSelectionViewHolder.a.setOnClickListener(new TrackOptionClickListener(this, trackSelection, trackId, optionRef));
    }
}
