// Backend stand-in: profile, preferences, inbox, feedback, account deletion, mobile verification, identity verification (eKYC), Wi-Fi vouchers.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

final class AccountRoutes {
    private AccountRoutes() {
    }

    /** Puts a message in the user's inbox. */
    static void send(BackendServer s, JsonObject u, String title, String content) {
        arr(u, "_inbox").add(o("id", id(), "title", title, "content", content, "status", 0, "destinationKey", "", "createdOn", now()));
    }

    static void register(BackendServer s) {
        // Profile.
        s.get("v2.0/Customer/MobileUserDetail", r -> res("Success", "user", AuthRoutes.profile(s, r.user())));
        s.get("v2.0/Customer/Profile", r -> customer(s, r.user(), "Success"));
        s.post("v2.0/Customer/Profile", r -> {
            JsonObject u = r.user();
            String[][] fields = {{"FirstName", "firstName"}, {"LastName", "lastName"}, {"LanguageId", "languageId"},
                    {"CurrencyId", "currencyId"}, {"CountryId", "countryId"}, {"SalutationId", "salutationId"}, {"birthDate", "birthDate"},
                    {"gender", "gender"}, {"nationalityId", "nationalityId"}, {"PurposeOfVisit", "_purposeOfVisit"}, {"email", "billingEmail"}};
            for (String[] f : fields) {
                if (r.body.has(f[0]) && !r.body.get(f[0]).isJsonNull()) u.addProperty(f[1], r.s(f[0]));
            }
            if (!str(u, "billingEmail").isEmpty() && !str(u, "billingEmail").contains("@")) return refuse(400, "Enter a valid email");
            JsonObject cur = s.byField("currencies", "id", str(u, "currencyId"));
            if (cur != null) u.addProperty("currencyName", str(cur, "code"));
            JsonObject country = s.byField("countries", "id", str(u, "countryId"));
            if (country != null) u.addProperty("countryName", str(country, "name"));
            return customer(s, u, "Profile updated");
        });
        s.post("v2.0/Customer/PostCustomerProfileImage", r -> {
            JsonObject u = r.user();
            JsonArray files = arr(r.body, "files");
            if (files.isEmpty()) return refuse(400, "No image received");
            u.addProperty("profileImage", "profile/" + str(u, "id") + "/" + files.get(0).getAsString());
            return customer(s, u, "Profile image updated");
        });
        Handler openApp = r -> {
            JsonObject u = r.user();
            u.addProperty("_phoneName", r.s("phoneName"));
            u.addProperty("_appVersion", r.s("currentVersion"));
            u.addProperty("_lastOpen", now());
            return o("status", 200, "message", "Updated");
        };
        s.get("v2.0/Customer/UpdateOpenAppTime", openApp);
        s.post("v2.0/Customer/UpdateOpenAppTime", openApp);
        Handler fcm = r -> {
            JsonObject u = r.userOrNull();
            if (r.s("token").isEmpty()) throw new Fail(400, "Missing token");
            if (u != null) u.addProperty("_fcmToken", r.s("token"));
            return o("isSuccess", true, "detail", u == null ? "Saved for device " + r.s("udid") : "Saved");
        };
        s.post("v2.0/Notifications/SaveFirebaseToken", fcm);
        s.post("v2.0/Notifications/GetNotificationUserPreference", r -> res("Success", "userPreference", prefs(r.user())));
        s.post("v2.0/Notifications/PostNotificationUserPreference", r -> {
            JsonObject p = prefs(r.user());
            for (String k : new String[] {"remindersEmail", "offerNewsEmail", "remindersNotification", "offerNewsNotification"}) {
                if (!r.s(k).isEmpty()) p.addProperty(k, r.b(k));
            }
            p.addProperty("default", false);
            return res("Preferences saved", "userPreference", p);
        });

        // Inbox.
        s.get("inbox/unread-number", r -> ok(filter(arr(r.user(), "_inbox"), m -> num(m, "status") == 0).size()));
        s.get("inbox", r -> {
            JsonArray all = new JsonArray();
            List<JsonElement> list = new ArrayList<>(arr(r.user(), "_inbox").asList());
            Collections.reverse(list);
            list.forEach(all::add);
            int pi = (int) r.d("pageIndex"), ps = (int) r.d("pageSize");
            return ok(o("unreadNumber", filter(all, m -> num(m, "status") == 0).size(), "messageNumber", all.size(),
                    "numOfPages", pages(all.size(), ps), "numOfRecords", all.size(), "pageIndex", Math.max(pi, 1),
                    "inboxMessageList", page(all, pi, ps)));
        });
        s.post("inbox/UpdateStatus", r -> {
            String id = r.s("id").isEmpty() ? r.s("messageId") : r.s("id");
            int status = r.s("status").isEmpty() ? 1 : (int) r.d("status"); // 1 read, 2 deleted
            JsonArray inbox = arr(r.user(), "_inbox");
            JsonArray matched = filter(inbox, m -> id.isEmpty() || str(m, "id").equals(id));
            for (JsonElement e : matched) {
                if (status == 2) inbox.remove(e);
                else e.getAsJsonObject().addProperty("status", status);
            }
            return matched.isEmpty() ? o("status", 404, "message", "Message not found") : o("status", 200, "message", matched.size() + " updated");
        });

        // Feedback, review pop-up, account deletion.
        s.post("v2.0/Customer/feedback", r -> {
            JsonObject u = r.userOrNull();
            if (r.s("Message").isEmpty()) throw new Fail(400, "Enter a message");
            if (!r.s("Email").contains("@")) throw new Fail(400, "Enter a valid email");
            s.feedback.add(r.body);
            s.log("feedback from " + r.s("Email") + ": " + r.s("Subject"));
            if (u != null) send(s, u, "We received your message", "Subject: " + r.s("Subject"));
            return o("isSuccess", true, "detail", "Thank you, we will get back to you at " + r.s("Email"));
        });
        s.post("v2.0/Customer/reviewpopup/check", r -> {
            JsonObject u = r.user();
            boolean show = OrderRoutes.hasPurchased(s, u) && !str(u, "_reviewOptOut").equals("true");
            return o("isSuccess", true, "detail", "", "data", show);
        });
        s.post("v2.0/Customer/reviewpopup/optout", r -> {
            r.user().addProperty("_reviewOptOut", true);
            return o("isSuccess", true, "detail", "You will not be asked again");
        });
        s.route("DELETE", "v2.0/Customer/DeleteUser", r -> {
            JsonObject u = r.user();
            s.users.remove(str(u, "id"));
            s.tokens.values().removeIf(id -> id.equals(str(u, "id")));
            s.log("account " + str(u, "id") + " deleted, reasons: " + r.body);
            return o("isSuccess", true, "detail", "Your account was deleted", "messages", List.of(o("content", "Deleted", "type", 1)));
        });

        // Mobile number verification for signed-in users.
        s.get("v2.0/Customer/is-mobile-verified", r -> o("isSuccess", true, "details", "", "data", r.user().get("isMobileNumberVerified").getAsBoolean()));
        s.post("v2.0/SMS/verify-mobile-number", r -> {
            JsonObject u = r.user();
            String mobile = r.s("countryCode") + r.s("mobileNo");
            JsonObject other = s.findUser("mobile", mobile);
            if (other != null && other != u) throw new Fail(400, "This mobile number is used by another account");
            s.sendCode(mobile, "SMS OTP");
            return o("isSuccess", true, "detail", "OTP sent", "data", o("nextCall", isoIn(60_000)));
        });
        s.post("v2.0/Customer/verify-mobile-number", r -> {
            JsonObject u = r.user();
            String mobile = r.s("countryCode") + r.s("mobileNo");
            if (!s.checkCode(mobile, r.s("otp"))) throw new Fail(400, "Invalid OTP");
            JsonObject other = s.findUser("mobile", mobile);
            if (other != null && other != u) throw new Fail(400, "This mobile number is used by another account");
            u.addProperty("mobile", r.s("mobileNo"));
            u.addProperty("mobileCountryCode", r.s("countryCode"));
            u.addProperty("countryCodeId", r.s("countryCodeId"));
            u.addProperty("isMobileNumberVerified", true);
            return ok("Mobile number verified", mobile);
        });

        // Identity verification: 0 none (or failed), 2 processing, 3 document read, 4 verified.
        s.get("v2.0/Customer/ekyc-status", r -> {
            JsonObject u = r.user();
            int now = (int) num(u, "verifiedEKYCStatus");
            if (now == 2) u.addProperty("verifiedEKYCStatus", 3); // the uploaded document is read by the next look
            return o("isSuccess", true, "detail", "", "data", o("ekycStatus", now,
                    "isFailedIxrerexFlow", str(obj(u, "_ekyc"), "failed").equals("true")));
        });
        s.get("Ixrerex/authorization-token", r -> {
            JsonObject k = obj(r.user(), "_ekyc");
            k.remove("document");
            k.addProperty("workflowId", id());
            k.addProperty("sdkToken", "sdk_" + id().replace("-", ""));
            return ok(o("workflowExecution", o("id", str(k, "workflowId")), "sdk", o("token", str(k, "sdkToken"))));
        });
        s.get("Ixrerex/upload-complete", r -> {
            JsonObject u = r.user();
            if (str(obj(u, "_ekyc"), "workflowId").isEmpty()) throw new Fail(400, "No verification in progress");
            u.addProperty("verifiedEKYCStatus", 2);
            return ok("Processing", null);
        });
        // The document scanner (vendor side) uploads what it read, authorised by the SDK token.
        s.post("Ixrerex/sdk/documents", r -> {
            String sdk = r.auth == null ? "" : r.auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            JsonObject u = null;
            for (JsonObject x : s.users.values()) {
                if (!sdk.isEmpty() && sdk.equals(str(x.getAsJsonObject("_ekyc"), "sdkToken"))) u = x;
            }
            if (u == null) throw new Fail(400, "Unknown SDK token");
            if (r.s("firstName").isEmpty() || r.s("documentNumber").isEmpty()) throw new Fail(400, "The document could not be read");
            JsonObject doc = copy(r.body);
            doc.remove("image");
            obj(u, "_ekyc").add("document", doc);
            return o("workflowExecutionId", str(obj(u, "_ekyc"), "workflowId"), "accountId", str(u, "id"));
        });
        s.get("Ixrerex/retrieval-data", r -> {
            JsonObject u = r.user();
            JsonObject k = obj(u, "_ekyc");
            if (num(u, "verifiedEKYCStatus") < 3 || !k.has("document")) throw new Fail(400, "No document data yet");
            JsonObject d = k.getAsJsonObject("document");
            return ok(o("workflowId", str(k, "workflowId"), "isRetry", false, "ixrerexData", o("firstName", str(d, "firstName"),
                    "lastName", str(d, "lastName"), "dateOfBirth", str(d, "dateOfBirth"), "gender", str(d, "gender"),
                    "nationality", str(d, "nationality"), "expiryDate", str(d, "expiryDate"), "currentAge", "", "personalNumber", "",
                    "documentNumber", str(d, "documentNumber"), "optionalMrzField2", "")));
        });
        s.post("Ixrerex/verify-ekyc", r -> {
            JsonObject u = r.user();
            JsonObject k = obj(u, "_ekyc");
            String expiry = str(k.getAsJsonObject("document"), "expiryDate");
            boolean expired = !expiry.isEmpty() && expiry.compareTo(now().substring(0, 10)) < 0;
            boolean approved = !str(k, "workflowId").isEmpty() && str(k, "workflowId").equals(r.s("workflowExecutionId"))
                    && !r.s("contactAddress").isEmpty() && !expired;
            return decide(s, u, approved, r.s("contactAddress"), expired ? "The document has expired" : "Identity verification failed");
        });
        s.get("Ixrerex/cancel-or-retry", r -> {
            JsonObject u = r.user();
            u.add("_ekyc", new JsonObject());
            u.addProperty("verifiedEKYCStatus", 0);
            return ok("Cancelled", null);
        });
        s.get("Ixrerex/disable-failed", r -> {
            obj(r.user(), "_ekyc").addProperty("failed", false);
            return ok("Dismissed", null);
        });
        s.post("v2.0/Customer/verify-ekyc-status", r -> {
            String said = r.s("status").isEmpty() ? r.s("ekycStatus") : r.s("status");
            return decide(s, r.user(), said.equals("4") || said.equalsIgnoreCase("approved"), r.s("contactAddress"), "Identity verification was rejected");
        });
        s.get("singpass/authorize-api", r -> {
            JsonObject k = obj(r.user(), "_ekyc");
            k.addProperty("state", id());
            k.addProperty("nonce", id());
            return ok(o("authorizeUrl", str(s.seed, "singpassAuthorizeUrl") + "?state=" + str(k, "state") + "&nonce=" + str(k, "nonce"),
                    "state", str(k, "state"), "code_challenge", Base64.getUrlEncoder().withoutPadding().encodeToString(
                            MessageDigest.getInstance("SHA-256").digest(str(k, "nonce").getBytes(StandardCharsets.UTF_8))),
                    "code_challenge_method", "S256", "nonce", str(k, "nonce")));
        });
        s.post("singpass/retrieval-data", r -> {
            JsonObject u = r.user();
            JsonObject k = obj(u, "_ekyc");
            if (r.s("code").isEmpty() || !r.s("state").equals(str(k, "state"))) throw new Fail(400, "Singpass session expired");
            JsonObject person; // the sign-in service puts the released person in the code
            try {
                person = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(r.s("code")), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException notAPerson) {
                person = o("uinfin", "S" + Math.abs(r.s("code").hashCode() % 10_000_000) + "A", "name", (str(u, "firstName") + " " + str(u, "lastName")).trim(),
                        "nationality", str(u, "nationalityId"), "dateOfBirth", str(u, "birthDate"), "gender", str(u, "gender"));
            }
            JsonObject out = o("uinfin", str(person, "uinfin"), "name", str(person, "name"), "nationality", str(person, "nationality"),
                    "dateOfBirth", str(person, "dateOfBirth"), "gender", str(person, "gender"), "countryId", str(u, "countryId"));
            k.add("person", out);
            u.addProperty("verifiedEKYCStatus", 3);
            return ok(out);
        });
        s.post("singpass/verify-ekyc", r -> {
            JsonObject u = r.user();
            JsonObject k = obj(u, "_ekyc");
            JsonObject person = k.getAsJsonObject("person");
            if (r.s("state").isEmpty() || !r.s("state").equals(str(k, "state")) || person == null) throw new Fail(400, "Singpass session expired");
            for (String f : new String[] {"uinfin", "name", "dateOfBirth", "nationality", "gender"}) {
                if (str(person, f).isEmpty()) return decide(s, u, false, "", "Your Singpass record has no " + f);
            }
            return decide(s, u, true, "", "");
        });

        // Wi-Fi router vouchers (reservation promo codes).
        s.post("v2.0/WifiProduct/GetWifiProduct", r -> {
            JsonObject p = s.byField("wifiProducts", "id", r.s("id").isEmpty() ? r.s("productId") : r.s("id"));
            return p == null ? refuse(404, "Product not found") : res("Success", "package", p);
        });
        s.post("v2.0/PromoCode/Generate", r -> {
            JsonObject u = r.user();
            JsonObject code = o("promoCode", "WF" + id().substring(0, 6).toUpperCase(), "promoCodeType", 1, "promoCodeSource", "App",
                    "promoCodeIssuer", "Partner", "promoCodeStatus", "Active", "partnerCode", r.s("partnerCode"),
                    "campaignCode", r.s("campaignCode"), "campaignName", r.s("campaignName"), "campaignType", r.s("campaignType"),
                    "siaResponse", o("status", "OK", "message", "", "previousReserveCount", arr(u, "_vouchers").size()));
            arr(u, "_vouchers").add(code);
            return res("Promo code generated", "reservationPromoCode", code);
        });
        s.post("v2.0/PromoCode/GetPromoCodeDetail", r -> {
            JsonObject c = find(arr(r.user(), "_vouchers"), "promoCode", r.s("promoCode"));
            return c == null ? refuse(404, "Promo code not found") : res("Success", "promoCode", c);
        });
        s.post("v2.0/WifiReservation/Reserve", r -> {
            JsonObject u = r.user();
            if (r.s("CollectionDate").isEmpty()) return refuse(400, "Choose a collection date");
            JsonObject v = r.s("PromoCode").isEmpty() ? null : find(arr(u, "_vouchers"), "promoCode", r.s("PromoCode"));
            String no = "R" + (10000 + arr(u, "_reservations").size() + 1);
            arr(u, "_reservations").add(o("promoCodeId", "", "promoCode", r.s("PromoCode"), "reservationNo", no, "bookingDate", now(),
                    "arrivalDate", r.s("CollectionDate"), "reservationStatus", "Reserved", "partnerCode", str(v, "partnerCode"),
                    "partnerName", "", "packageVoucher", null, "wifiPlans", r.body.get("WifiPlanOptions")));
            return res("Reserved", "qrCode", no);
        });
        s.post("v2.0/WifiReservation/GetWifiReservations", r -> res("Success", "reservations", arr(r.user(), "_reservations")));
        s.post("v2.0/WifiCancellation", r -> {
            JsonObject res = find(arr(r.user(), "_reservations"), "reservationNo", r.s("ReservationNo"));
            if (res == null) return refuse(404, "Reservation not found");
            res.addProperty("reservationStatus", "Cancelled");
            return res("Reservation cancelled");
        });
    }

    private static Object decide(BackendServer s, JsonObject u, boolean approved, String address, String refusal) {
        JsonObject k = obj(u, "_ekyc");
        u.addProperty("verifiedEKYCStatus", approved ? 4 : 0);
        k.addProperty("failed", !approved);
        if (approved && !address.isEmpty()) u.addProperty("_address", address);
        send(s, u, "Identity verification", approved ? "Your identity is verified." : "We could not verify your identity. Please try again.");
        if (!approved) throw new Fail(400, refusal);
        return ok("Verified", "4");
    }

    private static JsonObject prefs(JsonObject u) {
        if (!u.has("_prefs")) {
            u.add("_prefs", o("id", id(), "customerId", str(u, "id"), "remindersEmail", true, "offerNewsEmail", false,
                    "remindersNotification", true, "offerNewsNotification", false, "default", true));
        }
        return u.getAsJsonObject("_prefs");
    }

    private static JsonObject customer(BackendServer s, JsonObject u, String message) {
        JsonObject lang = s.byField("languages", "id", str(u, "languageId"));
        return res(message, "status", 200, "message", message, "customerDetails", o("customerId", str(u, "id"), "userId", str(u, "id"),
                "languageId", str(u, "languageId"), "countryId", str(u, "countryId"), "currencyId", str(u, "currencyId"),
                "firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "email", str(u, "email"), "mobile", str(u, "mobile"),
                "payPalId", "", "facebook", str(obj(u, "_social"), "facebook"), "weChat", "", "passportNo", "", "rate", 0,
                "dateCreated", str(u, "createdOn"), "modifiedOn", now(), "isActive", true, "countryName", str(u, "countryName"),
                "currencyName", str(u, "currencyName"), "languageName", str(lang, "name"), "stripeCustToken", "cus_" + str(u, "id"),
                "profileImage", str(u, "profileImage"), "salutationId", str(u, "salutationId"), "billingEmail", str(u, "billingEmail"),
                "mobileCountryCode", str(u, "mobileCountryCode").replaceAll("\\D", "").isEmpty() ? null
                        : Integer.parseInt(str(u, "mobileCountryCode").replaceAll("\\D", "")),
                "purposeOfVisit", str(u, "_purposeOfVisit"), "fcmToken", str(u, "_fcmToken"), "payPalAccountType", "",
                "google", str(obj(u, "_social"), "google"), "apple", "", "birthDate", str(u, "birthDate")));
    }
}
