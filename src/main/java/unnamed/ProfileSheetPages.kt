package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * The profile sheet's pages (ProfileComposables2.ProfileSheet, inside its bottom sheet), animated as the page
 * state changes, as its compiled content (ChatsTabContent) lays them out: the profile itself, the add-to-groups
 * page and the make-admin page. On either group page, its dismiss goes back to the profile unless a change is
 * being sent, its retry reads the groups' details again (the group store), and its confirmation runs the sheet's action for the profile
 * shown (ProfileSheetAction: addProfileToGroups, makeProfileAdmin), which returns to the profile once done.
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
    AnimatedContent(targetState = page.value, label = "profile-sheet-page") { target ->
        when (target) {
            ProfileMode.PROFILE -> profileContent()
            ProfileMode.ADD_TO_GROUPS -> {
                val addToGroups = remember(viewModel, resolvedId, isAddingToGroups, page) {
                    ProfileSheetAction(viewModel, resolvedId, isAddingToGroups, page, 0.toByte())
                }
                AddToGroupsSheet(
                    viewModel,
                    title,
                    addableGroups,
                    isAddingToGroups.value,
                    { if (!isAddingToGroups.value) page.value = ProfileMode.PROFILE },
                    { viewModel.groupStore?.reload() },
                    { groups -> addToGroups.invoke(groups) },
                )
            }
            ProfileMode.MAKE_ADMIN -> {
                val makeAdmin = remember(viewModel, resolvedId, isMakingAdmin, page) {
                    ProfileSheetAction(viewModel, resolvedId, isMakingAdmin, page, 1.toByte())
                }
                MakeAdminSheet(
                    viewModel,
                    title,
                    promotableGroups,
                    isMakingAdmin.value,
                    { if (!isMakingAdmin.value) page.value = ProfileMode.PROFILE },
                    { viewModel.groupStore?.reload() },
                    { group -> makeAdmin.invoke(group) },
                )
            }
        }
    }
}
