/*
 * Probes connectivity by sending one HTTP request to a URL that is read from configuration when
 * the class loads. The outcome is wrapped in an InternetConnectionState: true for any non-null
 * response, and false for a null response or an IllegalArgumentException. Any other runtime
 * exception is not caught here.
 */
package com.talveto.cashdesk.observer;

import com.talveto.cashdesk.connector.CashdeskHttpClient;
import com.talveto.cashdesk.util.PropertiesConfigurator;

/**
 * Utility for checking active internet connection.
 *
 */
public final class InternetConnection {
  private static final String CHECK_URL = PropertiesConfigurator
      .getConfig().getProperty("internetconnection.checking.url");

  private InternetConnection() {
    //private constructor
  }

  /**
   * Check active internet connection.
   * @return {@link InternetConnectionState}
   */
  public static InternetConnectionState isAvailable() {
    try {
      CashdeskHttpClient cashdeskHttpClient = new CashdeskHttpClient();
      String response = cashdeskHttpClient.sendHttpRequest(CHECK_URL);
      if (response == null) {
        return new InternetConnectionState(false);
      } else {
        return new InternetConnectionState(true);
      }
    } catch (IllegalArgumentException e) {
      return new InternetConnectionState(false);
    }
  }
}
