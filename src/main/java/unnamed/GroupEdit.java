package unnamed;

/** A chat's composer draft as GroupIdUpdater hands it to the draft coordinator (a DraftSnapshot). */
public interface GroupEdit {
}
