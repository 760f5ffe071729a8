package unnamed;

import kotlin.reflect.KProperty0;

/**
 * A property read with no argument (ReflectiveProperty: invoke() is get()): Kotlin's KProperty0,
 * whose reflected form is itself.
 */
public interface ReadableProperty extends KProperty0, CallableRef {
}
