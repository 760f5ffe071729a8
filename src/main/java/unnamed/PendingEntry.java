package unnamed;

import java.util.ArrayList;

public final class PendingEntry {
    public uo7 owner;
    public ArrayList items;
    public Object value;
}
