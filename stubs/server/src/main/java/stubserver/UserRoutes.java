package stubserver;

import java.util.Map;

/** Routes of the app's settings, passwords, feedback (issue 5). */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
    }
}
