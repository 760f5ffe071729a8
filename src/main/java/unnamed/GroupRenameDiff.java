package unnamed;

public final class GroupRenameDiff {
  public final String oldName;
  public final String newName;

  public GroupRenameDiff(String oldName, String newName) {
    this.oldName = oldName;
    this.newName = newName;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) return true;
    if (!(that instanceof GroupRenameDiff)) return false;

    GroupRenameDiff other = (GroupRenameDiff) that;
    return oldName.equals(other.oldName) && newName.equals(other.newName);
  }

  @Override
  public final int hashCode() {
    int hash = oldName.hashCode();
    return (hash * 31) + newName.hashCode();
  }

  @Override
  public final String toString() {
    return StringConcat.concat("GroupRenameDiffNames(oldName=", this.oldName, ", newName=", this.newName, ")");
  }
}
