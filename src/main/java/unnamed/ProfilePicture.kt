package unnamed

/** The profile edit form's images: the picture's and the banner's URLs (ProfileSaveJob sets it after a load). */
data class ProfilePicture(val picture: String, val banner: String)
