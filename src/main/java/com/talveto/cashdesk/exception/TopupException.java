/*
 * Checked exception wrapping a TopupError; the message reads "Code: <code>,<description>" and the
 * object stays reachable through getTopupError.
 */
package com.talveto.cashdesk.exception;

import com.talveto.cashdesk.topup.dataobject.TopupError;

/**
 * Business Exception to throw the topup errors
 */
public class TopupException extends Exception {

	private static final long serialVersionUID = -3673293102056201279L;
	private TopupError topupError;
    
    public TopupException(TopupError topupError) {
        // A null topupError fails here with NullPointerException before the field is set.
        super("Code: " + topupError.getCode() + "," + topupError.getDescription());
        this.topupError = topupError;
    }

    public TopupError getTopupError() {
        return topupError;
    }

    public void setTopupError(TopupError topupError) {
        this.topupError = topupError;
    }
}
