/*
 * Positive acknowledgement with header codes 0x80 0x00 and no payload. The return code stays
 * SUCCESS unless a subclass sets it.
 */
package com.talveto.zvt.message;

import com.talveto.zvt.message.spi.ZvtErrorCode;
import com.talveto.zvt.message.spi.ZvtMessage;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "acknowledgement")
public class Acknowledgement extends ZvtMessage {

	    private static byte[] EMPTY_BYTE_ARRAY = new byte[0];

	    protected ZvtErrorCode rc = ZvtErrorCode.SUCCESS;
	    
	    public Acknowledgement() {
	        super(0x80, 0x00);
	    }
	    
        /**
         * Clears the length and data so that only the header goes on the wire, whatever payload
         * was set earlier.
         */
        protected void encode() {
        	len = 0;
        	// reset the payload
        	data = EMPTY_BYTE_ARRAY;
	    }
	    
	    public boolean isPositive(){
	    	return true;
	    }
	    
	    public ZvtErrorCode getReturnCode(){
	    	return rc;
	    }

}
