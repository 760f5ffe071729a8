package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The profile sheet's pages (ProfileComposables2.ProfileSheet, inside its bottom sheet), animated as the page
 * state changes; each page is its compiled content, ChatsTabContent: the profile itself, the add-to-groups page
 * and the make-admin page. On either group page, its dismiss goes back to the profile unless a change is being
 * sent, its retry reads the groups' details again (AppStateAction), and its confirmation runs the sheet's action
 * for the profile shown (ProfileSheetAction: addProfileToGroups, makeProfileAdmin), which returns to the profile
 * once done. The profile's content is a composable lambda literal of ProfileSheet, a ComposableLambda.
 */
@Composable
fun ProfileSheetPages(
    profileContent: @Composable () -> Unit,
    isAddingToGroups: MutableState<Boolean>,
    isMakingAdmin: MutableState<Boolean>,
    page: MutableState<ProfileSheetPage>,
    resolvedId: MutableState<String?>,
    addableGroups: AddableGroupsState,
    promotableGroups: AddableGroupsState,
    viewModel: AccountViewModel,
    title: String,
) {
    val content =
        ChatsTabContent(
            profileContent as Any as ComposableLambda, isAddingToGroups, page, resolvedId, isMakingAdmin,
            addableGroups, promotableGroups, viewModel as AccountRepository, title,
        )
    AnimatedContent(targetState = page.value, label = "profile-sheet-page") { target ->
        content.invoke(this, target, currentComposer, 0)
    }
}
