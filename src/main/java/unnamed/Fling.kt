package unnamed

// Runs the first handler, consumes what is left, then passes the rest to the second handler.
public suspend fun dispatchFling(repository: TimestampRepository, currentValue: Long): FlingVelocity {
  val velocity = currentValue
  val preConsumed = repository.flingHandler.postFling(velocity)
  val timestamp = FlingVelocity.subtract(velocity, preConsumed.packedValue)
  val remaining = repository.consume(timestamp).packedValue
  val acceptedOffset = FlingVelocity.subtract(timestamp, remaining)
  val postConsumed = repository.flingHandler.preFling(acceptedOffset, remaining)
  // Per component: 100 in, handler takes 20, 30 left, 10 taken after, returns 100 − (30 − 10) =
  // 80.
  return FlingVelocity(FlingVelocity.subtract(velocity, FlingVelocity.subtract(remaining, postConsumed.packedValue)))
}
