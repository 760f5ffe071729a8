package unnamed;

import androidx.compose.ui.Modifier;

/** A node that hands its work on to a chain of delegates (the first is delegate, the rest follow through child). */
public abstract class AggregateNode extends Modifier.Node {
    public Modifier.Node delegate;
}
