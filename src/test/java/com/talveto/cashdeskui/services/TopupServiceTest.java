package com.talveto.cashdeskui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talveto.cashdesk.connector.TopupConnector;
import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.topup.dataobject.ContentDelivery;
import com.talveto.cashdesk.topup.dataobject.ContentReservation;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcReservation;
import com.talveto.cashdesk.topup.dataobject.XtrcResult;
import com.talveto.cashdesk.util.TopupUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.topup.TopupProvider;

/**
 * Reservation and execution of PIN cards and direct top-ups through TopupService against the
 * provider stand-in (from the working dir's topup.request.url), and the request rules.
 */
public class TopupServiceTest {

    private final TopupService topupService = new TopupService();

    @BeforeClass
    public static void startProvider() throws Exception {
        TopupProvider.start();
    }

    @AfterClass
    public static void stopProvider() {
        TopupProvider.stop();
    }

    @Test
    public void pinCardIsReservedThenDeliveredOnce() throws Exception {
        ContentReservation reservation = topupService.reservePinPrint(params("1", "1", "1500", null, null));
        assertNotNull(reservation.getTan());

        ContentDelivery delivery = topupService.executePinPrint(params("2", "1", "1500", null, reservation.getTan()));
        assertEquals(reservation.getTan(), delivery.getTan());
        assertTrue(delivery.getPin() > 9999999999999L);
        assertNotNull(delivery.getSerial());
        assertTrue(delivery.getValidThru() > System.currentTimeMillis() / 1000);

        assertRefused("22", () -> topupService.executePinPrint(params("2", "1", "1500", null, reservation.getTan())));
    }

    @Test
    public void directTopupIsReservedForTheNumberThenConfirmed() throws Exception {
        XtrcReservation reservation = topupService.reserveDirectTopup(params("1", "2", "2000", "491701234567", null));
        assertNotNull(reservation.getTan());

        XtrcResult result = topupService.executeDirectTopup(params("2", "2", "2000", null, reservation.getTan()));
        assertEquals(reservation.getTan(), result.getTan());
        assertEquals(Long.valueOf(0), result.getXtrcResponseCode());
    }

    @Test
    public void providerRefusalReachesTheCallerAsFailure() {
        assertRefused("10", () -> topupService.reserveDirectTopup(params("1", "2", "2000", "49301234567", null)));
        assertRefused("20", () -> topupService.executePinPrint(params("2", "1", "1500", null, "1111222233334444")));
    }

    @Test
    public void eachStepSendsOnlyItsParameters() {
        Map<String, String> reserve = pairs(params("1", "2", "2000", "491701234567", null));
        assertEquals("[user, pass, version, prodid, amount, curr, action, serviceid, cspid, msisdn]",
                reserve.keySet().toString());
        assertEquals("491701234567", reserve.get("msisdn"));

        Map<String, String> execute = pairs(params("2", "2", "2000", null, "77"));
        assertEquals("[user, pass, version, prodid, amount, curr, action, serviceid, cspid, tan]",
                execute.keySet().toString());
        assertEquals("77", execute.get("tan"));
    }

    @Test
    public void amountsGoOutInRoundedCents() {
        assertEquals("1500", TopupUtil.amountInCents(15.0));
        assertEquals("1999", TopupUtil.amountInCents(19.99));
        assertEquals("115", TopupUtil.amountInCents(1.15));
        assertEquals("1785", TopupUtil.amountInCents(15.0 * 1.19));
    }

    private static TopupRequestParams params(String action, String serviceid, String amount, String msisdn, String tan) {
        TopupRequestParams p = new TopupRequestParams();
        p.setUser("BMC100");
        p.setPass("secret");
        p.setVersion("1.6");
        p.setProdid("9001");
        p.setAmount(amount);
        p.setCurr("EUR");
        p.setAction(action);
        p.setServiceid(serviceid);
        p.setCspid("7");
        p.setMsisdn(msisdn);
        p.setTan(tan);
        return p;
    }

    private static Map<String, String> pairs(TopupRequestParams p) {
        Map<String, String> map = new LinkedHashMap<>();
        for (NameValuePair pair : TopupConnector.createNameValuePairs(p)) {
            map.put(pair.getName(), pair.getValue());
        }
        return map;
    }

    interface Call {
        Object run() throws Exception;
    }

    private static void assertRefused(String code, Call call) {
        try {
            call.run();
            fail("provider should refuse with code " + code);
        } catch (TopupException e) {
            assertEquals(code, e.getTopupError().getCode());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
