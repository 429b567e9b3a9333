package com.talveto.cashdesk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Login compares stored and typed passwords encrypted, so encryption must be deterministic. */
public class EncryptionUtilTest {

    @Test
    public void sameInputGivesSameOutput() {
        String once = new EncryptionUtil().encrypt("secret");
        assertEquals(once, new EncryptionUtil().encrypt("secret"));
        assertNotEquals("secret", once);
        assertNotEquals(once, new EncryptionUtil().encrypt("secret2"));
    }
}
