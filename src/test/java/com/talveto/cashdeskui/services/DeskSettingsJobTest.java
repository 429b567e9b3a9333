package com.talveto.cashdeskui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talveto.common.dataobject.CashdeskHost;

import org.junit.After;
import org.junit.Test;

import stubs.central.CentralServer;

/** Desk settings saved online (saved offline and sent once online: CentralServerJobsTest). */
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
		// Uses the first location the server offered, so the saved desk points to a location from
		// the server's own list.
		desk.setLocation(server.getCashdeskLocations().get(0).getId());
		assertTrue(service.saveCashdeskHostOnline(desk));
		// The three checks cover the server's stored copy under the desk's host number, the local
		// row and a new server answer.
		assertEquals("Kasse Online", CentralServer.storedSettings(desk.getHostNumber()).getCashdeskname());
		assertEquals("1", service.getCashdeaskHost().getCashdekDrawer());
		assertEquals("Kasse Online", service.getCashdeskSettingsInitData().getCashdeskname());
	}
}
