package unnamed

import androidx.compose.ui.semantics.Role

/** Role, boxed from its int as compiled code holds it (Button 0 ... Carousel 8); the type itself is Role. */
object fx7 {

    @JvmStatic
    @JvmName("box")
    fun box(role: Int): Role? = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
        Role.ValuePicker, Role.Carousel)[role]
}
