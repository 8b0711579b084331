package stubserver;

import java.util.Map;

/** pos: devices, bank cards, trades, businesses, merchant onboarding, identity checks, life services. */
final class PosBusinessRoutes {
    private PosBusinessRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> pos) {
    }
}
