package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.refuse;

/**
 * Routes of the app's agent's merchants and POS devices. Seed: seed-agentmer.json, merged into the
 * seed accounts (an agent's "machines"; a merchant's createTime, email, rates, extendFee, trades, orders).
 * A machine is the agent's own while in its "machines": state "1" free (can be transferred), "0" bound to a merchant;
 * "withdrawing" (the record's autoId) while a withdrawal waits. Records (transfers "1" and withdrawals "2", each from its
 * sender fromId to its receiver toId) are kept here; a withdrawal waits ("0") until its receiver (the sub-agent) accepts or refuses.
 */
final class AgentMerchantRoutes {
    private AgentMerchantRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
        State st = s.state;
        JsonObject seed;
        try (var in = new InputStreamReader(AgentMerchantRoutes.class.getResourceAsStream("seed-agentmer.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed-agentmer.json: " + e, e);
        }
        for (var e : seed.getAsJsonObject("agents").entrySet()) merge(State.first(st.agents, "agentId", e.getKey()), e.getValue().getAsJsonObject());
        for (var e : seed.getAsJsonObject("merchants").entrySet()) merge(State.first(st.merchants, "merchant_no", e.getKey()), e.getValue().getAsJsonObject());
        JsonArray records = seed.getAsJsonArray("records"), dataPacks = seed.getAsJsonArray("dataPacks");

        // merchants
        app.put("/mer/list", c -> {
            JsonObject a = c.agent();
            String key = c.str("searchKey").trim(), status = c.str("status"), from = c.str("createDateStart"), to = c.str("createDateEnd");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : State.where(st.merchants, "agentId", State.str(a, "agentId"))) {
                String day = State.str(m, "createTime").length() >= 10 ? State.str(m, "createTime").substring(0, 10) : "";
                if (!key.isEmpty() && !State.str(m, "merchant_name").contains(key) && !State.str(m, "phone").contains(key)) continue;
                if (!status.isEmpty() && !"0".equals(status) && !status.equals(State.str(m, "status"))) continue;
                if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                out.add(merItem(m));
            }
            Comparator<JsonObject> by = "0".equals(c.str("sortType"))
                    ? Comparator.comparingLong(o -> Long.parseLong(State.str(o, "tradeAmount")))
                    : Comparator.comparing(o -> State.str(o, "createTime"));
            out.sort("1".equals(c.str("sortDirection")) ? by : by.reversed());
            return pageNum(c, out, "records");
        });
        app.put("/mer/info", c -> {
            JsonObject m = ownMerchant(s, c, c.str("merId"));
            JsonObject o = new JsonObject();
            o.addProperty("merId", State.str(m, "merchant_no"));
            o.addProperty("area", State.str(m, "area"));
            o.addProperty("createTime", State.str(m, "createTime"));
            o.addProperty("linkman", State.str(m, "true_name"));
            o.addProperty("realName", State.str(m, "true_name"));
            o.addProperty("merPhone", State.str(m, "phone"));
            o.addProperty("status", "1".equals(State.str(m, "status")) ? "正常" : "冻结");
            o.addProperty("email", State.str(m, "email"));
            return o;
        });
        app.put("/mer/macInfo", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : State.where(st.terminals, "merchant_no", State.str(ownMerchant(s, c, c.str("merId")), "merchant_no"))) {
                JsonObject o = new JsonObject();
                o.addProperty("bindDate", State.str(t, "time"));
                o.addProperty("factType", State.str(t, "model"));
                o.addProperty("macType", State.str(t, "type"));
                o.addProperty("phyNo", State.str(t, "sn"));
                o.addProperty("status", State.str(t, "status"));
                o.addProperty("termNo", State.str(t, "no"));
                out.add(o);
            }
            return pageNum(c, out, "records");
        });
        app.put("/mer/macRun", c -> {
            List<JsonObject> ts = State.where(st.terminals, "merchant_no", State.str(ownMerchant(s, c, c.str("merId")), "merchant_no"));
            JsonObject o = new JsonObject();
            o.addProperty("total", String.valueOf(ts.size()));
            o.addProperty("runCount", String.valueOf(ts.stream().filter(t -> "已激活".equals(State.str(t, "status"))).count()));
            return o;
        });
        app.put("/mer/bankCard", c -> {
            JsonObject m = ownMerchant(s, c, c.str("merId"));
            JsonObject o = new JsonObject();
            o.addProperty("bankName", State.str(m, "bank_name"));
            o.addProperty("cardNo", State.str(m, "bank_card_no"));
            return o;
        });
        app.put("/merchant/transList", c -> {
            JsonObject m = merchantOf(s, c);
            String state = c.str("status"), product = c.str("product_type"), from = month(c.str("start_date")), to = month(c.str("end_date"));
            List<JsonObject> all = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : array(m, "trades")) {
                JsonObject t = e.getAsJsonObject();
                String tm = State.str(t, "date_time").replace("-", "").substring(0, 6);
                if (!state.isEmpty() && !state.equals(State.str(t, "state")) || !product.isEmpty() && !product.equals(State.str(t, "business_type"))) continue;
                if (!from.isEmpty() && tm.compareTo(from) < 0 || !to.isEmpty() && tm.compareTo(to) > 0) continue;
                all.add(t);
                sum = sum.add(new BigDecimal(State.str(t, "amount")));
            }
            all.sort(Comparator.comparing((JsonObject t) -> State.str(t, "date_time")).reversed());
            JsonObject o = StubServer.page(c, all);
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonElement e : o.getAsJsonArray("list")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("time", State.str(t, "date_time"));
                JsonObject day = days.computeIfAbsent(State.str(t, "date_time").substring(0, 10), d -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("date", d);
                    x.addProperty("sum", "0.00");
                    x.add("list", new JsonArray());
                    return x;
                });
                day.addProperty("sum", new BigDecimal(State.str(day, "sum")).add(new BigDecimal(State.str(t, "amount"))).toPlainString());
                day.getAsJsonArray("list").add(t);
            }
            for (JsonObject d : days.values()) d.addProperty("times", String.valueOf(d.getAsJsonArray("list").size()));
            o.add("list", GSON.toJsonTree(days.values()));
            o.addProperty("total_trans_amount", sum.setScale(2).toPlainString());
            o.addProperty("total_trans_num", String.valueOf(all.size()));
            return o;
        });
        app.put("/DataPack/list", c -> {
            JsonObject o = new JsonObject();
            o.add("list", dataPacks.deepCopy());
            o.addProperty("end_time", State.str(merchantOf(s, c), "expiry_date"));
            return o;
        });
        app.put("/Vip/orders", c -> {
            String type = c.str("type"), status = c.str("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : array(merchantOf(s, c), "orders")) {
                JsonObject o = e.getAsJsonObject();
                if ((type.isEmpty() || type.equals(State.str(o, "order_type"))) && (status.isEmpty() || status.equals(State.str(o, "order_status")))) out.add(o);
            }
            JsonObject o = StubServer.page(c, out);
            o.addProperty("unlimited", "0");
            return o;
        });

        // a merchant's rates
        app.put("/agent/merFee", c -> ownMerchant(s, c, c.str("merchantId")).get("rates"));
        app.put("/agent/merFeeEdit", c -> {
            JsonObject rates = ownMerchant(s, c, c.str("merchantId")).getAsJsonObject("rates");
            for (String ch : List.of("creditCardPay", "creditCardQuick", "debitCardPay", "debitCardQuick", "wechatPay", "aliPay")) {
                if (!c.body.has(ch) || c.body.get(ch).isJsonNull() || !rates.has(ch)) continue;
                JsonObject in = c.body.getAsJsonObject(ch), r = rates.getAsJsonObject(ch);
                within(State.str(in, "tradeFee"), State.str(r, "minTradeFee"), State.str(r, "maxTradeFee"), "交易费率超出范围");
                within(State.str(in, "advanceFee"), State.str(r, "minAdvanceFee"), State.str(r, "maxAdvanceFee"), "垫资费率超出范围");
                within(State.str(in, "advAdditionalFee"), State.str(r, "minAdvAdditionalFee"), State.str(r, "maxAdvAdditionalFee"), "手续费超出范围");
            }
            for (String ch : List.of("creditCardPay", "creditCardQuick", "debitCardPay", "debitCardQuick", "wechatPay", "aliPay")) {
                if (!c.body.has(ch) || c.body.get(ch).isJsonNull() || !rates.has(ch)) continue;
                JsonObject in = c.body.getAsJsonObject(ch), r = rates.getAsJsonObject(ch);
                for (String k : List.of("tradeFee", "advanceFee", "advAdditionalFee", "highestAmt")) if (!State.str(in, k).isEmpty()) r.addProperty(k, State.str(in, k));
            }
            return null;
        });
        app.put("/agent/getExtendFee", c -> ownMerchant(s, c, c.str("merchant_no")).get("extendFee"));
        app.put("/agent/setExtendFee", c -> {
            JsonObject fee = ownMerchant(s, c, c.str("merchant_no")).getAsJsonObject("extendFee");
            JsonObject act = fee.getAsJsonObject("activity"), pack = fee.getAsJsonObject("data_pack");
            String a = c.str("activity_fee"), p = c.str("data_pack_fee");
            if (!a.isEmpty()) within(a, State.str(act, "min"), State.str(act, "max"), "活动费超出范围");
            if (!p.isEmpty()) within(p, State.str(pack, "min"), State.str(pack, "max"), "流量费超出范围");
            if (!a.isEmpty()) act.addProperty("fee", a);
            if (!p.isEmpty()) pack.addProperty("fee", p);
            return null;
        });

        // POS devices
        app.put("/mac/index", c -> {
            JsonObject a = c.agent();
            JsonObject o = new JsonObject();
            int transferred = 0;
            for (JsonObject sub : State.where(st.agents, "parentAgentId", State.str(a, "agentId"))) transferred += array(sub, "machines").size();
            o.addProperty("total", String.valueOf(array(a, "machines").size()));
            o.addProperty("untransformed", String.valueOf(machines(a, "1").size()));
            o.addProperty("binding", String.valueOf(machines(a, "0").size()));
            o.addProperty("transfer", String.valueOf(transferred));
            return o;
        });
        app.put("/mac/machines", c -> {
            String key = c.str("searchKey").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : machines(c.agent(), "1")) if (State.str(m, "termphyno").contains(key)) out.add(m);
            return pageNum(c, out, "records");
        });
        // how many free devices of the range the caller (or its sub-agent targetId, to withdraw them) has
        app.put("/mac/batch-mac", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("total", String.valueOf(inRange(ownOrSub(st, c, c.str("targetId")), c.str("beginNum"), c.str("endNum")).size()));
            return o;
        });
        app.put("/mac/agents", c -> {
            String key = c.str("searchKey").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sub : State.where(st.agents, "parentAgentId", State.str(c.agent(), "agentId"))) {
                if (!State.str(sub, "agentName").contains(key) && !State.str(sub, "userPhone").contains(key)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("agentId", State.str(sub, "agentId"));
                o.addProperty("agentName", State.str(sub, "agentName"));
                o.addProperty("agentPhone", State.str(sub, "userPhone"));
                o.addProperty("createTime", State.str(sub, "createTime"));
                o.addProperty("isAuth", sub.has("auth") && sub.get("auth").getAsBoolean());
                o.addProperty("macTotal", String.valueOf(array(sub, "machines").size()));
                out.add(o);
            }
            return pageNum(c, out, "records");
        });
        app.put("/mac/transfer", c -> {
            JsonObject a = c.agent();
            JsonObject to = State.first(st.agents, "agentId", c.str("targetId"));
            if (to == null || !State.str(to, "parentAgentId").equals(State.str(a, "agentId"))) throw refuse("请选择下级代理");
            List<JsonObject> moving = new ArrayList<>();
            if (c.body.has("termphyno") && c.body.getAsJsonArray("termphyno").size() > 0) {
                for (JsonElement sn : c.body.getAsJsonArray("termphyno")) {
                    JsonObject m = State.first(array(a, "machines"), "termphyno", sn.getAsString());
                    if (m == null || !"1".equals(State.str(m, "state"))) throw refuse("机具" + sn.getAsString() + "不可划拨");
                    moving.add(m);
                }
            } else {
                moving = inRange(a, c.str("beginNum"), c.str("endNum"));
            }
            if (moving.isEmpty()) throw refuse("暂无可划拨机具");
            move(moving, a, to);
            records.add(record(records, "1", a, to, moving, "1"));
            return null;
        });
        app.put("/mac/transfer-list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sub : State.where(st.agents, "parentAgentId", State.str(c.agent(), "agentId"))) {
                if (array(sub, "machines").size() == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("agentId", State.str(sub, "agentId"));
                o.addProperty("agentName", State.str(sub, "agentName"));
                o.addProperty("agentPhone", State.str(sub, "userPhone"));
                o.addProperty("total", String.valueOf(array(sub, "machines").size()));
                o.addProperty("bind", String.valueOf(machines(sub, "0").size()));
                o.addProperty("unbind", String.valueOf(machines(sub, "1").size()));
                String last = "";
                for (JsonElement r : records) if ("1".equals(State.str(r.getAsJsonObject(), "type")) && State.str(r.getAsJsonObject(), "toId").equals(State.str(sub, "agentId"))) last = State.str(r.getAsJsonObject(), "createTime");
                o.addProperty("createTime", last);
                out.add(o);
            }
            return pageNum(c, out, "records");
        });
        app.put("/mac/under-mac", c -> {
            JsonObject sub = ownOrSub(st, c, c.str("underAgentId"));
            String type = c.str("type"); // "0" all, "1" activated (bound), "2" not activated (free)
            List<JsonObject> list = "1".equals(type) ? machines(sub, "0") : "2".equals(type) ? machines(sub, "1") : machines(sub, null);
            JsonObject o = new JsonObject();
            o.addProperty("agentId", State.str(sub, "agentId"));
            o.addProperty("agentName", State.str(sub, "agentName"));
            o.addProperty("agentPhone", State.str(sub, "userPhone"));
            o.addProperty("total", String.valueOf(array(sub, "machines").size()));
            o.addProperty("bind", String.valueOf(machines(sub, "0").size()));
            o.addProperty("unbind", String.valueOf(machines(sub, "1").size()));
            o.add("macInfoList", pageNum(c, list, "records"));
            return o;
        });
        app.put("/mac/bind-list", c -> {
            String key = c.str("searchKey").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : machines(c.agent(), "0")) {
                if (!State.str(m, "termphyno").contains(key) && !State.str(m, "merName").contains(key)) continue;
                JsonObject o = StubServer.pick(m, "termphyno", "merName", "merPhone");
                o.addProperty("bindDate", State.str(m, "mdDate"));
                out.add(o);
            }
            return pageNum(c, out, "records");
        });
        // withdraw the listed devices (type 0) or a serial-number range (type 1) from a sub-agent: waits for the sub-agent
        app.put("/mac/withdraw", c -> {
            JsonObject me = c.agent(), a = ownOrSub(st, c, c.need("currentAgentId", "请选择下级代理"));
            List<JsonObject> picked = new ArrayList<>();
            if ("1".equals(c.str("type"))) {
                picked = inRange(a, c.str("beginNum"), c.str("endNum"));
            } else {
                for (JsonElement sn : c.body.has("termphyno") ? c.body.getAsJsonArray("termphyno") : new JsonArray()) {
                    JsonObject m = State.first(array(a, "machines"), "termphyno", sn.getAsString());
                    if (m == null) throw refuse("机具" + sn.getAsString() + "不属于该代理商");
                    if (!"1".equals(State.str(m, "state"))) throw refuse("机具" + sn.getAsString() + "已激活，不能撤回");
                    if (m.has("withdrawing")) throw refuse("机具" + sn.getAsString() + "正在撤回中");
                    picked.add(m);
                }
            }
            if (picked.isEmpty()) throw refuse("没有可撤回的机具");
            JsonObject r = record(records, "2", me, a, picked, "0");
            for (JsonObject m : picked) m.addProperty("withdrawing", State.str(r, "autoId"));
            records.add(r);
            return null;
        });
        app.put("/mac/record", c -> {
            JsonObject a = c.agent();
            String me = State.str(a, "agentId"), tab = c.str("type"); // "0" received, "1" sent, "2" withdrawals
            List<JsonObject> out = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                boolean from = me.equals(State.str(r, "fromId")), to = me.equals(State.str(r, "toId")), transfer = "1".equals(State.str(r, "type"));
                if ("0".equals(tab) ? !(transfer && to) : "1".equals(tab) ? !(transfer && from) : !(!transfer && (from || to))) continue;
                JsonObject other = State.first(st.agents, "agentId", State.str(r, from ? "toId" : "fromId"));
                JsonObject o = StubServer.pick(r, "autoId", "type", "fromId", "toId", "status", "description", "createTime", "updateTime");
                o.addProperty("agentId", State.str(other, "agentId"));
                o.addProperty("agentName", State.str(other, "agentName"));
                o.addProperty("agentPhone", State.str(other, "userPhone"));
                o.addProperty("description", State.str(r, "description") + "（" + r.getAsJsonArray("sns").size() + "台）");
                out.add(o);
            }
            return pageNum(c, out, "records");
        });
        app.put("/mac/record-details", c -> {
            JsonObject r = ownRecord(records, c.agent(), c.str("recordId"));
            List<String> sns = new ArrayList<>();
            for (JsonElement sn : r.getAsJsonArray("sns")) sns.add(sn.getAsString());
            return pageNum(c, sns, "records");
        });
        app.put("/mac/withdraw-choose", c -> {
            JsonObject a = c.agent();
            JsonObject r = ownRecord(records, a, c.str("autoId"));
            if (!"2".equals(State.str(r, "type")) || !"0".equals(State.str(r, "status")) || !State.str(r, "toId").equals(State.str(a, "agentId")))
                throw refuse("该记录无需处理");
            String choose = c.need("choose", "请选择处理方式");
            for (JsonObject m : machines(a, null)) if (State.str(m, "withdrawing").equals(State.str(r, "autoId"))) m.remove("withdrawing");
            if ("0".equals(choose)) {
                List<JsonObject> moving = new ArrayList<>();
                for (JsonElement sn : r.getAsJsonArray("sns")) {
                    JsonObject m = State.first(array(a, "machines"), "termphyno", sn.getAsString());
                    if (m == null || !"1".equals(State.str(m, "state"))) throw refuse("机具" + sn.getAsString() + "已绑定，无法撤回");
                    moving.add(m);
                }
                move(moving, a, State.first(st.agents, "agentId", State.str(r, "fromId")));
            }
            r.addProperty("status", "0".equals(choose) ? "1" : "2");
            r.addProperty("updateTime", State.now());
            return null;
        });
    }

    /** Copies the keys of extra that o lacks (o may be null: an account the seed lacks). */
    private static void merge(JsonObject o, JsonObject extra) {
        if (o != null) for (var e : extra.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
    }

    static JsonArray array(JsonObject o, String key) {
        if (o != null && !o.has(key)) o.add(key, new JsonArray());
        return o == null ? new JsonArray() : o.getAsJsonArray(key);
    }

    /** The agent's machines in state ("1" free, "0" bound), all for null. */
    private static List<JsonObject> machines(JsonObject agent, String state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(agent, "machines")) if (state == null || state.equals(State.str(e.getAsJsonObject(), "state"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** The agent's free machines not being withdrawn with serial numbers from begin to end (same length, compared as text). */
    private static List<JsonObject> inRange(JsonObject agent, String begin, String end) {
        if (begin.isEmpty() || end.isEmpty()) throw refuse("请输入起止SN号");
        if (begin.length() != end.length() || begin.compareTo(end) > 0) throw refuse("SN号区间有误");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : machines(agent, "1")) {
            String sn = State.str(m, "termphyno");
            if (sn.length() == begin.length() && sn.compareTo(begin) >= 0 && sn.compareTo(end) <= 0 && !m.has("withdrawing")) out.add(m);
        }
        return out;
    }

    private static void move(List<JsonObject> moving, JsonObject from, JsonObject to) {
        for (JsonObject m : moving) {
            array(from, "machines").remove(m);
            array(to, "machines").add(m);
        }
    }

    private static JsonObject record(JsonArray records, String type, JsonObject from, JsonObject to, List<JsonObject> moving, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("autoId", "R" + State.newNumber(records, "autoId", "R"));
        r.addProperty("type", type);
        r.addProperty("fromId", State.str(from, "agentId"));
        r.addProperty("toId", State.str(to, "agentId"));
        r.addProperty("status", status);
        r.addProperty("description", "1".equals(type) ? "机具划拨" : "机具撤回");
        r.addProperty("createTime", State.now());
        r.addProperty("updateTime", State.now());
        JsonArray sns = new JsonArray();
        for (JsonObject m : moving) sns.add(State.str(m, "termphyno"));
        r.add("sns", sns);
        return r;
    }

    private static JsonObject ownRecord(JsonArray records, JsonObject agent, String id) {
        JsonObject r = State.first(records, "autoId", id);
        String me = State.str(agent, "agentId");
        if (r == null || !me.equals(State.str(r, "fromId")) && !me.equals(State.str(r, "toId"))) throw refuse("记录不存在");
        return r;
    }

    /** The calling agent itself (agentId "") or one of its sub-agents. */
    private static JsonObject ownOrSub(State st, StubServer.Call c, String agentId) {
        JsonObject a = c.agent();
        if (agentId.isEmpty()) return a;
        JsonObject sub = State.first(st.agents, "agentId", agentId);
        if (sub == null || !State.str(sub, "parentAgentId").equals(State.str(a, "agentId"))) throw refuse("代理商不存在");
        return sub;
    }

    /** One of the calling agent's merchants. */
    private static JsonObject ownMerchant(StubServer s, StubServer.Call c, String merchantNo) {
        JsonObject a = c.agent();
        JsonObject m = State.first(s.state.merchants, "merchant_no", merchantNo);
        if (m == null || !State.str(m, "agentId").equals(State.str(a, "agentId"))) throw refuse("商户不存在");
        return m;
    }

    /** A merchant asks for itself; an agent for one of its merchants (merchant_no). */
    private static JsonObject merchantOf(StubServer s, StubServer.Call c) {
        JsonObject u = c.user();
        return s.state.isAgent(u) ? ownMerchant(s, c, c.str("merchant_no")) : u;
    }

    /** A merchant as the agent's list shows it; trade amount in fen. */
    private static JsonObject merItem(JsonObject m) {
        JsonObject o = new JsonObject();
        long fen = 0;
        int times = 0;
        for (JsonElement e : array(m, "trades")) {
            JsonObject t = e.getAsJsonObject();
            if (!"1".equals(State.str(t, "state"))) continue;
            fen += new BigDecimal(State.str(t, "amount")).movePointRight(2).longValue();
            times++;
        }
        o.addProperty("userId", State.str(m, "merchant_no"));
        o.addProperty("merId", State.str(m, "merchant_no"));
        o.addProperty("merchantName", State.str(m, "merchant_name"));
        o.addProperty("phone", State.str(m, "phone"));
        o.addProperty("createTime", State.str(m, "createTime"));
        o.addProperty("tradeAmount", String.valueOf(fen));
        o.addProperty("tradeTimes", String.valueOf(times));
        o.addProperty("auth", "1".equals(State.str(m, "is_join")));
        o.addProperty("vip", !State.str(m, "vip_level").isEmpty() && !"0".equals(State.str(m, "vip_level")));
        o.addProperty("vipLevel", State.str(m, "vip_level"));
        return o;
    }

    /** yyyyMMdd (or yyyyMM) → yyyyMM; "" stays "". */
    private static String month(String date) {
        return date.length() >= 6 ? date.substring(0, 6) : "";
    }

    private static void within(String v, String min, String max, String message) {
        try {
            BigDecimal d = new BigDecimal(v);
            if (d.compareTo(new BigDecimal(min)) < 0 || d.compareTo(new BigDecimal(max)) > 0) throw refuse(message);
        } catch (NumberFormatException e) {
            throw refuse(message);
        }
    }

    /** One page of all as the request's pageNum (from 1) and pageSize (20) ask: {current, pages, size, total, <key>}. */
    static JsonObject pageNum(StubServer.Call c, List<?> all, String key) {
        int current = Math.max(1, StubServer.parse(c.str("pageNum"), 1)), size = Math.max(1, StubServer.parse(c.str("pageSize"), 20));
        JsonObject o = new JsonObject();
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("size", String.valueOf(size));
        o.addProperty("total", String.valueOf(all.size()));
        o.add(key, GSON.toJsonTree(all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size))));
        return o;
    }

}
