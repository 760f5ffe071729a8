/*
 * Holds an event name with its ordered list of name-value properties.
 */
package dev.ipf.marmotkit

data class ProductEventFfi (
    var `name`: kotlin.String, 
    var `properties`: List<ProductEventPropertyFfi>
) {
    companion object
}
