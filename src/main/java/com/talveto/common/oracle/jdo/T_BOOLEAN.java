/*
 * Pairs a Boolean value with a description text, set either through the two-argument constructor
 * or the setters. Unlike the other classes here, no field is marked @PrimaryKey.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

public class T_BOOLEAN implements Serializable {
	private static final long 	serialVersionUID = -6709195105186874195L;
	/**
	 * Boxed, so BOOLEANVALUE can hold null as well as true or false.
	 */
	public Boolean 				BOOLEANVALUE;
	public String				DESCRIPTION;
	
	public T_BOOLEAN() {}
	
	public T_BOOLEAN(Boolean BOOLEANVALUE, String DESCRIPTION) {
		super();
		this.BOOLEANVALUE = BOOLEANVALUE;
		this.DESCRIPTION = DESCRIPTION;
	}
	
	public Boolean getBOOLEANVALUE() {
		return BOOLEANVALUE;
	}
	public void setBOOLEANVALUE(Boolean bOOLEANVALUE) {
		BOOLEANVALUE = bOOLEANVALUE;
	}
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}
	@Override
	public String toString() {
		return "T_BOOLEAN [BOOLEANVALUE="
				+ BOOLEANVALUE + ", DESCRIPTION="
				+ DESCRIPTION + "]";
	}
}
