package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.fragment.PaymentFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirarex.travel.hotspot.api.Service;
import com.mirarex.travel.hotspot.testing.TestBackend;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import travel.eskimo.esim.R;

/** What the cashback tests do on a screen: type, read what it shows, follow the screen it opens. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts the backend stand-in and has the app's Retrofit hand its replies to the main thread, as
     * Retrofit does by itself on a device (it can't tell it runs on Android under Robolectric).
     */
    static void startBackend() {
        TestBackend.start();
        com.mirarex.travel.hotspot.api.Api.getAPIService();
        api.HttpClients.retrofitBuilder.callbackExecutor(
                r -> new android.os.Handler(android.os.Looper.getMainLooper()).post(r));
    }

    /**
     * Clicks as a person would, one tap after another: butterknife's click listeners ignore a tap
     * until the main looper has run the re-enable they post, and a looper reset between tests drops it.
     */
    static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(v);
    }

    private static void tap(View v) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
    }

    /** Waits up to 8 s for cond, letting the screen's own delayed steps (postDelayed) come due as time passes. */
    static boolean waitFor(java.util.function.BooleanSupplier cond) {
        return TestBackend.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return cond.getAsBoolean();
        }, 8000);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Whether a banner or any view of the window shows this text. */
    static boolean shows(Activity a, String text) {
        return com.mirarex.travel.hotspot.signin.SignInTest.shows(a, text);
    }

    static boolean shows(View v, String text) {
        return com.mirarex.travel.hotspot.signin.SignInTest.shows(v, text);
    }

    /** The screen the activity started last, waiting for it up to 8 s. */
    static Intent next(Activity a) {
        Intent[] found = new Intent[1];
        TestBackend.idleUntil(() -> (found[0] = shadowOf(a).getNextStartedActivity()) != null, 8000);
        return found[0];
    }

    /** Opens the screen that intent starts, checking that it names that screen. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the list out so its rows exist as views. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Taps a row once the list is laid out with every row as a view (a later window layout would recycle rows off screen). */
    static void clickRow(RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        layout(list);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The app's Service against the backend stand-in, for what another user or an earlier session did. */
    static Service backend() {
        return new Retrofit.Builder()
                .baseUrl(TestBackend.start())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }

    /** Posts JSON to the backend stand-in as another app (a friend's) would, signed in with token when given. */
    static JsonObject post(String path, String token, String json) throws java.io.IOException {
        Request.Builder request = new Request.Builder().url(TestBackend.start() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A friend joins with the referral code and pays for a first plan; returns whether the order got paid. */
    static boolean friendJoinsAndPays(String code, String name) throws java.io.IOException {
        JsonObject friend = post("v2.0/Customer/Register", null, "{\"email\":\"" + name + System.nanoTime()
                + "@example.com\",\"password\":\"secret123\",\"firstName\":\"" + name + "\",\"referCode\":\"" + code + "\"}");
        String friendToken = friend.getAsJsonObject("user").get("token").getAsString();
        return TestBackend.markPaid(post("user-transaction/buy-data", friendToken, "{\"dataPlanId\":\"sg-1gb-7d\"}").get("data").getAsString());
    }

    /** The app's main screen as it opens, its home tab first. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** The app's main screen with the cashback tab picked, once the backend's two cashback partners are listed. */
    static MainActivity cashbackTab() {
        MainActivity main = main();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_cash_back);
        assertTrue(TestBackend.idleUntil(() -> {
            RecyclerView partners = main.findViewById(R.id.rvAffiliates);
            return partners != null && rows(partners) == 2;
        }, 8000));
        return main;
    }

    /** Use cashback, then withdraw: the tab shows the payment screen with the user's payout accounts. */
    static void openPayment(MainActivity main) {
        click(main.findViewById(R.id.cd_use_cash_back));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cd_withdrawals));
        Fragment host = main.cashBackFragment;
        assertTrue(TestBackend.idleUntil(() -> host.getChildFragmentManager().findFragmentById(R.id.fr_account_main) instanceof PaymentFragment, 8000));
    }

    /** Picks row position of the picker list listId, and hands the picker's result back to the screen that started it. */
    static void pick(Activity from, Intent pickerIntent, Class<? extends Activity> picker, int listId, int position) {
        Activity screen = open(picker, pickerIntent);
        RecyclerView list = screen.findViewById(listId);
        assertTrue(TestBackend.idleUntil(() -> rows(list) > position, 8000));
        clickRow(list, position);
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(pickerIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
