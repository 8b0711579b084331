package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.refuse;

/**
 * Routes of the app's agents, bank card, help, profile, identity. Seed: seed-agent.json.
 * Kept on the agent records: "settleCard", "identity". Agents' devices and their records are AgentMerchantRoutes'.
 */
final class AgentRoutes {
    private AgentRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
        State st = s.state;
        JsonObject seed;
        try (var in = new InputStreamReader(AgentRoutes.class.getResourceAsStream("seed-agent.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed-agent.json: " + e, e);
        }
        for (JsonElement e : seed.getAsJsonArray("agents")) {
            JsonObject a = st.newAgent();
            for (var f : e.getAsJsonObject().entrySet()) a.add(f.getKey(), f.getValue());
            st.agents.add(a);
        }
        for (var x : seed.getAsJsonObject("agentExtras").entrySet()) {
            JsonObject a = State.first(st.agents, "agentId", x.getKey());
            for (var f : x.getValue().getAsJsonObject().entrySet()) a.add(f.getKey(), f.getValue());
        }
        JsonArray branches = seed.getAsJsonArray("branches"), cities = seed.getAsJsonArray("cities");
        JsonObject help = new JsonObject();
        help.addProperty("name", "帮助中心");
        help.add("list", seed.getAsJsonArray("helpMenus"));

        // my partners (sub-agents): sortType "0" month's trade amount, "1" new merchants, "2" registration; sortDirection "0" descending
        app.put("/agents/list", c -> {
            JsonObject me = c.agent();
            String key = c.str("searchKey").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : State.where(st.agents, "parentAgentId", State.str(me, "agentId"))) {
                if (!key.isEmpty() && !State.str(a, "agentName").contains(key) && !State.str(a, "userPhone").contains(key)) continue;
                JsonObject p = a.getAsJsonObject("performance"), o = StubServer.pick(a, "agentId", "agentName", "auth", "createTime");
                o.addProperty("phone", State.str(a, "userPhone"));
                o.addProperty("newMer", State.str(p, "newMer"));
                o.addProperty("tradeAmount", State.str(p, "amountMonth"));
                o.addProperty("tradeTimes", State.str(p, "tradeTimes"));
                rows.add(o);
            }
            Comparator<JsonObject> order = switch (c.str("sortType")) {
                case "0" -> Comparator.comparingLong(o -> Long.parseLong(State.str(o, "tradeAmount")));
                case "1" -> Comparator.comparingLong(o -> Long.parseLong(State.str(o, "newMer")));
                default -> Comparator.comparing(o -> State.str(o, "createTime"));
            };
            rows.sort("1".equals(c.str("sortDirection")) ? order : order.reversed());
            return records(c, rows);
        });
        app.put("/agents/info", c -> {
            JsonObject a = sub(st, c);
            JsonObject o = StubServer.pick(a, "agentId", "agentName", "createTime");
            o.addProperty("agentPhone", State.str(a, "userPhone"));
            o.addProperty("isAuth", a.get("auth").getAsBoolean());
            return o;
        });

        // settlement bank card
        app.put("/balance/bank-card", c -> {
            JsonObject card = c.agent().getAsJsonObject("settleCard");
            if (card == null) throw refuse("尚未绑定结算卡");
            return StubServer.pick(card, "bankName", "cardNo");
        });
        app.put("/agent/changeSettleCardNew", c -> {
            JsonObject me = c.agent();
            String phone = c.need("phone", "手机号不能为空"), cardNo = c.need("bank_card_no", "银行卡号不能为空");
            if (!cardNo.matches("\\d{12,19}")) throw refuse("银行卡号格式错误");
            JsonObject branch = State.first(branches, "bankid", c.need("bank_no", "请选择支行"));
            if (branch == null) throw refuse("支行不存在");
            c.need("bank_card_pic_front", "请上传银行卡照片");
            String county = c.need("bank_county", "请选择开户行所在地区");
            if (!st.checkSms(phone, "changeSettleCard", c.str("sms_code"))) throw refuse("验证码错误");
            setCard(me, branch, cardNo, county, phone);
            return null;
        });
        app.put("/bank/bankNoList", c -> {
            c.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement b : branches)
                if (State.str(b.getAsJsonObject(), "bankname").contains(c.str("name").trim()))
                    found.add(StubServer.pick(b.getAsJsonObject(), "bankid", "bankname"));
            return StubServer.page(c, found);
        });
        app.put("/merchant/getCityList", c -> cities);
        // OCR recognizes nothing: the user types the numbers
        app.put("/ocr/bankcard", c -> {
            throw refuse("未能识别银行卡，请手动输入卡号");
        });
        app.put("/ocr/idcard", c -> {
            throw refuse("未能识别身份证，请手动输入");
        });

        // help centre, head photo, identity check
        app.put("/agent/helperCenterUrls", c -> {
            c.agent();
            return help;
        });
        app.put("/agent-app-user/up-head-img", c -> {
            JsonObject me = c.agent();
            me.addProperty("headImg", c.need("headImg", "请选择头像"));
            me.addProperty("updateTime", State.now());
            return null;
        });
        app.put("/Agent/authNew", c -> {
            JsonObject me = c.agent();
            if (me.get("auth").getAsBoolean()) throw refuse("已完成实名认证");
            for (String k : new String[]{"id_card_pic_front", "id_card_pic_back", "card_in_hand_pic", "bank_card_pic_front", "county", "address", "bank_county"})
                c.need(k, "认证资料不完整");
            String name = c.need("true_name", "请填写真实姓名"), id = c.need("id_card_no", "请填写身份证号");
            if (!id.matches("\\d{17}[\\dXx]")) throw refuse("身份证号格式错误");
            String cardNo = c.need("bank_card_no", "请填写银行卡号");
            if (!cardNo.matches("\\d{12,19}")) throw refuse("银行卡号格式错误");
            JsonObject branch = State.first(branches, "bankid", c.str("bank_no"));
            if (branch == null) throw refuse("请选择开户支行");
            me.add("identity", StubServer.pick(c.body, "true_name", "id_card_no", "county", "address", "phone_no"));
            setCard(me, branch, cardNo, c.str("bank_county"), c.str("phone_no"));
            me.addProperty("realName", name);
            me.addProperty("auth", true);
            me.addProperty("updateTime", State.now());
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.addProperty("idCard", id);
            return o;
        });
    }

    /** The caller's sub-agent named by the request's currentAgentId. */
    private static JsonObject sub(State st, StubServer.Call c) {
        return sub(st, c.str("currentAgentId"), c);
    }

    private static JsonObject sub(State st, String agentId, StubServer.Call c) {
        JsonObject a = State.first(st.agents, "agentId", agentId);
        if (a == null || !State.str(a, "parentAgentId").equals(State.str(c.agent(), "agentId"))) throw refuse("该代理商不是您的下级");
        return a;
    }

    /** The agent's settlement card, also shown in the wallet as "bank(last 4)". */
    private static void setCard(JsonObject agent, JsonObject branch, String cardNo, String county, String phone) {
        JsonObject card = new JsonObject();
        card.addProperty("bankName", State.str(branch, "bank"));
        card.addProperty("cardNo", cardNo);
        card.addProperty("branchNo", State.str(branch, "bankid"));
        card.addProperty("branchName", State.str(branch, "bankname"));
        card.addProperty("county", county);
        card.addProperty("phone", phone);
        agent.add("settleCard", card);
        agent.getAsJsonObject("wallet").addProperty("cardInfo", State.str(branch, "bank") + "(" + cardNo.substring(cardNo.length() - 4) + ")");
    }

    /** One page of rows as the request's pageNum (from 1) and pageSize (20) ask: {current, pages, records, size, total}. */
    private static JsonObject records(StubServer.Call c, List<JsonObject> rows) {
        int current = Math.max(1, StubServer.parse(c.str("pageNum"), 1)), size = Math.max(1, StubServer.parse(c.str("pageSize"), 20));
        JsonObject o = new JsonObject();
        o.addProperty("current", current);
        o.addProperty("pages", (rows.size() + size - 1) / size);
        o.addProperty("size", String.valueOf(size));
        o.addProperty("total", String.valueOf(rows.size()));
        o.add("records", StubServer.GSON.toJsonTree(rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size))));
        return o;
    }
}
