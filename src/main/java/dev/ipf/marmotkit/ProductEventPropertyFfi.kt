/*
 * Holds one property as a name and a value, both plain strings.
 */
package dev.ipf.marmotkit

data class ProductEventPropertyFfi (
    var `name`: kotlin.String, 
    var `value`: kotlin.String
) {
    companion object
}
