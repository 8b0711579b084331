package stubserver;

import java.util.Map;

/** Routes of the app's merchant onboarding, profile, bank cards, trades, devices (issue 9). */
final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
    }
}
