package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.StubServer.refuse;

/** Routes of the app's settings, passwords, feedback. */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StubServer s, Map<String, StubServer.Route> app) {
        app.put("/agent-app-user/chang-pwd", c -> {
            JsonObject u = c.user();
            if (!c.str("oldPassword").equals(State.str(u, "password"))) throw refuse("原密码错误");
            u.addProperty("password", c.need("password", "新密码不能为空"));
            u.addProperty("updateTime", State.now());
            return null;
        });
        // first setting: no code needed; once set, it is changed through an SMS code (chang-pay-pwd)
        app.put("/agent-app-user/set-pay-pwd", c -> {
            JsonObject u = c.user();
            if (!State.str(u, "payPwd").isEmpty()) throw refuse("支付密码已设置，请通过短信验证修改");
            u.addProperty("payPwd", payPassword(c));
            return null;
        });
        app.put("/agent-app-user/chang-pay-pwd", c -> {
            JsonObject u = c.user();
            String password = payPassword(c);
            String phone = s.state.isAgent(u) ? State.str(u, "userPhone") : State.str(u, "phone");
            if (!s.state.checkSms(phone, "changPwd", c.str("captcha"))) throw refuse("验证码错误");
            u.addProperty("payPwd", password);
            return null;
        });
        // kept with the account that sent it, in "feedbacks"
        app.put("/agent-app/feedback", c -> {
            JsonObject u = c.user();
            JsonObject f = new JsonObject();
            f.addProperty("feedbackInfo", c.need("feedbackInfo", "请填写您的意见"));
            f.addProperty("contactInfo", c.str("contactInfo"));
            JsonArray images = c.body.has("images") && c.body.get("images").isJsonArray() ? c.body.getAsJsonArray("images") : new JsonArray();
            if (images.size() > 3) throw refuse("最多三张图片");
            f.add("images", images);
            f.addProperty("createTime", State.now());
            if (!u.has("feedbacks")) u.add("feedbacks", new JsonArray());
            u.getAsJsonArray("feedbacks").add(f);
            return null;
        });
    }

    /** The new pay password (rePassword, where sent, must match). */
    private static String payPassword(StubServer.Call c) {
        String password = c.need("password", "支付密码不能为空");
        if (!c.str("rePassword").isEmpty() && !c.str("rePassword").equals(password)) throw refuse("两次输入的密码不一致");
        return password;
    }
}
