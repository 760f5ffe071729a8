/*
 * Contract for associating a class with an ObjectEncoder; register returns a ConverterRegistry, so
 * calls can be chained.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public interface ConverterRegistry {
    ConverterRegistry register(Class type, ObjectEncoder converter);
}
