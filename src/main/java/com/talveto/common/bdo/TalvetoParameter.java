package com.talveto.common.bdo;

import java.io.Serializable;

/**
 * A named value of a TalvetoDataObject. The field names are the JSON keys on the wire. The value is
 * an Object because callers put and read Strings, numbers, Booleans and maps; after a Gson parse a
 * JSON number arrives as Double and an object as a map.
 */
public class TalvetoParameter implements Serializable {

	private static final long serialVersionUID = 3519386402470186551L;

	private String name;
	private Object value;
	private String type;

	public TalvetoParameter() {
	}

	public TalvetoParameter(final String name, final Object value) {
		this(name, value, null);
	}

	public TalvetoParameter(final String name, final Object value, final String type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "TalvetoParameter [name=" + name + ", value=" + value + "]";
	}
}
