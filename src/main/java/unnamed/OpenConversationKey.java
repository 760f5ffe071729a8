/*
 * Value key for an open conversation, made of a required group id and an optional read-through
 * message id. The constructor rejects a null group id with NullPointerException but accepts a null
 * message id. equals, hashCode and toString all cover both fields, so two keys match only when
 * both strings are equal or both message ids are null.
 */
package unnamed;

import java.util.Objects;

public final class OpenConversationKey {

  public final String groupIdHex;
  public final String readThroughMessageIdHex;

  public OpenConversationKey(String groupIdHex, String readThroughMessageIdHex) {
    Objects.requireNonNull(groupIdHex);
    this.groupIdHex = groupIdHex;
    this.readThroughMessageIdHex = readThroughMessageIdHex;
  }

  public String getGroupIdHex() {
    return groupIdHex;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenConversationKey)) return false;
    OpenConversationKey that = (OpenConversationKey) o;
    if (!UiUtils.equalsNullSafe(groupIdHex, that.groupIdHex)) return false;
    if (!UiUtils.equalsNullSafe(readThroughMessageIdHex, that.readThroughMessageIdHex))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = groupIdHex.hashCode();
    // A null message id adds 0, so such a key hashes to groupIdHex.hashCode() * 31.
    result = 31 * result + (readThroughMessageIdHex == null ? 0 : readThroughMessageIdHex.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return StringFormatter.format("OpenConversation(groupIdHex=", groupIdHex, ", readThroughMessageIdHex=", readThroughMessageIdHex, ")");
  }
}
