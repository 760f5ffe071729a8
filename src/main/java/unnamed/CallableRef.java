package unnamed;

import kotlin.reflect.KProperty;

/**
 * The reflected form of a property reference (ReflectiveProperty.getReflected): Kotlin's KProperty.
 */
public interface CallableRef extends KProperty {
}
