@file:JvmName("ScrollContainer")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A dialog's text entry in a scrolling column (ContentSlot's other kind, under a permission request's text): the
 * text typed is kept here and each change goes to [onText], the caller's action, and to [onChange], which keeps
 * it in the caller's state (MutableStateLambda 24).
 */
@Composable
fun show(onText: Function1<Any?, Any?>, onChange: Function1<Any?, Any?>) {
    var text by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onChange.invoke(it)
                onText.invoke(it)
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
