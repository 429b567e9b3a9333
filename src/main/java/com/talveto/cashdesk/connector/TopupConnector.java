package com.talveto.cashdesk.connector;

import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.util.PropertiesConfigurator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

/**
 * HTTP connector for the top-up provider (GET with the request parameters, XML answer), and the
 * factory of the HTTP client every server call of the program uses.
 */
public class TopupConnector {

	private static Logger logger = Logger.getLogger(TopupConnector.class);

	private String url;

	public TopupConnector() {
		url = PropertiesConfigurator.getConfig().getProperty("topup.request.url");
	}

	/**
	 * @return a new HTTP client that accepts every server certificate and host name; the caller
	 *         releases it with getConnectionManager().shutdown()
	 */
	public static HttpClient httpClientTrustingAllSSLCerts() throws GeneralSecurityException {
		SSLContext sslContext = new SSLContextBuilder()
				.loadTrustMaterial(null, (X509Certificate[] chain, String authType) -> true).build();
		return HttpClients.custom().setSSLContext(sslContext).setSSLHostnameVerifier(NoopHostnameVerifier.INSTANCE)
				.build();
	}

	/**
	 * @return one query parameter per set field of the request, named like the field
	 */
	public static List<NameValuePair> createNameValuePairs(TopupRequestParams params) {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		addPair(pairs, "user", params.getUser());
		addPair(pairs, "pass", params.getPass());
		addPair(pairs, "version", params.getVersion());
		addPair(pairs, "prodid", params.getProdid());
		addPair(pairs, "amount", params.getAmount());
		addPair(pairs, "curr", params.getCurr());
		addPair(pairs, "action", params.getAction());
		addPair(pairs, "serviceid", params.getServiceid());
		addPair(pairs, "cspid", params.getCspid());
		addPair(pairs, "msisdn", params.getMsisdn());
		addPair(pairs, "tan", params.getTan());
		return pairs;
	}

	private static void addPair(List<NameValuePair> pairs, String name, String value) {
		if (value != null) {
			pairs.add(new BasicNameValuePair(name, value));
		}
	}

	/**
	 * Sends a GET with the given parameters to the provider.
	 *
	 * @return the whole answer body, or null when the provider cannot be reached or does not
	 *         answer with status 200
	 */
	public InputStream sendGetRequest(List<NameValuePair> nameValuePairs) {
		String query = URLEncodedUtils.format(nameValuePairs, "UTF-8");
		HttpClient httpClient = null;
		try {
			httpClient = httpClientTrustingAllSSLCerts();
			HttpGet httpGet = new HttpGet(url + (url.contains("?") ? "&" : "?") + query);
			HttpResponse response = httpClient.execute(httpGet);
			int status = response.getStatusLine().getStatusCode();
			byte[] body = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
			if (status != 200) {
				logger.error("topup provider answered status " + status);
				return null;
			}
			return new ByteArrayInputStream(body);
		} catch (IOException | GeneralSecurityException e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (httpClient != null) {
				try {
					((CloseableHttpClient) httpClient).close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
		}
	}
}
