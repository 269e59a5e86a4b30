package com.mirarex.travel.hotspot.esim;

import com.mirarex.travel.hotspot.api.Service;
import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.TestBackend;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Puts a signed-in test user's account in a state through the app's own Service calls to the backend stand-in. */
final class Wallets {
    private Wallets() {
    }

    private static Service service() {
        return new Retrofit.Builder().baseUrl(TestBackend.start())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Service.class);
    }

    private static <T> T call(Call<T> call) {
        try {
            Response<T> res = call.execute();
            if (!res.isSuccessful()) throw new IllegalStateException("HTTP " + res.code() + " " + call.request().url());
            return res.body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Buys a plan and settles it as paid: the plan lands in the user's wallet. */
    static void buy(User user, String planId) {
        String order = call(service().getPlans("Bearer " + user.token, Map.of("dataPlanId", planId))).data;
        TestBackend.markPaid(order);
    }

    /** Verifies the user's mobile number with the code the backend sent. */
    static void verifyMobile(User user, String countryCode, String mobile) {
        Map<String, String> number = Map.of("countryCode", countryCode, "mobileNo", mobile);
        call(service().generateOTPForVerifyMobileNumber("Bearer " + user.token, number));
        call(service().verifyOTPForVerifyMobileNumber("Bearer " + user.token,
                Map.of("countryCode", countryCode, "mobileNo", mobile, "otp", TestBackend.code(countryCode + mobile))));
    }

    /** The user's wallet items, as the backend lists them. */
    static List<DataWallet> list(User user) {
        return call(service().getDataWallet("Bearer " + user.token)).pagingData.dataWallets;
    }

    /** Installs the user's eSIM and starts the wallet item on it. */
    static void startUsing(User user, String walletId) {
        call(service().getActivationEsim("Bearer " + user.token, Map.of("udid", "test")));
        call(service().addDataPlan("Bearer " + user.token, walletId));
    }
}
