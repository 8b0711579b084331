package stubserver;

import java.util.Map;

/** pos: its wire format (the cipher of its EncryptUtils) and the routes of start, login, main screen and the user's screens. */
final class PosRoutes {
    static final String PREFIX = "/pos/";
    static final StubServer.Protocol PROTOCOL = StubServer.APP;

    private PosRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> pos) {
    }
}
