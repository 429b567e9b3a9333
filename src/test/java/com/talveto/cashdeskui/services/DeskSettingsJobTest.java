package com.talveto.cashdeskui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.model.T_Bucket_Data;
import com.talveto.cashdesk.util.BucketUtil;
import com.talveto.common.Constants;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.dataobject.CashdeskHost;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import stubs.central.CentralServer;

/** Jobs 1 and 2: desk settings saved online, and saved offline then sent when the desk is back online. */
public class DeskSettingsJobTest {

	private final CashdeskService service = new CashdeskService();

	@After
	public void stopCentral() {
		CentralServer.stop();
	}

	@Test
	public void settingsOnlineComeFromAndGoToTheServer() throws Exception {
		CashdeskHost desk = DeskJobs.desk();
		CentralServer.start();
		CashdeskHost server = service.getCashdeskSettingsInitData();
		assertNotNull(server);
		assertFalse(server.getCashMap().isEmpty());
		assertFalse(server.getCashdeskLocations().isEmpty());

		desk.setCashdeskname("Kasse Online");
		desk.setCashdekDrawer("1");
		desk.setNumberOfPrints("2");
		desk.setLocation(server.getCashdeskLocations().get(0).getId());
		assertTrue(service.saveCashdeskHostOnline(desk));
		assertEquals("Kasse Online", CentralServer.storedSettings(desk.getHostNumber()).getCashdeskname());
		assertEquals("1", service.getCashdeaskHost().getCashdekDrawer());
		assertEquals("Kasse Online", service.getCashdeskSettingsInitData().getCashdeskname());
	}

	@Test
	public void settingsSavedOfflineAreQueuedAndSentOnceOnline() throws Exception {
		CashdeskHost desk = DeskJobs.desk();
		desk.setCashdeskname("Kasse Offline");
		assertTrue(service.saveCashdeskHostOffline(desk));

		// rule: the offline save is a queued SAVE_CASHDESK_SETTING_DATA message carrying the host
		List<T_Bucket_Data> queued = new DBOperationImpl().getUnreadBuckets();
		TalvetoDataObject<?> message = queued.get(queued.size() - 1).getTalvetoDataObject();
		assertEquals(Constants.ACTION.SAVE_CASHDESK_SETTING_DATA, message.getHeader().getActionName());
		assertEquals("Kasse Offline", ((CashdeskHost) message.getBody().getDataObjects()).getCashdeskname());
		assertEquals("Kasse Offline", service.getCashdeaskHost().getCashdeskname());

		CentralServer.start();
		BucketUtil.sendBucket();
		for (int i = 0; i < 50 && !"Kasse Offline".equals(storedName(desk)); i++) {
			Thread.sleep(100);
		}
		assertEquals("Kasse Offline", storedName(desk));
		assertTrue(new DBOperationImpl().getUnreadBuckets().isEmpty());
	}

	private static String storedName(CashdeskHost desk) {
		CashdeskHost stored = CentralServer.storedSettings(desk.getHostNumber());
		return stored == null ? null : stored.getCashdeskname();
	}
}
