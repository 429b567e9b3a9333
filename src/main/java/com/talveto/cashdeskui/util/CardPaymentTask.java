/*
 * Charges a card amount from a JavaFX background task: the constructor builds a ZvtPayment for the
 * configured terminal, and call() starts it, waits on ZvtApplication's static done flag, then
 * posts and returns its static success flag.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.zvt.ZvtApplication;
import com.talveto.zvt.ZvtPayment;

import java.net.MalformedURLException;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

public class CardPaymentTask extends Task<Boolean> {

    /**
     * Milliseconds to wait after the terminal reports completion, before the success flag is read.
     */
    private static final int NUMBER_INT_2000 = 2000;
    private static Logger logger = Logger.getLogger(CardPaymentTask.class);
    private ZvtPayment zvtPayment;

    /**
     * Host and port come from terminal.ip and terminal.port, and a missing or non-numeric port
     * makes Integer.valueOf throw. Rounding matters here: 19.99 * 100 is 1998.9999999999998, which
     * Math.round makes 1999, where a plain cast would give 1998.
     */
    public CardPaymentTask(Double amount) {
        String host = PropertiesConfigurator.getConfig().getProperty("terminal.ip");
        String port = PropertiesConfigurator.getConfig().getProperty("terminal.port");
        // amount is converted to cents for the terminal
        zvtPayment = new ZvtPayment(host, Integer.valueOf(port), Integer.valueOf((int) Math.round(amount * 100)));

    }

    @Override
    protected Boolean call() {
        boolean returnValue = false;
        try {
            zvtPayment.runInternal();
            while (!ZvtApplication.isDone()) {
            	logger.info("Process is running");
            }
            // If either sleep is interrupted, the interrupt is only logged; an interrupt during
            // the second sleep still returns the success value already read.
            Thread.sleep(NUMBER_INT_2000);
            returnValue = ZvtApplication.isSuccess();
            if (!returnValue) {
                updateMessage("false");
            } else {
                updateMessage("true");
            }
            Thread.sleep(1000);

        } catch (MalformedURLException e) {
        	logger.error(e.getMessage(), e);
        } catch (InterruptedException e) {
        	logger.error(e.getMessage(), e);
        }
        return returnValue;
    }

}
