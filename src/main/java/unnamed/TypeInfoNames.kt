package unnamed

import kotlin.reflect.KClass

/**
 * How a Kotlin class is made for a Java class (TypeInfoProvider is the one kind, Kotlin's reflection factory in the
 * app's shape): by the class, by the class with options, and by a holder of the class with options.
 */
interface TypeFactory {
    fun kotlinClassFor(type: Class<*>): KotlinClass
    fun kotlinClassWith(type: Class<*>, options: TypeOptions?): KotlinClass
    fun kotlinClassOfType(holder: ClassHolder, options: TypeOptions?): KotlinClass
}

/** A Java class's Kotlin class (Arrangement2.create makes it). */
class KotlinClass(@JvmField val kClass: KClass<*>)

/** What holds the Java class a Kotlin class is asked for (TypeInfoProvider.kotlinClassOfType reads javaClass). */
class ClassHolder(@JvmField val javaClass: Class<*>)

/** The options of a Kotlin class's lookup, which TypeInfoProvider ignores. */
interface TypeOptions
