package unnamed

/** The holder of the camera service (ActionLambda case 27 unregisters a callback from its `cameraManager`). */
typealias CameraHolder = CameraManagerHolder
