/*
 * Part of the stand-in for the loyalty scheme's REST API as this app calls it (see StubServer).
 * Builds that API's response bodies from StubState, in the JSON shape of the app's models
 * (mt.think.loyalebasicapp.repository.models.*): the Kotlin property names are the JSON names.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class Views {
    private final StubState s;

    Views(StubState s) {
        this.s = s;
    }

    // ---- scheme ----

    /** ApiResponseSchemeModel, with the billingStatus and plan of ApiCustomer.Scheme. */
    JsonObject scheme() {
        return s.scheme.deepCopy();
    }

    /** ApiAdditionalSchemeFieldsResponseDataModel / ApiResponseSchemeAdditionalFieldModel. */
    JsonObject schemeField(JsonObject f) {
        String key = Json.str(f, "key");
        return Json.obj("id", Json.str(f, "id"), "key", key, "name", Json.str(f, "name", key), "value", Json.str(f, "value", ""),
                "internal", Json.bool(f, "internal"), "schemeId", s.schemeId(), "customerId", "",
                "createdDate", Json.str(f, "createdDate"), "updatedDate", Json.str(f, "updatedDate"));
    }

    // ---- tiers and levels ----

    /** ApiLevelDataModel. */
    JsonObject level(JsonObject l) {
        JsonObject v = l.deepCopy();
        v.addProperty("schemeId", s.schemeId());
        return v;
    }

    /** ApiTier (with its display colour). */
    JsonObject tier(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("schemeId", s.schemeId());
        return v;
    }

    JsonObject levelOf(JsonObject customer) {
        return StubState.byId(s.levels, Json.str(customer, "levelId"));
    }

    // ---- customers ----

    private JsonArray detailedLevels(JsonObject c) {
        JsonArray a = new JsonArray();
        JsonObject l = levelOf(c);
        if (l != null) a.add(Json.obj("levelId", Json.str(l, "id"), "tierId", Json.str(l, "tierId"), "schemeId", s.schemeId(),
                "createdDate", Json.str(c, "createdDate"), "updatedDate", Json.str(c, "updatedDate")));
        return a;
    }

    /** The customer's additional fields as ApiCustomer.AdditionalField / ApiProfileAdditionalField. */
    JsonArray additionalFields(JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Json.array(c, "additionalFields")) {
            JsonObject f = e.getAsJsonObject();
            a.add(Json.obj("id", Json.str(f, "id"), "customerId", Json.str(c, "id"), "schemeId", s.schemeId(),
                    "name", Json.str(f, "key"), "key", Json.str(f, "key"), "value", Json.str(f, "value"),
                    "internal", false, "createdDate", Json.str(f, "createdDate"), "updatedDate", Json.str(f, "updatedDate")));
        }
        return a;
    }

    /** ApiCustomer (GET /api/Customer/{id}). */
    JsonObject customer(JsonObject c) {
        JsonObject v = Json.copy(c, "password", "points", "levelId", "additionalFields", "referralCode", "schemeIds");
        v.addProperty("name", Json.str(c, "firstName", "") + " " + Json.str(c, "lastName", ""));
        v.addProperty("lastTransactionDate", lastTransactionDate(c));
        v.add("detailedLevels", detailedLevels(c));
        JsonArray levels = new JsonArray();
        JsonObject l = levelOf(c);
        if (l != null) levels.add(Json.obj("id", Json.str(l, "id"), "schemeId", s.schemeId(), "name", Json.str(l, "name"),
                "pointAllocationPerCurrency", Json.dbl(l, "pointAllocationPerCurrency", 0),
                "monetaryThreshold", Json.dbl(l, "threshold", 0), "percentageDiscount", Json.dbl(l, "percentageDiscount", 0),
                "tierId", Json.str(l, "tierId")));
        v.add("levels", levels);
        v.add("additionalCustomerFields", additionalFields(c));
        JsonArray alerts = new JsonArray();
        for (JsonObject link : StubState.where(s.alertsLinked, "customerId", Json.str(c, "id")))
            if (!Json.bool(link, "isDeleted")) alerts.add(Json.str(link, "alertId"));
        v.add("alerts", alerts);
        JsonArray schemes = new JsonArray();
        if (inScheme(c)) schemes.add(scheme());
        v.add("schemes", schemes);
        return v;
    }

    boolean inScheme(JsonObject c) {
        JsonArray ids = Json.array(c, "schemeIds");
        return !c.has("schemeIds") || ids.contains(Json.el(s.schemeId()));
    }

    private String lastTransactionDate(JsonObject c) {
        String last = null;
        for (JsonObject t : StubState.where(s.transactions, "customerId", Json.str(c, "id"))) {
            String d = Json.str(t, "transactionDate");
            if (last == null || ListQuery.compare(d, last) > 0) last = d;
        }
        return last;
    }

    /** ApiProfileCustomer. */
    JsonObject profileCustomer(JsonObject c) {
        JsonObject v = Json.obj();
        for (String k : new String[]{"id", "profileImageUrl", "firstName", "lastName", "dob", "email", "gender", "areaCode",
                "mobileNumber", "addressLine1", "addressLine2", "town", "state", "postCode", "country", "marketingSub",
                "mobileNumberVerified", "externalRefId"})
            v.add(k, c.has(k) ? c.get(k).deepCopy() : Json.el(null));
        v.add("detailedLevels", detailedLevels(c));
        return v;
    }

    /** ApiUserProfileDataModel {additionalFields, customer}. */
    JsonObject profile(JsonObject c) {
        return Json.obj("additionalFields", additionalFields(c), "customer", profileCustomer(c));
    }

    /** ApiResponseBasicUserData (GET api/Customer/GetStatement). */
    JsonObject statement(JsonObject c) {
        JsonObject l = levelOf(c);
        JsonObject t = l == null ? null : StubState.byId(s.tiers, Json.str(l, "tierId"));
        return Json.obj("barCode", Json.str(c, "barCode"), "currency", Json.str(s.scheme, "currency"),
                "customerId", Json.str(c, "id"), "firstName", Json.str(c, "firstName"), "imageUrl", Json.str(c, "profileImageUrl"),
                "lastName", Json.str(c, "lastName"), "money", s.money(s.points(c)), "points", s.points(c),
                "tierColor", Json.str(t, "color", ""), "createdDate", Json.str(c, "createdDate"));
    }

    /**
     * The short customer record of other models: TransactionCustomer, CustomerGift and the
     * split customer (ApiTransactionSplitCutomerDataModel). Missing texts are "".
     */
    JsonObject person(JsonObject c) {
        if (c == null) return null;
        JsonObject v = Json.obj();
        for (String k : new String[]{"id", "email", "firstName", "lastName", "areaCode", "mobileNumber", "barCode", "externalRefId"})
            v.addProperty(k, Json.str(c, k, ""));
        v.addProperty("profileImageUrl", Json.str(c, "profileImageUrl"));
        v.addProperty("onHold", Json.bool(c, "onHold"));
        return v;
    }

    // ---- franchises, categories, outlets ----

    /** ApiCategoryDataModel / ApiResponseFranchiseCategoriesModel. */
    JsonObject category(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("schemeId", s.schemeId());
        return v;
    }

    private JsonObject withTexts(JsonObject o, String... keys) {
        for (String k : keys) if (Json.str(o, k) == null) o.addProperty(k, "");
        return o;
    }

    /** ApiResponseFranchiseDataModel (its outlets as ApiResponseFranchiseOutletModel). */
    JsonObject franchise(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("schemeId", s.schemeId());
        if (!v.has("imageGallery")) v.add("imageGallery", new JsonArray());
        JsonArray categories = new JsonArray();
        for (JsonElement id : Json.array(f, "categoriesIds")) {
            JsonObject c = StubState.byId(s.categories, id.getAsString());
            if (c != null) categories.add(category(c));
        }
        v.add("categories", categories);
        JsonArray outlets = new JsonArray();
        for (JsonObject o : StubState.where(s.outlets, "franchiseId", Json.str(f, "id")))
            outlets.add(withTexts(Json.copy(o, "franchiseId"), "imageUrl", "facebook", "instagram", "phoneNumber"));
        v.add("outlets", outlets);
        return v;
    }

    /** ApiResponseOutletModel (its franchise as ApiResponseOutletFranchiseModel). */
    JsonObject outlet(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject f = StubState.byId(s.franchises, Json.str(o, "franchiseId"));
        if (f != null) {
            JsonObject fv = Json.copy(f, "categoriesIds");
            fv.addProperty("schemeId", s.schemeId());
            fv.add("categories", Json.array(f, "categoriesIds").deepCopy());
            v.add("franchise", fv);
        }
        return v;
    }

    /** ApiOutletTransaction: the outlet of a transaction, with its franchise. */
    JsonObject transactionOutlet(JsonObject o) {
        if (o == null) return null;
        JsonObject v = o.deepCopy();
        JsonObject f = StubState.byId(s.franchises, Json.str(o, "franchiseId"));
        if (f != null) {
            JsonObject fv = Json.copy(f, "categoriesIds");
            fv.addProperty("schemeId", s.schemeId());
            v.add("franchise", fv);
        }
        return v;
    }

    // ---- transactions ----

    /** ApiTransactionDataModel. */
    JsonObject transaction(JsonObject t) {
        JsonObject v = Json.copy(t, "sourceCustomerId", "targetCustomerId", "splittedBetween", "couponsUsed");
        // Points are answered as a magnitude, the type telling their direction: the app puts the sign before them.
        double monetary = Json.dbl(t, "monetaryValue", 0), points = Math.abs(Json.dbl(t, "pointValue", 0));
        v.addProperty("value", String.valueOf(monetary));
        v.addProperty("monetaryValue", monetary);
        v.addProperty("pointValue", points);
        v.addProperty("allocatedPointValue", points);
        v.addProperty("cachedResultantPointValue", points);
        v.addProperty("saleCurrency", Json.str(t, "saleCurrency", Json.str(s.scheme, "currency")));
        v.addProperty("schemeId", s.schemeId());
        v.addProperty("deleted", false);
        v.addProperty("isSplit", Json.bool(t, "isSplit"));
        v.addProperty("isSplitted", Json.bool(t, "isSplit"));
        v.addProperty("isSend", Json.bool(t, "isSend"));
        v.addProperty("isSendPointsAction", Json.bool(t, "isSend"));
        if (!v.has("lineItems")) v.add("lineItems", new JsonArray());
        v.add("scheme", scheme());
        v.add("customer", Json.el(person(s.customer(Json.str(t, "customerId")))));
        v.add("sourceCustomer", Json.el(person(s.customer(Json.str(t, "sourceCustomerId")))));
        v.add("targetCustomer", Json.el(person(s.customer(Json.str(t, "targetCustomerId")))));
        v.add("outlet", Json.el(transactionOutlet(StubState.byId(s.outlets, Json.str(t, "outletId")))));
        JsonArray coupons = new JsonArray();
        for (JsonElement id : Json.array(t, "couponsUsed")) {
            JsonObject c = StubState.byId(s.coupons, id.getAsString());
            if (c != null) coupons.add(coupon(c));
        }
        v.add("couponsUsed", coupons);
        JsonArray split = new JsonArray();
        for (JsonElement e : Json.array(t, "splittedBetween")) {
            JsonObject share = e.getAsJsonObject();
            JsonObject p = person(s.customer(Json.str(share, "customerId")));
            if (p == null) continue;
            p.addProperty("pointsFromSplit", Json.integer(share, "pointsFromSplit", 0));
            p.addProperty("monetaryFromSplit", Json.dbl(share, "monetaryFromSplit", 0));
            split.add(p);
        }
        v.add("splittedBetween", split);
        return v;
    }

    // ---- coupons ----

    /** Coupon (api_models.Coupon). */
    JsonObject coupon(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("schemeId", s.schemeId());
        if (!v.has("additionalFields")) v.add("additionalFields", new JsonArray());
        if (!v.has("outletId")) v.add("outletId", new JsonArray());
        return v;
    }

    /** CouponResultView: the coupon of a linked coupon. */
    JsonObject couponResult(JsonObject c) {
        JsonObject v = coupon(c);
        v.addProperty("to", Json.str(c, "until"));
        v.addProperty("isDyanmic", Json.bool(c, "isDyanmic"));
        return v;
    }

    /** ApiCustomerCouponResultView: a coupon linked to a customer. */
    JsonObject couponLinked(JsonObject link) {
        JsonObject v = link.deepCopy();
        JsonObject c = StubState.byId(s.coupons, Json.str(link, "couponId"));
        v.add("coupon", Json.el(c == null ? null : couponResult(c)));
        v.addProperty("isUsed", Json.integer(link, "usesLeft", 0) == 0);
        if (!v.has("favorite")) v.addProperty("favorite", false);
        if (!v.has("rewardId")) v.addProperty("rewardId", "");
        if (!v.has("from")) v.addProperty("from", Json.str(c, "from"));
        if (!v.has("to")) v.addProperty("to", Json.str(c, "until"));
        return v;
    }

    /** ApiCustomerUsedCouponResultView: one use of a linked coupon. */
    JsonObject couponUsage(JsonObject usage) {
        JsonObject v = usage.deepCopy();
        JsonObject link = StubState.byId(s.couponsLinked, Json.str(usage, "couponLinkedId"));
        v.add("couponLinked", Json.el(link == null ? null : couponLinked(link)));
        return v;
    }

    // ---- alerts ----

    /** Alert / ApiAlertDataModel. */
    JsonObject alert(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("schemeId", s.schemeId());
        return withTexts(v, "subTitle", "deepLinkId", "deepLinkType", "imageUrl", "thumbnailUrl");
    }

    /** ApiAlertsLinkedResponseDataModel. */
    JsonObject alertLinked(JsonObject link) {
        JsonObject v = link.deepCopy();
        v.addProperty("isDeleted", Json.bool(link, "isDeleted"));
        JsonObject a = StubState.byId(s.alerts, Json.str(link, "alertId"));
        v.add("alert", Json.el(a == null ? null : alert(a)));
        JsonObject c = s.customer(Json.str(link, "customerId"));
        v.add("customer", Json.el(c == null ? null : customer(c)));
        return v;
    }

    // ---- lotteries ----

    /** ApiLotteryRewardDataModel. */
    JsonObject lotteryReward(JsonObject r) {
        return r.deepCopy();
    }

    /**
     * ApiLotteryDataModel with the given customer's tickets. Its status follows the dates:
     * 0 upcoming before dateFrom, 1 ongoing until dateTo, 2 closed until drawDate, 3 drawn.
     */
    JsonObject lottery(JsonObject l, String customerId) {
        JsonObject v = l.deepCopy();
        String now = StubState.now();
        int status = ListQuery.compare(now, Json.str(l, "dateFrom")) < 0 ? 0
                : ListQuery.compare(now, Json.str(l, "dateTo")) < 0 ? 1
                : ListQuery.compare(now, Json.str(l, "drawDate")) < 0 ? 2 : 3;
        v.addProperty("status", status);
        JsonArray tickets = new JsonArray();
        for (JsonObject t : StubState.where(s.lotteryTickets, "lotteryId", Json.str(l, "id"))) {
            if (!Json.str(t, "customerId", "").equals(customerId)) continue;
            JsonObject tv = Json.copy(t, "lotteryId", "transactionId", "rewardId");
            tv.addProperty("claimed", Json.bool(t, "claimed"));
            tv.addProperty("isWinner", status == 3 && Json.bool(t, "isWinner"));
            JsonObject reward = StubState.byId(s.lotteryRewards, Json.str(t, "rewardId"));
            tv.add("reward", Json.el(reward == null ? null : lotteryReward(reward)));
            JsonObject tx = StubState.byId(s.transactions, Json.str(t, "transactionId"));
            JsonObject outlet = tx == null ? null : StubState.byId(s.outlets, Json.str(tx, "outletId"));
            JsonObject franchise = outlet == null ? null : StubState.byId(s.franchises, Json.str(outlet, "franchiseId"));
            tv.add("transaction", Json.el(outlet == null ? null : Json.obj("id", Json.str(tx, "id"),
                    "transactionDate", Json.str(tx, "transactionDate"),
                    "outlet", Json.obj("id", Json.str(outlet, "id"), "name", Json.str(outlet, "name"),
                            "franchise", Json.obj("id", Json.str(franchise, "id"), "name", Json.str(franchise, "name"))))));
            tickets.add(tv);
        }
        v.add("tickets", tickets);
        return v;
    }

    // ---- gift cards ----

    /** GiftCardProductResponse / ApiGiftCardDataModel: a gift card on offer. */
    JsonObject giftCard(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.addProperty("schemeId", s.schemeId());
        return v;
    }

    /** ApiGiftCardsLinkedResponseDataModel: one gift card (voucher) with its holder. */
    JsonObject giftCardLinked(JsonObject l) {
        JsonObject v = l.deepCopy();
        JsonObject g = StubState.byId(s.giftCards, Json.str(l, "giftCardId"));
        v.add("giftCard", Json.el(g == null ? null : giftCard(g)));
        v.add("customer", Json.el(person(s.customer(Json.str(l, "customerId")))));
        v.addProperty("isEnabled", Json.bool(l, "isEnabled"));
        return v;
    }

    // ---- helpers ----

    static List<JsonObject> map(List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (items) {
            for (JsonObject o : items) out.add(view.apply(o));
        }
        return out;
    }
}
