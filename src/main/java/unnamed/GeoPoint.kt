package unnamed

/**
 * A shared location: latitude and longitude in degrees, the parts that the maps link
 * (ActionLambda case 22, BackgroundWorkCoroutine2's location message) puts into its query.
 */
data class GeoPoint(val latitude: Double, val longitude: Double)
