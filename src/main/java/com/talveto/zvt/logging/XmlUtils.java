/*
 * Renders a message as indented XML using a JAXBContext built once at class load from the three
 * message packages. Each call creates its own marshaller, so concurrent callers never share one.
 */
package com.talveto.zvt.logging;

import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class XmlUtils {
    private static JAXBContext jctx;

    static {
        try {
            // Each package on this colon-separated path needs JAXB binding information, or context
            // creation fails and the class cannot load.
            jctx = JAXBContext.newInstance("com.talveto.zvt.message.bitmaps.support"
                    + ":com.talveto.zvt.message.bitmaps"
                    + ":com.talveto.zvt.message");
        } catch (JAXBException ex) {
            throw new RuntimeException("unable to create JAXBContext", ex);
        }
    }

    public static String toXmlString(ZvtMessage msg) {
        try {
            Marshaller m = jctx.createMarshaller();
            StringWriter sw = new StringWriter();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            m.marshal(msg, sw);
            return sw.toString();
        } catch (JAXBException ex) {
            // make checked into unchecked.
            throw new RuntimeException(ex);
        }

    }
}
