package stubserver;

import java.util.Map;

/** Routes of the app's wallet, bills, profit, results, rates, sharing (issue 7). */
final class AgentBillRoutes {
    private AgentBillRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
    }
}
