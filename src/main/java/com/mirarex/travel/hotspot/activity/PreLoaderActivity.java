/*
 * Runs the splash screen that starts every launch. It resets shared app state, records affiliate
 * deep-link parameters, then checks for maintenance, app version and language before it moves on
 * to MainActivity or IntroActivity. API replies come back through onResult as action strings, and
 * each reply starts the next step. The chain within this class runs general_maintenance to
 * checkAppVersion, check_version to startSession, and startSession or update_phone_model to
 * delayedNavigate. That step either posts PreLoaderRunnable or asks for the language list, whose
 * master_language reply posts it in turn. Rooted, compromised or emulated devices skip this chain
 * and get a delayed PreLoaderRunnable in mode 0.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.appsflyer.AppsFlyerLib;
import analytics.AnalyticsEvents;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.p_2;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.MasterLanguage;

import androidx.compose.animation.core.g0_2;

import analytics.Analytics;
import app.callback.ListenerRegistry;
import app.callback.ResultDispatcher;
import app.core.TaggedHandler;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.timestamp.FirebaseApp;
import base.BaseActivity;
import content.BankAccountContent;
import events.ListenerHost;
import locale.LocaleHelper;
import notification.NotificationHelper;
import androidx.core.view.ViewCompat;

import androidx.core.os.LocaleListCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import travel.eskimo.esim.R;

public class PreLoaderActivity extends BaseActivity implements ResultListener {
	public static final int defaultFlag = 0;
	/**
	 * Alias for this, passed wherever a Context or the activity itself is needed, including to
	 * helpers created before onCreate finishes.
	 */
	public final PreLoaderActivity self = this;
	public UserPreferences userPrefs;
	public ApiClient appRepository;
	public AppHelper deviceHelper;
	/**
	 * Built once in onCreate and given notification_event_key extras by onCreate, onNewIntent and
	 * navigateNext before navigateNext starts it.
	 */
	public Intent mainIntent;
	public Intent introIntent;
	/**
	 * Session-level preferences wrapper; its getSecondary() result is cast to a
	 * SharedPreferences.Editor for the country_name, is_app_open and is_reload writes, and
	 * navigateNext reads its first-launch flag.
	 */
	public TaggedHandler sessionStore;

	/**
	 * This method is responsible for attaching the base context to the activity.
	 * It applies the updated configuration if necessary and calls the superclass's attachBaseContext method.
	 *
	 * @param newBase The new base {@link Context} to be attached.
	 */
	@Override
	public final void attachBaseContext(Context newBase) {
		// The base context must be attached before applyOverrideConfiguration runs, because the
		// override is applied on top of it.
		super.attachBaseContext(newBase);
		// A freshly built Configuration carries no locales, so the override below always takes the
		// saved app language at this point.
		applyOverrideConfiguration(new Configuration());
	}

	/**
	 * This method is responsible for updating the application's configuration.
	 * It checks if the locale is empty and updates it to the user's preferred language.
	 *
	 * @param overrideConfiguration The new configuration to be applied.
	 *
	 */
	@Override
	public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
		// Only an empty locale list is filled in, so a configuration that already names a locale
		// passes through unchanged. userPrefs is created here because this runs before onCreate,
		// and onCreate creates it again.
		if (overrideConfiguration.getLocales().isEmpty()) {
			userPrefs = new UserPreferences(self);
			overrideConfiguration.setLocale(new Locale(userPrefs.getAppLanguage()));
		}
		super.applyOverrideConfiguration(overrideConfiguration);
	}

	/**
	 * This method is the entry point for the activity's lifecycle.
	 * It lays the content out behind the system bars, calls the superclass's onCreate method,
	 * and performs various initializations including setting the requested orientation,
	 * initializing the session store, user preferences, device helper, and content view.
	 *
	 * @param savedInstanceState The saved instance state Bundle from a previous session.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Window window = self.getWindow();
		// The layout flags are set before super.onCreate so the content is drawn behind the status
		// and navigation bars from the first frame.
		window.getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		sessionStore = new TaggedHandler(self, 16);
		SharedPreferences.Editor sessionEditor = (SharedPreferences.Editor) sessionStore.getSecondary();
		// commit() writes synchronously, so later reads in this launch already see the cleared
		// country name and the is_app_open flag.
		sessionEditor.putString("country_name", "");
		sessionEditor.commit();
		userPrefs = new UserPreferences(self);
		deviceHelper = new AppHelper(self, 6);
		setContentView(R.layout.activity_preloader);
		mainIntent = new Intent(self, MainActivity.class);
		introIntent = new Intent(self, IntroActivity.class);
		Rect rc = new Rect();
		Window win = self.getWindow();
		win.getDecorView().getWindowVisibleDisplayFrame(rc);
		View v = win.findViewById(Window.ID_ANDROID_CONTENT);
		v.getTop();
		SharedPreferences.Editor appOpenEditor = (SharedPreferences.Editor) sessionStore.getSecondary();
		appOpenEditor.putBoolean("is_app_open", true);
		appOpenEditor.commit();

		appRepository = new ApiClient(self, this);

		// These are static fields that outlive any one activity in the process, so they are
		// cleared here to stop data from an earlier run being shown after a relaunch.
		AppState.sessionData = null;
		AppState.sessionCache = null;
		AppState.loadCount = 0;
		AppState.scrollPosition = 0;
		AppState.regions = null;
		AppState.popularCountries = null;

		AppState.dataWallets = null;

		// This second helper, built with different arguments, is used only for the root check
		// further down.
		AppHelper rootHelper = new AppHelper(self, 8, false);

		try {
			// Logged-in users fetch their profile and call the maintenance check with a Bearer
			// token. Guests call it with an empty authorization string. Any exception is printed
			// and the rest of onCreate still runs.
			if (userPrefs.isLoggedIn()) {
				appRepository.getMobileUserDetail(userPrefs.getUser().token);
				appRepository.checkMaintenance(userPrefs.getAppLanguageId(), "Bearer " + userPrefs.getUser().token);
			} else {
				// A guest session is opened only while is_user_log_out_at_lease_one is false, so a
				// user who has logged out before does not get a new guest session.
				if (!userPrefs.prefs.getBoolean("is_user_log_out_at_lease_one", false))
					appRepository.initGuestSession();
				appRepository.checkMaintenance(userPrefs.getAppLanguageId(), "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Kept in its own try block so a failure here cannot skip the SDK setup and routing
			// below.
			NotificationHelper.updateBadge(self, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		FreshchatConfig config = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
				"YOUR_FRESHCHAT_APP_KEY");
		config.setDomain("msdk.freshchat.com");
		config.setCameraCaptureEnabled(true);
		config.setGallerySelectionEnabled(true);
		config.setResponseExpectationEnabled(true);
		Freshchat.getInstance(getApplicationContext()).init(config);

		FirebaseApp.initialize(self);
		FirebaseAnalytics.getInstance(self);

		// Turn on FCM auto-init and persist the setting
		p_2 autoInit = FirebaseMessaging.getInstance().e;
		// Locks the object taken from FirebaseMessaging.getInstance(), drops any pending listener
		// in its c field, writes auto_init=true into the com.google.firebase.messaging
		// preferences, then sets d to TRUE. The write uses apply(), so it is persisted
		// asynchronously.
		synchronized (autoInit) {
			autoInit.c();
			g0_2 pendingHandler = (g0_2) autoInit.c;
			if (pendingHandler != null) {
				((ListenerRegistry) (ListenerHost) autoInit.b).unsubscribe(pendingHandler);
				autoInit.c = null;
			}
			FirebaseApp firebaseApp = ((FirebaseMessaging) autoInit.e).a;
			firebaseApp.ensureValid();
			SharedPreferences.Editor messagingEditor = firebaseApp.context
					.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
			messagingEditor.putBoolean("auto_init", true);
			messagingEditor.apply();
			((FirebaseMessaging) autoInit.e).h();
			autoInit.d = Boolean.TRUE;
		}

		Intent intent = getIntent();

		try {
			Uri deepLinkData = intent.getData();

			// Deep-link handling runs only when the launch intent has a data URI, and the URI is
			// first passed to Adjust.
			if (deepLinkData != null) {
				AdjustDeeplink adjustDeeplink = new AdjustDeeplink(deepLinkData);
				Adjust.processDeeplink(adjustDeeplink, getApplicationContext());

				String aff_clickid = deepLinkData.getQueryParameter("aff_clickid");
				String aff_id = deepLinkData.getQueryParameter("aff_id");
				String utm_source = deepLinkData.getQueryParameter("utm_source");
				String transaction_id = deepLinkData.getQueryParameter("transaction_id");

				Map<String, String> capture = new HashMap<>();
				// Each value is stored only when present and non-empty, so a missing parameter
				// never overwrites a value saved on an earlier launch.
				if (null != aff_id && !aff_id.isEmpty()) {
					userPrefs.editor.putString("aff_id", aff_id);
					userPrefs.editor.commit();
					capture.put("aff_id", aff_id);
				}
				// Saving a click id clears shop_back_transaction_id, and the shopback branch below
				// clears aff_click_id, so at most one of the two stays set.
				if (null != aff_clickid && !aff_clickid.isEmpty()) {
					userPrefs.editor.putString("aff_click_id", aff_clickid);
					userPrefs.editor.commit();
					userPrefs.editor.putString("shop_back_transaction_id", "");
					userPrefs.editor.commit();
					capture.put("aff_clickid", aff_clickid);
				}
				// utm_source must equal "shopback" exactly. For
				// ?aff_clickid=X&utm_source=shopback&transaction_id=T, aff_click_id is set to X
				// and then cleared, shop_back_transaction_id becomes T, and one
				// event_affiliate_click is sent with {aff_clickid:X, transaction_id:T}. An aff_id
				// on its own is saved but sends no event.
				if (null != transaction_id && !transaction_id.isEmpty()
						&& null != utm_source && utm_source.equals("shopback")) {
					userPrefs.editor.putString("shop_back_transaction_id", transaction_id);
					userPrefs.editor.commit();
					userPrefs.editor.putString("aff_click_id", "");
					userPrefs.editor.commit();
					try {
						capture.put("transaction_id", transaction_id);
						Analytics.instance.capture("event_affiliate_click", null, capture, null, null, null, new Date());
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (null != aff_clickid && !aff_clickid.isEmpty()) {
					try {
						Analytics.instance.capture("event_affiliate_click", null, capture, null, null, null, new Date());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A push payload's destinationPage is carried to MainActivity under the key
		// notification_event_key.
		if (intent != null && intent.hasExtra("destinationPage")) {
			String destinationIntent = intent.getStringExtra("destinationPage");
			// Handle the destination page
			mainIntent.putExtra("notification_event_key", destinationIntent);
		}

		// True only when the network operator name is exactly "Android".
		boolean isAndroid = "Android".equals(((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getNetworkOperatorName());
		// When any of the four checks holds, no content request is made and PreLoaderRunnable mode
		// 0 runs after 3000 ms. Otherwise the language-content request goes out.
		if (rootHelper.isDeviceRooted()
				|| BankAccountContent.isDeviceCompromised()
				|| deviceHelper.isEmulator()
				|| isAndroid) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new PreLoaderRunnable(self, 0), 3000); // Delay in milliseconds
		} else {
			if (deviceHelper.isNetworkAvailable(self)) {
				// The request body holds the current language id and an empty versionName, and the
				// reply goes to ApiResponseCallback with code 26.
				JsonObject body = new JsonObject();
				body.addProperty("languageId", userPrefs.getAppLanguageId());
				body.addProperty("versionName", "");
				appRepository.apiService.mobileLanguageContentAPI(body)
						.enqueue(new ApiResponseCallback(appRepository, 26));
			} else {
				// With no network only the dialog is shown, and this branch starts no request and
				// no navigation.
				deviceHelper.showNoConnectionDialog(self);
			}
		}
	}

	/**
	 * This method is called when a new intent is received by the activity.
	 * It updates the current intent with the new one and processes any data from the intent,
	 * such as extracting a string extra if it exists.
	 *
	 * @param intent The new intent that was started for the activity.
	 */
	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent() calls, such as the one in navigateNext, see the newest
		// intent rather than the one that first started the activity.
		setIntent(intent);
		if (intent != null && intent.hasExtra("destinationPage")) {
			String destinationIntent = intent.getStringExtra("destinationPage");
			// Handle the destination page
			mainIntent.putExtra("notification_event_key", destinationIntent);
		}
	}

	/**
	 * This method is called when the activity is starting.
	 * It subscribes for deep link listening using the AppsFlyerLib instance.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		// A new PreLoaderDeepLinkListener is subscribed on every onStart, so AppsFlyer deep-link
		// results reach this activity each time it becomes visible.
		AppsFlyerLib.getInstance().subscribeForDeepLink(new PreLoaderDeepLinkListener(this));
	}

	/**
	 * This method is responsible for handling the result of a specific action.
	 * It takes the action, message, and boolean result as input and performs actions based on these inputs.
	 *
	 * @param action The action that was performed.
	 * @param message The message associated with the result.
	 * @param result The boolean result indicating whether the action was successful or not.
	 */
	@Override
	public final void onResult(String action, String message, boolean result) {
		switch (action) {
			// The device's primary language is matched against masterLanguages. The loop does not
			// break, so if several entries share the code, the last one is saved. Without a match,
			// the entry flagged isDefault is used (the last such one). With a null or empty list
			// nothing is saved, but content is still loaded.
			case "master_language":
				if(result){
					// The language is read from the system resources, not from this activity's
					// configuration, so the app-language override applied in attachBaseContext
					// does not affect the match.
					Configuration systemConfiguration = Resources.getSystem().getConfiguration();
					LocaleListCompat deviceLanguages = LocaleListCompat.wrap(systemConfiguration.getLocales());
					Locale primaryLocale = deviceLanguages.get(0);
					String languageCode = primaryLocale.getLanguage();
					MasterLanguage mMasterLanguage = new MasterLanguage();
					if (null != AppState.masterLanguages && AppState.masterLanguages.size() > 0) {
						boolean isLang = false;
						for (int i = 0; i < AppState.masterLanguages.size(); i++) {
							if (languageCode.equals(AppState.masterLanguages.get(i).code)) {
								isLang = true;
								new Locale(languageCode);
								LocaleHelper.setLocale(self, languageCode);
								userPrefs.editor.putString("app_language_image", AppState.masterLanguages.get(i).roundImage);
								userPrefs.editor.commit();
								userPrefs.editor.putString("app_language_ios_code", AppState.masterLanguages.get(i).iosCode);
								userPrefs.editor.commit();
								userPrefs.saveLanguage(languageCode, AppState.masterLanguages.get(i).id,
										AppState.masterLanguages.get(i).name);
							}
							if (AppState.masterLanguages.get(i).isDefault) {
								mMasterLanguage = AppState.masterLanguages.get(i);
							}
						}
						if (!isLang) {
							try {
								// If no entry is flagged isDefault, mMasterLanguage is the new
								// empty instance. If its code is null, new Locale throws
								// NullPointerException, the catch prints it, and no language is
								// saved.
								new Locale(mMasterLanguage.code);
								LocaleHelper.setLocale(self, mMasterLanguage.code);
								userPrefs.editor.putString("app_language_image", mMasterLanguage.roundImage);
								userPrefs.editor.commit();
								userPrefs.editor.putString("app_language_ios_code", mMasterLanguage.iosCode);
								userPrefs.editor.commit();
								userPrefs.saveLanguage(mMasterLanguage.code, mMasterLanguage.id,
										mMasterLanguage.name);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					// Content is requested for whatever language id the preferences now hold,
					// either the one just saved or the earlier one. PreLoaderRunnable mode 2 then
					// runs 3000 ms later.
					appRepository.getMobileLanguageContent(userPrefs.getAppLanguageId());
					Handler handler = new Handler(Looper.getMainLooper());
					handler.postDelayed(new PreLoaderRunnable(self, 2), 3000); // Delay in milliseconds
				} else {
					// When the language request fails, is_reload is cleared and PreLoaderRunnable
					// mode 1 is posted at once, with no delay.
					SharedPreferences.Editor sessionEditor = (SharedPreferences.Editor) sessionStore.getSecondary();
					sessionEditor.putBoolean("is_reload", false);
					sessionEditor.commit();
					new Handler(Looper.getMainLooper()).post(new PreLoaderRunnable(self, 1));
				}
				break;
			case "update_phone_model":
				// Leads into delayedNavigate with a 1000 ms delay, against 2000 ms on the
				// logged-out path in startSession.
				delayedNavigate(1000);
				break;
			case "Profile_detail":
				if (result){
					try {
						// The two flags are turned into "true" or "false" strings by
						// concatenation. Without user details the event is logged as logged_out
						// with both flags "false". A failed result logs nothing.
						if (null != AppState.userDetails) {
							AnalyticsEvents.logUserEvent(this, AppState.userDetails.userReferralCode,
									"event_open_app", "logged_in", "",
									AppState.userDetails.hasUsedDataPlan + "",
									AppState.userDetails.isHasDataPlan + "");
						} else {
							AnalyticsEvents.logUserEvent(this, "",
									"event_open_app", "logged_out", "",
									"false", "false");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case "general_maintenance":
				if (result) {
					checkAppVersion();
				} else {
					try {
						// Only this exact certificate-path text shows the error dialog and keeps
						// the user on this screen. Any other failure message is treated as
						// maintenance text.
						if ("Trust anchor for certification path not found.".equals(message)) {
							showErrorDialog(message);
						} else {
							// NEW_TASK with CLEAR_TOP opens the maintenance screen, and finish()
							// removes this one, so the launch chain stops here.
							Intent intent = new Intent(self, MaintenanceActivity.class);
							intent.putExtra("system_maintenance", message);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case "check_version":
				if (result) {
					// updateMethod is compared case-sensitively with "Force Update" and "Remind
					// Update". A missing version detail, any other method value, or a failed
					// request all continue with startSession.
					if (null != AppState.versionDetail && null != AppState.versionDetail.updateMethod) {
						if (AppState.versionDetail.updateMethod.equals("Force Update")) {
							String message1 = AppState.versionDetail.message;
							String title = AppState.versionDetail.title;
							String description = AppState.versionDetail.description;
							String buttonName = AppState.versionDetail.buttonContent;
							try {
								View dialogView = LayoutInflater.from(self).inflate(R.layout.force_dialog, null);
								Dialog dialog = new Dialog(self, android.R.style.Theme_Black_NoTitleBar);
								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Remove title bar
								dialog.setContentView(dialogView);
								// The force dialog cannot be cancelled and has only the update
								// button, and this branch never calls startSession, so the launch
								// chain stops at this dialog.
								dialog.setCancelable(false);
								try {
									// Adjust for status bar and navigation bar
									View rootView = dialogView.findViewById(R.id.root_container);
									// ResultDispatcher code 23 gets the dialog and this activity
									// and handles window insets for the root container. A failure
									// here is printed and the dialog is still shown.
									ViewCompat.setOnApplyWindowInsetsListener(rootView, new ResultDispatcher(23, this, dialog));
								} catch (Exception e) {
									e.printStackTrace();
								}
								try {
									Window dialogWindow = dialog.getWindow();
									dialog.getWindow().getDecorView().setSystemUiVisibility(
											View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
									// setStatusBarColor is called only below API 35
									// (VANILLA_ICE_CREAM).
									dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

									// Set the status bar color to transparent
									if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
										dialogWindow.setStatusBarColor(Color.TRANSPARENT);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

								TextView title1 = dialog.findViewById(R.id.title);
								TextView whatsNew = dialog.findViewById(R.id.txt_whats_new);
								TextView bottomContent = dialog.findViewById(R.id.txt_bottom_content);
								LinearLayout description1 = dialog.findViewById(R.id.li_description);
								Button btnUpdate = dialog.findViewById(R.id.btn_update);
								title1.setText(title);
								btnUpdate.setText(buttonName);
								// Labels from the downloaded language content are used when
								// present, and fixed English text is used when a field is null.
								String what_new = AppState.languageContents.forceUpdateItem1Title;
								if (null == what_new) {
									what_new = "What's new";
								}
								whatsNew.setText(what_new);
								String need_help_contents = AppState.languageContents.forceUpdateItem3Title;
								if (null == need_help_contents) {
									need_help_contents = "Need help or have suggestions?\n" +
											"Reach us anytime via 24/7 live chat in the app or email us at support@app.example.";
								}
								bottomContent.setText(need_help_contents);
								WebView webView = new WebView(self);
								WebSettings settings = webView.getSettings();
								settings.setDefaultTextEncodingName("UTF-8");
								settings.setJavaScriptEnabled(true); // Ensure JavaScript is enabled if needed
								webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
										ViewGroup.LayoutParams.WRAP_CONTENT));
								webView.setBackgroundColor(Color.TRANSPARENT);
								webView.setVerticalScrollBarEnabled(false);
								webView.setHorizontalScrollBarEnabled(false);
								// With a null description the WebView stays empty but is still
								// added to li_description.
								if (null != description) {
									webView.loadDataWithBaseURL(null,
											"<html><body >" + description + "</body></html>",
											"text/html", "UTF-8", null);
								}
								description1.addView(webView);
								// UpdateClickListener mode 0 handles the forced update, and the
								// remind sheet uses mode 1.
								btnUpdate.setOnClickListener(new UpdateClickListener(self, 0));
								if (!dialog.isShowing()) {
									dialog.show();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
								String message1 = AppState.versionDetail.message;
								String title = AppState.versionDetail.title;
								String description = AppState.versionDetail.description;
								String update = AppState.versionDetail.buttonContent;
								String button2 = AppState.versionDetail.subButtonContent;
								final BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
								LayoutInflater inflater = getLayoutInflater();
								View dialogView = inflater.inflate(R.layout.remind_dialog, null);
								dialog.setContentView(dialogView);
								// Not cancellable: back presses and outside taps do not close the
								// sheet, so the user has to choose one of its two buttons.
								dialog.setCancelable(false);
								TextView btn_update = dialog.findViewById(R.id.btn_update);
								TextView btn_not_now = dialog.findViewById(R.id.btn_not_now);
								TextView txt_note = dialog.findViewById(R.id.txt_note);
								TextView txt_description = dialog.findViewById(R.id.textView27);
								LinearLayout title1 = dialog.findViewById(R.id.title);
								LinearLayout description1 = dialog.findViewById(R.id.li_description);
								btn_not_now.setText(button2);
								btn_update.setText(update);
								txt_note.setVisibility(View.GONE);
								txt_description.setVisibility(View.GONE);
								title1.setVisibility(View.VISIBLE);
								description1.setVisibility(View.VISIBLE);
								if (null != title) {
									// An HTML title is rendered in a WebView with the Bebas Neue
									// font from assets, and plain text goes into txt_note. With a
									// null title neither happens, and the empty title container
									// stays visible because it was shown just above.
									if (deviceHelper.isHtmlTag(title)) {
										txt_note.setVisibility(View.GONE);
										title1.setVisibility(View.VISIBLE);
										WebView titleWebView = new WebView(self);
										ActivityUtils.configureWebViewSettings(titleWebView, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
										titleWebView.setBackgroundColor(Color.TRANSPARENT);
										try {
											titleWebView.loadDataWithBaseURL(null,
													"<html><style>\n" +
															"        @font-face {\n" +
															"            font-family: 'Bebas Neue';\n" +
															"            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
															"        }\n" +
															"        body {\n" +
															"            font-family: 'Bebas Neue', sans-serif;\n" +
															"        }\n" +
															"    </style>\n" +
															"    <body style=\"text-align: center;\" >" + title + "</body></html>",
													"text/html", "UTF-8", null);
										} catch (Exception e) {
											// If loading the styled markup throws, the title is
											// loaded again with only centred text and no font.
											titleWebView.loadDataWithBaseURL(null,
													"<html><body style=\"text-align: center;\" >" + title + "</body></html>",
													"text/html", "UTF-8", null);
										}
										title1.addView(titleWebView);

									} else {
										txt_note.setVisibility(View.VISIBLE);
										title1.setVisibility(View.GONE);
										txt_note.setText(title);
									}
								}
								// This test is run on title, not description. So a plain-text
								// title puts the description into txt_description as raw text,
								// even when the description holds HTML.
								if (deviceHelper.isHtmlTag(title)) {
									// Create a WebView instance
									WebView webView = new WebView(self);
									ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
									// Configure WebView settings
									webView.setBackgroundColor(Color.TRANSPARENT);
									if (null != description) {
										webView.loadDataWithBaseURL(null,
												"<html><body style=\"text-align: center;\" >" + description + "</body></html>",
												"text/html", "UTF-8", null);
									}
									description1.addView(webView);
								} else {
									txt_description.setText(description);
									txt_description.setVisibility(View.VISIBLE);
									description1.setVisibility(View.GONE);
								}
								btn_update.setOnClickListener(new UpdateClickListener(self, 1));
								// ThankYouDismissListener mode 1 receives the sheet, and
								// startSession is not called from this branch.
								btn_not_now.setOnClickListener(new ThankYouDismissListener(self, dialog, 1));
								if (!dialog.isShowing()) {
									dialog.show();
								}
							} else {
								startSession();
							}
						}
					} else {
						startSession();
					}
				} else {
					// Handle error
					startSession();
				}
				break;
			case "language_changed_preloader":
				// After a language change the version check is run again, as after a passed
				// maintenance check.
				checkAppVersion();
				break;
		}
	}

	/**
	 * Ends the splash flow when a language is already chosen, by clearing is_reload and posting
	 * PreLoaderRunnable mode 1 after the given delay. Otherwise it asks for the language list
	 * instead.
	 */
	public final void delayedNavigate(int milliSeconds) {
		if (userPrefs.prefs.getBoolean("is_language_selected", false)) {
			SharedPreferences.Editor sessionEditor = (SharedPreferences.Editor) sessionStore.getSecondary();
			sessionEditor.putBoolean("is_reload", false);
			sessionEditor.commit();
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new PreLoaderRunnable(self, 1), milliSeconds); // Delay in milliseconds
		} else {
			// No navigation is scheduled in this branch, so the flow continues only when onResult
			// gets the "master_language" reply.
			appRepository.getMasterLanguage();
		}
	}

	/**
	 * Sends the installed versionName and the language id to the version check, whose reply is
	 * handled in the "check_version" case.
	 */
	public final void checkAppVersion() {
		try {
			PackageManager packageManager = self.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(self.getPackageName(), 0);
			String versionName = packageInfo.versionName;
			appRepository.checkVersion(versionName, userPrefs.getAppLanguageId());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// If the package cannot be found, the version check is skipped and the launch
			// continues with startSession.
			startSession();
		}
	}

	/**
	 * Loads country network data and then splits by login state. Logged-in users register with
	 * AppsFlyer, refresh their profile and report the app-open, while guests log the open event
	 * and navigate after 2000 ms.
	 */
	public final void startSession() {
		// The countries request is sent whether or not the user is logged in, and its reply goes
		// to ResponseCallback code 19.
		appRepository.apiService.getAllCountriesNetwork(userPrefs.getAppLanguageId())
				.enqueue(new ResponseCallback(appRepository, 19));
		if (userPrefs.isLoggedIn()) {
			try {
				// AppsFlyer is given the user id before start(), so the session is tied to that
				// user. Any error is printed and the session setup continues.
				AppsFlyerLib.getInstance().setCustomerUserId(userPrefs.getUser().userId);
				AppsFlyerLib.getInstance().start(self);
			} catch (Exception e) {
				e.printStackTrace();
			}
			boolean isEsimSupported = false;

			try {
				// EuiccManager exists only from API 28 (P), so older devices keep false, and any
				// exception from the lookup also leaves it false.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					// Check if device supports eSIM (works only on Android 9+)
					EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
					isEsimSupported = euiccManager.isEnabled();
				}
			} catch (Exception e) {
				// Fallback for unsupported devices
				isEsimSupported = false;
			}
			String versionName;
			try {
				PackageManager packageManager = self.getPackageManager();
				PackageInfo packageInfo = packageManager.getPackageInfo(self.getPackageName(), 0);
				versionName = packageInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				// An empty versionName is sent when the package cannot be found, rather than
				// skipping the report.
				versionName = "";
			}
			appRepository.getMobileUserDetail(userPrefs.getUser().token);
			// The device string joins manufacturer and model with a space, for example "Google
			// Pixel 7". This branch schedules no navigation itself.
			appRepository.postOpenAppTime(userPrefs.getUser().token, Build.MANUFACTURER + " " + Build.MODEL, versionName, isEsimSupported);
		} else {
			try {
				AnalyticsEvents.logUserEvent(this, "",
						"event_open_app", "logged_out", "",
						"false", "false");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Guests wait 2000 ms, against the 1000 ms used after update_phone_model.
			delayedNavigate(2000);
		}
	}

	/**
	 * This method is responsible for displaying an error dialog to the user.
	 * It creates a custom dialog with a specified message and sets up the dialog's content and appearance.
	 *
	 * @param message The message to be displayed in the error dialog.
	 */
	public final void showErrorDialog(String message) {
		// Create a dialog
		final BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
		// Inflate the custom layout/view
		LayoutInflater inflater = getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.error_dialog_with_text_view, null);
		dialog.setContentView(dialogView);
		// Not cancellable, so only btnOk, with DialogDismissClickListener code 20, can act on the
		// sheet.
		dialog.setCancelable(false);
		TextView btnOk = dialog.findViewById(R.id.btn_ok);
		TextView description = dialog.findViewById(R.id.description);
		TextView title = dialog.findViewById(R.id.header);
		// Downloaded labels are preferred, and the bundled string resources are used when they are
		// null.
		String oops = AppState.languageContents.commonOops_;
		if (null == oops) {
			oops = getString(R.string.oops);
		}
		title.setText(oops);
		String ok = AppState.languageContents.ok;
		if (null == ok) {
			ok = getString(R.string.ok);
		}
		btnOk.setText(ok);
		description.setText(message);
		btnOk.setOnClickListener(new DialogDismissClickListener(dialog, 20));
		try {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Final routing step: it resets the list counters and then opens either MainActivity with a
	 * slide transition or IntroActivity, finishing the splash screen in both cases.
	 */
	public static void navigateNext(PreLoaderActivity context) {
		AppState.loadCount = 0;
		AppState.scrollPosition = 0;
		// When isFirstTimeLaunch() is false, setFirstTimeLaunchDone() is called and MainActivity
		// opens. When it is true, IntroActivity opens and the flag is left as it is.
		if (!context.sessionStore.isFirstTimeLaunch()) {
			context.sessionStore.setFirstTimeLaunchDone();
			// The extra is read from the activity's current intent, which onNewIntent keeps up to
			// date, and is copied onto mainIntent when present.
			if (context.getIntent().hasExtra("notification_event_key")) {
				context.mainIntent.putExtra("notification_event_key", context.getIntent().getStringExtra("notification_event_key"));
			}
			context.startActivity(context.mainIntent);
			context.overridePendingTransition(R.anim.slide_from_right,
					R.anim.slide_to_left);
			context.finish();
		} else {
			context.startActivity(context.introIntent);
			context.finish();
		}
	}

	/**
	 * Turns a query string into a JSON object string without URL-decoding, for example
	 * "a=1&b&c=2=3" gives {"a":"1"}.
	 */
	public static String parseQueryToJson(String query) {
		try {
			String[] pairs = query.split("&");
			HashMap<String, String> map = new HashMap<>();
			for (String pair : pairs) {
				String[] keyValue = pair.split("=");
				// Only pairs that split into exactly two parts are kept. "k=" splits to ["k"]
				// because String.split drops trailing empty strings, so it is skipped, and a
				// repeated key keeps its last value.
				if (keyValue.length == 2) {
					map.put(keyValue[0], keyValue[1]);
				}
			}
			return new JSONObject(map).toString();
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception returns the input unchanged. A null query fails on split and so
			// returns null.
			return query;
		}
	}
}
