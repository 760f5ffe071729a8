package unnamed;

import java.util.List;

public final class ItemBatch {

    public List items;
    public int count;
}
