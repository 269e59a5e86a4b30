/*
 * Holds one language's interface texts as public String fields that Gson fills from a JSON object,
 * binding each field to its JSON key through @SerializedName. getValueForKey reads one of those
 * fields back at runtime by its Java field name through reflection and wraps the outcome in a
 * KeyValueResult, so a caller can tell an unknown name from a known one. The JSON key and the Java
 * name often differ, e.g. the key "account.verify_mobile_number" lands in
 * accountMobileVerification, and only the Java name works for the lookup. A key missing from the
 * JSON leaves its field null, and the lookup still reports such a field as available.
 */
package com.mirarex.travel.hotspot.model;

import java.lang.reflect.Field;

import com.google.gson.annotations.SerializedName;

/**
 * Fields carry no initializers, so every text stays null until Gson assigns it from a matching
 * key. Gson's reflective adapter skips JSON keys that match no field, and rejects the class
 * outright if two fields declare the same serialized name, so a new field must use a key not
 * already taken here. When an instance is written back with Gson defaults, the annotation keys are
 * used and null fields are left out.
 */
public class LanguageContents {

    // Looks up a public field of this class by its Java name via reflection.
    public KeyValueResult getValueForKey(String key){
        // Both checked reflection exceptions are caught below and turned into the unavailable
        // result, so callers never have to handle them.
        try{
            // getClass() is the runtime class, so on a subclass its public fields are searched as
            // well as those declared here. Matching is exact and case-sensitive: "AccountEmail" or
            // "accountemail" both miss accountEmail and end in the first catch.
            Field field = getClass().getField(key);
            // getField reports a missing name by throwing rather than by returning null, so this
            // test passes whenever control gets here; the unknown-name case is handled by the
            // NoSuchFieldException catch instead.
            if(field != null){
                // The cast holds because every field declared in this class is a String; a public
                // field of another type, added here or in a subclass, would throw
                // ClassCastException, which is not caught. The value read is whatever Gson last
                // assigned, or null when the JSON had no entry under that field's key.
                String value = (String) field.get(this);
                // isAvailable becomes true as soon as the field exists, even when its value is
                // null, so callers must still check value: for a JSON that omits "account.email",
                // getValueForKey("accountEmail") yields (true, null).
                return new KeyValueResult(true, value);
            }
        } catch (NoSuchFieldException e) {
            // Reached for any name that is not a public field, including raw JSON keys such as
            // "common.ok" and names of non-public members; the stack trace goes to standard error
            // and control falls through to the unavailable result.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            // field.get on a public field of this public class passes the language access check,
            // so this branch acts only as a fallback; like the other catch it logs and falls
            // through.
            e.printStackTrace();
        }
        // Shared exit for both failures: isAvailable false with a null value, which is how a
        // caller tells a name that matched no field from a field that exists but holds null.
        return new KeyValueResult(false, null);
    }

    /**
     * Not static, so each instance keeps a hidden reference to the LanguageContents that created
     * it; code outside this class needs an outer instance to build one, as in contents.new
     * KeyValueResult(true, text).
     */
    public class KeyValueResult{
        /**
         * False only when the lookup name matched no public field; it says nothing about whether
         * the JSON supplied a text for that field.
         */
        public boolean isAvailable;
        /**
         * The text found by the lookup; null whenever isAvailable is false, and also null when the
         * field exists but Gson never assigned it.
         */
        public String value;

        /**
         * Stores both arguments as given with no checks, so a hand-built (false, non-null) pair is
         * possible even though getValueForKey never produces one.
         */
        public KeyValueResult(boolean isAvailable, String value) {
            this.isAvailable = isAvailable;
            this.value = value;
        }

    }

    /**
     * continue is a reserved word in Java, so the field carries a leading underscore; Gson still
     * binds it to "CONTINUE" through the annotation, while getValueForKey needs "_continue", and
     * both "continue" and "CONTINUE" return (false, null).
     */
    @SerializedName("CONTINUE")
    public String _continue;

    /**
     * Gson compares serialized names case-sensitively, so this field takes only the upper-case key
     * "ABA"; a JSON entry written "aba" would be skipped and leave the field null.
     */
    @SerializedName("ABA")
    public String aba;

    @SerializedName("access_contacts")
    public String accessContacts;

    /**
     * The upper-case key "ACCOUNT" and the dotted "account.*" keys below are separate JSON names,
     * so each fills its own field; this one is read back with getValueForKey("account").
     */
    @SerializedName("ACCOUNT")
    public String account;

    @SerializedName("account.alert.log_out.desc")
    public String accountAlertLogOutDesc;

    @SerializedName("account.alert.log_out.title")
    public String accountAlertLogOutTitle;

    /**
     * Keys ending in _CAPITAL are entries of their own, not derived from the plain form: this
     * field stays null unless the JSON itself carries "ACCOUNT_CAPITAL", whatever "ACCOUNT" holds.
     */
    @SerializedName("ACCOUNT_CAPITAL")
    public String accountCapital;

    /**
     * Dotted keys are flattened into camel case for the Java name, so "account.cashback_account"
     * is stored in accountCashbackAccount and only that name works for the reflective lookup.
     */
    @SerializedName("account.cashback_account")
    public String accountCashbackAccount;

    @SerializedName("account.cashback_saving")
    public String accountCashbackSaving;

    /**
     * The trailing digit is kept in both key and name, so "account.cashback_saving2" and
     * "account.cashback_saving" above fill two independent fields; neither falls back to the other
     * when missing.
     */
    @SerializedName("account.cashback_saving2")
    public String accountCashbackSaving2;

    @SerializedName("account.check_device")
    public String accountCheckDevice;

    /**
     * The field name follows the key's spelling "compatity" exactly; renaming the field alone
     * changes the lookup name, and changing the key alone unbinds the field from the JSON, so the
     * two must be kept in step.
     */
    @SerializedName("account.check_device_compatity")
    public String accountCheckDeviceCompatity;

    /**
     * The "_v2" suffix becomes V2 in the name; this key and the one above are both read, so a JSON
     * may fill either, both or neither.
     */
    @SerializedName("account.check_device_compatity_v2")
    public String accountCheckDeviceCompatityV2;

    @SerializedName("account.complete_signup")
    public String accountCompleteSignup;

    @SerializedName("account.country_code")
    public String accountCountryCode;

    @SerializedName("account.currency")
    public String accountCurrency;

    @SerializedName("account.data_history")
    public String accountDataHistory;

    @SerializedName("account.data_transfer")
    public String accountDataTransfer;

    @SerializedName("account.date_of_birth")
    public String accountDateOfBirth;

    @SerializedName("account.ekyc")
    public String accountEkyc;

    @SerializedName("account.email")
    public String accountEmail;

    @SerializedName("account.email_address")
    public String accountEmailAddress;

    @SerializedName("account.esim_install")
    public String accountEsimInstall;

    @SerializedName("account.expiry")
    public String accountExpiry;

    @SerializedName("account.fb")
    public String accountFb;

    @SerializedName("account.first_name")
    public String accountFirstName;

    @SerializedName("account.free_data_for_referrings")
    public String accountFreeDataForReferrings;

    @SerializedName("account.gender")
    public String accountGender;

    @SerializedName("account.get_timely_alerts")
    public String accountGetTimelyAlerts;

    @SerializedName("account.gg")
    public String accountGg;

    @SerializedName("account.help_center")
    public String accountHelpCenter;

    @SerializedName("account.how_to_esim_install")
    public String accountHowToEsimInstall;

    @SerializedName("account.invite_friend")
    public String accountInviteFriend;

    /**
     * Multi-segment keys with ordinal suffixes like "highlight.1st" are flattened to
     * accountIosSignUpTermPolicyHighlight1st; the dotted form is invisible to getField.
     */
    @SerializedName("account.ios.sign_up.term_policy.highlight.1st")
    public String accountIosSignUpTermPolicyHighlight1st;

    @SerializedName("account.ios.sign_up.term_policy.highlight.2nd")
    public String accountIosSignUpTermPolicyHighlight2nd;

    @SerializedName("account.ios.sign_up.term_policy.text")
    public String accountIosSignUpTermPolicyText;

    @SerializedName("account.language")
    public String accountLanguage;

    @SerializedName("account.last_name")
    public String accountLastName;

    @SerializedName("account.legal")
    public String accountLegal;

    /**
     * "account.log_out" here and "account.logout" a few fields below differ only by the underscore
     * and fill two separate fields, accountLogOut and accountLogout; the lookup tells them apart
     * by letter case, so "accountlogout" matches neither.
     */
    @SerializedName("account.log_out")
    public String accountLogOut;

    @SerializedName("account.login_signup")
    public String accountLoginSignup;

    @SerializedName("account.logout")
    public String accountLogout;

    /**
     * The Java name does not follow the key: the JSON key "account.verify_mobile_number" fills
     * accountMobileVerification, so getValueForKey("accountVerifyMobileNumber") returns (false,
     * null) while "accountMobileVerification" finds it.
     */
    @SerializedName("account.verify_mobile_number")
    public String accountMobileVerification;

    @SerializedName("account.nationality")
    public String accountNationality;

    @SerializedName("account.nav.title")
    public String accountNavTitle;

    @SerializedName("account.network_coverage")
    public String accountNetworkCoverage;

    @SerializedName("account.notification.email")
    public String accountNotificationEmail;

    @SerializedName("account.notification.offers_news")
    public String accountNotificationOffersNews;

    @SerializedName("account.notification.offers_news.desc")
    public String accountNotificationOffersNewsDesc;

    /**
     * This dotted key is independent of the upper-case "NOTIFICATION_PREFERENCES" further down,
     * which fills notificationPreferences; each is null unless its own key is present.
     */
    @SerializedName("account.notification_preferences")
    public String accountNotificationPreferences;

    @SerializedName("account.notification.push")
    public String accountNotificationPush;

    @SerializedName("account.notification.reminder.desc")
    public String accountNotificationReminderDesc;

    @SerializedName("account.notification.reminders")
    public String accountNotificationReminders;

    /**
     * The key reads "save_upate" and the field name copies it; "account.save_update" below is a
     * different key feeding accountSaveUpdate, so the two fields never share a value.
     */
    @SerializedName("account.notification.save_upate")
    public String accountNotificationSaveUpate;

    @SerializedName("account.offers_news")
    public String accountOffersNews;

    @SerializedName("account.optional")
    public String accountOptional;

    @SerializedName("account.payment_method")
    public String accountPaymentMethod;

    /**
     * Name and key both read "peronal"; the related key "account.wa.peronal_profile" is bound to a
     * field with an unrelated name, accountWorkProfile.
     */
    @SerializedName("account.peronal_profile")
    public String accountPeronalProfile;

    @SerializedName("account.popup.title")
    public String accountPopupTitle;

    @SerializedName("account.privacy")
    public String accountPrivacy;

    @SerializedName("account.privacy_terms")
    public String accountPrivacyTerms;

    @SerializedName("account.purchased_data_from_klook")
    public String accountPurchasedDataFromKlook;

    @SerializedName("account.push")
    public String accountPush;

    @SerializedName("account.rate")
    public String accountRate;

    /**
     * Key and name here use "referal" while the next key uses "referral"; the lookup needs each
     * spelling exactly, so "accountReferralCodeHeader" matches nothing.
     */
    @SerializedName("account.referal_code.header")
    public String accountReferalCodeHeader;

    @SerializedName("account.referral_code")
    public String accountReferralCode;

    @SerializedName("account.reminders")
    public String accountReminders;

    @SerializedName("account.report_missing_cashback")
    public String accountReportMissingCashback;

    @SerializedName("account.save_update")
    public String accountSaveUpdate;

    @SerializedName("account.setting")
    public String accountSetting;

    @SerializedName("account.signup_desc")
    public String accountSignupDesc;

    @SerializedName("account.signup.email.notice")
    public String accountSignupEmailNotice;

    @SerializedName("account.signup.email.notice.hightlight")
    public String accountSignupEmailNoticeHightlight;

    @SerializedName("account.signup.header.text")
    public String accountSignupHeaderText;

    @SerializedName("account.signup.nav")
    public String accountSignupNav;

    @SerializedName("account.signup.phone.notice")
    public String accountSignupPhoneNotice;

    @SerializedName("account.signup.phone.notice.hightlight")
    public String accountSignupPhoneNoticeHightlight;

    @SerializedName("account.social")
    public String accountSocial;

    @SerializedName("account.support")
    public String accountSupport;

    @SerializedName("account.switch_account.text")
    public String accountSwitchAccountText;

    @SerializedName("account.terms")
    public String accountTerms;

    /**
     * "ACCOUNT_TYPE" fills accountType, and "add_bank.account_type" further down fills
     * addBankAccountType; neither value is copied to the other.
     */
    @SerializedName("ACCOUNT_TYPE")
    public String accountType;

    @SerializedName("ACCOUNT_TYPE_CAPITAL")
    public String accountTypeCapital;

    @SerializedName("account.verify_mobile_number.desc")
    public String accountVerifyMobileNumberDesc;

    @SerializedName("account.version")
    public String accountVersion;

    @SerializedName("account.view_cashback")
    public String accountViewCashback;

    /**
     * Bound to "account.wa.peronal_profile" although the name says WorkProfile;
     * getValueForKey("accountWorkProfile") is the only reflective route to this text.
     */
    @SerializedName("account.wa.peronal_profile")
    public String accountWorkProfile;

    /**
     * The ADD_A_* keys are upper-case underscore names whose fields are plain camel case:
     * "ADD_A_BANK" is read with "addABank", not "ADD_A_BANK".
     */
    @SerializedName("ADD_A_BANK")
    public String addABank;

    @SerializedName("ADD_A_BANK_ACCOUNT")
    public String addABankAccount;

    @SerializedName("ADD_A_BANK_ACCOUNT_CAP")
    public String addABankAccountCap;

    @SerializedName("ADD_A_NEW_CARD")
    public String addANewCard;

    @SerializedName("ADD_A_PAYPAL_ACCOUNT")
    public String addAPaypalAccount;

    @SerializedName("ADD_A_WISE_ACCOUNT")
    public String addAWiseAccount;

    /**
     * The add_bank.* keys mix an underscore prefix with dotted segments; the field names drop
     * both, e.g. "add_bank.bsb_code" becomes addBankBsbCode.
     */
    @SerializedName("add_bank.account_type")
    public String addBankAccountType;

    @SerializedName("add_bank.bank_account_no")
    public String addBankBankAccountNo;

    @SerializedName("add_bank.bsb_code")
    public String addBankBsbCode;

    @SerializedName("add_bank.country")
    public String addBankCountry;

    /**
     * Field and key keep the same "Vertification" spelling; a lookup for
     * "addBankEmailVerification" returns (false, null).
     */
    @SerializedName("add_bank.email_vertification")
    public String addBankEmailVertification;

    @SerializedName("add_bank_orpaypal_account")
    public String addBankOrpaypalAccount;

    @SerializedName("add_bank.recipient_name")
    public String addBankRecipientName;

    @SerializedName("add_bank.save_details")
    public String addBankSaveDetails;

    @SerializedName("add_bank.select_country")
    public String addBankSelectCountry;

    @SerializedName("add_bank.select_country_of_bank")
    public String addBankSelectCountryOfBank;

    @SerializedName("add_bank.verified")
    public String addBankVerified;

    @SerializedName("add_bank.verify_account")
    public String addBankVerifyAccount;

    /**
     * "ADD_CARD" and "ADD_CARD_TERMS" are distinct keys feeding two fields; a JSON carrying only
     * one leaves the other null.
     */
    @SerializedName("ADD_CARD")
    public String addCard;

    @SerializedName("ADD_CARD_TERMS")
    public String addCardTerms;

    @SerializedName("ADD_E_WALLET")
    public String addEWallet;

    @SerializedName("ADD_E_WALLET_CAP")
    public String addEWalletCap;

    @SerializedName("ADDRESS")
    public String address;

    @SerializedName("AGE")
    public String age;

    /**
     * alert.* keys begin a run whose names mostly mirror the key, but several entries further on
     * are bound to keys from other prefixes, so the name alone does not tell which key fills a
     * field.
     */
    @SerializedName("alert.account_suspended.title")
    public String alertAccountSuspendedTitle;

    /**
     * The key sits under "rating.alert" though the field name starts with alert; searching the
     * JSON for "alert.after_24hrs_desc" finds nothing, and the field is filled from
     * "rating.alert.after_24hrs_desc".
     */
    @SerializedName("rating.alert.after_24hrs_desc")
    public String alertAfter24hrsDesc;

    /**
     * Filled from "contact_us.alert.message_sorry"; the name describes a different thing from the
     * key, so trace this field through the annotation, never through the name.
     */
    @SerializedName("contact_us.alert.message_sorry")
    public String alertAfterClickNoDesc;

    /**
     * Pairs with the field above: "contact_us.alert.title_sorry" lands in alertAfterClickNoTitle,
     * and getValueForKey needs that Java name.
     */
    @SerializedName("contact_us.alert.title_sorry")
    public String alertAfterClickNoTitle;

    /**
     * Naming is uneven across this group: type 3 and type 6 fields are alertErrorType3Title and
     * alertErrorType6Title, while types 4 and 5 keep an underscore, so a lookup built from a
     * number must special-case them.
     */
    @SerializedName("alert.error.type_3.title")
    public String alertErrorType3Title;

    @SerializedName("alert.error.type_6.title")
    public String alertErrorType6Title;

    /**
     * Spelled alertErrorType_4Title with an underscore; getValueForKey("alertErrorType4Title")
     * misses it and returns (false, null).
     */
    @SerializedName("alert.error.type_4.title")
    public String alertErrorType_4Title;

    /**
     * Same underscore form as type 4: the lookup name is alertErrorType_5Title, while key
     * "alert.error.type_5.title" is used only by Gson.
     */
    @SerializedName("alert.error.type_5.title")
    public String alertErrorType_5Title;

    @SerializedName("alert.free_gift_code_desc")
    public String alertFreeGiftCodeDesc;

    /**
     * Field and key both carry "Compagin"/"compagin"; the key nests one level deeper than
     * "alert.free_gift_code_desc" above, and the two are separate JSON entries.
     */
    @SerializedName("alert.free_gift_code_desc.compagin.desc")
    public String alertFreeGiftCodeDescCompaginDesc;

    @SerializedName("alert.free_gift_code_desc.title")
    public String alertFreeGiftCodeDescTitle;

    /**
     * The incompatible_device keys come in a buy_now variant and a plain variant (title,
     * sub_title, desc); each of the six is a separate entry and none falls back to its twin.
     */
    @SerializedName("alert.incompatible_device.buy_now.desc")
    public String alertIncompatibleDeviceBuyNowDesc;

    @SerializedName("alert.incompatible_device.buy_now.sub_title")
    public String alertIncompatibleDeviceBuyNowSubTitle;

    @SerializedName("alert.incompatible_device.buy_now.title")
    public String alertIncompatibleDeviceBuyNowTitle;

    /**
     * cta segments in the key become Cta in the field name; the dotted form
     * "alert.incompatible_device.cta.continue" cannot be passed to getValueForKey.
     */
    @SerializedName("alert.incompatible_device.cta.continue")
    public String alertIncompatibleDeviceCtaContinue;

    @SerializedName("alert.incompatible_device.cta.view_support_device")
    public String alertIncompatibleDeviceCtaViewSupportDevice;

    @SerializedName("alert.incompatible_device.desc")
    public String alertIncompatibleDeviceDesc;

    @SerializedName("alert.incompatible_device.sub_title")
    public String alertIncompatibleDeviceSubTitle;

    @SerializedName("alert.incompatible_device.title")
    public String alertIncompatibleDeviceTitle;

    @SerializedName("alert.link_account.request_link.title")
    public String alertLinkAccountRequestLinkTitle;

    @SerializedName("alert.link_account.success.msg")
    public String alertLinkAccountSuccessMsg;

    @SerializedName("alert.link_account.success.title")
    public String alertLinkAccountSuccessTitle;

    /**
     * Bound to "social.alert.device_already_link", a key outside the alert.* prefix; the Java name
     * alertLoginDeviceLinked is what reflection sees.
     */
    @SerializedName("social.alert.device_already_link")
    public String alertLoginDeviceLinked;

    /**
     * Bound to "social.alert.email_already_link"; nothing in the Java name mentions social, so
     * search by annotation when tracing where the JSON value lands.
     */
    @SerializedName("social.alert.email_already_link")
    public String alertLoginEmailRegistered;

    @SerializedName("alert.maintenance.title")
    public String alertMaintenanceTitle;

    /**
     * The need_verify_mobile_number texts come as four fields (cancel button, ok button, desc,
     * title), each from its own key, so one missing entry leaves only that field null.
     */
    @SerializedName("alert.need_verify_mobile_number.button.cancel")
    public String alertNeedVerifyMobileNumberButtonCancel;

    @SerializedName("alert.need_verify_mobile_number.button.ok")
    public String alertNeedVerifyMobileNumberButtonOk;

    @SerializedName("alert.need_verify_mobile_number.desc")
    public String alertNeedVerifyMobileNumberDesc;

    @SerializedName("alert.need_verify_mobile_number.title")
    public String alertNeedVerifyMobileNumberTitle;

    @SerializedName("alert.refcode")
    public String alertRefcode;

    /**
     * The request_ekyc group mixes "act.cancel" and a plain "next" segment; flattening gives
     * alertRequestEkycActCancel and alertRequestEkycNext.
     */
    @SerializedName("alert.request_ekyc.act.cancel")
    public String alertRequestEkycActCancel;

    @SerializedName("alert.request_ekyc.desc")
    public String alertRequestEkycDesc;

    @SerializedName("alert.request_ekyc.next")
    public String alertRequestEkycNext;

    @SerializedName("alert.request_ekyc.sub_desc")
    public String alertRequestEkycSubDesc;

    @SerializedName("alert.request_ekyc.title")
    public String alertRequestEkycTitle;

    @SerializedName("alert.sign_in_as_guest.button.cancel")
    public String alertSignInAsGuestButtonCancel;

    @SerializedName("alert.sign_in_as_guest.button.continue")
    public String alertSignInAsGuestButtonContinue;

    @SerializedName("alert.sign_in_as_guest.msg")
    public String alertSignInAsGuestMsg;

    @SerializedName("alert.sign_in_as_guest.title")
    public String alertSignInAsGuestTitle;

    @SerializedName("alert.update_app.remind.title")
    public String alertUpdateAppRemindTitle;

    @SerializedName("alert.verify_ekyc.active.desc")
    public String alertVerifyEkycActiveDesc;

    @SerializedName("alert.verify_ekyc.active.title")
    public String alertVerifyEkycActiveTitle;

    @SerializedName("alert.verify_ekyc.failed.desc")
    public String alertVerifyEkycFailedDesc;

    /**
     * Filled from "verify_phone.popup.success.description"; the field name uses the spelling
     * "Succes" with a single s, and the lookup needs that exact spelling.
     */
    @SerializedName("verify_phone.popup.success.description")
    public String alertVerifyPhoneNumberSuccesDesc;

    /**
     * Companion to the field above, filled from "verify_phone.popup.success.title"; the lookup
     * name keeps the same single-s spelling.
     */
    @SerializedName("verify_phone.popup.success.title")
    public String alertVerifyPhoneNumberSuccesTitle;

    @SerializedName("ALIPAY_ID")
    public String alipayId;

    /**
     * "ALL" is independent of "common.all" and "history.filter.all" further down; three fields,
     * three keys, no sharing.
     */
    @SerializedName("ALL")
    public String all;

    /**
     * The key contains "how_to" but the name drops "To": lookup is
     * androidShareHowInstallEsimTitle, and "androidShareHowToInstallEsimTitle" returns (false,
     * null).
     */
    @SerializedName("android.share.how_to_install_esim.title")
    public String androidShareHowInstallEsimTitle;

    @SerializedName("api_identifier_booking")
    public String apiIdentifierBooking;

    /**
     * Here the field name is written exactly like its key, so getValueForKey works when given the
     * JSON key itself.
     */
    @SerializedName("api_promo_code_details_03958")
    public String api_promo_code_details_03958;

    @SerializedName("ARE_YOU_SURE_DELETE_BANK")
    public String areYouSureDeleteBank;

    @SerializedName("ARE_YOU_SURE_DELETE_PAYPAL")
    public String areYouSureDeletePaypal;

    @SerializedName("ARE_YOU_SURE_DELETE_PHOTO")
    public String areYouSureDeletePhoto;

    @SerializedName("AS_PRIMARY_CARD")
    public String asPrimaryCard;

    /**
     * Country keys start with a capital and their fields are lower-cased, so "Australia" binds
     * through the annotation while the lookup needs "australia".
     */
    @SerializedName("Australia")
    public String australia;

    @SerializedName("Austria")
    public String austria;

    @SerializedName("auth.email.verifyotp.title")
    public String authEmailVerifyotpTitle;

    /**
     * "loginwithphone" in the key is split into LoginWithPhone in the name; lookups are
     * case-sensitive, so "authLoginwithphoneTitle" style guesses fail.
     */
    @SerializedName("auth.loginwithphone.mobile.number.label")
    public String authLoginWithPhoneMobileNumberLabel;

    @SerializedName("auth.loginwithphone.title")
    public String authLoginWithPhoneTitle;

    @SerializedName("auth.popup.cta.may_be_late")
    public String authPopupCtaMayBeLate;

    @SerializedName("auth.popup.cta.required_login_signup")
    public String authPopupCtaRequiredLoginSignup;

    @SerializedName("auth.popup.error.signup_required")
    public String authPopupErrorSignupRequired;

    @SerializedName("auth.popup.login_required.title")
    public String authPopupLoginRequiredTitle;

    @SerializedName("auth.signup.email.button.title")
    public String authSignupEmailButtonTitle;

    @SerializedName("auth.signup.login.highlight")
    public String authSignupLoginHighlight;

    @SerializedName("auth.signup.nav.title")
    public String authSignupNavTitle;

    @SerializedName("auth.signup.text.format")
    public String authSignupTextFormat;

    @SerializedName("auth.verifyotp.did.not.receive.otp")
    public String authVerifyOtpDidNotReceiveOtp;

    /**
     * Name capitalises Otp while the key has "verifyotp"; the next few fields vary between
     * authVerifyOtp and authVerifyotp, so check each declaration before looking one up.
     */
    @SerializedName("auth.verifyotp.resend.in.format")
    public String authVerifyOtpResendInFormat;

    @SerializedName("auth.verifyotp.subtitle.sms.format")
    public String authVerifyOtpSubtitleSmsFormat;

    @SerializedName("auth.verifyotp.subtitle.voice.format")
    public String authVerifyOtpSubtitleVoiceFormat;

    @SerializedName("auth.verifyotp.title")
    public String authVerifyOtpTitle;

    /**
     * Unlike the neighbouring authVerifyOtp* fields this one is spelled authVerifyotpResend with a
     * lower-case o, so getValueForKey("authVerifyOtpResend") returns (false, null).
     */
    @SerializedName("auth.verifyotp.resend")
    public String authVerifyotpResend;

    @SerializedName("auth.verifyotp.subtitle.whatsapp.format")
    public String authVerifyotpSubtitleWhatsappFormat;

    /**
     * "AVAILABLE_BALANCE" is separate from "cashback.available_balance" further down; a JSON may
     * translate one and leave the other null.
     */
    @SerializedName("AVAILABLE_BALANCE")
    public String availableBalance;

    @SerializedName("AVAILABLE_FOR_WITHDRAWAL")
    public String availableForWithdrawal;

    /**
     * The BANK_NAME and BANK_NAME_CAPITAL pair follow the same rule as other _CAPITAL keys: two
     * entries, two fields, no derivation.
     */
    @SerializedName("BANK_NAME")
    public String bankName;

    @SerializedName("BANK_NAME_CAPITAL")
    public String bankNameCapital;

    @SerializedName("BANK_TRANSFER")
    public String bankTransfer;

    @SerializedName("Belgium")
    public String belgium;

    @SerializedName("BOOK_NOW")
    public String bookNow;

    @SerializedName("BRANCH_NAME")
    public String branchName;

    @SerializedName("BRANCH_NAME_CAPITAL")
    public String branchNameCapital;

    @SerializedName("BSB_CODE")
    public String bsbCode;

    @SerializedName("BUSINESS")
    public String business;

    @SerializedName("BUSINESS_ACCOUNT")
    public String businessAccount;

    /**
     * "BUY_DATA", "buyData.msg" and "BUY_DATA_PLAN" are three distinct keys; the middle one
     * already uses a camel-case segment, which the name keeps as buyDataMsg.
     */
    @SerializedName("BUY_DATA")
    public String buyData;

    @SerializedName("buyData.msg")
    public String buyDataMsg;

    @SerializedName("BUY_DATA_PLAN")
    public String buyDataPlan;

    /**
     * Digits inside a segment stay in the name, so "buy_data_plan.60countries" becomes
     * buyDataPlan60countries with a lower-case c.
     */
    @SerializedName("buy_data_plan.60countries")
    public String buyDataPlan60countries;

    @SerializedName("buy_data_plan.buy_now")
    public String buyDataPlanBuyNow;

    @SerializedName("buy_data_plan.countries_included")
    public String buyDataPlanCountriesIncluded;

    @SerializedName("buy_data_plan.data_is_valid")
    public String buyDataPlanDataIsValid;

    @SerializedName("buy_data_plan.data_plan_global_esim_plan")
    public String buyDataPlanDataPlanGlobalEsimPlan;

    @SerializedName("buy_data_plan.data_plan_includ")
    public String buyDataPlanDataPlanInclud;

    @SerializedName("buy_data_plan.data_plans_made_simple")
    public String buyDataPlanDataPlansMadeSimple;

    @SerializedName("buy_data_plan.extensive")
    public String buyDataPlanExtensive;

    @SerializedName("buy_data_plan.note_desc")
    public String buyDataPlanNoteDesc;

    @SerializedName("buy_data_plan.note_new_content")
    public String buyDataPlanNoteNewContent;

    /**
     * The key's segment is "note_tile", so the field is buyDataPlanNoteTile; buyDataPlanNoteTitle
     * is not a field and would return (false, null).
     */
    @SerializedName("buy_data_plan.note_tile")
    public String buyDataPlanNoteTile;

    @SerializedName("buy_data_plan.sub_title")
    public String buyDataPlanSubTitle;

    @SerializedName("buy_data_plan.supports_personal_hotspot")
    public String buyDataPlanSupportsPersonalHotspot;

    @SerializedName("buy_data_plan.transfer")
    public String buyDataPlanTransfer;

    @SerializedName("buy_data_plan.travel_without_roaming_fees")
    public String buyDataPlanTravelWithoutRoamingFees;

    @SerializedName("buy_plan_important_information")
    public String buyPlanImportantInformation;

    @SerializedName("buy.seamless_title")
    public String buySeamlessTitle;

    @SerializedName("CAMERA")
    public String camera;

    @SerializedName("Canada")
    public String canada;

    /**
     * "CANCEL", "CANCEL_CAPITAL" and "common.cancel" are three independent entries filling cancel,
     * cancelCapital and commonCancel.
     */
    @SerializedName("CANCEL")
    public String cancel;

    @SerializedName("CANCEL_CAPITAL")
    public String cancelCapital;

    @SerializedName("CANNOT_MORE_THAN_BALANCE")
    public String cannotMoreThanBalance;

    @SerializedName("CARD_DELETED_SUCCESS")
    public String cardDeletedSuccess;

    @SerializedName("card.msg_invalid")
    public String cardMsgInvalid;

    @SerializedName("CARD_NUMBER")
    public String cardNumber;

    @SerializedName("card_payment.nav.title")
    public String cardPaymentNavTitle;

    @SerializedName("card_payment.pay_button.title")
    public String cardPaymentPayButtonTitle;

    @SerializedName("CARD_SAVED_SUCCESS")
    public String cardSavedSuccess;

    /**
     * The CASHBAC_DECS keys run 1 to 5 and the CASHBAC_TITLE keys 1 to 3; a loop building lookup
     * names as "cashbacDecs" + n finds a field only for n from 1 to 5.
     */
    @SerializedName("CASHBAC_DECS1")
    public String cashbacDecs1;

    @SerializedName("CASHBAC_DECS2")
    public String cashbacDecs2;

    @SerializedName("CASHBAC_DECS3")
    public String cashbacDecs3;

    @SerializedName("CASHBAC_DECS4")
    public String cashbacDecs4;

    @SerializedName("CASHBAC_DECS5")
    public String cashbacDecs5;

    /**
     * Titles stop at 3, so getValueForKey("cashbacTitle4") returns (false, null) even though
     * cashbacDecs4 exists.
     */
    @SerializedName("CASHBAC_TITLE1")
    public String cashbacTitle1;

    @SerializedName("CASHBAC_TITLE2")
    public String cashbacTitle2;

    @SerializedName("CASHBAC_TITLE3")
    public String cashbacTitle3;

    @SerializedName("CASHBACK")
    public String cashback;

    @SerializedName("CASHBACK_ACCOUNT")
    public String cashbackAccount;

    /**
     * cashback_activity.* keys become cashbackActivity* names; the "empty", "filter" and "popup"
     * sub-groups are each flattened into the name.
     */
    @SerializedName("cashback_activity.empty.subtitle")
    public String cashbackActivityEmptySubtitle;

    @SerializedName("cashback_activity.empty.title")
    public String cashbackActivityEmptyTitle;

    @SerializedName("cashback_activity.filter.earnings")
    public String cashbackActivityFilterEarnings;

    @SerializedName("cashback_activity.filter.visits")
    public String cashbackActivityFilterVisits;

    @SerializedName("cashback_activity.filter.withdrawals")
    public String cashbackActivityFilterWithdrawals;

    @SerializedName("cashback_activity.popup.description")
    public String cashbackActivityPopupDescription;

    @SerializedName("cashback_activity.popup.report_missing.action")
    public String cashbackActivityPopupReportMissingAction;

    @SerializedName("cashback_activity.popup.secondary_description")
    public String cashbackActivityPopupSecondaryDescription;

    @SerializedName("cashback_activity.popup.title")
    public String cashbackActivityPopupTitle;

    @SerializedName("cashback_activity.title")
    public String cashbackActivityTitle;

    @SerializedName("cashback.add_bank_account")
    public String cashbackAddBankAccount;

    @SerializedName("cashback.add_paypal_account")
    public String cashbackAddPaypalAccount;

    @SerializedName("cashback.approved")
    public String cashbackApproved;

    @SerializedName("cashback.available_balance")
    public String cashbackAvailableBalance;

    @SerializedName("cashback.available_for_withdrawal")
    public String cashbackAvailableForWithdrawal;

    @SerializedName("cashback.bank_desc1")
    public String cashbackBankDesc1;

    @SerializedName("cashback.bank_transfer")
    public String cashbackBankTransfer;

    @SerializedName("cashback.cancelled")
    public String cashbackCancelled;

    @SerializedName("CASHBACK_CAPITAL")
    public String cashbackCapital;

    @SerializedName("cashback.cashback_details.go_to_title")
    public String cashbackCashbackDetailsGoToTitle;

    /**
     * Filled from "cashback.cashback_is_not_available"; the name drops "Is", so lookup must use
     * cashbackCashbackNotAvailable.
     */
    @SerializedName("cashback.cashback_is_not_available")
    public String cashbackCashbackNotAvailable;

    @SerializedName("cashback.cashback_saving")
    public String cashbackCashbackSaving;

    @SerializedName("cashback.cashback_status")
    public String cashbackCashbackStatus;

    @SerializedName("cashback.completed")
    public String cashbackCompleted;

    @SerializedName("CASHBACK_DETAILS")
    public String cashbackDetails;

    /**
     * "cashback.empty" fills this field and the upper-case "CASHBACK_EMPTY" fills cashbackEmpty2
     * right after; they are not merged, so a JSON holding only one leaves the other null.
     */
    @SerializedName("cashback.empty")
    public String cashbackEmpty;

    /**
     * The "2" suffix exists only in the Java name; the key is plain "CASHBACK_EMPTY".
     */
    @SerializedName("CASHBACK_EMPTY")
    public String cashbackEmpty2;

    @SerializedName("cashback.exchange_charges")
    public String cashbackExchangeCharges;

    @SerializedName("cashback.in_progress")
    public String cashbackInProgress;

    @SerializedName("cashback.info.book_save.subtitle")
    public String cashbackInfoBookSaveSubtitle;

    @SerializedName("cashback.info.book_save.title")
    public String cashbackInfoBookSaveTitle;

    @SerializedName("cashback.info.footer.terms")
    public String cashbackInfoFooterTerms;

    @SerializedName("cashback.info.get_cashback.subtitle")
    public String cashbackInfoGetCashbackSubtitle;

    @SerializedName("cashback.info.get_cashback.title")
    public String cashbackInfoGetCashbackTitle;

    @SerializedName("cashback.info.header.title")
    public String cashbackInfoHeaderTitle;

    @SerializedName("cashback.info.pick_partner.subtitle")
    public String cashbackInfoPickPartnerSubtitle;

    @SerializedName("cashback.info.pick_partner.title")
    public String cashbackInfoPickPartnerTitle;

    @SerializedName("cashback.info.use_it.subtitle")
    public String cashbackInfoUseItSubtitle;

    @SerializedName("cashback.info.use_it.title")
    public String cashbackInfoUseItTitle;

    @SerializedName("cashback.month_year")
    public String cashbackMonthYear;

    @SerializedName("cashback.not.available_desc")
    public String cashbackNotAvailableDesc;

    @SerializedName("cashback.not.available_title")
    public String cashbackNotAvailableTitle;

    @SerializedName("cashback.paid")
    public String cashbackPaid;

    @SerializedName("cashback.payPal_transfer")
    public String cashbackPayPalTransfer;

    @SerializedName("cashback.pending")
    public String cashbackPending;

    @SerializedName("cashback.report_missing_cashback")
    public String cashbackReportMissingCashback;

    @SerializedName("cashback.report_missing_cashback_bottom")
    public String cashbackReportMissingCashbackBottom;

    @SerializedName("cashback.report_missing_cashback_underline")
    public String cashbackReportMissingCashbackUnderline;

    @SerializedName("CASHBACK_SAVINGS")
    public String cashbackSavings;

    @SerializedName("CASHBACK_STATUS")
    public String cashbackStatus;

    /**
     * Status texts are numbered 1 to 4 in both key and name; a name built as "cashbackStatus" + n
     * only resolves for those four values.
     */
    @SerializedName("cashback.status1")
    public String cashbackStatus1;

    @SerializedName("cashback.status2")
    public String cashbackStatus2;

    @SerializedName("cashback.status3")
    public String cashbackStatus3;

    @SerializedName("cashback.status4")
    public String cashbackStatus4;

    @SerializedName("cashback.total_savings")
    public String cashbackTotalSavings;

    @SerializedName("cashback.tracked_visits")
    public String cashbackTrackedVisits;

    @SerializedName("cashback.tracked_visits_desc")
    public String cashbackTrackedVisitsDesc;

    @SerializedName("cashback.unsucessful")
    public String cashbackUnsucessful;

    @SerializedName("cashback.view_all")
    public String cashbackViewAll;

    @SerializedName("cashback.with_draw_method")
    public String cashbackWithDrawMethod;

    @SerializedName("cashback.withdraw")
    public String cashbackWithdraw;

    @SerializedName("cashback.withdraw.paypal.success")
    public String cashbackWithdrawPaypalSuccess;

    @SerializedName("cashback.withdraw.paypal.unsuccessful")
    public String cashbackWithdrawPaypalUnsuccessful;

    @SerializedName("cashback.withdraw.wise.inprogress")
    public String cashbackWithdrawWiseInprogress;

    @SerializedName("cashback.withdraw.wise.success")
    public String cashbackWithdrawWiseSuccess;

    @SerializedName("cashback.withdraw.wise.unsuccessful")
    public String cashbackWithdrawWiseUnsuccessful;

    @SerializedName("cashback.withdrawal_amount")
    public String cashbackWithdrawalAmount;

    @SerializedName("cashback.withdrawal_min")
    public String cashbackWithdrawalMin;

    @SerializedName("cashback.withdrawals")
    public String cashbackWithdrawals;

    @SerializedName("cashback.withdrawn")
    public String cashbackWithdrawn;

    /**
     * "CCV" binds to ccv; "payment.add_card.ccv" and "notification_ccv_error" further down are
     * separate keys with their own fields.
     */
    @SerializedName("CCV")
    public String ccv;

    /**
     * "check_device_compatibility" is independent of the account.check_device* keys near the top;
     * each text must be present under its own key.
     */
    @SerializedName("check_device_compatibility")
    public String checkDeviceCompatibility;

    @SerializedName("CHECKING")
    public String checking;

    @SerializedName("CHECKOUT")
    public String checkout;

    @SerializedName("checkout.bottom.button.continueToPay")
    public String checkoutBottomButtonContinueToPay;

    @SerializedName("checkout.bottom.button.payment")
    public String checkoutBottomButtonPayment;

    @SerializedName("checkout.bottom.saved")
    public String checkoutBottomSaved;

    @SerializedName("checkout.bottom.total")
    public String checkoutBottomTotal;

    @SerializedName("checkout.cashback.subtitle")
    public String checkoutCashbackSubtitle;

    @SerializedName("checkout.cashback.title")
    public String checkoutCashbackTitle;

    @SerializedName("checkout.check_order")
    public String checkoutCheckOrder;

    @SerializedName("checkout.checkout_button.title")
    public String checkoutCheckoutButtonTitle;

    /**
     * The checkout.content keys use "first", "second", "third" and then "four", and the field
     * names copy them, so the fourth is checkoutContentFour, not checkoutContentFourth.
     */
    @SerializedName("checkout.content.first")
    public String checkoutContentFirst;

    @SerializedName("checkout.content.four")
    public String checkoutContentFour;

    @SerializedName("checkout.content.second")
    public String checkoutContentSecond;

    @SerializedName("checkout.content.third")
    public String checkoutContentThird;

    @SerializedName("checkout.countries")
    public String checkoutCountries;

    @SerializedName("checkout.credit_card")
    public String checkoutCreditCard;

    @SerializedName("checkout.follow")
    public String checkoutFollow;

    @SerializedName("checkout.getitfree")
    public String checkoutGetitfree;

    @SerializedName("checkout.global")
    public String checkoutGlobal;

    @SerializedName("checkout.header.title")
    public String checkoutHeaderTitle;

    @SerializedName("checkout.lottie.subtitle")
    public String checkoutLottieSubtitle;

    @SerializedName("checkout.lottie.title")
    public String checkoutLottieTitle;

    @SerializedName("checkout.no_payment_required")
    public String checkoutNoPaymentRequired;

    @SerializedName("checkout.order_summary")
    public String checkoutOrderSummary;

    @SerializedName("checkout.promo_code")
    public String checkoutPromoCode;

    @SerializedName("checkout.promotion_details")
    public String checkoutPromotionDetails;

    @SerializedName("checkout.promotion_details.title")
    public String checkoutPromotionDetailsTitle;

    @SerializedName("checkout.select_payment_method")
    public String checkoutSelectPaymentMethod;

    @SerializedName("checkout.sent_to")
    public String checkoutSentTo;

    @SerializedName("checkout.subtotal.cashback")
    public String checkoutSubtotalCashback;

    @SerializedName("checkout.subtotal.corporate")
    public String checkoutSubtotalCorporate;

    @SerializedName("checkout.subtotal.title")
    public String checkoutSubtotalTitle;

    @SerializedName("checkout.subtotal.voucher")
    public String checkoutSubtotalVoucher;

    @SerializedName("checkout.total.title")
    public String checkoutTotalTitle;

    @SerializedName("checkout.unlimited_plan")
    public String checkoutUnlimitedPlan;

    @SerializedName("checkout.voucher.applied.title")
    public String checkoutVoucherAppliedTitle;

    @SerializedName("checkout.work_account.card")
    public String checkoutWorkAccountCard;

    @SerializedName("checkout.work_account.credit_balance")
    public String checkoutWorkAccountCreditBalance;

    /**
     * Name and key share the spelling "insufficlent"; a lookup with "Insufficient" returns (false,
     * null).
     */
    @SerializedName("checkout.work_account.insufficlent")
    public String checkoutWorkAccountInsufficlent;

    @SerializedName("checkout.work_account.pay_with")
    public String checkoutWorkAccountPayWith;

    @SerializedName("China")
    public String china;

    @SerializedName("CITY")
    public String city;

    @SerializedName("CLEAR")
    public String clear;

    @SerializedName("CLICK_TO_CONFIRM")
    public String clickToConfirm;

    @SerializedName("CLOSE")
    public String close;

    /**
     * The common.* keys form a shared set separate from the upper-case single-word keys;
     * "common.ok" for instance fills ok, not commonOk.
     */
    @SerializedName("common.activate")
    public String commonActivate;

    @SerializedName("common.alert.continue")
    public String commonAlertContinue;

    @SerializedName("common.alert.later")
    public String commonAlertLater;

    @SerializedName("common.alert.log_out")
    public String commonAlertLogOut;

    @SerializedName("common.alert.update_app")
    public String commonAlertUpdateApp;

    @SerializedName("common.all")
    public String commonAll;

    @SerializedName("common.all_plans")
    public String commonAllPlans;

    @SerializedName("common.apply")
    public String commonApply;

    /**
     * Key and name both read "arlet"; the lookup must match that spelling.
     */
    @SerializedName("common.arlet_data_plan")
    public String commonArletDataPlan;

    @SerializedName("common.back")
    public String commonBack;

    @SerializedName("common.buy")
    public String commonBuy;

    @SerializedName("common.cancel")
    public String commonCancel;

    @SerializedName("common.close")
    public String commonClose;

    @SerializedName("common.confirm")
    public String commonConfirm;

    @SerializedName("common.continue")
    public String commonContinue;

    /**
     * The ".capitalize" variant is a separate entry, so commonContinueCapitalize stays null unless
     * the JSON provides "common.continue.capitalize" itself.
     */
    @SerializedName("common.continue.capitalize")
    public String commonContinueCapitalize;

    @SerializedName("common.data_activation")
    public String commonDataActivation;

    @SerializedName("common.done")
    public String commonDone;

    @SerializedName("common.dont_show_again")
    public String commonDontShowAgain;

    @SerializedName("common.esim_not_compatiable")
    public String commonEsimNotCompatiable;

    @SerializedName("common.global")
    public String commonGlobal;

    /**
     * The name is commonIS with an upper-case S; "commonIs" matches nothing.
     */
    @SerializedName("common.is")
    public String commonIS;

    @SerializedName("common.let_go")
    public String commonLetGo;

    @SerializedName("common.next")
    public String commonNext;

    @SerializedName("common.no")
    public String commonNo;

    @SerializedName("common.no_internet")
    public String commonNoInternet;

    @SerializedName("common.no_internet.desc")
    public String commonNoInternetDesc;

    /**
     * "common.oops" and "common.oops!" are different keys; this field takes the first, and
     * commonOops_ just below takes the second.
     */
    @SerializedName("common.oops")
    public String commonOops;

    /**
     * A field name cannot contain "!", so the key "common.oops!" is stored in commonOops_, and the
     * lookup needs that trailing underscore.
     */
    @SerializedName("common.oops!")
    public String commonOops_;

    @SerializedName("common.or")
    public String commonOr;

    @SerializedName("common.payment_successful")
    public String commonPaymentSuccessful;

    @SerializedName("common.save")
    public String commonSave;

    @SerializedName("common.security_alert")
    public String commonSecurityAlert;

    @SerializedName("common.select_language")
    public String commonSelectLanguage;

    @SerializedName("common.start")
    public String commonStart;

    @SerializedName("common.submit")
    public String commonSubmit;

    @SerializedName("common.successful")
    public String commonSuccessful;

    @SerializedName("common.view_support_device")
    public String commonViewSupportDevice;

    @SerializedName("common.welcome_to_eskimo")
    public String commonWelcomeToEskimo;

    @SerializedName("common.yes")
    public String commonYes;

    @SerializedName("CONFIRM")
    public String confirm;

    /**
     * Filled from "wa.login.header.title"; the Java name is confirmYourWorkEmail, which shares
     * nothing with the key, so reflective callers must use that name.
     */
    @SerializedName("wa.login.header.title")
    public String confirmYourWorkEmail;

    @SerializedName("congrats_nwelcome_to_eskimo")
    public String congratsNwelcomeToEskimo;

    /**
     * The key's "_txt" suffix is dropped in the name; lookup is contactPermissionRequest.
     */
    @SerializedName("contact_permission_request_txt")
    public String contactPermissionRequest;

    /**
     * "contact_us.contact_us" is flattened to contactUs, not contactUsContactUs; the remaining
     * contact_us.* fields keep the contactUs prefix plus the last segment.
     */
    @SerializedName("contact_us.contact_us")
    public String contactUs;

    @SerializedName("contact_us.email")
    public String contactUsEmail;

    @SerializedName("contact_us.first_name")
    public String contactUsFirstName;

    @SerializedName("contact_us.last_name")
    public String contactUsLastName;

    @SerializedName("contact_us.message")
    public String contactUsMessage;

    /**
     * The ".error_msg" keys for message and subject are separate from the ".required" keys bound
     * to enterValidMessage and enterValidSubject further down.
     */
    @SerializedName("contact_us.message.error_msg")
    public String contactUsMessageErrorMsg;

    @SerializedName("contact_us.mobile_number")
    public String contactUsMobileNumber;

    @SerializedName("contact_us.send")
    public String contactUsSend;

    @SerializedName("contact_us.subject")
    public String contactUsSubject;

    @SerializedName("contact_us.subject.error_msg")
    public String contactUsSubjectErrorMsg;

    /**
     * Filled from "feedback.alert.success.message" although the name starts with contactus in
     * lower case; reflection needs contactusMessageSuccess exactly.
     */
    @SerializedName("feedback.alert.success.message")
    public String contactusMessageSuccess;

    /**
     * Filled from "login.guest"; "txt_continue_as_guest" near the end is a separate key feeding
     * txtContinueAsGuest.
     */
    @SerializedName("login.guest")
    public String continueAsGuest;

    @SerializedName("COUNTRY")
    public String country;

    @SerializedName("COUNTRY_CAPITAL")
    public String countryCapital;

    @SerializedName("COUNTRY_CODE")
    public String countryCode;

    @SerializedName("country_picker.place_holder")
    public String countryPickerPlaceHolder;

    /**
     * coverage.fixed_segment and coverage.unlimited_section each have a name, a capitalized name,
     * and a desc; the capitalized entries are independent keys, not computed from the plain ones.
     */
    @SerializedName("coverage.fixed_segment.desc")
    public String coverageFixedSegmentDesc;

    @SerializedName("coverage.fixed_segment.formatted_coverage")
    public String coverageFixedSegmentFormattedCoverage;

    @SerializedName("coverage.fixed_segment.name")
    public String coverageFixedSegmentName;

    @SerializedName("coverage.fixed_segment.name.capitalized")
    public String coverageFixedSegmentNameCapitalized;

    @SerializedName("coverage.search_history.title")
    public String coverageSearchHistoryTitle;

    @SerializedName("coverage.search.placeholder")
    public String coverageSearchPlaceholder;

    @SerializedName("coverage.search_supported.placeholder")
    public String coverageSearchSupportedPlaceholder;

    @SerializedName("coverage.unlimited_section.desc")
    public String coverageUnlimitedSectionDesc;

    @SerializedName("coverage.unlimited_section.name")
    public String coverageUnlimitedSectionName;

    @SerializedName("coverage.unlimited_section.name.capitalized")
    public String coverageUnlimitedSectionNameCapitalized;

    @SerializedName("cruise.content.available")
    public String cruiseContentAvailable;

    @SerializedName("cruise.content.note")
    public String cruiseContentNote;

    @SerializedName("cruise.content.note_underline")
    public String cruiseContentNoteUnderline;

    /**
     * Filled from "cruise.content.note.more_information_link"; the name drops the "content.note"
     * segments.
     */
    @SerializedName("cruise.content.note.more_information_link")
    public String cruiseMoreInformationLink;

    /**
     * Filled from "data_plans.on_cruise.plan_name"; the short name cruisePlan hides the data_plans
     * prefix.
     */
    @SerializedName("data_plans.on_cruise.plan_name")
    public String cruisePlan;

    @SerializedName("CRUISES")
    public String cruises;

    @SerializedName("CURRENCY")
    public String currency;

    @SerializedName("CURRENCY_CAPITAL")
    public String currencyCapital;

    /**
     * Filled from "cruise.content.note.more_information", not from a custom_checkout key as its
     * name suggests; the surrounding customCheckoutCruise* fields do come from custom_checkout
     * keys.
     */
    @SerializedName("cruise.content.note.more_information")
    public String customCheckoutCruiseForMore;

    @SerializedName("custom_checkout.cruise.note.price")
    public String customCheckoutCruiseNotePrice;

    @SerializedName("custom_checkout.cruise.note.strike_through_text")
    public String customCheckoutCruiseNoteStrikeThroughText;

    @SerializedName("custom_checkout.cruise.sub_title")
    public String customCheckoutCruiseSubTitle;

    @SerializedName("custom_checkout.cruise.title")
    public String customCheckoutCruiseTitle;

    @SerializedName("custom_checkout.flight.formore")
    public String customCheckoutFlightForMore;

    @SerializedName("custom_checkout.flight.note.price")
    public String customCheckoutFlightNotePrice;

    @SerializedName("custom_checkout.flight.sub_title")
    public String customCheckoutFlightSubTitle;

    @SerializedName("custom_checkout.flight.title")
    public String customCheckoutFlightTitle;

    /**
     * Key and name both use "blance"; getValueForKey("dataBalance") returns (false, null).
     */
    @SerializedName("data.blance")
    public String dataBlance;

    @SerializedName("data.bottom.label")
    public String dataBottomLabel;

    @SerializedName("data.buy")
    public String dataBuy;

    @SerializedName("DATA_CAPITAL")
    public String dataCapital;

    @SerializedName("data.empty.cta.explore_plan")
    public String dataEmptyCtaExplorePlan;

    @SerializedName("data.empty.subtitle.stay_connect")
    public String dataEmptySubtitleStayConnect;

    @SerializedName("data.empty.title.no_data_plan_yet")
    public String dataEmptyTitleNoDataPlanYet;

    @SerializedName("data.esim_installation")
    public String dataEsimInstallation;

    @SerializedName("data.esim_request")
    public String dataEsimRequest;

    @SerializedName("data.from")
    public String dataFrom;

    @SerializedName("data.help")
    public String dataHelp;

    /**
     * "DATA_HISTORY" fills dataHistory, while "data.history" fills dataHistorys a few fields down;
     * the extra s exists only in the Java name.
     */
    @SerializedName("DATA_HISTORY")
    public String dataHistory;

    @SerializedName("data.history.no_data_history")
    public String dataHistoryNoDataHistory;

    @SerializedName("data.history.used_data_plan")
    public String dataHistoryUsedDataPlan;

    /**
     * The trailing s separates this field from dataHistory above; both are read, each from its own
     * key.
     */
    @SerializedName("data.history")
    public String dataHistorys;

    @SerializedName("data.invitee")
    public String dataInvitee;

    @SerializedName("data.inviter")
    public String dataInviter;

    @SerializedName("data.nodata")
    public String dataNodata;

    @SerializedName("data.of")
    public String dataOf;

    @SerializedName("data.paid_plan")
    public String dataPaidPlan;

    @SerializedName("data.partner")
    public String dataPartner;

    @SerializedName("data.plan")
    public String dataPlan;

    /**
     * The data_plans.detail.* keys lose "detail" in their names, e.g. "data_plans.detail.features"
     * becomes dataPlanFeatures with a singular Plan.
     */
    @SerializedName("data_plans.detail.additional")
    public String dataPlanAdditional;

    @SerializedName("data_plans.detail.features")
    public String dataPlanFeatures;

    @SerializedName("data_plans.detail.guarantee")
    public String dataPlanGuarantee;

    @SerializedName("data_plans.inflight.desc")
    public String dataPlansInflightDesc;

    /**
     * "data_plans.in_flight.value.desc" and "data_plans.inflight.desc" above are different keys;
     * the names differ only by "Value", so check both when tracing an in-flight text.
     */
    @SerializedName("data_plans.in_flight.value.desc")
    public String dataPlansInflightValueDesc;

    @SerializedName("data.plans.not_active.description")
    public String dataPlansNotActiveDescription;

    @SerializedName("data.plans.not_active.title")
    public String dataPlansNotActiveTitle;

    @SerializedName("data_plans.oncruise.desc")
    public String dataPlansOncruiseDesc;

    @SerializedName("data_plans.standard.desc")
    public String dataPlansStandardDesc;

    @SerializedName("data.plans.unlimited_left")
    public String dataPlansUnlimitedLeft;

    @SerializedName("data.promo_plan")
    public String dataPromoPlan;

    @SerializedName("data.redeem")
    public String dataRedeem;

    @SerializedName("data.reload")
    public String dataReload;

    @SerializedName("data.remove")
    public String dataRemove;

    @SerializedName("data.sheet_detail.buy")
    public String dataSheetDetailBuy;

    /**
     * Filled from "data.balance.bottom.sheet.btn.BuyMore", whose segments have nothing in common
     * with the name dataSheetDetailBuyMoreData; only the annotation links them.
     */
    @SerializedName("data.balance.bottom.sheet.btn.BuyMore")
    public String dataSheetDetailBuyMoreData;

    @SerializedName("data.sheet_detail.expires")
    public String dataSheetDetailExpires;

    @SerializedName("data.sheet_detail.more_information")
    public String dataSheetDetailMoreInformation;

    /**
     * Bullet descriptions are numbered 1 to 5; "dataSheetDetailPlanBulletDesc" + n resolves only
     * for those values.
     */
    @SerializedName("data.sheet_detail.plan_bullet_desc1")
    public String dataSheetDetailPlanBulletDesc1;

    @SerializedName("data.sheet_detail.plan_bullet_desc2")
    public String dataSheetDetailPlanBulletDesc2;

    @SerializedName("data.sheet_detail.plan_bullet_desc3")
    public String dataSheetDetailPlanBulletDesc3;

    @SerializedName("data.sheet_detail.plan_bullet_desc4")
    public String dataSheetDetailPlanBulletDesc4;

    @SerializedName("data.sheet_detail.plan_bullet_desc5")
    public String dataSheetDetailPlanBulletDesc5;

    @SerializedName("data.sheet_detail.plan_pause.desc")
    public String dataSheetDetailPlanPauseDesc;

    @SerializedName("data.sheet_detail.title")
    public String dataSheetDetailTitle;

    @SerializedName("data.sheet_detail.transfer")
    public String dataSheetDetailTransfer;

    @SerializedName("data.to")
    public String dataTo;

    @SerializedName("data.transfer")
    public String dataTransfer;

    @SerializedName("data_transfer_popup_desc2")
    public String dataTransferPopupDesc2;

    /**
     * These three fields are spelled dataVc with a capital V, while the following datavc.* fields
     * are named datavc*; the lookup must use the case each declaration has.
     */
    @SerializedName("datavc.empty_view.button.text")
    public String dataVcEmptyViewButtonText;

    @SerializedName("datavc.empty_view.subtitle")
    public String dataVcEmptyViewSubtitle;

    @SerializedName("datavc.empty_view.title")
    public String dataVcEmptyViewTitle;

    @SerializedName("datavc.button.esim_how_to_install")
    public String datavcButtonEsimHowToInstall;

    @SerializedName("datavc.popup.button.active")
    public String datavcPopupButtonActive;

    @SerializedName("datavc.popup.button.esim_install")
    public String datavcPopupButtonEsimInstall;

    @SerializedName("datavc.popup.button.may_be_late")
    public String datavcPopupButtonMayBeLate;

    @SerializedName("datavc.popup.desc")
    public String datavcPopupDesc;

    @SerializedName("datavc.popup.may_be_late")
    public String datavcPopupMayBeLate;

    /**
     * Ordinal suffixes run 1st to 4th and are kept in the names, e.g. datavcPopupMessage3rd.
     */
    @SerializedName("datavc.popup.message.1st")
    public String datavcPopupMessage1st;

    @SerializedName("datavc.popup.message.2nd")
    public String datavcPopupMessage2nd;

    @SerializedName("datavc.popup.message.3rd")
    public String datavcPopupMessage3rd;

    @SerializedName("datavc.popup.message.4th")
    public String datavcPopupMessage4th;

    @SerializedName("datavc.popup.title")
    public String datavcPopupTitle;

    @SerializedName("DELETE")
    public String delete;

    @SerializedName("delete_account.nav.title")
    public String deleteAccountNavTitle;

    /**
     * The "step1_3" segment survives as Step1_3 with its underscore; lookup names in this group
     * must keep it.
     */
    @SerializedName("delete_account.step1_3.button.process.title")
    public String deleteAccountStep1_3ButtonProcessTitle;

    @SerializedName("delete_account.step2_3.label.content")
    public String deleteAccountStep2_3LabelContent;

    @SerializedName("DELETE_CAPITAL")
    public String deleteCapital;

    @SerializedName("DELETE_PHOTO")
    public String deletePhoto;

    /**
     * The name begins deleteSstep with two s's while the key says "delete_account.step3_3";
     * getValueForKey("deleteStep3_3LabelHeader") returns (false, null).
     */
    @SerializedName("delete_account.step3_3.label.header")
    public String deleteSstep3_3LabelHeader;

    /**
     * The step1_3 fields drop "delete_account" and "label" from their names, e.g.
     * "delete_account.step1_3.label.content" becomes deleteStep1_3Content.
     */
    @SerializedName("delete_account.step1_3.label.content")
    public String deleteStep1_3Content;

    @SerializedName("delete_account.step1_3.label.header")
    public String deleteStep1_3Header;

    /**
     * Filled from "delete_account.step1_3.textview.place_holder"; the name calls it Hint.
     */
    @SerializedName("delete_account.step1_3.textview.place_holder")
    public String deleteStep1_3Hint;

    /**
     * The five reasons keep an underscore before the number in their names, so lookups are
     * deleteStep1_3Reason_1 through deleteStep1_3Reason_5.
     */
    @SerializedName("delete_account.step1_3.reason_1")
    public String deleteStep1_3Reason_1;

    @SerializedName("delete_account.step1_3.reason_2")
    public String deleteStep1_3Reason_2;

    @SerializedName("delete_account.step1_3.reason_3")
    public String deleteStep1_3Reason_3;

    @SerializedName("delete_account.step1_3.reason_4")
    public String deleteStep1_3Reason_4;

    @SerializedName("delete_account.step1_3.reason_5")
    public String deleteStep1_3Reason_5;

    @SerializedName("delete_account.step3_3.label.content")
    public String deleteStep3_3LabelContent;

    @SerializedName("delete_visa")
    public String deleteVisa;

    @SerializedName("Denmark")
    public String denmark;

    @SerializedName("DESTINATIONS")
    public String destinations;

    @SerializedName("detail.carousel_eskimo_guarantee_title")
    public String detailCarouselEskimoGuaranteeTitle;

    @SerializedName("detail.carousel_high_speed_title")
    public String detailCarouselHighSpeedTitle;

    /**
     * The key segment is "2year_des" but the name says 2YearsDes with an s; the lookup needs
     * detailCarouselInfo2YearsDes.
     */
    @SerializedName("detail.carousel.info.2year_des")
    public String detailCarouselInfo2YearsDes;

    @SerializedName("detail.carousel.info.guarantee_des")
    public String detailCarouselInfoGuaranteeDes;

    @SerializedName("detail.carousel.info.guarantee_title")
    public String detailCarouselInfoGuaranteeTitle;

    /**
     * Key and name share the spelling "hotpot"; the later detail.carousel_personal_hotpot_title
     * key follows the same spelling.
     */
    @SerializedName("detail.carousel.info.hotpot_personal_des")
    public String detailCarouselInfoHotpotPersonalDes;

    @SerializedName("detail.carousel.info.hotpot_personal_title")
    public String detailCarouselInfoHotpotPersonalTitle;

    @SerializedName("detail.carousel.info.leftover_des")
    public String detailCarouselInfoLeftoverDes;

    @SerializedName("detail.carousel.info.leftover_title")
    public String detailCarouselInfoLeftoverTitle;

    @SerializedName("detail.carousel.info.nolimit_des")
    public String detailCarouselInfoNoLimitDes;

    @SerializedName("detail.carousel.info.nolimit_title")
    public String detailCarouselInfoNoLimitTitle;

    @SerializedName("detail.carousel.info.topup_des")
    public String detailCarouselInfoTopupDes;

    @SerializedName("detail.carousel.info.topup_title")
    public String detailCarouselInfoTopupTitle;

    @SerializedName("detail.carousel.info.transfer_des")
    public String detailCarouselInfoTransferDes;

    @SerializedName("detail.carousel.info.transfer_title")
    public String detailCarouselInfoTransferTitle;

    @SerializedName("detail.carousel.info.unlimit_des")
    public String detailCarouselInfoUnlimitDes;

    @SerializedName("detail.carousel.info.unlimit_title")
    public String detailCarouselInfoUnlimitTitle;

    /**
     * "detail.carousel_leftover_title" differs from "detail.carousel.info.leftover_title" above
     * only by dot versus underscore; they are separate keys filling detailCarouselLeftoverTitle
     * and detailCarouselInfoLeftoverTitle.
     */
    @SerializedName("detail.carousel_leftover_title")
    public String detailCarouselLeftoverTitle;

    @SerializedName("detail.carousel_no_limit_title")
    public String detailCarouselNoLimitTitle;

    @SerializedName("detail.carousel_personal_hotpot_title")
    public String detailCarouselPersonalHotpotTitle;

    @SerializedName("detail.carousel_top_up_title")
    public String detailCarouselTopUpTitle;

    @SerializedName("detail.carousel_transfer_title")
    public String detailCarouselTransferTitle;

    @SerializedName("detail.carousel_unlimit_title")
    public String detailCarouselUnlimitTitle;

    @SerializedName("detail.carousel_validity_title")
    public String detailCarouselValidityTitle;

    @SerializedName("detail.product_info_compatible_device")
    public String detailProductInfoCompatibleDevice;

    @SerializedName("detail.product_info_data_des")
    public String detailProductInfoDataDes;

    @SerializedName("detail.product_info_data_title")
    public String detailProductInfoDataTitle;

    @SerializedName("detail.product_info_device_no_compatible_title")
    public String detailProductInfoDeviceNoCompatibleTitle;

    @SerializedName("detail.product_info_device_title")
    public String detailProductInfoDeviceTitle;

    /**
     * The mixed-case key segment "eSim_guide" becomes ESimGuide, so lookup is
     * detailProductInfoESimGuide.
     */
    @SerializedName("detail.product_info_eSim_guide")
    public String detailProductInfoESimGuide;

    @SerializedName("detail.product_info_limit_des")
    public String detailProductInfoLimitDes;

    @SerializedName("detail.product_info_limit_title")
    public String detailProductInfoLimitTitle;

    @SerializedName("detail.product_info_network_des_country")
    public String detailProductInfoNetworkDesCountry;

    @SerializedName("detail.product_info_network_title")
    public String detailProductInfoNetworkTitle;

    @SerializedName("detail.product_info_speed_des")
    public String detailProductInfoSpeedDes;

    @SerializedName("detail.product_info_support_network_title")
    public String detailProductInfoSupportNetworkTitle;

    @SerializedName("detail.product_info_title")
    public String detailProductInfoTitle;

    @SerializedName("detail.product_info_validity_des")
    public String detailProductInfoValidityDes;

    @SerializedName("detail.search.placeholder_title")
    public String detailSearchPlaceholderTitle;

    @SerializedName("direct_install_esim_overview")
    public String directInstallEsimOverview;

    @SerializedName("DOB")
    public String dob;

    @SerializedName("DONE")
    public String done;

    /**
     * Filled from "esim.help.button.install_esim"; name starts with a lower-case e and keeps ESim
     * inside, giving eSimHelpButtonInstallESim.
     */
    @SerializedName("esim.help.button.install_esim")
    public String eSimHelpButtonInstallESim;

    /**
     * "E_WALLET" and "E_WALLET_TRANSFER" are separate upper-case keys; the field names put a
     * lower-case e first, as in eWallet.
     */
    @SerializedName("E_WALLET")
    public String eWallet;

    @SerializedName("E_WALLET_TRANSFER")
    public String eWalletTransfer;

    @SerializedName("EDIT_CAPITAL")
    public String editCapital;

    @SerializedName("EDIT_PROFILE")
    public String editProfile;

    @SerializedName("EDIT_PROFILE_CAPITAL")
    public String editProfileCapital;

    /**
     * The edit_profile.* keys are independent of the upper-case EDIT_PROFILE and
     * EDIT_PROFILE_CAPITAL entries just above.
     */
    @SerializedName("edit_profile.country_code")
    public String editProfileCountryCode;

    @SerializedName("edit_profile.dob")
    public String editProfileDob;

    @SerializedName("edit_profile.email")
    public String editProfileEmail;

    @SerializedName("edit_profile.first_name")
    public String editProfileFirstName;

    @SerializedName("edit_profile.gender")
    public String editProfileGender;

    @SerializedName("edit_profile.home_country")
    public String editProfileHomeCountry;

    @SerializedName("edit_profile.last_name")
    public String editProfileLastName;

    @SerializedName("edit_profile.nationality")
    public String editProfileNationality;

    @SerializedName("edit_profile.phone_number")
    public String editProfilePhoneNumber;

    @SerializedName("edit_profile.update")
    public String editProfileUpdate;

    /**
     * The ekyc.* keys are stored as ekyc* names; ekyc_in_processing and ekyc_status keys further
     * down form their own runs with their prefixes flattened.
     */
    @SerializedName("ekyc.button.cancel.text")
    public String ekycButtonCancelText;

    @SerializedName("ekyc.button.continue.text")
    public String ekycButtonContinueText;

    @SerializedName("ekyc.contact_address")
    public String ekycContactAddress;

    @SerializedName("ekyc.contact_address.place_holder")
    public String ekycContactAddressPlaceHolder;

    @SerializedName("ekyc.dob")
    public String ekycDob;

    @SerializedName("ekyc.expiry")
    public String ekycExpiry;

    @SerializedName("ekyc.full_name")
    public String ekycFullName;

    @SerializedName("ekyc.gender")
    public String ekycGender;

    @SerializedName("ekyc.headline.desc")
    public String ekycHeadlineDesc;

    @SerializedName("ekyc.headline.title")
    public String ekycHeadlineTitle;

    @SerializedName("ekyc_in_processing.content.desc1")
    public String ekycInProcessingContentDesc1;

    @SerializedName("ekyc_in_processing.content.desc2")
    public String ekycInProcessingContentDesc2;

    @SerializedName("ekyc_in_processing.content.title")
    public String ekycInProcessingContentTitle;

    @SerializedName("ekyc.nationality")
    public String ekycNationality;

    @SerializedName("ekyc.nav.title")
    public String ekycNavTitle;

    @SerializedName("ekyc.passport")
    public String ekycPassport;

    @SerializedName("ekyc.passport_nirc")
    public String ekycPassportNirc;

    /**
     * Each ekyc_status value (activating, not_verified, processing, reviewing, verified) is a
     * separate key, so a status string from elsewhere would need its own mapping to reach these
     * fields.
     */
    @SerializedName("ekyc_status.activating")
    public String ekycStatusActivating;

    @SerializedName("ekyc_status.not_verified")
    public String ekycStatusNotVerified;

    @SerializedName("ekyc_status.processing")
    public String ekycStatusProcessing;

    @SerializedName("ekyc_status.reviewing")
    public String ekycStatusReviewing;

    @SerializedName("ekyc_status.verified")
    public String ekycStatusVerified;

    @SerializedName("ekyc.term")
    public String ekycTerm;

    @SerializedName("ekyc.verify.popup.success.msg")
    public String ekycVerifyPopupSuccessMsg;

    @SerializedName("ekyc.verify.popup.success.title")
    public String ekycVerifyPopupSuccessTitle;

    @SerializedName("EMAIL")
    public String email;

    @SerializedName("email.login.button.continue.text")
    public String emailLoginButtonContinueText;

    @SerializedName("email.login.header.title")
    public String emailLoginHeaderTitle;

    @SerializedName("email_verification.desc.social.linkaccount")
    public String emailVerificationDescSocialLinkaccount;

    @SerializedName("email_verification.header.desc")
    public String emailVerificationHeaderDesc;

    @SerializedName("email_verification.header.linkaccount")
    public String emailVerificationHeaderLinkAccount;

    @SerializedName("EMAIL_VERIFICATION_REQUIRED")
    public String emailVerificationRequired;

    @SerializedName("empty_voucher.cta")
    public String emptyVoucherCta;

    @SerializedName("empty_voucher.cta.login")
    public String emptyVoucherCtaLogin;

    @SerializedName("empty_voucher.login_to_view_vouchers")
    public String emptyVoucherLoginToViewVouchers;

    /**
     * The key reads "no_vouchers_yes" and the name copies it as emptyVoucherNoVouchersYes.
     */
    @SerializedName("empty_voucher.no_vouchers_yes")
    public String emptyVoucherNoVouchersYes;

    @SerializedName("empty_voucher.want_more")
    public String emptyVoucherWantMore;

    /**
     * "Enter_ABA" mixes cases, and Gson needs that exact form; the field name is enterABA with ABA
     * upper-case.
     */
    @SerializedName("Enter_ABA")
    public String enterABA;

    @SerializedName("ENTER_ADDRESS")
    public String enterAddress;

    @SerializedName("ENTER_ALIPAY_ID")
    public String enterAlipayId;

    @SerializedName("ENTER_BANK_ACCOUNT")
    public String enterBankAccount;

    @SerializedName("ENTER_BANK_BRANCH")
    public String enterBankBranch;

    @SerializedName("ENTER_BSB_CODE")
    public String enterBsbCode;

    @SerializedName("ENTER_CITY")
    public String enterCity;

    @SerializedName("ENTER_DOB")
    public String enterDob;

    /**
     * "enter_email" fills enterEmail and "login.enter_email" fills enterEmail2; the 2 is only in
     * the Java name.
     */
    @SerializedName("enter_email")
    public String enterEmail;

    /**
     * Bound to "login.enter_email"; separate from enterEmail above and from enterValidEmail
     * further down.
     */
    @SerializedName("login.enter_email")
    public String enterEmail2;

    @SerializedName("Enter_IBAN")
    public String enterIBAN;

    @SerializedName("Enter_Institution_Number")
    public String enterInstitutionNumber;

    @SerializedName("ENTER_ORDER_ID")
    public String enterOrderId;

    @SerializedName("ENTER_POSTCODE")
    public String enterPostcode;

    @SerializedName("ENTER_RECIPIENT_NAME")
    public String enterRecipientName;

    @SerializedName("enter_recipient.phone_title")
    public String enterRecipientPhoneTitle;

    @SerializedName("enter_recipient.select_from_contacts")
    public String enterRecipientSelectFromContacts;

    @SerializedName("enter_recipient.subtitle")
    public String enterRecipientSubtitle;

    @SerializedName("enter_recipient.title")
    public String enterRecipientTitle;

    @SerializedName("ENTER_RECIPIENT_TYPE")
    public String enterRecipientType;

    @SerializedName("ENTER_STATE")
    public String enterState;

    @SerializedName("Enter_Swift")
    public String enterSwift;

    @SerializedName("Enter_Transit_Number")
    public String enterTransitNumber;

    @SerializedName("ENTER_VALID_EMAIL")
    public String enterValidEmail;

    /**
     * Filled from "contact_us.message.required"; the name enterValidMessage does not show its
     * contact_us origin.
     */
    @SerializedName("contact_us.message.required")
    public String enterValidMessage;

    /**
     * Filled from "contact_us.subject.required"; like the message field it is separate from the
     * ".error_msg" variant.
     */
    @SerializedName("contact_us.subject.required")
    public String enterValidSubject;

    /**
     * Filled from "checkout_email_hint"; the lookup name enterYourEmailRequired shares no word
     * with the key.
     */
    @SerializedName("checkout_email_hint")
    public String enterYourEmailRequired;

    /**
     * Digits after the underscore are kept, so "ERROR_400" is read with
     * getValueForKey("error400").
     */
    @SerializedName("ERROR_400")
    public String error400;

    @SerializedName("ERROR_DEFAULT")
    public String errorDefault;

    @SerializedName("error_gender_type")
    public String errorGenderType;

    @SerializedName("error_limited_order_id")
    public String errorLimitedOrderId;

    @SerializedName("ERROR_TITLE")
    public String errorTitle;

    @SerializedName("error_upload_pdf")
    public String errorUploadPdf;

    /**
     * The esim texts mix two key styles, underscore ("esim_apn") and dotted ("esim.copy"); both
     * become esim* camel-case names, so the name alone does not show which style the JSON uses.
     */
    @SerializedName("esim_access_point_name")
    public String esimAccessPointName;

    @SerializedName("esim.activation_code")
    public String esimActivationCode;

    @SerializedName("esim.activation_code_value")
    public String esimActivationCodeValue;

    @SerializedName("esim.activation_copied")
    public String esimActivationCopied;

    @SerializedName("esim_add_mobile_plan")
    public String esimAddMobilePlan;

    @SerializedName("esim_apn")
    public String esimApn;

    @SerializedName("esim_apn_setup_note")
    public String esimApnSetupNote;

    @SerializedName("esim.cant_connect")
    public String esimCantConnect;

    @SerializedName("esim.cant_connect_desc")
    public String esimCantConnectDesc;

    @SerializedName("esim.copy")
    public String esimCopy;

    @SerializedName("esim.decive_is_esim")
    public String esimDeciveIsEsim;

    @SerializedName("esim.desc1.manual")
    public String esimDesc1Manual;

    @SerializedName("esim.desc2")
    public String esimDesc2;

    @SerializedName("esim.desc3")
    public String esimDesc3;

    @SerializedName("esim.desc6")
    public String esimDesc6;

    @SerializedName("esim.desc7")
    public String esimDesc7;

    @SerializedName("esim_device_additional_information")
    public String esimDeviceAdditionalInformation;

    @SerializedName("esim.device_not_support")
    public String esimDeviceNotSupport;

    @SerializedName("esim.direct")
    public String esimDirect;

    @SerializedName("esim_enable_data_roaming")
    public String esimEnableDataRoaming;

    @SerializedName("esim_enter_activation_code")
    public String esimEnterActivationCode;

    @SerializedName("esim.important")
    public String esimImportant;

    @SerializedName("esim.important_desc")
    public String esimImportantDesc;

    @SerializedName("esim.important_desc2")
    public String esimImportantDesc2;

    @SerializedName("esim.manual")
    public String esimManual;

    /**
     * The key ends "apn_setu" while the name ends ApnSetup; JSON must use the key exactly, and the
     * lookup must use the name.
     */
    @SerializedName("esim_manual_apn_setu")
    public String esimManualApnSetup;

    /**
     * Filled from "esim_mobile_networks_1"; the name drops both the plural s and the "_1".
     */
    @SerializedName("esim_mobile_networks_1")
    public String esimMobileNetwork;

    @SerializedName("esim_name")
    public String esimName;

    @SerializedName("esim_open_camera")
    public String esimOpenCamera;

    /**
     * The key is singular ("model"), the name plural (Models); the lookup must use
     * esimOtherPhoneModels.
     */
    @SerializedName("esim_other_phone_model")
    public String esimOtherPhoneModels;

    /**
     * The key ends with a trailing underscore, "esim_password_", which the name drops; the same
     * holds for esimUsername and "esim_username_".
     */
    @SerializedName("esim_password_")
    public String esimPassword;

    @SerializedName("esim.qr_code")
    public String esimQrCode;

    @SerializedName("esim.reminder")
    public String esimReminder;

    @SerializedName("esim.reminder_desc")
    public String esimReminderDesc;

    @SerializedName("esim.reminder_desc.content")
    public String esimReminderDescContent;

    @SerializedName("esim.reminder_desc.title")
    public String esimReminderDescTitle;

    @SerializedName("esim_require_apn")
    public String esimRequireApn;

    @SerializedName("esim_scan_carrier_qr_code")
    public String esimScanCarrierQrCode;

    @SerializedName("esim_select_esim_as_mobile_data")
    public String esimSelectEsimAsMobileData;

    @SerializedName("esim_select_esim_as_sim_card")
    public String esimSelectEsimAsSimCard;

    @SerializedName("esim_select_postpaid")
    public String esimSelectPostpaid;

    @SerializedName("esim.send")
    public String esimSend;

    @SerializedName("esim_settings_connections")
    public String esimSettingsConnections;

    @SerializedName("esim_settings_connections_1")
    public String esimSettingsConnections1;

    @SerializedName("esim.smdp_address")
    public String esimSmdpAddress;

    @SerializedName("esim.smdp_address_value")
    public String esimSmdpAddressValue;

    @SerializedName("esim.smdp_copied")
    public String esimSmdpCopied;

    /**
     * "esim.step1" and "esim_step_1_of_5" are different keys; the "_of_5" group fills esimStep1Of5
     * through esimStep4Of5 only, so esimStep5Of5 does not exist.
     */
    @SerializedName("esim.step1")
    public String esimStep1;

    @SerializedName("esim_step_1_of_5")
    public String esimStep1Of5;

    @SerializedName("esim.step2")
    public String esimStep2;

    @SerializedName("esim_step_2_of_5")
    public String esimStep2Of5;

    @SerializedName("esim.step3")
    public String esimStep3;

    @SerializedName("esim_step_3_of_5")
    public String esimStep3Of5;

    @SerializedName("esim.step4")
    public String esimStep4;

    @SerializedName("esim_step_4_of_5")
    public String esimStep4Of5;

    @SerializedName("esim.step5")
    public String esimStep5;

    @SerializedName("esim.step6")
    public String esimStep6;

    @SerializedName("esim.step7")
    public String esimStep7;

    @SerializedName("esim.title1")
    public String esimTitle1;

    @SerializedName("esim.title1.manual")
    public String esimTitle1Manual;

    @SerializedName("esim.title2")
    public String esimTitle2;

    @SerializedName("esim.title2.manual")
    public String esimTitle2Manual;

    @SerializedName("esim.title3")
    public String esimTitle3;

    @SerializedName("esim.title4")
    public String esimTitle4;

    @SerializedName("esim.title5")
    public String esimTitle5;

    @SerializedName("esim.title6")
    public String esimTitle6;

    /**
     * Filled from "esim.title6_2"; the underscore is dropped, so the lookup is esimTitle62 and
     * "esimTitle6_2" returns (false, null).
     */
    @SerializedName("esim.title6_2")
    public String esimTitle62;

    @SerializedName("esim.title7")
    public String esimTitle7;

    /**
     * Trailing underscore in "esim_username_" is dropped in the name, as with esimPassword.
     */
    @SerializedName("esim_username_")
    public String esimUsername;

    @SerializedName("esim.vpn_note.desc")
    public String esimVpnNoteDesc;

    @SerializedName("esim.vpn_note.title")
    public String esimVpnNoteTitle;

    @SerializedName("esim.yellow_text")
    public String esimYellowText;

    @SerializedName("exit_intent.claim_button")
    public String exitIntentClaimButton;

    @SerializedName("exit_intent.decline_link")
    public String exitIntentDeclineLink;

    @SerializedName("exit_intent.subtitle")
    public String exitIntentSubtitle;

    @SerializedName("exit_intent.title")
    public String exitIntentTitle;

    @SerializedName("EXPLORE")
    public String explore;

    @SerializedName("fail_to_active_esim.desc")
    public String failToActiveEsimDesc;

    @SerializedName("fail_to_active_esim.title")
    public String failToActiveEsimTitle;

    @SerializedName("FAQ")
    public String faq;

    @SerializedName("FILTER_STATUS")
    public String filterStatus;

    @SerializedName("FIRST_NAME")
    public String firstName;

    @SerializedName("FIRSTNAME_PASSPORT")
    public String firstnamePassport;

    @SerializedName("Flight_desc")
    public String flightDesc;

    @SerializedName("FLIGHTS")
    public String flights;

    @SerializedName("FLIGHTS_DESC")
    public String flightsDesc;

    /**
     * "forcePopupDes" is already camel case, so key and field name coincide and getValueForKey
     * accepts the JSON key here.
     */
    @SerializedName("forcePopupDes")
    public String forcePopupDes;

    @SerializedName("forcePopupTitle")
    public String forcePopupTitle;

    /**
     * Filled from "force_update.force_button.title"; the name drops the second "force".
     */
    @SerializedName("force_update.force_button.title")
    public String forceUpdateButtonTitle;

    /**
     * Only item1 and item3 exist for force_update, so forceUpdateItem2Title is not a field.
     */
    @SerializedName("force_update.item1.title")
    public String forceUpdateItem1Title;

    @SerializedName("force_update.item3.title")
    public String forceUpdateItem3Title;

    @SerializedName("France")
    public String france;

    /**
     * The free250 keys split into ".popup" and "_voucher" runs; the digits stay in every name,
     * e.g. free250VoucherVoucherCode.
     */
    @SerializedName("free250.popup.cta")
    public String free250PopupCta;

    @SerializedName("free250.popup.subtitle")
    public String free250PopupSubTitle;

    @SerializedName("free250.popup.title")
    public String free250PopupTitle;

    @SerializedName("free250_voucher.subtitle")
    public String free250VoucherSubtitle;

    @SerializedName("free250_voucher.title")
    public String free250VoucherTitle;

    @SerializedName("free250_voucher.voucher.code")
    public String free250VoucherVoucherCode;

    @SerializedName("free250_voucher.voucher.description")
    public String free250VoucherVoucherDescription;

    @SerializedName("free250_voucher.voucher.title")
    public String free250VoucherVoucherTitle;

    /**
     * "FREE_500MB" becomes free500mb, all lower-case; "your_free_500mb_data" at the end is a
     * separate key.
     */
    @SerializedName("FREE_500MB")
    public String free500mb;

    @SerializedName("gen_otp.choose_verification_method")
    public String genOtpChooseVerificationMethod;

    @SerializedName("gen_otp.consent_to_receive_otp")
    public String genOtpConsentToReceiveOtp;

    /**
     * Filled from "login.desc_send_via"; the name places it in the gen_otp group with a New
     * suffix.
     */
    @SerializedName("login.desc_send_via")
    public String genOtpConsentToReceiveOtpNew;

    @SerializedName("gen_otp.did_not_recive_otp")
    public String genOtpDidNotReciveOtp;

    @SerializedName("gen_otp.sms_otp")
    public String genOtpSmsOtp;

    @SerializedName("gen_otp.voic_otp")
    public String genOtpVoicOtp;

    /**
     * The key starts "en_otp" while the name starts genOtp; JSON must use
     * "en_otp.what_is_your_number" for this field to fill.
     */
    @SerializedName("en_otp.what_is_your_number")
    public String genOtpWhatIsYourNumber;

    @SerializedName("gen_otp.whatsapp_otp")
    public String genOtpWhatsappOtp;

    @SerializedName("gen_otp.whatsapp_send_t0")
    public String genOtpWhatsappSendT0;

    @SerializedName("gen_otp.whatsapp_send_to")
    public String gen_otp_whatsapp_send_to;

    @SerializedName("GENDER")
    public String gender;

    @SerializedName("GENDER_CAPITAL")
    public String genderCapital;

    /**
     * The gender keys are bare lower-case words ("female", "male", "other"); the names add a
     * gender prefix, so getValueForKey("female") returns (false, null).
     */
    @SerializedName("female")
    public String genderFemale;

    @SerializedName("male")
    public String genderMale;

    @SerializedName("other")
    public String genderOther;

    @SerializedName("Germany")
    public String germany;

    /**
     * "GET" fills the field get; despite the name it is a plain String field, not a method.
     */
    @SerializedName("GET")
    public String get;

    /**
     * Filled from "buy_data_plan.note_new_desc"; the name carries a get prefix that the key lacks.
     */
    @SerializedName("buy_data_plan.note_new_desc")
    public String getBuyDataPlanNoteNewDesc;

    @SerializedName("GET_HELP")
    public String getHelp;

    @SerializedName("gift_card_save_text")
    public String giftCardSaveText;

    @SerializedName("gift_code.copied")
    public String giftCodeCopied;

    @SerializedName("Greece")
    public String greece;

    @SerializedName("GUEST")
    public String guest;

    @SerializedName("guest_description")
    public String guestDescription;

    /**
     * The history.* keys include states (added, cancelled, expired, finished, inactive, refunded,
     * transferred) and filters; each state is its own field with no mapping between them here.
     */
    @SerializedName("history.added")
    public String historyAdded;

    /**
     * The key says "cancelled" and the name historyCanceled has a single l; the lookup must use
     * the single-l spelling.
     */
    @SerializedName("history.cancelled")
    public String historyCanceled;

    @SerializedName("history.empty.subtitle")
    public String historyEmptySubtitle;

    @SerializedName("history.empty.title")
    public String historyEmptyTitle;

    @SerializedName("history.expired")
    public String historyExpired;

    @SerializedName("history.filter.all")
    public String historyFilterAll;

    @SerializedName("history.filter.purchases")
    public String historyFilterPurchases;

    @SerializedName("history.filter.rewards")
    public String historyFilterRewards;

    @SerializedName("history.filter.transfers")
    public String historyFilterTransfers;

    @SerializedName("history.finished")
    public String historyFinished;

    @SerializedName("history.gift_from")
    public String historyGiftFrom;

    /**
     * The key segment is already camel case ("globalPlan"), giving historyGlobalPlan.
     */
    @SerializedName("history.globalPlan")
    public String historyGlobalPlan;

    @SerializedName("history.inactive")
    public String historyInactive;

    @SerializedName("history.invited")
    public String historyInvited;

    @SerializedName("history.invited_by")
    public String historyInvitedBy;

    @SerializedName("history.no_this_history")
    public String historyNoThisHistory;

    @SerializedName("history.paid_plan")
    public String historyPaidPlan;

    @SerializedName("history.plan")
    public String historyPlan;

    @SerializedName("history.promo_plan")
    public String historyPromoPlan;

    @SerializedName("history.refunded")
    public String historyRefunded;

    @SerializedName("history.title")
    public String historyTitle;

    @SerializedName("history.transfer_from")
    public String historyTransferFrom;

    @SerializedName("history.transfer_to")
    public String historyTransferTo;

    @SerializedName("history.transferred")
    public String historyTransferred;

    @SerializedName("history.waitingToActive")
    public String historyWaitingToActive;

    @SerializedName("history.waitingToCancel")
    public String historyWaitingToCancel;

    /**
     * "HOME", "HOME_CAPITAL" and "navigation.home" fill home, homeCapital and navigationHome
     * independently.
     */
    @SerializedName("HOME")
    public String home;

    @SerializedName("home.activity.desc")
    public String homeActivityDesc;

    @SerializedName("home.ama.esim_video")
    public String homeAmaEsimVideo;

    @SerializedName("home.ama.FAQ")
    public String homeAmaFAQ;

    @SerializedName("home.ama.header.title")
    public String homeAmaHeaderTitle;

    @SerializedName("home.ama.intro_video")
    public String homeAmaIntroVideo;

    @SerializedName("home.ama.livechat")
    public String homeAmaLivechat;

    @SerializedName("home.ama.rate")
    public String homeAmaRate;

    @SerializedName("home.best_value")
    public String homeBestValue;

    @SerializedName("HOME_CAPITAL")
    public String homeCapital;

    @SerializedName("home.cashback")
    public String homeCashback;

    @SerializedName("home.cashback_section.cta.how_to_earn")
    public String homeCashbackSectionCtaHowToEarn;

    @SerializedName("home.countries")
    public String homeCountries;

    @SerializedName("home.data_to_anyone")
    public String homeDataToAnyone;

    /**
     * "Home_desc2" has a capital H in the key; the field homeDesc2 is lower-case, and there is no
     * homeDesc1.
     */
    @SerializedName("Home_desc2")
    public String homeDesc2;

    @SerializedName("Home_desc3")
    public String homeDesc3;

    @SerializedName("home.esim.60")
    public String homeEsim60;

    @SerializedName("home.esim.data")
    public String homeEsimData;

    @SerializedName("home.esim_desc")
    public String homeEsimDesc;

    @SerializedName("home.esim.desc1")
    public String homeEsimDesc1;

    @SerializedName("home.esim.desc2")
    public String homeEsimDesc2;

    @SerializedName("home.esim_title")
    public String homeEsimTitle;

    @SerializedName("home.explore")
    public String homeExplore;

    @SerializedName("home.explore.capitalized")
    public String homeExploreCapitalized;

    @SerializedName("home.fixed_data_description")
    public String homeFixedDataDescription;

    @SerializedName("home.fixed_data_title")
    public String homeFixedDataTitle;

    @SerializedName("home.get_cashback")
    public String homeGetCashback;

    @SerializedName("home.get_cashback_desc")
    public String homeGetCashbackDesc;

    @SerializedName("home.gift")
    public String homeGift;

    @SerializedName("home.gift_or_voucher")
    public String homeGiftOrVoucher;

    @SerializedName("home.guide1")
    public String homeGuide1;

    @SerializedName("home.guide2")
    public String homeGuide2;

    @SerializedName("home.guide3")
    public String homeGuide3;

    @SerializedName("home.guide_desc1")
    public String homeGuideDesc1;

    @SerializedName("home.guide_desc2")
    public String homeGuideDesc2;

    @SerializedName("home.guide_desc3")
    public String homeGuideDesc3;

    @SerializedName("home.how_it_works")
    public String homeHowItWorks;

    @SerializedName("home.how_it_works.capitalized")
    public String homeHowItWorksCapitalized;

    @SerializedName("home.intro.how_to_install_esim.text")
    public String homeIntroHowToInstallEsimText;

    @SerializedName("home.intro.why_choose_eskimo.text")
    public String homeIntroWhyChooseEskimoText;

    /**
     * The key ends "_2"; the name drops it, so the lookup is homeInviteAndGetResource.
     */
    @SerializedName("home.invite_and_get_resource_2")
    public String homeInviteAndGetResource;

    /**
     * The key spells "hightlight" and the name copies it as homeInviteAndGetResourceHightlight.
     */
    @SerializedName("home.invite_and_get_resource_2.hightlight")
    public String homeInviteAndGetResourceHightlight;

    @SerializedName("home.invite_friends")
    public String homeInviteFriends;

    @SerializedName("home.invite_friends.desc")
    public String homeInviteFriendsDesc;

    @SerializedName("home.invite_friends.desc2")
    public String homeInviteFriendsDesc2;

    @SerializedName("home.invite_friends.desc3")
    public String homeInviteFriendsDesc3;

    @SerializedName("home.invite.referFriend")
    public String homeInviteReferFriend;

    @SerializedName("home.invite.uptoAmount")
    public String homeInviteUptoAmount;

    @SerializedName("home.login")
    public String homeLogin;

    @SerializedName("home.loginOrSignup")
    public String homeLoginOrSignup;

    @SerializedName("home.minimum_amount")
    public String homeMinimumAmount;

    @SerializedName("home.off")
    public String homeOff;

    @SerializedName("home.popular")
    public String homePopular;

    @SerializedName("home.popular.title")
    public String homePopularTitle;

    @SerializedName("home.popular_title_all")
    public String homePopularTitleAll;

    @SerializedName("home.promote_section.text")
    public String homePromoteSectionText;

    @SerializedName("home.refer_section.cta.start")
    public String homeReferSectionCtaStart;

    @SerializedName("home.refer_section.have_code")
    public String homeReferSectionHaveCode;

    @SerializedName("home.refer_section.refer_friend.title")
    public String homeReferSectionReferFriendTitle;

    @SerializedName("home.refer_section.share.title")
    public String homeReferSectionShareTitle;

    @SerializedName("home.refer_section.voucher.expired_soon")
    public String homeReferSectionVoucherExpiredSoon;

    @SerializedName("home.refer_section.voucher.title")
    public String homeReferSectionVoucherTitle;

    @SerializedName("home.regional")
    public String homeRegional;

    @SerializedName("home.regional_title")
    public String homeRegionalTitle;

    @SerializedName("home.seamless_desc")
    public String homeSeamlessDesc;

    @SerializedName("home.seamless_title")
    public String homeSeamlessTitle;

    @SerializedName("home.search.placeholder")
    public String homeSearchPlaceholder;

    @SerializedName("home.send")
    public String homeSend;

    @SerializedName("home.subtitle")
    public String homeSubtitle;

    @SerializedName("home.suggestion_claim_button_title")
    public String homeSuggestionClaimButtonTitle;

    @SerializedName("home.suggestion_cover_title")
    public String homeSuggestionCoverTitle;

    @SerializedName("home.suggestion_total_country")
    public String homeSuggestionTotalCountry;

    @SerializedName("home.support_section.items.how_to")
    public String homeSupportSectionItemsHowTo;

    @SerializedName("home.support_section.items.rate")
    public String homeSupportSectionItemsRate;

    @SerializedName("home.support_section.items.why_eskimo")
    public String homeSupportSectionItemsWhyEskimo;

    @SerializedName("home.support_section.title")
    public String homeSupportSectionTitle;

    @SerializedName("home.tip")
    public String homeTip;

    /**
     * Paired with Home_desc2 and Home_desc3 above; only Title2 exists in this run.
     */
    @SerializedName("Home_title2")
    public String homeTitle2;

    /**
     * Filled from "home.esim_select_your_plan"; the name homeTitleCommon does not follow the key's
     * words.
     */
    @SerializedName("home.esim_select_your_plan")
    public String homeTitleCommon;

    @SerializedName("home.title.global")
    public String homeTitleGlobal;

    /**
     * Filled from "home.popular_title_global"; the Txt suffix only separates this field from
     * homeTitleGlobal, which comes from "home.title.global".
     */
    @SerializedName("home.popular_title_global")
    public String homeTitleGlobalTxt;

    @SerializedName("home.title.popular")
    public String homeTitlePopular;

    @SerializedName("home.title.region")
    public String homeTitleRegion;

    @SerializedName("home.transfer")
    public String homeTransfer;

    @SerializedName("home.unlimited_data_description")
    public String homeUnlimitedDataDescription;

    @SerializedName("home.unlimited_data_title")
    public String homeUnlimitedDataTitle;

    @SerializedName("home.unlimited.tab.btn.more")
    public String homeUnlimitedTabBtnMore;

    @SerializedName("home.workaccount.welcomeBanner")
    public String homeWorkaccountWelcomeBanner;

    @SerializedName("home.your_voucher_section.cta.see_all")
    public String homeYourVoucherSectionCtaSeeAll;

    @SerializedName("home.your_voucher_section.title")
    public String homeYourVoucherSectionTitle;

    @SerializedName("home.your_voucher_section.title.signup_to_claim")
    public String homeYourVoucherSectionTitleSignupToClaim;

    @SerializedName("home.your_voucher_section.use_by")
    public String homeYourVoucherSectionUseBy;

    /**
     * Underscored country keys lose the underscore, so "Hong_Kong" becomes hongKong, like
     * newZealand and southKorea.
     */
    @SerializedName("Hong_Kong")
    public String hongKong;

    @SerializedName("HOTELS")
    public String hotels;

    @SerializedName("HOTELS_DESC")
    public String hotelsDesc;

    @SerializedName("HOW_CASHBACK_WORKS")
    public String howCashbackWorks;

    @SerializedName("how_it_work_title")
    public String howItWorkTitle;

    @SerializedName("IBAN")
    public String iban;

    @SerializedName("INBOX")
    public String inbox;

    @SerializedName("INBOX_PLACEHOLDER")
    public String inboxPlaceholder;

    @SerializedName("Indonesia")
    public String indonesia;

    /**
     * The inflight.content keys mirror the cruise.content keys above field for field; each family
     * must be filled separately.
     */
    @SerializedName("inflight.content.available")
    public String inflightContentAvailable;

    @SerializedName("inflight.content.note")
    public String inflightContentNote;

    @SerializedName("inflight.content.note_underline")
    public String inflightContentNoteUnderline;

    @SerializedName("inflight.content.note.more_information_link")
    public String inflightMoreInformationLink;

    /**
     * Filled from "data_plans.In_flight.plan_name" with a capital I; Gson will not match
     * "in_flight" in that position.
     */
    @SerializedName("data_plans.In_flight.plan_name")
    public String inflightPlan;

    @SerializedName("INSTITUTION_NUMBER")
    public String institutionNumber;

    @SerializedName("integrity.security.detect.message")
    public String integritySecurityDetectMessage;

    @SerializedName("INVALID_EMAIL")
    public String invalidEmail;

    /**
     * The invite.benefits keys are "for_you", "for_your_friend" and "extra_3", but the names use
     * 1, 2 and Voucher; only the annotations show which is which.
     */
    @SerializedName("invite.benefits.for_you.description")
    public String inviteBenefits1Description;

    @SerializedName("invite.benefits.for_you.title")
    public String inviteBenefits1Title;

    @SerializedName("invite.benefits.for_your_friend.description")
    public String inviteBenefits2Description;

    @SerializedName("invite.benefits.for_your_friend.title")
    public String inviteBenefits2Title;

    /**
     * Filled from "invite.benefits.extra_3.description"; the name uses Voucher rather than the
     * key's "extra_3".
     */
    @SerializedName("invite.benefits.extra_3.description")
    public String inviteBenefitsVoucherDescription;

    @SerializedName("invite.benefits.extra_3.title")
    public String inviteBenefitsVoucherTitle;

    @SerializedName("INVITE_CAPITAL")
    public String inviteCapital;

    @SerializedName("invite.content.desc")
    public String inviteContentDesc;

    @SerializedName("invite.content.desc1")
    public String inviteContentDesc1;

    @SerializedName("invite_friend.banner.get_free_500mb_data_each.text")
    public String inviteFriendGetFree500mbDataEachText;

    @SerializedName("invite.nav.title")
    public String inviteNavTitle;

    @SerializedName("invite.option.invite.text")
    public String inviteOptionInviteText;

    /**
     * The key uses "referal" but the name uses Referral; the lookup must be
     * inviteOptionReferralText.
     */
    @SerializedName("invite.option.referal.text")
    public String inviteOptionReferralText;

    /**
     * Key and name both keep "referreal"; lookups with other spellings fail.
     */
    @SerializedName("invite.referreal_code_copied_success")
    public String inviteReferrealCodeCopiedSuccess;

    @SerializedName("invite.send_invite")
    public String inviteSendInvite;

    @SerializedName("invite.send_invite_desc")
    public String inviteSendInviteDesc;

    @SerializedName("invite.share.desc")
    public String inviteShareDesc;

    @SerializedName("invite.your_referral_code")
    public String inviteYourReferralCode;

    @SerializedName("Italy")
    public String italy;

    @SerializedName("Japan")
    public String japan;

    @SerializedName("LANGUAGE")
    public String language;

    @SerializedName("LANGUAGE_CAPITAL")
    public String languageCapital;

    @SerializedName("LAST_NAME")
    public String lastName;

    @SerializedName("LASTNAME_PASSPORT")
    public String lastnamePassport;

    @SerializedName("LEGAL")
    public String legal;

    @SerializedName("link_account.alert.button.no")
    public String linkAccountAlertButtonNo;

    @SerializedName("link_account.alert.button.yes")
    public String linkAccountAlertButtonYes;

    @SerializedName("link_account.alert.desc")
    public String linkAccountAlertDesc;

    @SerializedName("link_account.link.alert.success.desc")
    public String linkAccountAlertLinkSuccessDesc;

    @SerializedName("link_account.alert.link.success.title")
    public String linkAccountAlertLinkSuccessTitle;

    @SerializedName("link_account.alert.remove.success")
    public String linkAccountAlertRemoveSuccess;

    @SerializedName("link_account.alert.title")
    public String linkAccountAlertTitle;

    @SerializedName("LINK_PRIVACY")
    public String linkPrivacy;

    @SerializedName("LINK_TERMS")
    public String linkTerms;

    /**
     * "LOGIN" fills login; "home.login" and "onboarding.common.login" further on are separate
     * keys.
     */
    @SerializedName("LOGIN")
    public String login;

    @SerializedName("login.asking.code")
    public String loginAskingCode;

    @SerializedName("login.corporate")
    public String loginCorporate;

    @SerializedName("login.corporate.workaccount.txtfield")
    public String loginCorporateWorkaccountTxtfield;

    @SerializedName("login.coupon.apply")
    public String loginCouponApply;

    @SerializedName("login.desc")
    public String loginDesc;

    @SerializedName("login.email.txtfield")
    public String loginEmailTxtfield;

    @SerializedName("login.enter_your_mobile_number")
    public String loginEnterYourMobileNumber;

    @SerializedName("login.generate_otp.error.enter_valid_number")
    public String loginGenerateOtpErrorEnterValidNumber;

    @SerializedName("login_id")
    public String loginId;

    @SerializedName("login.no_whatsapp")
    public String loginNoWhatsapp;

    @SerializedName("LOGIN_OR_SIGNUP")
    public String loginOrSignup;

    @SerializedName("login.recommend.content")
    public String loginRecommendContent;

    @SerializedName("login.recommend.title")
    public String loginRecommendTitle;

    /**
     * Filled from "login.generate_otp.separate.text"; the name keeps only the last words.
     */
    @SerializedName("login.generate_otp.separate.text")
    public String loginSeparateText;

    @SerializedName("LOGIN_SIGNUP")
    public String loginSignup;

    @SerializedName("login.signup.format")
    public String loginSignupFormat;

    @SerializedName("login.signup.highlight")
    public String loginSignupHighlight;

    @SerializedName("login.signup.welcomeback")
    public String loginSignupWelcomeback;

    @SerializedName("login.text_input.place_holder")
    public String loginTextInputPlaceHolder;

    @SerializedName("login.title")
    public String loginTitle;

    @SerializedName("login.wa.button.text")
    public String loginWaButtonText;

    @SerializedName("login.wa.label.text")
    public String loginWaLabelText;

    @SerializedName("LOGOUT")
    public String logout;

    /**
     * The maintenance fields are named inconsistently: maintenanceMsg2 and maintenanceTitle in
     * camel case, maintenance_msg1 with an underscore, so a lookup loop over numbers must use both
     * forms.
     */
    @SerializedName("maintenance_msg2")
    public String maintenanceMsg2;

    @SerializedName("maintenance_title")
    public String maintenanceTitle;

    /**
     * The underscore name maintenance_msg1 matches its key exactly, so here the JSON key itself
     * works with getValueForKey.
     */
    @SerializedName("maintenance_msg1")
    public String maintenance_msg1;

    @SerializedName("Malaysia")
    public String malaysia;

    @SerializedName("MINIMUM_WITHDRAWAL_AMOUNT")
    public String minimumWithdrawalAmount;

    @SerializedName("MISSING_CASHBACK_DETAILS")
    public String missingCashbackDetails;

    @SerializedName("missing_cashback.upload_invoice")
    public String missingCashbackUploadInvoice;

    @SerializedName("MOBILE_NUMBER")
    public String mobileNumber;

    @SerializedName("msg.activate_esim")
    public String msgActivateEsim;

    @SerializedName("msg_install_cancelled")
    public String msgInstallCancelled;

    @SerializedName("msg_install_failed")
    public String msgInstallFailed;

    @SerializedName("msg_install_success")
    public String msgInstallSuccess;

    @SerializedName("NATIONALITY")
    public String nationality;

    @SerializedName("navigation.acount")
    public String navigationAcount;

    @SerializedName("navigation.data")
    public String navigationData;

    @SerializedName("navigation.home")
    public String navigationHome;

    @SerializedName("navigation.reward")
    public String navigationReward;

    @SerializedName("navigation.title.data")
    public String navigationTitleData;

    @SerializedName("Netherlands")
    public String netherlands;

    @SerializedName("New_Zealand")
    public String newZealand;

    @SerializedName("NEXT")
    public String next;

    @SerializedName("NO_CAMERA")
    public String noCamera;

    /**
     * Filled from "history.no_referal_history"; the name noReferrals uses a different spelling and
     * drops the history prefix.
     */
    @SerializedName("history.no_referal_history")
    public String noReferrals;

    @SerializedName("NO_RESULTS_FOUND")
    public String noResultsFound;

    @SerializedName("Norway")
    public String norway;

    @SerializedName("not_found_pdf")
    public String notFoundPdf;

    /**
     * Filled from "contact_us.not_now"; the short name notNow is what the lookup needs.
     */
    @SerializedName("contact_us.not_now")
    public String notNow;

    @SerializedName("notification_card_detail_saved")
    public String notificationCardDetailSaved;

    @SerializedName("notification_no_connection")
    public String notificationNoConnection;

    @SerializedName("NOTIFICATION_PREFERENCES")
    public String notificationPreferences;

    @SerializedName("notification_promo_code_status")
    public String notificationPromoCodeStatus;

    @SerializedName("notification_select_card_to_remove")
    public String notificationSelectCardToRemove;

    /**
     * From here to notification_select_nationality the names keep the key's underscores, so these
     * keys work with getValueForKey as written, unlike the camel-case notification* fields just
     * above them.
     */
    @SerializedName("notification_card_detail_not_saved")
    public String notification_card_detail_not_saved;

    @SerializedName("notification_ccv_error")
    public String notification_ccv_error;

    @SerializedName("notification_enter_firstname")
    public String notification_enter_firstname;

    @SerializedName("notification_enter_last_name")
    public String notification_enter_last_name;

    @SerializedName("notification_enter_month_year")
    public String notification_enter_month_year;

    @SerializedName("notification_invalid_card")
    public String notification_invalid_card;

    @SerializedName("notification_invalid_number_format")
    public String notification_invalid_number_format;

    @SerializedName("notification_please_enter_birth_day")
    public String notification_please_enter_birth_day;

    @SerializedName("notification_please_enter_card_number")
    public String notification_please_enter_card_number;

    @SerializedName("notification_select_nationality")
    public String notification_select_nationality;

    @SerializedName("NOTIFICATIONS")
    public String notifications;

    /**
     * Filled from "common.ok" rather than an upper-case OK key; the Java name ok has no common
     * prefix.
     */
    @SerializedName("common.ok")
    public String ok;

    @SerializedName("ON_THE_WAY")
    public String onTheWay;

    /**
     * Key and name both read "onbarding"; this is a different entry from "common.let_go", which
     * fills commonLetGo.
     */
    @SerializedName("onbarding.let_go")
    public String onbardingLetGo;

    @SerializedName("onboardDesc1")
    public String onboardDesc1;

    /**
     * The onboard.ios.step keys provide desc, title and highlight entries; step1 has first and
     * second highlights, steps 2 and 3 only a first.
     */
    @SerializedName("onboard.ios.step1.desc")
    public String onboardIosStep1Desc;

    @SerializedName("onboard.ios.step1.title")
    public String onboardIosStep1Title;

    @SerializedName("onboard.ios.step1.title.highlight.first")
    public String onboardIosStep1TitleHighlightFirst;

    @SerializedName("onboard.ios.step1.title.highlight.second")
    public String onboardIosStep1TitleHighlightSecond;

    @SerializedName("onboard.ios.step2.desc")
    public String onboardIosStep2Desc;

    @SerializedName("onboard.ios.step2.title")
    public String onboardIosStep2Title;

    @SerializedName("onboard.ios.step2.title.highlight.first")
    public String onboardIosStep2TitleHighlightFirst;

    @SerializedName("onboard.ios.step3.desc")
    public String onboardIosStep3Desc;

    @SerializedName("onboard.ios.step3.title")
    public String onboardIosStep3Title;

    @SerializedName("onboard.ios.step3.title.highlight.first")
    public String onboardIosStep3TitleHighlightFirst;

    @SerializedName("onboard.slide1.content")
    public String onboardSlide1Content;

    @SerializedName("onboard.slide1.title")
    public String onboardSlide1Title;

    @SerializedName("onboard.slide2.content")
    public String onboardSlide2Content;

    @SerializedName("onboard.slide2.title")
    public String onboardSlide2Title;

    @SerializedName("onboard.slide3.content")
    public String onboardSlide3Content;

    @SerializedName("onboard.slide3.title")
    public String onboardSlide3Title;

    /**
     * Filled from "onboard.step1.title"; the New suffix exists only in the name, and steps 1 to 3
     * follow the same pattern.
     */
    @SerializedName("onboard.step1.title")
    public String onboardStep1TitleNew;

    @SerializedName("onboard.step2.title")
    public String onboardStep2TitleNew;

    @SerializedName("onboard.step3.title")
    public String onboardStep3TitleNew;

    @SerializedName("onboarding.bottom.claimFreeESIM")
    public String onboardingBottomClaimFreeESIM;

    @SerializedName("onboarding.bottom.newSignupsOnly")
    public String onboardingBottomNewSignupsOnly;

    @SerializedName("onboarding.bottom.redeemNow")
    public String onboardingBottomRedeemNow;

    @SerializedName("onboarding.bottom.validFor2Years")
    public String onboardingBottomValidFor2Years;

    @SerializedName("onboarding.common.explorePlans")
    public String onboardingCommonExplorePlans;

    @SerializedName("onboarding.common.login")
    public String onboardingCommonLogin;

    @SerializedName("onboarding.page1.headline")
    public String onboardingPage1Headline;

    @SerializedName("onboarding.page1.subheadline")
    public String onboardingPage1Subheadline;

    @SerializedName("onboarding.page2.headline")
    public String onboardingPage2Headline;

    @SerializedName("onboarding.page2.subheadline")
    public String onboardingPage2Subheadline;

    @SerializedName("onboarding.page3.eskimo.title")
    public String onboardingPage3EskimoTitle;

    @SerializedName("onboarding.page3.headline")
    public String onboardingPage3Headline;

    @SerializedName("onboarding.page3.otherbrands.description")
    public String onboardingPage3OtherBrandsDescription;

    @SerializedName("onboarding.page3.otherbrands.title")
    public String onboardingPage3OtherBrandsTitle;

    @SerializedName("onboarding.page3.eskimo.description")
    public String onboardingPage3SskimoDescription;

    @SerializedName("onboarding.page3.subheadline")
    public String onboardingPage3Subheadline;

    /**
     * Feature titles and descs run 1 to 6; "onboardingPage4Features" + n + "Title" resolves only
     * for those numbers.
     */
    @SerializedName("onboarding.page4.features.1.desc")
    public String onboardingPage4Features1Desc;

    @SerializedName("onboarding.page4.features.1.title")
    public String onboardingPage4Features1Title;

    @SerializedName("onboarding.page4.features.2.desc")
    public String onboardingPage4Features2Desc;

    @SerializedName("onboarding.page4.features.2.title")
    public String onboardingPage4Features2Title;

    @SerializedName("onboarding.page4.features.3.desc")
    public String onboardingPage4Features3Desc;

    @SerializedName("onboarding.page4.features.3.title")
    public String onboardingPage4Features3Title;

    @SerializedName("onboarding.page4.features.4.desc")
    public String onboardingPage4Features4Desc;

    @SerializedName("onboarding.page4.features.4.title")
    public String onboardingPage4Features4Title;

    @SerializedName("onboarding.page4.features.5.desc")
    public String onboardingPage4Features5Desc;

    @SerializedName("onboarding.page4.features.5.title")
    public String onboardingPage4Features5Title;

    @SerializedName("onboarding.page4.features.6.desc")
    public String onboardingPage4Features6Desc;

    @SerializedName("onboarding.page4.features.6.title")
    public String onboardingPage4Features6Title;

    @SerializedName("onboarding.page4.headline")
    public String onboardingPage4Headline;

    @SerializedName("onboarding.page5.headline")
    public String onboardingPage5Headline;

    @SerializedName("onboarding.page5.subheadline")
    public String onboardingPage5Subheadline;

    /**
     * Testimonials run 1 to 5, each with an author and a text field from separate keys.
     */
    @SerializedName("onboarding.testimonial.1.author")
    public String onboardingTestimonial1Author;

    @SerializedName("onboarding.testimonial.1.text")
    public String onboardingTestimonial1Text;

    @SerializedName("onboarding.testimonial.2.author")
    public String onboardingTestimonial2Author;

    @SerializedName("onboarding.testimonial.2.text")
    public String onboardingTestimonial2Text;

    @SerializedName("onboarding.testimonial.3.author")
    public String onboardingTestimonial3Author;

    @SerializedName("onboarding.testimonial.3.text")
    public String onboardingTestimonial3Text;

    @SerializedName("onboarding.testimonial.4.author")
    public String onboardingTestimonial4Author;

    @SerializedName("onboarding.testimonial.4.text")
    public String onboardingTestimonial4Text;

    @SerializedName("onboarding.testimonial.5.author")
    public String onboardingTestimonial5Author;

    @SerializedName("onboarding.testimonial.5.text")
    public String onboardingTestimonial5Text;

    /**
     * Filled from "onboarding.bottom.discountNumber"; the name is all lower-case after
     * "onboarding" except nothing, so "onboardingBottomDiscountNumber" returns (false, null).
     */
    @SerializedName("onboarding.bottom.discountNumber")
    public String onboardingbottomdiscountNumber;

    @SerializedName("otp.retry.email")
    public String otpRetryEmail;

    @SerializedName("otp.retry.sms")
    public String otpRetrySms;

    @SerializedName("otp.retry.whatsapp")
    public String otpRetryWhatsapp;

    @SerializedName("otp.send_otp.title")
    public String otpSendOtpTitle;

    @SerializedName("OUR_TRAVEL_PARTNERS")
    public String ourTravelPartners;

    @SerializedName("PAYMENT")
    public String payment;

    @SerializedName("payment.add_card.ccv")
    public String paymentAddCardCcv;

    @SerializedName("payment.add_card.enter_card_number")
    public String paymentAddCardEnterCardNumber;

    @SerializedName("payment.add_card.expiry_date")
    public String paymentAddCardExpiryDate;

    @SerializedName("payment.add_card.nav.title")
    public String paymentAddCardNavTitle;

    @SerializedName("payment.add_card.set_as_primary")
    public String paymentAddCardSetAsPrimary;

    @SerializedName("payment.add_card.valid_till")
    public String paymentAddCardValidTill;

    @SerializedName("payment.changed_primary")
    public String paymentChangedPrimary;

    @SerializedName("payment.header.processing.desc")
    public String paymentHeaderProcessingDesc;

    @SerializedName("payment.header.processing.subtitle")
    public String paymentHeaderProcessingSubtitle;

    @SerializedName("payment.header.processing.title")
    public String paymentHeaderProcessingTitle;

    @SerializedName("payment.header.successful.title")
    public String paymentHeaderSuccessfulTitle;

    @SerializedName("payment.method.add")
    public String paymentMethodAdd;

    @SerializedName("payment.method.cancel")
    public String paymentMethodCancel;

    @SerializedName("payment.method.confirm")
    public String paymentMethodConfirm;

    @SerializedName("payment_method.credit_balance.not_enough")
    public String paymentMethodCreditBalanceNotEnough;

    @SerializedName("payment_method.credit_balance.title")
    public String paymentMethodCreditBalanceTitle;

    @SerializedName("payment_method.credit_card.title")
    public String paymentMethodCreditCardTitle;

    @SerializedName("payment.method.delete")
    public String paymentMethodDelete;

    @SerializedName("payment.method.nav.title")
    public String paymentMethodNavTitle;

    @SerializedName("payment.method.primary")
    public String paymentMethodPrimary;

    @SerializedName("payment_method.remain")
    public String paymentMethodRemain;

    @SerializedName("payment.method.set_primary")
    public String paymentMethodSetPrimary;

    @SerializedName("payment_method.title")
    public String paymentMethodTitle;

    @SerializedName("PAYMENT_METHODS")
    public String paymentMethods;

    @SerializedName("PAYMENT_METHODS_CAPITAL")
    public String paymentMethodsCapital;

    @SerializedName("payment.process.button")
    public String paymentProcessButton;

    @SerializedName("payment.process.button.check_back")
    public String paymentProcessButtonCheckBack;

    /**
     * The five promo descriptions have named keys (extra_travel_money, good_start, small_wins,
     * next_adventure, travel_right) mapped to Promo1 to Promo5 in that order; only the annotations
     * fix the numbering.
     */
    @SerializedName("payment.process.promo.description.extra_travel_money")
    public String paymentProcessPromo1;

    @SerializedName("payment.process.promo.description.good_start")
    public String paymentProcessPromo2;

    @SerializedName("payment.process.promo.description.small_wins")
    public String paymentProcessPromo3;

    /**
     * This is Promo4, filled from "next_adventure"; the number follows declaration order, not the
     * key text.
     */
    @SerializedName("payment.process.promo.description.next_adventure")
    public String paymentProcessPromo4;

    @SerializedName("payment.process.promo.description.travel_right")
    public String paymentProcessPromo5;

    @SerializedName("payment.process.promo.saved.title")
    public String paymentProcessPromoSavedTitle;

    @SerializedName("payment.process.report.payment_method")
    public String paymentProcessReportPaymentMethod;

    @SerializedName("payment.process.report.payment_time")
    public String paymentProcessReportPaymentTime;

    @SerializedName("payment.process.report.product")
    public String paymentProcessReportProduct;

    @SerializedName("payment.process.report.ref_number")
    public String paymentProcessReportRefNumber;

    @SerializedName("payment.process.status")
    public String paymentProcessStatus;

    @SerializedName("payment.process.status.completed")
    public String paymentProcessStatusCompleted;

    @SerializedName("payment.process.status.processing")
    public String paymentProcessStatusProcessing;

    @SerializedName("payment.process.subtitle_processing")
    public String paymentProcessSubtitleProcessing;

    @SerializedName("payment.process.title_fixed_plan")
    public String paymentProcessTitleFixedPlan;

    @SerializedName("payment.process.title_no_promo")
    public String paymentProcessTitleNoPromo;

    @SerializedName("payment.process.title_processing")
    public String paymentProcessTitleProcessing;

    @SerializedName("payment.process.title_unlimited_plan")
    public String paymentProcessTitleUnlimitedPlan;

    @SerializedName("payment.process.total_amount")
    public String paymentProcessTotalAmount;

    @SerializedName("PAYPAL_ACCOUNT_EMAIL")
    public String paypalAccountEmail;

    @SerializedName("PAYPAL_ACCOUNT_NAME")
    public String paypalAccountName;

    @SerializedName("PENDING_SAVINGS")
    public String pendingSavings;

    @SerializedName("PERSON")
    public String person;

    @SerializedName("PERSON_ACCOUNT")
    public String personAccount;

    @SerializedName("PERSONAL_INFORMATION")
    public String personalInformation;

    @SerializedName("Philippines")
    public String philippines;

    @SerializedName("PHOTO_ALBUM")
    public String photoAlbum;

    @SerializedName("plan.redeem.success.cta")
    public String planRedeemSuccessCta;

    @SerializedName("plan.redeem.success.tip.description")
    public String planRedeemSuccessTipDescription;

    @SerializedName("plan.redeem.success.tip.title")
    public String planRedeemSuccessTipTitle;

    @SerializedName("plan.redeem.success.title")
    public String planRedeemSuccessTitle;

    @SerializedName("plans.policy.restricted_online_payment")
    public String plansPolicyRestrictedOnlinePayment;

    @SerializedName("please_check_with_the_issuer")
    public String pleaseCheckWithTheissuer;

    @SerializedName("please_enter_name")
    public String pleaseEnterName;

    @SerializedName("please_enter_paypal_email")
    public String pleaseEnterPaypalEmail;

    @SerializedName("PLEASE_SELECT_A_CARD")
    public String pleaseSelectACard;

    @SerializedName("POPULAR_ACTIVITIES")
    public String popularActivities;

    @SerializedName("POPULAR_DESTINATIONS")
    public String popularDestinations;

    @SerializedName("popup_confirm_transfer.confirm")
    public String popupConfirmTransferConfirm;

    @SerializedName("popup_confirm_transfer.title")
    public String popupConfirmTransferTitle;

    @SerializedName("Portugal")
    public String portugal;

    @SerializedName("POSTCODE")
    public String postcode;

    @SerializedName("preference_error")
    public String preferenceError;

    @SerializedName("preference_success")
    public String preferenceSuccess;

    @SerializedName("PRIMARY")
    public String primary;

    @SerializedName("PRIVACY_AND_TERMS")
    public String privacyAndTerms;

    @SerializedName("PRIVACY_POLICY")
    public String privacyPolicy;

    @SerializedName("Processing")
    public String processing;

    @SerializedName("profile.button.verify_phone")
    public String profileButtonVerifyPhone;

    @SerializedName("profile.delete_account.button.title")
    public String profileDeleteAccountButtonTitle;

    @SerializedName("profile.delete_account.label.header")
    public String profileDeleteAccountHeader;

    @SerializedName("profile.label.content")
    public String profileLabelContent;

    @SerializedName("profile.note.phone.desc")
    public String profileNotePhoneDesc;

    @SerializedName("profile.note.phone.heading")
    public String profileNotePhoneHeading;

    @SerializedName("profile.note.phone.un_verify")
    public String profileNotePhoneUnverify;

    @SerializedName("profile.note.phone.verify")
    public String profileNotePhoneVerify;

    @SerializedName("PROFILE_UPDATE_SUCCESS")
    public String profileUpdateSuccess;

    /**
     * Filled from "promote_code.cell.detail"; the name adds ButtonDetailTittle with a double t and
     * starts with promoCode rather than promoteCode.
     */
    @SerializedName("promote_code.cell.detail")
    public String promoCodeCellButtonDetailTittle;

    @SerializedName("promo_code.cell.date_with_prefix")
    public String promoCodeCellDateWithPrefix;

    @SerializedName("promo.code.title_prefix")
    public String promoCodeTitlePrefix;

    @SerializedName("promo.input_code.place_holder")
    public String promoInputCodePlaceHolder;

    @SerializedName("promo.input_code.voucher_redeemed")
    public String promoInputCodeVoucherRedeemed;

    @SerializedName("promo.popup.error.during_signup")
    public String promoPopupErrorDuringSignup;

    @SerializedName("promo.popup.error.new_user_only")
    public String promoPopupErrorNewUserOnly;

    @SerializedName("promo.popup.error.signup_required")
    public String promoPopupErrorSignupRequired;

    @SerializedName("promo.popup.required_login_signup")
    public String promoPopupRequiredLoginSignup;

    @SerializedName("promo.popup.required_signup")
    public String promoPopupRequiredSignup;

    /**
     * The key uses "tittle" and the name follows; the promote_code fields start with promoteCode
     * while the promo.* ones above start with promo, so both prefixes must be tried when tracing a
     * text.
     */
    @SerializedName("promote_code.button.apply.tittle")
    public String promoteCodeButtonApplyTittle;

    @SerializedName("promote_code.button.continue.tittle")
    public String promoteCodeButtonContinueTittle;

    @SerializedName("promote_code.cell.n_a")
    public String promoteCodeCellNA;

    @SerializedName("promote_code.cell.use")
    public String promoteCodeCellUse;

    @SerializedName("promote_code.content.desc")
    public String promoteCodeContentDesc;

    @SerializedName("promote_code.content.title")
    public String promoteCodeContentTitle;

    @SerializedName("promote_code.nav.title")
    public String promoteCodeNavTitle;

    @SerializedName("promotion_detail.use.now")
    public String promotionDetailUseNow;

    @SerializedName("PUSH_NOTIFICATIONS")
    public String pushNotifications;

    /**
     * The rating.alert keys are bound to rate* names: this one is "rating.alert.desc_rating";
     * rateTitle further on comes from "rating.yay".
     */
    @SerializedName("rating.alert.desc_rating")
    public String rateDescription;

    @SerializedName("RATE_ESKIMO")
    public String rateEskimo;

    @SerializedName("rating.alert.no_button")
    public String rateNoThanks;

    @SerializedName("rating.alert.remind_button")
    public String rateRemindLater;

    @SerializedName("rating.alert.message_rating")
    public String rateSubTitle;

    /**
     * Filled from "rating.yay"; the name rateTitle shares only the word "rate" with the key's
     * prefix.
     */
    @SerializedName("rating.yay")
    public String rateTitle;

    /**
     * Unlike its rating neighbours, this one keeps the full ratingAlert prefix in its name.
     */
    @SerializedName("rating.alert.rate_button")
    public String ratingAlertRateButton;

    @SerializedName("RECENT_SEARCHES")
    public String recentSearches;

    @SerializedName("RECIPIENT_DATE_OF_BIRTH")
    public String recipientDateOfBirth;

    @SerializedName("RECIPIENT_NAME")
    public String recipientName;

    @SerializedName("RECIPIENT_TYPE")
    public String recipientType;

    @SerializedName("RECIPIENT_TYPE_CAPITAL")
    public String recipientTypeCapital;

    @SerializedName("redeem.agree")
    public String redeemAgree;

    @SerializedName("redeem.back")
    public String redeemBack;

    @SerializedName("redeem.button.how_to_instal_esim")
    public String redeemButtonHowToInstalEsim;

    @SerializedName("redeem.content.desc")
    public String redeemContentDesc;

    @SerializedName("redeem.content.header.title")
    public String redeemContentHeaderTitle;

    @SerializedName("redeem.content.title.desc")
    public String redeemContentTitleDesc;

    @SerializedName("redeem.continue")
    public String redeemContinue;

    /**
     * "Redeem_data_plan" starts with a capital R, unlike the other redeem.* keys, and Gson needs
     * that exact case.
     */
    @SerializedName("Redeem_data_plan")
    public String redeemDataPlan;

    @SerializedName("redeem.desc")
    public String redeemDesc;

    @SerializedName("redeem.first_name_as_per_booking")
    public String redeemFirstNameAsPerBooking;

    @SerializedName("redeem.have_another")
    public String redeemHaveAnother;

    @SerializedName("redeem.install_esim1")
    public String redeemInstallEsim1;

    @SerializedName("redeem.install_esim2")
    public String redeemInstallEsim2;

    @SerializedName("redeem.install_esim3")
    public String redeemInstallEsim3;

    @SerializedName("redeem.install_esim.full_desc")
    public String redeemInstallEsimFullDesc;

    @SerializedName("redeem.last_name_as_per_booking")
    public String redeemLastNameAsPerBooking;

    @SerializedName("redeem.nav.title")
    public String redeemNavTitle;

    @SerializedName("redeem.now")
    public String redeemNow;

    @SerializedName("redeem.popup.desc")
    public String redeemPopupDesc;

    @SerializedName("redeem.popup.title")
    public String redeemPopupTitle;

    @SerializedName("redeem.sia_booking_ref")
    public String redeemSiaBookingRef;

    @SerializedName("redeem.table_content.header.invalid")
    public String redeemTableContentHeaderInvalid;

    @SerializedName("redeem.table_content.header.valid")
    public String redeemTableContentHeaderValid;

    @SerializedName("redeem.title")
    public String redeemTitle;

    @SerializedName("refcode.alert.copy.message")
    public String refcodeAlertCopyMessage;

    @SerializedName("refcode.alert.expired")
    public String refcodeAlertExpired;

    @SerializedName("refcode.alert.gift_code")
    public String refcodeAlertGiftCode;

    @SerializedName("refcode.alert.message")
    public String refcodeAlertMessage;

    @SerializedName("refcode.alert.msg")
    public String refcodeAlertMsg;

    @SerializedName("refcode.alert.redeem_now")
    public String refcodeAlertRedeemNow;

    @SerializedName("refcode.alert.referral_code")
    public String refcodeAlertReferralCode;

    @SerializedName("refcode.alert.referral_code.msg")
    public String refcodeAlertReferralCodeMsg;

    @SerializedName("refcode.alert.title")
    public String refcodeAlertTitle;

    @SerializedName("refcode.alert.voucher")
    public String refcodeAlertVoucher;

    /**
     * The name is spelled referaLevelCard, unlike the referalLevelCard fields after it; the lookup
     * must use that exact form.
     */
    @SerializedName("referal_level_card.quest_last.title")
    public String referaLevelCardQuestLastTitle;

    @SerializedName("referal_level_card.button.terms_conditions")
    public String referalLevelCardButtonTermsConditions;

    @SerializedName("referal_level_card.quest_last.content")
    public String referalLevelCardQuestLastContent;

    @SerializedName("referal_level_card.scratch_card.get")
    public String referalLevelCardScratchCardGet;

    @SerializedName("referal_level_card.scratch_card.win_up_to")
    public String referalLevelCardScratchCardWinUpTo;

    @SerializedName("referal_level_card.section.how_it_works")
    public String referalLevelCardSectionHowItWorks;

    @SerializedName("referral.button.invite_now")
    public String referralButtonInviteNow;

    @SerializedName("referral.empty.description")
    public String referralEmptyDescription;

    @SerializedName("referral.empty.invite_button")
    public String referralEmptyInviteButton;

    @SerializedName("referral.empty.title")
    public String referralEmptyTitle;

    /**
     * Filled from "referal_friend.history_status.pending"; the name uses referralFriendStatus,
     * dropping "history".
     */
    @SerializedName("referal_friend.history_status.pending")
    public String referralFriendStatusPending;

    @SerializedName("referal_friend.history_status.rewarded")
    public String referralFriendStatusRewarded;

    /**
     * The key says "how_it_works" while the name says HowItWork without the s; the next field
     * follows the same pattern.
     */
    @SerializedName("referral.how_it_works.terms_conditions")
    public String referralHowItWorkTermsConditions;

    @SerializedName("referral.how_it_works.terms_conditions_title")
    public String referralHowItWorkTermsConditionsTitle;

    @SerializedName("referral.how_it_works.about_esim.text")
    public String referralHowItWorksAboutEsimText;

    @SerializedName("referral.how_it_works.about_esim.title")
    public String referralHowItWorksAboutEsimTitle;

    @SerializedName("referral.how_it_works.section")
    public String referralHowItWorksSection;

    @SerializedName("referral.how_it_works.step1.description")
    public String referralHowItWorksStep1Description;

    @SerializedName("referral.how_it_works.step1.title")
    public String referralHowItWorksStep1Title;

    @SerializedName("referral.how_it_works.step2.description")
    public String referralHowItWorksStep2Description;

    @SerializedName("referral.how_it_works.step2.title")
    public String referralHowItWorksStep2Title;

    @SerializedName("referral.how_it_works.step3.description")
    public String referralHowItWorksStep3Description;

    @SerializedName("referral.how_it_works.step3.title")
    public String referralHowItWorksStep3Title;

    @SerializedName("referral.how_it_works.step4.description")
    public String referralHowItWorksStep4Description;

    @SerializedName("referral.how_it_works.step4.title")
    public String referralHowItWorksStep4Title;

    @SerializedName("referral.how_it_works.title")
    public String referralHowItWorksTitle;

    /**
     * The key begins "referal_level_card" but the name uses referralLevelCard with a double r,
     * unlike referalLevelCardScratchCardGet above.
     */
    @SerializedName("referal_level_card.scratch_card.reward")
    public String referralLevelCardScratchCardReward;

    @SerializedName("referal_level_card.task.progress")
    public String referralLevelCardTaskProgress;

    @SerializedName("referral.main.button.claim_scratch_cards")
    public String referralMainButtonClaimScratchCards;

    @SerializedName("referral.main.button.invite")
    public String referralMainButtonInvite;

    @SerializedName("referral.main.empty_state.subtitle")
    public String referralMainEmptyStateSubtitle;

    @SerializedName("referral.main.empty_state.title")
    public String referralMainEmptyStateTitle;

    @SerializedName("referral.main.headline.refer_friend")
    public String referralMainHeadlineReferFriend;

    @SerializedName("referral.main.label.get_free_data.first_line")
    public String referralMainLabelGetFreeDataFirstLine;

    @SerializedName("referral.main.label.get_free_data.second_line")
    public String referralMainLabelGetFreeDataSecondLine;

    @SerializedName("referral.main.label.unlock_more_data")
    public String referralMainLabelUnlockMoreData;

    @SerializedName("referral.main.label.want_more_data")
    public String referralMainLabelWantMoreData;

    @SerializedName("referral.main.label.you_are_at_level")
    public String referralMainLabelYouAreAtLevel;

    @SerializedName("referral.main.link.how_it_works")
    public String referralMainLinkHowItWorks;

    @SerializedName("referral.main.my_referrals")
    public String referralMainMyReferrals;

    @SerializedName("referral.main.reward.multiplier")
    public String referralMainRewardMultiplier;

    @SerializedName("referral.main.scratch_card.reward")
    public String referralMainScratchCardReward;

    @SerializedName("referral.main.status.unlock_and_get")
    public String referralMainStatusUnlockAndGet;

    @SerializedName("referral.main.status.unlocked")
    public String referralMainStatusUnlocked;

    @SerializedName("referral.main.task.progress")
    public String referralMainTaskProgress;

    @SerializedName("referral.pending.description")
    public String referralPendingDescription;

    @SerializedName("referral.pending.title")
    public String referralPendingTitle;

    @SerializedName("referral.summary.data")
    public String referralSummaryData;

    @SerializedName("referral.summary.invited")
    public String referralSummaryInvited;

    @SerializedName("referral.summary.pending")
    public String referralSummaryPending;

    @SerializedName("referral.title")
    public String referralTitle;

    @SerializedName("remind_popup_des")
    public String remindPopupDes;

    @SerializedName("REMINDERS")
    public String reminders;

    @SerializedName("REMINDERS_DESC")
    public String remindersDesc;

    @SerializedName("report.cashback.booking_date")
    public String reportCashbackBookingDate;

    @SerializedName("report.cashback.button.submit")
    public String reportCashbackButtonSubmit;

    @SerializedName("report_cashback.enter")
    public String reportCashbackEnter;

    @SerializedName("report.cashback.nav.title")
    public String reportCashbackNavTitle;

    @SerializedName("report.cashback.order_id")
    public String reportCashbackOrderId;

    @SerializedName("report.cashback.partner")
    public String reportCashbackPartner;

    @SerializedName("report.cashback.title")
    public String reportCashbackTitle;

    @SerializedName("REPORT_MISSING_CASHBACK")
    public String reportMissingCashback;

    @SerializedName("REPORT_MISSING_CASHBACK_CAPITAL")
    public String reportMissingCashbackCapital;

    @SerializedName("report.missing_cashback.success.msg")
    public String reportMissingCashbackSuccessMsg;

    @SerializedName("report_missing.order_id")
    public String reportMissingOrderId;

    @SerializedName("report_missing.subtitle")
    public String reportMissingSubtitle;

    @SerializedName("report_missing.title")
    public String reportMissingTitle;

    /**
     * Filled from "report_cashback.alert.success.title"; reportSuccess is the only lookup name.
     */
    @SerializedName("report_cashback.alert.success.title")
    public String reportSuccess;

    @SerializedName("resend.code.to")
    public String resendCodeTo;

    @SerializedName("resend_code_via")
    public String resendCodeVia;

    @SerializedName("resend.otp")
    public String resendOtp;

    @SerializedName("resend_the_code")
    public String resendTheCode;

    @SerializedName("rewards.affiliate.cashback_title")
    public String rewardsAffiliateCashbackTitle;

    @SerializedName("rewards.affiliate.upto_title")
    public String rewardsAffiliateUptoTitle;

    @SerializedName("rewards.cashback_guide_first_step_des")
    public String rewardsCashbackGuideFirstStepDes;

    @SerializedName("rewards.cashback_guide_first_step_title")
    public String rewardsCashbackGuideFirstStepTitle;

    @SerializedName("rewards.cashback_guide_fourth_step_des")
    public String rewardsCashbackGuideFourthStepDes;

    @SerializedName("rewards.cashback_guide_fourth_step_title")
    public String rewardsCashbackGuideFourthStepTitle;

    @SerializedName("rewards.cashback_guide_second_step_des")
    public String rewardsCashbackGuideSecondStepDes;

    @SerializedName("rewards.cashback_guide_second_step_title")
    public String rewardsCashbackGuideSecondStepTitle;

    @SerializedName("rewards.cashback_guide_third_step_des")
    public String rewardsCashbackGuideThirdStepDes;

    @SerializedName("rewards.cashback_guide_third_step_title")
    public String rewardsCashbackGuideThirdStepTitle;

    @SerializedName("rewards.cashback_guide_title")
    public String rewardsCashbackGuideTitle;

    @SerializedName("rewards.cashback_item_view_title")
    public String rewardsCashbackItemViewTitle;

    @SerializedName("rewards.header_title")
    public String rewardsHeaderTitle;

    @SerializedName("rewards.stat_cashback.activity_title")
    public String rewardsStatCashbackActivityTitle;

    @SerializedName("rewards.stat_cashback.earned_title")
    public String rewardsStatCashbackEarnedTitle;

    @SerializedName("rewards.stat_cashback.pending_title")
    public String rewardsStatCashbackPendingTitle;

    @SerializedName("rewards.stat_cashback.used_title")
    public String rewardsStatCashbackUsedTitle;

    @SerializedName("rewards.stat_cashback.your_stat_title")
    public String rewardsStatCashbackYourStatTitle;

    @SerializedName("rewards.use_cashback.available_title")
    public String rewardsUseCashbackAvailableTitle;

    @SerializedName("rewards.use_cashback.button_title")
    public String rewardsUseCashbackButtonTitle;

    @SerializedName("rewards.use_cashback.cashback_description")
    public String rewardsUseCashbackCashbackDescription;

    @SerializedName("rewards.use_cashback.cashback_title")
    public String rewardsUseCashbackCashbackTitle;

    @SerializedName("rewards.use_cashback.detail_button_title")
    public String rewardsUseCashbackDetailButtonTitle;

    @SerializedName("rewards.use_cashback.detail_description")
    public String rewardsUseCashbackDetailDescription;

    @SerializedName("rewards.use_cashback.detail_title")
    public String rewardsUseCashbackDetailTitle;

    @SerializedName("rewards.use_cashback.header_title")
    public String rewardsUseCashbackHeaderTitle;

    @SerializedName("rewards.use_cashback.or_title")
    public String rewardsUseCashbackOrTitle;

    @SerializedName("rewards.use_cashback.withdraw_description")
    public String rewardsUseCashbackWithdrawDescription;

    @SerializedName("rewards.use_cashback.withdraw_title")
    public String rewardsUseCashbackWithdrawTitle;

    /**
     * Filled from "SEE_MORE_link"; the name is sEEMORELink, and that exact mixed case is required
     * by getValueForKey.
     */
    @SerializedName("SEE_MORE_link")
    public String sEEMORELink;

    @SerializedName("SALUTATION")
    public String salutation;

    @SerializedName("SALUTATION_CAPITAL")
    public String salutationCapital;

    @SerializedName("SAVE")
    public String save;

    @SerializedName("SAVE_DETAILS")
    public String saveDetails;

    @SerializedName("SAVINGS")
    public String savings;

    @SerializedName("esim_scan_eskimo_qr_code")
    public String scanEskimoQrCode;

    @SerializedName("scratch_card.ads.msg")
    public String scratchCardAdsMsg;

    @SerializedName("scratch_card.congratulations")
    public String scratchCardCongratulations;

    @SerializedName("scratch_card.cta.continue")
    public String scratchCardCtaContinue;

    @SerializedName("scratch_card.cta.next_card")
    public String scratchCardCtaNextCard;

    @SerializedName("scratch_card.n_of_total")
    public String scratchCardNOfTotal;

    @SerializedName("scratch_card.scratch_to_reveal")
    public String scratchCardScratchToReveal;

    @SerializedName("scratch_card_summary.cta.invite")
    public String scratchCardSummaryCtaInvite;

    @SerializedName("scratch_card_summary.cta.see_data")
    public String scratchCardSummaryCtaSeeData;

    @SerializedName("scratch_card_summary.label.scratch_win")
    public String scratchCardSummaryLabelScratchWin;

    @SerializedName("scratch_card_summary.label.unlock_and_reward")
    public String scratchCardSummaryLabelUnlockAndReward;

    @SerializedName("scratch_card_summary.nav.title")
    public String scratchCardSummaryNavTitle;

    @SerializedName("scratch_card_summary.total_card")
    public String scratchCardSummaryTotalCard;

    @SerializedName("scratch_card.won_scratch_card.with_card_value")
    public String scratchCardWonScratchCardWithCardValue;

    @SerializedName("scratch_card.won_scratch_card.with_number_of_card")
    public String scratchCardWonScratchCardWithNumberOfCard;

    @SerializedName("SEARCH")
    public String search;

    @SerializedName("SEARCH_2000")
    public String search2000;

    @SerializedName("security.detect.message")
    public String securityDetectMessage;

    @SerializedName("SEE_MORE")
    public String seeMore;

    @SerializedName("SELECT_A_COUNTRY")
    public String selectACountry;

    @SerializedName("Select_Account_Type")
    public String selectAccountType;

    @SerializedName("SELECT_BANK")
    public String selectBank;

    @SerializedName("select_bank_acount")
    public String selectBankAcount;

    @SerializedName("SELECT_COUNTRY")
    public String selectCountry;

    @SerializedName("SELECT_COUNTRY_OF")
    public String selectCountryOf;

    @SerializedName("select_ekyc_type.button.foreign.title")
    public String selectEkycTypeButtonForeignTitle;

    /**
     * Filled from "select_ekyc_type.button.sg.title"; the "sg" segment is dropped from the name,
     * while the foreign variant just above keeps Foreign.
     */
    @SerializedName("select_ekyc_type.button.sg.title")
    public String selectEkycTypeButtonTitle;

    @SerializedName("select_ekyc_type.header")
    public String selectEkycTypeHeader;

    /**
     * The name spells Hheader with two h's; the key reads "header.desc".
     */
    @SerializedName("select_ekyc_type.header.desc")
    public String selectEkycTypeHheaderDesc;

    @SerializedName("select_ekyc_type.label.highlight")
    public String selectEkycTypeLabelHighlight;

    @SerializedName("select_ekyc_type.label.text")
    public String selectEkycTypeLabelText;

    @SerializedName("select_ekyc_type.singpass.desc")
    public String selectEkycTypeSingpassDesc;

    @SerializedName("SELECT_LANGUAGE")
    public String selectLanguage;

    @SerializedName("SELECT_MONTH_YEAR")
    public String selectMonthYear;

    @SerializedName("SELECT_PARTNER")
    public String selectPartner;

    @SerializedName("SELECT_PARTNER_CAPITAL")
    public String selectPartnerCapital;

    /**
     * The key reads "sesion_expired" and the field sessionExpired; JSON must use the key as
     * written, the lookup the name as written.
     */
    @SerializedName("sesion_expired")
    public String sessionExpired;

    @SerializedName("SET")
    public String set;

    @SerializedName("SET_AS_PRIMARY")
    public String setAsPrimary;

    @SerializedName("SET_PRIMARY")
    public String setPrimary;

    @SerializedName("set_visa")
    public String setVisa;

    @SerializedName("SETTINGS")
    public String settings;

    /**
     * Filled from "plans.share.share_msg"; the name shareDatPlanTitle shares little with the key.
     */
    @SerializedName("plans.share.share_msg")
    public String shareDatPlanTitle;

    @SerializedName("share_data.after_transfer")
    public String shareDataAfterTransfer;

    @SerializedName("share_data_alert_desc1")
    public String shareDataAlertDesc1;

    @SerializedName("share_data_alert_desc2")
    public String shareDataAlertDesc2;

    @SerializedName("share_data_desc")
    public String shareDataDesc;

    @SerializedName("share_data.plan.available")
    public String shareDataPlanAvailable;

    @SerializedName("share_data.plan.from")
    public String shareDataPlanFrom;

    @SerializedName("share_data_vc.button.tranfer_now")
    public String shareDataVcButtonTranferNow;

    @SerializedName("share_data_vc.need_select_data_plan.title")
    public String shareDataVcNeedSelectDataPlanTitle;

    @SerializedName("share_data_vc.popup.active_data.active_data_now")
    public String shareDataVcPopupActiveDataActiveDataNow;

    @SerializedName("share_data_vc.popup.transfer_to.title")
    public String shareDataVcPopupTransferToTitle;

    @SerializedName("share.introduce.title")
    public String shareIntroduceTitle;

    @SerializedName("share_link")
    public String shareLink;

    @SerializedName("signup.error.already_signed.title")
    public String signupErrorAlreadySignedTitle;

    @SerializedName("signup.error.cta1.loginWithNumber")
    public String signupErrorCta1LoginWithNumber;

    @SerializedName("signup.error.cta2.signupWithOtherEmail")
    public String signupErrorCta2SignupWithOtherEmail;

    @SerializedName("signup.giftcode.change")
    public String signupGiftCodeChange;

    @SerializedName("signup.phone.button.complete")
    public String signupPhoneButtonComplete;

    @SerializedName("signup.phone.email.label")
    public String signupPhoneEmailLabel;

    @SerializedName("signup.phone.error.email_required")
    public String signupPhoneErrorEmailRequired;

    @SerializedName("signup.phone.first_name.label")
    public String signupPhoneFirstNameLabel;

    @SerializedName("signup.phone.last_name.label")
    public String signupPhoneLastNameLabel;

    @SerializedName("signup.phone.referral.apply")
    public String signupPhoneReferralApply;

    @SerializedName("signup.phone.referral.label")
    public String signupPhoneReferralLabel;

    @SerializedName("signup.phone.referral.placeholder")
    public String signupPhoneReferralPlaceholder;

    @SerializedName("signup.phone.title")
    public String signupPhoneTitle;

    @SerializedName("signup.term_of_use")
    public String signupTermsOfUse;

    @SerializedName("signup.validCode.description")
    public String signupValidCodeDescription;

    @SerializedName("Singapore")
    public String singapore;

    @SerializedName("singpass.ekyc_review.headline.title")
    public String singpassEkycReviewHeadlineTitle;

    @SerializedName("SKIP")
    public String skip;

    @SerializedName("social.continue_with.facebook")
    public String socialContinueWithFacebook;

    @SerializedName("social.continue_with.google")
    public String socialContinueWithGoogle;

    @SerializedName("social.continue_with.phone_number")
    public String socialContinueWithPhoneNumber;

    /**
     * The name ends Tex without a t, while the key ends ".complete.text"; lookup needs
     * socialSignupButtonCompleteTex.
     */
    @SerializedName("social.signup.button.complete.text")
    public String socialSignupButtonCompleteTex;

    @SerializedName("social.signup.email.note.important.content")
    public String socialSignupEmailNoteImportantContent;

    @SerializedName("social.signup.email.note.important.title")
    public String socialSignupEmailNoteImportantTitle;

    @SerializedName("social.signup.header.desc")
    public String socialSignupHeaderDesc;

    @SerializedName("social.signup.header.title")
    public String socialSignupHeaderTitle;

    @SerializedName("social.signup.nav.text")
    public String socialSignupNavText;

    @SerializedName("social.signup.textfield.dob.placeholder")
    public String socialSignupTextFieldDobPlaceholder;

    @SerializedName("social.signup.textfield.first_name.placeholder")
    public String socialSignupTextFieldFirstNamePlaceholder;

    @SerializedName("social.signup.textfield.gender.placeholder")
    public String socialSignupTextFieldGenderPlaceholder;

    @SerializedName("social.signup.textfield.last_name.placeholder")
    public String socialSignupTextFieldLastNamePlaceholder;

    @SerializedName("social.signup.textfield.code.placeholder")
    public String socialSignupTextfieldCodePlaceholder;

    @SerializedName("social.signup.textfield.code.title")
    public String socialSignupTextfieldCodeTitle;

    @SerializedName("socical_link.desc")
    public String socicalLinkDesc;

    @SerializedName("socical_link.header")
    public String socicalLinkHeader;

    @SerializedName("socical_link.nav.title")
    public String socicalLinkNavTitle;

    @SerializedName("South_Korea")
    public String southKorea;

    /**
     * The name keeps the key's underscores, so "sp_not_allowed" works directly with
     * getValueForKey.
     */
    @SerializedName("sp_not_allowed")
    public String sp_not_allowed;

    @SerializedName("Spain")
    public String spain;

    @SerializedName("START")
    public String start;

    @SerializedName("START_EARNING")
    public String startEarning;

    @SerializedName("STATE")
    public String state;

    @SerializedName("STATE_POSTAL")
    public String statePostal;

    /**
     * "status" is a lower-case key, independent of "FILTER_STATUS" and "CASHBACK_STATUS".
     */
    @SerializedName("status")
    public String status;

    /**
     * The step_n_of_3 names keep the key's form, so these lookups can use the key text directly.
     */
    @SerializedName("step_1_of_3")
    public String step_1_of_3;

    @SerializedName("step_2_of_3")
    public String step_2_of_3;

    @SerializedName("step_3_of_3")
    public String step_3_of_3;

    @SerializedName("SUBJECT_MINIMUM_CHARGES")
    public String subjectMinimumCharges;

    @SerializedName("SUBMIT")
    public String submit;

    @SerializedName("SUCCESS")
    public String success;

    @SerializedName("support")
    public String support;

    @SerializedName("support.apple_content_bottom.html")
    public String supportAppleContentBottom;

    @SerializedName("android.support.apple_title_bottom")
    public String supportAppleTitleBottom;

    @SerializedName("supported.devices.apple.html")
    public String supportDevicesAppleContent;

    @SerializedName("supported.devices.samsung.html")
    public String supportDevicesSamsungContent;

    @SerializedName("support.google_content_bottom.html")
    public String supportGoogleContentBottom;

    @SerializedName("android.support.google_title_bottom")
    public String supportGoogleTitleBottom;

    @SerializedName("support.huawei_bottom")
    public String supportHuaweiBottom;

    @SerializedName("support.huawei_content.html")
    public String supportHuaweiContent;

    @SerializedName("support.huawei_title")
    public String supportHuaweiTitle;

    /**
     * Filled from "supported.help.last_update"; the name says supportLastUpdated with a d.
     */
    @SerializedName("supported.help.last_update")
    public String supportLastUpdated;

    @SerializedName("support.oppo_bottom")
    public String supportOppoBottom;

    @SerializedName("support.oppo_content.html")
    public String supportOppoContent;

    @SerializedName("support.oppo_title")
    public String supportOppoTitle;

    @SerializedName("supported.devices.other.html")
    public String supportOtherContent;

    @SerializedName("support.other_title")
    public String supportOtherTitle;

    @SerializedName("support.please_note")
    public String supportPleaseNote;

    @SerializedName("support.please_note_desc")
    public String supportPleaseNoteDesc;

    @SerializedName("support.samsung_content_bottom.html")
    public String supportSamsungContentBottom;

    @SerializedName("android.support.samsung_title_bottom")
    public String supportSamsungTitleBottom;

    @SerializedName("SUPPORTED_DEVICES")
    public String supportedDevices;

    @SerializedName("supported.devices.apple.text")
    public String supportedDevicesAppleText;

    @SerializedName("supported.devices.google.text")
    public String supportedDevicesGoogleText;

    @SerializedName("supported.devices.other.text")
    public String supportedDevicesOtherText;

    @SerializedName("supported.devices.samsung.text")
    public String supportedDevicesSamsungText;

    @SerializedName("supported.esim.not_support.desc")
    public String supportedESimNotSupportDesc;

    @SerializedName("supported.esim.support.desc")
    public String supportedESimSupportDesc;

    @SerializedName("supported.esim.not_support.title")
    public String supportedEsimNotSupportTitle;

    @SerializedName("supported.esim.support.title")
    public String supportedEsimSupportTitle;

    @SerializedName("supported.devices.google.html")
    public String supportedGoogleDevices;

    /**
     * "supported.help.note" and "supported.help.last_update" share a prefix but fill fields named
     * with different stems, supportedHelpNote and supportLastUpdated.
     */
    @SerializedName("supported.help.note")
    public String supportedHelpNote;

    @SerializedName("supported.others")
    public String supportedOthers;

    @SerializedName("supported.primary_button.title")
    public String supportedPrimaryButtonTitle;

    @SerializedName("Sweden")
    public String sweden;

    @SerializedName("SWIFT_CODE")
    public String swiftCode;

    @SerializedName("Switzerland")
    public String switzerland;

    /**
     * Digits are kept: "TAKE_20_MIN" is read as take20Min.
     */
    @SerializedName("TAKE_20_MIN")
    public String take20Min;

    @SerializedName("TERMS_OF_USE")
    public String termsOfUse;

    @SerializedName("Thailand")
    public String thailand;

    @SerializedName("TIP_ACCUMULATED_CASHBACK")
    public String tipAccumulatedCashback;

    @SerializedName("title_sign_up")
    public String titleSignUp;

    @SerializedName("TOTAL")
    public String total;

    @SerializedName("TRAINS")
    public String trains;

    @SerializedName("transfer.alert.cancel")
    public String transferAlertCancel;

    @SerializedName("transfer.alert.select_recipient")
    public String transferAlertSelectRecipient;

    @SerializedName("transfer.alert.failed_desc1")
    public String transferAlertFailedDesc1;

    @SerializedName("transfer.alert.failed_desc2")
    public String transferAlertFailedDesc2;

    @SerializedName("transfer.alert.failed_desc3")
    public String transferAlertFailedDesc3;

    @SerializedName("transfer.alert.failed_title")
    public String transferAlertFailedTitle;

    /**
     * The key ends "failed_title_2" and the name drops the underscore, giving
     * transferAlertFailedTitle2.
     */
    @SerializedName("transfer.alert.failed_title_2")
    public String transferAlertFailedTitle2;

    @SerializedName("transfer.alert.maybe_later")
    public String transferAlertMaybeLater;

    @SerializedName("transfer.alert.number_not_found.desc1")
    public String transferAlertNumberNotFoundDesc1;

    @SerializedName("transfer.alert.number_not_found.desc2")
    public String transferAlertNumberNotFoundDesc2;

    @SerializedName("transfer.alert.send_invite")
    public String transferAlertSendInvite;

    @SerializedName("transfer.alert.verify.subtitle")
    public String transferAlertVerifySubtitle;

    @SerializedName("transfer.alert.verify.title")
    public String transferAlertVerifyTitle;

    @SerializedName("transfer.btn.continue")
    public String transferBtnContinue;

    @SerializedName("transfer.complimentary")
    public String transferComplimentary;

    @SerializedName("transfer.enter_mobile_number_of_recipient")
    public String transferEnterMobileNumberOfRecipient;

    @SerializedName("transfer.minimum")
    public String transferMinimum;

    @SerializedName("transfer.send_data")
    public String transferSendData;

    @SerializedName("transfer_success")
    public String transferSuccess;

    @SerializedName("transfer_success.description")
    public String transferSuccessDescription;

    @SerializedName("transfer_success.subtitle")
    public String transferSuccessSubtitle;

    @SerializedName("transfer.transfer")
    public String transferTransfer;

    @SerializedName("TRANSIT_NUMBER")
    public String transitNumber;

    @SerializedName("TRANSPORT")
    public String transport;

    @SerializedName("TRAVEL_CONNECTED")
    public String travelConnected;

    /**
     * The key "transfer_fail_des" is stored in trnsferFailDes, spelled without the a; the lookup
     * must use that spelling.
     */
    @SerializedName("transfer_fail_des")
    public String trnsferFailDes;

    /**
     * Same spelling as above: trnsferSuccessDes, filled from "transfer_success_des".
     */
    @SerializedName("transfer_success_des")
    public String trnsferSuccessDes;

    /**
     * The txt_* keys become txt* camel-case names, except txt_please_enter_your_email further
     * down, which keeps its underscores.
     */
    @SerializedName("txt_as_a_primary_card")
    public String txtAsAPrimaryCard;

    @SerializedName("txt_continue_as_guest")
    public String txtContinueAsGuest;

    @SerializedName("txt_please_enter_order_id")
    public String txtPleaseEnterOrderId;

    @SerializedName("txt_please_enter_valid_email")
    public String txtPleaseEnterValidEmail;

    @SerializedName("txt_please_select_date")
    public String txtPleaseSelectDate;

    @SerializedName("txt_please_select_partner")
    public String txtPleaseSelectPartner;

    /**
     * This name mirrors the key exactly, so getValueForKey("txt_please_enter_your_email") finds
     * it, whereas txtPleaseEnterValidEmail above cannot be found by its key.
     */
    @SerializedName("txt_please_enter_your_email")
    public String txt_please_enter_your_email;

    @SerializedName("UK")
    public String uk;

    @SerializedName("UNKNOWN_ERROR")
    public String unknownError;

    @SerializedName("UP_TO")
    public String upTo;

    @SerializedName("UPDATE")
    public String update;

    /**
     * Filled from "home.upto_cashback"; the home prefix is dropped in the name, and the
     * "_with_percent" variant below is a separate entry.
     */
    @SerializedName("home.upto_cashback")
    public String uptoCashback;

    @SerializedName("home.upto_cashback_with_percent")
    public String uptoCashbackWithPercent;

    @SerializedName("USA")
    public String usa;

    @SerializedName("VALID_TILL")
    public String validTill;

    @SerializedName("VERIFIED")
    public String verified;

    @SerializedName("verify_otp.click_here")
    public String verifyOtpClickHere;

    /**
     * Filled from "wa.email_verification.label.not_receive_otp.text"; the name places it with the
     * verifyOtp fields even though the key is under wa.
     */
    @SerializedName("wa.email_verification.label.not_receive_otp.text")
    public String verifyOtpDidNotReceived;

    @SerializedName("verify_otp.enter_4_digit")
    public String verifyOtpEnter4Digit;

    /**
     * Filled from "wa.email_verification.next.text", another wa key behind a verifyOtp name.
     */
    @SerializedName("wa.email_verification.next.text")
    public String verifyOtpNext;

    @SerializedName("verify_otp.no_ws_or_code")
    public String verifyOtpNoWsOrCode;

    @SerializedName("verify_otp.resend")
    public String verifyOtpResend;

    /**
     * Filled from "wa.email_verification.label.resend.text"; the 2 only separates it from
     * verifyOtpResend, which is filled from "verify_otp.resend".
     */
    @SerializedName("wa.email_verification.label.resend.text")
    public String verifyOtpResend2;

    /**
     * Filled from "wa.email_verification.header.desc"; the name verifyOtpSendTo is unrelated to
     * the key's words.
     */
    @SerializedName("wa.email_verification.header.desc")
    public String verifyOtpSendTo;

    @SerializedName("verify_otp.send_to_your_email")
    public String verifyOtpSendToYourEmail;

    @SerializedName("verify_otp.send_u_at")
    public String verifyOtpSendUAt;

    @SerializedName("verify_otp.send_to_whatsapp")
    public String verifyOtpSendWhatsapp;

    @SerializedName("verify_otp.title")
    public String verifyOtpTitle;

    @SerializedName("verify_otp.warning")
    public String verifyOtpWarning;

    @SerializedName("verify_phone.popup.success.primary_button")
    public String verifyPhonePopupSuccessPrimaryButton;

    @SerializedName("VERSION")
    public String version;

    @SerializedName("Vietnam")
    public String vietnam;

    @SerializedName("VIEW_CASHBACK_ACTIVITY")
    public String viewCashbackActivity;

    @SerializedName("voice_call")
    public String voiceCall;

    @SerializedName("wa.email_verification.header.title")
    public String waEmailVerificationHeaderTitle;

    /**
     * Filled from "wa.email_verify_otp.nav.title"; the name says Verification though the key says
     * verify_otp.
     */
    @SerializedName("wa.email_verify_otp.nav.title")
    public String waEmailVerificationNavTitle;

    /**
     * Filled from "wa.profile.header.title"; the name reorders the words as waHeaderWorkProfile.
     */
    @SerializedName("wa.profile.header.title")
    public String waHeaderWorkProfile;

    /**
     * Filled from "alert.force_signout_before_login.title.text", a key outside the wa group
     * despite the name.
     */
    @SerializedName("alert.force_signout_before_login.title.text")
    public String waInvitePopupTitle;

    @SerializedName("wa.login.button.continue.text")
    public String waLoginButtonContinueText;

    @SerializedName("wa.login.email.label")
    public String waLoginEmailLabel;

    /**
     * Key and name both keep "wellcome" with a double l.
     */
    @SerializedName("wa.popup.wellcome.message")
    public String waPopupWellcomeMessage;

    @SerializedName("wa.popup.wellcome.title")
    public String waPopupWellcomeTitle;

    /**
     * Filled from "wa.signup.button.complete.text"; the name shortens it to waSignupBtnComplete.
     */
    @SerializedName("wa.signup.button.complete.text")
    public String waSignupBtnComplete;

    @SerializedName("wa.signup.first_name.label")
    public String waSignupFirstNameLabel;

    @SerializedName("wa.signup.header.desc")
    public String waSignupHeaderDesc;

    @SerializedName("wa.signup.header.title")
    public String waSignupHeaderTitle;

    @SerializedName("wa.signup.last_name.label")
    public String waSignupLastNameLabel;

    /**
     * The wa.signup.textfield.*.placeholder keys become waSignupLbl* names, so "placeholder" never
     * appears in the lookup names of this run.
     */
    @SerializedName("wa.signup.textfield.company_name.placeholder")
    public String waSignupLblCompanyName;

    @SerializedName("wa.signup.textfield.dob.placeholder")
    public String waSignupLblDob;

    @SerializedName("wa.signup.textfield.email.placeholder")
    public String waSignupLblEmail;

    @SerializedName("wa.signup.textfield.first_name.placeholder")
    public String waSignupLblFirstName;

    @SerializedName("wa.signup.textfield.gender.placeholder")
    public String waSignupLblGender;

    @SerializedName("wa.signup.textfield.last_name.placeholder")
    public String waSignupLblLastName;

    @SerializedName("wa.signup.textfield.nationality.placeholder")
    public String waSignupLblNationality;

    /**
     * Filled from "wa.signup.nav.text"; the name says NavTitle rather than NavText.
     */
    @SerializedName("wa.signup.nav.text")
    public String waSignupNavTitle;

    @SerializedName("wa.verifyotp.resend.in.format")
    public String waVerifyotpResendInFormat;

    /**
     * Singular and plural day and hour texts are separate fields; choosing between walletDayText
     * and walletDaysText is left to the code that reads them.
     */
    @SerializedName("wallet.day.text")
    public String walletDayText;

    @SerializedName("wallet.days.text")
    public String walletDaysText;

    @SerializedName("wallet.ekyc_banner.desc")
    public String walletEkycBannerDesc;

    @SerializedName("wallet.ekyc_banner.hightlight_descs")
    public String walletEkycBannerHightlightDescs;

    @SerializedName("wallet.ekyc_banner.title")
    public String walletEkycBannerTitle;

    @SerializedName("wallet.hour.text")
    public String walletHourText;

    @SerializedName("wallet.hours.text")
    public String walletHoursText;

    @SerializedName("wallet.plans.left")
    public String walletPlansLeft;

    @SerializedName("wallet.unlimited.1_hour_left")
    public String walletUnlimited1HourLeft;

    @SerializedName("wallet.unlimited.nearly_expired")
    public String walletUnlimitedNearlyExpired;

    @SerializedName("wallet.unlimited.time_left")
    public String walletUnlimitedTimeLeft;

    @SerializedName("WARNING_TITLE")
    public String warningTitle;

    /**
     * The name welcomPopupDescriptionReward lacks the e of welcome, unlike every other
     * welcomePopup* field; the key is spelled "welcome.popup.descriptionReward".
     */
    @SerializedName("welcome.popup.descriptionReward")
    public String welcomPopupDescriptionReward;

    @SerializedName("welcome.popup.code")
    public String welcomePopupCode;

    @SerializedName("welcome.popup.descriptionVoucher")
    public String welcomePopupDescriptionVoucher;

    @SerializedName("welcome.popup.inviteNowBtnTitle")
    public String welcomePopupInviteNowBtnTitle;

    @SerializedName("welcome.popup.learnMoreBtnTitle")
    public String welcomePopupLearnMoreBtnTitle;

    @SerializedName("welcome.popup.titleReward")
    public String welcomePopupTitleReward;

    @SerializedName("welcome.popup.titleVoucher")
    public String welcomePopupTitleVoucher;

    @SerializedName("welcome.popup.wantMoreFreeData")
    public String welcomePopupWantMoreFreeData;

    @SerializedName("welcome.popup.welcomeDescription")
    public String welcomePopupWelcomeDescription;

    /**
     * The welcome.popup keys are already camel case after the prefix, so names just prepend
     * welcomePopup, e.g. "welcome.popup.welcomeUserName" becomes welcomePopupWelcomeUserName.
     */
    @SerializedName("welcome.popup.welcomeUserName")
    public String welcomePopupWelcomeUserName;

    @SerializedName("WHAT_ARE_YOU_LOOKING_FOR")
    public String whatAreYouLookingFor;

    @SerializedName("WHERE_ARE_YOU_GOING")
    public String whereAreYouGoing;

    @SerializedName("WIFI")
    public String wifi;

    @SerializedName("wish_to_continue")
    public String wishToContinue;

    @SerializedName("WISHLIST")
    public String wishlist;

    @SerializedName("WITHDRAW")
    public String withdraw;

    @SerializedName("withdraw.alert.bank.msg")
    public String withdrawAlertBankMsg;

    @SerializedName("WITHDRAW_CASHBACK")
    public String withdrawCashback;

    @SerializedName("withdraw.paypal.take3_5_days")
    public String withdrawPaypalTake35Days;

    @SerializedName("withdraw.select")
    public String withdrawSelect;

    @SerializedName("WITHDRAWAL_AMOUNT_MIN")
    public String withdrawalAmountMin;

    @SerializedName("WITHDRAWALS")
    public String withdrawals;

    @SerializedName("WITHDRAWN")
    public String withdrawn;

    /**
     * The three workLogin* fields are filled from wa.login.* keys: "wa.login.header.desc" here,
     * then "wa.login.nav.title" and "wa.login.textfield.email.placeholder".
     */
    @SerializedName("wa.login.header.desc")
    public String workLoginDes;

    /**
     * Filled from "wa.login.nav.title"; the name says Signup, which the key does not.
     */
    @SerializedName("wa.login.nav.title")
    public String workLoginSignup;

    @SerializedName("wa.login.textfield.email.placeholder")
    public String workLoginTextInputPlaceHolder;

    @SerializedName("WORLDWIDE_COVERAGE")
    public String worldwideCoverage;

    @SerializedName("YES_PROCEED")
    public String yesProceed;

    /**
     * The last field; "your_free_500mb_data" is distinct from "FREE_500MB" above, so both must be
     * translated for both texts to appear.
     */
    @SerializedName("your_free_500mb_data")
    public String yourFree500mbData;

}
