/*
 * Holds the app's shared runtime data as public static fields that screens and network callbacks
 * read and write directly, with no methods, accessors or locking around them. Collections start
 * empty, many model objects start as fresh instances, and several references start null until a
 * response handler assigns them; for example, the payment setup callback fills setupPaymentIntent.
 * Static parts run in textual order at class load, so the static block runs first and the later
 * aliases of languageContents find that object already built. Nothing here resets a field, so a
 * value stays until some caller overwrites it.
 */
package app.core2;

import com.mirarex.travel.hotspot.model.Affiliate;
import com.mirarex.travel.hotspot.model.AuthData;
import com.mirarex.travel.hotspot.model.CampaignPopup;
import com.mirarex.travel.hotspot.model.CashbackSummary;
import com.mirarex.travel.hotspot.model.CheckoutDetails;
import com.mirarex.travel.hotspot.model.CustomerClickData;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.model.CustomerLevelDetail;
import com.mirarex.travel.hotspot.model.CustomerLevelProgram;
import com.mirarex.travel.hotspot.model.CustomerRewardDetail;
import com.mirarex.travel.hotspot.model.DataPlanList;
import com.mirarex.travel.hotspot.model.DefaultGiftCode;
import com.mirarex.travel.hotspot.model.EkycStatusData;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.GroupDataPlans;
import com.mirarex.travel.hotspot.model.HomePromoInfo;
import com.mirarex.travel.hotspot.model.InstallEsimData;
import com.mirarex.travel.hotspot.model.IxrerexDetail;
import com.mirarex.travel.hotspot.model.LanguageContents;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.NearBYProducts;
import com.mirarex.travel.hotspot.model.PendingReferralDetail;
import com.mirarex.travel.hotspot.model.ReferralDetail;
import com.mirarex.travel.hotspot.model.RentHistory;
import com.mirarex.travel.hotspot.model.SelfTopUp;
import com.mirarex.travel.hotspot.model.SingpassAccountDetail;
import com.mirarex.travel.hotspot.model.SocialAccount;
import com.mirarex.travel.hotspot.model.TransferAccountDetail;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.UserPreference;
import com.mirarex.travel.hotspot.model.VersionDetail;
import com.mirarex.travel.hotspot.model.VoucherGiftPromoInviteInfo;
import com.mirarex.travel.hotspot.responses.MessageDetail;
import com.mirarex.travel.hotspot.responses.ResCashbackActivities;
import com.mirarex.travel.hotspot.responses.ResEkycStatus;
import com.mirarex.travel.hotspot.responses.ResMifiUpgrade;
import com.mirarex.travel.hotspot.responses.ResPopupCheck;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Declared abstract with only static members, so it serves as a namespace and cannot be
 * instantiated with new.
 */
public abstract class AppState {
    // Instances built at class load that are not kept
    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new NearBYProducts();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ResMifiUpgrade();
        new RentHistory();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new VoucherGiftPromoInviteInfo();
        new VoucherGiftPromoInviteInfo();
        new JSONObject();
        new CustomerClickData();
        new CustomerClickData();
    }

    /**
     * Raw list: elements come back as Object, so each reader casts them, and a wrongly typed
     * element only fails with ClassCastException where it is read. The same holds for the other
     * raw List and ArrayList fields.
     */
    public static List activePartners = new ArrayList<>();
    /**
     * A separate list object from activePartners, so filling or clearing one does not change the
     * other.
     */
    public static ArrayList activePartnersCopy = new ArrayList<>();
    public static List<com.mirarex.travel.hotspot.model.MasterCountry> masterCountries = new ArrayList<>();
    public static List masterCurrencies = new ArrayList<>()  ;
    public static List<com.mirarex.travel.hotspot.model.MasterLanguage> masterLanguages = new ArrayList<>()  ;
    /**
     * final fixes only the reference: the list can still be cleared and refilled, and any code
     * holding it sees those changes. The same applies to selectedCards, wishList, walletFilters,
     * dealList and cashbackActivities.
     */
    public static final ArrayList masterSalutations = new ArrayList<>();

    /**
     * Starts null, so readers must check it before use until something assigns it;
     * cashbackSummary, selfTopUp and esimPlanDetail behave the same way.
     */
    public static MobileUserDetails userDetails = null;
    public static CashbackSummary cashbackSummary = null;

    public static List payPalAccounts = new ArrayList<>()  ;
    public static List bankAccounts = new ArrayList<>()  ;
    public static ArrayList savedCards = new ArrayList<> ();
    public static List affiliatePartners = new ArrayList<>() ;
    public static Affiliate affiliate = new Affiliate();
    public static SelfTopUp selfTopUp = null;
    /**
     * These strings start as empty strings rather than null, so calling equals or length on them
     * before any assignment does not throw.
     */
    public static String salutationId = "";
    public static String selectedCountryId = "";
    public static String regionName = "";
    public static String bankCode = "";

    public static String branchCode = "";
    public static String selectedLanguageId = "";
    public static String selectedCurrencyId = "";
    /**
     * A primitive int, so it starts at 0 and can never be null.
     */
    public static int selectedDialCode = 0;
    public static String bankAddedMessage = "";
    /**
     * These are two separate booleans, both false at start, and each is set and read on its own.
     */
    public static boolean preferenceSaved = false;
    public static boolean preferenceSaveFailed = false;
    public static String preferenceSuccessMessage = "";
    public static String preferenceErrorMessage = "";
    public static final ArrayList selectedCards = new ArrayList<>();
    public static final ArrayList wishList = new ArrayList<>();

    public static List dataPlans = new ArrayList<>();
    public static List branchDetails = new ArrayList<>();
    public static List<com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork> tagList = new ArrayList<>();
    public static ArrayList<com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork> coverageCountries = new ArrayList<>();
    public static String otpNextCall = "";
    public static boolean isOtpSignUp = false;
    /**
     * Starts as a default User instance rather than null, so field access on it works before
     * anything assigns a new one.
     */
    public static User currentUser = new User();

    public static String refreshToken = "";
    /**
     * Has no initializer, so it starts null, unlike the empty-string fields above; loginPopupType
     * and loginEmail below are the same.
     */
    public static String loginSocialId;
    public static MessageDetail messageDetail = null;
    public static ReferralDetail referralDetail = null;
    public static PendingReferralDetail pendingReferral = null;

    public static int messageCount = 0;
    public static int pageCount = 0;

    public static EsimDataPlanDetail esimPlanDetail = null;

    public static List<com.mirarex.travel.hotspot.model.PromoDetail> promoCodes = new ArrayList<>();
    public static List<com.mirarex.travel.hotspot.model.PromoDetail> campaignPromoCodes = new ArrayList<>();

    public static boolean hasActiveEsim = false;
    public static List dataWallets = new ArrayList<>();
    public static final ArrayList walletFilters = new ArrayList<>();
    public static List pricesList = new ArrayList<>();
    public static UserPreference userPreference;
    /**
     * A boxed Integer that starts at 0. If null is ever assigned, any arithmetic or comparison
     * that unboxes it throws NullPointerException.
     */
    public static Integer historyPageCount = 0;

    public static ArrayList dataPlanDetails = new ArrayList<>();
    public static String loginPopupType;
    public static String loginEmail;
    public static String planFilterDescription = "";
    public static String planFilterValidity = "";
    public static final ArrayList dealList = new ArrayList<>();
    public static ArrayList favoritePlans = new ArrayList<>();
    /**
     * Like the other model fields created with new, this starts as a default instance, so readers
     * get an object rather than null.
     */
    public static GroupDataPlans groupDataPlans = new GroupDataPlans();
    public static DataPlanList dataPlanList = new DataPlanList();
    public static ArrayList regions = new ArrayList<>();
    public static ArrayList<com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork> popularCountries = new ArrayList<>();
    public static List<com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork> countryList = new ArrayList<>();
    public static List<com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork> networkList = new ArrayList<>();
    public static List<com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork> searchHistory = new ArrayList<>();

    public static InstallEsimData installEsimData = new InstallEsimData();

    public static TransferAccountDetail transferAccount = new TransferAccountDetail();
    public static VersionDetail versionDetail = new VersionDetail();
    public static LanguageContents languageContents = new LanguageContents();

    public static ArrayList contacts = new ArrayList<>();
    public static String lastUpdated = "";
    public static int loadCount = 0;
    public static int scrollPosition = 0;
    public static List loginValidators = new ArrayList<>();
    public static ResPopupCheck popupCheck = new ResPopupCheck();

    public static CampaignPopup campaignPopup = new CampaignPopup();

    /**
     * A constant expression, so Java inlines its value into reading code at compile time and it
     * can never change, while cashbackNote beside it stays assignable.
     */
    public static final String cashbackTitle = "";
    public static String cashbackNote = "";
    public static final ArrayList cashbackActivities = new ArrayList<>();
    public static ResCashbackActivities cashbackActivityResponse = new ResCashbackActivities();

        public static boolean isCashbackLoaded = false;
        public static boolean isPopupShown = false;
        public static int selectedRegionalPosition = 0;
        public static int selectedPopularPosition = 0;
        public static boolean isGiftCodeApplied = false;
        public static DefaultGiftCode defaultGiftCode = new DefaultGiftCode();
         public static String countrySearchText = "";
        public static SocialAccount socialAccount = new SocialAccount();
        public static String socialToken = "";
        public static String socialProvider = "";
        public static IxrerexDetail ixrerexDetail = new IxrerexDetail();
        public static AuthData authData = new AuthData();
        public static EkycStatusData ekycStatusData = new EkycStatusData();
        public static SingpassAccountDetail singpassAccount = new SingpassAccountDetail();
        public static ResEkycStatus ekycStatusResponse = new ResEkycStatus();

        /**
         * Has no initializer and starts null; userAttributes and userEventProperties below also
         * start null.
         */
        public static com.google.gson.JsonObject gson = null;

        public static CustomerLevelProgram levelProgram = new CustomerLevelProgram();
        public static CustomerLevelDetail levelDetail = new CustomerLevelDetail();
        public static CustomerRewardDetail rewardDetail = new CustomerRewardDetail();
        /**
         * Unlike the fields around it, this has no initializer and starts null.
         */
        public static CustomerClicks customerClicks;
        public static HomePromoInfo homePromoInfo = new HomePromoInfo();

        public static CheckoutDetails checkoutDetails = new CheckoutDetails();
        public static String checkoutToken = "";
        public static boolean isCheckoutInProgress = false;
        public static boolean isPaymentPending = false;
        /**
         * Explicitly null, the same default a static String without an initializer gets, so
         * readers must check before use.
         */
        public static String pendingOrderId = null;
        public static String pendingReceiptId = null;

        public static List giftCodeListUnused;
/**
 * These response objects stay null until a callback assigns them. SetupIntentCallback sets
 * setupPaymentIntent only when a response succeeds, carries a non-null intent and has isSuccess
 * true; a failed call leaves the earlier value in place.
 */
public static com.mirarex.travel.hotspot.responses.ResPaymentCard paymentCard;
public static com.mirarex.travel.hotspot.responses.ResCardDetailsv2 cardDetails;
public static com.mirarex.travel.hotspot.responses.ResCardSetupIntent.SetupPaymentIntent setupPaymentIntent;
public static com.mirarex.travel.hotspot.responses.ResTransactionResult transactionResult;

/*
 * Fields the screens and callbacks share that had no declaration here. labels, dynamicContent,
 * translations and remoteConfig are the language contents under the names their readers use; the
 * two writers of languageContents set them too.
 */
public static LanguageContents labels = languageContents;
/**
 * These are initialized after languageContents in textual order, so they point to the same object,
 * not null. Reassigning languageContents alone later leaves them on the old object, while changes
 * made inside the shared object show through every name.
 */
public static LanguageContents dynamicContent = languageContents;
public static LanguageContents translations = languageContents;
public static LanguageContents remoteConfig = languageContents;
/**
 * These lists have no initializer and start null, unlike regionalList and walletHistory below,
 * which start empty.
 */
public static List<com.mirarex.travel.hotspot.model.BankDetail> bankDetails;
public static List<com.mirarex.travel.hotspot.responses.ResUnlimitedDataPlan.CountriesList> clickHistory;
public static List<com.mirarex.travel.hotspot.model.TransferWiseResult> transferWiseResult;
public static List<com.mirarex.travel.hotspot.model.Validator> validatorList;
public static ResPopupCheck reviewPopupCheck;
public static com.mirarex.travel.hotspot.responses.ResFeedback feedbackResponse;
public static com.mirarex.travel.hotspot.responses.ResGiftCodeDetail giftCodeDetails;
public static com.mirarex.travel.hotspot.model.PromoDetail pendingPromoDetail;
public static com.google.gson.JsonObject userAttributes;
public static com.google.gson.JsonObject userEventProperties;
public static List regionalList = new ArrayList<>();
public static List walletHistory = new ArrayList<>();
/**
 * Typed as Object, so readers must cast to whatever type the writer stored.
 */
public static Object sessionData;
public static Object sessionCache;
public static String appLanguageId = "";
public static String deviceToken = "";
public static String play_referrer_url = "";
public static String integrityToken = "";
public static String ixrerexSdkToken = "";
public static String ixrerexWorkflowExecutionId = "";
public static String nextTime = "";
public static String popupType = "";
public static String pendingAction = "";
public static String selectedCode = "";
public static String selectedBankCode = "";
public static String selectedBranchCode = "";
/**
 * These primitive flags and counters start at false or 0 and cannot hold null.
 */
public static boolean isSignUp = false;
public static int notificationCount = 0;
public static int unreadCount = 0;
public static int retryIndex = 0;

}
