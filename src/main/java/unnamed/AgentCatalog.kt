package unnamed

/**
 * The agents the AI agents page lists (AiConnectorsSection reads [agents]). No file, resource or core call names
 * any agent, so the list is empty and the page shows its connector text alone.
 */
object AgentCatalog {
    @JvmField
    val agents: List<AgentInfo> = emptyList()
}
