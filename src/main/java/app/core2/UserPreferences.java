/*
 * Keeps the signed-in user's session, language, currency, referral and affiliate values in the
 * private "hotspotAppUser" preferences. Reads return fixed defaults when a key is absent. Writes
 * go through one Editor created in the constructor and are committed synchronously after each
 * change. getUser rebuilds a User from the stored strings on every call, and saveUser stores one
 * and marks the session logged in. clearUser blanks the session keys, resets the currency, drops
 * the cached AppState wallet and plan lists, and resets the AppsFlyer customer id. Many getters
 * and setters are aliases that delegate to a single underlying method.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.appsflyer.AppsFlyerLib;
import com.mirarex.travel.hotspot.model.User;

import java.util.HashSet;
import java.util.Locale;

public class UserPreferences {
   public final Context context;
   /**
    * A single shared Editor is used by every write method. Each write calls commit(), which blocks
    * until the data is on disk; its returned success flag is never checked.
    */
   public final Editor editor;
   public final SharedPreferences prefs;
   /** The same preferences under the name some screens read. */
   public final SharedPreferences preferences;

   public UserPreferences(Context context) {
      this.context = context;
      // This is the same preference file CreditCardManager opens, so both see the same stored user
      // and token.
      this.prefs = context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
      this.editor = this.prefs.edit();
      this.preferences = this.prefs;
   }

   /* The getters below are the ones above under the names some callers use. */
   public final String getLanguage() {
      return getAppLanguage();
   }

   public final String getLanguageCode() {
      return getAppLanguage();
   }

   public final String getLanguageId() {
      return getAppLanguageId();
   }

   public final User getUserDetails() {
      return getUser();
   }

   public final User getSession() {
      return getUser();
   }

   public final User getUserApi() {
      return getUser();
   }

   public final String getLanguageName() {
      return getAppLanguageName();
   }

   public final String getLocale() {
      return getAppLanguage();
   }

   /**
    * Returns "" when no user is stored, because getUser defaults every field to "".
    */
   public final String getAuthToken() {
      return getUser().token;
   }

   public final String getAccessToken() {
      return getUser().token;
   }

   public final String getUserId() {
      return getUser().userId;
   }

   /** The signed-in user's calling code, "" when unknown. */
   public final String getCountryCode() {
      return this.prefs.getString("user_country_code", "");
   }

   /** The language id the push-token calls send (getAppLanguageId under the name one caller uses). */
   public final String getDeviceType() {
      return getAppLanguageId();
   }

   public final String getPushRegistrationToken() {
      return getUserFcmToken();
   }

   public final void setFcmToken(String token) {
      saveFcmToken(token);
   }

   public final void saveFirebaseToken(String token) {
      saveFcmToken(token);
   }

   public final void setReferralCode(String referralCode) {
      saveReferralCode(referralCode);
   }

   public final void setFriendPartnerRefCode(String refCode) {
      saveFriendPartnerRefCode(refCode);
   }

   public final String getSavedPromoCode() {
      return this.prefs.getString("saved_promo_code", "");
   }

   public final void setSavedPromoCode(String code) {
      saveString("saved_promo_code", code);
   }

   public final void setGiftCode(String code) {
      saveString("gift_code", code);
   }

   /**
    * Changes only the guest flag. The user_login flag is left as it is. saveUser and clearUser
    * both reset the guest flag to false.
    */
   public final void setGuestMode(boolean guest) {
      this.editor.putBoolean("user_guest_login", guest);
      this.editor.commit();
   }

   public final void setLoggedIn(boolean loggedIn) {
      this.editor.putBoolean("user_login", loggedIn);
      this.editor.commit();
   }

   public final String getPromoCode() {
      return getSavedPromoCode();
   }

   public final void setPromoCode(String code) {
      setSavedPromoCode(code);
   }

   /** The push (FCM) token. */
   public final void saveDeviceToken(String token) {
      saveFcmToken(token);
   }

   public final String getStoredReferralCode() {
      return getReferralCode();
   }

   public final void setStoredReferralCode(String code) {
      saveReferralCode(code);
   }

   public final User getLoginDetail() {
      return getUser();
   }

   public final User getLoginResponse() {
      return getUser();
   }

   public final String getPendingReferral() {
      return this.prefs.getString("pending_referral", "");
   }

   public final void setPendingReferral(String referral) {
      saveString("pending_referral", referral);
   }

   /**
    * Reads false until the key has been stored.
    */
   public final boolean isCompactLayout() {
      return this.prefs.getBoolean("is_compact_layout", false);
   }

   public final boolean isFreeCodeUsed() {
      return this.prefs.getBoolean("is_free_code_used", false);
   }

   /**
    * Logs the user out.
    */
   public final void clearUser() {
      SharedPreferences prefs = this.prefs;
      Editor editor = this.editor;

      try {
         if (prefs.getString("referral_code", "").equals("FREE500MB")) {
            editor.putString("referral_code", "");
         }

         if (AppState.defaultGiftCode != null && prefs.getString("referral_code", "").equals(AppState.defaultGiftCode)) {
            editor.putString("referral_code", "");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Session fields are set to "" rather than removed, so a later getUser returns a User made
      // of empty strings, just as it would when nothing was ever saved.
      editor.putString("user_id", "");
      editor.putString("user_email", "");
      editor.putString("user_first_name", "");
      editor.putString("user_last_name", "");
      editor.putString("user_token", "");
      editor.putString("user_country_code", "");
      editor.putString("user_mobile_number", "");
      editor.putString("user_referral", "");
      editor.putString("user_worker_email", "");
      editor.putString("user_partner_nme", "");
      editor.putBoolean("login_work_account", false);
      // The currency value and currency are reset to "1" and "SGD", matching the defaults of
      // resetCurrencyValue and getUserCurrency.
      editor.putString("user_currency_value", "1");
      editor.putString("user_currency", "SGD");
      editor.putStringSet("user_roles", new HashSet());
      editor.putBoolean("user_login", false);
      editor.putBoolean("user_guest_login", false);
      editor.putString("user_log_client", "");
      editor.putString("user_referral_code", "");
      editor.putString("user_fcm_token", "");
      editor.putString("referral_code", "");
      editor.putString("shop_back_transaction_id", "");
      editor.putString("checkout_email", "");
      // This flag is set to true on every logout and is never reset in this class.
      editor.putBoolean("is_user_log_out_at_lease_one", true);
      editor.putBoolean("verify_later", false);
      // The commit happens before the cached lists are cleared, so the stored logout is in place
      // even if a later step fails.
      editor.commit();
      // The cached wallet and plan lists become null. DataPlanCallback builds a new
      // dataPlanDetails list on its next successful response.
      AppState.dataWallets = null;
      AppState.dataPlanDetails = null;

      try {
         // The AppsFlyer customer id is cleared and tracking is restarted with this context.
         // Exceptions are only printed, so logout still completes.
         AppsFlyerLib.getInstance().setCustomerUserId((String)null);
         AppsFlyerLib.getInstance().start(this.context);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final String getAffClickId() {
      return this.prefs.getString("aff_click_id", "");
   }

   public final String getAffId() {
      return this.prefs.getString("aff_id", "");
   }

   public final String getAppLanguage() {
      return this.prefs.getString("app_language", "en");
   }

   public final String getAppLanguageId() {
      // Returns a built-in default id when saveLanguage has never stored one.
      return this.prefs.getString("app_language_id", "7e8d05db-65cd-4e60-bc6e-b5852f92");
   }

   public final String getAppLanguageIosCode() {
      return this.prefs.getString("app_language_ios_code", "en");
   }

   public final String getAppLanguageName() {
      return this.prefs.getString("app_language_name", "English");
   }

   public final String getFriendPartnerRefCode() {
      return this.prefs.getString("friend_partner_ref_code", "");
   }

   public final String getReferralCode() {
      return this.prefs.getString("referral_code", "");
   }

   public final String getShopBackTransactionId() {
      return this.prefs.getString("shop_back_transaction_id", "");
   }

   /**
    * A new User is built from the ten stored strings in constructor order, each defaulting to "".
    * Changing the returned object does not update the preferences.
    */
   public final User getUser() {
      SharedPreferences prefs = this.prefs;
      return new User(prefs.getString("user_id", ""), prefs.getString("user_email", ""), prefs.getString("user_first_name", ""), prefs.getString("user_last_name", ""), prefs.getString("user_token", ""), prefs.getString("user_country_code", ""), prefs.getString("user_mobile_number", ""), prefs.getString("user_referral", ""), prefs.getString("user_worker_email", ""), prefs.getString("user_partner_nme", ""));
   }

   public final String getUserCurrency() {
      // "SGD" is the default, the same value clearUser writes.
      return this.prefs.getString("user_currency", "SGD");
   }

   public final String getUserFcmToken() {
      return this.prefs.getString("user_fcm_token", "");
   }

   public final String getUserLogClient() {
      return this.prefs.getString("user_log_client", "");
   }

   public final String getUserReferralCode() {
      return this.prefs.getString("user_referral_code", "");
   }

   public final boolean isLoggedIn() {
      return this.prefs.getBoolean("user_login", false);
   }

   public final boolean isLoginWorkAccount() {
      return this.prefs.getBoolean("login_work_account", false);
   }

   /**
    * Writes "1" to user_currency_value. No getter for that key exists in this class.
    */
   public final void resetCurrencyValue() {
      Editor editor = this.editor;
      editor.putString("user_currency_value", "1");
      editor.commit();
   }

   public final void saveCurrency(String currency) {
      Editor editor = this.editor;
      editor.putString("user_currency", currency);
      editor.commit();
   }

   public final void saveFcmToken(String token) {
      Editor editor = this.editor;
      editor.putString("user_fcm_token", token);
      editor.commit();
   }

   public final void saveFriendPartnerRefCode(String refCode) {
      Editor editor = this.editor;
      editor.putString("friend_partner_ref_code", refCode);
      editor.commit();
   }

   /**
    * The parameters are code, id and name, while the puts run in the order code, name, id. Callers
    * must pass the arguments in parameter order.
    */
   public final void saveLanguage(String language, String languageId, String languageName) {
      Editor editor = this.editor;
      editor.putString("app_language", language);
      editor.putString("app_language_name", languageName);
      editor.putString("app_language_id", languageId);
      editor.commit();
   }

   public final void saveReferralCode(String referralCode) {
      Editor editor = this.editor;
      editor.putString("referral_code", referralCode);
      editor.commit();
   }

   public final void saveString(String key, String value) {
      Editor editor = this.editor;
      editor.putString(key, value);
      editor.commit();
   }

   /**
    * Stores the user and sets the session as a logged-in, non-guest login. Android treats
    * putString with null as removing the key, so a null field reads back as "" from getUser.
    */
   public final void saveUser(User user, String logClient) {
      String userId = user.userId;
      Editor editor = this.editor;
      editor.putString("user_id", userId);
      editor.putString("user_email", user.email);
      editor.putString("user_first_name", user.firstName);
      editor.putString("user_last_name", user.lastName);
      editor.putString("user_token", user.token);
      editor.putString("user_country_code", user.countryCode);
      editor.putString("user_mobile_number", user.mobile);
      editor.putString("user_referral", user.referBy);
      editor.putBoolean("user_login", true);
      editor.putBoolean("user_guest_login", false);
      editor.putString("user_log_client", logClient);
      String workerEmail = user.workerEmail;
      String storedWorkerEmail;
      // The worker email is lower-cased with Locale.ROOT so the result does not depend on the
      // device locale. A null email is stored as "".
      if (workerEmail != null) {
         storedWorkerEmail = workerEmail.toLowerCase(Locale.ROOT);
      } else {
         storedWorkerEmail = "";
      }

      editor.putString("user_worker_email", storedWorkerEmail);
      editor.putString("user_partner_nme", user.partnerName);
      editor.commit();
   }

   public final void setLoginWorkAccount(boolean workAccount) {
      Editor editor = this.editor;
      editor.putBoolean("login_work_account", workAccount);
      editor.commit();
   }
}
