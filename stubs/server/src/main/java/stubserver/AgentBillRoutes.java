package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the app's wallet, bills, profit, results, rates, sharing.
 * Per-agent data (seed-agentbill.json, by agentId; "default" for the others) lives here, beside the agent's "wallet" in State.
 */
final class AgentBillRoutes {
    private AgentBillRoutes() {
    }

    private static final String[] RATE_KEYS = {"creditCardPay", "creditCardQuick", "debitCardPay", "debitCardQuick", "wechatPay", "aliPay"};
    private static final String[] RATE_FIELDS = {"tradeFee", "advanceFee", "advAdditionalFee", "highestAmt",
            "maxTradeFee", "minTradeFee", "maxAdvanceFee", "minAdvanceFee", "maxAdvAdditionalFee", "minAdvAdditionalFee"};

    static void register(StubServer s, Map<String, StubServer.Route> app) {
        JsonObject seed = load();
        Map<String, JsonObject> books = new HashMap<>();
        // the agent's own book (seeded entry with the defaults it lacks)
        java.util.function.Function<JsonObject, JsonObject> book = a -> books.computeIfAbsent(State.str(a, "agentId"), id -> {
            JsonObject b = seed.has(id) ? seed.getAsJsonObject(id).deepCopy() : new JsonObject();
            for (var d : seed.getAsJsonObject("default").entrySet()) if (!b.has(d.getKey())) b.add(d.getKey(), d.getValue().deepCopy());
            return b;
        });

        // wallet
        app.put("/Agent/taxDetail", c -> {
            JsonObject b = book.apply(c.agent());
            long amount = fen(c.need("amount", "请输入提现金额"));
            return taxes(b, amount);
        });
        app.put("/Agent/cashOut", c -> {
            JsonObject a = c.agent(), w = a.getAsJsonObject("wallet"), b = book.apply(a);
            long amount = fen(c.need("amount", "请输入提现金额"));
            if (State.str(a, "payPwd").isEmpty()) throw StubServer.refuse("请先设置支付密码");
            if (!State.str(a, "payPwd").equalsIgnoreCase(c.str("pay_password"))) throw StubServer.refuse("支付密码错误");
            if (amount < fen(State.str(w, "minCashOutAmt"))) throw StubServer.refuse("提现金额低于最低提现金额");
            if (amount > fen(State.str(w, "balanceVal"))) throw StubServer.refuse("超出可提现金额");
            JsonObject t = taxes(b, amount);
            w.addProperty("balanceVal", String.valueOf(fen(State.str(w, "balanceVal")) - amount));
            w.addProperty("balance", String.valueOf(fen(State.str(w, "balance")) - amount));
            JsonArray outs = b.getAsJsonArray("cashOuts");
            String id = "CO" + (1001 + outs.size());
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("orderId", id);
            r.addProperty("amt", "-" + yuan(amount));
            r.addProperty("realAmt", "-" + yuan(fen(State.str(t, "final_amount"))));
            r.addProperty("fee", yuan(fen(State.str(t, "cash_fee"))));
            r.addProperty("taxFee", yuan(fen(State.str(t, "tax"))));
            r.addProperty("time", State.now());
            r.addProperty("status", "2");
            r.addProperty("statusLabel", "处理中");
            r.addProperty("title", "提现");
            r.addProperty("bankLabel", State.str(w, "cardInfo"));
            outs.add(r);
            JsonObject bill = new JsonObject();
            bill.addProperty("amount", String.valueOf(amount));
            bill.addProperty("insertTime", State.str(r, "time"));
            bill.addProperty("bonusFlow", "O");
            bill.addProperty("blnType", "1");
            b.getAsJsonArray("profitBills").add(bill);
            JsonObject o = new JsonObject();
            o.addProperty("msg", "提现申请已提交");
            return o;
        });

        // wallet bills: newest first, filtered as asked
        app.put("/wallet/agentIncomeRecords", c -> StubServer.page(c, filter(book.apply(c.agent()).getAsJsonArray("incomes"), c, true)));
        app.put("/wallet/cashOutRecords", c -> StubServer.page(c, filter(book.apply(c.agent()).getAsJsonArray("cashOuts"), c, false)));
        app.put("/wallet/incomeRecordDetail", c -> {
            JsonObject r = State.first(book.apply(c.agent()).getAsJsonArray("incomes"), "id", c.need("orderId", "记录不存在"));
            if (r == null) throw StubServer.refuse("记录不存在");
            JsonObject o = StubServer.pick(r, "title", "fromNameLabel", "fromName", "orderTypeLabel", "orderTypeStr", "type",
                    "orderAmtLabel", "orderAmt", "id", "time", "status", "statusLabel");
            o.add("incomeAmt", r.get("amt"));
            return o;
        });
        // profit bills: type "0" all, "1" income, "2" expense (BillListFilterActivity's index)
        app.put("/balance/profit", c -> {
            if (c.str("current").isEmpty()) c.body.addProperty("current", c.str("pageNum")); // BillList pages by "pageNum"
            String flow = switch (c.str("type")) { case "1" -> "I"; case "2" -> "O"; default -> ""; };
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : newestFirst(book.apply(c.agent()).getAsJsonArray("profitBills"), "insertTime"))
                if ((flow.isEmpty() || flow.equals(State.str(r, "bonusFlow"))) && inDates(State.str(r, "insertTime"), c)) out.add(r);
            JsonObject o = StubServer.page(c, out);
            o.add("records", o.remove("list"));
            return o;
        });

        // my profit, my results
        for (String[] r : new String[][]{{"/Agent/dailyIncome", "dailyIncome"}, {"/Agent/monthlyIncome", "monthlyIncome"},
                {"/Agent/dailyPerformance", "dailyPerformance"}, {"/Agent/monthlyPerformance", "monthlyPerformance"}})
            app.put(r[0], c -> {
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : book.apply(c.agent()).getAsJsonArray(r[1])) all.add(e.getAsJsonObject());
                return StubServer.page(c, all);
            });

        // rates: the agent's own (agentId empty or its own) or a direct sub-agent's
        app.put("/agent/agentProduct2", c -> book.apply(c.agent()).get("products"));
        app.put("/agent/agentFee", c -> rates(book.apply(of(s, c, c.str("agentId"))), c.need("productType", "请选择产品")));
        app.put("/agent/agentFeeEdit", c -> {
            JsonObject child = child(s, c, c.str("agentId"));
            storeRates(rates(book.apply(child), c.need("productType", "请选择产品")), c.body);
            return null;
        });
        app.put("/Agent/getCashOutFee", c -> book.apply(of(s, c, c.str("childAgentId"))).get("cashOutFee"));
        app.put("/Agent/setCashOutFee", c -> {
            JsonObject f = book.apply(child(s, c, c.str("childAgentId"))).getAsJsonObject("cashOutFee");
            String tax = c.need("taxFee", "请输入税点"), fee = c.need("fee", "请输入手续费");
            if (!decimal(tax) || new BigDecimal(tax).compareTo(BigDecimal.valueOf(100)) > 0 || !decimal(fee)) throw StubServer.refuse("税点配置错误");
            f.addProperty("taxFee", tax);
            f.addProperty("fee", fee);
            return null;
        });
        for (String[] r : new String[][]{{"ActivityRefund", "activityRefund", "discount_pack_id"},
                {"DiscountPackRefund", "discountPackRefund", "discount_pack_id"}, {"DataPackRefund", "dataPackRefund", "data_pack_id"}}) {
            app.put("/Agent/get" + r[0], c -> {
                JsonObject o = new JsonObject();
                o.addProperty("child_agent_id", c.str("child_agent_id"));
                o.add("config", book.apply(of(s, c, c.str("child_agent_id"))).get(r[1]));
                return o;
            });
            app.put("/Agent/set" + r[0], c -> {
                JsonArray config = book.apply(child(s, c, c.str("child_agent_id"))).getAsJsonArray(r[1]);
                JsonArray sent = c.body.has("config") && c.body.get("config").isJsonArray() ? c.body.getAsJsonArray("config") : new JsonArray();
                List<Runnable> writes = new ArrayList<>();
                for (JsonElement e : sent) {
                    JsonObject in = e.getAsJsonObject(), cur = State.first(config, r[2], State.str(in, r[2]));
                    if (cur == null) throw StubServer.refuse("配置不存在");
                    String cb = State.str(in, "agent_cashback");
                    if (!decimal(cb) || fen(cb) < fen(State.str(cur, "min_cashback")) || fen(cb) > fen(State.str(cur, "max_cashback")))
                        throw StubServer.refuse("结算价金额超出范围");
                    writes.add(() -> cur.addProperty("agent_cashback", String.valueOf(fen(cb))));
                }
                writes.forEach(Runnable::run);
                return null;
            });
        }

        // merchant rate templates
        app.put("/agent/agentFeeTemplate", c -> {
            JsonObject t = book.apply(c.agent()).getAsJsonObject("feeTemplate");
            String type = c.need("productType", "请选择产品");
            if (!t.has(type)) t.add(type, rates(book.apply(c.agent()), type).deepCopy());
            return t.get(type);
        });
        app.put("/agent/merFeeTemplateEdit", c -> {
            JsonObject b = book.apply(c.agent()), t = b.getAsJsonObject("feeTemplate");
            String type = c.need("productType", "请选择产品");
            if (!t.has(type)) t.add(type, new JsonObject());
            storeRates(t.getAsJsonObject(type), c.body);
            b.addProperty("feeTemplateSet", true);
            return null;
        });
        app.put("/agent/getExtendFeeTemplate", c -> book.apply(c.agent()).get("extendFeeTemplate"));
        app.put("/agent/setExtendFeeTemplate", c -> {
            JsonObject t = book.apply(c.agent()).getAsJsonObject("extendFeeTemplate");
            for (String[] k : new String[][]{{"activity_fee", "activity"}, {"data_pack_fee", "data_pack"}}) {
                String fee = c.str(k[0]);
                if (fee.isEmpty()) continue;
                JsonObject f = t.getAsJsonObject(k[1]);
                if (!decimal(fee) || fen(fee) < f.get("min").getAsLong() || fen(fee) > f.get("max").getAsLong())
                    throw StubServer.refuse(("activity".equals(k[1]) ? "活动费" : "流量费") + "超出价格区间");
            }
            for (String[] k : new String[][]{{"activity_fee", "activity"}, {"data_pack_fee", "data_pack"}})
                if (!c.str(k[0]).isEmpty()) t.getAsJsonObject(k[1]).addProperty("fee", String.valueOf(fen(c.str(k[0]))));
            return null;
        });
        app.put("/agent/checkAgentSelfFeeTemplate", c -> {
            if (!book.apply(c.agent()).get("feeTemplateSet").getAsBoolean())
                throw new StubServer.Refusal("A101", "您还未配置商户费率模板，请先配置");
            return null;
        });
    }

    private static JsonObject load() {
        try (var in = new InputStreamReader(AgentBillRoutes.class.getResourceAsStream("seed-agentbill.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed-agentbill.json: " + e, e);
        }
    }

    /** The caller, or (id given and not its own) its direct sub-agent. */
    private static JsonObject of(StubServer s, StubServer.Call c, String id) {
        JsonObject a = c.agent();
        return id.isEmpty() || id.equals(State.str(a, "agentId")) ? a : child(s, c, id);
    }

    private static JsonObject child(StubServer s, StubServer.Call c, String id) {
        JsonObject a = c.agent(), sub = State.first(s.state.agents, "agentId", id);
        if (sub == null || !State.str(sub, "parentAgentId").equals(State.str(a, "agentId"))) throw StubServer.refuse("该代理商不是您的下级");
        return sub;
    }

    private static JsonObject rates(JsonObject book, String type) {
        JsonObject rates = book.getAsJsonObject("rates");
        if (!rates.has(type)) throw StubServer.refuse("产品不存在");
        return rates.getAsJsonObject(type);
    }

    /** Each pay type sent replaces the stored one's fields (as the app keeps them). */
    private static void storeRates(JsonObject into, JsonObject body) {
        for (String k : RATE_KEYS) {
            if (!body.has(k) || !body.get(k).isJsonObject()) continue;
            JsonObject in = body.getAsJsonObject(k);
            if (!decimal(State.str(in, "tradeFee"))) throw StubServer.refuse("费率配置错误");
            JsonObject r = into.has(k) ? into.getAsJsonObject(k) : new JsonObject();
            for (String f : RATE_FIELDS) if (in.has(f) && !in.get(f).isJsonNull()) r.add(f, in.get(f).deepCopy());
            into.add(k, r);
        }
    }

    /** Tax preview of a cash-out of amount fen: the agent's tax point (percent) and fixed fee (fen). */
    private static JsonObject taxes(JsonObject book, long amount) {
        if (amount <= 0) throw StubServer.refuse("无效的金额");
        JsonObject f = book.getAsJsonObject("cashOutFee");
        long tax = new BigDecimal(amount).multiply(new BigDecimal(State.str(f, "taxFee"))).divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP).longValue();
        long fee = fen(State.str(f, "fee"));
        JsonObject o = new JsonObject();
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("tax", String.valueOf(tax));
        o.addProperty("cash_fee", String.valueOf(fee));
        o.addProperty("final_amount", String.valueOf(Math.max(0, amount - tax - fee)));
        return o;
    }

    /** Records newest first, narrowed by status ("0" all), dates (yyyy-MM-dd, inclusive) and, for income, type ("" all). */
    private static List<JsonObject> filter(JsonArray records, StubServer.Call c, boolean byType) {
        String status = c.str("status"), type = c.str("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : newestFirst(records, "time"))
            if ((status.isEmpty() || "0".equals(status) || status.equals(State.str(r, "status")))
                    && (!byType || type.isEmpty() || type.equals(State.str(r, "type"))) && inDates(State.str(r, "time"), c)) out.add(r);
        return out;
    }

    private static List<JsonObject> newestFirst(JsonArray records, String timeKey) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : records) l.add(e.getAsJsonObject());
        l.sort((x, y) -> State.str(y, timeKey).compareTo(State.str(x, timeKey)));
        return l;
    }

    private static boolean inDates(String time, StubServer.Call c) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time, from = c.str("startTime"), to = c.str("endTime");
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static boolean decimal(String v) {
        try {
            new BigDecimal(v.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static long fen(String v) {
        if (!decimal(v)) throw StubServer.refuse("无效的金额");
        return new BigDecimal(v.trim()).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
    }
}
