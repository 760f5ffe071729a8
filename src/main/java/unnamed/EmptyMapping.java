package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** No source texts and no runs (MessengerIpcClient.build's first digest, of the text and its ranges alone). */
public final class EmptyMapping extends AbstractMap {
    public static final EmptyMapping INSTANCE = new EmptyMapping();

    private EmptyMapping() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
