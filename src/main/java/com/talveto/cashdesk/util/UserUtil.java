/*
 * Authenticates cash desk users against the local database or a remote login service, builds login
 * request objects, and creates or reads per-user favourites. Local login looks the user up by
 * name, hashes the password with the stored salt when there is one, and then looks the user up
 * again by name and encrypted password. Remote calls wrap their parameters in a TalvetoDataObject,
 * send it as JSON to the configured request URL plus "/login/", and read the STATUS parameter of
 * the reply. One DBOperation and two static flags are shared by every caller.
 */
package com.talveto.cashdesk.util;

import com.talveto.cashdesk.connector.CashdeskHttpClient;
import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.model.T_UserFavArticle;
import com.talveto.cashdesk.model.T_User_Fav;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.bdo.TalvetoParameter;
import com.talveto.common.bdo.Header;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.UserDataObject;
import com.talveto.common.dataobject.article.DistribArticle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public final class UserUtil {

	private static Logger logger = Logger.getLogger(UserUtil.class);
	/**
	 * Nothing in this class reads these flags apart from the getters, so callers decide when they
	 * are set and reset; all threads share one value.
	 */
	private static boolean isLoginResponse = false;
	private static boolean responseStatus = false;
	/**
	 * One DBOperationImpl is created when the class loads and is reused by every method here.
	 */
	private static DBOperation dbOperation = new DBOperationImpl();

	private UserUtil() {

	}

	public static boolean isLoginResponse() {
		return isLoginResponse;
	}

	public static void setLoginResponse(boolean isLoginResponse) {
		UserUtil.isLoginResponse = isLoginResponse;
	}

	public static boolean isResponseStatus() {
		return responseStatus;
	}

	public static void setResponseStatus(boolean responseStatus) {
		UserUtil.responseStatus = responseStatus;
	}

	/**
	 * Feeds the salt bytes into SHA-256 first and then the password's UTF-8 bytes, giving the
	 * 32-byte digest of salt followed by password. If the algorithm or the encoding is
	 * unavailable, the error is logged and a zero-length array is returned, and the password check
	 * below goes ahead with that value.
	 */
	private static byte[] getHash(String passwd, byte[] salt) {
		try {
			final MessageDigest sha = MessageDigest.getInstance("SHA-256");
			sha.update(salt);
			return sha.digest(passwd.getBytes("UTF-8"));
		} catch (final UnsupportedEncodingException ex) {
			logger.error(ex.getMessage(), ex);
		} catch (final NoSuchAlgorithmException ex) {
			logger.error(ex.getMessage(), ex);
		}
		return new byte[0];
	}

	/**
	 * Needs two lookups: the first, by name only, fetches the stored salt; the second matches the
	 * name and the stored password. With a salt, the password is hashed, hex-encoded and then
	 * passed through EncryptionUtil.encrypt; without one, the plain password is encrypted
	 * directly. Returns null when the name is unknown or the password does not match.
	 */
	public static CashdeskUser authenticateUser(String userName, String password) {

		CashdeskUser user = dbOperation.getUserByUserName(userName);

		EncryptionUtil encUtil = new EncryptionUtil();

		if (user != null) {
			// The salt is stored as a hex string and decoded to bytes before hashing; null and
			// empty both mean the user is checked without a salt.
			if (user.getSalt() != null && !user.getSalt().isEmpty()) {
				final String encrypted = CommonUtil.toHexString(getHash(password,
						CommonUtil.hexToByteArray(user.getSalt())));
				// The second lookup uses the stored user name, not the one that was typed.
				user = dbOperation.getUserByUserNamePassword(user.getUserName(), encUtil.encrypt(encrypted));
			} else {
				user = dbOperation.getUserByUserNamePassword(user.getUserName(), encUtil.encrypt(password));
			}
			if (user != null) {
				return user;
			}
			return null;
		}

		return null;
	}

	/**
	 * Only builds a LOGIN request for the cash desk module and service, carrying HOSTNUMBER and
	 * SYSTEMID; nothing is sent from here.
	 */
	public static TalvetoDataObject generateLoginBucket(String hostNumber, String systemId) {
		TalvetoDataObject talvetoDataObject = new TalvetoDataObject<>();
		Header header = new Header();
		header.setActionName(com.talveto.common.Constants.ACTION.LOGIN);
		header.setModuleName(com.talveto.common.Constants.MODULE.CASHDESK);
		header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
		talvetoDataObject.setHeader(header);
		talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTNUMBER", hostNumber));
		talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", systemId));
		return talvetoDataObject;

	}

	/**
	 * Calls the remote login and, on success, copies the system id and BMC number into the given
	 * cashdeskUser, which must then be non-null. On failure the user object is left unchanged and
	 * null is returned.
	 */
	public static UserDataObject authenticateUserBam(String userName, String password, String token,
			CashdeskUser cashdeskUser) {

		UserDataObject userDataObject = sendAuthenticationRequest(userName, password, token);

		if (userDataObject != null) {
			// String concatenation turns the id into text, so 42 becomes "42".
			cashdeskUser.setSystemId(userDataObject.getSystemid() + "");
			cashdeskUser.setUserBMCNumber(userDataObject.getBmcno());
		}

		return userDataObject;
	}

	/**
	 * Gives each user the same six favourites, in a fixed order and all with status "true". So n
	 * users give 6n rows, and a null list gives an empty list. The names and their order match the
	 * single-user overload below and have to be kept in step with it.
	 */
	public static List<T_User_Fav> createUserFavourites(List<CashdeskUser> cashdeskUsers) {

		List<T_User_Fav> userfavs = new LinkedList<T_User_Fav>();

		T_User_Fav userFav = null;

		if (cashdeskUsers != null) {

			for (CashdeskUser cashdeskUser : cashdeskUsers) {

				userFav = new T_User_Fav();
				userFav.setUserName(cashdeskUser.getUserName());
				userFav.setFavName("addcontract");
				userFav.setStatus("true");
				userfavs.add(userFav);

				userFav = new T_User_Fav();
				userFav.setUserName(cashdeskUser.getUserName());
				userFav.setFavName("topup");
				userFav.setStatus("true");
				userfavs.add(userFav);

				userFav = new T_User_Fav();
				userFav.setUserName(cashdeskUser.getUserName());
				userFav.setFavName("scale");
				userFav.setStatus("true");
				userfavs.add(userFav);

				userFav = new T_User_Fav();
				userFav.setUserName(cashdeskUser.getUserName());
				userFav.setFavName("returngoods");
				userFav.setStatus("true");
				userfavs.add(userFav);

				userFav = new T_User_Fav();
				userFav.setUserName(cashdeskUser.getUserName());
				userFav.setFavName("productsearch");
				userFav.setStatus("true");
				userfavs.add(userFav);

				userFav = new T_User_Fav();
				userFav.setUserName(cashdeskUser.getUserName());
				userFav.setFavName("giftnote");
				userFav.setStatus("true");
				userfavs.add(userFav);

			}

		}

		return userfavs;
	}

	/**
	 * Builds the same six favourites as the list overload for one user; cashdeskUser must be
	 * non-null.
	 */
	public static List<T_User_Fav> createUserFavourites(CashdeskUser cashdeskUser) {

		List<T_User_Fav> userfavs = new LinkedList<T_User_Fav>();

		T_User_Fav userFav = new T_User_Fav();
		userFav.setUserName(cashdeskUser.getUserName());
		userFav.setFavName("addcontract");
		userFav.setStatus("true");
		userfavs.add(userFav);

		userFav = new T_User_Fav();
		userFav.setUserName(cashdeskUser.getUserName());
		userFav.setFavName("topup");
		userFav.setStatus("true");
		userfavs.add(userFav);

		userFav = new T_User_Fav();
		userFav.setUserName(cashdeskUser.getUserName());
		userFav.setFavName("scale");
		userFav.setStatus("true");
		userfavs.add(userFav);

		userFav = new T_User_Fav();
		userFav.setUserName(cashdeskUser.getUserName());
		userFav.setFavName("returngoods");
		userFav.setStatus("true");
		userfavs.add(userFav);

		userFav = new T_User_Fav();
		userFav.setUserName(cashdeskUser.getUserName());
		userFav.setFavName("productsearch");
		userFav.setStatus("true");
		userfavs.add(userFav);

		userFav = new T_User_Fav();
		userFav.setUserName(cashdeskUser.getUserName());
		userFav.setFavName("giftnote");
		userFav.setStatus("true");
		userfavs.add(userFav);

		return userfavs;
	}

	/**
	 * Returns null when the user has no favourite rows, but an empty list when rows exist and none
	 * of them resolve to a topup article, so callers have to handle both cases.
	 */
	public static List<DistribArticle> getUserFavArticles(String userName) {
		List<T_UserFavArticle> userFavArticles = dbOperation.getFavArticlesbyUsername(userName);
		List<DistribArticle> favArticles = new LinkedList<DistribArticle>();

		if (userFavArticles != null && userFavArticles.size() > 0) {
			for (T_UserFavArticle favArticle : userFavArticles) {
				DistribArticle distribArticle = dbOperation.getTopupArticleById(favArticle.getFkArticleId());

				// Favourites whose article lookup finds nothing are dropped without any log entry.
				if (distribArticle != null) {
					favArticles.add(distribArticle);
				}

			}
		} else {
			return null;
		}

		return favArticles;
	}

	/**
	 * Sends USERNAME, PASSWORD and TOKEN as JSON to the configured request.url plus "/login/".
	 * Unlike generateLoginBucket, the header carries no module name.
	 */
	private static UserDataObject sendAuthenticationRequest(String userName, String password, String token) {

		CashdeskHttpClient httpClient = new CashdeskHttpClient();
		Header header = new Header();
		header.setActionName(com.talveto.common.Constants.ACTION.LOGIN);
		header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
		TalvetoDataObject<UserDataObject> talvetoDataObject = new TalvetoDataObject<>();
		talvetoDataObject.setHeader(header);
		talvetoDataObject.addTalvetoParameter(new TalvetoParameter("USERNAME", userName));
		talvetoDataObject.addTalvetoParameter(new TalvetoParameter("PASSWORD", password));
		talvetoDataObject.addTalvetoParameter(new TalvetoParameter("TOKEN", token));

		Gson json = new Gson();
		String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url") + "/login/";

		String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
		if (response != null) {

			// The anonymous TypeToken subclass keeps the generic argument, so Gson builds the
			// body's data objects as UserDataObject and not as generic maps.
			Type type = new TypeToken<TalvetoDataObject<UserDataObject>>() {
			}.getType();

			TalvetoDataObject<UserDataObject> bdo = json.fromJson(response, type);

			if (bdo.getTalvetoParameter("STATUS") != null) {
				String status = (String) bdo.getTalvetoParameter("STATUS").getValue();
				// STATUS must be a String equal to SUCCESS in any letter case. Any other value, a
				// missing body or missing data objects all lead to a null result.
				if (status != null && status.equalsIgnoreCase("SUCCESS")) {
					Body<UserDataObject> body = bdo.getBody();

					if (body != null) {
						UserDataObject userDataObject = null;
						if (body.getDataObjects() != null) {
							userDataObject = bdo.getBody().getDataObjects();
						}

						return userDataObject;
					}
				}

			}

		}

		return null;
	}

	/**
	 * Sends the user name with action ISTOKEN to the same /login/ endpoint and returns the reply's
	 * STATUS value. Here STATUS is cast to Boolean, unlike the String comparison in
	 * sendAuthenticationRequest. A value of another type throws ClassCastException, which, like
	 * any other exception, is logged and turned into false.
	 */
	public static boolean isToken(String userName) {
		try {
			CashdeskHttpClient httpClient = new CashdeskHttpClient();
			Header header = new Header();
			header.setActionName(com.talveto.common.Constants.ACTION.ISTOKEN);
			header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
			TalvetoDataObject<UserDataObject> talvetoDataObject = new TalvetoDataObject<>();
			talvetoDataObject.setHeader(header);
			talvetoDataObject.addTalvetoParameter(new TalvetoParameter("USERNAME", userName));

			Gson json = new Gson();
			logger.info("here request  " + json.toJson(talvetoDataObject));
			String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url") + "/login/";

			String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));

			logger.info("here response  " + response);
			if (response != null) {

				Type type = new TypeToken<TalvetoDataObject<UserDataObject>>() {
				}.getType();

				TalvetoDataObject<UserDataObject> bdo = json.fromJson(response, type);

				if (bdo.getTalvetoParameter("STATUS") != null && bdo.getTalvetoParameter("STATUS").getValue() != null) {
					return (Boolean) bdo.getTalvetoParameter("STATUS").getValue();

				}

			}
			return false;

		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);

			return false;
		}

	}
}
