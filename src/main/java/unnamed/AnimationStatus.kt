package unnamed

/**
 * Where an entry's progress animation stands (SuspendTask 19): left as it was ([Unchanged]) or cut off before it
 * ended ([Interrupted]); a restart turns an interrupted entry back to unchanged before it animates again.
 */
enum class AnimationStatus {
    Unchanged,
    Interrupted,
}
