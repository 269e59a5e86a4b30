/*
 * Callbacks for referrer setup: a finish result code, or a service disconnect.
 */
package installreferrer;

public interface ReferrerSetupListener {

  void onGetAppsReferrerSetupFinished(int responseCode);

  void onGetAppsServiceDisconnected();
}
