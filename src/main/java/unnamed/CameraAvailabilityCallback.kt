package unnamed

/** The camera service's availability callback (ActionLambda cases 27, 28 unregister it). */
typealias CameraAvailabilityCallback = android.hardware.camera2.CameraManager.AvailabilityCallback
