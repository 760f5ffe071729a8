package unnamed

/**
 * A point on the map as Kotlin callers build it (LocationFetcher's `MapPoint(latitude, longitude)`):
 * osmdroid's GeoPoint, which the controller's `setCenter` takes.
 */
typealias MapPoint = org.osmdroid.util.GeoPoint
