// Backend stand-in: promo and gift codes, checkout, orders and payments (never charges), cards, eSIMs and data wallets.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrderRoutes {
    private OrderRoutes() {
    }

    private static final long DAY = 86_400_000L;

    static void register(BackendServer s) {
        // Promo codes: the public ones and those the user redeemed.
        s.get("gift-code/promo/get", r -> ok(promoList(s, r.user(), r.query.get("dataPlanId"), false)));
        s.get("promotional-campaign/promo-code", r -> ok(promoList(s, r.user(), null, true)));
        s.get("promotional-campaign/count-promo-code", r -> ok(promoList(s, r.user(), null, true).size()));
        s.post("gift-code/promo/apply", r -> {
            JsonObject u = r.user();
            JsonObject plan = plan(s, r.s("dataPlanId"));
            JsonObject promo = promo(s, u, r.s("promoCodeId"), r.s("promoCode"), plan);
            double price = price(plan);
            double off = discount(promo, price);
            return ok(o("oldPrice", price, "newPrice", round(price - off), "accuratePrice", price - off, "discountPrice", off,
                    "promoCodeId", str(promo, "id"), "promoCode", str(promo, "code"), "description", str(promo, "description"),
                    "contentKey", ""));
        });
        s.get("v2.0/Customer/home-promo-info", r -> {
            JsonArray promos = promoList(s, r.user(), null, false);
            JsonObject soonest = null;
            int soon = 0;
            for (JsonElement e : promos) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "expiredTime").compareTo(isoIn(7 * DAY)) < 0) soon++;
                if (soonest == null || str(p, "expiredTime").compareTo(str(soonest, "expiredTime")) < 0) soonest = p;
            }
            return ok(o("promoNumber", promos.size(), "promoExpiringSoonNumber", soon, "promoHighlight", soonest == null ? null
                    : o("promoCode", str(soonest, "name"), "expiredDate", str(soonest, "expiredTime"),
                    "customText", str(soonest, "extraText"), "shortContent", str(soonest, "description"))));
        });

        // Gift codes.
        s.get("gift-code/details/{gift_code}", r -> {
            String code = r.path.get("gift_code");
            JsonObject gift = s.byField("giftCodes", "code", code);
            JsonObject referrer = s.findUser("userReferralCode", code);
            JsonObject giftPlan = s.seed.getAsJsonObject("signupGift");
            JsonObject plan = gift != null ? plan(s, str(gift, "planId"))
                    : referrer != null || code.equalsIgnoreCase(str(s.seed, "signupGiftCode")) ? plan(s, str(giftPlan, "planId")) : null;
            if (plan == null) throw new Fail(404, "Invalid code");
            JsonObject view = CatalogRoutes.plan(s, plan);
            view.addProperty("signupGiftCode", code);
            view.addProperty("codeType", gift != null ? (gift.has("codeType") ? (int) num(gift, "codeType") : 1) : referrer != null ? 6 : 2); // the app reads 6 as a referral code
            if (gift != null && count(s, code) >= num(gift, "maxRedemption")) view.addProperty("status", 0); // fully redeemed: inactive
            return ok(view);
        });
        s.get("gift-code/sign-up-gift-code", r -> ok(o("giftCode", str(s.seed, "signupGiftCode"))));
        s.get("gift-code/get-default-code", r -> ok(o("code", str(s.seed, "signupGiftCode"), "isShowOnboardPopup", true)));
        s.post("gift-code/redeem", r -> redeem(s, r.user(), r.s("giftCode")));

        // Checkout and payment.
        s.post("v2.0/Payment/checkout-details", r -> {
            JsonObject u = r.user();
            JsonObject q = quote(s, u, r);
            JsonObject plan = plan(s, r.s("dataPlanId"));
            return ok(o("checkoutDataplanDetail", o("tier", plan.get("unlimited").getAsBoolean() ? 1 : 0, "checkoutDataplanTitle", str(plan, "name"),
                            "checkoutDataplanDescription", str(plan, "amountValue") + " " + str(plan, "amountUnit") + " - " + str(plan, "validityDays") + " days",
                            "checkoutDataplanIcon", ""),
                    "checkoutCashbackDetail", o("image", "", "availableCashback", RewardRoutes.available(u), "cashbackDiscountAmount", num(q, "cashback")),
                    "checkoutPromoCodeDetail", o("promoCodeId", str(q, "promoCodeId"), "promoCode", str(q, "promoCode"),
                            "promoCodeDetail", str(q, "promoDescription"), "promoCodeDiscountAmount", num(q, "promo")),
                    "dataplanPrice", num(q, "price"), "roundingAmount", num(q, "rounding"), "newPrice", num(q, "total"),
                    "checkoutWorkerDetail", o("discountPrice", num(q, "worker"), "memberSelfTopUp", null,
                            "corporateDiscountType", num(q, "worker") > 0 ? 1 : 0, "corporateDiscountValue", num(q, "workerPercent"))));
        });
        s.post("data-plan/corporate/get-purchase-discount", r -> {
            JsonObject q = quote(s, r.user(), r);
            return ok(o("oldPrice", num(q, "price"), "newPrice", num(q, "total"), "accuratePrice", num(q, "total"),
                    "discountPrice", num(q, "worker"), "promoCodeId", "", "promoCode", "", "description", "", "contentKey", ""));
        });
        s.post("v2.0/Payment/wallet", r -> {
            JsonObject order = order(s, r.user(), r, "Wallet");
            return res(str(order, "status"), "userTransactionId", str(order, "id"), "clientSecret", str(order, "clientSecret"));
        });
        Handler card = r -> {
            JsonObject u = r.user();
            JsonObject order = order(s, u, r, "Card");
            return res(str(order, "status"), "paymentId", str(order, "paymentIntent"), "transactionId", str(order, "id"),
                    "transactionNo", str(order, "transactionNo"), "ephemeralKey", "ek_" + str(u, "id"), "clientSecret", str(order, "clientSecret"),
                    "customer", "cus_" + str(u, "id"), "stripeCustomerId", "cus_" + str(u, "id"), "paymentIntent", str(order, "paymentIntent"),
                    "paymentStatus", str(order, "status"), "isCLearPromoCode", false, "checkoutData", checkoutData(s, order));
        };
        s.post("v2.0/Payment/card", card);
        Handler withCard = r -> {
            JsonObject order = order(s, r.user(), r, "Card");
            return res(str(order, "status"), "paymentId", str(order, "paymentIntent"), "paymentStatus", str(order, "status"));
        };
        s.post("v2.0/Payment/CreatePaymentWithCard", withCard);
        s.post("v2.0/Payment/Create-Payment-With-Card", withCard);
        s.post("user-transaction/buy-data", r -> ok(str(order(s, r.user(), r, "Card"), "id")));
        Handler status = r -> {
            JsonObject order = findOrder(s, r.user(), r);
            if (!"Paid".equals(str(order, "status")) && s.paidCheck.test(str(order, "paymentIntent"))) fulfil(s, order);
            boolean paid = "Paid".equals(str(order, "status"));
            return o("status", paid ? 200 : 402, "paymentId", str(order, "paymentIntent"),
                    "message", paid ? "Payment received" : "Payment not completed");
        };
        s.post("v2.0/Payment/SavePaymentResponse", status);
        s.post("v2.0/Payment/check-intent-payment-status", status);
        Handler failed = r -> {
            JsonObject order = findOrder(s, r.user(), r);
            if (!"Paid".equals(str(order, "status"))) order.addProperty("status", "Failed");
            return ok("Payment marked as failed", str(order, "id"));
        };
        s.post("v2.0/Payment/Handle-Payment-When-Failed", failed);
        s.post("v2.0/Payment/handle-payment-when-failed-v2", failed);
        s.get("v2.0/Payment/check-add-dataplan-on-payment", r -> {
            JsonObject order = findOrder(s, r.user(), r);
            if (!"Paid".equals(str(order, "status")) && s.paidCheck.test(str(order, "paymentIntent"))) fulfil(s, order);
            return o("isSuccess", true, "detail", str(order, "status"), "data", checkoutData(s, order));
        });
        s.get("v2.0/Payment/invoice-email", r -> {
            JsonObject u = r.user();
            String to = str(u, "billingEmail").isEmpty() ? str(u, "email") : str(u, "billingEmail");
            if (to.isEmpty()) throw new Fail(400, "No billing email");
            s.log("invoice e-mail for " + orders(s, u).size() + " orders sent to " + to);
            return ok("Invoice sent to " + to, to);
        });

        // Cards (tokens from the billing stand-in; the server keeps only their descriptions).
        s.get("v2.0/CardDetails", r -> res("Success", "cardDetailList", arr(r.user(), "_cards")));
        s.post("v2.0/CardDetails", r -> {
            JsonArray cards = arr(r.user(), "_cards");
            for (JsonElement e : arr(r.body, "CardList")) {
                JsonObject c = e.getAsJsonObject();
                boolean primary = str(c, "IsDefault").equals("true") || cards.isEmpty();
                if (primary) each(cards, x -> x.addProperty("isDefault", false));
                cards.add(o("id", id(), "brand", str(c, "Brand"), "paymentId", str(c, "PaymentId"), "paymentToken", str(c, "PaymentToken"),
                        "expireMonth", str(c, "ExpireMonth"), "expireYear", str(c, "ExpireYear"), "last4Digits", str(c, "Last4Digits"),
                        "isDefault", primary, "Primary", String.valueOf(primary), "country_Code", str(c, "Country_Code"),
                        "operation", "ADD", "funding", str(c, "Funding"), "objectType", "card", "stripeCardRef", null,
                        "cvcCheck", str(c, "CvcCheck"), "Selected", false));
            }
            return res("Card saved", "cardDetailList", cards);
        });
        s.route("DELETE", "v2.0/CardDetails", r -> {
            JsonArray cards = arr(r.user(), "_cards");
            JsonObject c = find(cards, "paymentId", r.s("paymentId"));
            if (c == null) return refuse(404, "Card not found");
            cards.remove(c);
            if (c.get("isDefault").getAsBoolean() && !cards.isEmpty()) cards.get(0).getAsJsonObject().addProperty("isDefault", true);
            return res("Card deleted", "cardDetailList", cards);
        });
        s.post("v2.0/CardDetails/ChangePrimaryCreditCard", r -> {
            JsonArray cards = arr(r.user(), "_cards");
            JsonObject c = find(cards, "paymentId", r.s("paymentId"));
            if (c == null) return refuse(404, "Card not found");
            each(cards, x -> {
                x.addProperty("isDefault", x == c);
                x.addProperty("Primary", String.valueOf(x == c));
            });
            return res("Primary card changed", "cardDetailList", cards);
        });
        s.post("v2.1/CardDetails/create-stripe-customer", r -> ok("cus_" + str(r.user(), "id")));
        s.get("v2.1/CardDetails/mobile", r -> ok(o("customerId", "cus_" + str(r.user(), "id"), "ephemeralKeySecret", "ek_" + id())));
        s.post("v2.1/CardDetails/setup-intent", r -> {
            r.user();
            String si = "seti_" + id().replace("-", "");
            return ok(o("setupIntentId", si, "clientSecret", si + "_secret", "setupIntentClientSecret", si + "_secret"));
        });

        // eSIMs and data wallets.
        s.post("Esims/activate", r -> {
            JsonObject u = r.user();
            JsonArray esims = arr(u, "_esims");
            JsonObject esim = esims.isEmpty() ? null : esims.get(0).getAsJsonObject();
            if (esim == null) {
                String iccid = "89650" + String.format("%014d", (long) (Math.random() * 1e14));
                String matching = id().replace("-", "").substring(0, 20).toUpperCase();
                esim = o("iccid", iccid, "activateCode", "LPA:1$" + str(s.seed, "smdpAddress") + "$" + matching, "createdOn", now());
                esims.add(esim);
                s.log("eSIM " + iccid + " issued to " + str(u, "id"));
            }
            return o("isSuccess", true, "detail", "Success", "messages", List.of(o("content", "Success", "type", 1)),
                    "data", o("qrcode", str(esim, "activateCode"), "activateCode", str(esim, "activateCode"), "isShowOutOfEsimPopup", false));
        });
        s.post("Esims/add-data-plan/{id}", r -> {
            JsonObject u = r.user();
            String ref = r.path.get("id");
            JsonObject item = find(arr(u, "_wallet"), "id", ref);
            if (item == null) item = find(arr(u, "_wallet"), "dataPlanId", ref);
            if (item == null) throw new Fail(404, "Data plan not found in your wallet");
            if (arr(u, "_esims").isEmpty()) return o("isSuccess", false, "messages", List.of(o("content", "Install your eSIM first", "type", 2)), "data", null);
            startUsing(item);
            return ok("Success", str(item, "id"));
        });
        s.post("esims/check-activation-data-plan/{plandID}", r -> {
            JsonObject item = find(arr(r.user(), "_wallet"), "id", r.path.get("plandID"));
            if (item == null) throw new Fail(404, "Data plan not found in your wallet");
            boolean inUse = str(item, "planAction").equals("InUse");
            return o("isSuccess", inUse, "messages", List.of(o("content", inUse ? "Activated" : "Not activated", "type", 1)));
        });
        s.get("data-wallet/search/v2", r -> wallet(r.user(), active(r.user()), 1, 0));
        s.post("data-wallet/search-history/v3", r -> {
            JsonObject u = r.user();
            JsonArray all = new JsonArray();
            all.addAll(arr(u, "_wallet"));
            all.addAll(arr(u, "_history"));
            String by = r.s("filterBy");
            // filterBy: 1 rewards, 2 purchases, 3 transfers (sent or received).
            if (!by.isEmpty() && !by.equals("0")) all = filter(all, w -> by.equals(historyKind(str(w, "fromAction"))));
            return wallet(u, sorted(all), (int) r.d("pageIndex"), (int) r.d("pageSize"));
        });
        s.post("data-wallet/search-history-user-transfer", r -> {
            JsonObject u = r.user();
            JsonArray all = filter(arr(u, "_history"), w -> str(w, "fromAction").equals("TRANSFERRED"));
            all.addAll(filter(arr(u, "_wallet"), w -> str(w, "fromAction").equals("RECEIVED")));
            return wallet(u, sorted(all), (int) r.d("pageIndex"), (int) r.d("pageSize"));
        });
        // The wallet asks for identity verification (2) until the user is verified (4).
        s.get("Validators/data-wallet", r -> ok(o("eKYC", o("status", num(r.user(), "verifiedEKYCStatus") == 4 ? 4 : 2))));
        s.post("v2.0/Customer/find-by-phone-number", r -> {
            JsonObject u = r.user();
            JsonObject to = s.findUser("mobile", r.s("countryCallingCode") + r.s("phoneNumber"));
            if (to == null) throw new Fail(404, "RECEIVER_NOT_HAS_ACCOUNT");
            if (to == u) throw new Fail(400, "You cannot share data with yourself");
            return o("isSuccess", true, "detail", "", "data", o("id", str(to, "id"), "name", (str(to, "firstName") + " " + str(to, "lastName")).trim()));
        });
        s.post("esims/transfer-data-plan", r -> {
            JsonObject u = r.user();
            JsonObject to = s.findUser("mobile", r.s("countryCallingCode") + r.s("phoneNumber"));
            JsonObject item = find(arr(u, "_wallet"), "id", r.s("userDataPlanId"));
            double amount = r.d("sendedDataAmount");
            if (to == null) throw new Fail(404, "No user with this mobile number");
            if (to == u) throw new Fail(400, "You cannot share data with yourself");
            if (item == null || !item.get("isTransferAvailable").getAsBoolean()) throw new Fail(400, "This data plan cannot be shared");
            if (amount <= 0 || amount > num(item, "remainingDataAmount")) throw new Fail(400, "Not enough data left to share");
            item.addProperty("remainingDataAmount", num(item, "remainingDataAmount") - amount);
            if (num(item, "remainingDataAmount") <= 0) {
                item.addProperty("status", 3); // finished (the history shows 3 as such)
                item.addProperty("isTransferAvailable", false);
            }
            String fromName = (str(u, "firstName") + " " + str(u, "lastName")).trim();
            String toName = (str(to, "firstName") + " " + str(to, "lastName")).trim();
            JsonObject sent = copy(item);
            sent.addProperty("id", id());
            sent.addProperty("fromAction", "TRANSFERRED");
            sent.remove("status"); // a sent entry has no wallet status (data history then labels it transferred)
            sent.addProperty("dataAmount", amount);
            sent.addProperty("dataUnit", "MB");
            sent.addProperty("remainingDataAmount", 0);
            sent.addProperty("dataFromName", toName);
            sent.addProperty("createdOn", now());
            arr(u, "_history").add(sent);
            JsonObject got = copy(item);
            got.addProperty("id", id());
            got.addProperty("fromAction", "RECEIVED");
            got.addProperty("dataAmount", amount);
            got.addProperty("dataUnit", "MB");
            got.addProperty("remainingDataAmount", amount);
            got.addProperty("dataAmountValue", amount);
            got.addProperty("status", 1);
            got.addProperty("isTransferAvailable", false);
            got.addProperty("planAction", "NotUsed");
            got.addProperty("progresBarStatus", "Full");
            got.addProperty("dataFromName", fromName);
            got.addProperty("createdOn", now());
            arr(to, "_wallet").add(got);
            AccountRoutes.send(s, to, "Data received", fromName + " shared " + fmt(amount) + " MB with you.");
            s.log(fromName + " shared " + amount + " MB with " + toName);
            return o("isSuccess", true, "messages", List.of(o("content", "Successfully", "type", 1)), "data", str(got, "id"));
        });
    }

    // ---- codes ----

    private static Object redeem(BackendServer s, JsonObject u, String code) {
        if (code.isEmpty()) throw new Fail(400, "Enter a code");
        JsonArray used = arr(u, "_redeemed");
        if (used.contains(json(code.toUpperCase()))) throw new Fail(400, "You have already used this code");
        JsonObject gift = s.byField("giftCodes", "code", code);
        JsonObject promo = s.byField("promoCodes", "code", code);
        JsonObject referrer = s.findUser("userReferralCode", code);
        String kind;
        if (gift != null) {
            if (count(s, code) >= num(gift, "maxRedemption")) throw new Fail(400, "This code has been fully redeemed");
            credit(s, u, plan(s, str(gift, "planId")), "Gift code " + code.toUpperCase(), "REDEEM");
            kind = "GiftCode";
        } else if (promo != null) {
            if (str(promo, "expiredTime").compareTo(now()) < 0) throw new Fail(400, "This promo code has expired");
            arr(u, "_promos").add(str(promo, "id"));
            kind = "PromoCode";
        } else if (referrer != null) {
            if (referrer == u) throw new Fail(400, "You cannot use your own referral code");
            if (!str(u, "referBy").isEmpty()) throw new Fail(400, "You have already used a referral code");
            u.addProperty("referBy", str(referrer, "id"));
            u.addProperty("referCode", code);
            RewardRoutes.referralJoined(s, referrer, u);
            credit(s, u, plan(s, str(s.seed.getAsJsonObject("signupGift"), "planId")), "Referral gift", "GIFT");
            kind = "ReferralCode";
        } else {
            throw new Fail(400, "Invalid code");
        }
        used.add(code.toUpperCase());
        s.log(str(u, "id") + " redeemed " + kind + " " + code);
        return ok("Redeemed successfully", kind);
    }

    private static int count(BackendServer s, String code) {
        int n = 0;
        for (JsonObject u : s.users.values()) if (arr(u, "_redeemed").contains(json(code.toUpperCase()))) n++;
        return n;
    }

    static JsonArray promoList(BackendServer s, JsonObject u, String dataPlanId, boolean campaignOnly) {
        JsonObject plan = dataPlanId == null || dataPlanId.isEmpty() ? null : s.byField("plans", "id", dataPlanId);
        JsonArray out = new JsonArray();
        each(s.list("promoCodes"), p -> {
            boolean held = arr(u, "_promos").contains(json(str(p, "id")));
            boolean isPublic = p.has("public") && p.get("public").getAsBoolean();
            if (campaignOnly ? !(p.has("campaign") && p.get("campaign").getAsBoolean()) : !(held || isPublic)) return;
            if (str(p, "expiredTime").compareTo(now()) < 0) return;
            out.add(o("id", str(p, "id"), "name", str(p, "code"), "value", num(p, "value"), "promoType", str(p, "type"),
                    "description", str(p, "description"), "extraText", str(p, "extraText"), "createdOn", str(s.seed, "createdOn"),
                    "modifiedOn", str(s.seed, "createdOn"), "customIcon", "", "maxRedemption", num(p, "maxRedemption"),
                    "totalRedemption", uses(u, str(p, "id")), "expiredTime", str(p, "expiredTime"),
                    "isValid", validFor(u, p, plan) == null, "contentKey", "", "detailContentKey", ""));
        });
        return out;
    }

    private static int uses(JsonObject u, String promoId) {
        return (int) num(obj(u, "_promoUses"), promoId);
    }

    /** Why a promo can't be used (null when it can). */
    private static String validFor(JsonObject u, JsonObject p, JsonObject plan) {
        if (str(p, "expiredTime").compareTo(now()) < 0) return "This promo code has expired";
        if (uses(u, str(p, "id")) >= num(p, "maxRedemption")) return "You have used this promo code already";
        if (plan != null && price(plan) < num(p, "minSpend")) return "This promo code needs a purchase of at least " + fmt(num(p, "minSpend"));
        return null;
    }

    private static JsonObject promo(BackendServer s, JsonObject u, String id, String code, JsonObject plan) {
        JsonObject p = !id.isEmpty() ? s.byField("promoCodes", "id", id) : s.byField("promoCodes", "code", code);
        if (p == null) throw new Fail(400, "Promo code is not valid");
        boolean open = p.has("public") && p.get("public").getAsBoolean() || arr(u, "_promos").contains(json(str(p, "id")))
                || !code.isEmpty();
        String why = open ? validFor(u, p, plan) : "Promo code is not valid";
        if (why != null) throw new Fail(400, why);
        return p;
    }

    private static double discount(JsonObject promo, double price) {
        if (promo == null) return 0;
        double off = str(promo, "type").equalsIgnoreCase("Percentage") ? price * num(promo, "value") / 100 : num(promo, "value");
        if (num(promo, "maxDiscount") > 0) off = Math.min(off, num(promo, "maxDiscount"));
        return round(Math.min(off, price));
    }

    // ---- orders ----

    static JsonObject plan(BackendServer s, String id) {
        JsonObject p = s.byField("plans", "id", id);
        if (p == null) throw new Fail(404, "Data plan not found");
        return p;
    }

    static double price(JsonObject plan) {
        double d = num(plan, "discountPercent");
        return d > 0 ? Math.round(num(plan, "price") * (100 - d)) / 100.0 : num(plan, "price");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** Prices a plan for the user: promo, corporate discount for workers, then cashback. */
    static JsonObject quote(BackendServer s, JsonObject u, BackendServer.Req r) {
        JsonObject plan = plan(s, r.s("dataPlanId"));
        double price = price(plan);
        JsonObject promo = r.b("notApplyPromoCode") || (r.s("promoCodeId").isEmpty() && r.s("promoCode").isEmpty()) ? null
                : promo(s, u, r.s("promoCodeId"), r.s("promoCode"), plan);
        double promoOff = discount(promo, price);
        JsonObject partner = s.byField("partners", "id", str(u, "_partnerId"));
        double workerPercent = partner == null ? 0 : num(partner, "workerDiscountPercent");
        double worker = round((price - promoOff) * workerPercent / 100);
        double cashback = r.b("isUseCashback") ? round(Math.min(RewardRoutes.available(u), price - promoOff - worker)) : 0;
        double total = round(price - promoOff - worker - cashback);
        return o("price", price, "promo", promoOff, "promoCodeId", str(promo, "id"), "promoCode", str(promo, "code"),
                "promoDescription", str(promo, "description"), "worker", worker, "workerPercent", workerPercent,
                "cashback", cashback, "rounding", round(total - (price - promoOff - worker - cashback)), "total", total);
    }

    /** Creates an unpaid order; an order with nothing to pay is fulfilled at once. */
    static JsonObject order(BackendServer s, JsonObject u, BackendServer.Req r, String method) {
        JsonObject q = quote(s, u, r);
        String oid = id();
        String pi = "pi_" + oid.replace("-", "").substring(0, 24);
        JsonObject order = o("id", oid, "transactionNo", "TX" + (100000 + s.orders.size() + 1), "userId", str(u, "id"),
                "planId", r.s("dataPlanId"), "amount", num(q, "total"), "promoCodeId", str(q, "promoCodeId"), "cashback", num(q, "cashback"),
                "paymentMethod", method, "paymentIntent", pi, "clientSecret", pi + "_secret_" + oid.substring(0, 8),
                "status", "Unpaid", "createdOn", now(), "paidOn", "");
        s.orders.put(oid, order);
        s.log("order " + oid + " for " + r.s("dataPlanId") + ": " + num(q, "total") + " to pay");
        if (num(q, "total") <= 0) fulfil(s, order);
        return order;
    }

    private static JsonObject findOrder(BackendServer s, JsonObject u, BackendServer.Req r) {
        for (String key : new String[] {"userTransaction", "userTransactionId", "transactionId", "paymentId", "paymentIntentId", "id"}) {
            String v = r.s(key);
            if (v.isEmpty()) continue;
            for (JsonObject o : s.orders.values()) {
                if (str(o, "userId").equals(str(u, "id")) && (str(o, "id").equals(v) || str(o, "paymentIntent").equals(v)
                        || str(o, "transactionNo").equals(v))) return o;
            }
        }
        throw new Fail(404, "Transaction not found");
    }

    static List<JsonObject> orders(BackendServer s, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.orders.values()) if (str(o, "userId").equals(str(u, "id"))) out.add(o);
        return out;
    }

    static boolean hasPurchased(BackendServer s, JsonObject u) {
        for (JsonObject o : orders(s, u)) if ("Paid".equals(str(o, "status"))) return true;
        return false;
    }

    /** A paid order: uses up the promo and cashback, puts the plan in the wallet, rewards the referrer. */
    static void fulfil(BackendServer s, JsonObject order) {
        if ("Paid".equals(str(order, "status"))) return;
        JsonObject u = s.users.get(str(order, "userId"));
        boolean first = !hasPurchased(s, u);
        order.addProperty("status", "Paid");
        order.addProperty("paidOn", now());
        if (!str(order, "promoCodeId").isEmpty()) {
            JsonObject usesMap = obj(u, "_promoUses");
            usesMap.addProperty(str(order, "promoCodeId"), num(usesMap, str(order, "promoCodeId")) + 1);
        }
        RewardRoutes.spend(u, num(order, "cashback"));
        JsonObject plan = plan(s, str(order, "planId"));
        credit(s, u, plan, str(plan, "name"), "PURCHASE");
        if (first) RewardRoutes.firstPurchase(s, u);
        AccountRoutes.send(s, u, "Payment received", "Your order " + str(order, "transactionNo") + " for " + str(plan, "name") + " is ready.");
        s.log("order " + str(order, "id") + " paid");
    }

    private static JsonObject checkoutData(BackendServer s, JsonObject order) {
        return o("paymentMethod", str(order, "paymentMethod"), "dataPlanName", str(s.byField("plans", "id", str(order, "planId")), "name"),
                "paymentTime", str(order, "paidOn"), "transactionNo", str(order, "transactionNo"),
                "isAddDataplan", "Paid".equals(str(order, "status")));
    }

    // ---- wallet ----

    static double megabytes(JsonObject plan) {
        return num(plan, "amountValue") * (str(plan, "amountUnit").equalsIgnoreCase("GB") ? 1024 : 1);
    }

    /** A wallet item's history tab: "1" rewards, "2" purchases, "3" transfers. */
    private static String historyKind(String fromAction) {
        return fromAction.equals("PURCHASE") ? "2" : fromAction.equals("TRANSFERRED") || fromAction.equals("RECEIVED") ? "3" : "1";
    }

    /** Data left in the user's active, fixed-amount wallet items, in MB (remainingDataAmount is in MB). */
    static double balanceMb(BackendServer s, JsonObject u) {
        double mb = 0;
        for (JsonElement e : active(u)) {
            JsonObject w = e.getAsJsonObject();
            if (!str(w, "tier").equals("Unlimited")) mb += num(w, "remainingDataAmount");
        }
        return mb;
    }

    /** Puts a plan in the user's data wallet, unused until it is added to the eSIM. */
    static JsonObject credit(BackendServer s, JsonObject u, JsonObject plan, String description, String from) {
        boolean unlimited = plan.get("unlimited").getAsBoolean();
        String name = str(plan, "name");
        JsonObject region = s.byField("regions", "id", str(plan, "regionId"));
        JsonObject w = o("id", id(), "description", description, "status", 1, "fromAction", from, "dataPlanId", str(plan, "id"),
                "partnerId", "", "partnerName", "", "remainingDataAmount", megabytes(plan), "dataAmountValue", megabytes(plan), "dataAmount", num(plan, "amountValue"),
                "dataUnit", str(plan, "amountUnit"), "purchaseDate", now(), "expireDate", "", "createdOn", now(),
                "fullName", (str(u, "firstName") + " " + str(u, "lastName")).trim(), "category", str(plan, "scope"),
                "subcriptionId", "", "isTransferAvailable", !unlimited, "progresBarStatus", "Full", "planAction", "NotUsed",
                "countryName", str(s.byField("countries", "id", str(plan, "countryId")), "name"), "regionName", str(region, "name"),
                "dataPlanText", name + " - " + str(plan, "validityDays") + " days", "tier", unlimited ? "Unlimited" : "Standard",
                "displayName", name, "dataPlanIcon", "", "dataPlanTag", unlimited ? "Unlimited" : "", "usingDate", "",
                "expireValue", (int) num(plan, "validityDays"), "subscriptionStatus", 0, "internalExpireDate", "", "internalUsingDate", "",
                "dataFromName", from.equals("PURCHASE") ? "" : description, "planTransferText", "");
        arr(u, "_wallet").add(w);
        return w;
    }

    /** The plan starts on the eSIM: its validity runs from now. */
    private static void startUsing(JsonObject w) {
        if (str(w, "planAction").equals("InUse")) return;
        String expires = isoIn((long) num(w, "expireValue") * DAY);
        w.addProperty("planAction", "InUse");
        w.addProperty("progresBarStatus", "Process");
        w.addProperty("usingDate", now());
        w.addProperty("internalUsingDate", now());
        w.addProperty("expireDate", expires);
        w.addProperty("internalExpireDate", expires);
    }

    private static JsonArray active(JsonObject u) {
        return filter(arr(u, "_wallet"), w -> num(w, "status") == 1
                && (str(w, "expireDate").isEmpty() || str(w, "expireDate").compareTo(now()) > 0));
    }

    private static JsonArray sorted(JsonArray all) {
        List<JsonObject> list = new ArrayList<>();
        each(all, list::add);
        list.sort(Comparator.comparing((JsonObject w) -> str(w, "createdOn")).reversed());
        return json(list).getAsJsonArray();
    }

    private static JsonObject wallet(JsonObject u, JsonArray items, int pageIndex, int pageSize) {
        JsonArray filters = new JsonArray();
        // Filter 0 (shown as "Global") keeps every wallet; global plans have no filter of their own.
        if (!items.isEmpty()) filters.add(o("countryName", "", "regionName", "", "filterType", 0, "filterName", "Global", "tier", "", "isSelected", false));
        List<String> seen = new ArrayList<>(List.of("|Global"));
        each(items, w -> {
            String key = str(w, "countryName") + "|" + str(w, "regionName");
            if (seen.contains(key)) return;
            seen.add(key);
            filters.add(o("countryId", "", "regionId", "", "countryName", str(w, "countryName"), "regionName", str(w, "regionName"),
                    "filterType", str(w, "countryName").isEmpty() ? 2 : 1,
                    "filterName", str(w, "countryName").isEmpty() ? str(w, "regionName") : str(w, "countryName"),
                    "tier", str(w, "tier"), "isSelected", false));
        });
        return ok(o("pageIndex", Math.max(1, pageIndex), "numOfPages", pages(items.size(), pageSize), "numOfRecords", items.size(),
                "isActiveEsim", !arr(u, "_esims").isEmpty(), "filterDataType", filters, "data", page(items, pageIndex, pageSize)));
    }
}
