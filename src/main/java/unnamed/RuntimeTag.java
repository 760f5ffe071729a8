/*
 * Annotation kept at runtime that carries one Kotlin retention value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeTag {
   kotlin.annotation.AnnotationRetention value();
}
