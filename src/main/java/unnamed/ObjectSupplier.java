package unnamed;

import com.google.common.base.Supplier;

/**
 * Guava's Supplier under the name HandlerThreadFactory implements (Media3's codec adapter factory
 * takes its callback and queueing threads from such suppliers).
 */
public interface ObjectSupplier extends Supplier {
}
