package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.refuse;

/**
 * Routes of the app's merchant rates, mobile data, VIP cards, wallet.
 * Seed: seed-merchantvip.json (card and data-pack catalogue; what each merchant record lacks: rates, wallet, bills, orders).
 * Orders live in the merchant record under "vipOrders": order_status "0" unpaid, "1" paid, "4" cancelled. Payment is a plain
 * stand-in: the pay page (/gateway/pay) takes no payment, so an order stays unpaid.
 */
final class MerchantVipRoutes {
    private MerchantVipRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
        JsonObject seed;
        try (var in = new InputStreamReader(MerchantVipRoutes.class.getResourceAsStream("seed-merchantvip.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed-merchantvip.json: " + e, e);
        }
        JsonArray cards = seed.getAsJsonArray("vipCards"), packs = seed.getAsJsonArray("dataPacks");
        JsonObject defaults = seed.getAsJsonObject("merchantDefaults"), own = seed.getAsJsonObject("merchants");
        for (JsonElement e : s.state.merchants) {
            JsonObject m = e.getAsJsonObject();
            JsonObject mine = own.getAsJsonObject(State.str(m, "merchant_no"));
            for (var d : defaults.entrySet())
                if (!m.has(d.getKey()))
                    m.add(d.getKey(), (mine != null && mine.has(d.getKey()) ? mine.get(d.getKey()) : d.getValue()).deepCopy());
            for (JsonElement o : m.getAsJsonArray("vipOrders")) {
                JsonObject order = o.getAsJsonObject();
                JsonObject card = State.first(cards, "id", State.str(order, "card_id"));
                if ("1".equals(State.str(order, "order_status")) && !order.has("pay_time") && card != null) {
                    order.addProperty("create_time", State.now());
                    order.addProperty("pay_time", State.now());
                    order.addProperty("begin_time", LocalDate.now().toString());
                    order.addProperty("expiry_date", LocalDate.now().plusDays(Long.parseLong(State.str(card, "days"))).toString());
                }
            }
        }

        // my rates (MerchantRateFragment posts the agent route with merchantId ""): a merchant gets its own; an agent's
        // request goes to the route registered before this one
        StubServer.Route agentMerFee = app.get("/agent/merFee");
        app.put("/agent/merFee", c -> {
            JsonObject u = c.user();
            if (s.state.isAgent(u)) {
                if (agentMerFee == null) throw refuse("商户不存在");
                return agentMerFee.answer(c);
            }
            return u.get("rates");
        });

        // VIP cards
        app.put("/Vip/list", c -> {
            c.user();
            JsonObject o = new JsonObject();
            JsonArray tab = new JsonArray();
            for (JsonElement e : cards) tab.add(banner(e.getAsJsonObject()));
            o.add("tab", tab);
            o.add("list", cards.deepCopy());
            return o;
        });
        app.put("/Vip/cards", c -> {
            JsonObject m = c.merchant();
            JsonArray held = new JsonArray(), unpaid = new JsonArray();
            BigDecimal discount = BigDecimal.ZERO;
            String today = LocalDate.now().toString();
            for (JsonObject order : orders(m)) {
                if (!"2".equals(State.str(order, "order_type"))) continue;
                JsonObject b = banner(State.first(cards, "id", State.str(order, "card_id")));
                b.add("order_no", order.get("order_no"));
                b.add("order_amount", order.get("order_amount"));
                b.add("pay_type", order.get("pay_type"));
                String status = State.str(order, "order_status");
                if ("1".equals(status) && State.str(order, "expiry_date").compareTo(today) >= 0) {
                    b.add("begin_time", order.get("begin_time"));
                    b.add("end_time", order.get("expiry_date"));
                    b.addProperty("total_discount", State.str(order, "discount").isEmpty() ? "0.00" : State.str(order, "discount"));
                    discount = discount.add(new BigDecimal(b.get("total_discount").getAsString()));
                    held.add(b);
                } else if ("0".equals(status)) unpaid.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("discount_pack", held);
            o.addProperty("total_discount", discount.setScale(2).toPlainString());
            o.add("unpaid_order", unpaid);
            return o;
        });
        app.put("/Vip/buy", c -> {
            JsonObject m = c.merchant();
            JsonObject card = State.first(cards, "id", c.need("id", "请选择优惠包"));
            if (card == null) throw refuse("优惠包不存在");
            return newOrder(c, m, "2", card, State.str(card, "name"), State.str(card, "price"), State.str(card, "rate"));
        });
        // a merchant's own packs; an agent's request (a merchant's detail) goes to the route registered before this one
        StubServer.Route agentDataPacks = app.get("/DataPack/list");
        app.put("/DataPack/list", c -> {
            if (agentDataPacks != null && s.state.isAgent(c.user())) return agentDataPacks.answer(c);
            JsonObject m = c.merchant();
            Set<String> modes = new HashSet<>(); // the packs for the merchant's terminals' networks
            for (JsonObject t : State.where(s.state.terminals, "merchant_no", State.str(m, "merchant_no"))) modes.add(State.str(t, "mobileDataType"));
            JsonArray list = new JsonArray();
            for (JsonElement e : packs) if (modes.contains(State.str(e.getAsJsonObject(), "communication_mode"))) list.add(e.deepCopy());
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("end_time", State.str(m, "expiry_date"));
            return o;
        });
        app.put("/DataPack/buy", c -> {
            JsonObject m = c.merchant();
            JsonObject pack = State.first(packs, "id", c.need("id", "请选择流量包"));
            if (pack == null) throw refuse("流量包不存在");
            return newOrder(c, m, "1", pack, State.str(pack, "name"), State.str(pack, "price"), "");
        });
        app.put("/Vip/continueBuy", c -> {
            JsonObject order = order(c, c.merchant());
            if (!"0".equals(State.str(order, "order_status"))) throw refuse("订单状态已变更，无法支付");
            order.addProperty("pay_type", c.str("type"));
            order.addProperty("update_time", State.now());
            return payAnswer(c, order);
        });
        app.put("/Vip/queryOrder", c -> order(c, c.merchant()));
        app.put("/Vip/cancel", c -> {
            JsonObject order = order(c, c.merchant());
            if (!"0".equals(State.str(order, "order_status"))) throw refuse("该订单不可取消");
            order.addProperty("order_status", "4");
            order.addProperty("order_status_name", "已取消");
            order.addProperty("update_time", State.now());
            return List.of();
        });
        StubServer.Route agentOrders = app.get("/Vip/orders");
        app.put("/Vip/orders", c -> {
            if (agentOrders != null && s.state.isAgent(c.user())) return agentOrders.answer(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders(c.merchant()))
                if ((c.str("type").isEmpty() || c.str("type").equals(State.str(order, "order_type")))
                        && (c.str("status").isEmpty() || c.str("status").equals(State.str(order, "order_status")))
                        && (c.str("id").isEmpty() || c.str("id").equals(State.str(order, "order_no"))))
                    list.add(order);
            Collections.reverse(list); // newest first
            return StubServer.page(c, list);
        });
        // the pay page H5WebActivity opens: the payment stand-in, which takes no payment (the order stays unpaid)
        app.put("/pay", c -> {
            throw refuse("支付服务不可用，订单未支付");
        });

        // wallet (amounts kept in fen, answered in yuan)
        app.put("/wallet/balance", c -> {
            JsonObject m = c.merchant(), w = m.getAsJsonObject("wallet");
            JsonObject balance = new JsonObject(), card = new JsonObject(), o = new JsonObject();
            balance.addProperty("total", yuan(w.get("total").getAsLong()));
            balance.addProperty("free", yuan(w.get("free").getAsLong()));
            balance.addProperty("balanceFrozen", yuan(w.get("frozen").getAsLong()));
            String no = State.str(m, "bank_card_no");
            card.addProperty("bank_name", State.str(m, "bank_name"));
            card.addProperty("card_no_suffix", no.substring(Math.max(0, no.length() - 4)));
            o.add("balance", balance);
            o.add("card", card);
            return o;
        });
        app.put("/wallet/cashOut", c -> {
            JsonObject m = c.merchant(), w = m.getAsJsonObject("wallet");
            if (State.str(m, "payPwd").isEmpty()) throw refuse("请先设置支付密码");
            if (!State.str(m, "payPwd").equalsIgnoreCase(c.str("password"))) throw refuse("支付密码错误");
            long amount = StubServer.parse(c.str("amount"), 0);
            if (amount <= 0) throw refuse("无效的金额");
            if (amount > w.get("free").getAsLong()) throw refuse("金额超过可提现金额");
            w.addProperty("free", w.get("free").getAsLong() - amount);
            w.addProperty("total", w.get("total").getAsLong() - amount);
            JsonObject bill = new JsonObject();
            bill.addProperty("trade_id", "C" + System.currentTimeMillis());
            bill.addProperty("type", "O");
            bill.addProperty("amount", yuan(amount));
            bill.addProperty("time", State.now());
            bill.addProperty("pay_type", "提现");
            bill.addProperty("exp", "0.00");
            bill.addProperty("status", "处理中");
            m.getAsJsonArray("walletBills").add(bill);
            return List.of();
        });
        app.put("/wallet/records", c -> {
            String type = Map.of("1", "I", "2", "O").getOrDefault(c.str("type"), "");
            String start = c.str("start_time").replace("-", ""), end = c.str("end_time").replace("-", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.merchant().getAsJsonArray("walletBills")) {
                JsonObject b = e.getAsJsonObject();
                String day = State.str(b, "time").substring(0, 10).replace("-", "");
                if ((type.isEmpty() || type.equals(State.str(b, "type"))) && (start.isEmpty() || day.compareTo(start) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0))
                    list.add(StubServer.pick(b, "trade_id", "type", "amount", "time"));
            }
            Collections.reverse(list);
            return StubServer.page(c, list);
        });
        app.put("/wallet/recordDetail", c -> detail(c, "I"));
        app.put("/wallet/cashRecordDetail", c -> detail(c, "O"));
    }

    private static List<JsonObject> orders(JsonObject merchant) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : merchant.getAsJsonArray("vipOrders")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject order(StubServer.Call c, JsonObject merchant) {
        String no = c.need("order_no", "订单号不能为空");
        for (JsonObject order : orders(merchant)) if (no.equals(State.str(order, "order_no"))) return order;
        throw refuse("订单不存在");
    }

    /** A card as the banner shows it (BannerCardBean keys). */
    private static JsonObject banner(JsonObject card) {
        JsonObject b = StubServer.pick(card, "id", "name", "interval", "rate", "level", "description");
        b.addProperty("interval_name", State.str(card, "interval"));
        b.addProperty("amount", State.str(card, "price"));
        return b;
    }

    /** A new unpaid order (order_type "1" data pack, "2" VIP card) paid the way type says: "2" Alipay (pay page), "1" on the POS. */
    private static JsonObject newOrder(StubServer.Call c, JsonObject m, String orderType, JsonObject item, String name, String amount, String rate) {
        String payType = c.need("type", "请选择支付方式");
        JsonObject order = new JsonObject();
        order.addProperty("order_no", (orderType.equals("1") ? "D" : "V") + System.currentTimeMillis() + m.getAsJsonArray("vipOrders").size());
        order.addProperty("order_type", orderType);
        order.addProperty("card_id", State.str(item, "id"));
        order.addProperty("pay_type", payType);
        order.addProperty("order_status", "0");
        order.addProperty("order_status_name", "待支付");
        order.addProperty("name", name);
        order.addProperty("order_amount", amount);
        order.addProperty("rate", rate);
        order.addProperty("create_time", State.now());
        order.addProperty("update_time", State.now());
        m.getAsJsonArray("vipOrders").add(order);
        return payAnswer(c, order);
    }

    /** {pay_url, order_no}: a pay page on this server for Alipay, none for the POS. */
    private static JsonObject payAnswer(StubServer.Call c, JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("pay_url", "2".equals(State.str(order, "pay_type"))
                ? "http://" + c.headers.getFirst("Host") + "/gateway/pay?order_no=" + State.str(order, "order_no") : "");
        o.add("order_no", order.get("order_no"));
        return o;
    }

    private static JsonObject detail(StubServer.Call c, String type) {
        String id = c.need("trade_id", "记录不存在");
        for (JsonElement e : c.merchant().getAsJsonArray("walletBills")) {
            JsonObject b = e.getAsJsonObject();
            if (id.equals(State.str(b, "trade_id")) && type.equals(State.str(b, "type"))) {
                JsonObject o = StubServer.pick(b, "amount", "exp", "terminal_no", "product_type", "pay_type", "ref_no", "status");
                o.add("id", b.get("trade_id"));
                o.add("date_time", b.get("time"));
                return o;
            }
        }
        throw refuse("记录不存在");
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
