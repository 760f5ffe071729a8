package unnamed

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* material3's ListItemDefaults.colors with the container colour alone (packed, for Java), the others the theme's. */
@Composable
@JvmName("listItemColors")
fun listItemColors(containerColor: Long): ListItemColors = ListItemDefaults.colors(containerColor = Color(containerColor.toULong()))
