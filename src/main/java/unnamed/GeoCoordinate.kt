package unnamed

/**
 * A device location as LocationFetcher's map centring reads it (latitude, longitude): the app's
 * [GeoPoint] under the name that file gives it.
 */
typealias GeoCoordinate = GeoPoint
