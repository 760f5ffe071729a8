package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The group image search's result grid (ScopedAction 9 builds one cell per result, ListItemContent's image search
 * kind): a result's picture, its thumbnail (or the image itself without one) loaded with the sheet's image loader,
 * the same suspend loader the sheet's preview uses. The result whose image is the sheet's image address is framed;
 * a tap makes its image the address (the sheet's address field, which its preview and Apply read) and hands the
 * address to the sheet's onResult.
 */
object ImageSearchCells {
    @JvmStatic
    @Composable
    fun resultCell(
        result: ImageSearchResult,
        selectedUrl: String,
        load: Function2<Any?, Continuation<Any?>, Any?>,
        onResult: (String) -> Unit,
        urlState: MutableState<Any?>,
    ) {
        val source = result.thumbnailUrl?.takeIf { it.isNotBlank() } ?: result.imageUrl
        val image by produceState<ImageBitmap?>(null, source, load) {
            value = suspendCoroutineUninterceptedOrReturn<Any?> { c -> load.invoke(source, c) } as ImageBitmap?
        }
        val shape = RoundedCornerShape(8.dp)
        val selected = result.imageUrl == selectedUrl
        var modifier = Modifier.aspectRatio(1f).clip(shape).background(MaterialTheme.colorScheme.surfaceVariant)
        if (selected) modifier = modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape)
        Box(
            modifier.clickable {
                urlState.value = result.imageUrl
                onResult(result.imageUrl)
            },
        ) {
            image?.let { Image(it, contentDescription = result.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        }
    }
}
