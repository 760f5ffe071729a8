/*
 * Builds the chat feature's dependency set in its constructor. Each repository field holds a
 * cached provider made from the shared factory function, and three ChatScope fields receive cached
 * providers as delegates. Every ComponentProvider is created with kind 2, a slot number, the
 * factory and this object, so the factory can tell which dependency to build and can reach the
 * others through the owner. Slot numbers 0 through 17 are each used exactly once across the
 * eighteen providers.
 */
package unnamed;

public final class ChatDependencies {
    /**
     * The helper passed in by the caller; it is stored as is and not used during construction.
     */
    public final MultiModeHelper owner;
    public final DependencyProvider profileRepository;

    public final DependencyProvider chatRepository;

    public final DependencyProvider settingsRepository;


    /**
     * The three ChatScope fields are created empty with mode 1 and get their provider only later
     * in the constructor, via setDelegate.
     */
    public final ChatScope pendingMessages;

    public final ChatScope activeChat;

    public final ChatScope selectedChat;

    public final DependencyProvider groupRepository;

    public final DependencyProvider relayRepository;

    public final DependencyProvider keyPackageRepository;

    public final DependencyProvider accountRepository;

    public final DependencyProvider notificationRepository;

    public final DependencyProvider mediaRepository;

    public final DependencyProvider contactRepository;

    public final DependencyProvider messageRepository;

    public final DependencyProvider searchRepository;

    public final DependencyProvider sessionRepository;

    public final DependencyProvider syncRepository;


    public final DependencyProvider startupRepository;


    /**
     * The order of steps must keep each ChatScope created before setDelegate is called on it; the
     * three scopes are constructed together up front and wired later, between the repository
     * providers.
     */
    public ChatDependencies(ComponentGraph factoryFn, MultiModeHelper owner) {

        this.owner = owner;

        // Slot 2 backs the profile repository; the field holds what SingletonProviders.cached
        // returns for the provider, not the bare provider.
        ComponentProvider profileRepositoryProvider = new ComponentProvider((byte) 2, 2, factoryFn, this);

        this.profileRepository = SingletonProviders.cached(profileRepositoryProvider);

        ComponentProvider chatRepositoryProvider = new ComponentProvider((byte) 2, 1, factoryFn, this);

        this.chatRepository = SingletonProviders.cached(chatRepositoryProvider);

        ComponentProvider settingsRepositoryProvider = new ComponentProvider((byte) 2, 4, factoryFn, this);

        this.settingsRepository = SingletonProviders.cached(settingsRepositoryProvider);

        this.pendingMessages = new ChatScope((byte) 1);

        this.activeChat = new ChatScope((byte) 1);

        this.selectedChat = new ChatScope((byte) 1);

        ComponentProvider groupRepositoryProvider = new ComponentProvider((byte) 2, 9, factoryFn, this);

        this.groupRepository = SingletonProviders.cached(groupRepositoryProvider);

        // Local aliases of the scope fields; setDelegate is a static call that takes the scope and
        // its cached provider.
        ChatScope chatScope = this.selectedChat;

        ComponentProvider selectedChatProvider = new ComponentProvider((byte) 2, 8, factoryFn, this);

        // Slot 8 backs selectedChat and slot 7 backs activeChat; pendingMessages is wired later
        // with slot 3.
        ChatScope.setDelegate(chatScope, SingletonProviders.cached(selectedChatProvider));

        ChatScope chatScope2 = this.activeChat;

        ComponentProvider activeChatProvider = new ComponentProvider((byte) 2, 7, factoryFn, this);

        ChatScope.setDelegate(chatScope2, SingletonProviders.cached(activeChatProvider));

        ComponentProvider relayRepositoryProvider = new ComponentProvider((byte) 2, 10, factoryFn, this);

        this.relayRepository = SingletonProviders.cached(relayRepositoryProvider);

        ComponentProvider keyPackageRepositoryProvider = new ComponentProvider((byte) 2, 11, factoryFn, this);

        this.keyPackageRepository = SingletonProviders.cached(keyPackageRepositoryProvider);

        ComponentProvider accountRepositoryProvider = new ComponentProvider((byte) 2, 6, factoryFn, this);

        this.accountRepository = SingletonProviders.cached(accountRepositoryProvider);

        ComponentProvider notificationRepositoryProvider = new ComponentProvider((byte) 2, 5, factoryFn, this);

        this.notificationRepository = SingletonProviders.cached(notificationRepositoryProvider);

        ChatScope chatScope3 = this.pendingMessages;

        ComponentProvider pendingMessagesProvider = new ComponentProvider((byte) 2, 3, factoryFn, this);

        ChatScope.setDelegate(chatScope3, SingletonProviders.cached(pendingMessagesProvider));

        ComponentProvider mediaRepositoryProvider = new ComponentProvider((byte) 2, 13, factoryFn, this);

        this.mediaRepository = SingletonProviders.cached(mediaRepositoryProvider);

        ComponentProvider contactRepositoryProvider = new ComponentProvider((byte) 2, 14, factoryFn, this);

        this.contactRepository = SingletonProviders.cached(contactRepositoryProvider);

        ComponentProvider messageRepositoryProvider = new ComponentProvider((byte) 2, 12, factoryFn, this);

        this.messageRepository = SingletonProviders.cached(messageRepositoryProvider);

        ComponentProvider searchRepositoryProvider = new ComponentProvider((byte) 2, 15, factoryFn, this);

        this.searchRepository = SingletonProviders.cached(searchRepositoryProvider);

        ComponentProvider sessionRepositoryProvider = new ComponentProvider((byte) 2, 17, factoryFn, this);

        this.sessionRepository = SingletonProviders.cached(sessionRepositoryProvider);

        ComponentProvider syncRepositoryProvider = new ComponentProvider((byte) 2, 16, factoryFn, this);

        this.syncRepository = SingletonProviders.cached(syncRepositoryProvider);

        // Slot 0 is created last. The slot number is the only argument that differs between
        // providers, so it alone decides what the factory gives each field.
        ComponentProvider startupRepositoryProvider = new ComponentProvider((byte) 2, 0, factoryFn, this);

        this.startupRepository = SingletonProviders.cached(startupRepositoryProvider);

    }
}
