package unnamed;

import java.util.List;

public final class FilteredItemList {
    public final NodeConfig dataSource;
    public final ItemSet filteredSet;

    /**
     * Keeps the layoutId of each child from getChildrenOf(4, rootNode) that the filter accepts.
     * The set is sized to the child count as an upper bound.
     */
    public FilteredItemList(ContentNode rootNode, ItemFilter filter) {
        this.dataSource = rootNode.config;
        List childrenList = ContentNode.getChildrenOf(4, rootNode);
        this.filteredSet = new ItemSet(childrenList.size());

        int childCount = childrenList.size();
        for (int index = 0; index < childCount; index++) {
            ContentNode currentChild = (ContentNode) childrenList.get(index);
            if (filter.accepts(currentChild.layoutId)) {
                this.filteredSet.add(currentChild.layoutId);
            }
        }
    }
}
