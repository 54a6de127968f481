/*
 * Part of the stand-in for the loyalty scheme's REST API as this app calls it (see StubServer).
 * The data that API holds, kept in memory: loaded from the seed file at start, changed by the
 * app's writes, and readable by tests. Records are Gson JsonObjects in the seed's shape
 * (ids, dates as ISO text, a customer's "password", "points" and "levelId", ...).
 * Seed strings "now", "now+3d", "now-2h", "now+30m" become ISO dates relative to the start.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubState {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern RELATIVE = Pattern.compile("^now(?:([+-]\\d+)([dhm]))?$");

    /** The scheme (its "id" is the value the app sends in the Scheme / X-Scheme header). */
    public final JsonObject scheme;
    /** The scheme's additional fields by key: {key, value, name, internal}. */
    public final List<JsonObject> schemeFields;
    public final List<JsonObject> tiers, levels, customers, categories, franchises, outlets, pointOverrides;
    public final List<JsonObject> transactions, coupons, couponsLinked, couponUsages, alerts, alertsLinked, banners;
    public final List<JsonObject> lotteries, lotteryRewards, lotteryTickets, giftCards, giftCardsLinked;
    public final List<JsonObject> towns, mobileCodes, countries, news;

    // What the app has sent: recorded so later reads and tests see it.
    public final List<JsonObject> pushTokens = list(), cardRequests = list(), passwordResets = list();
    public final List<JsonObject> smsPins = list(), messages = list(), invites = list(), referrals = list();
    public final List<JsonObject> scheduledEmails = list(), postRequests = list(), payments = list();
    /** Issued bearer tokens: token to customer id. */
    public final Map<String, String> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Uploaded files by id, served back at {@link #uploadUrl}. */
    public final Map<String, Upload> uploads = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Every request the server answered, as "METHOD /path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    String baseUrl = "";

    public static final class Upload {
        public final String id, fileName, contentType, description;
        public final byte[] bytes;

        Upload(String id, String fileName, String contentType, String description, byte[] bytes) {
            this.id = id;
            this.fileName = fileName;
            this.contentType = contentType;
            this.description = description;
            this.bytes = bytes;
        }
    }

    StubState(Path seedFile) throws IOException {
        JsonObject seed = Json.parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        resolveDates(seed, Instant.now());
        scheme = seed.getAsJsonObject("scheme");
        schemeFields = load(seed, "schemeFields");
        for (JsonObject f : schemeFields) {
            // A structured seed value (the brands sections, say) is held as the JSON text the app parses.
            JsonElement v = f.get("value");
            if (v != null && !v.isJsonPrimitive()) f.addProperty("value", v.toString());
        }
        tiers = load(seed, "tiers");
        levels = load(seed, "levels");
        customers = load(seed, "customers");
        categories = load(seed, "categories");
        franchises = load(seed, "franchises");
        outlets = load(seed, "outlets");
        pointOverrides = load(seed, "pointOverrides");
        transactions = load(seed, "transactions");
        coupons = load(seed, "coupons");
        couponsLinked = load(seed, "couponsLinked");
        couponUsages = load(seed, "couponUsages");
        alerts = load(seed, "alerts");
        alertsLinked = load(seed, "alertsLinked");
        banners = load(seed, "banners");
        lotteries = load(seed, "lotteries");
        lotteryRewards = load(seed, "lotteryRewards");
        lotteryTickets = load(seed, "lotteryTickets");
        giftCards = load(seed, "giftCards");
        giftCardsLinked = load(seed, "giftCardsLinked");
        towns = load(seed, "towns");
        mobileCodes = load(seed, "mobileCodes");
        countries = load(seed, "countries");
        news = load(seed, "news");
        for (JsonObject c : customers)
            for (JsonElement f : Json.array(c, "additionalFields")) stamp(f.getAsJsonObject());
    }

    /** Safe to read from a test while the server's thread writes. */
    private static List<JsonObject> list() {
        return new CopyOnWriteArrayList<>();
    }

    private static List<JsonObject> load(JsonObject seed, String key) {
        List<JsonObject> out = list();
        JsonArray a = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) out.add(stamp(e.getAsJsonObject()));
        return out;
    }

    /** Gives a record the id and dates every API record carries, where the seed leaves them out. */
    static JsonObject stamp(JsonObject o) {
        if (!o.has("id")) o.addProperty("id", newId());
        if (!o.has("createdDate")) o.addProperty("createdDate", now());
        if (!o.has("updatedDate")) o.addProperty("updatedDate", Json.str(o, "createdDate"));
        return o;
    }

    private static void resolveDates(JsonElement e, Instant start) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                String rel = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? relative(v.getAsString(), start) : null;
                if (rel != null) m.setValue(new JsonPrimitive(rel));
                else resolveDates(v, start);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) resolveDates(v, start);
        }
    }

    private static String relative(String s, Instant start) {
        Matcher m = RELATIVE.matcher(s);
        if (!m.matches()) return null;
        if (m.group(1) == null) return iso(start);
        long n = Long.parseLong(m.group(1));
        Duration d = m.group(2).equals("d") ? Duration.ofDays(n) : m.group(2).equals("h") ? Duration.ofHours(n) : Duration.ofMinutes(n);
        return iso(start.plus(d));
    }

    // ---- helpers shared by the handlers ----

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static String now() {
        return iso(Instant.now());
    }

    public static String iso(Instant t) {
        return ISO.format(t.truncatedTo(ChronoUnit.MILLIS));
    }

    public String schemeId() {
        return Json.str(scheme, "id");
    }

    /** The scheme's additional field with this key, or null. */
    public JsonObject schemeField(String key) {
        for (JsonObject f : schemeFields) if (key.equals(Json.str(f, "key"))) return f;
        return null;
    }

    public static JsonObject byId(List<JsonObject> list, String id) {
        if (id == null) return null;
        synchronized (list) {
            for (JsonObject o : list) if (id.equals(Json.str(o, "id"))) return o;
        }
        return null;
    }

    public static List<JsonObject> where(List<JsonObject> list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (list) {
            for (JsonObject o : list) if (value != null && value.equals(Json.str(o, field))) out.add(o);
        }
        return out;
    }

    public JsonObject customer(String id) {
        return byId(customers, id);
    }

    public JsonObject customerByEmail(String email) {
        if (email == null) return null;
        for (JsonObject c : customers) if (email.trim().equalsIgnoreCase(Json.str(c, "email"))) return c;
        return null;
    }

    /**
     * The customer a phone number belongs to: the digits equal the customer's area code and
     * mobile number, or end with the mobile number (a contact saved without the area code, or
     * with a "00" or "+" prefix).
     */
    public JsonObject customerByPhone(String phone) {
        String digits = digits(phone);
        if (digits.length() < 6) return null;
        for (JsonObject c : customers) {
            String mobile = digits(Json.str(c, "mobileNumber"));
            if (mobile.length() < 6) continue;
            if (digits.equals(digits(Json.str(c, "areaCode")) + mobile) || digits.endsWith(mobile)) return c;
        }
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    public int points(JsonObject customer) {
        return Json.integer(customer, "points", 0);
    }

    /** The money value of points at the scheme's redemption rate (points per currency unit). */
    public double money(double points) {
        double rate = Json.dbl(scheme, "pointRedemptionPerCurrency", 1);
        return Math.round(points / (rate == 0 ? 1 : rate) * 100) / 100.0;
    }

    public String uploadUrl(String id) {
        return baseUrl + "uploads/" + id;
    }

    /** A new barcode number not yet used by any customer, coupon or gift card. */
    String newBarcode() {
        Map<String, Boolean> used = new HashMap<>();
        for (List<JsonObject> l : List.of(customers, couponsLinked, giftCardsLinked))
            for (JsonObject o : l) used.put(Json.str(o, "barCode", ""), true);
        String code;
        do {
            StringBuilder b = new StringBuilder("2");
            for (int i = 0; i < 12; i++) b.append((int) (Math.random() * 10));
            code = b.toString();
        } while (used.containsKey(code));
        return code;
    }
}
