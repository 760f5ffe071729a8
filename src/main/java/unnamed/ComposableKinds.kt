package unnamed

/**
 * R8's short names of two merged composable-lambda classes (ChatMessageUtils' entry styles): `bp1` is the first
 * commit's GroupDialogContent (kinds 18-20: the image URL field's placeholder, the search field's label and hint).
 */
fun bp1(kind: Byte): GroupDialogContent = GroupDialogContent(kind)

/** `cp1` is the first commit's ActionLabelContent (kind 8: the cancel label, the same body as its kinds 4 and 7). */
fun cp1(kind: Byte): ActionLabelContent = ActionLabelContent(kind)
