/*
 * Four named modes for loading conversations; no behavior is attached here.
 */
package unnamed;

public enum ConversationLoadMode {
   FULL_LOCAL_SNAPSHOT,
   INTERACTIVE_LOCAL_ROWS,
   TARGET_CONVERSATION_FIRST,
   STARTUP_RESTORATION;
}
