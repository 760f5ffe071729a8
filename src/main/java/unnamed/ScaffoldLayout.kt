package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A screen with a bottom sheet (ComposableContentLambda2 is render's restart): a bar with [navigationIcon] and [title]
 * in [titleStyle], [content] below it, and [sheetContent] in the sheet that [sheetState] moves, raised by
 * [sheetElevation] dp. The slots are composable lambdas as Java hands them (their composer and changed flags). Reading chosen: nothing calls it; its arguments are the restart's, in its order.
 */
object ScaffoldLayout {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier,
        title: Function2<Composer, Int, Any?>,
        sheetContent: Function2<Composer, Int, Any?>,
        navigationIcon: Function2<Composer, Int, Any?>,
        sheetState: SheetState,
        titleStyle: TextStyle,
        sheetElevation: Float,
        content: Function2<Composer, Int, Any?>,
    ) {
        BottomSheetScaffold(
            sheetContent = { sheetContent.invoke(currentComposer, 0) },
            modifier = modifier,
            scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState),
            sheetTonalElevation = sheetElevation.dp,
            topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    navigationIcon.invoke(currentComposer, 0)
                    ProvideTextStyle(titleStyle) { title.invoke(currentComposer, 0) }
                }
            },
        ) { padding ->
            Box(Modifier.padding(padding)) { content.invoke(currentComposer, 0) }
        }
    }
}
