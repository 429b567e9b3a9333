/*
 * Carries one parsed top-up response that Gson fills from JSON, with up to five nested sections
 * plus the xmlns string. Each section is null unless its key appears in the JSON, so a caller
 * finds out which outcome arrived by checking which getter returns non-null. The nested beans are
 * filled by the same name matching as this class.
 */
package com.talveto.cashdesk.topup.dataobject;

import java.io.Serializable;

/**
 * 
 * This dataobject is parent for contentdelivery ,xtrc reservation and  xtrc resutl data object and we fill all parameters while the object mapping by google json
 *
 */
public class ContentcardResult implements Serializable {

	/**
	 * Fixed version for Java serialization; every nested section type must also be serializable,
	 * or serializing a filled instance fails.
	 */
	private static final long serialVersionUID = -653158720774009082L;
	private String xmlns;
	private ContentReservation contentReservation;
	private ContentDelivery contentDelivery;
	/**
	 * Stays null when the JSON holds no key with this field's name.
	 */
	private TopupError topupError;
	private XtrcReservation xtrcReservation;
	private XtrcResult xtrcResult;

	public ContentReservation getContentReservation() {
		return contentReservation;
	}

	public void setContentReservation(ContentReservation contentReservation) {
		this.contentReservation = contentReservation;
	}

	public String getXmlns() {
		return xmlns;
	}

	public void setXmlns(String xmlns) {
		this.xmlns = xmlns;
	}

	public TopupError getTopupError() {
		return topupError;
	}

	public void setTopupError(TopupError topupError) {
		this.topupError = topupError;
	}

	public ContentDelivery getContentDelivery() {
		return contentDelivery;
	}

	public void setContentDelivery(ContentDelivery contentDelivery) {
		this.contentDelivery = contentDelivery;
	}

	public XtrcReservation getXtrcReservation() {
		return xtrcReservation;
	}

	public void setXtrcReservation(XtrcReservation xtrcReservation) {
		this.xtrcReservation = xtrcReservation;
	}

	public XtrcResult getXtrcResult() {
		return xtrcResult;
	}

	public void setXtrcResult(XtrcResult xtrcResult) {
		this.xtrcResult = xtrcResult;
	}

	@Override
	public String toString() {
		// Each nested section is printed through its own toString, and an absent section is
		// printed as "null".
		return "ContentcardResult [xmlns=" + xmlns + ", contentReservation=" + contentReservation
				+ ", contentDelivery=" + contentDelivery + ", topupError=" + topupError + ", xtrcReservation="
				+ xtrcReservation + ", xtrcResult=" + xtrcResult + "]";
	}

}
