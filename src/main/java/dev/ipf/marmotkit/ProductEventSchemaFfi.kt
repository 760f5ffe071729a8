/*
 * Describes an event by name, a ProductEventModeFfi and its property schemas.
 */
package dev.ipf.marmotkit

data class ProductEventSchemaFfi (
    var `name`: kotlin.String, 
    var `mode`: ProductEventModeFfi, 
    var `properties`: List<ProductPropertySchemaFfi>
) {
    companion object
}
