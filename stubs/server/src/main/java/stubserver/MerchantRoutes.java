package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Routes of the app's merchant onboarding, profile, bank cards, trades, devices. Seed: seed-merchant.json.
 * What a merchant does is kept on its record: the onboarding draft ("authDraft"), the face-check token it was given
 * ("faceToken", for "faceName"/"faceIdCard"), its magnetic-stripe card checks ("magneticCards"), its head photo.
 * OCR recognizes nothing; the face check passes with any result the SDK hands back for the token the server issued.
 */
final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
        JsonObject seed = seed();
        JsonArray cityList = seed.getAsJsonArray("cityList"), branches = seed.getAsJsonArray("branches"), trades = seed.getAsJsonArray("trades");
        JsonObject cardBins = seed.getAsJsonObject("cardBins");
        s.state.terminals.addAll(seed.getAsJsonArray("freeTerminals"));

        // onboarding
        // an agent's request goes to the routes registered before these (the agent's own region and OCR answers)
        StubServer.Route agentCities = app.get("/merchant/getCityList"), agentIdOcr = app.get("/ocr/idcard"), agentCardOcr = app.get("/ocr/bankcard");
        app.put("/merchant/getCityList", c -> {
            if (agentCities != null && s.state.isAgent(c.user())) return agentCities.answer(c);
            c.merchant();
            return cityList;
        });
        app.put("/merchant/getSaveAuthTemp", c -> c.merchant().get("authDraft"));
        app.put("/merchant/saveAuthTemp", c -> {
            JsonObject draft = c.body.deepCopy();
            draft.remove("route");
            c.merchant().add("authDraft", draft);
            return null;
        });
        app.put("/ocr/idcard", c -> agentIdOcr != null && s.state.isAgent(c.user()) ? agentIdOcr.answer(c) : ocr(c));
        app.put("/ocr/bankcard", c -> agentCardOcr != null && s.state.isAgent(c.user()) ? agentCardOcr.answer(c) : ocr(c));
        app.put("/merchant/faceAuthToken", c -> {
            JsonObject m = c.merchant();
            String name = c.need("true_name", "姓名不能为空"), idCard = c.need("id_card_no", "身份证号不能为空");
            String token = UUID.randomUUID().toString().replace("-", "");
            m.addProperty("faceToken", token);
            m.addProperty("faceName", name);
            m.addProperty("faceIdCard", idCard);
            JsonObject o = new JsonObject();
            o.addProperty("biz_token", token);
            return o;
        });
        app.put("/merchant/faceAuth", c -> {
            JsonObject m = c.merchant();
            checkFace(m, c.str("faceToken"), c.str("faceData"));
            m.addProperty("face_auth", "1");
            return null;
        });
        app.put("/merchant/register", c -> {
            JsonObject m = c.merchant();
            if ("1".equals(State.str(m, "is_join"))) throw StubServer.refuse("商户已入网");
            c.need("merchant_type", "请选择商户类型");
            JsonObject[] area = area(cityList, c.need("county", "请选择地区"));
            String address = c.need("address", "详细地址不能为空"), trueName = c.need("true_name", "结算卡姓名不能为空");
            String idCard = c.need("id_card_no", "身份证号不能为空");
            c.need("id_card_begin_date", "身份证有效期不能为空");
            c.need("id_card_exp_date", "身份证有效期不能为空");
            c.need("id_card_pic_front", "请上传身份证人像面图片");
            c.need("id_card_pic_back", "请上传身份证国徽面图片");
            c.need("bank_card_pic_front", "请上传银行卡正面图片");
            String phone = c.need("phone_no", "手机号不能为空"), cardNo = c.need("bank_card_no", "请填写结算卡号");
            JsonObject branch = branch(branches, c.str("bank_no"));
            checkFace(m, c.str("biz_token"), c.str("meg_live_data"));
            if (!trueName.equals(State.str(m, "faceName")) || !idCard.equals(State.str(m, "faceIdCard")))
                throw StubServer.refuse("人脸识别信息与身份证不符");
            String name = c.str("merchant_name").isEmpty() ? trueName : c.str("merchant_name");
            m.addProperty("merchant_name", name);
            m.addProperty("true_name", trueName);
            m.addProperty("id_card_no", idCard);
            m.addProperty("id_card_begin_date", c.str("id_card_begin_date"));
            m.addProperty("id_card_exp_date", c.str("id_card_exp_date"));
            m.addProperty("contact_phone", phone);
            m.addProperty("area", State.str(area[0], "name") + " " + State.str(area[1], "name") + " " + State.str(area[2], "name"));
            m.addProperty("address", address);
            m.addProperty("bank_card_no", cardNo);
            m.addProperty("bank_no", State.str(branch, "bankid"));
            m.addProperty("bank_name", State.str(branch, "bank"));
            m.addProperty("is_join", "1");
            m.remove("authDraft");
            JsonObject o = new JsonObject();
            o.addProperty("merchant_no", State.str(m, "merchant_no"));
            o.addProperty("merchant_name", name);
            return o;
        });

        // profile: head photo of whoever is logged in (agents' profile screen sends the same)
        StubServer.Route agentHeadImg = app.get("/agent-app-user/up-head-img"), agentBranches = app.get("/bank/bankNoList");
        app.put("/agent-app-user/up-head-img", c -> {
            if (agentHeadImg != null && s.state.isAgent(c.user())) return agentHeadImg.answer(c);
            c.user().addProperty("headImg", c.need("headImg", "请选择头像"));
            return null;
        });

        // bank cards
        app.put("/bank/bankNoList", c -> {
            if (agentBranches != null && s.state.isAgent(c.user())) return agentBranches.answer(c);
            String name = c.str("name").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement b : branches)
                if (State.str(b.getAsJsonObject(), "bankname").contains(name)) found.add(StubServer.pick(b.getAsJsonObject(), "bankid", "bankname"));
            return StubServer.page(c, found);
        });
        app.put("/merchant/changeSettleCard", c -> {
            JsonObject m = c.merchant();
            String phone = c.need("phone", "手机号不能为空"), cardNo = c.need("bank_card_no", "请输入银行卡号");
            JsonObject branch = branch(branches, c.str("bank_no"));
            c.need("bank_card_pic_front", "请上传银行卡照片");
            if (!s.state.checkSms(phone, "changeSettleCard", c.str("sms_code"))) throw StubServer.refuse("验证码错误");
            m.addProperty("bank_card_no", cardNo);
            m.addProperty("bank_no", State.str(branch, "bankid"));
            m.addProperty("bank_name", State.str(branch, "bank"));
            return null;
        });
        app.put("/merchant/cardAuth", c -> {
            JsonObject m = c.merchant();
            String cardNo = c.need("bankCardNum", "卡号不能为空");
            c.need("bankPhoneNum", "预留手机号不能为空");
            boolean magnetic = !c.str("userName").isEmpty(); // the magnetic-stripe screen sends name and ID, the credit-card one doesn't
            JsonArray cards = m.has("magneticCards") ? m.getAsJsonArray("magneticCards") : new JsonArray();
            JsonArray checked = magnetic ? cards : m.getAsJsonArray("credit_card_list");
            if (State.first(checked, "bank_card_no", cardNo) != null) throw StubServer.refuse("该卡已认证");
            JsonObject card = new JsonObject();
            card.addProperty("bank_card_no", cardNo);
            card.addProperty("bank_name", bankOf(cardBins, cardNo));
            card.addProperty(magnetic ? "id_name" : "user_name", magnetic ? c.str("userName") : State.str(m, "true_name"));
            card.addProperty("bankCardType", "2");
            if (magnetic) {
                c.need("idNum", "证件号不能为空");
                cards.add(card);
                m.add("magneticCards", cards);
            } else {
                checked.add(card);
                m.addProperty("credit_card_auth", String.valueOf(checked.size())); // "0" none, "1" one card, more: done
            }
            return null;
        });
        app.put("/merchant/magneticCardAuthList", c -> {
            JsonObject m = c.merchant();
            List<JsonObject> all = new ArrayList<>();
            if (m.has("magneticCards")) for (JsonElement e : m.getAsJsonArray("magneticCards")) all.add(e.getAsJsonObject());
            return StubServer.page(c, all);
        });

        // trades: the asked page of the merchant's trades (filtered), its records grouped under their dates
        // an agent's request (a merchant's trade records) goes to the route registered before this one
        StubServer.Route agentTrades = app.get("/merchant/transList");
        app.put("/merchant/transList", c -> {
            if (agentTrades != null && s.state.isAgent(c.user())) return agentTrades.answer(c);
            JsonObject m = c.merchant();
            String product = c.str("product_type"), status = c.str("status"), start = c.str("start_date"), end = c.str("end_date");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : trades) {
                JsonObject t = e.getAsJsonObject();
                String date = State.str(t, "date");
                if (!State.str(t, "merchant_no").equals(State.str(m, "merchant_no"))) continue;
                if (!product.isEmpty() && !product.equals(State.str(t, "business_type"))) continue;
                if (!status.isEmpty() && !status.equals(State.str(t, "status_code"))) continue;
                if (!start.isEmpty() && date.compareTo(start) < 0 || !end.isEmpty() && date.compareTo(end) > 0) continue;
                found.add(t);
            }
            JsonObject page = StubServer.page(c, found);
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("date_time", State.str(t, "date") + " " + State.str(t, "time"));
                JsonObject day = days.computeIfAbsent(State.str(t, "date"), d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", d);
                    o.addProperty("sum", "0.00");
                    o.add("list", new JsonArray());
                    return o;
                });
                day.getAsJsonArray("list").add(t);
                day.addProperty("sum", new BigDecimal(State.str(day, "sum")).add(new BigDecimal(State.str(t, "amount"))).toPlainString());
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            page.add("list", list);
            return page;
        });

        // devices
        app.put("/terminal/find", c -> {
            c.merchant();
            JsonObject t = State.first(s.state.terminals, "sn", c.need("sn", "请输入设备SN码"));
            if (t == null) throw StubServer.refuse("设备不存在");
            JsonObject o = StubServer.pick(t, "sn", "factory", "model", "status");
            return o;
        });
        app.put("/terminal/bind", c -> {
            JsonObject m = c.merchant();
            JsonObject t = State.first(s.state.terminals, "sn", c.need("sn", "请输入设备SN码"));
            if (t == null) throw StubServer.refuse("设备不存在");
            if (!State.str(t, "merchant_no").isEmpty()) throw StubServer.refuse("该设备已被绑定");
            t.addProperty("merchant_no", State.str(m, "merchant_no"));
            t.addProperty("address", State.str(m, "address"));
            t.addProperty("time", State.now());
            return null;
        });
    }

    private static JsonObject seed() {
        try (var in = new InputStreamReader(MerchantRoutes.class.getResourceAsStream("seed-merchant.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed-merchant.json: " + e, e);
        }
    }

    /** OCR is a stand-in: it needs a picture and recognizes nothing in it. */
    private static Object ocr(StubServer.Call c) {
        c.user();
        c.need("image", "请上传图片");
        return new JsonObject();
    }

    /** The face check passes for the token this merchant was given and any result the SDK handed back for it. */
    private static void checkFace(JsonObject m, String token, String data) {
        if (token.isEmpty() || !token.equals(State.str(m, "faceToken")) || data.isEmpty()) throw StubServer.refuse("请先完成人脸识别");
    }

    /** province, city and county of a county id */
    private static JsonObject[] area(JsonArray cityList, String county) {
        for (JsonElement p : cityList)
            for (JsonElement city : p.getAsJsonObject().getAsJsonArray("child"))
                for (JsonElement a : city.getAsJsonObject().getAsJsonArray("child"))
                    if (county.equals(State.str(a.getAsJsonObject(), "code")))
                        return new JsonObject[]{p.getAsJsonObject(), city.getAsJsonObject(), a.getAsJsonObject()};
        throw StubServer.refuse("不支持的地区");
    }

    private static JsonObject branch(JsonArray branches, String bankNo) {
        JsonObject b = State.first(branches, "bankid", bankNo);
        if (b == null) throw StubServer.refuse("请选择支行");
        return b;
    }

    private static String bankOf(JsonObject cardBins, String cardNo) {
        for (var e : cardBins.entrySet()) if (cardNo.startsWith(e.getKey())) return e.getValue().getAsString();
        return "";
    }
}
