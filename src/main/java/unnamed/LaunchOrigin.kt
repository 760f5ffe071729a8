package unnamed

/** How MainActivity came to be created; the launch trace is named after it. */
enum class LaunchOrigin {
    ColdProcessStart,
}
