package stubserver;

import java.util.Map;

/** Routes of the app's agent's merchants and POS devices (issue 8). */
final class AgentMerchantRoutes {
    private AgentMerchantRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
    }
}
