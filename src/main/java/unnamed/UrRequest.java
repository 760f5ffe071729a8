package unnamed;

import java.util.List;
import java.util.Map;

/** A capture request being built, that a zoom writes its options into (ZoomControl). */
public interface UrRequest {
    /** The request with the given capture keys among those it sets. */
    SequenceStore withKeys(List<?> keys);

    /** The request with the given capture parameters set, under the given option priority. */
    SequenceStore withParameters(Map<?, ?> parameters, Object priority);
}
