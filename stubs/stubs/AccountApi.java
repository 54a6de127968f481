/*
 * Part of the stand-in for the loyalty scheme's REST API as this app calls it (see StubServer).
 * The account endpoints: log in (api/token), sign up (api/customer/PostAdditional), profile
 * update, password change and reset request, suspend, card request, push tokens, the helper
 * lists (mobile codes, towns, countries), the uniqueness check and the scheme with its
 * additional fields.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.StubServer.AUTH;
import static stubs.StubServer.SCHEME;

final class AccountApi {
    /** Customer fields a sign-up or a profile update may set. */
    private static final String[] PROFILE_FIELDS = {"firstName", "lastName", "dob", "gender", "areaCode", "mobileNumber",
            "addressLine1", "addressLine2", "town", "state", "postCode", "country", "marketingSub", "externalRefId"};

    private AccountApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "/api/token", SCHEME, AccountApi::login);
        s.route("POST", "/api/Account/ForgotPassword", SCHEME, AccountApi::forgotPassword);
        s.route("POST", "/api/Account/ChangePassword", AUTH | SCHEME, AccountApi::changePassword);
        s.route("GET", "/api/Helpers/MobileCode", 0, r -> StubServer.list(r, r.state.mobileCodes));
        s.route("GET", "/api/Helpers/Towns", SCHEME, AccountApi::towns);
        s.route("GET", "/api/v2/Helpers/Countries", 0, r -> StubServer.list(r, r.state.countries));
        s.route("GET", "/api/Customer/IsAdditionalFieldUnique", SCHEME, AccountApi::isFieldUnique);
        s.route("POST", "/api/customer/PostAdditional", SCHEME, AccountApi::signUp);
        s.route("PUT", "/api/customer/PutAdditional", AUTH | SCHEME, AccountApi::updateProfile);
        s.route("PUT", "/api/Customer/Suspend/{id}", AUTH | SCHEME, r -> suspend(r, r.param("id")));
        s.route("PUT", "/api/Customer/suspend", AUTH | SCHEME, r -> suspend(r, r.me()));
        s.route("PUT", "/api/Customer", AUTH | SCHEME, r -> suspend(r, Json.str(r.json(), "userId")));
        s.route("POST", "/api/CardRequest", AUTH | SCHEME, AccountApi::cardRequest);
        s.route("POST", "/api/PushToken", SCHEME, AccountApi::addPushToken);
        s.route("DELETE", "/api/PushToken", AUTH | SCHEME, AccountApi::removePushToken);
        s.route("GET", "/api/AdditionalSchemeFields/byKey/{key}", SCHEME, AccountApi::schemeFieldByKey);
        s.route("GET", "/api/Scheme/GetAdditional", SCHEME, AccountApi::schemeWithFields);
    }

    /** POST api/token: LoginRequestModel {email, password} to LoginResponseDataModel {userId, token}. */
    private static StubServer.Resp login(StubServer.Req r) {
        JsonObject body = r.json();
        String email = Json.str(body, "email"), password = Json.str(body, "password");
        JsonObject c = r.state.customerByEmail(email);
        if (c == null || password == null || !password.equals(Json.str(c, "password"))
                || Json.bool(c, "onHold") || Json.bool(c, "deleted") || !new Views(r.state).inScheme(c))
            throw new StubServer.Fail(401, "Invalid e-mail or password");
        String token = "stub-" + StubState.newId();
        r.state.tokens.put(token, Json.str(c, "id"));
        return StubServer.Resp.ok(Json.obj("userId", Json.str(c, "id"), "token", token));
    }

    /** POST api/Account/ForgotPassword: ApiRequestEmailDataModel to ApiResponseMessageDataModel {message}. */
    private static StubServer.Resp forgotPassword(StubServer.Req r) {
        String email = Json.str(r.json(), "email");
        JsonObject c = r.state.customerByEmail(email);
        if (c == null) throw new StubServer.Fail(404, "No account is registered with the e-mail " + email);
        r.state.passwordResets.add(StubState.stamp(Json.obj("customerId", Json.str(c, "id"), "email", Json.str(c, "email"),
                "resetToken", StubState.newId())));
        return StubServer.Resp.ok(Json.obj("message", "We have sent a link to reset your password to " + Json.str(c, "email")));
    }

    /**
     * POST /api/Account/ChangePassword: ApiRequestChangePassDataModel {customerId,
     * currentPassword, newPassword, confirmPassword}.
     */
    private static StubServer.Resp changePassword(StubServer.Req r) {
        JsonObject body = r.json();
        if (!r.me().equals(Json.str(body, "customerId"))) throw new StubServer.Fail(403, "A customer may only change their own password");
        String current = Json.str(body, "currentPassword"), newer = Json.str(body, "newPassword");
        if (current == null || !current.equals(Json.str(r.customer, "password")))
            throw new StubServer.Fail(400, "The current password is incorrect");
        if (newer == null || newer.isEmpty()) throw new StubServer.Fail(400, "The new password is required");
        if (!newer.equals(Json.str(body, "confirmPassword"))) throw new StubServer.Fail(400, "The passwords do not match");
        r.customer.addProperty("password", newer);
        r.customer.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(Json.obj("message", "Password changed"));
    }

    /** GET api/Helpers/Towns?countryCode: the towns (ApiTown) of that country. */
    private static StubServer.Resp towns(StubServer.Req r) {
        String country = r.query("countryCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.state.towns)
            if (country == null || country.equalsIgnoreCase(Json.str(t, "countryCode"))) out.add(t);
        return StubServer.list(r, out);
    }

    /**
     * GET api/Customer/IsAdditionalFieldUnique: ApiIsFieldExistsModel {exists}. A customer holds
     * the value when an additional field of that key has it; the ID card number ("IdCard") is
     * also held in externalRefId, where the app's sign-up sends it.
     */
    private static StubServer.Resp isFieldUnique(StubServer.Req r) {
        String key = r.query("additionalFieldKey"), value = r.query("additionalFieldValue"), excluded = r.query("excludedCustomerId");
        boolean exists = false;
        for (JsonObject c : r.state.customers) {
            if (value == null || value.isEmpty() || Json.str(c, "id").equals(excluded)) continue;
            if ("IdCard".equalsIgnoreCase(key) && value.equalsIgnoreCase(Json.str(c, "externalRefId", ""))) exists = true;
            for (JsonElement f : Json.array(c, "additionalFields"))
                if (key != null && key.equals(Json.str(f.getAsJsonObject(), "key")) && value.equals(Json.str(f.getAsJsonObject(), "value")))
                    exists = true;
        }
        return StubServer.Resp.ok(Json.obj("exists", exists));
    }

    /** POST api/customer/PostAdditional: ApiRegistrationDataModel creates a customer. */
    private static StubServer.Resp signUp(StubServer.Req r) {
        JsonObject body = r.json();
        JsonObject in = Json.child(body, "customer");
        if (in == null) throw new StubServer.Fail(400, "The customer is required");
        String email = Json.str(in, "email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail(400, "A valid e-mail is required");
        if (r.state.customerByEmail(email) != null) throw new StubServer.Fail(400, "A customer with the e-mail " + email + " already exists");
        String password = Json.str(in, "password", "");
        if (password.isEmpty()) throw new StubServer.Fail(400, "The password is required");
        if (Json.str(in, "firstName", "").isEmpty() || Json.str(in, "lastName", "").isEmpty())
            throw new StubServer.Fail(400, "The first and last name are required");

        JsonObject c = StubState.stamp(Json.obj("email", email, "password", password));
        copyProfile(in, c);
        if (Json.str(c, "state") == null) c.add("state", Json.el(Json.str(in, "county")));
        c.add("device", Json.el(Json.child(in, "device")));
        c.addProperty("barCode", r.state.newBarcode());
        c.addProperty("points", 0);
        c.addProperty("levelId", Json.str(defaultLevel(r.state), "id"));
        c.addProperty("referralCode", Json.str(c, "firstName").replaceAll("\\W", "").toUpperCase()
                + Json.str(c, "barCode").substring(9));
        for (String k : new String[]{"mobileNumberVerified", "emailVerified", "onHold", "deleted"}) c.addProperty(k, false);
        c.add("profileImageUrl", Json.el(null));
        JsonArray fields = new JsonArray();
        for (JsonElement f : Json.array(body, "additionalFields"))
            fields.add(StubState.stamp(Json.obj("key", Json.str(f.getAsJsonObject(), "key"), "value", Json.str(f.getAsJsonObject(), "value"))));
        c.add("additionalFields", fields);
        r.state.customers.add(c);

        String referral = firstText(in, "referralCode", "referral");
        if (referral != null && !referral.trim().isEmpty())
            for (JsonObject referrer : r.state.customers)
                if (referral.trim().equalsIgnoreCase(Json.str(referrer, "referralCode")))
                    r.state.referrals.add(StubState.stamp(Json.obj("referrerId", Json.str(referrer, "id"),
                            "customerId", Json.str(c, "id"), "code", referral.trim())));
        return StubServer.Resp.ok(new Views(r.state).profile(c));
    }

    private static void copyProfile(JsonObject from, JsonObject to) {
        for (String k : PROFILE_FIELDS) {
            JsonElement v = Json.get(from, k);
            if (v != null && !v.isJsonNull()) to.add(k, v.deepCopy());
            else if (!to.has(k)) to.add(k, Json.el(null));
        }
    }

    /** The level of the default tier with the lowest threshold (new customers start there). */
    private static JsonObject defaultLevel(StubState s) {
        JsonObject best = null;
        for (JsonObject l : s.levels) {
            JsonObject tier = StubState.byId(s.tiers, Json.str(l, "tierId"));
            if (tier != null && !Json.bool(tier, "isDefault")) continue;
            if (best == null || Json.dbl(l, "threshold", 0) < Json.dbl(best, "threshold", 0)) best = l;
        }
        return best;
    }

    /** PUT api/customer/PutAdditional: ApiUserProfileDataModel updates the caller's profile. */
    private static StubServer.Resp updateProfile(StubServer.Req r) {
        JsonObject body = r.json();
        JsonObject in = Json.child(body, "customer");
        if (in == null) throw new StubServer.Fail(400, "The customer is required");
        String id = Json.str(in, "id");
        if (id != null && !id.equals(r.me())) throw new StubServer.Fail(403, "A customer may only change their own profile");
        JsonObject c = r.customer;
        String email = Json.str(in, "email");
        if (email != null && !email.trim().isEmpty() && !email.trim().equalsIgnoreCase(Json.str(c, "email"))) {
            if (r.state.customerByEmail(email) != null) throw new StubServer.Fail(400, "A customer with the e-mail " + email + " already exists");
            c.addProperty("email", email.trim());
        }
        String oldPhone = Json.str(c, "areaCode", "") + Json.str(c, "mobileNumber", "");
        copyProfile(in, c);
        if (!oldPhone.equals(Json.str(c, "areaCode", "") + Json.str(c, "mobileNumber", ""))) c.addProperty("mobileNumberVerified", false);
        JsonArray fields = Json.array(c, "additionalFields");
        for (JsonElement e : Json.array(body, "additionalFields")) {
            String key = Json.str(e.getAsJsonObject(), "key"), value = Json.str(e.getAsJsonObject(), "value");
            JsonObject field = null;
            for (JsonElement f : fields) if (key != null && key.equals(Json.str(f.getAsJsonObject(), "key"))) field = f.getAsJsonObject();
            if (field == null) fields.add(field = StubState.stamp(Json.obj("key", key)));
            field.addProperty("value", value);
            field.addProperty("updatedDate", StubState.now());
        }
        c.add("additionalFields", fields);
        c.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(new Views(r.state).profile(c));
    }

    /** Suspends (deactivates) the caller's account: it can no longer log in, and its tokens stop working. */
    private static StubServer.Resp suspend(StubServer.Req r, String customerId) {
        if (!r.me().equals(customerId)) throw new StubServer.Fail(403, "A customer may only suspend their own account");
        r.customer.addProperty("onHold", true);
        r.customer.addProperty("updatedDate", StubState.now());
        r.state.tokens.values().removeIf(id -> id.equals(customerId));
        return StubServer.Resp.ok(Json.obj("message", "Account suspended"));
    }

    /** POST api/CardRequest: ApiRequestNewCard {schemeId, customerId} asks for a card to the customer's address. */
    private static StubServer.Resp cardRequest(StubServer.Req r) {
        JsonObject body = r.json();
        if (!r.me().equals(Json.str(body, "customerId"))) throw new StubServer.Fail(403, "A customer may only request their own card");
        JsonObject c = r.customer;
        JsonObject request = StubState.stamp(Json.obj("customerId", r.me(), "schemeId", r.state.schemeId(),
                "addressLine1", Json.str(c, "addressLine1"), "addressLine2", Json.str(c, "addressLine2"),
                "town", Json.str(c, "town"), "postCode", Json.str(c, "postCode")));
        r.state.cardRequests.add(request);
        return StubServer.Resp.ok(request);
    }

    /** POST api/PushToken: ApiRequestRegistedPushToken {userId, token}. */
    private static StubServer.Resp addPushToken(StubServer.Req r) {
        JsonObject body = r.json();
        String customerId = Json.str(body, "userId"), token = Json.str(body, "token");
        if (r.state.customer(customerId) == null) throw StubServer.notFound("Customer");
        if (token == null || token.isEmpty()) throw new StubServer.Fail(400, "The token is required");
        r.state.pushTokens.removeIf(t -> token.equals(Json.str(t, "token")));
        JsonObject record = StubState.stamp(Json.obj("customerId", customerId, "token", token));
        r.state.pushTokens.add(record);
        return StubServer.Resp.ok(record);
    }

    /** DELETE /api/PushToken?token: the app's log out unsubscribes the device. */
    private static StubServer.Resp removePushToken(StubServer.Req r) {
        String token = r.query("token");
        boolean removed = r.state.pushTokens.removeIf(t -> r.me().equals(Json.str(t, "customerId")) && Json.str(t, "token", "").equals(token));
        return StubServer.Resp.ok(Json.obj("removed", removed));
    }

    /** GET api/AdditionalSchemeFields/byKey/{key}: ApiAdditionalSchemeFieldsResponseDataModel. */
    private static StubServer.Resp schemeFieldByKey(StubServer.Req r) {
        JsonObject f = r.state.schemeField(r.param("key"));
        if (f == null) throw StubServer.notFound("Additional scheme field " + r.param("key"));
        return StubServer.Resp.ok(new Views(r.state).schemeField(f));
    }

    /** GET api/Scheme/GetAdditional: ApiResponseSchemeWithAdditionalsModel {scheme, additionalFields}. */
    private static StubServer.Resp schemeWithFields(StubServer.Req r) {
        Views v = new Views(r.state);
        return StubServer.Resp.ok(Json.obj("scheme", v.scheme(), "additionalFields", Views.map(r.state.schemeFields, v::schemeField)));
    }

    private static String firstText(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = Json.str(o, k);
            if (v != null) return v;
        }
        return null;
    }
}
