package unnamed

/**
 * An AI agent that the AI agents page offers a connector for (AiConnectorsSection lists them, AgentConnectorPrompt
 * shows one): its [id], which the page's set of shown connectors holds, and its [name].
 */
class AgentInfo(@JvmField val id: String, @JvmField val name: String)

/**
 * The agents the AI agents page lists (AiConnectorsSection reads [agents]). No file, resource or core call names
 * any agent, so the list is empty and the page shows its connector text alone.
 */
object AgentCatalog {
    @JvmField
    val agents: List<AgentInfo> = emptyList()
}
