package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import dev.ipf.whitenoise.android.R

/**
 * The app's loading indicator: its mark (ic_wn_mark) turning once a second, tinted with the given
 * packed colour or, when none is given, the content colour. Shown while the account list loads
 * (AccountSettingsUi, through uf8.p) and while a profile banner loads (ProfileComposables2).
 */
@Composable
fun WhiteNoiseLogoSpinner(
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    contentDescription: String? = null,
) {
    val transition = rememberInfiniteTransition(label = "logo-spinner")
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
        label = "logo-spinner-angle",
    )
    val tint = Color(color.toULong())
    Icon(
        painter = painterResource(R.drawable.ic_wn_mark),
        contentDescription = contentDescription,
        modifier = modifier.rotate(angle),
        tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
    )
}
