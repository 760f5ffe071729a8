package unnamed

/**
 * A shared location: latitude and longitude in degrees, the parts that the maps link
 * (ActionLambda case 22, BackgroundWorkCoroutine2's location message) puts into its query, and the place's name
 * where it has one (none for a map's centre, DispatchingCallback 1).
 */
data class GeoPoint(val latitude: Double, val longitude: Double, val label: String? = null)
