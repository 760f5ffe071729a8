package unnamed

/**
 * R8's short names of two merged composable-lambda classes (ChatMessageUtils' entry styles): `bp1` is the first
 * commit's GroupDialogContent (kinds 18-20: the image URL field's placeholder, the search field's label and hint).
 */
fun bp1(kind: Byte): GroupDialogContent = GroupDialogContent(kind)

/**
 * `cp1` is the first commit's ActionLabelContent (kind 8: the cancel label, the same body as its kinds 4 and 7).
 * ActionLabelContent is still out (its kind 22's ContentScope and ScopedContent are in no file), so the kind goes to
 * FolderLabelContent, which holds kind 7's body moved unchanged and shows it for every kind but 6: the same label.
 */
fun cp1(kind: Byte): FolderLabelContent = FolderLabelContent(kind)
