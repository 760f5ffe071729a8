/*
 * Describes one property by name, a ProductPropertyKindFfi and a list of choice strings.
 */
package dev.ipf.marmotkit

data class ProductPropertySchemaFfi (
    var `name`: kotlin.String, 
    var `kind`: ProductPropertyKindFfi, 
    var `choices`: List<kotlin.String>
) {
    companion object
}
