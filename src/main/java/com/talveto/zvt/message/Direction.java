/*
 * Marks a message as incoming or outgoing, bound as an XML enumeration.
 */
package com.talveto.zvt.message;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum Direction {
	INCOMING,
	OUTGOING
}
