package com.mirarex.travel.hotspot.model;

import java.lang.reflect.Field;

import serialization.JsonKey;

public class LanguageContents {

    // Looks up a public field of this class by its Java name via reflection.
    public KeyValueResult getValueForKey(String key){
        // Both failure paths below fall through to the single not-available result at the end.
        try{
            // getField is case-sensitive and only sees public fields. Because getClass() is the
            // runtime class, public fields a subclass declares are found as well as those declared
            // here. The key must not be null, since getField throws NullPointerException for a
            // null name and that exception is not caught here.
            Field field = getClass().getField(key);
            if(field != null){
                // The cast relies on the field holding a String, which is true of every public
                // field declared in this class. A field that exists but was never assigned yields
                // null here.
                String value = (String) field.get(this);
                // A field that exists always reports available, even when its value is null, so
                // callers that need text must check value as well as isAvailable.
                return new KeyValueResult(true, value);
            }
        } catch (NoSuchFieldException e) {
            // An unknown name lands here on every lookup, printing a stack trace each time, and
            // then falls through to the not-available result.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            // Reading a public field of this public class is not expected to raise this. The catch
            // exists because IllegalAccessException is a checked exception that field.get
            // declares.
            e.printStackTrace();
        }
        // Returned for any name with no matching public field. value is always null in this case.
        return new KeyValueResult(false, null);
    }

    /**
     * An inner, non-static class, so every instance keeps a reference to the LanguageContents that
     * created it. Code outside this class must build one through an existing instance, as in
     * contents.new KeyValueResult(...).
     */
    public class KeyValueResult{
        /**
         * False only when the lookup threw, that is, when no public field has the given name.
         */
        public boolean isAvailable;
        /**
         * The field's current value, or null when the field is unset or the lookup failed.
         */
        public String value;

        public KeyValueResult(boolean isAvailable, String value) {
            this.isAvailable = isAvailable;
            this.value = value;
        }

    }

    /**
     * "continue" is a reserved word in Java, so this field carries a leading underscore, and
     * reflective lookups must pass "_continue".
     */
    @JsonKey("CONTINUE")
    public String _continue;

    @JsonKey("ABA")
    public String aba;

    @JsonKey("access_contacts")
    public String accessContacts;

    @JsonKey("ACCOUNT")
    public String account;

    @JsonKey("account.alert.log_out.desc")
    public String accountAlertLogOutDesc;

    @JsonKey("account.alert.log_out.title")
    public String accountAlertLogOutTitle;

    @JsonKey("ACCOUNT_CAPITAL")
    public String accountCapital;

    @JsonKey("account.cashback_account")
    public String accountCashbackAccount;

    @JsonKey("account.cashback_saving")
    public String accountCashbackSaving;

    @JsonKey("account.cashback_saving2")
    public String accountCashbackSaving2;

    @JsonKey("account.check_device")
    public String accountCheckDevice;

    @JsonKey("account.check_device_compatity")
    public String accountCheckDeviceCompatity;

    @JsonKey("account.check_device_compatity_v2")
    public String accountCheckDeviceCompatityV2;

    @JsonKey("account.complete_signup")
    public String accountCompleteSignup;

    @JsonKey("account.country_code")
    public String accountCountryCode;

    @JsonKey("account.currency")
    public String accountCurrency;

    @JsonKey("account.data_history")
    public String accountDataHistory;

    @JsonKey("account.data_transfer")
    public String accountDataTransfer;

    @JsonKey("account.date_of_birth")
    public String accountDateOfBirth;

    @JsonKey("account.ekyc")
    public String accountEkyc;

    @JsonKey("account.email")
    public String accountEmail;

    @JsonKey("account.email_address")
    public String accountEmailAddress;

    @JsonKey("account.esim_install")
    public String accountEsimInstall;

    @JsonKey("account.expiry")
    public String accountExpiry;

    @JsonKey("account.fb")
    public String accountFb;

    @JsonKey("account.first_name")
    public String accountFirstName;

    @JsonKey("account.free_data_for_referrings")
    public String accountFreeDataForReferrings;

    @JsonKey("account.gender")
    public String accountGender;

    @JsonKey("account.get_timely_alerts")
    public String accountGetTimelyAlerts;

    @JsonKey("account.gg")
    public String accountGg;

    @JsonKey("account.help_center")
    public String accountHelpCenter;

    @JsonKey("account.how_to_esim_install")
    public String accountHowToEsimInstall;

    @JsonKey("account.invite_friend")
    public String accountInviteFriend;

    @JsonKey("account.ios.sign_up.term_policy.highlight.1st")
    public String accountIosSignUpTermPolicyHighlight1st;

    @JsonKey("account.ios.sign_up.term_policy.highlight.2nd")
    public String accountIosSignUpTermPolicyHighlight2nd;

    @JsonKey("account.ios.sign_up.term_policy.text")
    public String accountIosSignUpTermPolicyText;

    @JsonKey("account.language")
    public String accountLanguage;

    @JsonKey("account.last_name")
    public String accountLastName;

    @JsonKey("account.legal")
    public String accountLegal;

    @JsonKey("account.log_out")
    public String accountLogOut;

    @JsonKey("account.login_signup")
    public String accountLoginSignup;

    /**
     * This field and accountLogOut, tagged "account.log_out", differ only by the case of one
     * letter. Because getField is case-sensitive, each name finds only its own field.
     */
    @JsonKey("account.logout")
    public String accountLogout;

    /**
     * The Java name does not follow the key here. A reflective lookup needs
     * "accountMobileVerification", not a camel-case form of "account.verify_mobile_number".
     */
    @JsonKey("account.verify_mobile_number")
    public String accountMobileVerification;

    @JsonKey("account.nationality")
    public String accountNationality;

    @JsonKey("account.nav.title")
    public String accountNavTitle;

    @JsonKey("account.network_coverage")
    public String accountNetworkCoverage;

    @JsonKey("account.notification.email")
    public String accountNotificationEmail;

    @JsonKey("account.notification.offers_news")
    public String accountNotificationOffersNews;

    @JsonKey("account.notification.offers_news.desc")
    public String accountNotificationOffersNewsDesc;

    @JsonKey("account.notification_preferences")
    public String accountNotificationPreferences;

    @JsonKey("account.notification.push")
    public String accountNotificationPush;

    @JsonKey("account.notification.reminder.desc")
    public String accountNotificationReminderDesc;

    @JsonKey("account.notification.reminders")
    public String accountNotificationReminders;

    @JsonKey("account.notification.save_upate")
    public String accountNotificationSaveUpate;

    @JsonKey("account.offers_news")
    public String accountOffersNews;

    @JsonKey("account.optional")
    public String accountOptional;

    @JsonKey("account.payment_method")
    public String accountPaymentMethod;

    /**
     * This spelling is what getValueForKey matches. accountWorkProfile, further down, carries the
     * "account.wa.peronal_profile" key instead.
     */
    @JsonKey("account.peronal_profile")
    public String accountPeronalProfile;

    @JsonKey("account.popup.title")
    public String accountPopupTitle;

    @JsonKey("account.privacy")
    public String accountPrivacy;

    @JsonKey("account.privacy_terms")
    public String accountPrivacyTerms;

    @JsonKey("account.purchased_data_from_klook")
    public String accountPurchasedDataFromKlook;

    @JsonKey("account.push")
    public String accountPush;

    @JsonKey("account.rate")
    public String accountRate;

    @JsonKey("account.referal_code.header")
    public String accountReferalCodeHeader;

    @JsonKey("account.referral_code")
    public String accountReferralCode;

    @JsonKey("account.reminders")
    public String accountReminders;

    @JsonKey("account.report_missing_cashback")
    public String accountReportMissingCashback;

    @JsonKey("account.save_update")
    public String accountSaveUpdate;

    @JsonKey("account.setting")
    public String accountSetting;

    @JsonKey("account.signup_desc")
    public String accountSignupDesc;

    @JsonKey("account.signup.email.notice")
    public String accountSignupEmailNotice;

    @JsonKey("account.signup.email.notice.hightlight")
    public String accountSignupEmailNoticeHightlight;

    @JsonKey("account.signup.header.text")
    public String accountSignupHeaderText;

    @JsonKey("account.signup.nav")
    public String accountSignupNav;

    @JsonKey("account.signup.phone.notice")
    public String accountSignupPhoneNotice;

    @JsonKey("account.signup.phone.notice.hightlight")
    public String accountSignupPhoneNoticeHightlight;

    @JsonKey("account.social")
    public String accountSocial;

    @JsonKey("account.support")
    public String accountSupport;

    @JsonKey("account.switch_account.text")
    public String accountSwitchAccountText;

    @JsonKey("account.terms")
    public String accountTerms;

    @JsonKey("ACCOUNT_TYPE")
    public String accountType;

    @JsonKey("ACCOUNT_TYPE_CAPITAL")
    public String accountTypeCapital;

    /**
     * Shares the "account.verify_mobile_number" prefix with accountMobileVerification, but the two
     * Java names have no common stem. Each must be looked up by its own name.
     */
    @JsonKey("account.verify_mobile_number.desc")
    public String accountVerifyMobileNumberDesc;

    @JsonKey("account.version")
    public String accountVersion;

    @JsonKey("account.view_cashback")
    public String accountViewCashback;

    /**
     * The Java name does not follow the "account.wa.peronal_profile" key, so reflective lookups
     * must use "accountWorkProfile".
     */
    @JsonKey("account.wa.peronal_profile")
    public String accountWorkProfile;

    @JsonKey("ADD_A_BANK")
    public String addABank;

    @JsonKey("ADD_A_BANK_ACCOUNT")
    public String addABankAccount;

    @JsonKey("ADD_A_BANK_ACCOUNT_CAP")
    public String addABankAccountCap;

    @JsonKey("ADD_A_NEW_CARD")
    public String addANewCard;

    @JsonKey("ADD_A_PAYPAL_ACCOUNT")
    public String addAPaypalAccount;

    @JsonKey("ADD_A_WISE_ACCOUNT")
    public String addAWiseAccount;

    @JsonKey("add_bank.account_type")
    public String addBankAccountType;

    @JsonKey("add_bank.bank_account_no")
    public String addBankBankAccountNo;

    @JsonKey("add_bank.bsb_code")
    public String addBankBsbCode;

    @JsonKey("add_bank.country")
    public String addBankCountry;

    @JsonKey("add_bank.email_vertification")
    public String addBankEmailVertification;

    @JsonKey("add_bank_orpaypal_account")
    public String addBankOrpaypalAccount;

    @JsonKey("add_bank.recipient_name")
    public String addBankRecipientName;

    @JsonKey("add_bank.save_details")
    public String addBankSaveDetails;

    @JsonKey("add_bank.select_country")
    public String addBankSelectCountry;

    @JsonKey("add_bank.select_country_of_bank")
    public String addBankSelectCountryOfBank;

    @JsonKey("add_bank.verified")
    public String addBankVerified;

    @JsonKey("add_bank.verify_account")
    public String addBankVerifyAccount;

    @JsonKey("ADD_CARD")
    public String addCard;

    @JsonKey("ADD_CARD_TERMS")
    public String addCardTerms;

    @JsonKey("ADD_E_WALLET")
    public String addEWallet;

    @JsonKey("ADD_E_WALLET_CAP")
    public String addEWalletCap;

    @JsonKey("ADDRESS")
    public String address;

    @JsonKey("AGE")
    public String age;

    @JsonKey("alert.account_suspended.title")
    public String alertAccountSuspendedTitle;

    /**
     * Lookups use "alertAfter24hrsDesc". The "rating." prefix of the key is not part of the field
     * name.
     */
    @JsonKey("rating.alert.after_24hrs_desc")
    public String alertAfter24hrsDesc;

    /**
     * The Java name shares nothing with the key "contact_us.alert.message_sorry". Only
     * "alertAfterClickNoDesc" finds this value by reflection.
     */
    @JsonKey("contact_us.alert.message_sorry")
    public String alertAfterClickNoDesc;

    /**
     * The same applies as for the field above: "alertAfterClickNoTitle" is the only reflective
     * name for "contact_us.alert.title_sorry".
     */
    @JsonKey("contact_us.alert.title_sorry")
    public String alertAfterClickNoTitle;

    /**
     * Types 3 and 6 have no underscore before the digit, while types 4 and 5 below do. Lookups
     * must match each spelling exactly, for example "alertErrorType3Title" but
     * "alertErrorType_4Title".
     */
    @JsonKey("alert.error.type_3.title")
    public String alertErrorType3Title;

    @JsonKey("alert.error.type_6.title")
    public String alertErrorType6Title;

    /**
     * The underscore is part of the Java name, so "alertErrorType4Title" would not be found.
     */
    @JsonKey("alert.error.type_4.title")
    public String alertErrorType_4Title;

    @JsonKey("alert.error.type_5.title")
    public String alertErrorType_5Title;

    @JsonKey("alert.free_gift_code_desc")
    public String alertFreeGiftCodeDesc;

    @JsonKey("alert.free_gift_code_desc.compagin.desc")
    public String alertFreeGiftCodeDescCompaginDesc;

    @JsonKey("alert.free_gift_code_desc.title")
    public String alertFreeGiftCodeDescTitle;

    @JsonKey("alert.incompatible_device.buy_now.desc")
    public String alertIncompatibleDeviceBuyNowDesc;

    @JsonKey("alert.incompatible_device.buy_now.sub_title")
    public String alertIncompatibleDeviceBuyNowSubTitle;

    @JsonKey("alert.incompatible_device.buy_now.title")
    public String alertIncompatibleDeviceBuyNowTitle;

    @JsonKey("alert.incompatible_device.cta.continue")
    public String alertIncompatibleDeviceCtaContinue;

    @JsonKey("alert.incompatible_device.cta.view_support_device")
    public String alertIncompatibleDeviceCtaViewSupportDevice;

    @JsonKey("alert.incompatible_device.desc")
    public String alertIncompatibleDeviceDesc;

    @JsonKey("alert.incompatible_device.sub_title")
    public String alertIncompatibleDeviceSubTitle;

    @JsonKey("alert.incompatible_device.title")
    public String alertIncompatibleDeviceTitle;

    @JsonKey("alert.link_account.request_link.title")
    public String alertLinkAccountRequestLinkTitle;

    @JsonKey("alert.link_account.success.msg")
    public String alertLinkAccountSuccessMsg;

    @JsonKey("alert.link_account.success.title")
    public String alertLinkAccountSuccessTitle;

    /**
     * The key begins "social.alert" while the field begins "alertLogin", so lookups must pass
     * "alertLoginDeviceLinked".
     */
    @JsonKey("social.alert.device_already_link")
    public String alertLoginDeviceLinked;

    /**
     * Looked up as "alertLoginEmailRegistered". No part of the key maps onto that name
     * mechanically.
     */
    @JsonKey("social.alert.email_already_link")
    public String alertLoginEmailRegistered;

    @JsonKey("alert.maintenance.title")
    public String alertMaintenanceTitle;

    @JsonKey("alert.need_verify_mobile_number.button.cancel")
    public String alertNeedVerifyMobileNumberButtonCancel;

    @JsonKey("alert.need_verify_mobile_number.button.ok")
    public String alertNeedVerifyMobileNumberButtonOk;

    @JsonKey("alert.need_verify_mobile_number.desc")
    public String alertNeedVerifyMobileNumberDesc;

    @JsonKey("alert.need_verify_mobile_number.title")
    public String alertNeedVerifyMobileNumberTitle;

    @JsonKey("alert.refcode")
    public String alertRefcode;

    @JsonKey("alert.request_ekyc.act.cancel")
    public String alertRequestEkycActCancel;

    @JsonKey("alert.request_ekyc.desc")
    public String alertRequestEkycDesc;

    @JsonKey("alert.request_ekyc.next")
    public String alertRequestEkycNext;

    @JsonKey("alert.request_ekyc.sub_desc")
    public String alertRequestEkycSubDesc;

    @JsonKey("alert.request_ekyc.title")
    public String alertRequestEkycTitle;

    @JsonKey("alert.sign_in_as_guest.button.cancel")
    public String alertSignInAsGuestButtonCancel;

    @JsonKey("alert.sign_in_as_guest.button.continue")
    public String alertSignInAsGuestButtonContinue;

    @JsonKey("alert.sign_in_as_guest.msg")
    public String alertSignInAsGuestMsg;

    @JsonKey("alert.sign_in_as_guest.title")
    public String alertSignInAsGuestTitle;

    @JsonKey("alert.update_app.remind.title")
    public String alertUpdateAppRemindTitle;

    @JsonKey("alert.verify_ekyc.active.desc")
    public String alertVerifyEkycActiveDesc;

    @JsonKey("alert.verify_ekyc.active.title")
    public String alertVerifyEkycActiveTitle;

    @JsonKey("alert.verify_ekyc.failed.desc")
    public String alertVerifyEkycFailedDesc;

    /**
     * The key lives under "verify_phone.popup" but the field is named
     * alertVerifyPhoneNumberSuccesDesc, with "Succes" spelled exactly that way in the lookup name.
     */
    @JsonKey("verify_phone.popup.success.description")
    public String alertVerifyPhoneNumberSuccesDesc;

    /**
     * The same applies as for the field above: lookups must spell
     * "alertVerifyPhoneNumberSuccesTitle" exactly.
     */
    @JsonKey("verify_phone.popup.success.title")
    public String alertVerifyPhoneNumberSuccesTitle;

    @JsonKey("ALIPAY_ID")
    public String alipayId;

    @JsonKey("ALL")
    public String all;

    @JsonKey("android.share.how_to_install_esim.title")
    public String androidShareHowInstallEsimTitle;

    @JsonKey("api_identifier_booking")
    public String apiIdentifierBooking;

    /**
     * The field name repeats the key verbatim, underscores and digits included, so the lookup
     * string and the key string are the same here.
     */
    @JsonKey("api_promo_code_details_03958")
    public String api_promo_code_details_03958;

    @JsonKey("ARE_YOU_SURE_DELETE_BANK")
    public String areYouSureDeleteBank;

    @JsonKey("ARE_YOU_SURE_DELETE_PAYPAL")
    public String areYouSureDeletePaypal;

    @JsonKey("ARE_YOU_SURE_DELETE_PHOTO")
    public String areYouSureDeletePhoto;

    @JsonKey("AS_PRIMARY_CARD")
    public String asPrimaryCard;

    @JsonKey("Australia")
    public String australia;

    @JsonKey("Austria")
    public String austria;

    @JsonKey("auth.email.verifyotp.title")
    public String authEmailVerifyotpTitle;

    @JsonKey("auth.loginwithphone.mobile.number.label")
    public String authLoginWithPhoneMobileNumberLabel;

    @JsonKey("auth.loginwithphone.title")
    public String authLoginWithPhoneTitle;

    @JsonKey("auth.popup.cta.may_be_late")
    public String authPopupCtaMayBeLate;

    @JsonKey("auth.popup.cta.required_login_signup")
    public String authPopupCtaRequiredLoginSignup;

    @JsonKey("auth.popup.error.signup_required")
    public String authPopupErrorSignupRequired;

    @JsonKey("auth.popup.login_required.title")
    public String authPopupLoginRequiredTitle;

    @JsonKey("auth.signup.email.button.title")
    public String authSignupEmailButtonTitle;

    @JsonKey("auth.signup.login.highlight")
    public String authSignupLoginHighlight;

    @JsonKey("auth.signup.nav.title")
    public String authSignupNavTitle;

    @JsonKey("auth.signup.text.format")
    public String authSignupTextFormat;

    @JsonKey("auth.verifyotp.did.not.receive.otp")
    public String authVerifyOtpDidNotReceiveOtp;

    @JsonKey("auth.verifyotp.resend.in.format")
    public String authVerifyOtpResendInFormat;

    @JsonKey("auth.verifyotp.subtitle.sms.format")
    public String authVerifyOtpSubtitleSmsFormat;

    @JsonKey("auth.verifyotp.subtitle.voice.format")
    public String authVerifyOtpSubtitleVoiceFormat;

    @JsonKey("auth.verifyotp.title")
    public String authVerifyOtpTitle;

    @JsonKey("auth.verifyotp.resend")
    public String authVerifyotpResend;

    @JsonKey("auth.verifyotp.subtitle.whatsapp.format")
    public String authVerifyotpSubtitleWhatsappFormat;

    @JsonKey("AVAILABLE_BALANCE")
    public String availableBalance;

    @JsonKey("AVAILABLE_FOR_WITHDRAWAL")
    public String availableForWithdrawal;

    @JsonKey("BANK_NAME")
    public String bankName;

    @JsonKey("BANK_NAME_CAPITAL")
    public String bankNameCapital;

    @JsonKey("BANK_TRANSFER")
    public String bankTransfer;

    @JsonKey("Belgium")
    public String belgium;

    @JsonKey("BOOK_NOW")
    public String bookNow;

    @JsonKey("BRANCH_NAME")
    public String branchName;

    @JsonKey("BRANCH_NAME_CAPITAL")
    public String branchNameCapital;

    @JsonKey("BSB_CODE")
    public String bsbCode;

    @JsonKey("BUSINESS")
    public String business;

    @JsonKey("BUSINESS_ACCOUNT")
    public String businessAccount;

    @JsonKey("BUY_DATA")
    public String buyData;

    @JsonKey("buyData.msg")
    public String buyDataMsg;

    @JsonKey("BUY_DATA_PLAN")
    public String buyDataPlan;

    @JsonKey("buy_data_plan.60countries")
    public String buyDataPlan60countries;

    @JsonKey("buy_data_plan.buy_now")
    public String buyDataPlanBuyNow;

    @JsonKey("buy_data_plan.countries_included")
    public String buyDataPlanCountriesIncluded;

    @JsonKey("buy_data_plan.data_is_valid")
    public String buyDataPlanDataIsValid;

    @JsonKey("buy_data_plan.data_plan_global_esim_plan")
    public String buyDataPlanDataPlanGlobalEsimPlan;

    @JsonKey("buy_data_plan.data_plan_includ")
    public String buyDataPlanDataPlanInclud;

    @JsonKey("buy_data_plan.data_plans_made_simple")
    public String buyDataPlanDataPlansMadeSimple;

    @JsonKey("buy_data_plan.extensive")
    public String buyDataPlanExtensive;

    @JsonKey("buy_data_plan.note_desc")
    public String buyDataPlanNoteDesc;

    @JsonKey("buy_data_plan.note_new_content")
    public String buyDataPlanNoteNewContent;

    @JsonKey("buy_data_plan.note_tile")
    public String buyDataPlanNoteTile;

    @JsonKey("buy_data_plan.sub_title")
    public String buyDataPlanSubTitle;

    @JsonKey("buy_data_plan.supports_personal_hotspot")
    public String buyDataPlanSupportsPersonalHotspot;

    @JsonKey("buy_data_plan.transfer")
    public String buyDataPlanTransfer;

    @JsonKey("buy_data_plan.travel_without_roaming_fees")
    public String buyDataPlanTravelWithoutRoamingFees;

    @JsonKey("buy_plan_important_information")
    public String buyPlanImportantInformation;

    @JsonKey("buy.seamless_title")
    public String buySeamlessTitle;

    @JsonKey("CAMERA")
    public String camera;

    @JsonKey("Canada")
    public String canada;

    @JsonKey("CANCEL")
    public String cancel;

    @JsonKey("CANCEL_CAPITAL")
    public String cancelCapital;

    @JsonKey("CANNOT_MORE_THAN_BALANCE")
    public String cannotMoreThanBalance;

    @JsonKey("CARD_DELETED_SUCCESS")
    public String cardDeletedSuccess;

    @JsonKey("card.msg_invalid")
    public String cardMsgInvalid;

    @JsonKey("CARD_NUMBER")
    public String cardNumber;

    @JsonKey("card_payment.nav.title")
    public String cardPaymentNavTitle;

    @JsonKey("card_payment.pay_button.title")
    public String cardPaymentPayButtonTitle;

    @JsonKey("CARD_SAVED_SUCCESS")
    public String cardSavedSuccess;

    @JsonKey("CASHBAC_DECS1")
    public String cashbacDecs1;

    @JsonKey("CASHBAC_DECS2")
    public String cashbacDecs2;

    @JsonKey("CASHBAC_DECS3")
    public String cashbacDecs3;

    @JsonKey("CASHBAC_DECS4")
    public String cashbacDecs4;

    @JsonKey("CASHBAC_DECS5")
    public String cashbacDecs5;

    @JsonKey("CASHBAC_TITLE1")
    public String cashbacTitle1;

    @JsonKey("CASHBAC_TITLE2")
    public String cashbacTitle2;

    @JsonKey("CASHBAC_TITLE3")
    public String cashbacTitle3;

    @JsonKey("CASHBACK")
    public String cashback;

    @JsonKey("CASHBACK_ACCOUNT")
    public String cashbackAccount;

    @JsonKey("cashback_activity.empty.subtitle")
    public String cashbackActivityEmptySubtitle;

    @JsonKey("cashback_activity.empty.title")
    public String cashbackActivityEmptyTitle;

    @JsonKey("cashback_activity.filter.earnings")
    public String cashbackActivityFilterEarnings;

    @JsonKey("cashback_activity.filter.visits")
    public String cashbackActivityFilterVisits;

    @JsonKey("cashback_activity.filter.withdrawals")
    public String cashbackActivityFilterWithdrawals;

    @JsonKey("cashback_activity.popup.description")
    public String cashbackActivityPopupDescription;

    @JsonKey("cashback_activity.popup.report_missing.action")
    public String cashbackActivityPopupReportMissingAction;

    @JsonKey("cashback_activity.popup.secondary_description")
    public String cashbackActivityPopupSecondaryDescription;

    @JsonKey("cashback_activity.popup.title")
    public String cashbackActivityPopupTitle;

    @JsonKey("cashback_activity.title")
    public String cashbackActivityTitle;

    @JsonKey("cashback.add_bank_account")
    public String cashbackAddBankAccount;

    @JsonKey("cashback.add_paypal_account")
    public String cashbackAddPaypalAccount;

    @JsonKey("cashback.approved")
    public String cashbackApproved;

    @JsonKey("cashback.available_balance")
    public String cashbackAvailableBalance;

    @JsonKey("cashback.available_for_withdrawal")
    public String cashbackAvailableForWithdrawal;

    @JsonKey("cashback.bank_desc1")
    public String cashbackBankDesc1;

    @JsonKey("cashback.bank_transfer")
    public String cashbackBankTransfer;

    @JsonKey("cashback.cancelled")
    public String cashbackCancelled;

    @JsonKey("CASHBACK_CAPITAL")
    public String cashbackCapital;

    @JsonKey("cashback.cashback_details.go_to_title")
    public String cashbackCashbackDetailsGoToTitle;

    /**
     * The words "is" and the key's word order are dropped from the Java name. Lookups use
     * "cashbackCashbackNotAvailable".
     */
    @JsonKey("cashback.cashback_is_not_available")
    public String cashbackCashbackNotAvailable;

    @JsonKey("cashback.cashback_saving")
    public String cashbackCashbackSaving;

    @JsonKey("cashback.cashback_status")
    public String cashbackCashbackStatus;

    @JsonKey("cashback.completed")
    public String cashbackCompleted;

    @JsonKey("CASHBACK_DETAILS")
    public String cashbackDetails;

    /**
     * Two keys that differ only in form, "cashback.empty" and "CASHBACK_EMPTY", map to two
     * separate fields: this one and cashbackEmpty2.
     */
    @JsonKey("cashback.empty")
    public String cashbackEmpty;

    /**
     * The numeric suffix only keeps this name distinct from cashbackEmpty. Lookups for
     * "CASHBACK_EMPTY" must pass "cashbackEmpty2".
     */
    @JsonKey("CASHBACK_EMPTY")
    public String cashbackEmpty2;

    @JsonKey("cashback.exchange_charges")
    public String cashbackExchangeCharges;

    @JsonKey("cashback.in_progress")
    public String cashbackInProgress;

    @JsonKey("cashback.info.book_save.subtitle")
    public String cashbackInfoBookSaveSubtitle;

    @JsonKey("cashback.info.book_save.title")
    public String cashbackInfoBookSaveTitle;

    @JsonKey("cashback.info.footer.terms")
    public String cashbackInfoFooterTerms;

    @JsonKey("cashback.info.get_cashback.subtitle")
    public String cashbackInfoGetCashbackSubtitle;

    @JsonKey("cashback.info.get_cashback.title")
    public String cashbackInfoGetCashbackTitle;

    @JsonKey("cashback.info.header.title")
    public String cashbackInfoHeaderTitle;

    @JsonKey("cashback.info.pick_partner.subtitle")
    public String cashbackInfoPickPartnerSubtitle;

    @JsonKey("cashback.info.pick_partner.title")
    public String cashbackInfoPickPartnerTitle;

    @JsonKey("cashback.info.use_it.subtitle")
    public String cashbackInfoUseItSubtitle;

    @JsonKey("cashback.info.use_it.title")
    public String cashbackInfoUseItTitle;

    @JsonKey("cashback.month_year")
    public String cashbackMonthYear;

    @JsonKey("cashback.not.available_desc")
    public String cashbackNotAvailableDesc;

    @JsonKey("cashback.not.available_title")
    public String cashbackNotAvailableTitle;

    @JsonKey("cashback.paid")
    public String cashbackPaid;

    @JsonKey("cashback.payPal_transfer")
    public String cashbackPayPalTransfer;

    @JsonKey("cashback.pending")
    public String cashbackPending;

    @JsonKey("cashback.report_missing_cashback")
    public String cashbackReportMissingCashback;

    @JsonKey("cashback.report_missing_cashback_bottom")
    public String cashbackReportMissingCashbackBottom;

    @JsonKey("cashback.report_missing_cashback_underline")
    public String cashbackReportMissingCashbackUnderline;

    @JsonKey("CASHBACK_SAVINGS")
    public String cashbackSavings;

    @JsonKey("CASHBACK_STATUS")
    public String cashbackStatus;

    @JsonKey("cashback.status1")
    public String cashbackStatus1;

    @JsonKey("cashback.status2")
    public String cashbackStatus2;

    @JsonKey("cashback.status3")
    public String cashbackStatus3;

    @JsonKey("cashback.status4")
    public String cashbackStatus4;

    @JsonKey("cashback.total_savings")
    public String cashbackTotalSavings;

    @JsonKey("cashback.tracked_visits")
    public String cashbackTrackedVisits;

    @JsonKey("cashback.tracked_visits_desc")
    public String cashbackTrackedVisitsDesc;

    @JsonKey("cashback.unsucessful")
    public String cashbackUnsucessful;

    @JsonKey("cashback.view_all")
    public String cashbackViewAll;

    @JsonKey("cashback.with_draw_method")
    public String cashbackWithDrawMethod;

    @JsonKey("cashback.withdraw")
    public String cashbackWithdraw;

    @JsonKey("cashback.withdraw.paypal.success")
    public String cashbackWithdrawPaypalSuccess;

    @JsonKey("cashback.withdraw.paypal.unsuccessful")
    public String cashbackWithdrawPaypalUnsuccessful;

    @JsonKey("cashback.withdraw.wise.inprogress")
    public String cashbackWithdrawWiseInprogress;

    @JsonKey("cashback.withdraw.wise.success")
    public String cashbackWithdrawWiseSuccess;

    @JsonKey("cashback.withdraw.wise.unsuccessful")
    public String cashbackWithdrawWiseUnsuccessful;

    @JsonKey("cashback.withdrawal_amount")
    public String cashbackWithdrawalAmount;

    @JsonKey("cashback.withdrawal_min")
    public String cashbackWithdrawalMin;

    @JsonKey("cashback.withdrawals")
    public String cashbackWithdrawals;

    @JsonKey("cashback.withdrawn")
    public String cashbackWithdrawn;

    @JsonKey("CCV")
    public String ccv;

    @JsonKey("check_device_compatibility")
    public String checkDeviceCompatibility;

    @JsonKey("CHECKING")
    public String checking;

    @JsonKey("CHECKOUT")
    public String checkout;

    @JsonKey("checkout.bottom.button.continueToPay")
    public String checkoutBottomButtonContinueToPay;

    @JsonKey("checkout.bottom.button.payment")
    public String checkoutBottomButtonPayment;

    @JsonKey("checkout.bottom.saved")
    public String checkoutBottomSaved;

    @JsonKey("checkout.bottom.total")
    public String checkoutBottomTotal;

    @JsonKey("checkout.cashback.subtitle")
    public String checkoutCashbackSubtitle;

    @JsonKey("checkout.cashback.title")
    public String checkoutCashbackTitle;

    @JsonKey("checkout.check_order")
    public String checkoutCheckOrder;

    @JsonKey("checkout.checkout_button.title")
    public String checkoutCheckoutButtonTitle;

    @JsonKey("checkout.content.first")
    public String checkoutContentFirst;

    @JsonKey("checkout.content.four")
    public String checkoutContentFour;

    @JsonKey("checkout.content.second")
    public String checkoutContentSecond;

    @JsonKey("checkout.content.third")
    public String checkoutContentThird;

    @JsonKey("checkout.countries")
    public String checkoutCountries;

    @JsonKey("checkout.credit_card")
    public String checkoutCreditCard;

    @JsonKey("checkout.follow")
    public String checkoutFollow;

    @JsonKey("checkout.getitfree")
    public String checkoutGetitfree;

    @JsonKey("checkout.global")
    public String checkoutGlobal;

    @JsonKey("checkout.header.title")
    public String checkoutHeaderTitle;

    @JsonKey("checkout.lottie.subtitle")
    public String checkoutLottieSubtitle;

    @JsonKey("checkout.lottie.title")
    public String checkoutLottieTitle;

    @JsonKey("checkout.no_payment_required")
    public String checkoutNoPaymentRequired;

    @JsonKey("checkout.order_summary")
    public String checkoutOrderSummary;

    @JsonKey("checkout.promo_code")
    public String checkoutPromoCode;

    @JsonKey("checkout.promotion_details")
    public String checkoutPromotionDetails;

    @JsonKey("checkout.promotion_details.title")
    public String checkoutPromotionDetailsTitle;

    @JsonKey("checkout.select_payment_method")
    public String checkoutSelectPaymentMethod;

    @JsonKey("checkout.sent_to")
    public String checkoutSentTo;

    @JsonKey("checkout.subtotal.cashback")
    public String checkoutSubtotalCashback;

    @JsonKey("checkout.subtotal.corporate")
    public String checkoutSubtotalCorporate;

    @JsonKey("checkout.subtotal.title")
    public String checkoutSubtotalTitle;

    @JsonKey("checkout.subtotal.voucher")
    public String checkoutSubtotalVoucher;

    @JsonKey("checkout.total.title")
    public String checkoutTotalTitle;

    @JsonKey("checkout.unlimited_plan")
    public String checkoutUnlimitedPlan;

    @JsonKey("checkout.voucher.applied.title")
    public String checkoutVoucherAppliedTitle;

    @JsonKey("checkout.work_account.card")
    public String checkoutWorkAccountCard;

    @JsonKey("checkout.work_account.credit_balance")
    public String checkoutWorkAccountCreditBalance;

    @JsonKey("checkout.work_account.insufficlent")
    public String checkoutWorkAccountInsufficlent;

    @JsonKey("checkout.work_account.pay_with")
    public String checkoutWorkAccountPayWith;

    @JsonKey("China")
    public String china;

    @JsonKey("CITY")
    public String city;

    @JsonKey("CLEAR")
    public String clear;

    @JsonKey("CLICK_TO_CONFIRM")
    public String clickToConfirm;

    @JsonKey("CLOSE")
    public String close;

    @JsonKey("common.activate")
    public String commonActivate;

    @JsonKey("common.alert.continue")
    public String commonAlertContinue;

    @JsonKey("common.alert.later")
    public String commonAlertLater;

    @JsonKey("common.alert.log_out")
    public String commonAlertLogOut;

    @JsonKey("common.alert.update_app")
    public String commonAlertUpdateApp;

    @JsonKey("common.all")
    public String commonAll;

    @JsonKey("common.all_plans")
    public String commonAllPlans;

    @JsonKey("common.apply")
    public String commonApply;

    @JsonKey("common.arlet_data_plan")
    public String commonArletDataPlan;

    @JsonKey("common.back")
    public String commonBack;

    @JsonKey("common.buy")
    public String commonBuy;

    @JsonKey("common.cancel")
    public String commonCancel;

    @JsonKey("common.close")
    public String commonClose;

    @JsonKey("common.confirm")
    public String commonConfirm;

    @JsonKey("common.continue")
    public String commonContinue;

    @JsonKey("common.continue.capitalize")
    public String commonContinueCapitalize;

    @JsonKey("common.data_activation")
    public String commonDataActivation;

    @JsonKey("common.done")
    public String commonDone;

    @JsonKey("common.dont_show_again")
    public String commonDontShowAgain;

    @JsonKey("common.esim_not_compatiable")
    public String commonEsimNotCompatiable;

    @JsonKey("common.global")
    public String commonGlobal;

    /**
     * Both letters of "IS" are upper case in the Java name, so "commonIs" would not be found.
     */
    @JsonKey("common.is")
    public String commonIS;

    @JsonKey("common.let_go")
    public String commonLetGo;

    @JsonKey("common.next")
    public String commonNext;

    @JsonKey("common.no")
    public String commonNo;

    @JsonKey("common.no_internet")
    public String commonNoInternet;

    @JsonKey("common.no_internet.desc")
    public String commonNoInternetDesc;

    /**
     * "common.oops" and "common.oops!" are separate keys with separate fields, this one and
     * commonOops_.
     */
    @JsonKey("common.oops")
    public String commonOops;

    /**
     * "!" cannot appear in a Java identifier, so this field ends in an underscore instead. Only
     * "commonOops_" finds it.
     */
    @JsonKey("common.oops!")
    public String commonOops_;

    @JsonKey("common.or")
    public String commonOr;

    @JsonKey("common.payment_successful")
    public String commonPaymentSuccessful;

    @JsonKey("common.save")
    public String commonSave;

    @JsonKey("common.security_alert")
    public String commonSecurityAlert;

    @JsonKey("common.select_language")
    public String commonSelectLanguage;

    @JsonKey("common.start")
    public String commonStart;

    @JsonKey("common.submit")
    public String commonSubmit;

    @JsonKey("common.successful")
    public String commonSuccessful;

    @JsonKey("common.view_support_device")
    public String commonViewSupportDevice;

    @JsonKey("common.welcome_to_eskimo")
    public String commonWelcomeToEskimo;

    @JsonKey("common.yes")
    public String commonYes;

    @JsonKey("CONFIRM")
    public String confirm;

    /**
     * The Java name does not follow the key "wa.login.header.title", so reflective lookups must
     * pass "confirmYourWorkEmail".
     */
    @JsonKey("wa.login.header.title")
    public String confirmYourWorkEmail;

    @JsonKey("congrats_nwelcome_to_eskimo")
    public String congratsNwelcomeToEskimo;

    @JsonKey("contact_permission_request_txt")
    public String contactPermissionRequest;

    @JsonKey("contact_us.contact_us")
    public String contactUs;

    @JsonKey("contact_us.email")
    public String contactUsEmail;

    @JsonKey("contact_us.first_name")
    public String contactUsFirstName;

    @JsonKey("contact_us.last_name")
    public String contactUsLastName;

    @JsonKey("contact_us.message")
    public String contactUsMessage;

    @JsonKey("contact_us.message.error_msg")
    public String contactUsMessageErrorMsg;

    @JsonKey("contact_us.mobile_number")
    public String contactUsMobileNumber;

    @JsonKey("contact_us.send")
    public String contactUsSend;

    @JsonKey("contact_us.subject")
    public String contactUsSubject;

    @JsonKey("contact_us.subject.error_msg")
    public String contactUsSubjectErrorMsg;

    /**
     * The key starts with "feedback" but the field with "contactus" (lower-case u). Lookups must
     * use "contactusMessageSuccess".
     */
    @JsonKey("feedback.alert.success.message")
    public String contactusMessageSuccess;

    /**
     * Looked up as "continueAsGuest", not by any form of "login.guest".
     */
    @JsonKey("login.guest")
    public String continueAsGuest;

    @JsonKey("COUNTRY")
    public String country;

    @JsonKey("COUNTRY_CAPITAL")
    public String countryCapital;

    @JsonKey("COUNTRY_CODE")
    public String countryCode;

    @JsonKey("country_picker.place_holder")
    public String countryPickerPlaceHolder;

    @JsonKey("coverage.fixed_segment.desc")
    public String coverageFixedSegmentDesc;

    @JsonKey("coverage.fixed_segment.formatted_coverage")
    public String coverageFixedSegmentFormattedCoverage;

    @JsonKey("coverage.fixed_segment.name")
    public String coverageFixedSegmentName;

    @JsonKey("coverage.fixed_segment.name.capitalized")
    public String coverageFixedSegmentNameCapitalized;

    @JsonKey("coverage.search_history.title")
    public String coverageSearchHistoryTitle;

    @JsonKey("coverage.search.placeholder")
    public String coverageSearchPlaceholder;

    @JsonKey("coverage.search_supported.placeholder")
    public String coverageSearchSupportedPlaceholder;

    @JsonKey("coverage.unlimited_section.desc")
    public String coverageUnlimitedSectionDesc;

    @JsonKey("coverage.unlimited_section.name")
    public String coverageUnlimitedSectionName;

    @JsonKey("coverage.unlimited_section.name.capitalized")
    public String coverageUnlimitedSectionNameCapitalized;

    @JsonKey("cruise.content.available")
    public String cruiseContentAvailable;

    @JsonKey("cruise.content.note")
    public String cruiseContentNote;

    @JsonKey("cruise.content.note_underline")
    public String cruiseContentNoteUnderline;

    @JsonKey("cruise.content.note.more_information_link")
    public String cruiseMoreInformationLink;

    /**
     * Only "cruisePlan" finds this value. None of the key's segments appear in that name.
     */
    @JsonKey("data_plans.on_cruise.plan_name")
    public String cruisePlan;

    @JsonKey("CRUISES")
    public String cruises;

    @JsonKey("CURRENCY")
    public String currency;

    @JsonKey("CURRENCY_CAPITAL")
    public String currencyCapital;

    /**
     * The key sits under "cruise.content.note" but the field is named for custom checkout. Lookups
     * must pass "customCheckoutCruiseForMore".
     */
    @JsonKey("cruise.content.note.more_information")
    public String customCheckoutCruiseForMore;

    @JsonKey("custom_checkout.cruise.note.price")
    public String customCheckoutCruiseNotePrice;

    @JsonKey("custom_checkout.cruise.note.strike_through_text")
    public String customCheckoutCruiseNoteStrikeThroughText;

    @JsonKey("custom_checkout.cruise.sub_title")
    public String customCheckoutCruiseSubTitle;

    @JsonKey("custom_checkout.cruise.title")
    public String customCheckoutCruiseTitle;

    @JsonKey("custom_checkout.flight.formore")
    public String customCheckoutFlightForMore;

    @JsonKey("custom_checkout.flight.note.price")
    public String customCheckoutFlightNotePrice;

    @JsonKey("custom_checkout.flight.sub_title")
    public String customCheckoutFlightSubTitle;

    @JsonKey("custom_checkout.flight.title")
    public String customCheckoutFlightTitle;

    @JsonKey("data.blance")
    public String dataBlance;

    @JsonKey("data.bottom.label")
    public String dataBottomLabel;

    @JsonKey("data.buy")
    public String dataBuy;

    @JsonKey("DATA_CAPITAL")
    public String dataCapital;

    @JsonKey("data.empty.cta.explore_plan")
    public String dataEmptyCtaExplorePlan;

    @JsonKey("data.empty.subtitle.stay_connect")
    public String dataEmptySubtitleStayConnect;

    @JsonKey("data.empty.title.no_data_plan_yet")
    public String dataEmptyTitleNoDataPlanYet;

    @JsonKey("data.esim_installation")
    public String dataEsimInstallation;

    @JsonKey("data.esim_request")
    public String dataEsimRequest;

    @JsonKey("data.from")
    public String dataFrom;

    @JsonKey("data.help")
    public String dataHelp;

    /**
     * Distinct from dataHistorys below, which carries "data.history". A name lookup picks one or
     * the other by its exact spelling.
     */
    @JsonKey("DATA_HISTORY")
    public String dataHistory;

    @JsonKey("data.history.no_data_history")
    public String dataHistoryNoDataHistory;

    @JsonKey("data.history.used_data_plan")
    public String dataHistoryUsedDataPlan;

    /**
     * The trailing "s" only keeps this name apart from dataHistory. Lookups for "data.history"
     * must pass "dataHistorys".
     */
    @JsonKey("data.history")
    public String dataHistorys;

    @JsonKey("data.invitee")
    public String dataInvitee;

    @JsonKey("data.inviter")
    public String dataInviter;

    @JsonKey("data.nodata")
    public String dataNodata;

    @JsonKey("data.of")
    public String dataOf;

    @JsonKey("data.paid_plan")
    public String dataPaidPlan;

    @JsonKey("data.partner")
    public String dataPartner;

    @JsonKey("data.plan")
    public String dataPlan;

    @JsonKey("data_plans.detail.additional")
    public String dataPlanAdditional;

    @JsonKey("data_plans.detail.features")
    public String dataPlanFeatures;

    @JsonKey("data_plans.detail.guarantee")
    public String dataPlanGuarantee;

    @JsonKey("data_plans.inflight.desc")
    public String dataPlansInflightDesc;

    @JsonKey("data_plans.in_flight.value.desc")
    public String dataPlansInflightValueDesc;

    @JsonKey("data.plans.not_active.description")
    public String dataPlansNotActiveDescription;

    @JsonKey("data.plans.not_active.title")
    public String dataPlansNotActiveTitle;

    @JsonKey("data_plans.oncruise.desc")
    public String dataPlansOncruiseDesc;

    @JsonKey("data_plans.standard.desc")
    public String dataPlansStandardDesc;

    @JsonKey("data.plans.unlimited_left")
    public String dataPlansUnlimitedLeft;

    @JsonKey("data.promo_plan")
    public String dataPromoPlan;

    @JsonKey("data.redeem")
    public String dataRedeem;

    @JsonKey("data.reload")
    public String dataReload;

    @JsonKey("data.remove")
    public String dataRemove;

    @JsonKey("data.sheet_detail.buy")
    public String dataSheetDetailBuy;

    /**
     * The key is under "data.balance.bottom.sheet" but the field joins the "dataSheetDetail"
     * group, so lookups use "dataSheetDetailBuyMoreData".
     */
    @JsonKey("data.balance.bottom.sheet.btn.BuyMore")
    public String dataSheetDetailBuyMoreData;

    @JsonKey("data.sheet_detail.expires")
    public String dataSheetDetailExpires;

    @JsonKey("data.sheet_detail.more_information")
    public String dataSheetDetailMoreInformation;

    @JsonKey("data.sheet_detail.plan_bullet_desc1")
    public String dataSheetDetailPlanBulletDesc1;

    @JsonKey("data.sheet_detail.plan_bullet_desc2")
    public String dataSheetDetailPlanBulletDesc2;

    @JsonKey("data.sheet_detail.plan_bullet_desc3")
    public String dataSheetDetailPlanBulletDesc3;

    @JsonKey("data.sheet_detail.plan_bullet_desc4")
    public String dataSheetDetailPlanBulletDesc4;

    @JsonKey("data.sheet_detail.plan_bullet_desc5")
    public String dataSheetDetailPlanBulletDesc5;

    @JsonKey("data.sheet_detail.plan_pause.desc")
    public String dataSheetDetailPlanPauseDesc;

    @JsonKey("data.sheet_detail.title")
    public String dataSheetDetailTitle;

    @JsonKey("data.sheet_detail.transfer")
    public String dataSheetDetailTransfer;

    @JsonKey("data.to")
    public String dataTo;

    @JsonKey("data.transfer")
    public String dataTransfer;

    @JsonKey("data_transfer_popup_desc2")
    public String dataTransferPopupDesc2;

    @JsonKey("datavc.empty_view.button.text")
    public String dataVcEmptyViewButtonText;

    @JsonKey("datavc.empty_view.subtitle")
    public String dataVcEmptyViewSubtitle;

    @JsonKey("datavc.empty_view.title")
    public String dataVcEmptyViewTitle;

    @JsonKey("datavc.button.esim_how_to_install")
    public String datavcButtonEsimHowToInstall;

    @JsonKey("datavc.popup.button.active")
    public String datavcPopupButtonActive;

    @JsonKey("datavc.popup.button.esim_install")
    public String datavcPopupButtonEsimInstall;

    @JsonKey("datavc.popup.button.may_be_late")
    public String datavcPopupButtonMayBeLate;

    @JsonKey("datavc.popup.desc")
    public String datavcPopupDesc;

    @JsonKey("datavc.popup.may_be_late")
    public String datavcPopupMayBeLate;

    @JsonKey("datavc.popup.message.1st")
    public String datavcPopupMessage1st;

    @JsonKey("datavc.popup.message.2nd")
    public String datavcPopupMessage2nd;

    @JsonKey("datavc.popup.message.3rd")
    public String datavcPopupMessage3rd;

    @JsonKey("datavc.popup.message.4th")
    public String datavcPopupMessage4th;

    @JsonKey("datavc.popup.title")
    public String datavcPopupTitle;

    @JsonKey("DELETE")
    public String delete;

    @JsonKey("delete_account.nav.title")
    public String deleteAccountNavTitle;

    @JsonKey("delete_account.step1_3.button.process.title")
    public String deleteAccountStep1_3ButtonProcessTitle;

    @JsonKey("delete_account.step2_3.label.content")
    public String deleteAccountStep2_3LabelContent;

    @JsonKey("DELETE_CAPITAL")
    public String deleteCapital;

    @JsonKey("DELETE_PHOTO")
    public String deletePhoto;

    /**
     * The doubled "s" in "Sstep" is part of the Java name. Lookups must spell
     * "deleteSstep3_3LabelHeader" exactly.
     */
    @JsonKey("delete_account.step3_3.label.header")
    public String deleteSstep3_3LabelHeader;

    /**
     * This group drops "LabelContent", "LabelHeader" and "TextviewPlaceHolder" from its names.
     * Lookups must use the names as declared, for example "deleteStep1_3Hint".
     */
    @JsonKey("delete_account.step1_3.label.content")
    public String deleteStep1_3Content;

    @JsonKey("delete_account.step1_3.label.header")
    public String deleteStep1_3Header;

    @JsonKey("delete_account.step1_3.textview.place_holder")
    public String deleteStep1_3Hint;

    @JsonKey("delete_account.step1_3.reason_1")
    public String deleteStep1_3Reason_1;

    @JsonKey("delete_account.step1_3.reason_2")
    public String deleteStep1_3Reason_2;

    @JsonKey("delete_account.step1_3.reason_3")
    public String deleteStep1_3Reason_3;

    @JsonKey("delete_account.step1_3.reason_4")
    public String deleteStep1_3Reason_4;

    @JsonKey("delete_account.step1_3.reason_5")
    public String deleteStep1_3Reason_5;

    @JsonKey("delete_account.step3_3.label.content")
    public String deleteStep3_3LabelContent;

    @JsonKey("delete_visa")
    public String deleteVisa;

    @JsonKey("Denmark")
    public String denmark;

    @JsonKey("DESTINATIONS")
    public String destinations;

    @JsonKey("detail.carousel_eskimo_guarantee_title")
    public String detailCarouselEskimoGuaranteeTitle;

    @JsonKey("detail.carousel_high_speed_title")
    public String detailCarouselHighSpeedTitle;

    @JsonKey("detail.carousel.info.2year_des")
    public String detailCarouselInfo2YearsDes;

    @JsonKey("detail.carousel.info.guarantee_des")
    public String detailCarouselInfoGuaranteeDes;

    @JsonKey("detail.carousel.info.guarantee_title")
    public String detailCarouselInfoGuaranteeTitle;

    @JsonKey("detail.carousel.info.hotpot_personal_des")
    public String detailCarouselInfoHotpotPersonalDes;

    @JsonKey("detail.carousel.info.hotpot_personal_title")
    public String detailCarouselInfoHotpotPersonalTitle;

    @JsonKey("detail.carousel.info.leftover_des")
    public String detailCarouselInfoLeftoverDes;

    @JsonKey("detail.carousel.info.leftover_title")
    public String detailCarouselInfoLeftoverTitle;

    @JsonKey("detail.carousel.info.nolimit_des")
    public String detailCarouselInfoNoLimitDes;

    @JsonKey("detail.carousel.info.nolimit_title")
    public String detailCarouselInfoNoLimitTitle;

    @JsonKey("detail.carousel.info.topup_des")
    public String detailCarouselInfoTopupDes;

    @JsonKey("detail.carousel.info.topup_title")
    public String detailCarouselInfoTopupTitle;

    @JsonKey("detail.carousel.info.transfer_des")
    public String detailCarouselInfoTransferDes;

    @JsonKey("detail.carousel.info.transfer_title")
    public String detailCarouselInfoTransferTitle;

    @JsonKey("detail.carousel.info.unlimit_des")
    public String detailCarouselInfoUnlimitDes;

    @JsonKey("detail.carousel.info.unlimit_title")
    public String detailCarouselInfoUnlimitTitle;

    @JsonKey("detail.carousel_leftover_title")
    public String detailCarouselLeftoverTitle;

    @JsonKey("detail.carousel_no_limit_title")
    public String detailCarouselNoLimitTitle;

    @JsonKey("detail.carousel_personal_hotpot_title")
    public String detailCarouselPersonalHotpotTitle;

    @JsonKey("detail.carousel_top_up_title")
    public String detailCarouselTopUpTitle;

    @JsonKey("detail.carousel_transfer_title")
    public String detailCarouselTransferTitle;

    @JsonKey("detail.carousel_unlimit_title")
    public String detailCarouselUnlimitTitle;

    @JsonKey("detail.carousel_validity_title")
    public String detailCarouselValidityTitle;

    @JsonKey("detail.product_info_compatible_device")
    public String detailProductInfoCompatibleDevice;

    @JsonKey("detail.product_info_data_des")
    public String detailProductInfoDataDes;

    @JsonKey("detail.product_info_data_title")
    public String detailProductInfoDataTitle;

    @JsonKey("detail.product_info_device_no_compatible_title")
    public String detailProductInfoDeviceNoCompatibleTitle;

    @JsonKey("detail.product_info_device_title")
    public String detailProductInfoDeviceTitle;

    @JsonKey("detail.product_info_eSim_guide")
    public String detailProductInfoESimGuide;

    @JsonKey("detail.product_info_limit_des")
    public String detailProductInfoLimitDes;

    @JsonKey("detail.product_info_limit_title")
    public String detailProductInfoLimitTitle;

    @JsonKey("detail.product_info_network_des_country")
    public String detailProductInfoNetworkDesCountry;

    @JsonKey("detail.product_info_network_title")
    public String detailProductInfoNetworkTitle;

    @JsonKey("detail.product_info_speed_des")
    public String detailProductInfoSpeedDes;

    @JsonKey("detail.product_info_support_network_title")
    public String detailProductInfoSupportNetworkTitle;

    @JsonKey("detail.product_info_title")
    public String detailProductInfoTitle;

    @JsonKey("detail.product_info_validity_des")
    public String detailProductInfoValidityDes;

    @JsonKey("detail.search.placeholder_title")
    public String detailSearchPlaceholderTitle;

    @JsonKey("direct_install_esim_overview")
    public String directInstallEsimOverview;

    @JsonKey("DOB")
    public String dob;

    @JsonKey("DONE")
    public String done;

    @JsonKey("esim.help.button.install_esim")
    public String eSimHelpButtonInstallESim;

    @JsonKey("E_WALLET")
    public String eWallet;

    @JsonKey("E_WALLET_TRANSFER")
    public String eWalletTransfer;

    @JsonKey("EDIT_CAPITAL")
    public String editCapital;

    @JsonKey("EDIT_PROFILE")
    public String editProfile;

    @JsonKey("EDIT_PROFILE_CAPITAL")
    public String editProfileCapital;

    @JsonKey("edit_profile.country_code")
    public String editProfileCountryCode;

    @JsonKey("edit_profile.dob")
    public String editProfileDob;

    @JsonKey("edit_profile.email")
    public String editProfileEmail;

    @JsonKey("edit_profile.first_name")
    public String editProfileFirstName;

    @JsonKey("edit_profile.gender")
    public String editProfileGender;

    @JsonKey("edit_profile.home_country")
    public String editProfileHomeCountry;

    @JsonKey("edit_profile.last_name")
    public String editProfileLastName;

    @JsonKey("edit_profile.nationality")
    public String editProfileNationality;

    @JsonKey("edit_profile.phone_number")
    public String editProfilePhoneNumber;

    @JsonKey("edit_profile.update")
    public String editProfileUpdate;

    @JsonKey("ekyc.button.cancel.text")
    public String ekycButtonCancelText;

    @JsonKey("ekyc.button.continue.text")
    public String ekycButtonContinueText;

    @JsonKey("ekyc.contact_address")
    public String ekycContactAddress;

    @JsonKey("ekyc.contact_address.place_holder")
    public String ekycContactAddressPlaceHolder;

    @JsonKey("ekyc.dob")
    public String ekycDob;

    @JsonKey("ekyc.expiry")
    public String ekycExpiry;

    @JsonKey("ekyc.full_name")
    public String ekycFullName;

    @JsonKey("ekyc.gender")
    public String ekycGender;

    @JsonKey("ekyc.headline.desc")
    public String ekycHeadlineDesc;

    @JsonKey("ekyc.headline.title")
    public String ekycHeadlineTitle;

    @JsonKey("ekyc_in_processing.content.desc1")
    public String ekycInProcessingContentDesc1;

    @JsonKey("ekyc_in_processing.content.desc2")
    public String ekycInProcessingContentDesc2;

    @JsonKey("ekyc_in_processing.content.title")
    public String ekycInProcessingContentTitle;

    @JsonKey("ekyc.nationality")
    public String ekycNationality;

    @JsonKey("ekyc.nav.title")
    public String ekycNavTitle;

    @JsonKey("ekyc.passport")
    public String ekycPassport;

    @JsonKey("ekyc.passport_nirc")
    public String ekycPassportNirc;

    @JsonKey("ekyc_status.activating")
    public String ekycStatusActivating;

    @JsonKey("ekyc_status.not_verified")
    public String ekycStatusNotVerified;

    @JsonKey("ekyc_status.processing")
    public String ekycStatusProcessing;

    @JsonKey("ekyc_status.reviewing")
    public String ekycStatusReviewing;

    @JsonKey("ekyc_status.verified")
    public String ekycStatusVerified;

    @JsonKey("ekyc.term")
    public String ekycTerm;

    @JsonKey("ekyc.verify.popup.success.msg")
    public String ekycVerifyPopupSuccessMsg;

    @JsonKey("ekyc.verify.popup.success.title")
    public String ekycVerifyPopupSuccessTitle;

    @JsonKey("EMAIL")
    public String email;

    @JsonKey("email.login.button.continue.text")
    public String emailLoginButtonContinueText;

    @JsonKey("email.login.header.title")
    public String emailLoginHeaderTitle;

    @JsonKey("email_verification.desc.social.linkaccount")
    public String emailVerificationDescSocialLinkaccount;

    @JsonKey("email_verification.header.desc")
    public String emailVerificationHeaderDesc;

    @JsonKey("email_verification.header.linkaccount")
    public String emailVerificationHeaderLinkAccount;

    @JsonKey("EMAIL_VERIFICATION_REQUIRED")
    public String emailVerificationRequired;

    @JsonKey("empty_voucher.cta")
    public String emptyVoucherCta;

    @JsonKey("empty_voucher.cta.login")
    public String emptyVoucherCtaLogin;

    @JsonKey("empty_voucher.login_to_view_vouchers")
    public String emptyVoucherLoginToViewVouchers;

    @JsonKey("empty_voucher.no_vouchers_yes")
    public String emptyVoucherNoVouchersYes;

    @JsonKey("empty_voucher.want_more")
    public String emptyVoucherWantMore;

    @JsonKey("Enter_ABA")
    public String enterABA;

    @JsonKey("ENTER_ADDRESS")
    public String enterAddress;

    @JsonKey("ENTER_ALIPAY_ID")
    public String enterAlipayId;

    @JsonKey("ENTER_BANK_ACCOUNT")
    public String enterBankAccount;

    @JsonKey("ENTER_BANK_BRANCH")
    public String enterBankBranch;

    @JsonKey("ENTER_BSB_CODE")
    public String enterBsbCode;

    @JsonKey("ENTER_CITY")
    public String enterCity;

    @JsonKey("ENTER_DOB")
    public String enterDob;

    /**
     * "enter_email" and "login.enter_email" are separate keys, held in this field and in
     * enterEmail2.
     */
    @JsonKey("enter_email")
    public String enterEmail;

    /**
     * The numeric suffix only keeps this name distinct from enterEmail. Lookups for
     * "login.enter_email" must pass "enterEmail2".
     */
    @JsonKey("login.enter_email")
    public String enterEmail2;

    @JsonKey("Enter_IBAN")
    public String enterIBAN;

    @JsonKey("Enter_Institution_Number")
    public String enterInstitutionNumber;

    @JsonKey("ENTER_ORDER_ID")
    public String enterOrderId;

    @JsonKey("ENTER_POSTCODE")
    public String enterPostcode;

    @JsonKey("ENTER_RECIPIENT_NAME")
    public String enterRecipientName;

    @JsonKey("enter_recipient.phone_title")
    public String enterRecipientPhoneTitle;

    @JsonKey("enter_recipient.select_from_contacts")
    public String enterRecipientSelectFromContacts;

    @JsonKey("enter_recipient.subtitle")
    public String enterRecipientSubtitle;

    @JsonKey("enter_recipient.title")
    public String enterRecipientTitle;

    @JsonKey("ENTER_RECIPIENT_TYPE")
    public String enterRecipientType;

    @JsonKey("ENTER_STATE")
    public String enterState;

    @JsonKey("Enter_Swift")
    public String enterSwift;

    @JsonKey("Enter_Transit_Number")
    public String enterTransitNumber;

    @JsonKey("ENTER_VALID_EMAIL")
    public String enterValidEmail;

    /**
     * The key is under "contact_us" while the field is named enterValidMessage, so only that Java
     * name finds it.
     */
    @JsonKey("contact_us.message.required")
    public String enterValidMessage;

    @JsonKey("contact_us.subject.required")
    public String enterValidSubject;

    /**
     * Looked up as "enterYourEmailRequired". The key "checkout_email_hint" shares no words with
     * it.
     */
    @JsonKey("checkout_email_hint")
    public String enterYourEmailRequired;

    @JsonKey("ERROR_400")
    public String error400;

    @JsonKey("ERROR_DEFAULT")
    public String errorDefault;

    @JsonKey("error_gender_type")
    public String errorGenderType;

    @JsonKey("error_limited_order_id")
    public String errorLimitedOrderId;

    @JsonKey("ERROR_TITLE")
    public String errorTitle;

    @JsonKey("error_upload_pdf")
    public String errorUploadPdf;

    @JsonKey("esim_access_point_name")
    public String esimAccessPointName;

    @JsonKey("esim.activation_code")
    public String esimActivationCode;

    @JsonKey("esim.activation_code_value")
    public String esimActivationCodeValue;

    @JsonKey("esim.activation_copied")
    public String esimActivationCopied;

    @JsonKey("esim_add_mobile_plan")
    public String esimAddMobilePlan;

    @JsonKey("esim_apn")
    public String esimApn;

    @JsonKey("esim_apn_setup_note")
    public String esimApnSetupNote;

    @JsonKey("esim.cant_connect")
    public String esimCantConnect;

    @JsonKey("esim.cant_connect_desc")
    public String esimCantConnectDesc;

    @JsonKey("esim.copy")
    public String esimCopy;

    @JsonKey("esim.decive_is_esim")
    public String esimDeciveIsEsim;

    @JsonKey("esim.desc1.manual")
    public String esimDesc1Manual;

    @JsonKey("esim.desc2")
    public String esimDesc2;

    @JsonKey("esim.desc3")
    public String esimDesc3;

    @JsonKey("esim.desc6")
    public String esimDesc6;

    @JsonKey("esim.desc7")
    public String esimDesc7;

    @JsonKey("esim_device_additional_information")
    public String esimDeviceAdditionalInformation;

    @JsonKey("esim.device_not_support")
    public String esimDeviceNotSupport;

    @JsonKey("esim.direct")
    public String esimDirect;

    @JsonKey("esim_enable_data_roaming")
    public String esimEnableDataRoaming;

    @JsonKey("esim_enter_activation_code")
    public String esimEnterActivationCode;

    @JsonKey("esim.important")
    public String esimImportant;

    @JsonKey("esim.important_desc")
    public String esimImportantDesc;

    @JsonKey("esim.important_desc2")
    public String esimImportantDesc2;

    @JsonKey("esim.manual")
    public String esimManual;

    /**
     * The key ends in "setu" but the Java name ends in "Setup". Lookups must use the Java name,
     * "esimManualApnSetup".
     */
    @JsonKey("esim_manual_apn_setu")
    public String esimManualApnSetup;

    /**
     * The key's trailing "_1" is not in the Java name, so lookups pass "esimMobileNetwork".
     */
    @JsonKey("esim_mobile_networks_1")
    public String esimMobileNetwork;

    @JsonKey("esim_name")
    public String esimName;

    @JsonKey("esim_open_camera")
    public String esimOpenCamera;

    /**
     * The key is singular ("model") but the Java name is plural, "esimOtherPhoneModels".
     */
    @JsonKey("esim_other_phone_model")
    public String esimOtherPhoneModels;

    /**
     * The key ends in an underscore that the field name drops. Lookups pass "esimPassword".
     */
    @JsonKey("esim_password_")
    public String esimPassword;

    @JsonKey("esim.qr_code")
    public String esimQrCode;

    @JsonKey("esim.reminder")
    public String esimReminder;

    @JsonKey("esim.reminder_desc")
    public String esimReminderDesc;

    @JsonKey("esim.reminder_desc.content")
    public String esimReminderDescContent;

    @JsonKey("esim.reminder_desc.title")
    public String esimReminderDescTitle;

    @JsonKey("esim_require_apn")
    public String esimRequireApn;

    @JsonKey("esim_scan_carrier_qr_code")
    public String esimScanCarrierQrCode;

    @JsonKey("esim_select_esim_as_mobile_data")
    public String esimSelectEsimAsMobileData;

    @JsonKey("esim_select_esim_as_sim_card")
    public String esimSelectEsimAsSimCard;

    @JsonKey("esim_select_postpaid")
    public String esimSelectPostpaid;

    @JsonKey("esim.send")
    public String esimSend;

    @JsonKey("esim_settings_connections")
    public String esimSettingsConnections;

    @JsonKey("esim_settings_connections_1")
    public String esimSettingsConnections1;

    @JsonKey("esim.smdp_address")
    public String esimSmdpAddress;

    @JsonKey("esim.smdp_address_value")
    public String esimSmdpAddressValue;

    @JsonKey("esim.smdp_copied")
    public String esimSmdpCopied;

    @JsonKey("esim.step1")
    public String esimStep1;

    @JsonKey("esim_step_1_of_5")
    public String esimStep1Of5;

    @JsonKey("esim.step2")
    public String esimStep2;

    @JsonKey("esim_step_2_of_5")
    public String esimStep2Of5;

    @JsonKey("esim.step3")
    public String esimStep3;

    @JsonKey("esim_step_3_of_5")
    public String esimStep3Of5;

    @JsonKey("esim.step4")
    public String esimStep4;

    @JsonKey("esim_step_4_of_5")
    public String esimStep4Of5;

    @JsonKey("esim.step5")
    public String esimStep5;

    @JsonKey("esim.step6")
    public String esimStep6;

    @JsonKey("esim.step7")
    public String esimStep7;

    @JsonKey("esim.title1")
    public String esimTitle1;

    @JsonKey("esim.title1.manual")
    public String esimTitle1Manual;

    @JsonKey("esim.title2")
    public String esimTitle2;

    @JsonKey("esim.title2.manual")
    public String esimTitle2Manual;

    @JsonKey("esim.title3")
    public String esimTitle3;

    @JsonKey("esim.title4")
    public String esimTitle4;

    @JsonKey("esim.title5")
    public String esimTitle5;

    @JsonKey("esim.title6")
    public String esimTitle6;

    @JsonKey("esim.title6_2")
    public String esimTitle62;

    @JsonKey("esim.title7")
    public String esimTitle7;

    /**
     * The key's trailing underscore is dropped here too, giving "esimUsername".
     */
    @JsonKey("esim_username_")
    public String esimUsername;

    @JsonKey("esim.vpn_note.desc")
    public String esimVpnNoteDesc;

    @JsonKey("esim.vpn_note.title")
    public String esimVpnNoteTitle;

    @JsonKey("esim.yellow_text")
    public String esimYellowText;

    @JsonKey("exit_intent.claim_button")
    public String exitIntentClaimButton;

    @JsonKey("exit_intent.decline_link")
    public String exitIntentDeclineLink;

    @JsonKey("exit_intent.subtitle")
    public String exitIntentSubtitle;

    @JsonKey("exit_intent.title")
    public String exitIntentTitle;

    @JsonKey("EXPLORE")
    public String explore;

    @JsonKey("fail_to_active_esim.desc")
    public String failToActiveEsimDesc;

    @JsonKey("fail_to_active_esim.title")
    public String failToActiveEsimTitle;

    @JsonKey("FAQ")
    public String faq;

    @JsonKey("FILTER_STATUS")
    public String filterStatus;

    @JsonKey("FIRST_NAME")
    public String firstName;

    @JsonKey("FIRSTNAME_PASSPORT")
    public String firstnamePassport;

    @JsonKey("Flight_desc")
    public String flightDesc;

    @JsonKey("FLIGHTS")
    public String flights;

    @JsonKey("FLIGHTS_DESC")
    public String flightsDesc;

    @JsonKey("forcePopupDes")
    public String forcePopupDes;

    @JsonKey("forcePopupTitle")
    public String forcePopupTitle;

    @JsonKey("force_update.force_button.title")
    public String forceUpdateButtonTitle;

    @JsonKey("force_update.item1.title")
    public String forceUpdateItem1Title;

    @JsonKey("force_update.item3.title")
    public String forceUpdateItem3Title;

    @JsonKey("France")
    public String france;

    @JsonKey("free250.popup.cta")
    public String free250PopupCta;

    @JsonKey("free250.popup.subtitle")
    public String free250PopupSubTitle;

    @JsonKey("free250.popup.title")
    public String free250PopupTitle;

    @JsonKey("free250_voucher.subtitle")
    public String free250VoucherSubtitle;

    @JsonKey("free250_voucher.title")
    public String free250VoucherTitle;

    @JsonKey("free250_voucher.voucher.code")
    public String free250VoucherVoucherCode;

    @JsonKey("free250_voucher.voucher.description")
    public String free250VoucherVoucherDescription;

    @JsonKey("free250_voucher.voucher.title")
    public String free250VoucherVoucherTitle;

    @JsonKey("FREE_500MB")
    public String free500mb;

    @JsonKey("gen_otp.choose_verification_method")
    public String genOtpChooseVerificationMethod;

    @JsonKey("gen_otp.consent_to_receive_otp")
    public String genOtpConsentToReceiveOtp;

    /**
     * The key lives under "login" but the field joins the genOtp group. Lookups must pass
     * "genOtpConsentToReceiveOtpNew".
     */
    @JsonKey("login.desc_send_via")
    public String genOtpConsentToReceiveOtpNew;

    @JsonKey("gen_otp.did_not_recive_otp")
    public String genOtpDidNotReciveOtp;

    @JsonKey("gen_otp.sms_otp")
    public String genOtpSmsOtp;

    @JsonKey("gen_otp.voic_otp")
    public String genOtpVoicOtp;

    /**
     * The key starts with "en_otp", but the field uses the genOtp prefix like its neighbours.
     * Lookups need "genOtpWhatIsYourNumber".
     */
    @JsonKey("en_otp.what_is_your_number")
    public String genOtpWhatIsYourNumber;

    @JsonKey("gen_otp.whatsapp_otp")
    public String genOtpWhatsappOtp;

    /**
     * The key and the field both end in the digit zero. This field and gen_otp_whatsapp_send_to
     * below are separate fields with separate keys.
     */
    @JsonKey("gen_otp.whatsapp_send_t0")
    public String genOtpWhatsappSendT0;

    /**
     * This Java name keeps the key's underscores, unlike genOtpWhatsappSendT0 above. Lookups must
     * pass "gen_otp_whatsapp_send_to".
     */
    @JsonKey("gen_otp.whatsapp_send_to")
    public String gen_otp_whatsapp_send_to;

    @JsonKey("GENDER")
    public String gender;

    @JsonKey("GENDER_CAPITAL")
    public String genderCapital;

    /**
     * The bare keys "female", "male" and "other" are held in fields prefixed with "gender", so
     * lookups pass "genderFemale" and so on.
     */
    @JsonKey("female")
    public String genderFemale;

    @JsonKey("male")
    public String genderMale;

    @JsonKey("other")
    public String genderOther;

    @JsonKey("Germany")
    public String germany;

    @JsonKey("GET")
    public String get;

    /**
     * Despite the "get" prefix this is a plain field, not an accessor. Reflective lookup needs the
     * full name "getBuyDataPlanNoteNewDesc".
     */
    @JsonKey("buy_data_plan.note_new_desc")
    public String getBuyDataPlanNoteNewDesc;

    @JsonKey("GET_HELP")
    public String getHelp;

    @JsonKey("gift_card_save_text")
    public String giftCardSaveText;

    @JsonKey("gift_code.copied")
    public String giftCodeCopied;

    @JsonKey("Greece")
    public String greece;

    @JsonKey("GUEST")
    public String guest;

    @JsonKey("guest_description")
    public String guestDescription;

    @JsonKey("history.added")
    public String historyAdded;

    /**
     * The key spells "cancelled" but the field spells "Canceled". Only the Java spelling,
     * "historyCanceled", is found.
     */
    @JsonKey("history.cancelled")
    public String historyCanceled;

    @JsonKey("history.empty.subtitle")
    public String historyEmptySubtitle;

    @JsonKey("history.empty.title")
    public String historyEmptyTitle;

    @JsonKey("history.expired")
    public String historyExpired;

    @JsonKey("history.filter.all")
    public String historyFilterAll;

    @JsonKey("history.filter.purchases")
    public String historyFilterPurchases;

    @JsonKey("history.filter.rewards")
    public String historyFilterRewards;

    @JsonKey("history.filter.transfers")
    public String historyFilterTransfers;

    @JsonKey("history.finished")
    public String historyFinished;

    @JsonKey("history.gift_from")
    public String historyGiftFrom;

    @JsonKey("history.globalPlan")
    public String historyGlobalPlan;

    @JsonKey("history.inactive")
    public String historyInactive;

    @JsonKey("history.invited")
    public String historyInvited;

    @JsonKey("history.invited_by")
    public String historyInvitedBy;

    @JsonKey("history.no_this_history")
    public String historyNoThisHistory;

    @JsonKey("history.paid_plan")
    public String historyPaidPlan;

    @JsonKey("history.plan")
    public String historyPlan;

    @JsonKey("history.promo_plan")
    public String historyPromoPlan;

    @JsonKey("history.refunded")
    public String historyRefunded;

    @JsonKey("history.title")
    public String historyTitle;

    @JsonKey("history.transfer_from")
    public String historyTransferFrom;

    @JsonKey("history.transfer_to")
    public String historyTransferTo;

    @JsonKey("history.transferred")
    public String historyTransferred;

    @JsonKey("history.waitingToActive")
    public String historyWaitingToActive;

    @JsonKey("history.waitingToCancel")
    public String historyWaitingToCancel;

    @JsonKey("HOME")
    public String home;

    @JsonKey("home.activity.desc")
    public String homeActivityDesc;

    @JsonKey("home.ama.esim_video")
    public String homeAmaEsimVideo;

    @JsonKey("home.ama.FAQ")
    public String homeAmaFAQ;

    @JsonKey("home.ama.header.title")
    public String homeAmaHeaderTitle;

    @JsonKey("home.ama.intro_video")
    public String homeAmaIntroVideo;

    @JsonKey("home.ama.livechat")
    public String homeAmaLivechat;

    @JsonKey("home.ama.rate")
    public String homeAmaRate;

    @JsonKey("home.best_value")
    public String homeBestValue;

    @JsonKey("HOME_CAPITAL")
    public String homeCapital;

    @JsonKey("home.cashback")
    public String homeCashback;

    @JsonKey("home.cashback_section.cta.how_to_earn")
    public String homeCashbackSectionCtaHowToEarn;

    @JsonKey("home.countries")
    public String homeCountries;

    @JsonKey("home.data_to_anyone")
    public String homeDataToAnyone;

    @JsonKey("Home_desc2")
    public String homeDesc2;

    @JsonKey("Home_desc3")
    public String homeDesc3;

    @JsonKey("home.esim.60")
    public String homeEsim60;

    @JsonKey("home.esim.data")
    public String homeEsimData;

    @JsonKey("home.esim_desc")
    public String homeEsimDesc;

    @JsonKey("home.esim.desc1")
    public String homeEsimDesc1;

    @JsonKey("home.esim.desc2")
    public String homeEsimDesc2;

    @JsonKey("home.esim_title")
    public String homeEsimTitle;

    @JsonKey("home.explore")
    public String homeExplore;

    @JsonKey("home.explore.capitalized")
    public String homeExploreCapitalized;

    @JsonKey("home.fixed_data_description")
    public String homeFixedDataDescription;

    @JsonKey("home.fixed_data_title")
    public String homeFixedDataTitle;

    @JsonKey("home.get_cashback")
    public String homeGetCashback;

    @JsonKey("home.get_cashback_desc")
    public String homeGetCashbackDesc;

    @JsonKey("home.gift")
    public String homeGift;

    @JsonKey("home.gift_or_voucher")
    public String homeGiftOrVoucher;

    @JsonKey("home.guide1")
    public String homeGuide1;

    @JsonKey("home.guide2")
    public String homeGuide2;

    @JsonKey("home.guide3")
    public String homeGuide3;

    @JsonKey("home.guide_desc1")
    public String homeGuideDesc1;

    @JsonKey("home.guide_desc2")
    public String homeGuideDesc2;

    @JsonKey("home.guide_desc3")
    public String homeGuideDesc3;

    @JsonKey("home.how_it_works")
    public String homeHowItWorks;

    @JsonKey("home.how_it_works.capitalized")
    public String homeHowItWorksCapitalized;

    @JsonKey("home.intro.how_to_install_esim.text")
    public String homeIntroHowToInstallEsimText;

    @JsonKey("home.intro.why_choose_eskimo.text")
    public String homeIntroWhyChooseEskimoText;

    @JsonKey("home.invite_and_get_resource_2")
    public String homeInviteAndGetResource;

    @JsonKey("home.invite_and_get_resource_2.hightlight")
    public String homeInviteAndGetResourceHightlight;

    @JsonKey("home.invite_friends")
    public String homeInviteFriends;

    @JsonKey("home.invite_friends.desc")
    public String homeInviteFriendsDesc;

    @JsonKey("home.invite_friends.desc2")
    public String homeInviteFriendsDesc2;

    @JsonKey("home.invite_friends.desc3")
    public String homeInviteFriendsDesc3;

    @JsonKey("home.invite.referFriend")
    public String homeInviteReferFriend;

    @JsonKey("home.invite.uptoAmount")
    public String homeInviteUptoAmount;

    @JsonKey("home.login")
    public String homeLogin;

    @JsonKey("home.loginOrSignup")
    public String homeLoginOrSignup;

    @JsonKey("home.minimum_amount")
    public String homeMinimumAmount;

    @JsonKey("home.off")
    public String homeOff;

    @JsonKey("home.popular")
    public String homePopular;

    @JsonKey("home.popular.title")
    public String homePopularTitle;

    @JsonKey("home.popular_title_all")
    public String homePopularTitleAll;

    @JsonKey("home.promote_section.text")
    public String homePromoteSectionText;

    @JsonKey("home.refer_section.cta.start")
    public String homeReferSectionCtaStart;

    @JsonKey("home.refer_section.have_code")
    public String homeReferSectionHaveCode;

    @JsonKey("home.refer_section.refer_friend.title")
    public String homeReferSectionReferFriendTitle;

    @JsonKey("home.refer_section.share.title")
    public String homeReferSectionShareTitle;

    @JsonKey("home.refer_section.voucher.expired_soon")
    public String homeReferSectionVoucherExpiredSoon;

    @JsonKey("home.refer_section.voucher.title")
    public String homeReferSectionVoucherTitle;

    @JsonKey("home.regional")
    public String homeRegional;

    @JsonKey("home.regional_title")
    public String homeRegionalTitle;

    @JsonKey("home.seamless_desc")
    public String homeSeamlessDesc;

    @JsonKey("home.seamless_title")
    public String homeSeamlessTitle;

    @JsonKey("home.search.placeholder")
    public String homeSearchPlaceholder;

    @JsonKey("home.send")
    public String homeSend;

    @JsonKey("home.subtitle")
    public String homeSubtitle;

    @JsonKey("home.suggestion_claim_button_title")
    public String homeSuggestionClaimButtonTitle;

    @JsonKey("home.suggestion_cover_title")
    public String homeSuggestionCoverTitle;

    @JsonKey("home.suggestion_total_country")
    public String homeSuggestionTotalCountry;

    @JsonKey("home.support_section.items.how_to")
    public String homeSupportSectionItemsHowTo;

    @JsonKey("home.support_section.items.rate")
    public String homeSupportSectionItemsRate;

    @JsonKey("home.support_section.items.why_eskimo")
    public String homeSupportSectionItemsWhyEskimo;

    @JsonKey("home.support_section.title")
    public String homeSupportSectionTitle;

    @JsonKey("home.tip")
    public String homeTip;

    @JsonKey("Home_title2")
    public String homeTitle2;

    /**
     * The Java name shares no words with "home.esim_select_your_plan", so lookups must pass
     * "homeTitleCommon".
     */
    @JsonKey("home.esim_select_your_plan")
    public String homeTitleCommon;

    @JsonKey("home.title.global")
    public String homeTitleGlobal;

    /**
     * The field is named homeTitleGlobalTxt although the key is "home.popular_title_global". It is
     * distinct from homeTitleGlobal above.
     */
    @JsonKey("home.popular_title_global")
    public String homeTitleGlobalTxt;

    @JsonKey("home.title.popular")
    public String homeTitlePopular;

    @JsonKey("home.title.region")
    public String homeTitleRegion;

    @JsonKey("home.transfer")
    public String homeTransfer;

    @JsonKey("home.unlimited_data_description")
    public String homeUnlimitedDataDescription;

    @JsonKey("home.unlimited_data_title")
    public String homeUnlimitedDataTitle;

    @JsonKey("home.unlimited.tab.btn.more")
    public String homeUnlimitedTabBtnMore;

    @JsonKey("home.workaccount.welcomeBanner")
    public String homeWorkaccountWelcomeBanner;

    @JsonKey("home.your_voucher_section.cta.see_all")
    public String homeYourVoucherSectionCtaSeeAll;

    @JsonKey("home.your_voucher_section.title")
    public String homeYourVoucherSectionTitle;

    @JsonKey("home.your_voucher_section.title.signup_to_claim")
    public String homeYourVoucherSectionTitleSignupToClaim;

    @JsonKey("home.your_voucher_section.use_by")
    public String homeYourVoucherSectionUseBy;

    @JsonKey("Hong_Kong")
    public String hongKong;

    @JsonKey("HOTELS")
    public String hotels;

    @JsonKey("HOTELS_DESC")
    public String hotelsDesc;

    @JsonKey("HOW_CASHBACK_WORKS")
    public String howCashbackWorks;

    @JsonKey("how_it_work_title")
    public String howItWorkTitle;

    @JsonKey("IBAN")
    public String iban;

    @JsonKey("INBOX")
    public String inbox;

    @JsonKey("INBOX_PLACEHOLDER")
    public String inboxPlaceholder;

    @JsonKey("Indonesia")
    public String indonesia;

    @JsonKey("inflight.content.available")
    public String inflightContentAvailable;

    @JsonKey("inflight.content.note")
    public String inflightContentNote;

    @JsonKey("inflight.content.note_underline")
    public String inflightContentNoteUnderline;

    @JsonKey("inflight.content.note.more_information_link")
    public String inflightMoreInformationLink;

    /**
     * The key has a capital "I" in "In_flight", but the Java name is "inflightPlan" with
     * lower-case letters, and that is what getField matches.
     */
    @JsonKey("data_plans.In_flight.plan_name")
    public String inflightPlan;

    @JsonKey("INSTITUTION_NUMBER")
    public String institutionNumber;

    @JsonKey("integrity.security.detect.message")
    public String integritySecurityDetectMessage;

    @JsonKey("INVALID_EMAIL")
    public String invalidEmail;

    /**
     * "for_you" becomes "1" and "for_your_friend" becomes "2" in these Java names. Lookups use
     * "inviteBenefits1Description", "inviteBenefits2Title" and so on.
     */
    @JsonKey("invite.benefits.for_you.description")
    public String inviteBenefits1Description;

    @JsonKey("invite.benefits.for_you.title")
    public String inviteBenefits1Title;

    @JsonKey("invite.benefits.for_your_friend.description")
    public String inviteBenefits2Description;

    @JsonKey("invite.benefits.for_your_friend.title")
    public String inviteBenefits2Title;

    /**
     * The key's "extra_3" segment appears as "Voucher" in the Java name, so lookups pass
     * "inviteBenefitsVoucherDescription".
     */
    @JsonKey("invite.benefits.extra_3.description")
    public String inviteBenefitsVoucherDescription;

    @JsonKey("invite.benefits.extra_3.title")
    public String inviteBenefitsVoucherTitle;

    @JsonKey("INVITE_CAPITAL")
    public String inviteCapital;

    @JsonKey("invite.content.desc")
    public String inviteContentDesc;

    @JsonKey("invite.content.desc1")
    public String inviteContentDesc1;

    @JsonKey("invite_friend.banner.get_free_500mb_data_each.text")
    public String inviteFriendGetFree500mbDataEachText;

    @JsonKey("invite.nav.title")
    public String inviteNavTitle;

    @JsonKey("invite.option.invite.text")
    public String inviteOptionInviteText;

    @JsonKey("invite.option.referal.text")
    public String inviteOptionReferralText;

    @JsonKey("invite.referreal_code_copied_success")
    public String inviteReferrealCodeCopiedSuccess;

    @JsonKey("invite.send_invite")
    public String inviteSendInvite;

    @JsonKey("invite.send_invite_desc")
    public String inviteSendInviteDesc;

    @JsonKey("invite.share.desc")
    public String inviteShareDesc;

    @JsonKey("invite.your_referral_code")
    public String inviteYourReferralCode;

    @JsonKey("Italy")
    public String italy;

    @JsonKey("Japan")
    public String japan;

    @JsonKey("LANGUAGE")
    public String language;

    @JsonKey("LANGUAGE_CAPITAL")
    public String languageCapital;

    @JsonKey("LAST_NAME")
    public String lastName;

    @JsonKey("LASTNAME_PASSPORT")
    public String lastnamePassport;

    @JsonKey("LEGAL")
    public String legal;

    @JsonKey("link_account.alert.button.no")
    public String linkAccountAlertButtonNo;

    @JsonKey("link_account.alert.button.yes")
    public String linkAccountAlertButtonYes;

    @JsonKey("link_account.alert.desc")
    public String linkAccountAlertDesc;

    @JsonKey("link_account.link.alert.success.desc")
    public String linkAccountAlertLinkSuccessDesc;

    @JsonKey("link_account.alert.link.success.title")
    public String linkAccountAlertLinkSuccessTitle;

    @JsonKey("link_account.alert.remove.success")
    public String linkAccountAlertRemoveSuccess;

    @JsonKey("link_account.alert.title")
    public String linkAccountAlertTitle;

    @JsonKey("LINK_PRIVACY")
    public String linkPrivacy;

    @JsonKey("LINK_TERMS")
    public String linkTerms;

    @JsonKey("LOGIN")
    public String login;

    @JsonKey("login.asking.code")
    public String loginAskingCode;

    @JsonKey("login.corporate")
    public String loginCorporate;

    @JsonKey("login.corporate.workaccount.txtfield")
    public String loginCorporateWorkaccountTxtfield;

    @JsonKey("login.coupon.apply")
    public String loginCouponApply;

    @JsonKey("login.desc")
    public String loginDesc;

    @JsonKey("login.email.txtfield")
    public String loginEmailTxtfield;

    @JsonKey("login.enter_your_mobile_number")
    public String loginEnterYourMobileNumber;

    @JsonKey("login.generate_otp.error.enter_valid_number")
    public String loginGenerateOtpErrorEnterValidNumber;

    @JsonKey("login_id")
    public String loginId;

    @JsonKey("login.no_whatsapp")
    public String loginNoWhatsapp;

    @JsonKey("LOGIN_OR_SIGNUP")
    public String loginOrSignup;

    @JsonKey("login.recommend.content")
    public String loginRecommendContent;

    @JsonKey("login.recommend.title")
    public String loginRecommendTitle;

    @JsonKey("login.generate_otp.separate.text")
    public String loginSeparateText;

    @JsonKey("LOGIN_SIGNUP")
    public String loginSignup;

    @JsonKey("login.signup.format")
    public String loginSignupFormat;

    @JsonKey("login.signup.highlight")
    public String loginSignupHighlight;

    @JsonKey("login.signup.welcomeback")
    public String loginSignupWelcomeback;

    @JsonKey("login.text_input.place_holder")
    public String loginTextInputPlaceHolder;

    @JsonKey("login.title")
    public String loginTitle;

    @JsonKey("login.wa.button.text")
    public String loginWaButtonText;

    @JsonKey("login.wa.label.text")
    public String loginWaLabelText;

    @JsonKey("LOGOUT")
    public String logout;

    @JsonKey("maintenance_msg2")
    public String maintenanceMsg2;

    @JsonKey("maintenance_title")
    public String maintenanceTitle;

    @JsonKey("maintenance_msg1")
    public String maintenance_msg1;

    @JsonKey("Malaysia")
    public String malaysia;

    @JsonKey("MINIMUM_WITHDRAWAL_AMOUNT")
    public String minimumWithdrawalAmount;

    @JsonKey("MISSING_CASHBACK_DETAILS")
    public String missingCashbackDetails;

    @JsonKey("missing_cashback.upload_invoice")
    public String missingCashbackUploadInvoice;

    @JsonKey("MOBILE_NUMBER")
    public String mobileNumber;

    @JsonKey("msg.activate_esim")
    public String msgActivateEsim;

    @JsonKey("msg_install_cancelled")
    public String msgInstallCancelled;

    @JsonKey("msg_install_failed")
    public String msgInstallFailed;

    @JsonKey("msg_install_success")
    public String msgInstallSuccess;

    @JsonKey("NATIONALITY")
    public String nationality;

    @JsonKey("navigation.acount")
    public String navigationAcount;

    @JsonKey("navigation.data")
    public String navigationData;

    @JsonKey("navigation.home")
    public String navigationHome;

    @JsonKey("navigation.reward")
    public String navigationReward;

    @JsonKey("navigation.title.data")
    public String navigationTitleData;

    @JsonKey("Netherlands")
    public String netherlands;

    @JsonKey("New_Zealand")
    public String newZealand;

    @JsonKey("NEXT")
    public String next;

    @JsonKey("NO_CAMERA")
    public String noCamera;

    /**
     * Looked up as "noReferrals". The key's "history" prefix is not part of the name.
     */
    @JsonKey("history.no_referal_history")
    public String noReferrals;

    @JsonKey("NO_RESULTS_FOUND")
    public String noResultsFound;

    @JsonKey("Norway")
    public String norway;

    @JsonKey("not_found_pdf")
    public String notFoundPdf;

    /**
     * Looked up as "notNow", without the "contact_us" prefix.
     */
    @JsonKey("contact_us.not_now")
    public String notNow;

    @JsonKey("notification_card_detail_saved")
    public String notificationCardDetailSaved;

    @JsonKey("notification_no_connection")
    public String notificationNoConnection;

    @JsonKey("NOTIFICATION_PREFERENCES")
    public String notificationPreferences;

    @JsonKey("notification_promo_code_status")
    public String notificationPromoCodeStatus;

    @JsonKey("notification_select_card_to_remove")
    public String notificationSelectCardToRemove;

    /**
     * These notification fields keep the key's underscores, unlike notificationCardDetailSaved
     * above. Lookup strings must match the mixed styles exactly.
     */
    @JsonKey("notification_card_detail_not_saved")
    public String notification_card_detail_not_saved;

    @JsonKey("notification_ccv_error")
    public String notification_ccv_error;

    @JsonKey("notification_enter_firstname")
    public String notification_enter_firstname;

    @JsonKey("notification_enter_last_name")
    public String notification_enter_last_name;

    @JsonKey("notification_enter_month_year")
    public String notification_enter_month_year;

    @JsonKey("notification_invalid_card")
    public String notification_invalid_card;

    @JsonKey("notification_invalid_number_format")
    public String notification_invalid_number_format;

    @JsonKey("notification_please_enter_birth_day")
    public String notification_please_enter_birth_day;

    @JsonKey("notification_please_enter_card_number")
    public String notification_please_enter_card_number;

    @JsonKey("notification_select_nationality")
    public String notification_select_nationality;

    @JsonKey("NOTIFICATIONS")
    public String notifications;

    /**
     * The key is "common.ok" but the field is just "ok". A lookup for "commonOk" finds nothing.
     */
    @JsonKey("common.ok")
    public String ok;

    @JsonKey("ON_THE_WAY")
    public String onTheWay;

    @JsonKey("onbarding.let_go")
    public String onbardingLetGo;

    @JsonKey("onboardDesc1")
    public String onboardDesc1;

    @JsonKey("onboard.ios.step1.desc")
    public String onboardIosStep1Desc;

    @JsonKey("onboard.ios.step1.title")
    public String onboardIosStep1Title;

    @JsonKey("onboard.ios.step1.title.highlight.first")
    public String onboardIosStep1TitleHighlightFirst;

    @JsonKey("onboard.ios.step1.title.highlight.second")
    public String onboardIosStep1TitleHighlightSecond;

    @JsonKey("onboard.ios.step2.desc")
    public String onboardIosStep2Desc;

    @JsonKey("onboard.ios.step2.title")
    public String onboardIosStep2Title;

    @JsonKey("onboard.ios.step2.title.highlight.first")
    public String onboardIosStep2TitleHighlightFirst;

    @JsonKey("onboard.ios.step3.desc")
    public String onboardIosStep3Desc;

    @JsonKey("onboard.ios.step3.title")
    public String onboardIosStep3Title;

    @JsonKey("onboard.ios.step3.title.highlight.first")
    public String onboardIosStep3TitleHighlightFirst;

    @JsonKey("onboard.slide1.content")
    public String onboardSlide1Content;

    @JsonKey("onboard.slide1.title")
    public String onboardSlide1Title;

    @JsonKey("onboard.slide2.content")
    public String onboardSlide2Content;

    @JsonKey("onboard.slide2.title")
    public String onboardSlide2Title;

    @JsonKey("onboard.slide3.content")
    public String onboardSlide3Content;

    @JsonKey("onboard.slide3.title")
    public String onboardSlide3Title;

    @JsonKey("onboard.step1.title")
    public String onboardStep1TitleNew;

    @JsonKey("onboard.step2.title")
    public String onboardStep2TitleNew;

    @JsonKey("onboard.step3.title")
    public String onboardStep3TitleNew;

    @JsonKey("onboarding.bottom.claimFreeESIM")
    public String onboardingBottomClaimFreeESIM;

    @JsonKey("onboarding.bottom.newSignupsOnly")
    public String onboardingBottomNewSignupsOnly;

    @JsonKey("onboarding.bottom.redeemNow")
    public String onboardingBottomRedeemNow;

    @JsonKey("onboarding.bottom.validFor2Years")
    public String onboardingBottomValidFor2Years;

    @JsonKey("onboarding.common.explorePlans")
    public String onboardingCommonExplorePlans;

    @JsonKey("onboarding.common.login")
    public String onboardingCommonLogin;

    @JsonKey("onboarding.page1.headline")
    public String onboardingPage1Headline;

    @JsonKey("onboarding.page1.subheadline")
    public String onboardingPage1Subheadline;

    @JsonKey("onboarding.page2.headline")
    public String onboardingPage2Headline;

    @JsonKey("onboarding.page2.subheadline")
    public String onboardingPage2Subheadline;

    @JsonKey("onboarding.page3.eskimo.title")
    public String onboardingPage3EskimoTitle;

    @JsonKey("onboarding.page3.headline")
    public String onboardingPage3Headline;

    @JsonKey("onboarding.page3.otherbrands.description")
    public String onboardingPage3OtherBrandsDescription;

    @JsonKey("onboarding.page3.otherbrands.title")
    public String onboardingPage3OtherBrandsTitle;

    @JsonKey("onboarding.page3.eskimo.description")
    public String onboardingPage3SskimoDescription;

    @JsonKey("onboarding.page3.subheadline")
    public String onboardingPage3Subheadline;

    @JsonKey("onboarding.page4.features.1.desc")
    public String onboardingPage4Features1Desc;

    @JsonKey("onboarding.page4.features.1.title")
    public String onboardingPage4Features1Title;

    @JsonKey("onboarding.page4.features.2.desc")
    public String onboardingPage4Features2Desc;

    @JsonKey("onboarding.page4.features.2.title")
    public String onboardingPage4Features2Title;

    @JsonKey("onboarding.page4.features.3.desc")
    public String onboardingPage4Features3Desc;

    @JsonKey("onboarding.page4.features.3.title")
    public String onboardingPage4Features3Title;

    @JsonKey("onboarding.page4.features.4.desc")
    public String onboardingPage4Features4Desc;

    @JsonKey("onboarding.page4.features.4.title")
    public String onboardingPage4Features4Title;

    @JsonKey("onboarding.page4.features.5.desc")
    public String onboardingPage4Features5Desc;

    @JsonKey("onboarding.page4.features.5.title")
    public String onboardingPage4Features5Title;

    @JsonKey("onboarding.page4.features.6.desc")
    public String onboardingPage4Features6Desc;

    @JsonKey("onboarding.page4.features.6.title")
    public String onboardingPage4Features6Title;

    @JsonKey("onboarding.page4.headline")
    public String onboardingPage4Headline;

    @JsonKey("onboarding.page5.headline")
    public String onboardingPage5Headline;

    @JsonKey("onboarding.page5.subheadline")
    public String onboardingPage5Subheadline;

    @JsonKey("onboarding.testimonial.1.author")
    public String onboardingTestimonial1Author;

    @JsonKey("onboarding.testimonial.1.text")
    public String onboardingTestimonial1Text;

    @JsonKey("onboarding.testimonial.2.author")
    public String onboardingTestimonial2Author;

    @JsonKey("onboarding.testimonial.2.text")
    public String onboardingTestimonial2Text;

    @JsonKey("onboarding.testimonial.3.author")
    public String onboardingTestimonial3Author;

    @JsonKey("onboarding.testimonial.3.text")
    public String onboardingTestimonial3Text;

    @JsonKey("onboarding.testimonial.4.author")
    public String onboardingTestimonial4Author;

    @JsonKey("onboarding.testimonial.4.text")
    public String onboardingTestimonial4Text;

    @JsonKey("onboarding.testimonial.5.author")
    public String onboardingTestimonial5Author;

    @JsonKey("onboarding.testimonial.5.text")
    public String onboardingTestimonial5Text;

    /**
     * Every letter after "onboarding" is lower case except the "N" of "Number", so
     * "onboardingBottomDiscountNumber" would not be found.
     */
    @JsonKey("onboarding.bottom.discountNumber")
    public String onboardingbottomdiscountNumber;

    @JsonKey("otp.retry.email")
    public String otpRetryEmail;

    @JsonKey("otp.retry.sms")
    public String otpRetrySms;

    @JsonKey("otp.retry.whatsapp")
    public String otpRetryWhatsapp;

    @JsonKey("otp.send_otp.title")
    public String otpSendOtpTitle;

    @JsonKey("OUR_TRAVEL_PARTNERS")
    public String ourTravelPartners;

    @JsonKey("PAYMENT")
    public String payment;

    @JsonKey("payment.add_card.ccv")
    public String paymentAddCardCcv;

    @JsonKey("payment.add_card.enter_card_number")
    public String paymentAddCardEnterCardNumber;

    @JsonKey("payment.add_card.expiry_date")
    public String paymentAddCardExpiryDate;

    @JsonKey("payment.add_card.nav.title")
    public String paymentAddCardNavTitle;

    @JsonKey("payment.add_card.set_as_primary")
    public String paymentAddCardSetAsPrimary;

    @JsonKey("payment.add_card.valid_till")
    public String paymentAddCardValidTill;

    @JsonKey("payment.changed_primary")
    public String paymentChangedPrimary;

    @JsonKey("payment.header.processing.desc")
    public String paymentHeaderProcessingDesc;

    @JsonKey("payment.header.processing.subtitle")
    public String paymentHeaderProcessingSubtitle;

    @JsonKey("payment.header.processing.title")
    public String paymentHeaderProcessingTitle;

    @JsonKey("payment.header.successful.title")
    public String paymentHeaderSuccessfulTitle;

    @JsonKey("payment.method.add")
    public String paymentMethodAdd;

    @JsonKey("payment.method.cancel")
    public String paymentMethodCancel;

    @JsonKey("payment.method.confirm")
    public String paymentMethodConfirm;

    @JsonKey("payment_method.credit_balance.not_enough")
    public String paymentMethodCreditBalanceNotEnough;

    @JsonKey("payment_method.credit_balance.title")
    public String paymentMethodCreditBalanceTitle;

    @JsonKey("payment_method.credit_card.title")
    public String paymentMethodCreditCardTitle;

    @JsonKey("payment.method.delete")
    public String paymentMethodDelete;

    @JsonKey("payment.method.nav.title")
    public String paymentMethodNavTitle;

    @JsonKey("payment.method.primary")
    public String paymentMethodPrimary;

    @JsonKey("payment_method.remain")
    public String paymentMethodRemain;

    @JsonKey("payment.method.set_primary")
    public String paymentMethodSetPrimary;

    @JsonKey("payment_method.title")
    public String paymentMethodTitle;

    @JsonKey("PAYMENT_METHODS")
    public String paymentMethods;

    @JsonKey("PAYMENT_METHODS_CAPITAL")
    public String paymentMethodsCapital;

    @JsonKey("payment.process.button")
    public String paymentProcessButton;

    @JsonKey("payment.process.button.check_back")
    public String paymentProcessButtonCheckBack;

    /**
     * The key's descriptive suffixes become plain numbers 1 to 5 in these names. Reflective
     * lookups must pass the numbered names, for example "paymentProcessPromo3" for "small_wins".
     */
    @JsonKey("payment.process.promo.description.extra_travel_money")
    public String paymentProcessPromo1;

    @JsonKey("payment.process.promo.description.good_start")
    public String paymentProcessPromo2;

    @JsonKey("payment.process.promo.description.small_wins")
    public String paymentProcessPromo3;

    @JsonKey("payment.process.promo.description.next_adventure")
    public String paymentProcessPromo4;

    @JsonKey("payment.process.promo.description.travel_right")
    public String paymentProcessPromo5;

    @JsonKey("payment.process.promo.saved.title")
    public String paymentProcessPromoSavedTitle;

    @JsonKey("payment.process.report.payment_method")
    public String paymentProcessReportPaymentMethod;

    @JsonKey("payment.process.report.payment_time")
    public String paymentProcessReportPaymentTime;

    @JsonKey("payment.process.report.product")
    public String paymentProcessReportProduct;

    @JsonKey("payment.process.report.ref_number")
    public String paymentProcessReportRefNumber;

    @JsonKey("payment.process.status")
    public String paymentProcessStatus;

    @JsonKey("payment.process.status.completed")
    public String paymentProcessStatusCompleted;

    @JsonKey("payment.process.status.processing")
    public String paymentProcessStatusProcessing;

    @JsonKey("payment.process.subtitle_processing")
    public String paymentProcessSubtitleProcessing;

    @JsonKey("payment.process.title_fixed_plan")
    public String paymentProcessTitleFixedPlan;

    @JsonKey("payment.process.title_no_promo")
    public String paymentProcessTitleNoPromo;

    @JsonKey("payment.process.title_processing")
    public String paymentProcessTitleProcessing;

    @JsonKey("payment.process.title_unlimited_plan")
    public String paymentProcessTitleUnlimitedPlan;

    @JsonKey("payment.process.total_amount")
    public String paymentProcessTotalAmount;

    @JsonKey("PAYPAL_ACCOUNT_EMAIL")
    public String paypalAccountEmail;

    @JsonKey("PAYPAL_ACCOUNT_NAME")
    public String paypalAccountName;

    @JsonKey("PENDING_SAVINGS")
    public String pendingSavings;

    @JsonKey("PERSON")
    public String person;

    @JsonKey("PERSON_ACCOUNT")
    public String personAccount;

    @JsonKey("PERSONAL_INFORMATION")
    public String personalInformation;

    @JsonKey("Philippines")
    public String philippines;

    @JsonKey("PHOTO_ALBUM")
    public String photoAlbum;

    @JsonKey("plan.redeem.success.cta")
    public String planRedeemSuccessCta;

    @JsonKey("plan.redeem.success.tip.description")
    public String planRedeemSuccessTipDescription;

    @JsonKey("plan.redeem.success.tip.title")
    public String planRedeemSuccessTipTitle;

    @JsonKey("plan.redeem.success.title")
    public String planRedeemSuccessTitle;

    @JsonKey("plans.policy.restricted_online_payment")
    public String plansPolicyRestrictedOnlinePayment;

    @JsonKey("please_check_with_the_issuer")
    public String pleaseCheckWithTheissuer;

    @JsonKey("please_enter_name")
    public String pleaseEnterName;

    @JsonKey("please_enter_paypal_email")
    public String pleaseEnterPaypalEmail;

    @JsonKey("PLEASE_SELECT_A_CARD")
    public String pleaseSelectACard;

    @JsonKey("POPULAR_ACTIVITIES")
    public String popularActivities;

    @JsonKey("POPULAR_DESTINATIONS")
    public String popularDestinations;

    @JsonKey("popup_confirm_transfer.confirm")
    public String popupConfirmTransferConfirm;

    @JsonKey("popup_confirm_transfer.title")
    public String popupConfirmTransferTitle;

    @JsonKey("Portugal")
    public String portugal;

    @JsonKey("POSTCODE")
    public String postcode;

    @JsonKey("preference_error")
    public String preferenceError;

    @JsonKey("preference_success")
    public String preferenceSuccess;

    @JsonKey("PRIMARY")
    public String primary;

    @JsonKey("PRIVACY_AND_TERMS")
    public String privacyAndTerms;

    @JsonKey("PRIVACY_POLICY")
    public String privacyPolicy;

    @JsonKey("Processing")
    public String processing;

    @JsonKey("profile.button.verify_phone")
    public String profileButtonVerifyPhone;

    @JsonKey("profile.delete_account.button.title")
    public String profileDeleteAccountButtonTitle;

    @JsonKey("profile.delete_account.label.header")
    public String profileDeleteAccountHeader;

    @JsonKey("profile.label.content")
    public String profileLabelContent;

    @JsonKey("profile.note.phone.desc")
    public String profileNotePhoneDesc;

    @JsonKey("profile.note.phone.heading")
    public String profileNotePhoneHeading;

    @JsonKey("profile.note.phone.un_verify")
    public String profileNotePhoneUnverify;

    @JsonKey("profile.note.phone.verify")
    public String profileNotePhoneVerify;

    @JsonKey("PROFILE_UPDATE_SUCCESS")
    public String profileUpdateSuccess;

    /**
     * The key is under "promote_code" but the field begins "promoCode" and adds
     * "ButtonDetailTittle". Only the full declared name matches.
     */
    @JsonKey("promote_code.cell.detail")
    public String promoCodeCellButtonDetailTittle;

    @JsonKey("promo_code.cell.date_with_prefix")
    public String promoCodeCellDateWithPrefix;

    @JsonKey("promo.code.title_prefix")
    public String promoCodeTitlePrefix;

    @JsonKey("promo.input_code.place_holder")
    public String promoInputCodePlaceHolder;

    @JsonKey("promo.input_code.voucher_redeemed")
    public String promoInputCodeVoucherRedeemed;

    @JsonKey("promo.popup.error.during_signup")
    public String promoPopupErrorDuringSignup;

    @JsonKey("promo.popup.error.new_user_only")
    public String promoPopupErrorNewUserOnly;

    @JsonKey("promo.popup.error.signup_required")
    public String promoPopupErrorSignupRequired;

    @JsonKey("promo.popup.required_login_signup")
    public String promoPopupRequiredLoginSignup;

    @JsonKey("promo.popup.required_signup")
    public String promoPopupRequiredSignup;

    @JsonKey("promote_code.button.apply.tittle")
    public String promoteCodeButtonApplyTittle;

    @JsonKey("promote_code.button.continue.tittle")
    public String promoteCodeButtonContinueTittle;

    @JsonKey("promote_code.cell.n_a")
    public String promoteCodeCellNA;

    @JsonKey("promote_code.cell.use")
    public String promoteCodeCellUse;

    @JsonKey("promote_code.content.desc")
    public String promoteCodeContentDesc;

    @JsonKey("promote_code.content.title")
    public String promoteCodeContentTitle;

    @JsonKey("promote_code.nav.title")
    public String promoteCodeNavTitle;

    @JsonKey("promotion_detail.use.now")
    public String promotionDetailUseNow;

    @JsonKey("PUSH_NOTIFICATIONS")
    public String pushNotifications;

    /**
     * The "rating.alert" keys map to fields prefixed "rate", for example "rateNoThanks" for
     * "rating.alert.no_button". ratingAlertRateButton keeps the key's own words.
     */
    @JsonKey("rating.alert.desc_rating")
    public String rateDescription;

    @JsonKey("RATE_ESKIMO")
    public String rateEskimo;

    @JsonKey("rating.alert.no_button")
    public String rateNoThanks;

    @JsonKey("rating.alert.remind_button")
    public String rateRemindLater;

    @JsonKey("rating.alert.message_rating")
    public String rateSubTitle;

    @JsonKey("rating.yay")
    public String rateTitle;

    @JsonKey("rating.alert.rate_button")
    public String ratingAlertRateButton;

    @JsonKey("RECENT_SEARCHES")
    public String recentSearches;

    @JsonKey("RECIPIENT_DATE_OF_BIRTH")
    public String recipientDateOfBirth;

    @JsonKey("RECIPIENT_NAME")
    public String recipientName;

    @JsonKey("RECIPIENT_TYPE")
    public String recipientType;

    @JsonKey("RECIPIENT_TYPE_CAPITAL")
    public String recipientTypeCapital;

    @JsonKey("redeem.agree")
    public String redeemAgree;

    @JsonKey("redeem.back")
    public String redeemBack;

    @JsonKey("redeem.button.how_to_instal_esim")
    public String redeemButtonHowToInstalEsim;

    @JsonKey("redeem.content.desc")
    public String redeemContentDesc;

    @JsonKey("redeem.content.header.title")
    public String redeemContentHeaderTitle;

    @JsonKey("redeem.content.title.desc")
    public String redeemContentTitleDesc;

    @JsonKey("redeem.continue")
    public String redeemContinue;

    @JsonKey("Redeem_data_plan")
    public String redeemDataPlan;

    @JsonKey("redeem.desc")
    public String redeemDesc;

    @JsonKey("redeem.first_name_as_per_booking")
    public String redeemFirstNameAsPerBooking;

    @JsonKey("redeem.have_another")
    public String redeemHaveAnother;

    @JsonKey("redeem.install_esim1")
    public String redeemInstallEsim1;

    @JsonKey("redeem.install_esim2")
    public String redeemInstallEsim2;

    @JsonKey("redeem.install_esim3")
    public String redeemInstallEsim3;

    @JsonKey("redeem.install_esim.full_desc")
    public String redeemInstallEsimFullDesc;

    @JsonKey("redeem.last_name_as_per_booking")
    public String redeemLastNameAsPerBooking;

    @JsonKey("redeem.nav.title")
    public String redeemNavTitle;

    @JsonKey("redeem.now")
    public String redeemNow;

    @JsonKey("redeem.popup.desc")
    public String redeemPopupDesc;

    @JsonKey("redeem.popup.title")
    public String redeemPopupTitle;

    @JsonKey("redeem.sia_booking_ref")
    public String redeemSiaBookingRef;

    @JsonKey("redeem.table_content.header.invalid")
    public String redeemTableContentHeaderInvalid;

    @JsonKey("redeem.table_content.header.valid")
    public String redeemTableContentHeaderValid;

    @JsonKey("redeem.title")
    public String redeemTitle;

    @JsonKey("refcode.alert.copy.message")
    public String refcodeAlertCopyMessage;

    @JsonKey("refcode.alert.expired")
    public String refcodeAlertExpired;

    @JsonKey("refcode.alert.gift_code")
    public String refcodeAlertGiftCode;

    @JsonKey("refcode.alert.message")
    public String refcodeAlertMessage;

    @JsonKey("refcode.alert.msg")
    public String refcodeAlertMsg;

    @JsonKey("refcode.alert.redeem_now")
    public String refcodeAlertRedeemNow;

    @JsonKey("refcode.alert.referral_code")
    public String refcodeAlertReferralCode;

    @JsonKey("refcode.alert.referral_code.msg")
    public String refcodeAlertReferralCodeMsg;

    @JsonKey("refcode.alert.title")
    public String refcodeAlertTitle;

    @JsonKey("refcode.alert.voucher")
    public String refcodeAlertVoucher;

    @JsonKey("referal_level_card.quest_last.title")
    public String referaLevelCardQuestLastTitle;

    @JsonKey("referal_level_card.button.terms_conditions")
    public String referalLevelCardButtonTermsConditions;

    @JsonKey("referal_level_card.quest_last.content")
    public String referalLevelCardQuestLastContent;

    @JsonKey("referal_level_card.scratch_card.get")
    public String referalLevelCardScratchCardGet;

    @JsonKey("referal_level_card.scratch_card.win_up_to")
    public String referalLevelCardScratchCardWinUpTo;

    @JsonKey("referal_level_card.section.how_it_works")
    public String referalLevelCardSectionHowItWorks;

    @JsonKey("referral.button.invite_now")
    public String referralButtonInviteNow;

    @JsonKey("referral.empty.description")
    public String referralEmptyDescription;

    @JsonKey("referral.empty.invite_button")
    public String referralEmptyInviteButton;

    @JsonKey("referral.empty.title")
    public String referralEmptyTitle;

    @JsonKey("referal_friend.history_status.pending")
    public String referralFriendStatusPending;

    @JsonKey("referal_friend.history_status.rewarded")
    public String referralFriendStatusRewarded;

    @JsonKey("referral.how_it_works.terms_conditions")
    public String referralHowItWorkTermsConditions;

    @JsonKey("referral.how_it_works.terms_conditions_title")
    public String referralHowItWorkTermsConditionsTitle;

    @JsonKey("referral.how_it_works.about_esim.text")
    public String referralHowItWorksAboutEsimText;

    @JsonKey("referral.how_it_works.about_esim.title")
    public String referralHowItWorksAboutEsimTitle;

    @JsonKey("referral.how_it_works.section")
    public String referralHowItWorksSection;

    @JsonKey("referral.how_it_works.step1.description")
    public String referralHowItWorksStep1Description;

    @JsonKey("referral.how_it_works.step1.title")
    public String referralHowItWorksStep1Title;

    @JsonKey("referral.how_it_works.step2.description")
    public String referralHowItWorksStep2Description;

    @JsonKey("referral.how_it_works.step2.title")
    public String referralHowItWorksStep2Title;

    @JsonKey("referral.how_it_works.step3.description")
    public String referralHowItWorksStep3Description;

    @JsonKey("referral.how_it_works.step3.title")
    public String referralHowItWorksStep3Title;

    @JsonKey("referral.how_it_works.step4.description")
    public String referralHowItWorksStep4Description;

    @JsonKey("referral.how_it_works.step4.title")
    public String referralHowItWorksStep4Title;

    @JsonKey("referral.how_it_works.title")
    public String referralHowItWorksTitle;

    @JsonKey("referal_level_card.scratch_card.reward")
    public String referralLevelCardScratchCardReward;

    @JsonKey("referal_level_card.task.progress")
    public String referralLevelCardTaskProgress;

    @JsonKey("referral.main.button.claim_scratch_cards")
    public String referralMainButtonClaimScratchCards;

    @JsonKey("referral.main.button.invite")
    public String referralMainButtonInvite;

    @JsonKey("referral.main.empty_state.subtitle")
    public String referralMainEmptyStateSubtitle;

    @JsonKey("referral.main.empty_state.title")
    public String referralMainEmptyStateTitle;

    @JsonKey("referral.main.headline.refer_friend")
    public String referralMainHeadlineReferFriend;

    @JsonKey("referral.main.label.get_free_data.first_line")
    public String referralMainLabelGetFreeDataFirstLine;

    @JsonKey("referral.main.label.get_free_data.second_line")
    public String referralMainLabelGetFreeDataSecondLine;

    @JsonKey("referral.main.label.unlock_more_data")
    public String referralMainLabelUnlockMoreData;

    @JsonKey("referral.main.label.want_more_data")
    public String referralMainLabelWantMoreData;

    @JsonKey("referral.main.label.you_are_at_level")
    public String referralMainLabelYouAreAtLevel;

    @JsonKey("referral.main.link.how_it_works")
    public String referralMainLinkHowItWorks;

    @JsonKey("referral.main.my_referrals")
    public String referralMainMyReferrals;

    @JsonKey("referral.main.reward.multiplier")
    public String referralMainRewardMultiplier;

    @JsonKey("referral.main.scratch_card.reward")
    public String referralMainScratchCardReward;

    @JsonKey("referral.main.status.unlock_and_get")
    public String referralMainStatusUnlockAndGet;

    @JsonKey("referral.main.status.unlocked")
    public String referralMainStatusUnlocked;

    @JsonKey("referral.main.task.progress")
    public String referralMainTaskProgress;

    @JsonKey("referral.pending.description")
    public String referralPendingDescription;

    @JsonKey("referral.pending.title")
    public String referralPendingTitle;

    @JsonKey("referral.summary.data")
    public String referralSummaryData;

    @JsonKey("referral.summary.invited")
    public String referralSummaryInvited;

    @JsonKey("referral.summary.pending")
    public String referralSummaryPending;

    @JsonKey("referral.title")
    public String referralTitle;

    @JsonKey("remind_popup_des")
    public String remindPopupDes;

    @JsonKey("REMINDERS")
    public String reminders;

    @JsonKey("REMINDERS_DESC")
    public String remindersDesc;

    @JsonKey("report.cashback.booking_date")
    public String reportCashbackBookingDate;

    @JsonKey("report.cashback.button.submit")
    public String reportCashbackButtonSubmit;

    @JsonKey("report_cashback.enter")
    public String reportCashbackEnter;

    @JsonKey("report.cashback.nav.title")
    public String reportCashbackNavTitle;

    @JsonKey("report.cashback.order_id")
    public String reportCashbackOrderId;

    @JsonKey("report.cashback.partner")
    public String reportCashbackPartner;

    @JsonKey("report.cashback.title")
    public String reportCashbackTitle;

    @JsonKey("REPORT_MISSING_CASHBACK")
    public String reportMissingCashback;

    @JsonKey("REPORT_MISSING_CASHBACK_CAPITAL")
    public String reportMissingCashbackCapital;

    @JsonKey("report.missing_cashback.success.msg")
    public String reportMissingCashbackSuccessMsg;

    @JsonKey("report_missing.order_id")
    public String reportMissingOrderId;

    @JsonKey("report_missing.subtitle")
    public String reportMissingSubtitle;

    @JsonKey("report_missing.title")
    public String reportMissingTitle;

    /**
     * Looked up as "reportSuccess", a name much shorter than the key.
     */
    @JsonKey("report_cashback.alert.success.title")
    public String reportSuccess;

    @JsonKey("resend.code.to")
    public String resendCodeTo;

    @JsonKey("resend_code_via")
    public String resendCodeVia;

    @JsonKey("resend.otp")
    public String resendOtp;

    @JsonKey("resend_the_code")
    public String resendTheCode;

    @JsonKey("rewards.affiliate.cashback_title")
    public String rewardsAffiliateCashbackTitle;

    @JsonKey("rewards.affiliate.upto_title")
    public String rewardsAffiliateUptoTitle;

    @JsonKey("rewards.cashback_guide_first_step_des")
    public String rewardsCashbackGuideFirstStepDes;

    @JsonKey("rewards.cashback_guide_first_step_title")
    public String rewardsCashbackGuideFirstStepTitle;

    @JsonKey("rewards.cashback_guide_fourth_step_des")
    public String rewardsCashbackGuideFourthStepDes;

    @JsonKey("rewards.cashback_guide_fourth_step_title")
    public String rewardsCashbackGuideFourthStepTitle;

    @JsonKey("rewards.cashback_guide_second_step_des")
    public String rewardsCashbackGuideSecondStepDes;

    @JsonKey("rewards.cashback_guide_second_step_title")
    public String rewardsCashbackGuideSecondStepTitle;

    @JsonKey("rewards.cashback_guide_third_step_des")
    public String rewardsCashbackGuideThirdStepDes;

    @JsonKey("rewards.cashback_guide_third_step_title")
    public String rewardsCashbackGuideThirdStepTitle;

    @JsonKey("rewards.cashback_guide_title")
    public String rewardsCashbackGuideTitle;

    @JsonKey("rewards.cashback_item_view_title")
    public String rewardsCashbackItemViewTitle;

    @JsonKey("rewards.header_title")
    public String rewardsHeaderTitle;

    @JsonKey("rewards.stat_cashback.activity_title")
    public String rewardsStatCashbackActivityTitle;

    @JsonKey("rewards.stat_cashback.earned_title")
    public String rewardsStatCashbackEarnedTitle;

    @JsonKey("rewards.stat_cashback.pending_title")
    public String rewardsStatCashbackPendingTitle;

    @JsonKey("rewards.stat_cashback.used_title")
    public String rewardsStatCashbackUsedTitle;

    @JsonKey("rewards.stat_cashback.your_stat_title")
    public String rewardsStatCashbackYourStatTitle;

    @JsonKey("rewards.use_cashback.available_title")
    public String rewardsUseCashbackAvailableTitle;

    @JsonKey("rewards.use_cashback.button_title")
    public String rewardsUseCashbackButtonTitle;

    @JsonKey("rewards.use_cashback.cashback_description")
    public String rewardsUseCashbackCashbackDescription;

    @JsonKey("rewards.use_cashback.cashback_title")
    public String rewardsUseCashbackCashbackTitle;

    @JsonKey("rewards.use_cashback.detail_button_title")
    public String rewardsUseCashbackDetailButtonTitle;

    @JsonKey("rewards.use_cashback.detail_description")
    public String rewardsUseCashbackDetailDescription;

    @JsonKey("rewards.use_cashback.detail_title")
    public String rewardsUseCashbackDetailTitle;

    @JsonKey("rewards.use_cashback.header_title")
    public String rewardsUseCashbackHeaderTitle;

    @JsonKey("rewards.use_cashback.or_title")
    public String rewardsUseCashbackOrTitle;

    @JsonKey("rewards.use_cashback.withdraw_description")
    public String rewardsUseCashbackWithdrawDescription;

    @JsonKey("rewards.use_cashback.withdraw_title")
    public String rewardsUseCashbackWithdrawTitle;

    /**
     * The odd capitalisation is the exact Java name. Lookups must pass "sEEMORELink".
     */
    @JsonKey("SEE_MORE_link")
    public String sEEMORELink;

    @JsonKey("SALUTATION")
    public String salutation;

    @JsonKey("SALUTATION_CAPITAL")
    public String salutationCapital;

    @JsonKey("SAVE")
    public String save;

    @JsonKey("SAVE_DETAILS")
    public String saveDetails;

    @JsonKey("SAVINGS")
    public String savings;

    /**
     * The key's "esim_" prefix is dropped, so lookups use "scanEskimoQrCode".
     */
    @JsonKey("esim_scan_eskimo_qr_code")
    public String scanEskimoQrCode;

    @JsonKey("scratch_card.ads.msg")
    public String scratchCardAdsMsg;

    @JsonKey("scratch_card.congratulations")
    public String scratchCardCongratulations;

    @JsonKey("scratch_card.cta.continue")
    public String scratchCardCtaContinue;

    @JsonKey("scratch_card.cta.next_card")
    public String scratchCardCtaNextCard;

    @JsonKey("scratch_card.n_of_total")
    public String scratchCardNOfTotal;

    @JsonKey("scratch_card.scratch_to_reveal")
    public String scratchCardScratchToReveal;

    @JsonKey("scratch_card_summary.cta.invite")
    public String scratchCardSummaryCtaInvite;

    @JsonKey("scratch_card_summary.cta.see_data")
    public String scratchCardSummaryCtaSeeData;

    @JsonKey("scratch_card_summary.label.scratch_win")
    public String scratchCardSummaryLabelScratchWin;

    @JsonKey("scratch_card_summary.label.unlock_and_reward")
    public String scratchCardSummaryLabelUnlockAndReward;

    @JsonKey("scratch_card_summary.nav.title")
    public String scratchCardSummaryNavTitle;

    @JsonKey("scratch_card_summary.total_card")
    public String scratchCardSummaryTotalCard;

    @JsonKey("scratch_card.won_scratch_card.with_card_value")
    public String scratchCardWonScratchCardWithCardValue;

    @JsonKey("scratch_card.won_scratch_card.with_number_of_card")
    public String scratchCardWonScratchCardWithNumberOfCard;

    @JsonKey("SEARCH")
    public String search;

    @JsonKey("SEARCH_2000")
    public String search2000;

    @JsonKey("security.detect.message")
    public String securityDetectMessage;

    @JsonKey("SEE_MORE")
    public String seeMore;

    @JsonKey("SELECT_A_COUNTRY")
    public String selectACountry;

    @JsonKey("Select_Account_Type")
    public String selectAccountType;

    @JsonKey("SELECT_BANK")
    public String selectBank;

    @JsonKey("select_bank_acount")
    public String selectBankAcount;

    @JsonKey("SELECT_COUNTRY")
    public String selectCountry;

    @JsonKey("SELECT_COUNTRY_OF")
    public String selectCountryOf;

    @JsonKey("select_ekyc_type.button.foreign.title")
    public String selectEkycTypeButtonForeignTitle;

    @JsonKey("select_ekyc_type.button.sg.title")
    public String selectEkycTypeButtonTitle;

    @JsonKey("select_ekyc_type.header")
    public String selectEkycTypeHeader;

    @JsonKey("select_ekyc_type.header.desc")
    public String selectEkycTypeHheaderDesc;

    @JsonKey("select_ekyc_type.label.highlight")
    public String selectEkycTypeLabelHighlight;

    @JsonKey("select_ekyc_type.label.text")
    public String selectEkycTypeLabelText;

    @JsonKey("select_ekyc_type.singpass.desc")
    public String selectEkycTypeSingpassDesc;

    @JsonKey("SELECT_LANGUAGE")
    public String selectLanguage;

    @JsonKey("SELECT_MONTH_YEAR")
    public String selectMonthYear;

    @JsonKey("SELECT_PARTNER")
    public String selectPartner;

    @JsonKey("SELECT_PARTNER_CAPITAL")
    public String selectPartnerCapital;

    /**
     * The key spells "sesion" with one "s", while the Java name is "sessionExpired", and that is
     * what lookups must use.
     */
    @JsonKey("sesion_expired")
    public String sessionExpired;

    @JsonKey("SET")
    public String set;

    @JsonKey("SET_AS_PRIMARY")
    public String setAsPrimary;

    @JsonKey("SET_PRIMARY")
    public String setPrimary;

    @JsonKey("set_visa")
    public String setVisa;

    @JsonKey("SETTINGS")
    public String settings;

    /**
     * Looked up as "shareDatPlanTitle", exactly as spelled. The key ends in "share_msg", not
     * "title".
     */
    @JsonKey("plans.share.share_msg")
    public String shareDatPlanTitle;

    @JsonKey("share_data.after_transfer")
    public String shareDataAfterTransfer;

    @JsonKey("share_data_alert_desc1")
    public String shareDataAlertDesc1;

    @JsonKey("share_data_alert_desc2")
    public String shareDataAlertDesc2;

    @JsonKey("share_data_desc")
    public String shareDataDesc;

    @JsonKey("share_data.plan.available")
    public String shareDataPlanAvailable;

    @JsonKey("share_data.plan.from")
    public String shareDataPlanFrom;

    @JsonKey("share_data_vc.button.tranfer_now")
    public String shareDataVcButtonTranferNow;

    @JsonKey("share_data_vc.need_select_data_plan.title")
    public String shareDataVcNeedSelectDataPlanTitle;

    @JsonKey("share_data_vc.popup.active_data.active_data_now")
    public String shareDataVcPopupActiveDataActiveDataNow;

    @JsonKey("share_data_vc.popup.transfer_to.title")
    public String shareDataVcPopupTransferToTitle;

    @JsonKey("share.introduce.title")
    public String shareIntroduceTitle;

    @JsonKey("share_link")
    public String shareLink;

    @JsonKey("signup.error.already_signed.title")
    public String signupErrorAlreadySignedTitle;

    @JsonKey("signup.error.cta1.loginWithNumber")
    public String signupErrorCta1LoginWithNumber;

    @JsonKey("signup.error.cta2.signupWithOtherEmail")
    public String signupErrorCta2SignupWithOtherEmail;

    @JsonKey("signup.giftcode.change")
    public String signupGiftCodeChange;

    @JsonKey("signup.phone.button.complete")
    public String signupPhoneButtonComplete;

    @JsonKey("signup.phone.email.label")
    public String signupPhoneEmailLabel;

    @JsonKey("signup.phone.error.email_required")
    public String signupPhoneErrorEmailRequired;

    @JsonKey("signup.phone.first_name.label")
    public String signupPhoneFirstNameLabel;

    @JsonKey("signup.phone.last_name.label")
    public String signupPhoneLastNameLabel;

    @JsonKey("signup.phone.referral.apply")
    public String signupPhoneReferralApply;

    @JsonKey("signup.phone.referral.label")
    public String signupPhoneReferralLabel;

    @JsonKey("signup.phone.referral.placeholder")
    public String signupPhoneReferralPlaceholder;

    @JsonKey("signup.phone.title")
    public String signupPhoneTitle;

    @JsonKey("signup.term_of_use")
    public String signupTermsOfUse;

    @JsonKey("signup.validCode.description")
    public String signupValidCodeDescription;

    @JsonKey("Singapore")
    public String singapore;

    @JsonKey("singpass.ekyc_review.headline.title")
    public String singpassEkycReviewHeadlineTitle;

    @JsonKey("SKIP")
    public String skip;

    @JsonKey("social.continue_with.facebook")
    public String socialContinueWithFacebook;

    @JsonKey("social.continue_with.google")
    public String socialContinueWithGoogle;

    @JsonKey("social.continue_with.phone_number")
    public String socialContinueWithPhoneNumber;

    @JsonKey("social.signup.button.complete.text")
    public String socialSignupButtonCompleteTex;

    @JsonKey("social.signup.email.note.important.content")
    public String socialSignupEmailNoteImportantContent;

    @JsonKey("social.signup.email.note.important.title")
    public String socialSignupEmailNoteImportantTitle;

    @JsonKey("social.signup.header.desc")
    public String socialSignupHeaderDesc;

    @JsonKey("social.signup.header.title")
    public String socialSignupHeaderTitle;

    @JsonKey("social.signup.nav.text")
    public String socialSignupNavText;

    @JsonKey("social.signup.textfield.dob.placeholder")
    public String socialSignupTextFieldDobPlaceholder;

    @JsonKey("social.signup.textfield.first_name.placeholder")
    public String socialSignupTextFieldFirstNamePlaceholder;

    @JsonKey("social.signup.textfield.gender.placeholder")
    public String socialSignupTextFieldGenderPlaceholder;

    @JsonKey("social.signup.textfield.last_name.placeholder")
    public String socialSignupTextFieldLastNamePlaceholder;

    @JsonKey("social.signup.textfield.code.placeholder")
    public String socialSignupTextfieldCodePlaceholder;

    @JsonKey("social.signup.textfield.code.title")
    public String socialSignupTextfieldCodeTitle;

    @JsonKey("socical_link.desc")
    public String socicalLinkDesc;

    @JsonKey("socical_link.header")
    public String socicalLinkHeader;

    @JsonKey("socical_link.nav.title")
    public String socicalLinkNavTitle;

    @JsonKey("South_Korea")
    public String southKorea;

    @JsonKey("sp_not_allowed")
    public String sp_not_allowed;

    @JsonKey("Spain")
    public String spain;

    @JsonKey("START")
    public String start;

    @JsonKey("START_EARNING")
    public String startEarning;

    @JsonKey("STATE")
    public String state;

    @JsonKey("STATE_POSTAL")
    public String statePostal;

    @JsonKey("status")
    public String status;

    @JsonKey("step_1_of_3")
    public String step_1_of_3;

    @JsonKey("step_2_of_3")
    public String step_2_of_3;

    @JsonKey("step_3_of_3")
    public String step_3_of_3;

    @JsonKey("SUBJECT_MINIMUM_CHARGES")
    public String subjectMinimumCharges;

    @JsonKey("SUBMIT")
    public String submit;

    @JsonKey("SUCCESS")
    public String success;

    @JsonKey("support")
    public String support;

    @JsonKey("support.apple_content_bottom.html")
    public String supportAppleContentBottom;

    /**
     * The key begins "android.support" but the field begins "support", so lookups pass
     * "supportAppleTitleBottom".
     */
    @JsonKey("android.support.apple_title_bottom")
    public String supportAppleTitleBottom;

    @JsonKey("supported.devices.apple.html")
    public String supportDevicesAppleContent;

    @JsonKey("supported.devices.samsung.html")
    public String supportDevicesSamsungContent;

    @JsonKey("support.google_content_bottom.html")
    public String supportGoogleContentBottom;

    @JsonKey("android.support.google_title_bottom")
    public String supportGoogleTitleBottom;

    @JsonKey("support.huawei_bottom")
    public String supportHuaweiBottom;

    @JsonKey("support.huawei_content.html")
    public String supportHuaweiContent;

    @JsonKey("support.huawei_title")
    public String supportHuaweiTitle;

    @JsonKey("supported.help.last_update")
    public String supportLastUpdated;

    @JsonKey("support.oppo_bottom")
    public String supportOppoBottom;

    @JsonKey("support.oppo_content.html")
    public String supportOppoContent;

    @JsonKey("support.oppo_title")
    public String supportOppoTitle;

    @JsonKey("supported.devices.other.html")
    public String supportOtherContent;

    @JsonKey("support.other_title")
    public String supportOtherTitle;

    @JsonKey("support.please_note")
    public String supportPleaseNote;

    @JsonKey("support.please_note_desc")
    public String supportPleaseNoteDesc;

    @JsonKey("support.samsung_content_bottom.html")
    public String supportSamsungContentBottom;

    @JsonKey("android.support.samsung_title_bottom")
    public String supportSamsungTitleBottom;

    @JsonKey("SUPPORTED_DEVICES")
    public String supportedDevices;

    @JsonKey("supported.devices.apple.text")
    public String supportedDevicesAppleText;

    @JsonKey("supported.devices.google.text")
    public String supportedDevicesGoogleText;

    @JsonKey("supported.devices.other.text")
    public String supportedDevicesOtherText;

    @JsonKey("supported.devices.samsung.text")
    public String supportedDevicesSamsungText;

    @JsonKey("supported.esim.not_support.desc")
    public String supportedESimNotSupportDesc;

    @JsonKey("supported.esim.support.desc")
    public String supportedESimSupportDesc;

    @JsonKey("supported.esim.not_support.title")
    public String supportedEsimNotSupportTitle;

    @JsonKey("supported.esim.support.title")
    public String supportedEsimSupportTitle;

    @JsonKey("supported.devices.google.html")
    public String supportedGoogleDevices;

    @JsonKey("supported.help.note")
    public String supportedHelpNote;

    @JsonKey("supported.others")
    public String supportedOthers;

    @JsonKey("supported.primary_button.title")
    public String supportedPrimaryButtonTitle;

    @JsonKey("Sweden")
    public String sweden;

    @JsonKey("SWIFT_CODE")
    public String swiftCode;

    @JsonKey("Switzerland")
    public String switzerland;

    @JsonKey("TAKE_20_MIN")
    public String take20Min;

    @JsonKey("TERMS_OF_USE")
    public String termsOfUse;

    @JsonKey("Thailand")
    public String thailand;

    @JsonKey("TIP_ACCUMULATED_CASHBACK")
    public String tipAccumulatedCashback;

    @JsonKey("title_sign_up")
    public String titleSignUp;

    @JsonKey("TOTAL")
    public String total;

    @JsonKey("TRAINS")
    public String trains;

    @JsonKey("transfer.alert.cancel")
    public String transferAlertCancel;

    @JsonKey("transfer.alert.select_recipient")
    public String transferAlertSelectRecipient;

    @JsonKey("transfer.alert.failed_desc1")
    public String transferAlertFailedDesc1;

    @JsonKey("transfer.alert.failed_desc2")
    public String transferAlertFailedDesc2;

    @JsonKey("transfer.alert.failed_desc3")
    public String transferAlertFailedDesc3;

    @JsonKey("transfer.alert.failed_title")
    public String transferAlertFailedTitle;

    @JsonKey("transfer.alert.failed_title_2")
    public String transferAlertFailedTitle2;

    @JsonKey("transfer.alert.maybe_later")
    public String transferAlertMaybeLater;

    @JsonKey("transfer.alert.number_not_found.desc1")
    public String transferAlertNumberNotFoundDesc1;

    @JsonKey("transfer.alert.number_not_found.desc2")
    public String transferAlertNumberNotFoundDesc2;

    @JsonKey("transfer.alert.send_invite")
    public String transferAlertSendInvite;

    @JsonKey("transfer.alert.verify.subtitle")
    public String transferAlertVerifySubtitle;

    @JsonKey("transfer.alert.verify.title")
    public String transferAlertVerifyTitle;

    @JsonKey("transfer.btn.continue")
    public String transferBtnContinue;

    @JsonKey("transfer.complimentary")
    public String transferComplimentary;

    @JsonKey("transfer.enter_mobile_number_of_recipient")
    public String transferEnterMobileNumberOfRecipient;

    @JsonKey("transfer.minimum")
    public String transferMinimum;

    @JsonKey("transfer.send_data")
    public String transferSendData;

    @JsonKey("transfer_success")
    public String transferSuccess;

    @JsonKey("transfer_success.description")
    public String transferSuccessDescription;

    @JsonKey("transfer_success.subtitle")
    public String transferSuccessSubtitle;

    @JsonKey("transfer.transfer")
    public String transferTransfer;

    @JsonKey("TRANSIT_NUMBER")
    public String transitNumber;

    @JsonKey("TRANSPORT")
    public String transport;

    @JsonKey("TRAVEL_CONNECTED")
    public String travelConnected;

    /**
     * The Java name is spelled "trnsfer", and the same applies to the next field. Lookups must use
     * that spelling although the key reads "transfer".
     */
    @JsonKey("transfer_fail_des")
    public String trnsferFailDes;

    @JsonKey("transfer_success_des")
    public String trnsferSuccessDes;

    @JsonKey("txt_as_a_primary_card")
    public String txtAsAPrimaryCard;

    @JsonKey("txt_continue_as_guest")
    public String txtContinueAsGuest;

    @JsonKey("txt_please_enter_order_id")
    public String txtPleaseEnterOrderId;

    @JsonKey("txt_please_enter_valid_email")
    public String txtPleaseEnterValidEmail;

    @JsonKey("txt_please_select_date")
    public String txtPleaseSelectDate;

    @JsonKey("txt_please_select_partner")
    public String txtPleaseSelectPartner;

    @JsonKey("txt_please_enter_your_email")
    public String txt_please_enter_your_email;

    @JsonKey("UK")
    public String uk;

    @JsonKey("UNKNOWN_ERROR")
    public String unknownError;

    @JsonKey("UP_TO")
    public String upTo;

    @JsonKey("UPDATE")
    public String update;

    /**
     * The "home" prefix of the key is dropped, so lookups pass "uptoCashback".
     */
    @JsonKey("home.upto_cashback")
    public String uptoCashback;

    @JsonKey("home.upto_cashback_with_percent")
    public String uptoCashbackWithPercent;

    @JsonKey("USA")
    public String usa;

    @JsonKey("VALID_TILL")
    public String validTill;

    @JsonKey("VERIFIED")
    public String verified;

    @JsonKey("verify_otp.click_here")
    public String verifyOtpClickHere;

    /**
     * These "wa.email_verification" keys are held in fields named verifyOtp*, interleaved with the
     * real "verify_otp" keys. The Java name is the only way to reach each one by lookup.
     */
    @JsonKey("wa.email_verification.label.not_receive_otp.text")
    public String verifyOtpDidNotReceived;

    @JsonKey("verify_otp.enter_4_digit")
    public String verifyOtpEnter4Digit;

    @JsonKey("wa.email_verification.next.text")
    public String verifyOtpNext;

    @JsonKey("verify_otp.no_ws_or_code")
    public String verifyOtpNoWsOrCode;

    @JsonKey("verify_otp.resend")
    public String verifyOtpResend;

    /**
     * The numeric suffix only keeps this name distinct from verifyOtpResend above. Lookups for
     * this key must pass "verifyOtpResend2".
     */
    @JsonKey("wa.email_verification.label.resend.text")
    public String verifyOtpResend2;

    @JsonKey("wa.email_verification.header.desc")
    public String verifyOtpSendTo;

    @JsonKey("verify_otp.send_to_your_email")
    public String verifyOtpSendToYourEmail;

    @JsonKey("verify_otp.send_u_at")
    public String verifyOtpSendUAt;

    @JsonKey("verify_otp.send_to_whatsapp")
    public String verifyOtpSendWhatsapp;

    @JsonKey("verify_otp.title")
    public String verifyOtpTitle;

    @JsonKey("verify_otp.warning")
    public String verifyOtpWarning;

    @JsonKey("verify_phone.popup.success.primary_button")
    public String verifyPhonePopupSuccessPrimaryButton;

    @JsonKey("VERSION")
    public String version;

    @JsonKey("Vietnam")
    public String vietnam;

    @JsonKey("VIEW_CASHBACK_ACTIVITY")
    public String viewCashbackActivity;

    @JsonKey("voice_call")
    public String voiceCall;

    @JsonKey("wa.email_verification.header.title")
    public String waEmailVerificationHeaderTitle;

    @JsonKey("wa.email_verify_otp.nav.title")
    public String waEmailVerificationNavTitle;

    /**
     * The Java name reorders the key's words, so lookups pass "waHeaderWorkProfile".
     */
    @JsonKey("wa.profile.header.title")
    public String waHeaderWorkProfile;

    /**
     * The key is an "alert.force_signout" string, but the field is named waInvitePopupTitle, and
     * only that name finds it.
     */
    @JsonKey("alert.force_signout_before_login.title.text")
    public String waInvitePopupTitle;

    @JsonKey("wa.login.button.continue.text")
    public String waLoginButtonContinueText;

    @JsonKey("wa.login.email.label")
    public String waLoginEmailLabel;

    @JsonKey("wa.popup.wellcome.message")
    public String waPopupWellcomeMessage;

    @JsonKey("wa.popup.wellcome.title")
    public String waPopupWellcomeTitle;

    @JsonKey("wa.signup.button.complete.text")
    public String waSignupBtnComplete;

    @JsonKey("wa.signup.first_name.label")
    public String waSignupFirstNameLabel;

    @JsonKey("wa.signup.header.desc")
    public String waSignupHeaderDesc;

    @JsonKey("wa.signup.header.title")
    public String waSignupHeaderTitle;

    @JsonKey("wa.signup.last_name.label")
    public String waSignupLastNameLabel;

    @JsonKey("wa.signup.textfield.company_name.placeholder")
    public String waSignupLblCompanyName;

    @JsonKey("wa.signup.textfield.dob.placeholder")
    public String waSignupLblDob;

    @JsonKey("wa.signup.textfield.email.placeholder")
    public String waSignupLblEmail;

    @JsonKey("wa.signup.textfield.first_name.placeholder")
    public String waSignupLblFirstName;

    @JsonKey("wa.signup.textfield.gender.placeholder")
    public String waSignupLblGender;

    @JsonKey("wa.signup.textfield.last_name.placeholder")
    public String waSignupLblLastName;

    @JsonKey("wa.signup.textfield.nationality.placeholder")
    public String waSignupLblNationality;

    @JsonKey("wa.signup.nav.text")
    public String waSignupNavTitle;

    @JsonKey("wa.verifyotp.resend.in.format")
    public String waVerifyotpResendInFormat;

    @JsonKey("wallet.day.text")
    public String walletDayText;

    @JsonKey("wallet.days.text")
    public String walletDaysText;

    @JsonKey("wallet.ekyc_banner.desc")
    public String walletEkycBannerDesc;

    @JsonKey("wallet.ekyc_banner.hightlight_descs")
    public String walletEkycBannerHightlightDescs;

    @JsonKey("wallet.ekyc_banner.title")
    public String walletEkycBannerTitle;

    @JsonKey("wallet.hour.text")
    public String walletHourText;

    @JsonKey("wallet.hours.text")
    public String walletHoursText;

    @JsonKey("wallet.plans.left")
    public String walletPlansLeft;

    @JsonKey("wallet.unlimited.1_hour_left")
    public String walletUnlimited1HourLeft;

    @JsonKey("wallet.unlimited.nearly_expired")
    public String walletUnlimitedNearlyExpired;

    @JsonKey("wallet.unlimited.time_left")
    public String walletUnlimitedTimeLeft;

    @JsonKey("WARNING_TITLE")
    public String warningTitle;

    /**
     * The Java name drops the "e" of "welcome". Lookups must pass "welcomPopupDescriptionReward".
     */
    @JsonKey("welcome.popup.descriptionReward")
    public String welcomPopupDescriptionReward;

    @JsonKey("welcome.popup.code")
    public String welcomePopupCode;

    @JsonKey("welcome.popup.descriptionVoucher")
    public String welcomePopupDescriptionVoucher;

    @JsonKey("welcome.popup.inviteNowBtnTitle")
    public String welcomePopupInviteNowBtnTitle;

    @JsonKey("welcome.popup.learnMoreBtnTitle")
    public String welcomePopupLearnMoreBtnTitle;

    @JsonKey("welcome.popup.titleReward")
    public String welcomePopupTitleReward;

    @JsonKey("welcome.popup.titleVoucher")
    public String welcomePopupTitleVoucher;

    @JsonKey("welcome.popup.wantMoreFreeData")
    public String welcomePopupWantMoreFreeData;

    @JsonKey("welcome.popup.welcomeDescription")
    public String welcomePopupWelcomeDescription;

    @JsonKey("welcome.popup.welcomeUserName")
    public String welcomePopupWelcomeUserName;

    @JsonKey("WHAT_ARE_YOU_LOOKING_FOR")
    public String whatAreYouLookingFor;

    @JsonKey("WHERE_ARE_YOU_GOING")
    public String whereAreYouGoing;

    @JsonKey("WIFI")
    public String wifi;

    @JsonKey("wish_to_continue")
    public String wishToContinue;

    @JsonKey("WISHLIST")
    public String wishlist;

    @JsonKey("WITHDRAW")
    public String withdraw;

    @JsonKey("withdraw.alert.bank.msg")
    public String withdrawAlertBankMsg;

    @JsonKey("WITHDRAW_CASHBACK")
    public String withdrawCashback;

    @JsonKey("withdraw.paypal.take3_5_days")
    public String withdrawPaypalTake35Days;

    @JsonKey("withdraw.select")
    public String withdrawSelect;

    @JsonKey("WITHDRAWAL_AMOUNT_MIN")
    public String withdrawalAmountMin;

    @JsonKey("WITHDRAWALS")
    public String withdrawals;

    @JsonKey("WITHDRAWN")
    public String withdrawn;

    /**
     * These "wa.login" keys are held in fields prefixed "workLogin", so lookups use, for example,
     * "workLoginDes".
     */
    @JsonKey("wa.login.header.desc")
    public String workLoginDes;

    @JsonKey("wa.login.nav.title")
    public String workLoginSignup;

    @JsonKey("wa.login.textfield.email.placeholder")
    public String workLoginTextInputPlaceHolder;

    @JsonKey("WORLDWIDE_COVERAGE")
    public String worldwideCoverage;

    @JsonKey("YES_PROCEED")
    public String yesProceed;

    @JsonKey("your_free_500mb_data")
    public String yourFree500mbData;

}
