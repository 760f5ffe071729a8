package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/** A profile picture's load (ProfileComposables2: the viewer's banner): the bitmap once there, and whether loading ended. */
data class ProfilePictureState(val bitmap: ImageBitmap?, val isFinished: Boolean)
