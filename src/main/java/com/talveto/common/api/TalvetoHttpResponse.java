package com.talveto.common.api;

/**
 * The answer of the REST endpoints (e.g. the learned-article upload): a status such as SUCCESS and
 * the data, e.g. the new article id as a string. The field names are the JSON keys.
 */
public class TalvetoHttpResponse<T> {

	private String status;
	private T data;
	private String message;

	public String getStatus() {
		return status;
	}

	public T getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "TalvetoHttpResponse [status=" + status + ", data=" + data + ", message=" + message + "]";
	}
}
