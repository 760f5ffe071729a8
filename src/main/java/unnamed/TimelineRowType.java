/*
 * Timeline row kinds: GroupSystem, AgentOperation, DebugRow and Bubble.
 */
package unnamed;

public enum TimelineRowType {
    GroupSystem,
    AgentOperation,
    DebugRow,
    Bubble;
}
