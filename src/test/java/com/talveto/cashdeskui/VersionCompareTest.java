package com.talveto.cashdeskui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rule the update offer rests on: versions compare part by part as numbers. */
public class VersionCompareTest {

    @Test
    public void comparesPartByPart() {
        assertTrue(Cashdesk.isNewerVersion("1.0.0", "1.0.1"));
        assertTrue(Cashdesk.isNewerVersion("1.9.5", "1.10"));
        assertFalse(Cashdesk.isNewerVersion("1.10", "1.9.5"));
        assertFalse(Cashdesk.isNewerVersion("1.0.0", "1.0.0"));
        assertFalse(Cashdesk.isNewerVersion("1.0", "1.0.0"));
        assertTrue(Cashdesk.isNewerVersion("1.0-rc", "1.0.1"));
    }
}
