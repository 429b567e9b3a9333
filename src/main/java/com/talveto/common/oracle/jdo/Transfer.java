/*
 * Carries one transfer record: an object type, an object id, a creation time and a JSON string in
 * event_info, which getEventInfo turns into an EventInfo on each call. For the
 * ARTICLE_PRICELIST_CHANGED type, the same string is parsed a second time into an
 * ArticlePriceListChanged that is attached to the result. Exceptions from parsing are logged, not
 * thrown.
 */
package com.talveto.common.oracle.jdo;

import com.talveto.common.article.domain.event.ArticlePriceListChanged;
import com.talveto.common.article.domain.event.EventInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class Transfer implements java.io.Serializable {

	private static final long serialVersionUID = -6367949718884582497L;
	private static final Logger LOGGER = org.apache.log4j.Logger.getLogger(Transfer.class);

	private Long pk_transferid;
	private String objecttype;
	private Long objectid;
	private Timestamp createdate;
	private String event_info;

	public Transfer() {
		super();
	}

	public Transfer(Long pk_transferid, String objecttype, Long objectid, Timestamp createdate, String eventinfo) {
		super();
		this.pk_transferid = pk_transferid;
		this.objecttype = objecttype;
		this.objectid = objectid;
		this.createdate = createdate;
		this.event_info = eventinfo;
	}

	public Long getPk_transferid() {
		return pk_transferid;
	}

	public void setPk_transferid(Long pk_transferid) {
		this.pk_transferid = pk_transferid;
	}

	public String getObjecttype() {
		return objecttype;
	}

	public void setObjecttype(String objecttype) {
		this.objecttype = objecttype;
	}

	public Long getObjectid() {
		return objectid;
	}

	public void setObjectid(Long objectid) {
		this.objectid = objectid;
	}

	public Timestamp getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Timestamp createdate) {
		this.createdate = createdate;
	}

	public String getEvent_info() {
		return event_info;
	}

	public void setEvent_info(String event_info) {
		this.event_info = event_info;
	}

	@Override
	public String toString() {
		return "Transfer [pk_transferid=" + pk_transferid + ", objecttype=" + objecttype + ", objectid=" + objectid
				+ ", createdate=" + createdate + ", evenInfoJson=" + event_info + "]";
	}

	/**
	 * Returns null when event_info is null or empty. It also returns null when the text is the
	 * JSON literal null: Gson yields null, calling getEventType on it throws NullPointerException,
	 * and the catch swallows it. If the second parse fails, the first result is returned without
	 * an event attached.
	 */
	public EventInfo getEventInfo() {
		LOGGER.info("event_info  " + event_info);

		Gson gson = new Gson();
		EventInfo eventInfoObject = null;

		try {

			if (event_info != null && event_info != null && !event_info.isEmpty()) {
				eventInfoObject = gson.fromJson(event_info, EventInfo.class);

				switch (eventInfoObject.getEventType()) {

				case ARTICLE_PRICELIST_CHANGED:
					// Reads the whole event_info string again, with an ArticlePriceListChanged
					// instance registered as the type adapter for its own class, so that class
					// controls how the fields are read.
					ArticlePriceListChanged articlePriceListChanged = new GsonBuilder()
							.registerTypeAdapter(ArticlePriceListChanged.class, new ArticlePriceListChanged()).create()
							.fromJson(event_info, ArticlePriceListChanged.class);
					eventInfoObject.setEvent(articlePriceListChanged);
					break;

				// Other event types return the first parse unchanged.
				default:
					break;
				}
			}

		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}

		return eventInfoObject;
	}

}
