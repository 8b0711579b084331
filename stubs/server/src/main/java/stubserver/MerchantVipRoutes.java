package stubserver;

import java.util.Map;

/** Routes of the app's merchant rates, mobile data, VIP cards, wallet (issue 10). */
final class MerchantVipRoutes {
    private MerchantVipRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
    }
}
