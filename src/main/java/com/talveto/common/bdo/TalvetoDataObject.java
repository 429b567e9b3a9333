/*
 * Bundles a Header, a Body with a payload of type T and a list of named parameters into one
 * serializable message. Parameters are appended through addTalvetoParameter, which creates the
 * list on first use. They are looked up by name through TalvetoUtil.getParameterByName.
 */
package com.talveto.common.bdo;

import com.talveto.common.TalvetoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TalvetoDataObject<T> implements Serializable {

	private static final long serialVersionUID = -530960890713218151L;

	private Header header;
	private Body<T> body;
	/**
	 * Null until a list is set or the first parameter is added, so getTalvetoParameters can return
	 * null.
	 */
	private List<TalvetoParameter> talvetoParameters;

	public TalvetoDataObject() {
	}

	public TalvetoDataObject(final Header header, final Body body,
			final List<TalvetoParameter> talvetoParameters) {
		this.header = header;
		this.body = body;
		// Keeps the caller's list object, so later addTalvetoParameter calls append to that same
		// list.
		this.talvetoParameters = talvetoParameters;
	}

	/**
	 * Leaves the parameter list null; the first addTalvetoParameter call creates it.
	 */
	public TalvetoDataObject(final Header header, final Body body) {
		this(header, body, null);
	}

	public Body<T> getBody() {
		return body;
	}

	public void setBody(final Body<T> body) {
		this.body = body;
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(final Header header) {
		this.header = header;
	}

	public List<TalvetoParameter> getTalvetoParameters() {
		return talvetoParameters;
	}

	public void setTalvetoParameters(final List<TalvetoParameter> talvetoParameters) {
		this.talvetoParameters = talvetoParameters;
	}

	/**
	 * Appends without checking names, so adding the same name twice leaves two entries; returns
	 * this so adds can chain.
	 */
	public TalvetoDataObject<T> addTalvetoParameter(
			final TalvetoParameter talvetoParameter) {
		if (talvetoParameters == null) {
			talvetoParameters = new ArrayList<TalvetoParameter>();
		}
		talvetoParameters.add(talvetoParameter);
		return this;
	}

	public TalvetoDataObject<T> addTalvetoParameter(final String name,
			final Object value, final String type) {
		return addTalvetoParameter(new TalvetoParameter(name, value, type));
	}

	public TalvetoDataObject<T> addTalvetoParameter(final String name,
			final Object value) {
		return addTalvetoParameter(new TalvetoParameter(name, value));
	}

	public TalvetoParameter getTalvetoParameter(final String paramName) {
		return TalvetoUtil.getParameterByName(paramName, talvetoParameters);
	}

	@Override
	public String toString() {
		return "TalvetoDataObject [header=" + header + ", body=" + body
				+ ", talvetoParameters=" + talvetoParameters + "]";
	}
}
