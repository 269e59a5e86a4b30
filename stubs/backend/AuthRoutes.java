// Backend stand-in: sign-up, sign-in (password, mobile OTP, e-mail code, work e-mail, social), passwords.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class AuthRoutes {
    private AuthRoutes() {
    }

    /** Contacts (mobile key or e-mail) that proved a code but have no account yet: allowed to sign up. */
    private static final Set<String> VERIFIED = ConcurrentHashMap.newKeySet();
    /** Social identities seen at sign-in without an account, by e-mail: {provider, subject}. */
    private static final Map<String, JsonObject> PENDING_SOCIAL = new ConcurrentHashMap<>();

    static void register(BackendServer s) {
        // Password sign-in and sign-up.
        s.post("v2.0/tokens", r -> {
            JsonObject u = s.findUser("email", r.s("email"));
            if (u == null || str(u, "_password").isEmpty() || !str(u, "_password").equals(r.s("password"))) {
                return refuse(400, "Invalid email or password");
            }
            return login(s, u, "Login successfully");
        });
        s.post("v2.0/Customer/Register", r -> {
            String email = r.s("email");
            if (!email.contains("@") || r.s("password").length() < 6) {
                return refuse(400, "Invalid email or password", "validator",
                        List.of(o("propertyName", "Password", "error", "At least 6 characters")));
            }
            if (s.findUser("email", email) != null) throw new Fail(409, "Email is already registered");
            JsonObject u = create(s, r, email, "", "");
            u.addProperty("_password", r.s("password"));
            return login(s, u, "Registered successfully");
        });
        s.post("v2.0/Usermanage/ForgotPassword", r -> {
            JsonObject u = s.findUser("email", r.s("email"));
            if (u == null) return refuse(404, "No account with this email");
            String temp = "T" + Integer.toHexString((int) (Math.random() * 0xFFFFFF)) + "x9";
            u.addProperty("_password", temp);
            s.log("temporary password for " + r.s("email") + ": " + temp);
            return res("A new password was sent to " + r.s("email"));
        });
        s.post("v2.0/UserManage/ChangePassword", r -> {
            JsonObject u = r.user();
            String old = str(u, "_password");
            if (!old.isEmpty() && !old.equals(r.s("oldPassword")) && !old.equals(r.s("currentPassword"))) {
                return refuse(400, "Current password is incorrect");
            }
            String next = r.s("newPassword").isEmpty() ? r.s("password") : r.s("newPassword");
            if (next.length() < 6) return refuse(400, "Password must have at least 6 characters");
            u.addProperty("_password", next);
            return login(s, u, "Password changed");
        });

        // Mobile number: OTP, verify, sign up.
        s.post("v2.0/SMS/GenrateOTP", r -> {
            String mobile = r.s("countryCode") + r.s("mobileNo");
            if (r.s("mobileNo").replaceAll("\\D", "").length() < 6) return refuse(400, "Invalid mobile number");
            s.sendCode(mobile, "SMS OTP");
            return res("OTP sent", "nextCall", isoIn(60_000), "isSignUp", s.findUser("mobile", mobile) == null);
        });
        s.post("v2.0/tokens/VerifyOTP", r -> {
            String mobile = r.s("countryCode") + r.s("mobileNo");
            if (!s.checkCode(mobile, r.s("otp"))) return refuse(400, "Invalid OTP");
            JsonObject u = s.findUser("mobile", mobile);
            if (u == null) {
                VERIFIED.add(contactKey(mobile));
                return res("OTP verified", "user", o("token", "", "mobile", r.s("mobileNo"), "countryCode", r.s("countryCode"),
                        "isSignupProcessComplete", false));
            }
            u.addProperty("isMobileNumberVerified", true);
            return login(s, u, "Login successfully");
        });
        s.post("v2.0/Customer/SignUp", r -> {
            String mobile = r.s("countryCode") + r.s("mobileNo");
            if (!VERIFIED.remove(contactKey(mobile))) return refuse(401, "Verify your mobile number first");
            if (s.findUser("mobile", mobile) != null) return refuse(409, "Mobile number is already registered");
            JsonObject u = create(s, r, r.s("emailId"), r.s("countryCode"), r.s("mobileNo"));
            u.addProperty("isMobileNumberVerified", true);
            return login(s, u, "Registered successfully");
        });

        // E-mail address: code, verify, sign up.
        s.post("v2.0/SMS/Email/GenrateOTP", r -> {
            String email = r.s("email");
            if (!email.contains("@")) return refuse(400, "Invalid email address");
            s.sendCode(email, "e-mail");
            return res("Verification code sent", "nextCall", isoIn(60_000), "isSignUp", s.findUser("email", email) == null);
        });
        s.post("v2.0/tokens/Email/VerifyOTP", r -> verifyEmail(s, r, "email"));
        s.post("v2.0/Customer/Email/SignUp", r -> {
            String email = r.s("emailId");
            if (!VERIFIED.remove(contactKey(email))) return refuse(401, "Verify your email address first");
            if (s.findUser("email", email) != null) return refuse(409, "Email is already registered");
            return login(s, create(s, r, email, "", ""), "Registered successfully");
        });

        // Work e-mail (corporate partner workers).
        s.post("v2.0/SMS/Worker/GenrateOTP", r -> {
            String email = r.s("email");
            JsonObject partner = partnerFor(s, email);
            if (partner == null) return refuse(400, "This work email is not registered with a partner");
            s.sendCode(email, "work e-mail");
            return res("Verification code sent", "nextCall", isoIn(60_000), "isSignUp", s.findUser("workerEmail", email) == null);
        });
        s.post("v2.0/tokens/Worker/VerifyOTP", r -> verifyEmail(s, r, "workerEmail"));
        s.post("v2.0/Customer/Worker/SignUp", r -> {
            String email = r.s("email").isEmpty() ? r.s("emailId") : r.s("email");
            if (!VERIFIED.remove(contactKey(email))) return refuse(401, "Verify your work email first");
            JsonObject u = create(s, r, email, r.s("countryCode"), r.s("mobileNo"));
            JsonObject partner = partnerFor(s, email);
            u.addProperty("isWorker", true);
            u.addProperty("workerEmail", email);
            u.addProperty("partnerName", str(partner, "name"));
            u.addProperty("_partnerId", str(partner, "id"));
            return login(s, u, "Registered successfully");
        });

        // Social accounts: the credential comes from the sign-in service stand-in.
        s.post("social-authentication/mobile", r -> {
            JsonObject id = identity(r.s("credential").isEmpty() ? r.s("token") : r.s("credential"), r.s("signInType"));
            JsonObject u = socialUser(s, id);
            if (u == null && !str(id, "email").isEmpty() && s.findUser("email", str(id, "email")) != null) {
                // The address has an account of its own: popupType 3 asks the app to link them by an e-mail code.
                throw new Fail(400, "Verify your email address to link this account",
                        o("popupType", 3, "email", str(id, "email"), "socialId", str(id, "subject")));
            }
            if (u == null) {
                PENDING_SOCIAL.put(str(id, "email").toLowerCase(), id);
                return o("isSuccess", true, "detail", "Sign up required", "data", o("token", null, "email", str(id, "email"),
                        "firstName", str(id, "firstName"), "lastName", str(id, "lastName"), "isSignupProcessComplete", false));
            }
            JsonObject user = login(s, u, "").getAsJsonObject("user");
            return o("isSuccess", true, "detail", "Login successfully", "data", user);
        });
        s.post("v2.0/tokens/google", r -> socialToken(s, r, "0"));
        s.post("v2.0/tokens/facebook", r -> socialToken(s, r, "1"));
        s.post("social-authentication/SignUp", r -> {
            String email = r.s("emailId");
            JsonObject id = PENDING_SOCIAL.remove(email.toLowerCase());
            if (id == null) return refuse(401, "Sign in with your social account first");
            if (s.findUser("email", email) != null) return refuse(409, "Email is already registered");
            JsonObject u = create(s, r, email, "", "");
            obj(u, "_social").addProperty(str(id, "provider"), str(id, "subject"));
            u.addProperty("isSignUpFromSocialAccount", true);
            return login(s, u, "Registered successfully");
        });
        s.post("v2.0/tokens/WeChatLoginVerifyUser", r -> {
            JsonObject u = socialUser(s, o("provider", "wechat", "subject", r.s("code").isEmpty() ? r.s("openId") : r.s("code")));
            return res(u == null ? "Not registered" : "Registered", "userResource", u == null ? null : o("userId", str(u, "id")));
        });
        s.post("v2.0/tokens/WeChatLogin", r -> {
            JsonObject u = socialUser(s, o("provider", "wechat", "subject", r.s("code").isEmpty() ? r.s("openId") : r.s("code")));
            return u == null ? refuse(404, "No account is linked to this WeChat user") : login(s, u, "Login successfully");
        });
        s.post("social-authentication/link-to-mobile-account", r -> {
            JsonObject u = r.user();
            JsonObject id = identity(r.s("credential").isEmpty() ? r.s("token") : r.s("credential"), r.s("signInType"));
            JsonObject other = socialUser(s, id);
            if (other != null && other != u) throw new Fail(400, "This account is linked to another user");
            obj(u, "_social").addProperty(str(id, "provider"), str(id, "subject"));
            obj(u, "_socialEmail").addProperty(str(id, "provider"), str(id, "email"));
            return ok("Linked", str(id, "provider"));
        });
        s.post("v2.0/Customer/unlinked-social-account", r -> {
            JsonObject u = r.user();
            String provider = provider(r.s("socialAccountType"));
            if (obj(u, "_social").remove(provider) == null) throw new Fail(400, "No " + provider + " account is linked");
            return ok("Unlinked", provider);
        });
        s.get("v2.0/Customer/social-list", r -> {
            JsonObject linked = obj(r.user(), "_social");
            return ok(o("linkedGoogle", linked.has("google"), "linkedFacebook", linked.has("facebook"), "linkedApple", linked.has("apple"),
                    "disableType", r.user().get("isSignUpFromSocialAccount").getAsBoolean() && linked.size() == 1 ? (linked.has("facebook") ? "1" : "0") : ""));
        });
    }

    private static Object verifyEmail(BackendServer s, BackendServer.Req r, String field) {
        String email = r.s("email");
        if (!s.checkCode(email, r.s("otp"))) return refuse(400, "Invalid verification code");
        JsonObject u = s.findUser(field, email);
        if (u == null) {
            VERIFIED.add(contactKey(email));
            JsonObject user = o("token", "", "email", email, "isSignupProcessComplete", false);
            if (field.equals("workerEmail")) { // a new worker's final step greets them with the partner's name
                user.addProperty("workerEmail", email);
                user.addProperty("partnerName", str(partnerFor(s, email), "name"));
            }
            return res("Verified", "user", user);
        }
        if (!r.s("socialId").isEmpty() && !r.s("signInType").equals("3")) {
            obj(u, "_social").addProperty(provider(r.s("signInType")), r.s("socialId")); // links the social account to this e-mail's account
        }
        return login(s, u, "Login successfully");
    }

    private static Object socialToken(BackendServer s, BackendServer.Req r, String type) {
        JsonObject u = socialUser(s, identity(r.s("token"), type));
        return u == null ? refuse(404, "No account is linked to this social account") : login(s, u, "Login successfully");
    }

    private static JsonObject partnerFor(BackendServer s, String email) {
        int at = email.indexOf('@');
        return at < 0 ? null : s.byField("partners", "emailDomain", email.substring(at + 1));
    }

    static String provider(String signInType) {
        return "1".equals(signInType) || "facebook".equalsIgnoreCase(signInType) ? "facebook" : "google";
    }

    /** Reads a social credential: a JWT's payload (sub, email, names), an e-mail address, or an opaque subject. */
    static JsonObject identity(String credential, String signInType) {
        JsonObject id = o("provider", provider(signInType), "subject", credential, "email", "", "firstName", "", "lastName", "");
        String[] parts = credential.split("\\.", -1);
        if (parts.length == 3) {
            try {
                JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                id.addProperty("subject", str(p, "sub"));
                id.addProperty("email", str(p, "email"));
                id.addProperty("firstName", str(p, "given_name"));
                id.addProperty("lastName", str(p, "family_name"));
            } catch (RuntimeException e) {
                // not a JWT: the credential stays the subject
            }
        } else if (credential.contains("@")) {
            id.addProperty("email", credential);
        }
        if (str(id, "subject").isEmpty()) throw new Fail(400, "Missing social credential");
        return id;
    }

    private static JsonObject socialUser(BackendServer s, JsonObject id) {
        for (JsonObject u : s.users.values()) {
            if (str(obj(u, "_social"), str(id, "provider")).equals(str(id, "subject"))) return u;
        }
        return null;
    }

    /** Creates an account from a sign-up request; credits the sign-up gift and records the referral. */
    static JsonObject create(BackendServer s, BackendServer.Req r, String email, String countryCode, String mobile) {
        String id = BackendServer.id();
        JsonObject lang = s.byField("languages", "id", r.s("languageId"));
        JsonObject cur = s.byField("currencies", "isDefault", "true");
        JsonObject country = countryCode.isEmpty() ? null : find(s.list("countries"), "callingCode", "+" + countryCode.replaceAll("\\D", ""));
        // The referral code: four letters of the name and four characters of the id, unique among the accounts.
        String name = (r.s("firstName").replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase();
        String hex = id.replace("-", "").toUpperCase();
        int at = 0;
        while (s.findUser("userReferralCode", name + hex.substring(at, at + 4)) != null) at++;
        JsonObject u = o("id", id, "firstName", r.s("firstName"), "lastName", r.s("lastName"), "email", email,
                "billingEmail", email, "mobile", mobile, "mobileCountryCode", countryCode,
                "countryCodeId", str(country, "id"), "createdOn", now(),
                "languageId", lang == null ? str(s.byField("languages", "isDefault", "true"), "id") : str(lang, "id"),
                "currencyId", str(cur, "id"), "currencyName", str(cur, "code"),
                "countryId", str(country, "id"), "countryName", str(country, "name"),
                "salutationId", r.s("salutationId"), "gender", "", "birthDate", "", "nationalityId", "",
                "profileImage", "", "referBy", "", "referCode", "", "isWorker", false, "workerEmail", "", "partnerName", "",
                "isSignUpFromSocialAccount", false, "isMobileNumberVerified", false, "verifiedEKYCStatus", 0,
                "userReferralCode", name + hex.substring(at, at + 4),
                "_phoneName", r.s("phoneName"));
        JsonObject referrer = r.s("referCode").isEmpty() ? null : s.findUser("userReferralCode", r.s("referCode"));
        if (referrer != null) {
            u.addProperty("referBy", str(referrer, "id"));
            u.addProperty("referCode", r.s("referCode"));
            RewardRoutes.referralJoined(s, referrer, u);
        }
        s.users.put(id, u);
        JsonObject gift = s.seed.getAsJsonObject("signupGift");
        if (gift != null && (!r.s("referCode").isEmpty() || gift.get("forEveryone").getAsBoolean())) {
            JsonObject plan = s.byField("plans", "id", str(gift, "planId"));
            if (plan != null) OrderRoutes.credit(s, u, plan, "Sign-up gift", "GIFT");
        }
        AccountRoutes.send(s, u, "Welcome", "Welcome " + r.s("firstName") + "! Your account is ready.");
        s.log("new account " + id + " " + email + " " + countryCode + mobile);
        return u;
    }

    /** The sign-in reply ({result, user}) with a fresh token. */
    static JsonObject login(BackendServer s, JsonObject u, String message) {
        JsonObject gift = s.seed.getAsJsonObject("signupGift");
        boolean purchased = OrderRoutes.hasPurchased(s, u);
        return res(message, "user", o("userId", str(u, "id"), "email", str(u, "email"), "firstName", str(u, "firstName"),
                "lastName", str(u, "lastName"), "token", s.issueToken(u), "roles", List.of(str(u, "isWorker").equals("true") ? "Worker" : "Customer"),
                "nationalityId", str(u, "nationalityId"), "countryCode", str(u, "mobileCountryCode"), "mobile", str(u, "mobile"),
                "gender", str(u, "gender"), "dateOfBirth", str(u, "birthDate"), "referBy", str(u, "referBy"),
                "workerEmail", str(u, "workerEmail"), "partnerName", str(u, "partnerName"),
                "isGiftCode", String.valueOf(!str(u, "referCode").isEmpty()), "isSignupProcessComplete", true,
                "hasPurchasedDataplan", String.valueOf(purchased), "popupType", "",
                "amountUnit", gift == null ? "MB" : str(gift, "amountUnit"),
                "amountValue", OrderRoutes.balanceMb(s, u),
                "welcomePromoCode", purchased ? "" : str(s.seed, "welcomePromoCode")));
    }

    /** The user as the app's profile (MobileUserDetails): stored fields without internal ones, plus computed flags. */
    static JsonObject profile(BackendServer s, JsonObject u) {
        JsonObject p = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getKey().startsWith("_")) p.add(e.getKey(), e.getValue());
        }
        JsonArray wallet = arr(u, "_wallet");
        boolean active = false;
        for (JsonElement e : wallet) active |= num(e.getAsJsonObject(), "status") == 1;
        p.addProperty("isHasDataPlan", active);
        p.addProperty("hasUsedDataPlan", wallet.size() > 0);
        p.addProperty("esimActivated", arr(u, "_esims").size() > 0);
        p.addProperty("showRestrictedNote", false);
        p.addProperty("isDisableEditEkycFields", num(u, "verifiedEKYCStatus") >= 2); // the document's fields, from submission on
        p.addProperty("isDisableLastName", num(u, "verifiedEKYCStatus") >= 2);
        JsonObject gift = s.seed.getAsJsonObject("signupGift");
        JsonObject plan = gift == null ? null : s.byField("plans", "id", str(gift, "planId"));
        if (plan != null) {
            p.add("gift250MB", o("id", str(plan, "id"), "name", str(plan, "name"), "amountValue", num(plan, "amountValue"),
                    "amountUnit", str(plan, "amountUnit"), "detailContentKey", "", "ribbonText", "", "icon", "",
                    "signupGiftCode", str(s.seed, "signupGiftCode")));
        }
        return p;
    }
}
