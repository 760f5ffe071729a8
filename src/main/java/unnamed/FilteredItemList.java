/*
 * Records a semantics node's configuration and collects the layout ids of its children, fetched
 * with getChildrenOf(4, …), that appear as keys in filter.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import java.util.List;

public final class FilteredItemList {
    public final SemanticsConfiguration dataSource;
    public final MutableIntSet filteredSet;

    public FilteredItemList(SemanticsNode rootNode, IntObjectMap filter) {
        this.dataSource = rootNode.config;
        List childrenList = SemanticsNode.getChildrenOf(4, rootNode);
        // Sized to the child count, since at most that many ids can be added; repeated ids
        // collapse into one entry.
        this.filteredSet = new MutableIntSet(childrenList.size());

        int childCount = childrenList.size();
        for (int index = 0; index < childCount; index++) {
            SemanticsNode currentChild = (SemanticsNode) childrenList.get(index);
            if (filter.containsKey(currentChild.layoutId)) {
                this.filteredSet.add(currentChild.layoutId);
            }
        }
    }
}
