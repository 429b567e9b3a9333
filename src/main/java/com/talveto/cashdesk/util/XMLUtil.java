package com.talveto.cashdesk.util;

import java.io.InputStream;
import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

/**
 * 
 * This class is used for converting of XML to Object, Object to XML
 * It also maps XML and Objects using mappings file
 * 
 */
public final class XMLUtil {

	private static Logger logger = Logger.getLogger(XMLUtil.class);
	private static String mappingPath = "/com/talveto/cashdesk/util/mapping.xml";
	private static Mapping mapping;
	static {
		init();
	}

	/**
	 * hide default constructor of util class
	 */
	private XMLUtil() {

	}

	/**
	 * Initialize mapping from xml file
	 */
	public static void init() {
		mapping = new Mapping();
		InputStream inputStream = XMLUtil.class.getResourceAsStream(mappingPath);
		mapping.loadMapping(new InputSource(inputStream));
	}

	/**
	 * @param clazz
	 *            class in which xml to be converted
	 * @param xmlData
	 *            xml data from response
	 * @return Object from xml data
	 */
	public static Object getObjectFromXML(@SuppressWarnings("rawtypes") Class clazz, InputStream xmlData) {
		try {
			Unmarshaller un = new Unmarshaller(clazz);
			un.setIgnoreExtraElements(true);
			un.setMapping(mapping);
			return un.unmarshal(new InputSource(xmlData));
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * @param object
	 *            to be marshalled
	 * @return xml from given object
	 */
	public static String getXMLFromObject(Object object) {
		try {
			StringWriter stringWriter = new StringWriter();
			Marshaller marshaller = new Marshaller(stringWriter);
			marshaller.setMapping(mapping);
			marshaller.marshal(object);

			return stringWriter.toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}
}
