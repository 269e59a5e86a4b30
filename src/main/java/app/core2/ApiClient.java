/*
 * Builds request bodies and authorization headers for the app's backend calls and hands each call
 * to the service's enqueue. Each method therefore returns at once, and its result arrives later in
 * a callback object. Most callbacks are given this client, which carries the context, the screen's
 * ResultListener and a SessionManager, so they can report back through it. Many methods first
 * clear or replace a static AppState field before sending, so the value from an earlier request is
 * gone while the new one runs. Methods differ in how they pass the token: some prefix "Bearer ",
 * some "bearer ", and some pass it unchanged.
 */
package app.core2;

import android.content.Context;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.api.Service;
import com.mirarex.travel.hotspot.model.DefaultGiftCode;
import com.mirarex.travel.hotspot.model.GroupDataPlans;
import com.mirarex.travel.hotspot.model.InstallEsimData;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;

import java.util.ArrayList;

import app.firebase.FirebaseTokenCallback;
import app.login.LoginTokenCallback;
import text.StringFormatter;

public final class ApiClient {
    public final Context context;
    public final Service service;
    /** The same service under the name most screens use. */
    public final Service apiService;
    public final ResultListener listener;
    public final SessionManager session;

    /**
     * The service comes from Api.getAPIService(), and each client builds its own SessionManager,
     * so a nested client such as the one in fetchMobileUserDetails gets a second session object
     * over the same context.
     */
    public ApiClient(Context context, ResultListener listener) {
        this.context = context;
        this.service = Api.getAPIService();
        this.apiService = this.service;
        this.listener = listener;
        this.session = new SessionManager(context);
    }



    /**
     * Asks for the first page of "Local" countries with a page size of 999, so one request carries
     * the whole list in the given language, sorted by CountryPosition ascending.
     */
    public void loadPopularCountries(String langId) {
        JsonObject json = new JsonObject();
        json.addProperty("pageIndex", 1);
        json.addProperty("pageSize", 999);
        json.addProperty("searchText", "");
        json.addProperty("filterType", "Local");
        json.addProperty("isHistory", false);
        json.addProperty("isHasDataValue", true);
        json.addProperty("userId", "");
        json.addProperty("regionId", "");
        json.addProperty("languageId", langId);
        JsonObject sortBy = new JsonObject();
        sortBy.addProperty("fieldName", "CountryPosition");
        sortBy.addProperty("ascending", true);
        json.add("sortBy", sortBy);

        // The list is replaced rather than cleared, so a reference to the old list held elsewhere
        // keeps its contents.
        AppState.popularCountries = new ArrayList<>();

        service.getPopularCountries(json).enqueue(new PopularCountriesCallback(this));
    }



    public void getMobileUserDetail(String token) {
        // String.concat throws NullPointerException for a null argument, so callers must pass a
        // non-null token here and in every other "Bearer ".concat call.
        String bearer = "Bearer ".concat(token);
        service.getMobileUserDetail(bearer).enqueue(new ApiResponseHandler(this, 21));
    }

    /** The profile fetched again and kept; the screen hears "check_mobile_verified" with the number's verified flag. */
    public final void fetchMobileUserDetails(String token) {
        ResultListener screen = listener;
        // Only the "Profile_detail" tag is renamed; any other tag passes through. Success is
        // reported only when the request succeeded and AppState.userDetails, read at the moment
        // the result arrives, is non-null with isMobileNumberVerified set. For example, a
        // successful fetch for an unverified number reaches the screen as
        // ("check_mobile_verified", message, false).
        new ApiClient(context, (tag, message, success) -> screen.onResult("Profile_detail".equals(tag) ? "check_mobile_verified" : tag,
                message, success && AppState.userDetails != null && AppState.userDetails.isMobileNumberVerified)).getMobileUserDetail(token);
    }


    /**
     * The token is sent as given, with no scheme prefix, and AppState.campaignPromoCodes is set to
     * null, not to an empty list, before sending.
     */
    public void getCampaignPromos(String token, String countryId) {
        AppState.campaignPromoCodes = null;
        service.getCampaignPromos(token, countryId).enqueue(
                new ResponseCallback(this, 0)
        );
    }


    /**
     * Follows the same pattern as getCampaignPromos: the raw token is sent, and
     * AppState.promoCodes is nulled first.
     */
    public void getPromos(String token) {
        AppState.promoCodes = null;
        service.getPromos(token).enqueue(new CurrencyPromoCallback(this, 2));
    }


    public final void linkSocialAccount(String token, Object request, int flag) {
        String authHeader = StringFormatter.concat("bearer ", token);
        // Only flag 1 selects the first tag; every other value, 0 or 2 for example, selects the
        // second.
        String methodName = flag == 1 ? "facebook_social_account_link" : "google_social_account_link";
        this.service.linkSocialAccount(authHeader, request).enqueue(new EditorActionListener2(this, methodName, 2));
    }


    public final void getMobileLanguageContent(String languageId) {
        JsonObject request = new JsonObject();
        request.addProperty("languageId", languageId);
        request.addProperty("versionName", "");


        service.mobileLanguageContentAPI(request).enqueue(new ResponseCallback(this, 27));
    }


    /**
     * Every call reports the device as not iOS, and the tracking flag goes out under the key
     * "lastestDeviceIsQualified".
     */
    public void postOpenAppTime(String token, String osInfo, String version, boolean tracking) {
        JsonObject json = new JsonObject();
        json.addProperty("phoneName", osInfo);
        json.addProperty("lastestDeviceIsQualified", tracking);
        json.addProperty("currentVersion", version);
        json.addProperty("isIOS", false);


        String bearer = "Bearer ".concat(token);
        service.postOpenAppTime(bearer, json).enqueue(new ApiResponseHandler(this, 26));
    }


    public final void postVoucherGiftPromoInfo(String token) {
        String authHeader = StringFormatter.concat("bearer ", token);
        this.service.postVoucherGiftPromoInfo(authHeader).enqueue(new FirebaseTokenCallback(13));
    }

    /**
     * The body matches saveFirebaseTokenWithoutLogin field for field; only the bearer header and
     * the callback class differ, so any change to the body must be made in both.
     */
    public final void saveFirebaseToken(String token, String fcmToken, String udid, String languageId) {
        JsonObject request = new JsonObject();
        request.addProperty("token", fcmToken);
        request.addProperty("type", 2);
        request.addProperty("udid", udid);
        request.addProperty("languageId", languageId);


        String bearer = "Bearer ".concat(token);
        this.service.saveFirebaseTokenAPI(bearer, request).enqueue(new FirebaseTokenCallback(14));
    }

    /**
     * logout and initGuestSession both reach the server through this method, taking the FCM token
     * from the session, so neither needs a login token.
     */
    public final void saveFirebaseTokenWithoutLogin(String fcmToken, String udid, String languageId) {
        JsonObject request = new JsonObject();
        request.addProperty("token", fcmToken);
        request.addProperty("type", 2);
        request.addProperty("udid", udid);
        request.addProperty("languageId", languageId);


        this.service.saveFirebaseTokenAPIWithOutLogin(request).enqueue(new LoginTokenCallback(14));
    }


    /**
     * The request object is forwarded unchanged with a lowercase "bearer " header.
     */
    public final void sendFailedResponse(Object request1, String token) {
        String authHeader = StringFormatter.concat("bearer ", token);
        this.service.sendFailedResponseAPI(authHeader, request1).enqueue(new FirebaseTokenCallback(14));
    }

    /**
     * Sets AppState.popupCheck to null, the same field both popup checks below clear, so calling
     * this discards whatever either check left there.
     */
    public final void optOut(String token) {
        AppState.popupCheck = null;

        String authHeader = StringFormatter.concat("bearer ", token);
        this.service.optOutApi(authHeader).enqueue(new IndexedCallback(this, 0));
    }


    /**
     * The flag string is not sent to the service; it is only handed to the callback.
     */
    public final void getSingtelMaintenance(String flag){
        this.service.getSingtelMaintenance().enqueue(new EditorActionListener2(this, flag, 8));
    }




    /**
     * The type string likewise stays local and goes only to the callback.
     */
    public final void socialLogin(Object request, String type) {
        this.service.socialLogin(request).enqueue(new EditorActionListener2(this, type, 4));
    }

    public void transferDataPlan(String token,
                                 String phoneNumber,
                                 String countryCode,
                                 String planId,
                                 double amount) {
        JsonObject json = new JsonObject();
        json.addProperty("phoneNumber", phoneNumber);
        json.addProperty("countryCallingCode", countryCode);
        json.addProperty("userDataPlanId", planId);
        json.addProperty("sendedDataAmount", amount);

        String bearer = "Bearer ".concat(token);

        service.transferDataPlan(bearer, json).enqueue(new ApiResponseHandler(this, 24));
    }


    /**
     * The bank request object is sent unchanged under a "Bearer " header.
     */
    public final void addTransferWiseBank(Object request1, String token) {
        String authHeader = "Bearer ".concat(token);

        this.service.addTransferWiseBank(authHeader, request1).enqueue(new ResponseCallback(this, 13));
    }


    public final void updateProfile(String token, UpdateProfileRequest request1) {
        String authHeader = "Bearer ".concat(token);


        this.service.updateProfile(authHeader, request1).enqueue(new ApiResponseCallback(this, 3));
    }


    public final void checkActivationDataPlan(String token,  String planId) {
        String authHeader = "Bearer ".concat(token);


        this.service.checkActivationDataPlan(authHeader, planId).enqueue(new ApiResponseCallback(this, 24));
    }


    /**
     * Needs no token. The first argument is fixed to false, and AppState.versionDetail is set to
     * null before sending.
     */
    public final void checkVersion(String deviceName, String versionName) {
        AppState.versionDetail = null;


        this.service.checkVersion(false, deviceName, versionName).enqueue(new ApiResponseCallback(this, 25));
    }


    public final void checkCampaignPopup(String token) {
        // Shares AppState.popupCheck with checkReviewPopup and optOut, and each of them clears it
        // first, so running two of these together resets the same field.
        AppState.popupCheck = null;

        String authHeader = StringFormatter.concat("bearer ", token);
        this.service.checkCampaignPopupApi(authHeader).enqueue(new ApiResponseCallback(this, 29));
    }


    public final void checkReviewPopup(String token) {
        AppState.popupCheck = null;

        String authHeader = StringFormatter.concat("bearer ", token);
        this.service.checkReviewPopupApi(authHeader).enqueue(new ApiResponseHandler(this, 29));
    }


    /**
     * This and resendEmailOtp call generateEmailOtp with the same request and both reset
     * loginPopupType to ""; they differ only in the callback class that receives the reply.
     */
    public final void requestEmailOtp(Object request1) {
        AppState.loginPopupType = "";
        this.service.generateEmailOtp(request1).enqueue(new ApiResponseCallback(this, 1));
    }


    public final void resendEmailOtp(Object request1) {
        AppState.loginPopupType = "";
        this.service.generateEmailOtp(request1).enqueue(new ResponseCallback(this, 2));
    }


    /**
     * Passes page "1" and size "1000" as strings, so up to 1000 partners come back in one request;
     * the token goes out without a prefix.
     */
    public final void getActivePartners(String sortBy, String token) {
        AppState.activePartnersCopy = new ArrayList<>();

        this.service.getActivePartners("1", "1000", sortBy, "displayOrder", true, token).enqueue(new ApiResponseCallback(this, 21));
    }



    public final void getBankAccount(String token, String param) {
        String authHeader = "Bearer ".concat(token);
        // The bank account list is replaced by a new empty list before the request.
        AppState.bankAccounts = new ArrayList();

        this.service.getBankAccount(authHeader, param).enqueue(new ResponseCallback(this, 15));
    }


    public final void getCardDetails(String token) {
        // Cleared in place, so AppState.savedCards must already be non-null or this throws.
        AppState.savedCards.clear();


        // This uses + rather than concat, so a null token becomes "bearer null" instead of
        // throwing.
        String authHeader = "bearer " + token;


        this.service.getCardDetails(authHeader).enqueue(new ApiResponseHandler(this, 17));
    }


    /**
     * fromDate and toDate are forwarded as given; no format check is made here.
     */
    public final void getCashBackSummary(String token,String fromDate, String toDate) {
        String authHeader = "Bearer ".concat(token);

        this.service.getCashBackSummery(authHeader, fromDate, toDate).enqueue(new ApiResponseCallback(this, 14));
    }


    /**
     * Unlike loadPopularCountries, the caller builds the request, the list reset is
     * AppState.networkList, and a different callback class takes the reply.
     */
    public final void loadPopularCountriesByRequest(Object request1) {
        AppState.networkList = new ArrayList();


        this.service.getPopularCountries(request1).enqueue(new SearchCountriesCallback(this));
    }


    public final void getCurrentTransactionDetail(String token, String param) {
        String authHeader = StringFormatter.concat("bearer ", token);

        this.service.getCurrentTransactionDetail(authHeader, param).enqueue(new ApiResponseCallback(this, 0));
    }

    public final void getCustomerLevelDetail(int levelId, String token) {
        String authHeader = StringFormatter.concat("bearer ", token);


        this.service.customerLevelDetail(authHeader, levelId).enqueue(new ResponseCallback(this, 11));
    }


    /**
     * The token is passed without a prefix. AppState.esimPlanDetail is also cleared by
     * getGiftCodeDetails, so running both at once resets the same field.
     */
    public final void getDataPlanDetails(String token, String param) {
        AppState.esimPlanDetail = null;

        this.service.getDatPlanDetails(token, param).enqueue(new ApiResponseCallback(this, 22));
    }



    /**
     * Asks for "GLOBAL" plans with empty region and country ids, first page, up to 999 plans.
     * dataPlanDetails and planFilterDescription are reset first, and the token is passed unchanged
     * as the second argument.
     */
    public final void getDataPlans(String languageId, String token) {
        AppState.dataPlanDetails = new ArrayList();
        AppState.planFilterDescription = "";
        JsonObject request1 = new JsonObject();
        request1.addProperty("pageIndex", 1);
        request1.addProperty("pageSize", 999);
        request1.addProperty("regionId", "");
        request1.addProperty("countryId", "");
        request1.addProperty("type", "GLOBAL");
        request1.addProperty("languageId", languageId);

        this.service.getDataPlans(request1, token).enqueue(new DataPlanCallback(this));
    }

    public final void getDataWallet(String token) {
        // Forced to false before the request, so it reads false until something sets it again.
        AppState.hasActiveEsim = false;

        AppState.dataWallets = new ArrayList();

        String authHeader = "Bearer ".concat(token);
        this.service.getDataWallet(authHeader).enqueue(new DataWalletCallback(this));
    }



    public final void getDefaultGiftCode() {
        // Replaced by a fresh empty DefaultGiftCode rather than null, so readers see an empty
        // object while the request runs.
        AppState.defaultGiftCode = new DefaultGiftCode();


        this.service.getDefaultGiftCode().enqueue(new ResponseCallback(this, 6));
    }

    public final void getEkycStatus(String token) {

        String authHeader = StringFormatter.concat("bearer ", token);

        this.service.getEkycStatus(authHeader).enqueue(new ApiResponseCallback(this, 9));
    }


    public final void getGiftCodeDetails(String token, String tokenData) {
        // Shares AppState.esimPlanDetail with getDataPlanDetails, and the token again goes out
        // without a prefix.
        AppState.esimPlanDetail = null;

        this.service.getGiftCodeCodeDetails(token, tokenData).enqueue(new ApiResponseCallback(this, 16));
    }


    public final void getDataPlanGroupDetails(Object request1) {
        // groupDataPlans is replaced by a new empty GroupDataPlans before sending.
        AppState.groupDataPlans = new GroupDataPlans();

        UserPreferences session = this.session;
        // Without a logged-in user the header is sent empty
        String authorization = session.isLoggedIn() ? "Bearer " + session.getUser().token : "";
        this.service.getDatPlanGroupDetails(request1, authorization).enqueue(new ApiResponseHandler(this, 23));
    }


    public final void getActivationEsim(Object request1, String token) {
        AppState.installEsimData = new InstallEsimData();


        // The raw token serves twice: with a "Bearer " prefix as the header, and unchanged as the
        // callback's string argument. installEsimData is replaced by an empty object first.
        this.service.getActivationEsim("Bearer ".concat(token), request1).enqueue(new EditorActionListener2(this, token, 7));
    }

    public final void checkIsMobileVerified(String token) {

        String authHeader = StringFormatter.concat("bearer ", token);


        this.service.checkIsMobileVerified(authHeader).enqueue(new ApiResponseCallback(this, 4));
    }


    public final void getIxrerexData(String token) {
        String authHeader = StringFormatter.concat("bearer ", token);


        this.service.getIxrerexData(authHeader).enqueue(new ApiResponseHandler(this, 7));
    }


    public final void getMasterCountry(String param) {

        this.service.getMasterCountry(param).enqueue(new ApiResponseHandler(this, 27));
    }



    public final void getMasterLanguage() {
        this.service.getMasterLanguage().enqueue(new IndexedCallback(this, 2));
    }

    /*
     * The calls below are the screens' own requests that have no counterpart above: sign-out,
     * the inbox count, the home promo refresh, the start's guest session and maintenance check.
     */
    /** Sign-out (the home dialog): the device's push token goes back to the device without the user. */
    public final void logout(String userId, String udid, String languageId) {
        // Only the udid, the languageId and the FCM token stored in the session go out.
        saveFirebaseTokenWithoutLogin(session.getUserFcmToken(), udid, languageId);
    }

    /** The unread message count ("message_inbox_count"). */
    public final void requestWithToken(String token) {
        this.service.getMessagesCount(StringFormatter.concat("bearer ", token)).enqueue(new ApiResponseHandler(this, 28));
    }

    public final void refreshHomePromoInfo(String token) {
        this.service.homePromoInfo("Bearer ".concat(token)).enqueue(new ApiResponseCallback(this, 11));
    }

    /** A guest's device is registered for push messages without a login. */
    public final void initGuestSession() {
        // The udid is the device's Settings.Secure.ANDROID_ID and the language is the session's
        // app language id, so a guest and a signed-out user register through the same call.
        String udid = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        saveFirebaseTokenWithoutLogin(session.getUserFcmToken(), udid, session.getAppLanguageId());
    }

    /** The general maintenance check ("general_maintenance"); it needs no language or login. */
    public final void checkMaintenance(String languageId, String authorization) {
        this.service.getGeneralMaintenance().enqueue(new IndexedCallback(this, 1));
    }

}
