/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one server endpoint,
 * written as a path relative to the Retrofit base URL, to a typed response wrapped in a retrofit2
 * Call. No request is sent until a caller executes or enqueues that Call, and each Call can run
 * only once, so a retry needs clone(). Authenticated endpoints take the Authorization value as an
 * argument on every call instead of sharing it, so callers keep the current token and pass it each
 * time. Most bodies are typed as Object and are serialized by the converter the Retrofit instance
 * was built with; two methods send multipart parts instead.
 */
package com.mirarex.travel.hotspot.api;

import com.mirarex.travel.hotspot.model.Affiliate;
import com.mirarex.travel.hotspot.model.CardToken;
import com.mirarex.travel.hotspot.model.FCMTokensSend;
import com.mirarex.travel.hotspot.model.PostWifiReservation;
import com.mirarex.travel.hotspot.model.requestModel.CreateCustomerClickRequest;
import com.mirarex.travel.hotspot.model.requestModel.LoginRequest;
import com.mirarex.travel.hotspot.model.requestModel.ReqBodyCancelWifi;
import com.mirarex.travel.hotspot.model.requestModel.SignUpRequest;
import com.mirarex.travel.hotspot.model.requestModel.SocialLoginRequest;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;
import com.mirarex.travel.hotspot.responses.ResActivePartners;
import com.mirarex.travel.hotspot.responses.ResAddBankAccount;
import com.mirarex.travel.hotspot.responses.ResAddPaypalAccount;
import com.mirarex.travel.hotspot.responses.ResAllAffliates;
import com.mirarex.travel.hotspot.responses.ResApplyPromoCode;
import com.mirarex.travel.hotspot.responses.ResApplyPromoCodeList;
import com.mirarex.travel.hotspot.responses.ResBankAccounts;
import com.mirarex.travel.hotspot.responses.ResBankName;
import com.mirarex.travel.hotspot.responses.ResBranchName;
import com.mirarex.travel.hotspot.responses.ResBuyData;
import com.mirarex.travel.hotspot.responses.ResCampaignPopup;
import com.mirarex.travel.hotspot.responses.ResCampaignPromoCount;
import com.mirarex.travel.hotspot.responses.ResCardDetails;
import com.mirarex.travel.hotspot.responses.ResCardDetailsv2;
import com.mirarex.travel.hotspot.responses.ResCardPayment;
import com.mirarex.travel.hotspot.responses.ResCardSetupIntent;
import com.mirarex.travel.hotspot.responses.ResCashBackSummery;
import com.mirarex.travel.hotspot.responses.ResCashbackActivities;
import com.mirarex.travel.hotspot.responses.ResCashbackTrackedClick;
import com.mirarex.travel.hotspot.responses.ResCheckActivationData;
import com.mirarex.travel.hotspot.responses.ResCheckMobileVerified;
import com.mirarex.travel.hotspot.responses.ResCheckoutDetails;
import com.mirarex.travel.hotspot.responses.ResCommon;
import com.mirarex.travel.hotspot.responses.ResCommonResult;
import com.mirarex.travel.hotspot.responses.ResCommonWithData;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.responses.ResCountryDataPlans;
import com.mirarex.travel.hotspot.responses.ResCreateCusClicks;
import com.mirarex.travel.hotspot.responses.ResCustomerClick;
import com.mirarex.travel.hotspot.responses.ResCustomerLevelDetail;
import com.mirarex.travel.hotspot.responses.ResCustomerLevelProgram;
import com.mirarex.travel.hotspot.responses.ResCustomerRewardDetail;
import com.mirarex.travel.hotspot.responses.ResDataPlans;
import com.mirarex.travel.hotspot.responses.ResDataWallet;
import com.mirarex.travel.hotspot.responses.ResDefaultGiftCode;
import com.mirarex.travel.hotspot.responses.ResDeleteUser;
import com.mirarex.travel.hotspot.responses.ResEkycStatus;
import com.mirarex.travel.hotspot.responses.ResFeedback;
import com.mirarex.travel.hotspot.responses.ResFindAccount;
import com.mirarex.travel.hotspot.responses.ResGenerateOtp;
import com.mirarex.travel.hotspot.responses.ResGeneratePromoCode;
import com.mirarex.travel.hotspot.responses.ResGetMobileProfile;
import com.mirarex.travel.hotspot.responses.ResGetPreferences;
import com.mirarex.travel.hotspot.responses.ResGetProfile;
import com.mirarex.travel.hotspot.responses.ResGetPromoCodeDetails;
import com.mirarex.travel.hotspot.responses.ResGetRegionalList;
import com.mirarex.travel.hotspot.responses.ResGiftCodeDetail;
import com.mirarex.travel.hotspot.responses.ResGpaySave;
import com.mirarex.travel.hotspot.responses.ResGroupDataPlans;
import com.mirarex.travel.hotspot.responses.ResHomePromoDetail;
import com.mirarex.travel.hotspot.responses.ResIDataPlanEsim;
import com.mirarex.travel.hotspot.responses.ResInboxMessage;
import com.mirarex.travel.hotspot.responses.ResInstallEsim;
import com.mirarex.travel.hotspot.responses.ResIxrerexDetail;
import com.mirarex.travel.hotspot.responses.ResIxrerexTokenData;
import com.mirarex.travel.hotspot.responses.ResLogin;
import com.mirarex.travel.hotspot.responses.ResMasterCountry;
import com.mirarex.travel.hotspot.responses.ResMasterCurrency;
import com.mirarex.travel.hotspot.responses.ResMasterLanguage;
import com.mirarex.travel.hotspot.responses.ResMessageCount;
import com.mirarex.travel.hotspot.responses.ResMultiLanguageContent;
import com.mirarex.travel.hotspot.responses.ResMyReferrals;
import com.mirarex.travel.hotspot.responses.ResPayPalAccounts;
import com.mirarex.travel.hotspot.responses.ResPaymentCard;
import com.mirarex.travel.hotspot.responses.ResPaymentClientSecret;
import com.mirarex.travel.hotspot.responses.ResPendingReferrals;
import com.mirarex.travel.hotspot.responses.ResPopupCheck;
import com.mirarex.travel.hotspot.responses.ResPostBankTransferWise;
import com.mirarex.travel.hotspot.responses.ResPostMissingCashback;
import com.mirarex.travel.hotspot.responses.ResPostPaypal;
import com.mirarex.travel.hotspot.responses.ResRedeem;
import com.mirarex.travel.hotspot.responses.ResReservation;
import com.mirarex.travel.hotspot.responses.ResSelfTopUp;
import com.mirarex.travel.hotspot.responses.ResSignUpGiftCode;
import com.mirarex.travel.hotspot.responses.ResSingpassAuthData;
import com.mirarex.travel.hotspot.responses.ResSingpassRetrievalData;
import com.mirarex.travel.hotspot.responses.ResSocialAccountList;
import com.mirarex.travel.hotspot.responses.ResSocialLogin;
import com.mirarex.travel.hotspot.responses.ResTransactionResult;
import com.mirarex.travel.hotspot.responses.ResTransferAccount;
import com.mirarex.travel.hotspot.responses.ResUnlimitedDataPlan;
import com.mirarex.travel.hotspot.responses.ResValidateDataWallet;
import com.mirarex.travel.hotspot.responses.ResVerifyMobileGenerateOtp;
import com.mirarex.travel.hotspot.responses.ResVersionCheck;
import com.mirarex.travel.hotspot.responses.ResVoucherGiftPromoInviteInfo;
import com.mirarex.travel.hotspot.responses.ResVoucherPromoAvailable;
import com.mirarex.travel.hotspot.responses.ResWeChatVerify;
import com.mirarex.travel.hotspot.responses.ResWifiProduct;
import com.mirarex.travel.hotspot.responses.ResWifiReservation;
import com.mirarex.travel.hotspot.responses.ResWithdrawal;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Service {
    @Headers("Content-Type:application/json")
    @POST("v2.0/CardDetails/ChangePrimaryCreditCard")
    Call<ResCardDetails> changePrimaryCreditCard(@Header("Authorization") String authorization, @Body Object body);

    //Checkout
    @Headers("Content-Type:application/json")
    @POST("v2.0/Payment/checkout-details")
    Call<ResCheckoutDetails> getCheckoutDetails(@Header("Authorization") String authorization, @Body Object body);

    /**
     * This method and the payment calls after it take the body first and the Authorization value
     * second. Only the Java argument order differs: Retrofit places each value by its annotation,
     * so callers must match this order and not copy it from neighbouring methods.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Payment/wallet")
    Call<ResPaymentClientSecret> createPaymentSecret(@Body Object body, @Header("Authorization") String authorization);

    /**
     * Card payment request; it returns ResPaymentCard, which is a different type from the
     * ResCardPayment returned by the two create-payment methods below.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Payment/card")
    Call<ResPaymentCard> payByCard2(@Body Object body, @Header("Authorization") String authorization);


    /**
     * This path and the one in the next method differ only in spelling, CamelCase here and
     * hyphenated there. They are separate server routes that share the response type
     * ResCardPayment, so a caller chooses the route by choosing the method.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Payment/CreatePaymentWithCard")
    Call<ResCardPayment> createPaymentWithCard(@Body Object body, @Header("Authorization") String authorization);

    /**
     * Hyphenated route with the same argument order as the CamelCase variant above, body first and
     * then Authorization.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Payment/Create-Payment-With-Card")
    Call<ResCardPayment> createPaymentWithCard2(@Body Object body, @Header("Authorization") String authorization);


    /**
     * The response is parsed as ResGpaySave. The next method posts to a different path but reuses
     * this same response type, so both can share one result handler.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Payment/SavePaymentResponse")
    Call<ResGpaySave> saveGooglePayPaymentResponse(@Body Object body, @Header("Authorization") String authorization);

    /**
     * Although the name matches the method above, the path is check-intent-payment-status, so this
     * asks about an intent's status rather than saving a response.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Payment/check-intent-payment-status")
    Call<ResGpaySave> saveGooglePayPaymentResponse2(@Body Object body, @Header("Authorization") String authorization);

    @POST("v2.0/Payment/Handle-Payment-When-Failed")
    Call<ResCommonWithData> sendWhenPaymentFailAPI(@Header("Authorization") String authorization, @Body Object body);

    /**
     * Lowercase hyphenated v2 route; apart from the path it is declared exactly like
     * sendWhenPaymentFailAPI.
     */
    @POST("v2.0/Payment/handle-payment-when-failed-v2")
    Call<ResCommonWithData> sendWhenPaymentFailAPI2(@Header("Authorization") String authorization, @Body Object body);

    /**
     * Takes no Authorization argument because this call returns the ResLogin. Its body is the
     * typed LoginRequest, not a plain Object.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens")
    Call<ResLogin> UserLogin(@Body LoginRequest loginRequest);

    /**
     * Registration with a typed SignUpRequest and no token. It returns the same ResLogin type as
     * UserLogin, so one handler can cover both.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Customer/Register")
    Call<ResLogin> UserSignUp(@Body SignUpRequest signUpRequest);

    /**
     * The body is an untyped Object, so the compiler cannot check that the caller's map or model
     * matches what the server expects.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Paypal")
    Call<ResAddPaypalAccount> addPaypalAccount(@Header("Authorization") String authorization, @Body Object body);

    /**
     * Adds a bank account. deleteTransferWiseBank further down removes one by id and returns the
     * same ResAddBankAccount type.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/TransferWise")
    Call<ResAddBankAccount> addTransferWiseBank(@Header("Authorization") String authorization, @Body Object body);

    /**
     * Unauthenticated email sign-up returning ResLogin. It pairs with generateEmailOtp and
     * verifyEmailOtp, which also take no token.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Customer/Email/SignUp")
    Call<ResLogin> emailSignUp(@Body Object body);

    @POST("v2.0/Customer/find-by-phone-number")
    Call<ResFindAccount> findUser(@Header("Authorization") String authorization, @Body Object body);

    /**
     * Unauthenticated; only a ResCommon status comes back, with no token.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Usermanage/ForgotPassword")
    Call<ResCommon> forgotPassword(@Body Object body);

    /**
     * The path segment is spelled GenrateOTP, as the server route is. Correcting the spelling
     * would point the call at a different URL.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/SMS/Email/GenrateOTP")
    Call<ResGenerateOtp> generateEmailOtp(@Body Object body);

    /**
     * SMS variant of the OTP request; its result is checked by verifyOtp, which posts to
     * v2.0/tokens/VerifyOTP.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/SMS/GenrateOTP")
    Call<ResGenerateOtp> generateOtp(@Body Object body);

    /**
     * Worker flavour of OTP generation. It pairs with verifyWorkerOtp and workerSignUp, and none
     * of the three sends a token.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/SMS/Worker/GenrateOTP")
    Call<ResGenerateOtp> generateWorkerOtp(@Body Object body);

    /**
     * GET with languageId as a query parameter; passing null omits the parameter instead of
     * sending an empty value.
     */
    @GET("v2.0/Affiliate")
    Call<ResAllAffliates> getAffiliate(@Header("Authorization") String authorization,
                                       @Query("languageId") String languageId);

    /**
     * Note the capitalised query name UserId. Query names are case-sensitive in the URL, so it
     * must stay as written.
     */
    @GET("v2.0/TransferWise")
    Call<ResBankAccounts> getBankAccount(@Header("Authorization") String authorization,
                                         @Query("UserId") String userId);

    /**
     * Lists saved cards for the token's owner; there is no user id parameter, so the server
     * identifies the user from the Authorization value alone.
     */
    @GET("v2.0/CardDetails")
    Call<ResCardDetails> getCardDetails(@Header("Authorization") String authorization);

    /**
     * A v3.0 route, unlike most others. It sends both UserId and languageId as query parameters.
     */
    @GET("v3.0/Customer/Cashback/Summary")
    Call<ResCashBackSummery> getCashBackSummery(@Header("Authorization") String authorization,
                                                @Query("UserId") String userId,
                                                @Query("languageId") String languageId);

    /**
     * The int id is converted to its decimal string, so id 42 becomes ?id=42. Because it is a
     * primitive it can never be null and is always sent.
     */
    @GET("v2.0/CashbackPartner")
    Call<Affiliate> getCashback(@Header("Authorization") String authorization,
                                @Query("id") int id, @Query("languageId") String languageId);

    /**
     * The path ends with a slash, so it resolves to a different URL from v2.0/Customer/Clicks used
     * by createCustomerClick. The query name is LanguageId with a capital L here.
     */
    @GET("v2.0/Customer/Clicks/")
    Call<ResCustomerClick> getCustomerClick(@Header("Authorization") String authorization,
                                            @Query("UserId") String userId,
                                            @Query("LanguageId") String languageId);

    /**
     * Fetches the mobile user detail using only the token.
     */
    @GET("v2.0/Customer/MobileUserDetail")
    Call<ResGetMobileProfile> getMobileUserDetail(@Header("Authorization") String authorization);

    /**
     * Paging uses primitive ints, so both values are always present. For example, pageIndex 2 and
     * pageSize 20 produce ?pageIndex=2&pageSize=20.
     */
    @GET("v2.0/Customer/user-program-history")
    Call<ResMyReferrals> getMyReferrals(@Header("Authorization") String authorization,
                                        @Query("pageIndex") int pageIndex,
                                        @Query("pageSize") int pageSize);

    /**
     * Same paging contract as getMyReferrals but on the pending-referrals route.
     */
    @GET("v2.0/Customer/pending-referrals")
    Call<ResPendingReferrals> getPendingReferrals(@Header("Authorization") String authorization,
                                                  @Query("pageIndex") int pageIndex,
                                                  @Query("pageSize") int pageSize);

    @Headers("Content-Type:application/json")
    @POST("v2.0/Notifications/GetNotificationUserPreference")
    Call<ResGetPreferences> getNotificationUserPreference(@Header("Authorization") String authorization);

    /**
     * Reads the wallet accounts for the UserId given as a query parameter; deletePayPalAccount
     * removes one by path id.
     */
    @GET("v2.0/Paypal")
    Call<ResPayPalAccounts> getPayPalAccount(@Header("Authorization") String authorization,
                                             @Query("UserId") String userId);

    /**
     * The same path, v2.0/Customer/Profile, is used by updateProfile as a POST. Only the verb
     * separates reading the profile from writing it.
     */
    @GET("v2.0/Customer/Profile")
    Call<ResGetProfile> getProfile(@Header("Authorization") String authorization);


    @POST("v2.0/PromoCode/GetPromoCodeDetail")
    @Headers("Content-Type:application/json")
    Call<ResGetPromoCodeDetails> getPromoCodeDetails(@Header("Authorization") String authorization,
                                                     @Body Object body);

    /**
     * Unversioned path with no Authorization, so it can be called before login.
     */
    @POST("Region/all")
    @Headers("Content-Type:application/json")
    Call<ResGetRegionalList> getRegionalList(@Body Object body);

    /**
     * Same route as getGeneralMaintenance except for the final path segment. Only that segment
     * tells the two checks apart.
     */
    @GET("v2.0/Master/is-maintenance/0")
    Call<ResCommonResult> getSingtelMaintenance();

    /**
     * A GET that still carries the JSON Content-Type header. With no body, Retrofit sends it as a
     * plain request header.
     */
    @Headers("Content-Type:application/json")
    @GET("v2.0/TransferWise/AllBankName")
    Call<ResBankName> getTransferWiseBankName(@Header("Authorization") String authorization);

    /**
     * Branch list counterpart of getTransferWiseBankName; it takes the same single token argument.
     */
    @Headers("Content-Type:application/json")
    @GET("v2.0/TransferWise/AllBranchName")
    Call<ResBranchName> getTransferWiseBranchName(@Header("Authorization") String authorization);

    /**
     * Returns ResLogin without a token argument. getWeChatVerifyUser posts to a sibling tokens
     * path but returns ResWeChatVerify instead.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens/WeChatLogin")
    Call<ResLogin> WeChatLogin(@Body Object body);

    /**
     * Verification step with no token, parsed into its own response type.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens/WeChatLoginVerifyUser")
    Call<ResWeChatVerify> getWeChatVerifyUser(@Body Object body);

    /**
     * Product lookup sent as a POST so that filters travel in the JSON body instead of the query
     * string.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/WifiProduct/GetWifiProduct")
    Call<ResWifiProduct> getWifiProduct(@Header("Authorization") String authorization,
                                        @Body Object body);

    /**
     * Lists reservations. Creating one goes through postWifiReservation and cancelling through
     * postWifiCancel.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/WifiReservation/GetWifiReservations")
    Call<ResReservation> getWifiReservations(@Header("Authorization") String authorization,
                                             @Body Object body);

    /**
     * Writes preferences to the server and gets back the same ResGetPreferences type that
     * getNotificationUserPreference returns.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Notifications/PostNotificationUserPreference")
    Call<ResGetPreferences> postNotificationPreference(@Header("Authorization") String authorization,
                                                       @Body Object body);

    /**
     * The same path is declared again as a GET in updateOpenAppTime, which sends phoneName as a
     * query parameter instead of a body.
     */
    @POST("v2.0/Customer/UpdateOpenAppTime")
    Call<ResCommonResult> postOpenAppTime(@Header("Authorization") String authorization,
                                          @Body Object body);

    /**
     * Uses the typed ReqBodyCancelWifi, so the compiler checks the body's shape, unlike the Object
     * bodies elsewhere.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/WifiCancellation")
    Call<ResCommon> postWifiCancel(@Header("Authorization") String authorization,
                                   @Body ReqBodyCancelWifi body);

    /**
     * Typed PostWifiReservation body. The reply is ResWifiReservation, which is distinct from the
     * ResReservation list returned by getWifiReservations.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/WifiReservation/Reserve")
    Call<ResWifiReservation> postWifiReservation(@Header("Authorization") String authorization,
                                                 @Body PostWifiReservation postWifiReservation);

    /**
     * Same path as the next method. This one attaches the token so the server can tie the device
     * token to a user.
     */
    @POST("v2.0/Notifications/SaveFirebaseToken")
    Call<FCMTokensSend> saveFirebaseTokenAPI(@Header("Authorization") String authorization,
                                             @Body Object body);

    /**
     * Posts to the same path without Authorization, for use before login.
     */
    @POST("v2.0/Notifications/SaveFirebaseToken")
    Call<FCMTokensSend> saveFirebaseTokenAPIWithOutLogin(@Body Object body);

    @Multipart
    @POST("v2.0/Customer/PostCustomerProfileImage")
    Call<ResGetProfile> postCustomerProfileImage(@Header("Authorization") String authorization,
                                                 @Part MultipartBody.Part image);

    @Multipart
    @POST("v2.0/CashBack/Missing")
    Call<ResPostMissingCashback> saveMissingCashBack(@Header("Authorization") String authorization,
                                                     @Part("AffiliatePartnerId") RequestBody AffiliatePartnerId,
                                                     @Part("PurchaseDate") RequestBody date,
                                                     @Part("OrderId") RequestBody OrderId,
                                                     @Part("UserId") RequestBody UserId,
                                                     @Part("PDFFileName") RequestBody PDFFileName,
                                                     @Part List<MultipartBody.Part> images);

    /**
     * Named savePaypalAccount but posts to the general v2.0/Withdrawal route and parses
     * ResPostPaypal.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Withdrawal")
    Call<ResPostPaypal> savePaypalAccount(@Header("Authorization") String authorization,
                                          @Body Object body);

    /**
     * Withdrawal to a bank account. The method name's spelling does not affect the request; only
     * the path does.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/TransferWise/TransferWiseWithdrawal")
    Call<ResPostBankTransferWise> saveTransferWifeAccount(@Header("Authorization") String authorization,
                                                          @Body Object body);

    /**
     * No forced Content-Type, so the converter's media type is used.
     */
    @POST("v2.0/Master/create-failed-tracking")
    Call<ResCommonWithData> sendFailedResponseAPI(@Header("Authorization") String authorization,
                                                  @Body Object body);

    /**
     * Returns ResFeedback, the same type that optOutApi returns.
     */
    @POST("v2.0/Customer/feedback")
    Call<ResFeedback> sendFeedBackAPI(@Header("Authorization") String authorization,
                                      @Body Object body);

    /**
     * Unauthenticated sign-up on v2.0/Customer/SignUp. It is a separate route from UserSignUp's
     * Customer/Register.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Customer/SignUp")
    Call<ResLogin> signUp(@Body Object body);

    /**
     * Unversioned social-authentication route. Unlike the other login calls it returns
     * ResSocialLogin instead of ResLogin.
     */
    @Headers("Content-Type:application/json")
    @POST("social-authentication/mobile")
    Call<ResSocialLogin> socialLogin(@Body Object body);

    /**
     * Social sign-up with no token; it returns ResLogin, like the other account-creation calls.
     */
    @Headers("Content-Type:application/json")
    @POST("social-authentication/SignUp")
    Call<ResLogin> socialSignUp(@Body Object body);

    /**
     * Posts the unlink request with the token. Its counterpart, linkSocialAccount, posts to a
     * social-authentication path.
     */
    @POST("v2.0/Customer/unlinked-social-account")
    Call<ResCommonWithData> unlinkSocialAccount(@Header("Authorization") String authorization,
                                                @Body Object body);

    /**
     * Password change requires the token and parses the reply as ResLogin.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/UserManage/ChangePassword")
    Call<ResLogin> updatePassword(@Header("Authorization") String authorization,
                                  @Body Object body);

    /**
     * POST to the same path that getProfile reads with GET, with a typed UpdateProfileRequest
     * body.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Customer/Profile")
    Call<ResGetProfile> updateProfile(@Header("Authorization") String authorization,
                                      @Body UpdateProfileRequest body);

    /**
     * GET twin of postOpenAppTime. A null phoneName sends the request with no query string.
     */
    @GET("v2.0/Customer/UpdateOpenAppTime")
    Call<ResCommonResult> updateOpenAppTime(@Header("Authorization") String authorization, @Query("phoneName") String phoneName);

    /**
     * Email OTP check with no token; the ResLogin it returns carries the login result.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens/Email/VerifyOTP")
    Call<ResLogin> verifyEmailOtp(@Body Object body);

    /**
     * SMS OTP check that completes the generateOtp flow.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens/VerifyOTP")
    Call<ResLogin> verifyOtp(@Body Object body);

    /**
     * Worker OTP check that completes the generateWorkerOtp flow.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens/Worker/VerifyOTP")
    Call<ResLogin> verifyWorkerOtp(@Body Object body);

    /**
     * Worker sign-up on its own route, with no token.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Customer/Worker/SignUp")
    Call<ResLogin> workerSignUp(@Body Object body);

    /**
     * Same path as getCountriesSearchHistory but sends no Authorization. Both parse the nested
     * ResCountriesWithNetwork.ResPopularCountry type.
     */
    @Headers("Content-Type:application/json")
    @POST("network-coverage/CountryList-mobile")
    Call<ResCountriesWithNetwork.ResPopularCountry> getPopularCountries(@Body Object body);

    /**
     * A PUT with no body; the Authorization header is its only input.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2.0/Master/clear-Country-history")
    Call<ResCommonResult> removeCountriesSearchHistory(@Header("Authorization") String
                                                               authorization);

    /**
     * Same route as getPopularCountries. Only the token differs, which lets the server include the
     * user's own history.
     */
    @Headers("Content-Type:application/json")
    @POST("network-coverage/CountryList-mobile")
    Call<ResCountriesWithNetwork.ResPopularCountry> getCountriesSearchHistory(@Header("Authorization") String
                                                                                      authorization, @Body Object body);

    /**
     * Body first and Authorization second, the same order as the payment methods near the top.
     */
    @Headers("Content-Type:application/json")
    @POST("data-plan/mobile-plan")
    Call<ResDataPlans> getDataPlans(@Body Object body, @Header("Authorization") String
            authorization);

    /**
     * Same argument order as getDataPlans. The method name's spelling does not affect the request.
     */
    @Headers("Content-Type:application/json")
    @POST("data-plan/group-details")
    Call<ResGroupDataPlans> getDatPlanGroupDetails(@Body Object body, @Header("Authorization")
            String authorization);

    /**
     * Applying a promo code returns ResApplyPromoCode, which getWorkerDiscount also returns for a
     * different path.
     */
    @Headers("Content-Type:application/json")
    @POST("gift-code/promo/apply")
    Call<ResApplyPromoCode> applyPromoCode(@Header("Authorization") String authorization,
                                           @Body Object body);

    /**
     * This and redeemPromoCode are declared identically and post to the same gift-code/redeem
     * path.
     */
    @Headers("Content-Type:application/json")
    @POST("gift-code/redeem")
    Call<ResRedeem> redeemCode(@Header("Authorization") String authorization,
                               @Body Object body);

    /**
     * Identical in every annotation to redeemCode; only the method name differs.
     */
    @Headers("Content-Type:application/json")
    @POST("gift-code/redeem")
    Call<ResRedeem> redeemPromoCode(@Header("Authorization") String authorization,
                                    @Body Object body);

    /**
     * The Java parameter is named giftCode but fills the plan_id segment. A null value throws when
     * the request is built.
     */
    @Headers("Content-Type:application/json")
    @GET("data-plan/details/{plan_id}")
    Call<ResGiftCodeDetail> getDatPlanDetails(@Path("plan_id") String giftCode,
                                              @Query("languageId") String languageId);

    /**
     * Gift code value goes into the path. No Authorization is sent, so the call works before
     * login.
     */
    @Headers("Content-Type:application/json")
    @GET("gift-code/details/{gift_code}")
    Call<ResGiftCodeDetail> getGiftCodeCodeDetails(@Path("gift_code") String giftCode,
                                                   @Query("languageId") String languageId);

    /**
     * Same path as getGiftCodeCodeDetails plus signupStep as a boolean query parameter, sent as
     * true or false.
     */
    @Headers("Content-Type:application/json")
    @GET("gift-code/details/{gift_code}")
    Call<ResGiftCodeDetail> getGiftCodeCodeDetailsForSignUp(@Path("gift_code") String giftCode,
                                                            @Query("languageId") String languageId,
                                                            @Query("signupStep") boolean signupStep);

    /**
     * No parameters at all; a GET that also carries the JSON Content-Type header.
     */
    @Headers("Content-Type:application/json")
    @GET("gift-code/sign-up-gift-code")
    Call<ResSignUpGiftCode> getSignUpGiftCode();

    /**
     * The same kind of parameterless GET, without the Content-Type header.
     */
    @GET("gift-code/get-default-code")
    Call<ResDefaultGiftCode> getDefaultGiftCode();

    /**
     * Same path as getPromosWhenBuyPlan but without the dataPlanId query.
     */
    @GET("gift-code/promo/get")
    Call<ResApplyPromoCodeList> getPromos(@Header("Authorization") String authorization);

    /**
     * Adds dataPlanId to the same path. Passing null drops the parameter, which makes the request
     * identical to getPromos.
     */
    @GET("gift-code/promo/get")
    Call<ResApplyPromoCodeList> getPromosWhenBuyPlan(@Header("Authorization") String authorization,
                                                     @Query("dataPlanId") String dataPlanId);

    /**
     * Returns ResApplyPromoCode, so the discount reply can be handled like a promo result.
     */
    @Headers("Content-Type:application/json")
    @POST("data-plan/corporate/get-purchase-discount")
    Call<ResApplyPromoCode> getWorkerDiscount(@Header("Authorization") String authorization,
                                              @Body Object body);

    /**
     * DELETE with the account id in the path and LanguageId, capital L, as a query parameter.
     */
    @DELETE("v2.0/Paypal/{id}")
    Call<ResAddPaypalAccount> deletePayPalAccount(@Header("Authorization") String authorization,
                                                  @Path("id") String id, @Query("LanguageId") String languageId);

    /**
     * Mirrors deletePayPalAccount for bank accounts; a null id throws when the request is built.
     */
    @DELETE("v2.0/TransferWise/{id}")
    Call<ResAddBankAccount> deleteTransferWiseBank(@Header("Authorization") String authorization,
                                                   @Path("id") String id, @Query("LanguageId") String languageId);

    /**
     * Unversioned Ixrerex path. The three eKYC verification methods here all return
     * ResCommonWithData.
     */
    @POST("Ixrerex/verify-ekyc")
    Call<ResCommonWithData> verifyIxrerexEkycStatus(@Header("Authorization") String authorization,
                                                  @Body Object body);

    /**
     * Versioned eKYC check under v2.0/Customer; it has the same shape as verifyIxrerexEkycStatus.
     */
    @POST("v2.0/Customer/verify-ekyc-status")
    Call<ResCommonWithData> verifyEkycStatus(@Header("Authorization") String authorization,
                                             @Body Object body);

    /**
     * singpass eKYC verification, with the same shape as the two methods above.
     */
    @POST("singpass/verify-ekyc")
    Call<ResCommonWithData> verifySingPassEkyc(@Header("Authorization") String authorization,
                                               @Body Object body);

    /**
     * Reads the status with only the token; the result is typed ResEkycStatus.
     */
    @GET("v2.0/Customer/ekyc-status")
    Call<ResEkycStatus> getEkycStatus(@Header("Authorization") String authorization);

    /**
     * A GET on an Ixrerex path, answered with a common status wrapper.
     */
    @GET("Ixrerex/upload-complete")
    Call<ResCommonWithData> setStatusToProcessing(@Header("Authorization") String authorization);

    /**
     * GET with the JSON Content-Type; with no body, it goes out as a request header.
     */
    @GET("v2.0/Payment/invoice-email")
    @Headers("Content-Type:application/json")
    Call<ResCommonWithData> getInvoiceEmail(@Header("Authorization") String authorization);


    // Ixrerex Functions
    @GET("Ixrerex/authorization-token")
    Call<ResIxrerexTokenData> getIxrerexToken(@Header("Authorization") String authorization);

    /**
     * Ixrerex GET that takes only the token.
     */
    @GET("Ixrerex/cancel-or-retry")
    Call<ResCommonWithData> cancelOrRetryIxrerex(@Header("Authorization") String authorization);

    /**
     * GET that takes only the token and returns a common status wrapper.
     */
    @GET("Ixrerex/disable-failed")
    Call<ResCommonWithData> removeIxrerexFailPopup(@Header("Authorization") String authorization);

    /**
     * Reads Ixrerex data into ResIxrerexDetail; getIxrerexToken above fetches a token from a
     * sibling path.
     */
    @GET("Ixrerex/retrieval-data")
    Call<ResIxrerexDetail> getIxrerexData(@Header("Authorization") String authorization);


    // Master Data
    @GET("v2.0/Master/CountryList")
    Call<ResMasterCountry> getMasterCountry(@Query("languageId") String languageId);

    /**
     * Master data with no token and no parameters.
     */
    @GET("v2.0/Master/CurrencyList")
    Call<ResMasterCurrency> getMasterCurrency();

    /**
     * Parameterless language list, also public.
     */
    @GET("v2.0/Master/LanguageList")
    Call<ResMasterLanguage> getMasterLanguage();


    /**
     * Twin of getSingtelMaintenance that differs only in the last path segment.
     */
    @GET("v2.0/Master/is-maintenance/1")
    Call<ResCommonResult> getGeneralMaintenance();


    // cashbackPartners

    @GET("v2.0/CashbackPartner/ActivePartners")
    Call<ResActivePartners> getActivePartners(@Query("PageIndex") String pageIndex,
                                              @Query("PageSize") String pageSize,
                                              @Query("languageId") String languageId,
                                              @Query("SortBy.FieldName") String sortByFieldName,
                                              @Query("SortBy.FieldName") boolean sortByFieldNameDescending,
                                              @Header("Authorization") String authorization);

    /**
     * v3.0 route that returns activities for the filters given in the body.
     */
    @Headers("Content-Type:application/json")
    @POST("v3.0/Customer/Cashback/CashbackActivities")
    Call<ResCashbackActivities> cashbackActivities(@Header("Authorization") String authorization, @Body Object body);

    /**
     * Unread count only; getMessagesInbox fetches the messages themselves.
     */
    @GET("inbox/unread-number")
    Call<ResMessageCount> getMessagesCount(@Header("Authorization") String authorization);

    /**
     * Status update whose body shape the compiler does not check.
     */
    @POST("inbox/UpdateStatus")
    Call<ResCommonResult> updateMessagesInbox(@Header("Authorization") String authorization,
                                              @Body Object body);

    /**
     * Primitive paging ints are always sent, for example ?pageIndex=0&pageSize=10.
     */
    @GET("inbox")
    Call<ResInboxMessage> getMessagesInbox(@Header("Authorization") String authorization,
                                           @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize
    );
    //campaignPopup
    @GET("promotional-campaign/popup")
    Call<ResCampaignPopup> checkCampaignPopupApi(@Header("Authorization") String authorization);

    //campaignPopupClose
    @Headers("Content-Type:application/json")
    @POST("promotional-campaign/popup/close")
    Call<ResCommonResult> campaignPromoClose(@Header("Authorization") String authorization,
                                             @Body Object body);

    //campaignPromos
    @GET("promotional-campaign/promo-code")
    Call<ResApplyPromoCodeList> getCampaignPromos(@Header("Authorization") String authorization,
                                                  @Query("languageId") String languageId);

    //campaignPopupPromoCount
    @GET("promotional-campaign/count-promo-code")
    Call<ResCampaignPromoCount> checkCampaignPromoCountApi(@Header("Authorization") String authorization);
    //checkReviewPopup
    @POST("v2.0/Customer/reviewpopup/check")
    Call<ResPopupCheck> checkReviewPopupApi(@Header("Authorization") String authorization);
    //OptOut
    @POST("v2.0/Customer/reviewpopup/optout")
    Call<ResFeedback> optOutApi(@Header("Authorization") String authorization);

    //InstallEsimAPI
    @Headers("Content-Type:application/json")
    @POST("Esims/activate")
    Call<ResInstallEsim> getActivationEsim(@Header("Authorization") String authorization,
                                           @Body Object body);

    //Transfer Data Plan API
    @POST("esims/transfer-data-plan")
    Call<ResTransferAccount> transferDataPlan(@Header("Authorization") String authorization,
                                              @Body Object body);

    /**
     * encoded = true inserts the value without URL-encoding, so the caller must pass an
     * already-safe iccid. A slash in it would add a path level.
     */
    @POST("Esims/add-data-plan/{id}")
    Call<ResIDataPlanEsim> addDataPlan(@Header("Authorization") String authorization,
                                       @Path(value = "id", encoded = true) String iccid);

    /**
     * Also encoded = true, so the planId value goes into the path exactly as given.
     */
    @POST("esims/check-activation-data-plan/{plandID}")
    Call<ResCheckActivationData> checkActivationDataPlan(@Header("Authorization") String authorization,
                                                         @Path(value = "plandID", encoded = true) String planId);

    //CountryDataPlans
    @GET("data-plan/mobile/{countryId}")
    Call<ResCountryDataPlans> getCountryDataPlans(@Header("Authorization") String authorization,
                                                  @Path(value = "countryId") String countryId,
                                                  @Query("languageId") String languageId);

    //GetUnlimitedContries
    @GET("data-plan/unlimited-plans-dropdown-list")
    @Headers("Content-Type:application/json")
    Call<ResUnlimitedDataPlan> getUnlimitedCountries(@Query("languageId") String languageId);

    //Data Wallet Api Calls
    @GET("data-wallet/search/v2")
    @Headers("Content-Type:application/json")
    Call<ResDataWallet> getDataWallet(@Header("Authorization") String authorization);

    /**
     * v3 history search sent as a POST, parsed into the same ResDataWallet type as getDataWallet.
     */
    @POST("data-wallet/search-history/v3")
    @Headers("Content-Type:application/json")
    Call<ResDataWallet> getDataWalletHistory(@Header("Authorization") String authorization,
                                             @Body Object body);

    /**
     * Transfer history also parses into ResDataWallet, so all three wallet calls can share one
     * handler.
     */
    @POST("data-wallet/search-history-user-transfer")
    @Headers("Content-Type:application/json")
    Call<ResDataWallet> getTransferHistory(@Header("Authorization") String authorization,
                                             @Body Object body);

    /**
     * Validation check that takes only the token.
     */
    @GET("Validators/data-wallet")
    Call<ResValidateDataWallet> validateDataWallet(@Header("Authorization") String authorization);

    /**
     * Fetches the singpass authorize data using only the token.
     */
    @GET("singpass/authorize-api")
    Call<ResSingpassAuthData> getAuthorizeURL(@Header("Authorization") String authorization);

    /**
     * Posts singpass retrieval input; it is unversioned like the other singpass route.
     */
    @POST("singpass/retrieval-data")
    Call<ResSingpassRetrievalData> singpassRetrievalData(@Header("Authorization") String authorization,
                                                         @Body Object body);

    /**
     * Read-only mobile verification check that takes only the token.
     */
    @GET("v2.0/Customer/is-mobile-verified")
    Call<ResCheckMobileVerified> checkIsMobileVerified(@Header("Authorization") String authorization);

    /**
     * First half of mobile verification: requests an OTP.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/SMS/verify-mobile-number")
    Call<ResVerifyMobileGenerateOtp> generateOTPForVerifyMobileNumber(@Header("Authorization") String authorization,
                                                                      @Body Object body);

    /**
     * Second half: posts the OTP to the Customer route rather than the SMS one.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Customer/verify-mobile-number")
    Call<ResCommonWithData> verifyOTPForVerifyMobileNumber(@Header("Authorization") String authorization,
                                                           @Body Object body);

    /**
     * Links a social account to the mobile account; its counterpart is unlinkSocialAccount.
     */
    @POST("social-authentication/link-to-mobile-account")
    Call<ResCommonWithData> linkSocialAccount(@Header("Authorization") String authorization,
                                              @Body Object body);

    /**
     * Lists the linked social accounts for the token's owner.
     */
    @GET("v2.0/Customer/social-list")
    Call<ResSocialAccountList> getSocialAccountList(@Header("Authorization") String authorization);

    /**
     * Typed SocialLoginRequest body sent to v2.0/tokens/facebook, with no Authorization.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens/facebook")
    Call<ResLogin> FacebookLogin(@Body SocialLoginRequest loginRequest);

    /**
     * Same body type as FacebookLogin, posted to v2.0/tokens/google.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/tokens/google")
    Call<ResLogin> GmailLogin(@Body SocialLoginRequest loginRequest);

    /**
     * Withdrawal search with filters sent in the body.
     */
    @POST("v2.0/Withdrawal/SearchWithdrawalInfo")
    Call<ResWithdrawal> SearchWithdrawalInfo(@Header("Authorization") String authorization,
                                             @Body Object body);

    /**
     * v2.1 route, a POST with no body.
     */
    @POST("v2.1/CardDetails/create-stripe-customer")
    Call<ResCommonWithData> createStripeCustomer(@Header("Authorization") String authorization);

    /**
     * Typed CardToken body on the v2.0 CardDetails route.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/CardDetails")
    Call<ResCardDetails> saveCard(@Header("Authorization") String authorization,
                                  @Body CardToken cardToken);

    //Stripe Intent
    @GET("v2.1/CardDetails/mobile")
    @Headers("Content-Type:application/json")
    Call<ResCardDetailsv2> cardDetailV2(@Header("Authorization") String authorization);

    /**
     * Bodyless POST under v2.1 returning ResCardSetupIntent.
     */
    @POST("v2.1/CardDetails/setup-intent")
    @Headers("Content-Type:application/json")
    Call<ResCardSetupIntent> cardSetupIntent(@Header("Authorization") String authorization);

    @HTTP(method = "DELETE", path = "v2.0/CardDetails", hasBody = true)
    @Headers("Content-Type:application/json")
    Call<ResCardDetails> deleteCreditCard(@Header("Authorization") String authorization,
                                          @Body Object body);


    /**
     * Posts to user-transaction/buy-data despite the method name; the reply is ResBuyData.
     */
    @Headers("Content-Type:application/json")
    @POST("user-transaction/buy-data")
    Call<ResBuyData> getPlans(@Header("Authorization") String authorization, @Body Object body);


    //AllCountryList with network
    @GET("network-coverage/get-all")
    Call<ResCountriesWithNetwork> getAllCountriesNetwork(@Query("languageId") String languageId);

    //customer status
    @POST("v2.0/Customer/Clicks-By-Customer")
    Call<ResCashbackTrackedClick> getCustomerStatus(@Header("Authorization") String authorization, @Body Object body);

    //tracking history
    @POST("v2.0/Customer/Tracked-Clicks-By-Customer")
    Call<ResCashbackTrackedClick> getCustomerTrackedClick(@Header("Authorization") String authorization, @Body Object body);

    /**
     * Typed CreateCustomerClickRequest body. The path has no trailing slash, so it differs from
     * getCustomerClick's URL.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/Customer/Clicks")
    Call<ResCreateCusClicks> createCustomerClick(@Header("Authorization") String authorization,
                                                 @Body CreateCustomerClickRequest customerClicksRequest);

    //CheckPromo
    @GET("v2.0/Customer/show-extra-invite-box")
    Call<ResVoucherPromoAvailable> checkInviteVoucherAvailable(@Header("Authorization") String authorization);


    /**
     * GET twin of postInviteInfo on the same path.
     */
    @GET("v2.0/Customer/invite-friends-infor")
    Call<ResVoucherGiftPromoInviteInfo> checkInviteInfo(@Header("Authorization") String authorization);

    /**
     * Bodyless POST to the same path as checkInviteInfo; only the verb differs.
     */
    @POST("v2.0/Customer/invite-friends-infor")
    Call<ResVoucherGiftPromoInviteInfo> postInviteInfo(@Header("Authorization") String authorization);

    /**
     * GET read of the voucher info; the POST below uses the same path.
     */
    @GET("v2.0/Customer/voucher-gift-promo-infor")
    Call<ResVoucherGiftPromoInviteInfo> checkVoucherGiftPromoInfo(@Header("Authorization") String authorization);

    /**
     * Bodyless POST twin of checkVoucherGiftPromoInfo.
     */
    @POST("v2.0/Customer/voucher-gift-promo-infor")
    Call<ResVoucherGiftPromoInviteInfo> postVoucherGiftPromoInfo(@Header("Authorization") String authorization);

    /**
     * Public GET. The boolean isIos is sent as true or false under the query name isIOS.
     */
    @GET("version-management/CheckVersionOnMobile")
    Call<ResVersionCheck> checkVersion(@Query("isIOS") boolean isIos,
                                       @Query("currentVersion") String currentVersion,
                                       @Query("languageId") String languageId);

    /**
     * Generation request with its parameters in the body.
     */
    @Headers("Content-Type:application/json")
    @POST("v2.0/PromoCode/Generate")
    Call<ResGeneratePromoCode> generatePromoCode(@Header("Authorization") String authorization,
                                                 @Body Object body);

    /**
     * A null userTransaction drops the query parameter instead of sending an empty one.
     */
    @GET("v2.0/Payment/check-add-dataplan-on-payment")
    Call<ResTransactionResult> getCurrentTransactionDetail(@Header("Authorization") String authorization,
                                                           @Query("userTransaction") String userTransaction);


    /**
     * The int levelNumber is written into the path as a decimal, so 3 gives
     * customer-level-program/level/3.
     */
    @GET("customer-level-program/level/{levelNumber}")
    Call<ResCustomerLevelDetail> customerLevelDetail(@Header("Authorization") String authorization,
                                                     @Path(value = "levelNumber") int levelNumber);


    /**
     * Reads the program with only the token.
     */
    @GET("customer-level-program")
    Call<ResCustomerLevelProgram> customerLevelProgram(@Header("Authorization") String authorization);

    /**
     * Path value LevelId as a String; a null value throws when the request is built.
     */
    @GET("customer-level-program/reward/{LevelId}")
    Call<ResCustomerRewardDetail> customerRewardDetail(@Header("Authorization") String authorization,
                                                       @Path(value = "LevelId") String levelId);


    @HTTP(method = "DELETE", path = "v2.0/Customer/DeleteUser", hasBody = true)
    @Headers("Content-Type:application/json")
    Call<ResDeleteUser> deleteUserAPI(@Header("Authorization") String authorization, @Body JSONObject body);


    /**
     * userId goes into the path, and the Authorization value is sent alongside it.
     */
    @GET("partner/worker-management/self-topup/{userId}")
    Call<ResSelfTopUp> checkWorkerCreditAvailability(@Header("Authorization") String authorization, @Path(value = "userId") String userId);

    /**
     * Home promo info read with only the token.
     */
    @GET("v2.0/Customer/home-promo-info")
    Call<ResHomePromoDetail> homePromoInfo(@Header("Authorization") String authorization);

    /**
     * Unversioned content call with no Authorization, so it can run before login.
     */
    @POST("content-page/MobileMutiLanguageContent")
    Call<ResMultiLanguageContent> mobileLanguageContentAPI(@Body Object body);
}
