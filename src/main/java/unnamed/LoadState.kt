package unnamed

/** How far a list that the profile sheet offers has loaded (ProfileComposables2's ContentSheetLoadingStatus). */
enum class LoadState {
    LOADING,
    READY,
    FAILED,
}
