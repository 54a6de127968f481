/*
 * Part of the stand-in for the loyalty scheme's REST API as this app calls it (see StubServer).
 * What the scheme offers: franchises (brands) with categories and outlets, point conversion
 * overrides, linked coupons and their use, lotteries with rewards and tickets, gift cards
 * (vouchers) with linking, details, scheduled e-mail, post and PDF, the card payment
 * (a billing service: answered unpaid unless a test sets StubServer.paymentsPaid), banners,
 * and the news feed of the app's news host (Handlers/MobileData.ashx).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static stubs.StubServer.AUTH;
import static stubs.StubServer.SCHEME;

final class CatalogApi {
    private CatalogApi() {
    }

    static void register(StubServer s) {
        s.route("GET", "/api/Franchise/{id}", AUTH | SCHEME, CatalogApi::franchise);
        s.route("GET", "/api/Franchise", AUTH | SCHEME, r -> StubServer.list(r, Views.map(r.state.franchises, new Views(r.state)::franchise)));
        s.route("GET", "/api/Category", AUTH | SCHEME, r -> StubServer.list(r, Views.map(r.state.categories, new Views(r.state)::category)));
        s.route("GET", "/api/Outlet", AUTH | SCHEME, r -> StubServer.list(r, Views.map(r.state.outlets, new Views(r.state)::outlet)));
        s.route("GET", "/api/CurrencyPointConversionOverride", AUTH | SCHEME, r -> StubServer.list(r, r.state.pointOverrides));

        s.route("GET", "/api/CouponsLinked", AUTH | SCHEME, r -> StubServer.list(r, Views.map(myCoupons(r), new Views(r.state)::couponLinked)));
        s.route("GET", "/api/v2/CouponsLinked/Usage", AUTH | SCHEME, CatalogApi::couponUsages);
        s.route("PUT", "/api/CouponsLinked/State/Dismissed", AUTH | SCHEME, CatalogApi::dismissCoupons);
        s.route("PUT", "/api/CouponsLinked/State/{id}", AUTH | SCHEME, CatalogApi::couponState);
        s.route("POST", "/api/CouponsLinked/UseCoupon", AUTH | SCHEME, CatalogApi::useCoupon);

        s.route("GET", "/api/Lottery/ByCustomer/{id}", AUTH | SCHEME, CatalogApi::lottery);
        s.route("GET", "/api/Lottery/ByCustomer", AUTH | SCHEME, r -> StubServer.list(r, lotteries(r)));
        s.route("GET", "/api/LotteryReward", AUTH | SCHEME, r -> StubServer.list(r, r.state.lotteryRewards));

        s.route("GET", "/api/GiftCard", AUTH | SCHEME, r -> StubServer.list(r, Views.map(r.state.giftCards, new Views(r.state)::giftCard)));
        s.route("GET", "/api/GiftCardsLinked/{id}", AUTH | SCHEME, r -> StubServer.Resp.ok(new Views(r.state).giftCardLinked(myGiftCard(r, r.param("id")))));
        s.route("GET", "/api/GiftCardsLinked", AUTH | SCHEME, CatalogApi::giftCardsLinked);
        s.route("POST", "/api/GiftCardsLinked/Link", AUTH | SCHEME, CatalogApi::linkGiftCard);
        s.route("PUT", "/api/GiftCardsLinked/GiftDetails/{id}", AUTH | SCHEME, CatalogApi::giftDetails);
        s.route("POST", "/api/Payments/ScheduleEmail/{id}", AUTH | SCHEME, CatalogApi::scheduleEmail);
        s.route("POST", "/api/Payments/ByPost", AUTH | SCHEME, CatalogApi::byPost);
        s.route("GET", "/api/Payments/GeneratePdf/{id}", AUTH | SCHEME, CatalogApi::pdf);
        s.route("POST", "/api/Payments/Purchase", AUTH | SCHEME, CatalogApi::purchase);

        s.route("GET", "/api/Banners", AUTH | SCHEME, r -> StubServer.list(r, Views.map(r.state.banners, b -> Json.merge(b.deepCopy(), Json.obj("schemeId", r.state.schemeId())))));
        s.route("GET", "/Handlers/MobileData.ashx", 0, CatalogApi::news);
    }

    private static StubServer.Resp franchise(StubServer.Req r) {
        JsonObject f = StubState.byId(r.state.franchises, r.param("id"));
        if (f == null) throw StubServer.notFound("Franchise " + r.param("id"));
        return StubServer.Resp.ok(new Views(r.state).franchise(f));
    }

    // ---- coupons ----

    private static List<JsonObject> myCoupons(StubServer.Req r) {
        return StubState.where(r.state.couponsLinked, "customerId", r.me());
    }

    private static JsonObject myCoupon(StubServer.Req r, String id) {
        JsonObject link = StubState.byId(r.state.couponsLinked, id);
        if (link == null || !r.me().equals(Json.str(link, "customerId"))) throw StubServer.notFound("Coupon " + id);
        return link;
    }

    /** GET api/v2/CouponsLinked/Usage: the uses of the caller's coupons (ApiCustomerUsedCouponResultView). */
    private static StubServer.Resp couponUsages(StubServer.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject u : r.state.couponUsages) {
            JsonObject link = StubState.byId(r.state.couponsLinked, Json.str(u, "couponLinkedId"));
            if (link != null && r.me().equals(Json.str(link, "customerId"))) mine.add(u);
        }
        return StubServer.list(r, Views.map(mine, new Views(r.state)::couponUsage));
    }

    /** PUT api/CouponsLinked/State/{id}: ApiCouponStateDataModel {state}, e.g. DELIVERED to OPENED. */
    private static StubServer.Resp couponState(StubServer.Req r) {
        JsonObject link = myCoupon(r, r.param("id"));
        String state = Json.str(r.json(), "state");
        if (state == null || state.isEmpty()) throw new StubServer.Fail(400, "The state is required");
        link.addProperty("state", state);
        link.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(new Views(r.state).couponLinked(link));
    }

    /** PUT api/CouponsLinked/State/Dismissed: the caller's newly delivered coupons are dismissed. */
    private static StubServer.Resp dismissCoupons(StubServer.Req r) {
        int n = 0;
        for (JsonObject link : myCoupons(r))
            if ("DELIVERED".equals(Json.str(link, "state"))) {
                link.addProperty("state", "DISMISSED");
                n++;
            }
        return StubServer.Resp.ok(Json.obj("dismissed", n));
    }

    /**
     * POST /api/CouponsLinked/UseCoupon: ApiUseCouponBodyModel {couponLinkedId, outletId}. A
     * coupon with uses left (-1: unlimited) that is valid now is used once: its uses left go
     * down and the use is recorded.
     */
    private static StubServer.Resp useCoupon(StubServer.Req r) {
        JsonObject body = r.json();
        JsonObject link = myCoupon(r, Json.str(body, "couponLinkedId"));
        int usesLeft = Json.integer(link, "usesLeft", 0);
        if (usesLeft == 0) throw new StubServer.Fail(400, "This coupon has no uses left");
        String now = StubState.now(), from = Json.str(link, "from"), to = Json.str(link, "to");
        if ((from != null && ListQuery.compare(now, from) < 0) || (to != null && !to.startsWith("0001") && ListQuery.compare(now, to) > 0))
            throw new StubServer.Fail(400, "This coupon is not valid now");
        if (usesLeft > 0) link.addProperty("usesLeft", usesLeft - 1);
        link.addProperty("updatedDate", now);
        JsonObject usage = StubState.stamp(Json.obj("couponLinkedId", Json.str(link, "id"), "outletId", Json.str(body, "outletId"),
                "customerId", r.me()));
        r.state.couponUsages.add(usage);
        return StubServer.Resp.ok(new Views(r.state).couponUsage(usage));
    }

    // ---- lotteries ----

    private static List<JsonObject> lotteries(StubServer.Req r) {
        return Views.map(r.state.lotteries, l -> new Views(r.state).lottery(l, r.me()));
    }

    private static StubServer.Resp lottery(StubServer.Req r) {
        JsonObject l = StubState.byId(r.state.lotteries, r.param("id"));
        if (l == null) throw StubServer.notFound("Lottery " + r.param("id"));
        return StubServer.Resp.ok(new Views(r.state).lottery(l, r.me()));
    }

    // ---- gift cards ----

    /** A gift card the caller holds or bought. */
    private static JsonObject myGiftCard(StubServer.Req r, String id) {
        JsonObject g = StubState.byId(r.state.giftCardsLinked, id);
        if (g == null || !(r.me().equals(Json.str(g, "customerId")) || r.me().equals(Json.str(g, "purchasingCustomerId"))))
            throw StubServer.notFound("Gift card " + id);
        return g;
    }

    /**
     * GET api/GiftCardsLinked: the gift cards the caller holds or bought, with the
     * purchasingCustomerId the app's "purchased" filter names.
     */
    private static StubServer.Resp giftCardsLinked(StubServer.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject g : r.state.giftCardsLinked)
            if (r.me().equals(Json.str(g, "customerId")) || r.me().equals(Json.str(g, "purchasingCustomerId"))) mine.add(g);
        return StubServer.list(r, Views.map(mine, new Views(r.state)::giftCardLinked));
    }

    /**
     * POST api/GiftCardsLinked/Link: ApiLinkGiftCardBodyDataModel {giftCardLinkedBarcode,
     * customerId} gives the gift card with that barcode to the caller.
     */
    private static StubServer.Resp linkGiftCard(StubServer.Req r) {
        JsonObject body = r.json();
        String barcode = Json.str(body, "giftCardLinkedBarcode", "").trim();
        if (!r.me().equals(Json.str(body, "customerId"))) throw new StubServer.Fail(403, "Gift cards are claimed for yourself");
        JsonObject g = null;
        for (JsonObject c : r.state.giftCardsLinked) if (barcode.equalsIgnoreCase(Json.str(c, "barCode"))) g = c;
        if (g == null) throw StubServer.notFound("Gift card with the code " + barcode);
        String holder = Json.str(g, "customerId");
        if (holder != null && !holder.equals(r.me())) throw new StubServer.Fail(400, "This gift card has already been claimed");
        String to = Json.str(g, "to");
        if (to != null && ListQuery.compare(StubState.now(), to) > 0) throw new StubServer.Fail(400, "This gift card has expired");
        g.addProperty("customerId", r.me());
        g.addProperty("isEnabled", true);
        g.addProperty("enabledDate", StubState.now());
        g.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(new Views(r.state).giftCardLinked(g));
    }

    /** PUT api/GiftCardsLinked/GiftDetails/{id}: ApiGiftMessageInfoDataModel {toName, fromName, message}. */
    private static StubServer.Resp giftDetails(StubServer.Req r) {
        JsonObject g = myGiftCard(r, r.param("id"));
        JsonObject body = r.json();
        for (String k : new String[]{"toName", "fromName", "message"}) g.add(k, Json.el(Json.str(body, k)));
        g.addProperty("updatedDate", StubState.now());
        return StubServer.Resp.ok(new Views(r.state).giftCardLinked(g));
    }

    /** POST api/Payments/ScheduleEmail/{id}?recipientEmail&enqueueTime: the e-mail of the voucher is scheduled. */
    private static StubServer.Resp scheduleEmail(StubServer.Req r) {
        JsonObject g = myGiftCard(r, r.param("id"));
        String email = r.query("recipientEmail");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail(400, "A valid recipient e-mail is required");
        JsonObject record = StubState.stamp(Json.obj("giftCardLinkedId", Json.str(g, "id"), "recipientEmail", email,
                "enqueueTime", r.query("enqueueTime"), "customerId", r.me()));
        r.state.scheduledEmails.add(record);
        return StubServer.Resp.ok(record);
    }

    /** POST api/Payments/ByPost: ApiVoucherPostDataModel; the request to post the voucher is recorded. */
    private static StubServer.Resp byPost(StubServer.Req r) {
        JsonObject body = r.json();
        myGiftCard(r, Json.str(body, "giftCardLinkedId"));
        for (String k : new String[]{"firstName", "lastName", "addressLine1", "town"})
            if (Json.str(body, k, "").trim().isEmpty()) throw new StubServer.Fail(400, "The " + k + " is required");
        JsonObject record = StubState.stamp(Json.copy(body));
        r.state.postRequests.add(record);
        return StubServer.Resp.ok(record);
    }

    /** GET api/Payments/GeneratePdf/{id}: the voucher as a PDF. */
    private static StubServer.Resp pdf(StubServer.Req r) {
        JsonObject g = myGiftCard(r, r.param("id"));
        JsonObject card = StubState.byId(r.state.giftCards, Json.str(g, "giftCardId"));
        List<String> lines = new ArrayList<>();
        lines.add(Json.str(r.state.scheme, "name", "") + " gift voucher");
        lines.add(Json.str(card, "name", ""));
        lines.add(String.format("Value: %.2f %s", Json.dbl(g, "currentValue", 0), Json.str(r.state.scheme, "currency", "")));
        lines.add("Code: " + Json.str(g, "barCode", ""));
        if (Json.str(g, "toName") != null) lines.add("To: " + Json.str(g, "toName"));
        if (Json.str(g, "fromName") != null) lines.add("From: " + Json.str(g, "fromName"));
        if (Json.str(g, "message") != null) lines.add(Json.str(g, "message"));
        if (Json.str(g, "to") != null) lines.add("Valid until " + Json.str(g, "to").substring(0, 10));
        return StubServer.Resp.bytes("application/pdf", Images.pdf(lines));
    }

    /**
     * POST api/Payments/Purchase: ApiStripePaymentBody {productType, unitValue, productId,
     * quantity}. The card payment is a billing service and is not rebuilt: every attempt is
     * recorded and answered unpaid (402), unless a test has set StubServer.paymentsPaid; then
     * the vouchers are bought (the caller is their purchaser) and the payment result is answered.
     */
    private static StubServer.Resp purchase(StubServer.Req r) {
        JsonObject body = r.json();
        JsonObject card = StubState.byId(r.state.giftCards, Json.str(body, "productId"));
        if (card == null || !Json.bool(card, "isPurchasable")) throw StubServer.notFound("Gift card " + Json.str(body, "productId"));
        int quantity = Math.max(1, Json.integer(body, "quantity", 1));
        double value = Json.dbl(body, "unitValue", Json.dbl(card, "value", 0));
        JsonObject payment = StubState.stamp(Json.copy(body));
        payment.addProperty("customerId", r.me());
        payment.addProperty("paid", StubServer.paymentsPaid);
        r.state.payments.add(payment);
        if (!StubServer.paymentsPaid) throw new StubServer.Fail(402, "The payment was not completed");
        JsonArray bought = new JsonArray();
        for (int i = 0; i < quantity; i++) {
            JsonObject g = StubState.stamp(Json.obj("giftCardId", Json.str(card, "id"), "purchasingCustomerId", r.me(),
                    "customerId", null, "barCode", r.state.newBarcode(), "originalValue", value, "currentValue", value,
                    "from", StubState.now(), "to", Json.str(card, "to"), "isEnabled", false, "createdBy", r.me()));
            r.state.giftCardsLinked.add(g);
            bought.add(Json.str(g, "id"));
        }
        payment.add("giftCardsLinkedIds", bought);
        // The client secret, ephemeral key secret, customer id, publishable key and account id are
        // built here from stored ids and fixed text rather than issued by Stripe, so they name no
        // real Stripe payment, customer or account.
        return StubServer.Resp.ok(Json.obj("clientSecret", "pi_" + Json.str(payment, "id") + "_secret", "epheralKeySecret", "ek_" + StubState.newId(),
                "stripeCustomerId", "cus_" + r.me(), "publishableKey", "pk_stub", "accountId", "acct_stub"));
    }

    // ---- news ----

    /**
     * GET Handlers/MobileData.ashx?action=get_all_news: the news host's answer, ApiNewsDataModel
     * {Object, Success} whose Object is the JSON text of the news items (news_data_models.Object).
     */
    private static StubServer.Resp news(StubServer.Req r) {
        if (!"get_all_news".equals(r.query("action"))) throw new StubServer.Fail(400, "Unknown action " + r.query("action"));
        JsonArray items = new JsonArray();
        int n = 0;
        for (JsonObject item : r.state.news) {
            n++;
            String date = "/Date(" + Instant.parse(Json.str(item, "date")).toEpochMilli() + ")/";
            JsonArray blobs = new JsonArray();
            blobs.add(blob(n, 1, "NEWS_TITLE", Json.str(item, "title", "")));
            blobs.add(blob(n, 2, "NEWS_TEXT", Json.str(item, "text", "")));
            items.add(Json.obj("ID", n, "NewsID", n, "ParentID", 0, "Title", Json.str(item, "title", ""), "Text", Json.str(item, "text", ""),
                    "LeadText", Json.str(item, "lead", ""), "Author", Json.str(item, "author", ""), "Blobs", blobs,
                    "ImageUrl", Json.str(item, "imageUrl", ""), "Image", Json.str(item, "imageUrl", ""),
                    "LeadImageUrl", Json.str(item, "imageUrl", ""), "Leadimage", Json.str(item, "imageUrl", ""),
                    "NewsDate", date, "StartDate", date, "EndDate", date, "CreatedOn", date, "PublishedOn", date,
                    "CreatedBy", "stub", "PublishedBy", "stub", "Keywords", "", "LanguageId", 1, "Published", true,
                    "IsPublishCandidate", false, "IsRevision", false, "ContentExpiry", false, "NewsHasRss", false,
                    "hasPhotoGallery", false, "PhotGalleries", new JsonArray(),
                    "NewsType", Json.obj("ID", 1, "Description", "News", "DetailFilename", null)));
        }
        return StubServer.Resp.ok(Json.obj("Object", items.toString(), "Success", true));
    }

    private static JsonObject blob(int news, int id, String name, String value) {
        return Json.obj("ID", news * 10 + id, "CreatedBy", "stub", "Identifier", name.toLowerCase(), "IsModified", false,
                "ModuleItemRevisionId", news, "ModuleType", 1, "Name", name, "Value", value);
    }
}
