package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PendingEntry {
    public ScopeUpdateScope owner;
    public ArrayList items;
    public Object value;
}
