package com.talveto.cashdeskui.dataobjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The change follows given and total when it is read, also after the total changed (failed top-ups). */
public class CashPaymentTest {

	@Test
	public void changeIsGivenMinusTheCurrentTotal() {
		CashPayment payment = new CashPayment();
		payment.setGivenAmount(10.0);
		assertNull(payment.getChangeAmount());
		payment.setTotalAmount(8.0);
		assertEquals(2.0, payment.getChangeAmount(), 0.001);
		payment.setTotalAmount(5.0);
		assertEquals(5.0, payment.getChangeAmount(), 0.001);
	}
}
