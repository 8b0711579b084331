package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * pos: its wire format (the cipher of its EncryptUtils) and the routes of start, login, main screen and the user's screens.
 * Request: JSON {"data": Base64(AES/ECB/PKCS5(JSON of the parameters))}, or a multipart form whose "data" part is that
 * (or, from postNoEncrypt, plain JSON), whose "file" parts are pictures (their count read as the parameter "files").
 * The parameters carry the login "token". Answer: {"data": the same cipher of
 * {"code": int, "msg": str, "resultData": "<JSON of the data>"}}; code 200 done, 1001 refused, 401 token unknown.
 * Accounts and pos data: seed-pos.json (every password a123456).
 */
final class PosRoutes {
    static final String PREFIX = "/"; // pos's paths (/base/..., /appToLogin/...) start at the root
    static final String KEY = "ixvazaposxs20190";

    static final StubServer.Protocol PROTOCOL = new StubServer.Protocol() {
        public JsonObject read(byte[] body) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            String data;
            if (s.startsWith("--")) { // multipart: the "data" part
                int name = s.indexOf("name=\"data\"");
                int start = s.indexOf("\r\n\r\n", name) + 4;
                data = s.substring(start, s.indexOf("\r\n--", start)).trim();
            } else {
                data = State.str(JsonParser.parseString(s).getAsJsonObject(), "data");
            }
            JsonObject o = JsonParser.parseString(data.startsWith("{") ? data : cipher(Cipher.DECRYPT_MODE, data)).getAsJsonObject();
            if (s.startsWith("--")) o.addProperty("files", s.split("name=\"file\"", -1).length - 1); // the pictures sent with it
            return o;
        }

        public byte[] write(String code, String message, JsonElement data) {
            JsonObject inner = new JsonObject();
            inner.addProperty("code", StubServer.parse(code, 500));
            inner.addProperty("msg", message);
            inner.addProperty("resultData", data == null || data.isJsonNull() ? "" : StubServer.GSON.toJson(data));
            JsonObject o = new JsonObject();
            o.addProperty("data", cipher(Cipher.ENCRYPT_MODE, StubServer.GSON.toJson(inner)));
            return StubServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        }
    };

    static String cipher(int mode, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** pos's data, per server: seeded from seed-pos.json. */
    static final class Pos {
        JsonObject seed;
        JsonArray users;
    }

    private PosRoutes() {
    }

    static JsonObject load() {
        return load("seed-pos.json");
    }

    static JsonObject load(String name) {
        try (var in = new InputStreamReader(PosRoutes.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(name + ": " + e, e);
        }
    }

    /** The user the request's token belongs to. */
    static JsonObject user(StubServer s, StubServer.Call c) {
        JsonObject u = s.state.tokens.get(c.str("token"));
        if (u == null) throw new StubServer.Refusal("401", "登录已过期，请重新登录");
        return u;
    }

    /** The user as pos's User bean reads it (userInfo of LoginResult, queryUserInfo). */
    static JsonObject userInfo(JsonObject u, String token) {
        JsonObject o = StubServer.pick(u, "id", "userName", "userType", "userNum", "merNo", "merName", "merShortname", "merType",
                "merStatus", "rzCard", "legalName", "legalCerno", "idnumber", "fullName", "areaAddr", "address", "accounts", "screenNum", "isBindPos");
        o.add("linkMan", u.get("legalName")); // the contact is the legal person (MainActivity pairs linkMan with legalCerno)
        o.addProperty("token", token);
        return o;
    }

    static JsonObject loginResult(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        o.add("userInfo", userInfo(u, token));
        o.add("rzCard", u.get("rzCard"));
        o.addProperty("upPwd", State.str(u, "upPwd"));
        JsonObject month = u.getAsJsonObject("merMonth");
        o.add("transaction", StubServer.pick(month, "sumAmount", "counts"));
        JsonObject account = new JsonObject();
        account.addProperty("showScreennum", State.str(u, "screenNum"));
        o.add("accountInfo", account);
        JsonObject mer = new JsonObject();
        mer.addProperty("merno", State.str(u, "merNo"));
        mer.addProperty("merType", State.str(u, "merType"));
        o.add("merchantInfo", mer);
        return o;
    }

    static void register(StubServer s, Map<String, StubServer.Route> pos) {
        Pos p = new Pos();
        p.seed = load();
        p.users = p.seed.getAsJsonArray("users");

        // start, registration, login
        pos.put("/base/protocolManage.do", c -> p.seed.get("protocol"));
        pos.put("/base/queryAddr.do", c -> {
            JsonObject o = new JsonObject();
            o.add("getDataList", p.seed.get("cities"));
            return o;
        });
        pos.put("/basics/getSubAreaList.do", pos.get("/base/queryAddr.do")); // the Alipay forms' regions: the same tree
        pos.put("/base/validation.do", c -> {
            String phone = c.need("phone", "请输入手机号");
            String type = c.str("type");
            JsonObject u = State.first(p.users, "phone", phone);
            if ("1".equals(type) && u != null) throw StubServer.refuse("该手机号已注册");
            if (!"1".equals(type) && u == null) throw StubServer.refuse("该手机号未注册");
            // Unlike a real SMS service, this stub sends no text message: State.sendSms only
            // stores a random six-digit code under the phone plus "pos" and the type, and prints
            // it to the console. The code is stored under "pos1" for a registration request (type
            // "1") and under "pos2" for other types, and userSign.do or slipUserPwd.do must then
            // be sent the printed code.
            s.state.sendSms(phone, "pos" + type);
            return null;
        });
        pos.put("/appToLogin/userSign.do", c -> {
            String phone = c.need("phone", "请输入手机号");
            if (State.first(p.users, "phone", phone) != null) throw StubServer.refuse("该手机号已注册");
            String pwd = c.need("pwd", "请输入密码");
            if (!s.state.checkSms(phone, "pos1", c.str("code"))) throw StubServer.refuse("验证码错误");
            JsonObject u = p.seed.getAsJsonObject("newUser").deepCopy();
            int n = State.newNumber(p.users, "userNum", "U");
            u.addProperty("phone", phone);
            u.addProperty("pwd", pwd);
            u.addProperty("id", String.valueOf(n));
            u.addProperty("userName", phone);
            u.addProperty("userNum", "U" + n);
            u.addProperty("merNo", "M" + n);
            p.users.add(u);
            return null;
        });
        pos.put("/appToLogin/userEnroll.do", c -> {
            JsonObject u = State.first(p.users, "phone", c.need("phone", "请输入手机号"));
            if (u == null) throw StubServer.refuse("该手机号未注册");
            if (!c.str("pwd").equals(State.str(u, "pwd"))) throw StubServer.refuse("密码错误");
            return loginResult(u, s.state.issueToken(u));
        });
        pos.put("/appToLogin/slipUserPwd.do", c -> {
            String phone = c.need("phone", "请输入手机号");
            JsonObject u = State.first(p.users, "phone", phone);
            if (u == null) throw StubServer.refuse("该手机号未注册");
            String pwd = c.need("pwd", "请输入密码");
            if (!s.state.checkSms(phone, "pos2", c.str("code"))) throw StubServer.refuse("验证码错误");
            u.addProperty("pwd", pwd);
            return null;
        });

        // the user's own screens
        pos.put("/appToLogin/alterUserPwd.do", c -> {
            JsonObject u = user(s, c);
            if (!c.str("oldPwd").equals(State.str(u, "pwd"))) throw StubServer.refuse("原密码错误");
            u.addProperty("pwd", c.need("pwd", "请输入新密码"));
            u.addProperty("upPwd", "0");
            return null;
        });
        pos.put("/appToLogin/userExit.do", c -> {
            user(s, c);
            s.state.tokens.remove(c.str("token")); // the token is refused from now on
            return null;
        });
        pos.put("/feedback/addFeedback.do", c -> {
            JsonObject u = user(s, c), f = new JsonObject();
            f.addProperty("content", c.need("content", "请输入反馈内容"));
            f.addProperty("email", c.str("email"));
            f.addProperty("phone", c.str("phone"));
            if (!u.has("feedbacks")) u.add("feedbacks", new JsonArray());
            u.getAsJsonArray("feedbacks").add(f); // kept with the user
            return null;
        });

        // main screen, home, messages (seed-pos-c.json)
        JsonObject c3 = load("seed-pos-c.json");
        JsonArray notes = c3.getAsJsonArray("notes");
        pos.put("/update/queryUpdateInfo.do", c -> c3.get("update"));
        pos.put("/base/getMenus.do", c -> {
            user(s, c);
            JsonObject o = new JsonObject();
            o.add("getDataList", c3.get("menus"));
            return o;
        });
        pos.put("/base/queryImageList.do", c -> {
            JsonObject o = new JsonObject();
            o.add("getDataList", c3.get("banners"));
            o.add("getGgList", c3.get("ads"));
            return o;
        });
        pos.put("/base/msgList.do", c -> notes.size() == 0 ? null : StubServer.pick(notes.get(0).getAsJsonObject(), "title", "content", "createTime"));
        pos.put("/note/getProblemList.do", c -> {
            JsonObject o = new JsonObject();
            o.add("getDataList", c3.get("problems"));
            return o;
        });
        pos.put("/note/queryNoteList.do", c -> {
            user(s, c);
            int type = StubServer.parse(c.str("type"), 1), pageNo = Math.max(1, StubServer.parse(c.str("pageNo"), 1)), size = 10;
            JsonArray list = new JsonArray();
            int n = 0;
            for (JsonElement e : notes) {
                if (State.str(e.getAsJsonObject(), "type").equals(String.valueOf(type)) && n++ >= (pageNo - 1) * size && list.size() < size) list.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("messagesList", list);
            return o;
        });

        // life services (seed-pos-c.json): one coupon bound per user (by userNum); MCC groups and their MCCs
        Map<String, String> bound = new java.util.HashMap<>();
        JsonArray coupons = c3.getAsJsonArray("coupons"), mccs = c3.getAsJsonArray("mccs");
        pos.put("/lifeCircle/getMccList.do", c -> {
            JsonObject u = user(s, c);
            JsonObject o = new JsonObject();
            o.add("getDataList", c3.get("lifeMenus"));
            JsonObject coupon = State.first(coupons, "bid", bound.getOrDefault(State.str(u, "userNum"), ""));
            if (coupon != null) o.add("lifeCircle", coupon);
            return o;
        });
        pos.put("/lifeCircle/getBinList.do", c -> {
            user(s, c);
            int pageNo = Math.max(0, StubServer.parse(c.str("pageNo"), 0)), size = 10;
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonObject o : State.where(coupons, "fineClass", c.str("fineClass"))) {
                if ((c.str("area").isEmpty() || c.str("area").equals(State.str(o, "area"))) && (c.str("areas").isEmpty() || c.str("areas").equals(State.str(o, "areas")))) all.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("getDataList", StubServer.GSON.toJsonTree(all.subList(Math.min(all.size(), pageNo * size), Math.min(all.size(), (pageNo + 1) * size))));
            return o;
        });
        pos.put("/lifeCircle/addPosBinDing.do", c -> {
            JsonObject u = user(s, c);
            if (State.first(coupons, "bid", c.need("bid", "请选择优惠券")) == null) throw StubServer.refuse("优惠券不存在");
            if (bound.containsKey(State.str(u, "userNum"))) throw StubServer.refuse("已领取优惠券，请先转出");
            bound.put(State.str(u, "userNum"), c.str("bid"));
            return null;
        });
        pos.put("/lifeCircle/deletePosBinDing.do", c -> {
            JsonObject u = user(s, c);
            if (!c.need("bid", "请选择优惠券").equals(bound.get(State.str(u, "userNum")))) throw StubServer.refuse("未领取该优惠券");
            bound.remove(State.str(u, "userNum"));
            return null;
        });
        StubServer.Route mainMcc = c -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : State.where(mccs, "belongNum", "0")) {
                JsonObject t = new JsonObject();
                t.addProperty("fineClass", State.str(m, "mccName"));
                list.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("getDataList", list);
            return o;
        };
        pos.put("/merchantInfo/selectMainMcc.do", mainMcc);
        pos.put("/merchantInfo/selectSubMccList.do", mainMcc);
        pos.put("/base/businessInfo.do", c -> {
            String belong = c.str("belongNum"), keyword = c.str("keyword");
            JsonObject group = State.first(mccs, "mccName", belong); // a type's name (LifeMccTypeActivity) stands for its group
            if (group != null) belong = State.str(group, "mccNum");
            JsonArray list = new JsonArray();
            for (JsonObject m : State.where(mccs, "belongNum", belong.isEmpty() ? "0" : belong)) {
                if (keyword.isEmpty() || State.str(m, "mccName").contains(keyword)) list.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("getDataList", list);
            return o;
        });
    }
}
