package unnamed

/** The profile edit form's images: the picture's and the banner's URLs (ProfileSaveJob sets it after a load). */
data class ProfilePicture(val picture: String, val banner: String) {
    /**
     * The form after an upload (ProfileImageUploader2): the uploaded image's URL in its place, when the
     * account that uploaded is still the current one; else the form as it is.
     */
    fun withUpload(kind: ProfileImageKind, url: String, accountId: String?, currentAccountId: String?): ProfilePicture =
        if (accountId != currentAccountId) this
        else when (kind) {
            ProfileImageKind.IMAGE -> copy(picture = url)
            ProfileImageKind.BANNER -> copy(banner = url)
        }
}
