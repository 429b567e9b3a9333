package com.talveto.cashdeskui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.topup.TopupProvider;

/**
 * A refusal of the top-up provider (stand-in at the working dir's topup.request.url) reaches the
 * caller of TopupService as a TopupException carrying the provider's error.
 */
public class TopupServiceTest {

    @BeforeClass
    public static void startProvider() throws Exception {
        TopupProvider.start();
    }

    @AfterClass
    public static void stopProvider() {
        TopupProvider.stop();
    }

    @Test
    public void providerRefusalReachesTheCallerAsTopupException() throws Exception {
        TopupRequestParams p = new TopupRequestParams();
        p.setUser("BMC100");
        p.setPass("secret");
        p.setVersion("1.6");
        p.setProdid("9001");
        p.setAmount("2000");
        p.setCurr("EUR");
        p.setAction("1");
        p.setServiceid("2");
        p.setCspid("7");
        p.setMsisdn("49301234567");
        // If the call returns, fail ends the test. A TopupException with any code but "10" fails
        // at assertEquals, and any other exception leaves through the test method's throws clause.
        try {
            new TopupService().reserveDirectTopup(p);
            fail("the provider refuses a landline number");
        } catch (TopupException e) {
            assertEquals("10", e.getTopupError().getCode());
        }
    }
}
