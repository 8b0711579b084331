package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** pos: devices, bank cards, trades, businesses, merchant onboarding, identity checks, life services. */
final class PosBusinessRoutes {
    private PosBusinessRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> pos) {
        registerA(s, pos);
        registerB(s, pos);
    }

    // devices, cards, trades, businesses
    /** Devices, cards and trades: seed-pos-a.json; each user's (by userNum) devices, cards and trades, made empty for new users. */
    static final class DataA {
        JsonArray terminals, merchants;
        JsonObject users;
        final Map<String, String> switched = new java.util.HashMap<>(); // token -> the merchant it was switched to

        JsonObject of(JsonObject user) {
            String num = State.str(user, "userNum");
            if (!users.has(num)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"devices", "debitCards", "creditCards", "tradeCards", "trades", "businesses"}) o.add(k, new JsonArray());
                users.add(num, o);
            }
            return users.getAsJsonObject(num);
        }
    }

    static JsonObject loadA() {
        try (var in = new InputStreamReader(PosBusinessRoutes.class.getResourceAsStream("seed-pos-a.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed-pos-a.json: " + e, e);
        }
    }

    static JsonObject list(String key, JsonArray items) {
        JsonObject o = new JsonObject();
        o.add(key, items.deepCopy());
        return o;
    }

    static boolean bound(DataA d, String sn) {
        for (Map.Entry<String, JsonElement> e : d.users.entrySet()) {
            if (State.first(e.getValue().getAsJsonObject().getAsJsonArray("devices"), "sn", sn) != null) return true;
        }
        return false;
    }

    static void registerA(StubServer s, Map<String, StubServer.Route> pos) {
        JsonObject seed = loadA();
        DataA d = s.posA = new DataA();
        d.terminals = seed.getAsJsonArray("terminals");
        d.users = seed.getAsJsonObject("users");
        d.merchants = seed.getAsJsonArray("merchants");

        // devices
        pos.put("/terminal/terminalList.do", c -> list("posList", d.of(PosRoutes.user(s, c)).getAsJsonArray("devices")));
        pos.put("/terminal/getPosType.do", c -> {
            PosRoutes.user(s, c);
            JsonObject t = State.first(d.terminals, "sn", c.need("machineNum", "请输入机身编号"));
            if (t == null) throw StubServer.refuse("机身编号不存在");
            return StubServer.pick(t, "posType");
        });
        // example pictures of the POS types (seed "posImgs": ct traditional, dq e-signature) on the shop-type screen
        pos.put("/basics/getPosImg.do", c -> seed.get("posImgs"));
        pos.put("/terminal/boundTerminal.do", c -> {
            JsonObject mine = d.of(PosRoutes.user(s, c));
            String sn = c.need("machineNum", "请输入机身编号");
            JsonObject t = State.first(d.terminals, "sn", sn);
            if (t == null) throw StubServer.refuse("机身编号不存在");
            if (bound(d, sn)) throw StubServer.refuse("该设备已被绑定");
            JsonObject device = StubServer.pick(t, "sn", "posType");
            device.addProperty("bindTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            mine.getAsJsonArray("devices").add(device);
            JsonObject o = new JsonObject();
            o.addProperty("bindingCard", mine.getAsJsonArray("creditCards").isEmpty() ? "0" : "1"); // "0": no credit card yet
            o.addProperty("sn", sn);
            return o;
        });

        // cards: credit (bankAuthentication), bank cards (magneticBank), settlement debit cards (queryDebitList)
        pos.put("/bank/bankAuthenticationList.do", c -> cards(d.of(PosRoutes.user(s, c)), "creditCards"));
        pos.put("/bank/magneticBankList.do", c -> cards(d.of(PosRoutes.user(s, c)), "tradeCards"));
        pos.put("/bank/queryDebitList.do", c -> cards(d.of(PosRoutes.user(s, c)), "debitCards"));
        pos.put("/bank/bankAuthentication.do", c -> {
            JsonObject card = authCard(c, d.of(PosRoutes.user(s, c)), "creditCards");
            JsonObject o = new JsonObject();
            o.add("cardNo", card.get("cardNum"));
            return o;
        });
        pos.put("/bank/magneticBank.do", c -> {
            authCard(c, d.of(PosRoutes.user(s, c)), "tradeCards");
            return null;
        });
        pos.put("/bank/settingDef.do", c -> {
            JsonArray cards = d.of(PosRoutes.user(s, c)).getAsJsonArray("debitCards");
            JsonObject card = State.first(cards, "id", c.need("id", "请选择银行卡"));
            if (card == null) throw StubServer.refuse("银行卡不存在");
            for (JsonElement e : cards) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("isdefault").getAsInt() != 2) o.addProperty("isdefault", o == card ? 1 : 0);
            }
            return null;
        });
        pos.put("/bank/removeDefault.do", c -> {
            JsonArray cards = d.of(PosRoutes.user(s, c)).getAsJsonArray("debitCards");
            JsonObject card = State.first(cards, "id", c.need("id", "请选择银行卡"));
            if (card == null) throw StubServer.refuse("银行卡不存在");
            if (cards.size() == 1) throw StubServer.refuse("至少保留一张结算卡");
            cards.remove(card);
            return null;
        });

        // settlement debit cards added (in review, isdefault 2, until the bank confirms: the stand-in keeps it so)
        pos.put("/bank/insertBank.do", c -> {
            JsonArray cards = d.of(PosRoutes.user(s, c)).getAsJsonArray("debitCards");
            String cardNo = c.need("cardNum", "请输入结算卡号");
            if (!cardNo.matches("\\d{12,19}")) throw StubServer.refuse("卡号不正确");
            if (!c.str("phone").matches("1\\d{10}")) throw StubServer.refuse("手机号不正确");
            String bank = c.need("bankName", "请选择开户行"), branch = c.need("subBankName", "请选择开户支行");
            c.need("bankArea", "请选择开户地区");
            if (State.first(cards, "cardNum", cardNo) != null) throw StubServer.refuse("该卡已添加");
            JsonObject card = new JsonObject();
            card.addProperty("id", "D" + (cards.size() + 1) + "-" + cardNo.substring(cardNo.length() - 4));
            card.addProperty("bankName", bank);
            card.addProperty("subBankName", branch);
            card.addProperty("cardNum", cardNo);
            card.addProperty("isdefault", 2);
            cards.add(card);
            return null;
        });
        // card OCR: the card-front picture is taken (code "0") and no number read from it: the user types it
        pos.put("/ocr/getOcrBankInfo.do", c -> {
            PosRoutes.user(s, c);
            if (StubServer.parse(c.str("files"), 0) == 0) throw StubServer.refuse("请上传银行卡正面照片");
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            return o;
        });

        // rates: the seed's rates once the user has a device bound, else none (the app then offers binding one)
        pos.put("/tenantFl/tenantFlInfo.do", c -> list("getDataList",
                d.of(PosRoutes.user(s, c)).getAsJsonArray("devices").isEmpty() ? new JsonArray() : seed.getAsJsonArray("rates")));

        // businesses: bound by legal person's name, ID number and settlement card; type 1 enterprise, 2 personal
        pos.put("/merchantInfo/getMerchantList.do", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.of(PosRoutes.user(s, c)).getAsJsonArray("businesses")) {
                out.add(StubServer.pick(State.first(d.merchants, "businessNum", e.getAsString()), "businessName", "businessNum"));
            }
            return list("getDataList", out);
        });
        pos.put("/merchantInfo/getMerchantInfo.do", c -> {
            JsonObject m = myMerchant(d, d.of(PosRoutes.user(s, c)), c.need("merno", "请选择商户"));
            JsonObject t = m.deepCopy();
            t.addProperty("type", m.get("type").getAsInt() == 1 ? "企业商户" : "个人商户");
            JsonArray groups = new JsonArray();
            groups.add(group("商户信息", t, "businessName", "商户名称", "businessNum", "商户编号", "type", "商户类型", "address", "经营地址"));
            groups.add(group("法人信息", t, "legalName", "法人姓名", "legalIdCard", "身份证号"));
            groups.add(group("结算信息", t, "cardNum", "结算卡号"));
            return list("getDataList", groups);
        });
        pos.put("/merchantInfo/getMerBinDing.do", c -> {
            JsonObject mine = d.of(PosRoutes.user(s, c));
            String name = c.need("legalName", "请输入法人姓名"), idCard = c.need("legalIdCard", "请输入法人身份证号");
            String card = c.need("cardNum", "请输入结算卡号");
            int type = StubServer.parse(c.str("type"), 0);
            JsonObject hit = null;
            for (JsonElement e : d.merchants) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("type").getAsInt() == type && State.str(m, "legalName").equals(name) && State.str(m, "legalIdCard").equalsIgnoreCase(idCard)
                        && State.str(m, "cardNum").equals(card)) hit = m;
            }
            if (hit == null) throw StubServer.refuse("未找到匹配的商户，请核对法人信息与结算卡");
            for (JsonElement e : mine.getAsJsonArray("businesses")) {
                if (e.getAsString().equals(State.str(hit, "businessNum"))) throw StubServer.refuse("该商户已绑定");
            }
            mine.getAsJsonArray("businesses").add(State.str(hit, "businessNum"));
            return null;
        });

        // switching between the main account and the user's other merchants: a new token for the same user
        pos.put("/merchantInfo/getMerchantSwitchList.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            JsonArray out = new JsonArray();
            for (JsonElement e : d.of(u).getAsJsonArray("businesses")) {
                if (e.getAsString().equals(State.str(u, "merNo"))) continue;
                JsonObject m = State.first(d.merchants, "businessNum", e.getAsString());
                JsonObject o = new JsonObject();
                o.add("merName", m.get("businessName"));
                o.add("merno", m.get("businessNum"));
                o.addProperty("defaultMer", e.getAsString().equals(d.switched.get(c.str("token"))) ? 1 : 0);
                out.add(o);
            }
            return list("getDataList", out);
        });
        pos.put("/userLogin/updateLogin.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            String merno = c.need("merno", "请选择商户");
            String to = c.str("userType").startsWith("2") ? merno : null; // userType 1: back to the main account (the app sends the stored name as merno)
            JsonObject info = switchedTo(d, u, to);
            String token = s.state.issueToken(u);
            if (to != null) d.switched.put(token, to);
            return PosRoutes.loginResult(info, token);
        });
        pos.put("/appToLogin/queryUserInfo.do", c -> PosRoutes.loginResult(switchedTo(d, PosRoutes.user(s, c), d.switched.get(c.str("token"))), c.str("token")));

        // trades: pageNo from 0, 10 a page; dates yyyy-MM-dd (empty: any); tradeStatus 10 = all, else the trade's state
        pos.put("/customer/customerMerList.do", c -> {
            JsonArray all = d.of(PosRoutes.user(s, c)).getAsJsonArray("trades");
            String start = c.str("startTime"), end = c.str("endTime");
            int status = StubServer.parse(c.str("tradeStatus"), 10), page = Math.max(0, StubServer.parse(c.str("pageNo"), 0));
            List<JsonObject> hits = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : all) {
                JsonObject t = e.getAsJsonObject();
                String day = State.str(t, "localdate");
                if (!start.isEmpty() && day.compareTo(start) < 0) continue;
                if (!end.isEmpty() && day.compareTo(end) > 0) continue;
                if (status != 10 && t.get("state").getAsInt() != status) continue;
                hits.add(t);
                sum = sum.add(new BigDecimal(State.str(t, "tradeAmout")));
            }
            hits.sort((a, b) -> (State.str(b, "localdate") + State.str(b, "localtime")).compareTo(State.str(a, "localdate") + State.str(a, "localtime")));
            JsonArray pageList = new JsonArray();
            for (int i = page * 10; i < Math.min(hits.size(), page * 10 + 10); i++) pageList.add(StubServer.pick(hits.get(i), "serial", "note", "typeCode", "tradeStatus", "state", "localdate", "localtime", "tradeAmout"));
            JsonObject o = list("getDataList", pageList);
            o.addProperty("sumAmount", sum.setScale(2).toPlainString());
            o.addProperty("counts", String.valueOf(hits.size()));
            return o;
        });
        // home figures: the user's trades of this month (amount, count) and of today (amount)
        pos.put("/customer/merMonthDear.do", c -> {
            String today = java.time.LocalDate.now().toString();
            BigDecimal month = BigDecimal.ZERO, day = BigDecimal.ZERO;
            int counts = 0;
            for (JsonElement e : d.of(PosRoutes.user(s, c)).getAsJsonArray("trades")) {
                JsonObject t = e.getAsJsonObject();
                if (!State.str(t, "localdate").startsWith(today.substring(0, 8))) continue;
                BigDecimal amount = new BigDecimal(State.str(t, "tradeAmout"));
                month = month.add(amount);
                counts++;
                if (State.str(t, "localdate").equals(today)) day = day.add(amount);
            }
            JsonObject o = new JsonObject();
            o.addProperty("sumAmount", month.setScale(2).toPlainString());
            o.addProperty("counts", String.valueOf(counts));
            o.addProperty("toDaySumAmount", day.setScale(2).toPlainString());
            return o;
        });
        pos.put("/customer/customerMerInfo.do", c -> {
            JsonObject t = State.first(d.of(PosRoutes.user(s, c)).getAsJsonArray("trades"), "serial", c.need("serial", "请选择交易"));
            if (t == null) throw StubServer.refuse("交易不存在");
            JsonArray groups = new JsonArray();
            groups.add(group("交易信息", t, "serial", "流水号", "tradeAmout", "交易金额", "localdate", "交易日期", "localtime", "交易时间"));
            groups.add(group("商户信息", t, "note", "商户名称", "cardNo", "交易卡号"));
            return list("getDataList", groups);
        });
    }

    /** The user as seen switched to that merchant of theirs (null: the main account). */
    static JsonObject switchedTo(DataA d, JsonObject u, String merNo) {
        if (merNo == null) return u;
        JsonObject m = myMerchant(d, d.of(u), merNo), info = u.deepCopy();
        info.add("merNo", m.get("businessNum"));
        info.add("merName", m.get("businessName"));
        return info;
    }

    /** The merchant of that number bound to the user, else refused. */
    static JsonObject myMerchant(DataA d, JsonObject mine, String merNo) {
        JsonObject m = State.first(d.merchants, "businessNum", merNo);
        boolean mineToo = false;
        for (JsonElement e : mine.getAsJsonArray("businesses")) mineToo |= e.getAsString().equals(merNo);
        if (m == null || !mineToo) throw StubServer.refuse("商户不存在");
        return m;
    }

    /** {getDataList, nature} of the user's cards of that kind. */
    static JsonObject cards(JsonObject mine, String kind) {
        JsonObject o = list("getDataList", mine.getAsJsonArray(kind));
        o.addProperty("nature", "1");
        return o;
    }

    /** A card checked (18-digit ID, number, 11-digit phone) and added to the user's cards of that kind. */
    static JsonObject authCard(StubServer.Call c, JsonObject mine, String kind) {
        String name = c.need("realName", "请输入姓名");
        if (!c.str("idNo").matches("\\d{17}[\\dXx]")) throw StubServer.refuse("身份证号不正确");
        String cardNo = c.need("cardNo", "请输入卡号");
        if (!cardNo.matches("\\d{12,19}")) throw StubServer.refuse("卡号不正确");
        if (!c.str("phone").matches("1\\d{10}")) throw StubServer.refuse("手机号不正确");
        JsonArray cards = mine.getAsJsonArray(kind);
        if (State.first(cards, "cardNum", cardNo) != null) throw StubServer.refuse("该卡已认证");
        JsonObject card = new JsonObject();
        card.addProperty("id", kind.substring(0, 1).toUpperCase() + (cards.size() + 1) + "-" + cardNo.substring(cardNo.length() - 4));
        card.addProperty("bankName", cardNo.startsWith("62") ? "银联卡" : "银行卡");
        card.addProperty("cardNum", cardNo);
        card.addProperty("realName", name);
        card.addProperty("isdefault", 0);
        cards.add(card);
        return card;
    }

    /** {name, list: [{key, name, value}]} of the trade's fields (key, label pairs). */
    static JsonObject group(String name, JsonObject t, String... keysAndNames) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < keysAndNames.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("key", keysAndNames[i]);
            item.addProperty("name", keysAndNames[i + 1]);
            item.addProperty("value", State.str(t, keysAndNames[i]));
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("list", items);
        return o;
    }

    // onboarding, identity
    /** Onboarding and identity: seed-pos-b.json (bank regions and branches); the biz tokens the face service gave out. */
    static final class DataB {
        JsonArray areas;
        JsonArray branches;
        final Map<String, String> bizTokens = new java.util.HashMap<>(); // biz token -> ID name
        final Map<String, JsonObject> reports = new java.util.HashMap<>(); // small-merchant report number -> its form
    }

    static final Map<StubServer, DataB> DATA_B = new java.util.WeakHashMap<>();

    /** An 18-digit PRC ID number whose check digit fits (GB 11643). */
    static boolean idNumberValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static void registerB(StubServer s, Map<String, StubServer.Route> pos) {
        JsonObject seed;
        try (var in = new InputStreamReader(PosBusinessRoutes.class.getResourceAsStream("seed-pos-b.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed-pos-b.json: " + e, e);
        }
        DataB d = new DataB();
        d.areas = seed.getAsJsonArray("areas");
        d.branches = seed.getAsJsonArray("branches");
        DATA_B.put(s, d);
        registerSmallMerchant(s, pos, d);

        // bank regions, head banks of a city, branches (name filter, pages of 20 from pageNo 0)
        pos.put("/base/queryAccountAddr.do", c -> list("getDataList", d.areas));
        pos.put("/base/queryAccountHead.do", c -> {
            String province = c.need("province", "请选择开户省市"), city = c.need("city", "请选择开户省市");
            JsonArray heads = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : d.branches) {
                JsonObject b = e.getAsJsonObject();
                if (province.equals(State.str(b, "province")) && city.equals(State.str(b, "city")) && !seen.contains(State.str(b, "bankName"))) {
                    seen.add(State.str(b, "bankName"));
                    heads.add(StubServer.pick(b, "bankName"));
                }
            }
            return list("getDataList", heads);
        });
        pos.put("/base/queryAccountBranch.do", c -> {
            String name = c.str("name");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : d.branches) {
                JsonObject b = e.getAsJsonObject();
                if ((c.str("province").isEmpty() || c.str("province").equals(State.str(b, "province")))
                        && (c.str("city").isEmpty() || c.str("city").equals(State.str(b, "city")))
                        && (c.str("bankName").isEmpty() || c.str("bankName").equals(State.str(b, "bankName")))
                        && State.str(b, "subbranchName").contains(name)) all.add(StubServer.pick(b, "subbranchId", "subbranchName"));
            }
            int page = Math.max(0, StubServer.parse(c.str("pageNo"), 0)), size = 20;
            JsonArray out = new JsonArray();
            for (JsonObject b : all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size))) out.add(b);
            return list("getDataList", out);
        });

        // onboarding step: ID card and settlement card (examine "0": the ID is checked; else it goes to manual audit)
        pos.put("/tenant/tenantFirst.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            String name = c.need("LegalName", "请输入持卡人姓名"), id = c.need("legalCerno", "请输入持卡人身份证号");
            String card = c.need("screenNum", "请输入结算卡号"), phone = c.need("resphone", "请输入预留手机号");
            c.need("bankName", "请选择开户支行");
            if ("0".equals(c.str("examine")) && !idNumberValid(id)) throw StubServer.refuse("身份信息核验未通过");
            u.addProperty("legalName", name);
            u.addProperty("fullName", name);
            u.addProperty("legalCerno", id);
            u.addProperty("idnumber", id);
            u.addProperty("idValidity", c.str("startDate") + "-" + c.str("endDate"));
            u.addProperty("accounts", card);
            u.addProperty("screenNum", card);
            u.addProperty("resphone", phone);
            u.addProperty("bankAreaName", c.str("areaName"));
            u.addProperty("bankHeadname", c.str("bankHeadname"));
            u.addProperty("bankName", c.str("bankName"));
            u.addProperty("bankNum", c.str("bankNum"));
            u.addProperty("examine", c.str("examine"));
            u.addProperty("merStatus", "6");
            return null;
        });
        // onboarding step: credit card
        pos.put("/tenant/tenantThird.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            String card = c.need("creditCard", "请输入信用卡号"), phone = c.need("phone", "请输入预留手机号");
            if (!card.matches("\\d{13,19}")) throw StubServer.refuse("信用卡号有误");
            u.addProperty("creditCard", card);
            u.addProperty("creditPhone", phone);
            u.addProperty("merStatus", "9");
            return null;
        });
        // photos again (type "1" ID card, "2" bank card, "3" both), with the ID validity when asked
        pos.put("/tenant/setMerchantIDCard.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            String type = c.need("type", "缺少补充类型");
            if (!type.matches("[123]")) throw StubServer.refuse("补充类型有误");
            if (!c.str("validity").isEmpty()) u.addProperty("idValidity", c.str("validity"));
            u.addProperty("supplementType", type);
            u.addProperty("examine", c.str("examine"));
            u.addProperty("merStatus", "3");
            return null;
        });
        // shop information with its settlement card (AuthShopInfoActivity -> BindSettlementCardActivity)
        pos.put("/merchantInfo/addMerchantInfo.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            c.need("shopName", "请输入店铺名称");
            String card = c.need("screenNum", "请输入结算卡号");
            if (!card.matches("\\d{12,19}")) throw StubServer.refuse("结算卡号有误");
            if (!c.need("phone", "请输入预留手机号").matches("1\\d{10}")) throw StubServer.refuse("手机号格式有误");
            String branch = c.need("bankNum", "请选择开户支行");
            if (State.first(d.branches, "subbranchId", branch) == null) throw StubServer.refuse("开户支行不存在");
            JsonObject shop = c.body.deepCopy();
            shop.remove("token");
            u.add("shop", shop);
            u.addProperty("accounts", card);
            u.addProperty("screenNum", card);
            return new JsonObject();
        });
        // Alipay merchant form (AlipayActivity): stored as the user's "alipay"
        pos.put("/merchantInfo/addAlipayMerchant.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            c.need("merName", "请输入商户名称");
            c.need("merShortname", "请输入商户简称");
            c.need("phone", "请输入商户电话");
            c.need("provinceCode", "请选择经营地区");
            c.need("address", "请输入经营地址");
            c.need("mcc", "请选择经营行业");
            JsonObject alipay = c.body.deepCopy();
            alipay.remove("token");
            u.add("alipay", alipay);
            return null;
        });
        // live face photo (AuthFaceActivity): its address, kept as the user's "faceImg"
        pos.put("/ocr/updateLDLive.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            int n = StubServer.parse(State.str(u, "faceUploads"), 0) + 1;
            u.addProperty("faceUploads", String.valueOf(n));
            u.addProperty("faceImg", "https://merapp.example/face/" + State.str(u, "userNum") + "-" + n + ".jpg");
            JsonObject o = new JsonObject();
            o.addProperty("url", State.str(u, "faceImg"));
            return o;
        });
        // face check: the biz token (face service, /face/token) must be one given out for this user's name
        pos.put("/base/faceAuthentication.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            String name = d.bizTokens.remove(c.need("bizToken", "缺少人脸认证票据"));
            JsonObject o = new JsonObject();
            if (name == null || !name.equals(State.str(u, "legalName"))) {
                o.addProperty("code", "1001");
                o.addProperty("msg", "人脸认证票据无效");
                return o;
            }
            u.addProperty("face", "passed");
            u.addProperty("merStatus", "3");
            o.addProperty("code", "1000");
            o.addProperty("msg", "认证通过");
            return o;
        });
    }

    /** Small (micro) merchants: the ID step gives a report number; the signer's SMS code confirms it. */
    static void registerSmallMerchant(StubServer s, Map<String, StubServer.Route> pos, DataB d) {
        // the signer as the user's ID step stored it (validity "start-end")
        pos.put("/merchantInfo/getLegalInfo.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            String[] validity = State.str(u, "idValidity").split("-", 2);
            JsonObject o = new JsonObject();
            o.addProperty("signMobileNo", State.str(u, "phone"));
            o.addProperty("signName", State.str(u, "legalName"));
            o.addProperty("signCertNo", State.str(u, "legalCerno"));
            if (validity.length == 2) {
                o.addProperty("settleIdEffective", validity[0]);
                o.addProperty("certNoExpired", validity[1]);
            }
            return o;
        });
        pos.put("/merchantInfo/addSmallMicroMerOne.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            String id = c.need("signCertNo", "请输入身份证号");
            c.need("signName", "请输入姓名");
            if (!c.need("signMobileNo", "请输入手机号").matches("1\\d{10}")) throw StubServer.refuse("手机号格式有误");
            if (!idNumberValid(id)) throw StubServer.refuse("身份证号有误");
            JsonObject report = c.body.deepCopy();
            report.remove("token");
            report.addProperty("userNum", State.str(u, "userNum"));
            report.addProperty("signed", "0");
            String no = "R" + (1001 + d.reports.size());
            d.reports.put(no, report);
            JsonObject o = new JsonObject();
            o.addProperty("reportNo", no);
            return o;
        });
        pos.put("/merchantInfo/getSmallMicroMsgCode.do", c -> {
            PosRoutes.user(s, c);
            JsonObject report = d.reports.get(c.str("reportNo"));
            if (report == null) throw StubServer.refuse("报备信息不存在");
            s.state.sendSms(State.str(report, "signMobileNo"), "posSmall");
            String transCaId = "T" + System.nanoTime();
            report.addProperty("transCaId", transCaId);
            JsonObject o = new JsonObject();
            o.addProperty("transCaId", transCaId);
            return o;
        });
        pos.put("/merchantInfo/doVerifyCodeSign.do", c -> {
            JsonObject u = PosRoutes.user(s, c);
            JsonObject report = d.reports.get(c.str("reportNo"));
            if (report == null || !State.str(report, "userNum").equals(State.str(u, "userNum"))) throw StubServer.refuse("报备信息不存在");
            if (!State.str(report, "transCaId").equals(c.str("transCaId"))) throw StubServer.refuse("请先获取验证码");
            if (!s.state.checkSms(State.str(report, "signMobileNo"), "posSmall", c.str("verifyCode"))) throw StubServer.refuse("验证码错误");
            report.addProperty("signed", "1");
            u.addProperty("smallMicroReportNo", c.str("reportNo"));
            return null;
        });
    }

    /** The face service's plain-JSON protocol (LivingBodyActivity's alonePost): request and answer are plain beans. */
    static final StubServer.Protocol FACE = new StubServer.Protocol() {
        public JsonObject read(byte[] body) {
            String t = new String(body, StandardCharsets.UTF_8).trim();
            return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t).getAsJsonObject();
        }

        public byte[] write(String code, String message, JsonElement data) {
            JsonObject o = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            o.addProperty("success", String.valueOf(StubServer.OK.equals(code)));
            if (!StubServer.OK.equals(code)) o.addProperty("returnMessage", message);
            return StubServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        }
    };

    /** The face service's routes (served under /face/): a biz token for a name and encrypted ID number. */
    static Map<String, StubServer.Route> face(StubServer s) {
        Map<String, StubServer.Route> face = new java.util.HashMap<>();
        face.put("/token", c -> {
            String name = c.need("name", "缺少姓名");
            c.need("idNo", "缺少身份证号");
            c.need("signature", "缺少签名");
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            DATA_B.get(s).bizTokens.put(token, name);
            JsonObject o = new JsonObject();
            o.addProperty("bizToken", token);
            return o;
        });
        return face;
    }
}
