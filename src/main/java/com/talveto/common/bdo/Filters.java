package com.talveto.common.bdo;

import java.io.Serializable;

/**
 * Filters of a request header. The cashdesk never sets any, so the header field stays null; the
 * class must still be serializable because the header travels in JMS messages and buckets.
 */
public class Filters implements Serializable {

	private static final long serialVersionUID = 7006262446381407457L;

}
