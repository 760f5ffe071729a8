package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Compose animation's animate*AsState for the value classes under JVM names that Java can call (the
 * library's are mangled): the target as its packed float or long, the label and the finished
 * listener at their defaults.
 */

@Composable
fun animateDp(targetValue: Float, animationSpec: AnimationSpec<Dp>): State<Dp> =
    animateDpAsState(targetValue.dp, animationSpec)

@Composable
fun animateColor(targetValue: Long, animationSpec: AnimationSpec<Color>): State<Color> =
    animateColorAsState(Color(targetValue.toULong()), animationSpec)
