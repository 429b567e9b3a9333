package com.talveto.common.article.domain.event;

import com.talveto.common.Constants;

import java.io.Serializable;

/**
 * The common part of an event payload: its type, read first, and the event itself, set once the
 * type is known.
 */
public class EventInfo implements Serializable {

	private static final long serialVersionUID = -2795103652283373581L;

	private Constants.EventType eventType;
	private Object event;

	public Constants.EventType getEventType() {
		return eventType;
	}

	public Object getEvent() {
		return event;
	}

	public void setEvent(Object event) {
		this.event = event;
	}
}
