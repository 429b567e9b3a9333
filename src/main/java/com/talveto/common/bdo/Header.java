/*
 * Carries the routing details of a message: the service, action and module it targets as enum
 * values, optional filters, and from and to endpoint strings. The shorter constructors chain into
 * the full one and fill the missing arguments with null. A Header built with three arguments
 * therefore has filters, fromEndpoint and toEndpoint all null until the setters fill them.
 */
package com.talveto.common.bdo;

import com.talveto.common.Constants;

import java.io.Serializable;

public class Header implements Serializable {

	/**
	 * Changing this value makes previously serialized Header instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4941378338806744919L;

	private Constants.SERVICE serviceName;
	private Constants.ACTION actionName;
	/**
	 * Serializing a Header whose filters is non-null requires Filters itself to be serializable.
	 */
	private Filters filters;
	private String fromEndpoint;
	private String toEndpoint;
	private Constants.MODULE moduleName;

	public Header() {
	}

	public Header(final Constants.SERVICE serviceName, final Constants.ACTION actionName,
			final Constants.MODULE moduleName, final Filters filters,
			final String fromEndpoint, final String toEndpoint) {
		this.serviceName = serviceName;
		this.actionName = actionName;
		this.moduleName = moduleName;
		this.filters = filters;
		this.fromEndpoint = fromEndpoint;
		this.toEndpoint = toEndpoint;
	}

	public Header(final Constants.SERVICE serviceName, final Constants.ACTION actionName,
			final Constants.MODULE moduleName, final Filters filters) {
		this(serviceName, actionName, moduleName, filters, null, null);
	}

	public Header(final Constants.SERVICE serviceName, final Constants.ACTION actionName,
			final Constants.MODULE moduleName) {
		this(serviceName, actionName, moduleName, null);
	}

	public Filters getFilters() {
		return filters;
	}

	/**
	 * Setters here return void, so unlike Body's setter they cannot be chained.
	 */
	public void setFilters(final Filters filters) {
		this.filters = filters;
	}

	public Constants.SERVICE getServiceName() {
		return serviceName;
	}

	public void setServiceName(final Constants.SERVICE serviceName) {
		this.serviceName = serviceName;
	}

	public Constants.ACTION getActionName() {
		return actionName;
	}

	public void setActionName(final Constants.ACTION actionName) {
		this.actionName = actionName;
	}

	public String getFromEndpoint() {
		return fromEndpoint;
	}

	public void setFromEndpoint(final String fromEndpoint) {
		this.fromEndpoint = fromEndpoint;
	}

	public String getToEndpoint() {
		return toEndpoint;
	}

	public void setToEndpoint(final String toEndpoint) {
		this.toEndpoint = toEndpoint;
	}

	public Constants.MODULE getModuleName() {
		return moduleName;
	}

	public void setModuleName(final Constants.MODULE moduleName) {
		this.moduleName = moduleName;
	}

	@Override
	public String toString() {
		// Embeds filters through its own toString, so a null filters prints as the text null.
		return "Header [serviceName=" + serviceName + ", actionName="
				+ actionName + ", filters=" + filters + ", fromEndpoint="
				+ fromEndpoint + ", toEndpoint=" + toEndpoint
				+ ", moduleName=" + moduleName + "]";
	}

}
