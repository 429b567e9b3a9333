package com.talveto.cashdesk.observer;

/**
 * Whether the central server was reachable at the last check. Immutable.
 */
public final class InternetConnectionState {

  private final boolean state;

  public InternetConnectionState(boolean state) {
    this.state = state;
  }

  public boolean getState() {
    return state;
  }
}
