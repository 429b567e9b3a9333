package com.talveto.cashdeskui.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.talveto.common.dataobject.Incident;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;

import org.junit.After;
import org.junit.Test;

import stubs.central.CentralServer;

/** Job 3: a withdrawal of 12,50 is booked by the server, which returns its voucher number. */
public class WithdrawalDepositJobTest {

	@After
	public void stopCentral() {
		CentralServer.stop();
	}

	@Test
	public void withdrawalIsBookedWithAVoucherNumber() throws Exception {
		DeskJobs.desk();
		CentralServer.start();
		CashdeskService service = new CashdeskService();
		WithdrawalDepositDataObject data = service.getWDDataObject();
		assertFalse(data.getIncidents().isEmpty());

		WithdrawalDepositDataObject posting = new WithdrawalDepositDataObject();
		if (!data.getCashdesks().isEmpty()) {
			posting.getCashdesks().add(data.getCashdesks().get(0));
		}
		posting.getCostCenters().add(data.getCostCenters().get(0));
		for (Incident incident : data.getIncidents()) {
			if ("taking".equals(incident.getType()) && posting.getIncidents().isEmpty()) {
				posting.getIncidents().add(incident);
			}
		}
		posting.setAmount(12.5);
		posting.setPostedText("Büromaterial");
		posting.setUser("Ada Admin");
		String voucherNumber = service.saveWithdrawalData(posting, "admin");
		assertNotNull(voucherNumber);
		assertFalse(voucherNumber.isEmpty());
	}
}
