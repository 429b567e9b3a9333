package com.talveto.cashdesk.observer;

import java.util.Observable;

import org.apache.log4j.Logger;

/**
 * Checks the connection to the central server at a fixed interval and notifies its observers with
 * an {@link InternetConnectionState} whenever the state changes (and once for the first check).
 */
public class ObservableInternetConnection extends Observable implements Runnable {

  private static Logger logger = Logger.getLogger(ObservableInternetConnection.class);

  private static final long CHECK_INTERVAL_MILLIS = 4000;

  private Boolean lastState;

  @Override
  public void run() {
    while (!Thread.currentThread().isInterrupted()) {
      boolean state = InternetConnection.isAvailable().getState();
      if (lastState == null || lastState != state) {
        lastState = state;
        setChanged();
        notifyObservers(new InternetConnectionState(state));
      }
      try {
        Thread.sleep(CHECK_INTERVAL_MILLIS);
      } catch (InterruptedException e) {
        logger.info("Connection check stopped");
        Thread.currentThread().interrupt();
      }
    }
  }
}
