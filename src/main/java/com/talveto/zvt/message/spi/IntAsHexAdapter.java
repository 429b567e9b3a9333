/*
 * Converts Integer values to and from 0x-prefixed hex text for JAXB; unmarshal accepts any string
 * Integer.decode parses.
 */
package com.talveto.zvt.message.spi;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class IntAsHexAdapter extends XmlAdapter<String, Integer> {

    @Override
    public Integer unmarshal(String value) throws Exception {
        return Integer.decode(value);
    }

    @Override
    public String marshal(Integer value) throws Exception {
        String enc = Integer.toHexString(value).toUpperCase();
        // An odd digit count gets a leading zero, so whole bytes show: 5 gives "0x05", 0x1F16
        // stays "0x1F16".
        if (enc.length() % 2 == 1) {
            return "0x0" + enc;
        } else {
            return "0x" + enc;
        }
    }
}
