package com.talveto.cashdesk.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.util.EncryptionUtil;
import com.talveto.common.dataobject.CashdeskUser;

import java.util.Collections;

import org.junit.Test;

/** The mappings load into the local H2 file (data/ in the working dir) and a pushed user round-trips. */
public class UserDaoTest {

    @Test
    public void pushedUserIsFoundByNameAndEncryptedPassword() {
        assertNotNull("session factory", HibernateUtil.getSessionFactory());
        String name = "test" + System.nanoTime();
        String encrypted = new EncryptionUtil().encrypt("secret");
        CashdeskUser user = new CashdeskUser();
        user.setUserName(name);
        user.setPassword(encrypted);
        user.setUserFullName("Test User");
        UserDao dao = new UserDao();
        assertTrue(dao.saveUserData(Collections.singletonList(user)));

        CashdeskUser found = dao.getUserByUsernamePassword(name.toUpperCase(), encrypted);
        assertNotNull(found);
        assertEquals("Test User", found.getUserFullName());
        assertEquals(6, dao.getUserFavByUsername(name).size());
        assertNull(dao.getUserByUsernamePassword(name, new EncryptionUtil().encrypt("wrong")));
    }
}
