package stubserver;

import java.util.Map;

/** Routes of the app's agents, devices, bank card, help, profile, identity (issue 6). */
final class AgentRoutes {
    private AgentRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
    }
}
