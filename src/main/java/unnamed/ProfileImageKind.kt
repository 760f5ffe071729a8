package unnamed

/** Which of the profile's two images an upload is for (ProfileImageUploader2): the picture or the banner. */
enum class ProfileImageKind { IMAGE, BANNER }
