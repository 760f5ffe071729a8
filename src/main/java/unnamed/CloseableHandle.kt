/*
 * Adds a close() call to Compose's keyboard controller that hands on to the controller's show().
 */
package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController


fun SoftwareKeyboardController.close() = show()
