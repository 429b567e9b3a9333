/*
 * Reacts to connectivity states published by an ObservableInternetConnection. The constructor
 * registers itself and then starts the observable on a new thread. Each update either sends the
 * bucket through BucketUtil and logs the connection, or only logs the loss.
 */
package com.talveto.cashdesk.observer;

import com.talveto.cashdesk.util.BucketUtil;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * Internet connection checking.
 */
public class InternetConnectionObserver implements Observer {

  private static Logger logger = Logger
      .getLogger(InternetConnectionObserver.class);

  /**
   * Registers this observer and starts checking the internet connection.
   * @param internetConnection
   *      observable internet connection to watch
   */
  public InternetConnectionObserver
      (ObservableInternetConnection internetConnection) {

    // Registering before the thread starts means the first state the new thread publishes already
    // reaches this observer.
    internetConnection.addObserver(this);
    (new Thread(internetConnection)).start();
  }

  @Override
  public void update(Observable internetConnection, Object state) {
    InternetConnectionState connectionState =  (InternetConnectionState) state;
    if (connectionState.getState()) {
      BucketUtil.sendBucket();
      logger.info("Active internet connection is detected");
    } else {
      logger.info("Internet connection is lost");
    }
  }

}
