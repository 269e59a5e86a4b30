package com.mirarex.travel.hotspot.util;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Holds the activation code of the eSIM being installed. InstallEsim starts it with the code under
 * "activationCode" just before it opens the system's eSIM activation screen, which binds here to
 * read the code.
 */
public class CarrierEuiccProvisioningService extends Service {

    public String activationCode = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("activationCode")) {
            String code = intent.getStringExtra("activationCode");
            activationCode = code != null ? code : "";
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ProvisioningBinder();
    }

    /** What a bound client reads: the activation code last handed to the service. */
    public final class ProvisioningBinder extends Binder {
        public String getActivationCode() {
            return activationCode;
        }
    }
}
