/*
 * Renders a message as JSON by marshalling it through JAXB into a Jettison stream writer, which
 * maps XML events to JSON keys and values. A single JAXBContext covering the three message
 * packages is built when the class loads and is shared by all calls, while each call makes its own
 * marshaller.
 */
package com.talveto.zvt.logging;

import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.stream.XMLStreamWriter;

import org.codehaus.jettison.mapped.Configuration;
import org.codehaus.jettison.mapped.MappedNamespaceConvention;
import org.codehaus.jettison.mapped.MappedXMLStreamWriter;

public class JsonUtils {
    private static JAXBContext jctx;

    /**
     * If the context cannot be built, class initialisation fails, and every later use of the class
     * throws as well.
     */
    static
    {
        try {
            jctx = JAXBContext.newInstance("com.talveto.zvt.message.bitmaps.support"+
                    ":com.talveto.zvt.message.bitmaps"+
                    ":com.talveto.zvt.message");
        } catch (JAXBException ex) {
            throw new RuntimeException("unable to create JAXBContext",ex);
        }
    }

    public static String toJsonString(ZvtMessage msg) {
        try {
            Configuration config = new Configuration();
            // Drops the "@" prefix Jettison would otherwise put on attribute keys, so attributes
            // look like ordinary keys.
            config.setSupressAtAttributes(true);
            MappedNamespaceConvention con = new MappedNamespaceConvention(config);
            StringWriter sw = new StringWriter();
            XMLStreamWriter wr = new MappedXMLStreamWriter(con, sw);
            // A marshaller is created per call because JAXB marshallers are not thread-safe,
            // whereas the context is.
            Marshaller m = jctx.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
            m.marshal(msg, wr);
            return sw.toString();
        } catch (JAXBException ex) {
            // make checked into unchecked.
            throw new RuntimeException(ex);
        }

    }
}
