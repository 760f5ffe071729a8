package unnamed

/**
 * The map that LocationFetcher centres on the device location: osmdroid's map view, whose
 * `controller` is its [DefaultMapViewController].
 */
typealias MapTarget = org.osmdroid.views.MapView
