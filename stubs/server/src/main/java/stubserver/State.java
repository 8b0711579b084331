package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The stand-in's data, in memory: seeded from seed.json, changed by the requests. Records are JSON objects in the apps' own keys. */
public final class State {
    public final JsonArray agents, merchants, terminals;
    public final JsonObject versions;
    /** what a new agent starts with; seed agents take from it what they lack */
    private final JsonObject agentDefaults;
    /** token → account (an element of agents or merchants) */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    /** phone + "/" + sms type → code; a code is used up when it matches */
    public final Map<String, String> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(JsonObject seed) {
        agents = seed.getAsJsonArray("agents");
        merchants = seed.getAsJsonArray("merchants");
        terminals = seed.getAsJsonArray("terminals");
        versions = seed.getAsJsonObject("versions");
        agentDefaults = seed.getAsJsonObject("agentDefaults");
        for (JsonElement a : agents)
            for (var d : agentDefaults.entrySet())
                if (!a.getAsJsonObject().has(d.getKey())) a.getAsJsonObject().add(d.getKey(), d.getValue().deepCopy());
    }

    JsonObject newAgent() {
        return agentDefaults.deepCopy();
    }

    static State seed() {
        try (var in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(in).getAsJsonObject()); // lenient: the file's // comments are skipped
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The records of list whose key equals value. */
    static List<JsonObject> where(JsonArray list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) if (value.equals(str(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject first(JsonArray list, String key, String value) {
        List<JsonObject> l = where(list, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    boolean isAgent(JsonObject account) {
        return agents.contains(account);
    }

    String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone + "/" + type, code);
        System.out.println("SMS code for " + phone + ": " + code + " (" + type + ")");
        return code;
    }

    boolean checkSms(String phone, String type, String code) {
        boolean ok = !code.isEmpty() && code.equals(sms.get(phone + "/" + type));
        if (ok) sms.remove(phone + "/" + type);
        return ok;
    }

    /** The first free number n (from 1001) with prefix + n not yet a key of list, e.g. 1003 for A1003. */
    static int newNumber(JsonArray list, String key, String prefix) {
        int n = 1001;
        while (first(list, key, prefix + n) != null) n++;
        return n;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
