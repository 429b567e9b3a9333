package com.talveto.hostid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.util.CashdeskSettingUtil;

import org.junit.Test;

/** The host number keys the database password and the JMS queue, so it must never change. */
public class HostIdV3Test {

    @Test
    public void hostNumberIsStableAndPlain() throws Exception {
        String number = CashdeskSettingUtil.getHostNumber();
        assertTrue(number, number.matches("[A-Za-z0-9]+"));
        assertEquals(number, CashdeskSettingUtil.getHostNumber());
        HostIdV3 other = new HostIdV3();
        assertEquals(number, other.decodeHostId(other.getHostId()));
    }
}
