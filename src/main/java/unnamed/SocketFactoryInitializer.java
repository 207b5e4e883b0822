package unnamed;

/**
 * Made once when AtomSocketFactory is loaded. It sets nothing up: no connection in this app goes
 * through AtomSocketFactory.
 */
final class SocketFactoryInitializer {
}
