package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * One local setting of the cashdesk: a key (the primary key, e.g. ISSENT) and its value.
 */
public class CashdeskSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "CashdeskSettings [key=" + key + ", value=" + value + "]";
    }
}
