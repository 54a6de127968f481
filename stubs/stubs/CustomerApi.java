/*
 * Part of the stand-in for the loyalty scheme's REST API as this app calls it (see StubServer).
 * The customer's own endpoints: profile and statement, level and tier, statistics, barcode and
 * QR images, alerts, transactions and an outlet's gain rate, sending and splitting points, contact matching, SMS pin
 * verification, uploads (stored and served back), messages, referral code and invitations.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.StubServer.AUTH;
import static stubs.StubServer.SCHEME;

final class CustomerApi {
    private static final int PURCHASE = 0, POSITIVE_ADJUSTMENT = 1, NEGATIVE_ADJUSTMENT = 2, REDEEM = 3, TOP_UP = 5;
    private static final Random RANDOM = new Random();

    private CustomerApi() {
    }

    static void register(StubServer s) {
        s.route("GET", "/api/Customer/GetStatement", AUTH | SCHEME, r -> StubServer.Resp.ok(new Views(r.state).statement(own(r, r.query("customerId")))));
        s.route("GET", "/api/Customer/GetAdditional", AUTH | SCHEME, r -> StubServer.Resp.ok(new Views(r.state).profile(own(r, r.query("customerId")))));
        s.route("GET", "/api/Customer/Statistics/{customerId}", AUTH | SCHEME, CustomerApi::statistics);
        s.route("GET", "/api/Customer/{id}", AUTH | SCHEME, r -> StubServer.Resp.ok(new Views(r.state).customer(own(r, r.param("id")))));
        s.route("GET", "/api/PointBalance", AUTH | SCHEME, CustomerApi::pointBalance);
        s.route("GET", "/api/Level/{id}", AUTH | SCHEME, CustomerApi::level);
        s.route("GET", "/api/Level", AUTH | SCHEME, r -> StubServer.list(r, Views.map(r.state.levels, new Views(r.state)::level)));
        s.route("GET", "/api/Tier", AUTH | SCHEME, r -> StubServer.list(r, Views.map(r.state.tiers, new Views(r.state)::tier)));
        s.route("GET", "/api/BarCode/barcode", 0, r -> StubServer.Resp.bytes("image/png", Images.png(r.query("barcode"), BarcodeFormat.CODE_128, 600, 200)));
        s.route("GET", "/api/BarCode/qrcode", 0, r -> StubServer.Resp.bytes("image/png", Images.png(r.query("qrcode"), BarcodeFormat.QR_CODE, 400, 400)));
        s.route("GET", "/api/v2/BarCode/generate/{type}", AUTH | SCHEME, CustomerApi::generateCode);

        s.route("GET", "/api/Alert/GetCustomerAlerts", AUTH | SCHEME, CustomerApi::customerAlerts);
        s.route("DELETE", "/api/Alert/DeleteCustomerAlert", AUTH | SCHEME, CustomerApi::deleteAlert);
        s.route("GET", "/api/Alert/{id}", AUTH | SCHEME, CustomerApi::alert);
        s.route("GET", "/api/AlertsLinked", AUTH | SCHEME, CustomerApi::alertsLinked);

        s.route("GET", "/api/Transaction", AUTH | SCHEME, CustomerApi::transactions);
        s.route("POST", "/api/Transaction/split", AUTH | SCHEME, CustomerApi::split);
        s.route("GET", "/api/Transaction/GainRate", AUTH | SCHEME, CustomerApi::gainRate);
        s.route("POST", "/api/PointBalance/send", AUTH | SCHEME, CustomerApi::sendPoints);
        s.route("POST", "/api/Contact/match", AUTH | SCHEME, CustomerApi::matchContacts);

        s.route("POST", "/api/CustomerAuthSms/send-pin", AUTH | SCHEME, CustomerApi::sendPin);
        s.route("POST", "/api/CustomerAuthSms/check-pin", AUTH | SCHEME, CustomerApi::checkPin);
        s.route("POST", "/api/Upload/ProfilePicture", AUTH | SCHEME, CustomerApi::uploadProfilePicture);
        s.route("POST", "/api/Upload", AUTH | SCHEME, r -> StubServer.Resp.ok(Json.obj("url", r.state.uploadUrl(upload(r).id))));
        s.route("GET", "/uploads/{id}", 0, CustomerApi::uploaded);
        s.route("POST", "/api/Message", AUTH | SCHEME, CustomerApi::message);

        s.route("GET", "/api/Referral/Code", AUTH | SCHEME, CustomerApi::referralCode);
        s.route("POST", "/api/account/invite/email", AUTH | SCHEME, CustomerApi::inviteByEmail);
    }

    /** The customer with this id, which must be the caller (403 otherwise). */
    private static JsonObject own(StubServer.Req r, String customerId) {
        if (r.state.customer(customerId) == null) throw StubServer.notFound("Customer " + customerId);
        if (!r.me().equals(customerId)) throw new StubServer.Fail(403, "Forbidden");
        return r.customer;
    }

    private static StubServer.Resp level(StubServer.Req r) {
        JsonObject l = StubState.byId(r.state.levels, r.param("id"));
        if (l == null) throw StubServer.notFound("Level " + r.param("id"));
        return StubServer.Resp.ok(new Views(r.state).level(l));
    }

    /** GET /api/PointBalance: the caller's balance as ApiResponsePointsBalance. */
    private static StubServer.Resp pointBalance(StubServer.Req r) {
        JsonObject c = r.customer;
        int points = r.state.points(c);
        JsonObject balance = Json.obj("id", Json.str(c, "id") + ":" + r.state.schemeId(), "customerId", r.me(),
                "schemeId", r.state.schemeId(), "pointsValue", points, "monetaryValue", r.state.money(points),
                "value", r.state.money(points), "history", List.of(), "createdDate", Json.str(c, "createdDate"),
                "updatedDate", Json.str(c, "updatedDate"));
        return StubServer.list(r, List.of(balance));
    }

    /**
     * GET api/Customer/Statistics/{customerId}: ApiCustomerStatisticsResponseDataModel items, as
     * the statement screen reads them: [0] points earned (purchases, rewards, top-ups), [1]
     * money saved by redemptions.
     */
    private static StubServer.Resp statistics(StubServer.Req r) {
        JsonObject c = own(r, r.param("customerId"));
        int earnedPoints = 0, earnedCount = 0, redeemedPoints = 0, redeemedCount = 0;
        double saved = 0;
        for (JsonObject t : StubState.where(r.state.transactions, "customerId", Json.str(c, "id"))) {
            int type = Json.integer(t, "transactionType", -1), points = Json.integer(t, "pointValue", 0);
            if ((type == PURCHASE || type == POSITIVE_ADJUSTMENT || type == TOP_UP) && points > 0) {
                earnedPoints += points;
                earnedCount++;
            } else if (type == REDEEM) {
                redeemedPoints += Math.abs(points);
                saved += Math.abs(Json.dbl(t, "monetaryValue", r.state.money(Math.abs(points))));
                redeemedCount++;
            }
        }
        return StubServer.Resp.ok(List.of(
                Json.obj("name", "Total Amount Earned", "pointsValue", earnedPoints, "monetaryValue", r.state.money(earnedPoints), "numberOfTransaction", earnedCount),
                Json.obj("name", "Total Amount Saved", "pointsValue", redeemedPoints, "monetaryValue", saved, "numberOfTransaction", redeemedCount)));
    }

    /**
     * GET api/v2/BarCode/generate/{type}?identifier: ApiGeneratedQrcodeDataModel {qrCode}, the
     * image as Base64 PNG. Types: 1 Code 128, 2 PDF 417, 3 QR code (what the voucher screen asks).
     */
    private static StubServer.Resp generateCode(StubServer.Req r) {
        int type = Integer.parseInt(r.param("type"));
        byte[] png = type == 3 ? Images.png(r.query("identifier"), BarcodeFormat.QR_CODE, 400, 400)
                : type == 2 ? Images.png(r.query("identifier"), BarcodeFormat.PDF_417, 600, 200)
                : Images.png(r.query("identifier"), BarcodeFormat.CODE_128, 600, 200);
        return StubServer.Resp.ok(Json.obj("qrCode", Base64.getEncoder().encodeToString(png)));
    }

    // ---- alerts ----

    private static List<JsonObject> myAlertLinks(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : StubState.where(r.state.alertsLinked, "customerId", r.me()))
            if (!Json.bool(link, "isDeleted")) out.add(link);
        return out;
    }

    /** GET /api/Alert/GetCustomerAlerts?customerId&Sorts: the customer's alerts (ApiAlertDataModel). */
    private static StubServer.Resp customerAlerts(StubServer.Req r) {
        own(r, r.query("customerId"));
        Views v = new Views(r.state);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : myAlertLinks(r)) {
            JsonObject a = StubState.byId(r.state.alerts, Json.str(link, "alertId"));
            if (a != null) out.add(v.alert(a));
        }
        return StubServer.list(r, out);
    }

    /** DELETE /api/Alert/DeleteCustomerAlert?customerId&alertId: hides the alert (or its link) from the customer. */
    private static StubServer.Resp deleteAlert(StubServer.Req r) {
        own(r, r.query("customerId"));
        String alertId = r.query("alertId");
        boolean found = false;
        for (JsonObject link : myAlertLinks(r))
            if (alertId != null && (alertId.equals(Json.str(link, "alertId")) || alertId.equals(Json.str(link, "id")))) {
                link.addProperty("isDeleted", true);
                found = true;
            }
        if (!found) throw StubServer.notFound("Alert " + alertId);
        return StubServer.Resp.ok(Json.obj());
    }

    private static StubServer.Resp alert(StubServer.Req r) {
        JsonObject a = StubState.byId(r.state.alerts, r.param("id"));
        if (a == null) throw StubServer.notFound("Alert " + r.param("id"));
        return StubServer.Resp.ok(new Views(r.state).alert(a));
    }

    /** GET api/AlertsLinked: the caller's alerts with their link records (ApiAlertsLinkedResponseDataModel). */
    private static StubServer.Resp alertsLinked(StubServer.Req r) {
        return StubServer.list(r, Views.map(myAlertLinks(r), new Views(r.state)::alertLinked));
    }

    // ---- transactions and points ----

    /** GET api/Transaction: the caller's transactions (ApiTransactionDataModel), Filters/Sorts/page/PageSize. */
    private static StubServer.Resp transactions(StubServer.Req r) {
        return StubServer.list(r, Views.map(StubState.where(r.state.transactions, "customerId", r.me()), new Views(r.state)::transaction));
    }

    /**
     * GET api/Transaction/GainRate?outletId: ApiGainRateResponseDataModel {gainRate, rounding}, the
     * points per currency unit a purchase at that outlet earns the caller: the override of the
     * outlet's franchise, else the caller's level allocation; rounding is the scheme's.
     */
    private static StubServer.Resp gainRate(StubServer.Req r) {
        JsonObject outlet = StubState.byId(r.state.outlets, r.query("outletId"));
        if (outlet == null) throw StubServer.notFound("Outlet " + r.query("outletId"));
        JsonObject level = new Views(r.state).levelOf(r.customer);
        double rate = Json.dbl(level, "pointAllocationPerCurrency", 1);
        for (JsonObject o : StubState.where(r.state.pointOverrides, "overridingId", Json.str(outlet, "franchiseId")))
            rate = Json.dbl(o, "pointAllocationPerCurrency", rate);
        return StubServer.Resp.ok(Json.obj("gainRate", (int) rate, "rounding", Json.integer(r.state.scheme, "rounding", 0)));
    }

    private static JsonObject newTransaction(StubState s, JsonObject customer, int type, int points, String description) {
        JsonObject t = StubState.stamp(Json.obj("customerId", Json.str(customer, "id"), "transactionType", type,
                "pointValue", points, "monetaryValue", s.money(Math.abs(points)), "saleCurrency", Json.str(s.scheme, "currency"),
                "description", description, "transactionDate", StubState.now(), "posType", "stub"));
        s.transactions.add(t);
        customer.addProperty("points", s.points(customer) + points);
        customer.addProperty("updatedDate", StubState.now());
        return t;
    }

    private static JsonObject member(StubServer.Req r, String phone) {
        JsonObject c = r.state.customerByPhone(phone);
        if (c == null || Json.bool(c, "onHold") || Json.bool(c, "deleted")) throw new StubServer.Fail(404, "No member has the phone number " + phone);
        return c;
    }

    /**
     * POST /api/PointBalance/send: ApiResponseSendPointDataModel {fromNumber, toNumber, amount}
     * moves points from the caller (whose number fromNumber must be) to the member with toNumber.
     */
    private static StubServer.Resp sendPoints(StubServer.Req r) {
        JsonObject body = r.json();
        JsonObject from = member(r, Json.str(body, "fromNumber"));
        if (from != r.customer) throw new StubServer.Fail(403, "Points can only be sent from your own number");
        JsonObject to = member(r, Json.str(body, "toNumber"));
        int amount = Json.integer(body, "amount", 0);
        if (to == from) throw new StubServer.Fail(400, "You cannot send points to yourself");
        if (amount <= 0) throw new StubServer.Fail(400, "The amount must be positive");
        if (amount > r.state.points(from)) throw new StubServer.Fail(400, "Not enough points");
        JsonObject sent = newTransaction(r.state, from, NEGATIVE_ADJUSTMENT, -amount, "Points sent");
        JsonObject received = newTransaction(r.state, to, POSITIVE_ADJUSTMENT, amount, "Points received");
        sent.addProperty("isSend", true);
        sent.addProperty("targetCustomerId", Json.str(to, "id"));
        sent.addProperty("targetTransactionId", Json.str(received, "id"));
        received.addProperty("isSend", true);
        received.addProperty("sourceCustomerId", Json.str(from, "id"));
        received.addProperty("sourceTransactionId", Json.str(sent, "id"));
        return StubServer.Resp.ok(new Views(r.state).transaction(sent));
    }

    /**
     * POST /api/Transaction/split: ApiRequestTransationSplit {transactionId, userIdToPointsMap: [{phone, amount}]}
     * shares the points a purchase of the caller earned with the members of those phones.
     */
    private static StubServer.Resp split(StubServer.Req r) {
        JsonObject body = r.json();
        JsonObject t = StubState.byId(r.state.transactions, Json.str(body, "transactionId"));
        if (t == null || !r.me().equals(Json.str(t, "customerId"))) throw StubServer.notFound("Transaction");
        if (Json.integer(t, "transactionType", -1) != PURCHASE || Json.bool(t, "isSplit") || Json.integer(t, "pointValue", 0) <= 0)
            throw new StubServer.Fail(400, "This transaction cannot be split");
        JsonArray shares = Json.array(body, "userIdToPointsMap");
        if (shares.size() == 0) throw new StubServer.Fail(400, "Nobody to split with");
        List<JsonObject> members = new ArrayList<>();
        List<Integer> amounts = new ArrayList<>();
        int total = 0;
        for (JsonElement e : shares) {
            String phone = Json.str(e.getAsJsonObject(), "phone");
            int amount = Json.integer(e.getAsJsonObject(), "amount", 0);
            JsonObject c = member(r, phone);
            if (c == r.customer) throw new StubServer.Fail(400, "You cannot split with yourself");
            if (amount < 0) throw new StubServer.Fail(400, "The amount must not be negative");
            members.add(c);
            amounts.add(amount);
            total += amount;
        }
        if (total > Json.integer(t, "pointValue", 0)) throw new StubServer.Fail(400, "More points than the transaction earned");
        if (total > r.state.points(r.customer)) throw new StubServer.Fail(400, "Not enough points");
        JsonArray splitted = new JsonArray();
        for (int i = 0; i < members.size(); i++) {
            JsonObject to = members.get(i);
            int amount = amounts.get(i);
            JsonObject sent = newTransaction(r.state, r.customer, NEGATIVE_ADJUSTMENT, -amount, "Split of a purchase");
            JsonObject received = newTransaction(r.state, to, POSITIVE_ADJUSTMENT, amount, "Split of a purchase");
            sent.addProperty("isSplit", true);
            sent.addProperty("targetCustomerId", Json.str(to, "id"));
            sent.addProperty("sourceTransactionId", Json.str(t, "id"));
            received.addProperty("isSplit", true);
            received.addProperty("sourceCustomerId", r.me());
            received.addProperty("sourceTransactionId", Json.str(t, "id"));
            splitted.add(Json.obj("customerId", Json.str(to, "id"), "pointsFromSplit", amount, "monetaryFromSplit", r.state.money(amount)));
        }
        t.addProperty("isSplit", true);
        t.add("splittedBetween", splitted);
        t.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(new Views(r.state).transaction(t));
    }

    /**
     * POST /api/Contact/match: ApiRequestMatchContactsDataModel {phoneNumbers} to
     * ApiResponseMatchContactsDataModel {contactMatches}: the numbers, as sent, that belong to
     * other members.
     */
    private static StubServer.Resp matchContacts(StubServer.Req r) {
        List<String> matches = new ArrayList<>();
        for (JsonElement e : Json.array(r.json(), "phoneNumbers")) {
            JsonObject c = r.state.customerByPhone(e.getAsString());
            if (c != null && c != r.customer && !Json.bool(c, "onHold") && !matches.contains(e.getAsString())) matches.add(e.getAsString());
        }
        return StubServer.Resp.ok(Json.obj("contactMatches", matches));
    }

    // ---- phone verification ----

    /** POST /api/CustomerAuthSms/send-pin: RequestVerifyPhonePinModel {phoneNumber}; the pin is kept (the SMS is recorded). */
    private static StubServer.Resp sendPin(StubServer.Req r) {
        String phone = Json.str(r.json(), "phoneNumber");
        if (StubState.digits(phone).length() < 6) throw new StubServer.Fail(400, "A valid phone number is required");
        String pin = String.format("%06d", RANDOM.nextInt(1_000_000));
        r.state.smsPins.removeIf(p -> r.me().equals(Json.str(p, "customerId")));
        r.state.smsPins.add(StubState.stamp(Json.obj("customerId", r.me(), "phoneNumber", phone, "pin", pin)));
        return StubServer.Resp.ok(Json.obj("message", "A verification code was sent to " + phone));
    }

    /**
     * POST /api/CustomerAuthSms/check-pin: ApiCheckVerificationPinModel {phoneNumber, pinCode};
     * the pin last sent to that number verifies it as the caller's mobile number. Answers
     * ApiResponseCheckPinDataModel {customer}.
     */
    private static StubServer.Resp checkPin(StubServer.Req r) {
        JsonObject body = r.json();
        String phone = Json.str(body, "phoneNumber"), pin = Json.str(body, "pinCode");
        JsonObject sent = null;
        for (JsonObject p : StubState.where(r.state.smsPins, "customerId", r.me()))
            if (StubState.digits(phone).equals(StubState.digits(Json.str(p, "phoneNumber")))) sent = p;
        if (sent == null || pin == null || !pin.trim().equals(Json.str(sent, "pin"))) throw new StubServer.Fail(400, "The verification code is not valid");
        r.state.smsPins.remove(sent);
        r.customer.addProperty("mobileNumberVerified", true);
        r.customer.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(Json.obj("customer", new Views(r.state).customer(r.customer)));
    }

    // ---- uploads and messages ----

    /** Stores the "file" part of a multipart upload (with the "description" part). */
    private static StubState.Upload upload(StubServer.Req r) {
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new StubServer.Fail(400, "A multipart body is required");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String description = null, fileName = null, fileType = null;
        byte[] file = null;
        for (String part : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (name.group(1).equals("description")) description = content;
            else if (name.group(1).equals("file")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                fileName = fn.find() ? fn.group(1) : "file";
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                fileType = ct.find() ? ct.group(1) : "application/octet-stream";
            }
        }
        if (file == null || file.length == 0) throw new StubServer.Fail(400, "The file is required");
        StubState.Upload u = new StubState.Upload(StubState.newId(), fileName, fileType, description, file);
        r.state.uploads.put(u.id, u);
        return u;
    }

    /** GET /uploads/{id}: an uploaded file, served back where its URL points. */
    private static StubServer.Resp uploaded(StubServer.Req r) {
        StubState.Upload u = r.state.uploads.get(r.param("id"));
        if (u == null) throw StubServer.notFound("Upload");
        return StubServer.Resp.bytes(u.contentType, u.bytes);
    }

    /** POST /api/Upload/ProfilePicture?customerId: the upload becomes the profile picture; answers ApiUserProfileDataModel. */
    private static StubServer.Resp uploadProfilePicture(StubServer.Req r) {
        JsonObject c = own(r, r.query("customerId"));
        c.addProperty("profileImageUrl", r.state.uploadUrl(upload(r).id));
        c.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(new Views(r.state).profile(c));
    }

    /** POST /api/Message: ApiRequestMessage {customerId, text, status, attachments} is recorded. */
    private static StubServer.Resp message(StubServer.Req r) {
        JsonObject body = r.json();
        if (!r.me().equals(Json.str(body, "customerId"))) throw new StubServer.Fail(403, "Messages are sent as yourself");
        JsonObject m = StubState.stamp(Json.copy(body));
        r.state.messages.add(m);
        return StubServer.Resp.ok(m);
    }

    // ---- referral and invitations ----

    /**
     * GET api/Referral/Code: ApiReferralCodeDataModel {code, url, message} (also read as
     * ApiResponseReferralMessageNew) from the caller's referral code and the scheme.
     */
    private static StubServer.Resp referralCode(StubServer.Req r) {
        String code = Json.str(r.customer, "referralCode", "");
        String url = Json.str(r.state.scheme, "website", "") + "/join?referral=" + code;
        String message = "Join " + Json.str(r.state.scheme, "name", "") + " with my code " + code + ": " + url;
        return StubServer.Resp.ok(Json.obj("code", code, "url", url, "message", message));
    }

    /**
     * POST /api/account/invite/email: ApiRequestInviteFriendsByEmailsDataModel
     * {CurrentUserEmail, InviteEmails, CallbackUrl}; each invitation is recorded. Answers
     * ApiResponseMessageDataModel {message}.
     */
    private static StubServer.Resp inviteByEmail(StubServer.Req r) {
        JsonArray emails = Json.array(r.json(), "InviteEmails");
        if (emails.size() == 0) throw new StubServer.Fail(400, "At least one e-mail is required");
        for (JsonElement e : emails) {
            if (!e.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail(400, "Not an e-mail: " + e.getAsString());
        }
        for (JsonElement e : emails)
            r.state.invites.add(StubState.stamp(Json.obj("customerId", r.me(), "email", e.getAsString(),
                    "referralCode", Json.str(r.customer, "referralCode"))));
        return StubServer.Resp.ok(Json.obj("message", emails.size() == 1 ? "Your invitation was sent" : "Your " + emails.size() + " invitations were sent"));
    }
}
