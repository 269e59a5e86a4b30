// Backend stand-in: cashback partners and clicks, cashback ledger, referrals and levels, payout accounts and withdrawals, campaigns.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class RewardRoutes {
    private RewardRoutes() {
    }

    static void register(BackendServer s) {
        // Cashback partners and clicks.
        s.get("v2.0/CashbackPartner/ActivePartners", r -> {
            JsonArray active = filter(s.list("partners"), p -> p.has("cashbackPercentage"));
            int size = r.query.containsKey("PageSize") ? Integer.parseInt(r.query.get("PageSize")) : 0;
            int index = r.query.containsKey("PageIndex") ? Integer.parseInt(r.query.get("PageIndex")) : 1;
            return o("affiliatePartnerResult", map(page(active, index, size), RewardRoutes::affiliate));
        });
        s.get("v2.0/CashbackPartner", r -> {
            JsonObject p = s.byField("partners", "id", r.query.getOrDefault("id", ""));
            if (p == null) throw new Fail(404, "Partner not found");
            return affiliate(p);
        });
        s.get("v2.0/Affiliate", r -> res("Success", "affiliatePartnerResult", map(filter(s.list("partners"), p -> p.has("cashbackPercentage")),
                p -> o("id", (int) num(p, "id"), "name", str(p, "name"), "weblink", str(p, "weblink"), "internalName", str(p, "name"),
                        "languageId", r.query.getOrDefault("languageId", ""), "identifierBooking", "Order number"))));
        s.post("v2.0/Customer/Clicks", r -> {
            JsonObject u = r.user();
            JsonObject p = s.byField("partners", "id", r.s("affiliateId"));
            if (p == null) return refuse(404, "Partner not found");
            JsonObject click = o("id", id(), "customerId", str(u, "id"), "customerName", str(u, "firstName"), "lastURL", r.s("lastURL"),
                    "affiliateId", (int) num(p, "id"), "affiliateName", str(p, "name"), "cashbackAmount", 0,
                    "cashbackParcentage", num(p, "cashbackPercentage"), "bookingAmount", 0, "affiliateRef", id(),
                    "createdOn", now(), "modifiedOn", now(), "modifiedBy", str(u, "id"), "status", "Visited", "statusId", 1);
            arr(u, "_clicks").add(click);
            return res("Success", "customerClicks", click);
        });
        s.get("v2.0/Customer/Clicks", r -> res("Success", "customerClicks", map(arr(r.user(), "_clicks"), c -> {
            JsonObject out = copy(c);
            out.add("customerClickEvents", new JsonArray());
            out.addProperty("identifierBooking", "");
            out.addProperty("canReportMissing", true);
            return out;
        })));
        Handler clicks = r -> ok(clickData(visits(r.user()), (int) r.d("pageIndex"), (int) r.d("pageSize")));
        s.post("v2.0/Customer/Clicks-By-Customer", clicks);
        s.post("v2.0/Customer/Tracked-Clicks-By-Customer", clicks);
        s.post("v2.0/CashBack/Missing", r -> {
            JsonObject u = r.user();
            JsonObject p = s.byField("partners", "id", r.s("AffiliatePartnerId"));
            if (p == null) return refuse(404, "Partner not found");
            if (r.s("OrderId").isEmpty()) return refuse(400, "Enter the order number");
            JsonObject claim = o("id", id(), "userId", str(u, "id"), "affiliateId", (int) num(p, "id"), "orderId", r.s("OrderId"),
                    "createdOn", now(), "purchaseDate", r.s("PurchaseDate"));
            arr(u, "_earnings").add(o("id", str(claim, "id"), "affiliateName", str(p, "name"), "status", 1, "statusLanguage", "Reported",
                    "cashbackAmount", 0, "bookingAmount", 0, "identifierBooking", r.s("OrderId"), "createdOn", now(),
                    "affiliateId", (int) num(p, "id"), "canReportMissing", false, "orderId", r.s("OrderId"), "iconUrl", str(p, "logo"),
                    "clickEventId", ""));
            s.log("missing cashback claim " + r.s("OrderId") + " with " + arr(r.body, "files").size() + " files");
            return res("Your claim was received", "cashbackResult", claim);
        });

        // Cashback ledger.
        s.get("v3.0/Customer/Cashback/Summary", r -> {
            JsonObject c = obj(r.user(), "_cashback");
            return o("isSuccess", true, "detail", "", "data", o("pending", num(c, "pending"), "earned", num(c, "earned"),
                    "used", num(c, "used") + num(c, "withdrawn"), "availableCashback", available(r.user())));
        });
        s.post("v3.0/Customer/Cashback/CashbackActivities", r -> {
            JsonObject u = r.user();
            int pi = (int) r.d("pageIndex"), ps = (int) r.d("pageSize");
            JsonArray w = arr(u, "_withdrawals");
            return o("isSuccess", true, "detail", "", "data", o("earnings", clickData(arr(u, "_earnings"), pi, ps),
                    "visits", clickData(visits(u), pi, ps),
                    "withdrawals", o("data", page(w, pi, ps), "numOfPages", pages(w.size(), ps), "numOfRecords", w.size(),
                            "haveRemain", Math.max(pi, 1) < pages(w.size(), ps), "pageIndex", Math.max(pi, 1))));
        });

        // Referrals and the level programme.
        s.get("v2.0/Customer/user-program-history", r -> {
            JsonObject u = r.user();
            JsonArray done = filter(arr(u, "_referrals"), f -> str(f, "status").equals("Success"));
            double earned = 0;
            for (JsonElement e : done) earned += num(e.getAsJsonObject(), "dataEarned");
            int pi = Integer.parseInt(r.query.getOrDefault("pageIndex", "1")), ps = Integer.parseInt(r.query.getOrDefault("pageSize", "0"));
            int n = 0;
            JsonArray list = new JsonArray();
            for (JsonElement e : done) {
                JsonObject f = e.getAsJsonObject();
                list.add(o("userId", str(u, "id"), "friendId", str(f, "friendId"), "createdOn", str(f, "createdOn"), "updateOn", str(f, "updateOn"),
                        "title", str(f, "firstName"), "content", str(f, "firstName") + " made a first purchase", "dataEarned", num(f, "dataEarned"),
                        "dataAmountUnit", str(f, "unit"), "number", ++n, "type", 1));
            }
            return o("isSuccess", true, "details", "", "data", o("numOfRecords", done.size(), "numOfPages", pages(done.size(), ps),
                    "pageIndex", Math.max(pi, 1), "totalSuccess", done.size(), "totalPendingReferral", arr(u, "_referrals").size() - done.size(),
                    "totalDataEarned", earned, "totalDataAmountUnit", "MB", "data", page(list, pi, ps)));
        });
        s.get("v2.0/Customer/pending-referrals", r -> {
            JsonArray pending = map(filter(arr(r.user(), "_referrals"), f -> !str(f, "status").equals("Success")),
                    f -> o("firstName", str(f, "firstName"), "friendId", str(f, "friendId"), "createdOn", str(f, "createdOn"), "updateOn", str(f, "updateOn")));
            int pi = Integer.parseInt(r.query.getOrDefault("pageIndex", "1")), ps = Integer.parseInt(r.query.getOrDefault("pageSize", "0"));
            return o("isSuccess", true, "details", "", "data", o("numOfRecords", pending.size(), "numOfPages", pages(pending.size(), ps),
                    "pageIndex", Math.max(pi, 1), "data", page(pending, pi, ps)));
        });
        s.get("v2.0/Customer/show-extra-invite-box", r -> o("isSuccess", true, "detail", "",
                "data", arr(r.user(), "_referrals").size() < num(s.seed.getAsJsonObject("referralReward"), "extraInviteBoxUntil")));
        badge(s, "v2.0/Customer/invite-friends-infor", "_referrals", "_seenReferrals");
        badge(s, "v2.0/Customer/voucher-gift-promo-infor", "_promos", "_seenPromos");
        s.get("customer-level-program", r -> {
            JsonObject u = r.user();
            return ok(o("totalLevelNumber", s.list("levels").size(), "currentLevelNumber", level(s, u),
                    "customerLevelDetailList", map(s.list("levels"), l -> levelDetail(s, u, l))));
        });
        s.get("customer-level-program/level/{levelNumber}", r -> {
            JsonObject l = s.byField("levels", "levelNumber", r.path.get("levelNumber"));
            if (l == null) throw new Fail(404, "Level not found");
            return ok(levelDetail(s, r.user(), l));
        });
        s.get("customer-level-program/reward/{LevelId}", r -> {
            JsonObject u = r.user();
            JsonObject l = s.byField("levels", "levelId", r.path.get("LevelId"));
            if (l == null) throw new Fail(404, "Level not found");
            if (num(l, "levelNumber") > level(s, u)) throw new Fail(400, "This level is not reached yet");
            JsonArray claimed = arr(u, "_claimedLevels");
            JsonObject plan = OrderRoutes.plan(s, str(l, "rewardPlanId"));
            if (!claimed.contains(json(str(l, "levelId")))) {
                claimed.add(str(l, "levelId"));
                OrderRoutes.credit(s, u, plan, "Level " + str(l, "levelNumber") + " reward", "GIFT");
            }
            return ok(o("dataplanId", str(plan, "id"), "quantity", 1, "totalRewards", 1, "claimedRewards", 1, "scratchCardURL", "",
                    "dataAmount", str(plan, "amountValue") + " " + str(plan, "amountUnit")));
        });

        // Payout accounts.
        s.get("v2.0/Paypal", r -> res("Success", "payPalresult", arr(r.user(), "_paypal")));
        s.post("v2.0/Paypal", r -> {
            JsonObject u = r.user();
            String email = r.s("PayPalId");
            if (!email.contains("@")) return refuse(400, "Enter a valid PayPal email");
            if (find(arr(u, "_paypal"), "email", email) != null) return refuse(409, "This PayPal account is already added");
            JsonObject a = o("id", id(), "userId", str(u, "id"), "email", email, "name", r.s("Name"), "verificationToken", "",
                    "isverified", true, "paymentSource", "PayPal");
            arr(u, "_paypal").add(a);
            return res("PayPal account added", "payPalresult", a);
        });
        s.route("DELETE", "v2.0/Paypal/{id}", r -> remove(r.user(), "_paypal", r.path.get("id"), "payPalresult"));
        s.get("v2.0/TransferWise", r -> res("Success", "transferWiseresult", arr(r.user(), "_banks")));
        s.post("v2.0/TransferWise", r -> {
            JsonObject u = r.user();
            JsonObject d = obj(r.body, "details");
            if (str(d, "accountNumber").isEmpty() || r.s("accountHolderName").isEmpty() && str(d, "email").isEmpty()) {
                return refuse(400, "Enter the account holder and account number");
            }
            JsonObject bank = null;
            for (JsonElement e : s.list("banks")) {
                JsonObject b = find(arr(e.getAsJsonObject(), "banks"), "bankCode", str(d, "bankCode"));
                if (b != null) bank = b;
            }
            JsonObject a = o("id", id(), "name", r.s("accountHolderName"), "currency", r.s("currency"), "type", r.s("type"),
                    "accountHolderName", r.s("accountHolderName"), "userId", str(u, "id"), "accountId", 1000 + arr(u, "_banks").size(),
                    "paymentSource", "Bank", "accountDetail", o("legalType", str(d, "legalType"), "dateOfBirth", str(d, "dateOfBirth"),
                            "email", str(d, "email"), "address", d.get("address"), "accountNumber", str(d, "accountNumber"),
                            "bsbCode", str(d, "bsbCode"), "bankName", bank == null ? str(d, "bankName") : str(bank, "bankName"),
                            "bankCode", str(d, "bankCode"), "accountType", str(d, "accountType")));
            arr(u, "_banks").add(a);
            return res("Bank account added", "transferWiseresult", a);
        });
        s.route("DELETE", "v2.0/TransferWise/{id}", r -> remove(r.user(), "_banks", r.path.get("id"), "transferWiseresult"));
        s.get("v2.0/TransferWise/AllBankName", r -> res("Success", "bankDetail", map(s.list("banks"), c -> o("countryName",
                str(s.byField("countries", "id", str(c, "countryId")), "name"), "countryId", (int) num(c, "number"), "type", str(c, "type"),
                "currency", str(c, "currency"), "banks", map(arr(c, "banks"), b -> o("bankName", str(b, "bankName"), "bankCode", str(b, "bankCode")))))));
        s.get("v2.0/TransferWise/AllBranchName", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("banks")) {
                for (JsonElement b : arr(e.getAsJsonObject(), "banks")) {
                    JsonObject bank = b.getAsJsonObject();
                    out.add(o("bankCode", str(bank, "bankCode"), "bankId", out.size() + 1, "branches", arr(bank, "branches")));
                }
            }
            return res("Success", "branchDetail", out);
        });

        // Withdrawals.
        s.post("v2.0/Withdrawal", r -> withdraw(s, r, "_paypal", 0));
        s.post("v2.0/TransferWise/TransferWiseWithdrawal", r -> withdraw(s, r, "_banks", 1));
        s.post("v2.0/Withdrawal/SearchWithdrawalInfo", r -> {
            JsonArray w = arr(r.user(), "_withdrawals");
            int pi = (int) r.d("pageIndex"), ps = (int) r.d("pageSize");
            return o("isSuccess", true, "detail", "", "data", o("data", o("withdrawalList", page(w, pi, ps)),
                    "numOfPages", pages(w.size(), ps), "pageIndex", Math.max(pi, 1), "numOfRecords", w.size()));
        });
        s.get("partner/worker-management/self-topup/{userId}", r -> {
            JsonObject u = r.user();
            JsonObject partner = s.byField("partners", "id", str(u, "_partnerId"));
            double total = num(partner, "selfTopUpCredit"), used = num(u, "_selfTopUpUsed");
            return ok(o("status", partner != null && total > 0, "totalCredit", total, "usageCredit", used, "availableCredit", total - used));
        });

        // Campaigns.
        s.get("promotional-campaign/popup", r -> {
            JsonObject u = r.user();
            for (JsonElement e : s.list("campaigns")) {
                JsonObject c = e.getAsJsonObject();
                if (!arr(u, "_closedCampaigns").contains(json(str(c, "id")))) return ok(c);
            }
            return ok(null);
        });
        s.post("promotional-campaign/popup/close", r -> {
            arr(r.user(), "_closedCampaigns").add(r.s("campaignId"));
            return o("status", 200, "message", "Closed");
        });
    }

    private static JsonObject affiliate(JsonObject p) {
        return o("id", (int) num(p, "id"), "name", str(p, "name"), "weblink", str(p, "weblink"), "clickIdParam", "clickId",
                "categoryLogo", str(p, "logo"), "recentlyViewedLogo", str(p, "logo"), "loadingLogo", str(p, "logo"),
                "cashbackLogo", str(p, "logo"), "newLogo", null, "internalName", str(p, "name"), "displayOrder", (int) num(p, "id"),
                "categoryId", 1, "category", str(p, "category"), "upto", true, "cashbackPercentage", num(p, "cashbackPercentage"),
                "isActive", true, "createdOn", "", "lastURL", str(p, "weblink"), "description", str(p, "description"),
                "promoEndDesc", "", "secondLogo", str(p, "logo"), "content", str(p, "description"), "themeColor", str(p, "themeColor"));
    }

    private static JsonArray visits(JsonObject u) {
        return map(arr(u, "_clicks"), c -> o("id", str(c, "id"), "affiliateName", str(c, "affiliateName"), "status", 1,
                "statusLanguage", "Visited", "cashbackAmount", 0, "bookingAmount", 0, "identifierBooking", "", "createdOn", str(c, "createdOn"),
                "affiliateId", (int) num(c, "affiliateId"), "canReportMissing", true, "orderId", "", "iconUrl", "", "clickEventId", str(c, "id")));
    }

    private static JsonObject clickData(JsonArray all, int pageIndex, int pageSize) {
        return o("data", page(all, pageIndex, pageSize), "haveRemain", Math.max(pageIndex, 1) < pages(all.size(), pageSize),
                "numOfPages", pages(all.size(), pageSize), "numOfRecords", all.size(), "pageIndex", Math.max(pageIndex, 1));
    }

    /** A count with a "new since last look" flag: GET reads it, POST marks it seen. */
    private static void badge(BackendServer s, String path, String list, String seen) {
        s.get(path, r -> {
            JsonObject u = r.user();
            int n = arr(u, list).size();
            return o("isSuccess", true, "detail", "", "data", o("number", n, "hasNewRecord", n > num(u, seen)));
        });
        s.post(path, r -> {
            JsonObject u = r.user();
            u.addProperty(seen, arr(u, list).size());
            return o("isSuccess", true, "detail", "", "data", o("number", arr(u, list).size(), "hasNewRecord", false));
        });
    }

    private static int level(BackendServer s, JsonObject u) {
        int done = filter(arr(u, "_referrals"), f -> str(f, "status").equals("Success")).size();
        int level = 0;
        for (JsonElement e : s.list("levels")) if (done >= num(e.getAsJsonObject(), "requiredReferrals")) level = (int) num(e.getAsJsonObject(), "levelNumber");
        return level;
    }

    private static JsonObject levelDetail(BackendServer s, JsonObject u, JsonObject l) {
        int done = filter(arr(u, "_referrals"), f -> str(f, "status").equals("Success")).size();
        boolean reached = done >= num(l, "requiredReferrals");
        boolean claimed = arr(u, "_claimedLevels").contains(json(str(l, "levelId")));
        boolean next = !reached && (int) num(l, "levelNumber") == level(s, u) + 1;
        // 0 unlocked (claimable until every scratch card is claimed), 1 the next level (locked, with its quest), 2 later levels
        return o("levelId", str(l, "levelId"), "levelNumber", (int) num(l, "levelNumber"), "totalScratchCards", 1,
                "claimedScratchCards", claimed ? 1 : 0, "status", reached ? 0 : next ? 1 : 2,
                "customerQuestDetailDtos", List.of(o("questId", str(l, "levelId") + "-q", "requiredPoint", (int) num(l, "requiredReferrals"),
                        "curentPoint", Math.min(done, (int) num(l, "requiredReferrals")),
                        "content", "Invite " + str(l, "requiredReferrals") + " friends who buy a plan", "detailContent", "")));
    }

    private static Object remove(JsonObject u, String list, String id, String field) {
        JsonObject a = find(arr(u, list), "id", id);
        if (a == null) return refuse(404, "Account not found");
        arr(u, list).remove(a);
        return res("Account removed", field, a);
    }

    private static Object withdraw(BackendServer s, BackendServer.Req r, String list, int type) {
        JsonObject u = r.user();
        JsonObject account = find(arr(u, list), "id", r.s("Id"));
        double amount = r.d("Amount");
        double min = num(s.seed.getAsJsonObject("referralReward"), "minWithdrawal");
        if (account == null) return refuse(404, "Payout account not found");
        if (amount < min) return refuse(400, "The minimum withdrawal is " + OrderRoutes.fmt(min));
        if (amount > available(u)) return refuse(400, "Not enough cashback available");
        JsonObject c = obj(u, "_cashback");
        c.addProperty("withdrawn", num(c, "withdrawn") + amount);
        String tx = "WD" + (1000 + arr(u, "_withdrawals").size() + 1);
        JsonObject w = o("id", id(), "amount", amount, "name", str(account, "name"), "email", str(account, "email"),
                "accountNumber", str(obj(account, "accountDetail"), "accountNumber"), "type", type, "status", 0, "transactionId", tx,
                "successDate", "1900-01-01T00:00:00", "createdOn", now(), "iconUrl", "",
                "titleWithdrawal", type == 0 ? "PayPal withdrawal" : "Bank withdrawal");
        arr(u, "_withdrawals").add(w);
        s.log("withdrawal " + tx + " of " + amount + " by " + str(u, "id"));
        return res("Withdrawal requested", "id", str(w, "id"), "amount", amount, "userId", str(u, "id"), "transactionId", tx,
                "customerId", str(u, "id"), "createdOn", now());
    }

    // ---- ledger, used by orders and sign-up ----

    static double available(JsonObject u) {
        JsonObject c = obj(u, "_cashback");
        return OrderRoutes.round(num(c, "earned") - num(c, "used") - num(c, "withdrawn"));
    }

    static void spend(JsonObject u, double amount) {
        JsonObject c = obj(u, "_cashback");
        c.addProperty("used", num(c, "used") + amount);
    }

    /** A friend signed up with the user's code: a pending referral. */
    static void referralJoined(BackendServer s, JsonObject referrer, JsonObject friend) {
        arr(referrer, "_referrals").add(o("friendId", str(friend, "id"), "firstName", str(friend, "firstName"), "createdOn", now(),
                "updateOn", now(), "status", "Pending", "dataEarned", 0, "unit", "MB"));
    }

    /** The friend's first purchase completes the referral: the referrer earns the reward data and cashback. */
    static void firstPurchase(BackendServer s, JsonObject friend) {
        JsonObject referrer = s.users.get(str(friend, "referBy"));
        if (referrer == null) return;
        JsonObject ref = find(arr(referrer, "_referrals"), "friendId", str(friend, "id"));
        if (ref == null || str(ref, "status").equals("Success")) return;
        JsonObject reward = s.seed.getAsJsonObject("referralReward");
        JsonObject plan = OrderRoutes.plan(s, str(reward, "planId"));
        OrderRoutes.credit(s, referrer, plan, "Referral reward: " + str(friend, "firstName"), "GIFT");
        JsonObject c = obj(referrer, "_cashback");
        c.addProperty("earned", num(c, "earned") + num(reward, "cashback"));
        arr(referrer, "_earnings").add(o("id", id(), "affiliateName", "Referral: " + str(friend, "firstName"), "status", 3,
                "statusLanguage", "Confirmed", "cashbackAmount", num(reward, "cashback"), "bookingAmount", 0, "identifierBooking", "",
                "createdOn", now(), "affiliateId", 0, "canReportMissing", false, "orderId", "", "iconUrl", "", "clickEventId", ""));
        ref.addProperty("status", "Success");
        ref.addProperty("updateOn", now());
        ref.addProperty("dataEarned", OrderRoutes.megabytes(plan));
        AccountRoutes.send(s, referrer, "Referral reward", str(friend, "firstName") + " made a first purchase: you earned "
                + str(plan, "amountValue") + " " + str(plan, "amountUnit") + " and " + OrderRoutes.fmt(num(reward, "cashback")) + " cashback.");
    }
}
