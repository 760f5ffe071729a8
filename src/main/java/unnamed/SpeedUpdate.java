package unnamed;

/**
 * What one speaking-rate sample did to SpeedEstimator's smoothed speed: taken with a shift of more
 * than 0.1, taken with a smaller shift, or rejected (too short or out of range). ChunkSeamController
 * reads it too.
 */
public enum SpeedUpdate {
    Moved,
    Accepted,
    Rejected
}
