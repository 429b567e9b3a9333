/*
 * Checks that each call to ArticleUtil.getNextArticleNumber raises the host's learned-article
 * counter by one and builds the number from it. withHost sets the host row for the check and then
 * restores it.
 */
package com.talveto.cashdesk.util;

import static org.junit.Assert.assertEquals;

import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dal.HibernateUtil;
import com.talveto.common.dataobject.CashdeskHost;

import org.hibernate.Session;
import org.junit.Test;

/** Rule: a learned article's number is 5-digit system id + terminal number + the host's 8-digit counter + 1. */
public class LearnedArticleNumberTest {

    @Test
    public void nextNumberAdvancesTheHostCounter() throws Exception {
        // System id 12 is padded to 00012, then comes terminal 3, then counter 41 + 1 = 42 padded
        // to 00000042, giving 00012300000042. The next call gives 43.
        withHost("12", "3", "00000041", () -> {
            assertEquals("00012300000042", ArticleUtil.getNextArticleNumber());
            assertEquals("00000042", new DBOperationImpl().getCashdeskHost().getLastLearnedArtNo());
            assertEquals("00012300000043", ArticleUtil.getNextArticleNumber());
        });
    }

    /** Runs the job with the local host row set to these values, then puts the row back as it was. */
    public static void withHost(String systemId, String terminal, String lastLearned, Job job) throws Exception {
        DBOperationImpl db = new DBOperationImpl();
        CashdeskHost host = db.getCashdeskHost();
        // Without a host row, one is created under this machine's host number and deleted
        // afterwards. Otherwise the three changed values are saved and later put back.
        boolean created = host == null;
        if (created) {
            host = new CashdeskHost();
            host.setHostNumber(CashdeskSettingUtil.getHostNumber());
        }
        String[] before = {host.getSystemId(), host.getTerminalNumber(), host.getLastLearnedArtNo()};
        host.setSystemId(systemId);
        host.setTerminalNumber(terminal);
        host.setLastLearnedArtNo(lastLearned);
        db.saveCashdeskHost(host);
        try {
            job.run();
        } finally {
            // The row is read again after the job, because the job may have saved it, as
            // getNextArticleNumber does with the counter.
            host = db.getCashdeskHost();
            if (created) {
                try (Session session = HibernateUtil.getSessionFactory().openSession()) {
                    session.beginTransaction();
                    session.delete(host);
                    session.getTransaction().commit();
                }
            } else {
                host.setSystemId(before[0]);
                host.setTerminalNumber(before[1]);
                host.setLastLearnedArtNo(before[2]);
                db.saveCashdeskHost(host);
            }
        }
    }

    public interface Job {
        void run() throws Exception;
    }
}
