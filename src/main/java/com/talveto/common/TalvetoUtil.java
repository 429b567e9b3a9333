package com.talveto.common;

import com.talveto.common.api.TalvetoHttpResponse;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.bdo.TalvetoParameter;
import com.talveto.common.dataobject.Article;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * 
 * Utility class for generic methods
 * 
 */

public class TalvetoUtil {
	/**
	 * The logger name carries a fixed prefix, so log filters keyed on the class name alone will
	 * not match.
	 */
	private static final Logger logger = Logger.getLogger("Cashdesk Service : " + TalvetoUtil.class);
	@SuppressWarnings("unused")
	private static final String TERMINAL_PROPERTY_PATH = "talveto.properties/terminal.properties";
	@SuppressWarnings("unused")
	private static final String VOUCHERNUMBER_PROPERTY_PATH = "talveto.properties/vouchernumber.properties";

	/**
	 * Converts any Java object to JSON string using Gson API.
	 * 
	 * @param obj
	 * @return JSON string
	 */
	public static String convertObjectToJSON(Object obj) {
		Gson gson = new Gson();
		String json = gson.toJson(obj);
		return json;
	}

	/**
	 * Converts JSON String to a TalvetoDataObject using Gson API.
	 * 
	 * @param str
	 * @return the parsed object, or null if parsing fails
	 */
	public static Object convertJSONtoObjet(String str) {
		// Always parses into a raw TalvetoDataObject. Any parse failure is swallowed and gives
		// null, the same result Gson gives for null or empty input.
		Object object = null;
		Gson gson = null;
		try {
			gson = new Gson();
			object = gson.fromJson(str, TalvetoDataObject.class);
		} catch (Exception e) {
			return null;
		}
		return object;
	}

	/**
	 * Converts JSON String to T object using Gson API.
	 * 
	 * @param jsonString
	 * @param clazz
	 * @return the parsed object, or null if parsing fails
	 */
	public static <T> T convertJSONtoObject(String jsonString,Class<T> clazz) {
		// Unlike the raw variant, this prints the parse failure before returning null.
		T object = null;
		Gson gson = null;
		try {
			gson = new Gson();
			object= gson.fromJson(jsonString, clazz);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return object;
	}
	/**
	 * To get TalvetoDataObject from json
	 * 
	 * @param json
	 * @return TalvetoDataObject instance
	 */
	public static TalvetoDataObject<Type> getTalvetoDataObjectFromJSON(String json,Type type) {
		Gson gson = new Gson();
		// The type must describe a TalvetoDataObject. Gson parse errors propagate from here rather
		// than turning into null.
		TalvetoDataObject<Type> object = gson.fromJson(json, type);
		return object;
	}

	public static TalvetoHttpResponse<Type> getAPIResponseFromJSON(String json,Type type) {
		Gson gson = new Gson();
		TalvetoHttpResponse<Type> object = gson.fromJson(json, type);
		return object;
	}

	/**
	 * get json from TalvetoDataObject
	 * 
	 * @param dataObject
	 * @return JSON string
	 */
	public static <T> String getJSONFromTalvetoDataObject(TalvetoDataObject<T> dataObject) {
		Gson gson = new Gson();
		// T is erased at runtime, so the payload is written by the runtime class of its value.
		Type type = new TypeToken<TalvetoDataObject<T>>() {
		}.getType();
		String json = gson.toJson(dataObject, type);
		return json;
	}

	/**
	 * 
	 * @param is
	 * @return String converted from inputStream
	 * @throws IOException
	 */
	public static String convertInputStreamToString(InputStream is) throws IOException {

		// A null stream yields "" instead of an exception.
		if (is != null) {
			Writer writer = new StringWriter();

			char[] buffer = new char[1024];
			try {
				// Bytes are always decoded as UTF-8, whatever charset the source used.
				Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				// The stream is closed even when reading fails, so callers must not reuse it.
				is.close();
			}
			return writer.toString();
		} else {
			return "";
		}
	}

	public static void main(String[] args) {
		String json = "%7B%22to_addresses%22%3A%22max.muster%40company.example%22%2C%22messageText%22%3A%22%5Cu003d%5Cu003d%5Cu003d%5Cu003d%5Cu003d%5Cu003d%5Cn%5B+Error+%3A+8041%3AError+while+readout+XML+%28customer+ILN+given+but+no+customer+found+-+ILN%3A4330942000001+SYSTEM%3A100%29.+Message+No+%3A+1515428+Order+Date+%3A+20120208+SystemID+%3A+100%2C++Error+%3A+8041%3AError+while+readout+XML+%28customer+ILN+given+but+no+customer+found+-+ILN%3A4333504000006+SYSTEM%3A100%29.+Message+No+%3A+1515429+Order+Date+%3A+20120208+SystemID+%3A+100%5D%22%2C%22subject%22%3A%22Test+Mail+Service%22%7D";

		convertJSONtoObjet(json);
	}

	/****************************************************************
	 * start : Configuration Util
	 ****************************************************************/
	public static TalvetoParameter getParameterByName(String name, List<TalvetoParameter> parameters) {
		TalvetoParameter talvetoParameter = null;
		// Returns the first parameter whose name matches. A null or empty list, or no match, gives
		// null. A null name throws once the list has entries.
		if (parameters != null && parameters.size() > 0) {
			for (TalvetoParameter param : parameters) {
				if (name.equals(param.getName())) {
					talvetoParameter = param;
					break;
				}
			}
		}
		return talvetoParameter;
	}

	public static boolean emptyString(String str) {
		// Whitespace-only text counts as empty.
		if (null == str || str.trim().equals("")) {
			return true;
		} else {
			return false;
		}

	}
	

	@SuppressWarnings("unchecked")
	public static <J> J getTalvetoParameterValue(String name, List<TalvetoParameter> parameterList,Class<J> clazz) {
		// An unknown name throws NullPointerException here. The cast is unchecked, so a wrong
		// clazz surfaces as ClassCastException at the caller.
		TalvetoParameter parameter = getParameterByName(name, parameterList);
			Object obj = parameter.getValue();
			return (J) obj;

	}
	/****************************************************************
	 * end : Configuration Util
	 ****************************************************************/


	public static List<Article> generateRandomArticles() {
		// Builds ten articles in which only the EAN and article number vary; every other field is
		// fixed.
		List<Article> articleList = new ArrayList<Article>();
		for (int i = 0; i < 10; i++) {
			Article a = new com.talveto.common.dataobject.Article();
			// Math.abs keeps Integer.MIN_VALUE negative, so a number can still carry a minus sign.
			a.eanCode = "EAN" + Math.abs(new Random().nextInt());
			a.articleNo = "" + Math.abs(new Random().nextInt());
			a.searchTerm = "galaxyTab";
			a.partNo = "GT-7300";
			a.productName = "Samsung Galaxy Tab 8.9";
			a.description = "Samsung Galaxy Tab 8.9";
			a.purchasePrice = "28000";
			a.dimension = "ST.";
			a.materialGroup = "0039";
			a.discountGroup = "0";
			a.producer = "Samsung";
			a.sumOn = "1";
			a.serialNumberRequired = "1";
			a.imeiCompliant = "1";
			a.tax = "1";
			articleList.add(a);
		}
		return articleList;
	}
	
	public static byte[] getImageDataFromLink(String imageLink) {
		byte[] imgData = null;
		// A null link, a missing file and a read error all give null.
		if (imageLink == null) {
			return null;
		}
		File file = null;
		DataInputStream dataIs = null;
		try {
			file = new File(imageLink);
			// The buffer is sized from the file length before opening. A file that shrinks
			// meanwhile makes readFully fail, which gives null.
			imgData = new byte[(int) file.length()];
			dataIs = new DataInputStream(new FileInputStream(file));
			dataIs.readFully(imgData);
		} catch (FileNotFoundException e) {
			logger.info("No Image found for Image Link :: " + imageLink);
			return null;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			try {
				if (dataIs != null) {
					dataIs.close();
				}
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
		return imgData;
	}
}
