package unnamed;

import java.util.List;

/**
 * A lazy layout's item measurables (DonateTokens.createLazyItem, foundation's lazy measured-item
 * copy): the measurables that the item at an index composes to.
 */
public interface BoxedProvider {
    List get(int index);
}
