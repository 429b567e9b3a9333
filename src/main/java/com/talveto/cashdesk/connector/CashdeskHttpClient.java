/*
 * Sends single HTTP requests to a given URL and returns the response body as one string. Each
 * request method gets a fresh client from TopupConnector.httpClientTrustingAllSSLCerts, executes
 * one POST or GET, reads the body only on status 200, and shuts the client's connection manager
 * down in finally, so no client outlives a call. All request methods map outcomes the same way:
 * body text on 200, null on another status or on most exceptions, and the literal "true" when the
 * server sends no response. getHttpClient builds a separate client that these request methods do
 * not use.
 */
package com.talveto.cashdesk.connector;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.log4j.Logger;

public class CashdeskHttpClient {
	private static Logger logger = Logger.getLogger(CashdeskHttpClient.class);

	public CashdeskHttpClient() {
	}
	
	/**
	 * Posts json as the value of a URL-encoded form field named request, so the server must read
	 * that parameter rather than the raw body. The result follows the mapping shared by the
	 * request methods: body on 200, null on another status or most exceptions, "true" on no
	 * response.
	 */
	public String sendHttpRequest(String url, String json) {
		HttpClient httpclient = null;
		String result = null;
		InputStream inputStream =null;
		InputStreamReader inputStreamReader = null;
		BufferedReader buf = null;
		logger.info("sending request");
		try {
			// A new client per call, shut down in finally, so connections are never pooled across
			// calls.
			httpclient=TopupConnector.httpClientTrustingAllSSLCerts();
			HttpPost httpPost = new HttpPost(url);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("request", json));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httpPost);
			logger.info("here status code is " + response.getStatusLine().getStatusCode());
			inputStream = response.getEntity().getContent();
			inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
			buf = new BufferedReader(inputStreamReader);
			// The flag is set once a response entity is in hand and before the status check, so it
			// records that the server answered even with a non-200 status.
			CommonUtil.setIsrequestExecuted(true);

			// Any other status leaves result null; the opened stream is then closed unread in
			// finally.
			if (response.getStatusLine().getStatusCode() == 200) {
				String line = "";
				StringBuilder sb = new StringBuilder();
				// readLine drops line terminators and none are re-added, so a body "a\nb" comes
				// back as "ab".
				while ((line = buf.readLine()) != null) {
					sb.append(line);
				}
				result = sb.toString();
			}
		} catch (org.apache.http.NoHttpResponseException he) {
			// The finally block still runs after this return, closing streams and shutting the
			// client down.
			return "true";
		} catch (Exception e) {
			// Other failures, such as an unreachable host or a read error, are logged and fall
			// through to return null.
			logger.error(e.getMessage(), e);
		} finally {
			try {
				closeStreams(buf, inputStream, inputStreamReader);
			} catch (IOException e1) {
				logger.error(e1.getMessage(), e1);
			}
			if (httpclient != null) {
				// After shutdown the client's connections are released and it cannot be reused.
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}
	
	/**
	 * The same flow as the form POST but with a GET and no body; any parameters must already be in
	 * url.
	 */
	public String sendHttpGetRequest(String url) {
		HttpClient httpclient = null;
		String result = null;
		InputStream inputStream =null;
		InputStreamReader inputStreamReader = null;
		BufferedReader buf = null;
		logger.info("sending request");
		try {
			httpclient=TopupConnector.httpClientTrustingAllSSLCerts();
			HttpGet httpGet = new HttpGet(url);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			HttpResponse response = httpclient.execute(httpGet);
			logger.info("here status code is " + response.getStatusLine().getStatusCode());
			inputStream = response.getEntity().getContent();
			inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
			buf = new BufferedReader(inputStreamReader);
			CommonUtil.setIsrequestExecuted(true);

			if (response.getStatusLine().getStatusCode() == 200) {
				String line = "";
				StringBuilder sb = new StringBuilder();
				while ((line = buf.readLine()) != null) {
					sb.append(line);
				}
				result = sb.toString();
			}
		} catch (org.apache.http.NoHttpResponseException he) {
			return "true";
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			try {
				closeStreams(buf, inputStream, inputStreamReader);
			} catch (IOException e1) {
				logger.error(e1.getMessage(), e1);
			}
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	/**
	 * Posts the request field with an empty value, for endpoints that need no payload; unlike the
	 * other two, it writes no info log.
	 */
	public String sendHttpRequest(String url) {
		HttpClient httpclient = null;
		String result = null;
		InputStream inputStream =null;
		InputStreamReader inputStreamReader = null;
		BufferedReader buf = null;
		try {
			httpclient=TopupConnector.httpClientTrustingAllSSLCerts();
			HttpPost httpPost = new HttpPost(url);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("request", ""));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httpPost);
			inputStream = response.getEntity().getContent();
			inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
			buf = new BufferedReader(inputStreamReader);
			CommonUtil.setIsrequestExecuted(true);

			if (response.getStatusLine().getStatusCode() == 200) {
				String line = "";
				StringBuilder sb = new StringBuilder();
				while ((line = buf.readLine()) != null) {
					sb.append(line);
				}
				result = sb.toString();
			}
		} catch (org.apache.http.NoHttpResponseException he) {
			return "true";
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			try {
				closeStreams(buf, inputStream, inputStreamReader);
			} catch (IOException e1) {
				logger.error(e1.getMessage(), e1);
			}
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}
	
	/**
	 * Builds a client whose https scheme uses an SSLSocketFactory over a key store initialised
	 * empty by load(null, null), with browser-compatible hostname checks, HTTP/1.1 and UTF-8
	 * content charset. The http and https ports come from Constants. ThreadSafeClientConnManager
	 * lets the returned client serve several threads.
	 */
	public HttpClient getHttpClient() {
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);
			SSLSocketFactory sf = new SSLSocketFactory(trustStore);
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), Constants.DEFAULT_PORT));
			registry.register(new Scheme("https", sf, Constants.HTTPS_PORT));
			ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
			return new DefaultHttpClient(ccm, params);
		} catch (KeyStoreException e) {
			// Each checked failure of the key store or SSL setup returns a default client, so this
			// method never returns null.
			return new DefaultHttpClient();
		} catch (NoSuchAlgorithmException e) {
			return new DefaultHttpClient();
		} catch (CertificateException e) {
			return new DefaultHttpClient();
		} catch (IOException e) {
			return new DefaultHttpClient();
		} catch (KeyManagementException e) {
			return new DefaultHttpClient();
		} catch (UnrecoverableKeyException e) {
			return new DefaultHttpClient();
		}
	}

	/**
	 * Closes the buffered reader, the raw stream, then the decoding reader, each null-checked
	 * because an exception can come before it was opened. Closing the buffered reader already
	 * closes what it wraps. An IOException from one close skips the rest and is logged by the
	 * caller.
	 */
	private void closeStreams(BufferedReader buf, InputStream inputStream, InputStreamReader inputStreamReader) throws IOException {
		 if(buf!=null) {
			 buf.close();
		 }
		 if(inputStream!=null) {
			 inputStream.close();
		 }
		 if(inputStreamReader!=null) {
			 inputStreamReader.close();
		 }
	}
	
	/**
	 * Posts json as the raw body with an application/json content type, instead of wrapping it in
	 * a form field. Unlike the other request methods it does not set CommonUtil's request-executed
	 * flag; returns follow the same mapping.
	 */
	public String sendArticleHttpRequest(String url, String json) {
		HttpClient httpclient = null;
		String result = null;
		InputStream inputStream =null;
		InputStreamReader inputStreamReader = null;
		BufferedReader buf = null;
		try {
			httpclient=TopupConnector.httpClientTrustingAllSSLCerts();
			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("Content-type","application/json");
			// The body is encoded as UTF-8 bytes.
			StringEntity se = new StringEntity(json, HTTP.UTF_8);
			se.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
			httpPost.setEntity(se);
			HttpResponse response = httpclient.execute(httpPost);
			logger.info("here status code is " + response.getStatusLine().getStatusCode());
			inputStream = response.getEntity().getContent();
			inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
			buf = new BufferedReader(inputStreamReader);

			
			if (response.getStatusLine().getStatusCode() == 200) {
				String line = "";
				StringBuilder sb = new StringBuilder();
				while ((line = buf.readLine()) != null) {
					sb.append(line);
				}
				result = sb.toString();
			}
		} catch (org.apache.http.NoHttpResponseException he) {
			return "true";
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			try {
				closeStreams(buf, inputStream, inputStreamReader);
			} catch (IOException e1) {
				logger.error(e1.getMessage(), e1);
			}
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}
}
