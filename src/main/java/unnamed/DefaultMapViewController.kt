package unnamed

/** The controller that osmdroid's map view makes for itself (LocationFetcher's `setCenter`). */
typealias DefaultMapViewController = org.osmdroid.views.MapController
