package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend both programs call (the servers behind the app's RetrofitClientProxy bases
 * and, later, pos's NetConfig.BASE_URL), on 127.0.0.1 only. Port: first argument, else -Dstub.port, else 18080.
 * App: POST JSON to /gateway/<route> and /gatewayapp/<route> (route also in the body's "route"); header token.
 * Answer {code, message, data}: "200" done; "401" token missing or unknown (log in again); "1001" refused,
 * message says why; "404" no such route; "400" body not JSON; "500" stand-in fault.
 * Seed (seed.json): agents 13800000001, 13800000002 and merchants 13900000001, 13900000002, all password a123456.
 * SMS codes are printed here ("SMS code for <phone>: 123456").
 */
public final class StubServer {
    public static final String OK = "200", TOKEN = "401", FAIL = "1001", BAD = "400", NO_ROUTE = "404", FAULT = "500";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refused request: answered {code, message, data: null}. */
    static final class Refusal extends RuntimeException {
        final String code;
        Refusal(String code, String message) { super(message); this.code = code; }
    }

    static Refusal refuse(String message) { return new Refusal(FAIL, message); }

    /** One request: route, body, headers, and who sent it (by token). */
    final class Call {
        final String ip;
        final JsonObject body;
        final Headers headers;
        Call(JsonObject body, Headers headers, String ip) { this.body = body; this.headers = headers; this.ip = ip; }

        String str(String key) { return State.str(body, key); }

        String need(String key, String message) {
            String v = str(key).trim();
            if (v.isEmpty()) throw refuse(message);
            return v;
        }

        JsonObject user() {
            JsonObject u = state.tokens.get(String.valueOf(headers.getFirst("token")));
            if (u == null) throw new Refusal(TOKEN, "登录已过期，请重新登录");
            return u;
        }

        JsonObject agent() {
            JsonObject u = user();
            if (!state.isAgent(u)) throw refuse("仅代理商可用");
            return u;
        }

        JsonObject merchant() {
            JsonObject u = user();
            if (state.isAgent(u)) throw refuse("仅商户可用");
            return u;
        }
    }

    interface Route { Object answer(Call c); }

    /** How one program's requests and answers look on the wire. The app's are plain JSON; pos's (to come) are encrypted. */
    interface Protocol {
        JsonObject read(byte[] body);
        byte[] write(String code, String message, JsonElement data);
    }

    static final Protocol APP = new Protocol() {
        public JsonObject read(byte[] body) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }

        public byte[] write(String code, String message, JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.add("data", data);
            return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        }
    };

    public final State state;
    PosBusinessRoutes.DataA posA;
    private final HttpServer http;
    private final Map<String, Route> app = new HashMap<>();
    private final Map<String, Route> pos = new HashMap<>();

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        appRoutes();
        UserRoutes.register(this, app);
        AgentRoutes.register(this, app);
        AgentBillRoutes.register(this, app);
        AgentMerchantRoutes.register(this, app);
        MerchantRoutes.register(this, app);
        MerchantVipRoutes.register(this, app);
        serve("/gateway/", app, APP);
        serve("/gatewayapp/", app, APP);
        PosRoutes.register(this, pos);
        PosBusinessRoutes.register(this, pos);
        serve(PosRoutes.PREFIX, pos, PosRoutes.PROTOCOL);
        serve("/face/", PosBusinessRoutes.face(this), PosBusinessRoutes.FACE);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port, State.seed());
        s.http.start();
        System.out.println("Stub server on http://127.0.0.1:" + s.http.getAddress().getPort() + "/ (app: /gateway/, /gatewayapp/; pos: /)");
        return s;
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** pos: the devices, cards and trades the stand-in keeps for the user of that userNum. */
    public JsonObject posData(String userNum) { return posA.users.getAsJsonObject(userNum); }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "18080")));
    }

    /** Serves the routes under prefix; the route is the path after it (else the body's "route"). */
    private void serve(String prefix, Map<String, Route> routes, Protocol p) {
        http.createContext(prefix, ex -> {
            String route = "/" + ex.getRequestURI().getPath().substring(prefix.length()).replaceFirst("^/+", "");
            String code = OK, message = "成功";
            JsonElement data = JsonNull.INSTANCE;
            try {
                JsonObject body;
                try {
                    body = p.read(ex.getRequestBody().readAllBytes());
                } catch (RuntimeException e) {
                    throw new Refusal(BAD, "请求格式错误");
                }
                if (route.equals("/")) route = "/" + State.str(body, "route").replaceFirst("^/+", "");
                Route r = routes.get(route);
                if (r == null) throw new Refusal(NO_ROUTE, "接口不存在: " + route);
                Call c = new Call(body, ex.getRequestHeaders(), ex.getRemoteAddress().getAddress().getHostAddress());
                synchronized (state) {
                    data = GSON.toJsonTree(r.answer(c));
                }
            } catch (Refusal e) {
                code = e.code;
                message = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = FAULT;
                message = "服务器错误: " + e;
            }
            System.out.println(prefix + route.substring(1) + " -> " + code + (code.equals(OK) ? "" : " " + message));
            byte[] out = p.write(code, message, data);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
    }

    /** The listed keys of o that it has, copied. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    static JsonObject exists(JsonObject account) {
        JsonObject o = new JsonObject();
        o.addProperty("is_exists", account == null ? 0 : 1);
        return o;
    }

    /** userType "0" is a merchant, anything else an agent (as AppLogin and ForgetPwdActivity send it). */
    JsonObject account(String userType, String phone) {
        JsonObject u = "0".equals(userType) ? State.first(state.merchants, "phone", phone) : State.first(state.agents, "userPhone", phone);
        if (u == null) throw refuse("用户不存在");
        return u;
    }

    /** One page of all, as the request's current (from 1) and pageSize (20) ask: {current, pages, size, total, list}. */
    static JsonObject page(Call c, List<JsonObject> all) {
        int current = Math.max(1, parse(c.str("current"), 1)), size = Math.max(1, parse(c.str("pageSize"), 20));
        JsonObject o = new JsonObject();
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("size", String.valueOf(size));
        o.addProperty("total", String.valueOf(all.size()));
        o.add("list", GSON.toJsonTree(all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size))));
        return o;
    }

    static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Counts of an agent's own people and devices: sub-agents, merchants, terminals, activated terminals. */
    int[] counts(JsonObject agent) {
        String id = State.str(agent, "agentId");
        List<JsonObject> mers = State.where(state.merchants, "agentId", id);
        int terminals = 0, active = 0;
        for (JsonObject m : mers)
            for (JsonObject t : State.where(state.terminals, "merchant_no", State.str(m, "merchant_no"))) {
                terminals++;
                if ("已激活".equals(State.str(t, "status"))) active++;
            }
        return new int[]{State.where(state.agents, "parentAgentId", id).size(), mers.size(), terminals, active};
    }

    private void appRoutes() {
        // accounts
        app.put("/agent-app/send-sms", c -> {
            // Unlike a real send-sms endpoint, this stub texts nothing: the six-digit code is only
            // stored under the phone and the request's "type" and printed to the console. Sending
            // again for the same phone and type replaces the old code, and a code is removed once
            // checkSms matches it.
            state.sendSms(c.need("userPhone", "手机号不能为空"), c.str("type"));
            return null;
        });
        app.put("/Agentappuser/isExists", c -> exists(State.first(state.agents, "userPhone", c.str("phone_no"))));
        app.put("/Appuser/isExists", c -> exists(State.first(state.merchants, "phone", c.str("phone_no"))));
        app.put("/merchant/isHistoryUser", c -> {
            JsonObject o = new JsonObject(); // status "2" with a download link would stop the login; never sent
            o.addProperty("status", State.first(state.merchants, "phone", c.str("phone")) == null ? "0" : "1");
            o.addProperty("content", "");
            o.addProperty("download", "");
            return o;
        });
        app.put("/Agentappuser/register", c -> {
            String phone = c.need("phone_no", "手机号不能为空");
            if (State.first(state.agents, "userPhone", phone) != null) throw refuse("该手机号已注册");
            JsonObject parent = State.first(state.agents, "referralCode", c.need("parent_agent_id", "邀请码不能为空"));
            if (parent == null) throw refuse("邀请码不存在");
            String password = c.need("password", "密码不能为空");
            if (!state.checkSms(phone, "register", c.str("sms_code"))) throw refuse("验证码错误");
            int n = State.newNumber(state.agents, "agentId", "A");
            JsonObject a = state.newAgent();
            a.addProperty("agentId", "A" + n);
            a.addProperty("userPhone", phone);
            a.addProperty("password", password);
            a.addProperty("referralCode", String.valueOf(99000 + n));
            a.addProperty("parentAgentId", State.str(parent, "agentId"));
            a.addProperty("regIp", c.ip);
            a.addProperty("createTime", State.now());
            a.addProperty("updateTime", State.now());
            state.agents.add(a);
            return List.of();
        });
        app.put("/agent-app-user/login", c -> {
            String phone = c.need("userPhone", "手机号不能为空");
            JsonObject u = account(c.str("userType"), phone);
            if (!c.str("captcha").isEmpty()) {
                if (!state.checkSms(phone, "login", c.str("captcha"))) throw refuse("验证码错误");
            } else if (!c.str("userPassword").equals(State.str(u, "password"))) throw refuse("密码错误");
            u.addProperty("lastLoginIp", c.ip);
            u.addProperty("lastLoginTime", State.now());
            JsonObject o;
            if (state.isAgent(u)) {
                o = pick(u, "userPhone", "status", "regIp", "lastLoginIp", "lastLoginTime", "updateTime", "auth", "nickName", "headImg",
                        "referralCode", "productType", "agentId", "agentName", "realName", "belongAgentGroup", "qrcodeUrl", "vipOn", "mobileDataOn");
            } else {
                o = pick(u, "status", "regIp", "lastLoginIp", "lastLoginTime", "updateTime", "agentId");
                o.addProperty("userPhone", phone);
                o.addProperty("auth", "1".equals(State.str(u, "is_join")));
                o.addProperty("merchantName", State.str(u, "merchant_name"));
                o.addProperty("realName", State.str(u, "true_name"));
            }
            o.addProperty("payPassword", !State.str(u, "payPwd").isEmpty());
            o.addProperty("token", state.issueToken(u));
            return o;
        });
        app.put("/agent-app-user/forget-pwd", c -> {
            String phone = c.need("userPhone", "手机号不能为空");
            JsonObject u = account(c.str("userType"), phone);
            String password = c.need("password", "新密码不能为空");
            if (!state.checkSms(phone, "changPwd", c.str("captcha"))) throw refuse("验证码错误");
            u.addProperty("password", password);
            u.addProperty("updateTime", State.now());
            return null;
        });
        app.put("/agent-app-user/info", c -> {
            JsonObject a = c.agent();
            JsonObject o = pick(a, "agentId", "agentName", "userPhone", "status", "regIp", "lastLoginIp", "lastLoginTime", "updateTime",
                    "auth", "nickName", "headImg", "referralCode", "wxShareAppId", "qrcodeUrl");
            o.addProperty("payPassword", !State.str(a, "payPwd").isEmpty());
            return o;
        });
        app.put("/agent-app/version", c -> {
            JsonElement v = state.versions.get(c.str("appType"));
            if (v == null) throw refuse("没有该应用的版本");
            return v;
        });

        // agent home
        app.put("/agent-app-user/performance", c -> {
            JsonObject a = c.agent();
            JsonObject o = a.getAsJsonObject("performance").deepCopy();
            int[] n = counts(a);
            o.addProperty("totalAgent", String.valueOf(n[0]));
            o.addProperty("totalMer", String.valueOf(n[1]));
            o.addProperty("totalMac", String.valueOf(n[2]));
            o.addProperty("actMac", String.valueOf(n[3]));
            return o;
        });
        app.put("/Agent/dashboard", c -> {
            JsonObject a = c.agent();
            JsonObject o = a.getAsJsonObject("dashboard").deepCopy();
            JsonObject p = o.getAsJsonObject("performance");
            int[] n = counts(a);
            p.addProperty("total_agent_num", String.valueOf(n[0]));
            p.addProperty("total_merchant_num", String.valueOf(n[1]));
            p.addProperty("total_terminal_num", String.valueOf(n[2]));
            p.addProperty("activated_terminal_num", String.valueOf(n[3]));
            return o;
        });
        app.put("/agent/agentProduct", c -> c.agent().get("products"));
        app.put("/Agent/walletInfo", c -> {
            JsonObject a = c.agent();
            JsonObject o = a.getAsJsonObject("wallet").deepCopy();
            o.addProperty("agentid", State.str(a, "agentId"));
            return o;
        });

        // merchant home
        app.put("/merchant/dataBoard", c -> c.merchant().get("dataBoard"));
        app.put("/merchant/info", c -> pick(c.merchant(), "merchant_no", "merchant_name", "true_name", "phone", "id_card_no", "area", "address",
                "bank_card_no", "bank_name", "is_join", "vip_level", "credit_card_auth", "credit_card_list"));
        app.put("/terminal/list", c -> {
            JsonObject u = c.user(), m = u;
            if (state.isAgent(u)) { // an agent asks for one of its merchants
                m = State.first(state.merchants, "merchant_no", c.str("merchant_no"));
                if (m == null || !State.str(m, "agentId").equals(State.str(u, "agentId"))) throw refuse("商户不存在");
            }
            List<JsonObject> all = State.where(state.terminals, "merchant_no", State.str(m, "merchant_no"));
            JsonObject o = page(c, all);
            o.addProperty("enable_total", String.valueOf(all.stream().filter(t -> "已激活".equals(State.str(t, "status"))).count()));
            o.addProperty("expiry_date", State.str(m, "expiry_date"));
            return o;
        });
    }
}
