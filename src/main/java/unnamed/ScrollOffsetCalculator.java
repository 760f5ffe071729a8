package unnamed;

import java.util.ArrayList;

public final class ScrollOffsetCalculator {
    public final m84 repository;
    public final nz6 selectedKey;
    public final jz6 scrollPosition;
    public final il8 indexByKey;

    public ScrollOffsetCalculator(m84 repository) {
        repository.getClass();
        this.repository = repository;
        this.selectedKey = mca.a0(null);
        this.scrollPosition = new jz6(0.0F);
        this.indexByKey = new il8();
    }

    /**
     * Converts scrollPosition into an item offset from the selected key, clamped so that index
     * plus offset stays within the list. For example, at index 2 of 5 items the result lies in
     * -2..2. Returns 0 when there is no key, no positive stored value, or the key is not in the
     * list.
     */
    public final int computeSelectedIndexOffset(ArrayList list) {
        String key = (String) selectedKey.getValue();
        if (key != null) {
            Integer stored = (Integer) indexByKey.get(key);
            int intValue;
            if (stored != null) {
                intValue = stored;
            } else {
                intValue = 0;
            }
            int index = list.indexOf(key);
            if (intValue > 0 && index >= 0) {
                return zl7.C(gj5.o0(scrollPosition.g() / intValue), -index, list.size() - 1 - index);
            }
        }
        return 0;
    }
}
