/*
 * Holds one payload of type T for a serializable message; setDataObjects returns the same Body so
 * calls can chain, e.g. new Body<>().setDataObjects(list).
 */
package com.talveto.common.bdo;

import java.io.Serializable;

public class Body<T> implements Serializable {

	private static final long serialVersionUID = 2683757728800828774L;

	private T dataObjects;

	public Body() {
	}

	public Body(T dataObjects) {
		this.dataObjects = dataObjects;
	}

	public T getDataObjects() {
		return dataObjects;
	}

	public Body<T> setDataObjects(T dataObjects) {
		this.dataObjects = dataObjects;
		return this;
	}

	@Override
	public String toString() {
		return "Body [dataObjects=" + dataObjects + "]";
	}
}
