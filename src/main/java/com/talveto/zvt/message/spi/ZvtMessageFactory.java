/*
 * Picks the message subclass for a received header from its two bytes, ccrc and aprc, as read by
 * ZvtMessage.readMessage. Only ccrc values 0x84, 0x04 and 0x06 use aprc. An unknown ccrc falls
 * back to GeneralMessage, while an unknown aprc under 0x04 or 0x06 throws IllegalStateException.
 */
package com.talveto.zvt.message.spi;

import com.talveto.zvt.message.Abort;
import com.talveto.zvt.message.Acknowledgement;
import com.talveto.zvt.message.AlternateAcknowledgement;
import com.talveto.zvt.message.Completion;
import com.talveto.zvt.message.GeneralMessage;
import com.talveto.zvt.message.StatusInformation;

public class ZvtMessageFactory {

    public static ZvtMessage createMessage(int ccrc, int aprc) {

        switch (ccrc) {
            case 0x80:
                return new Acknowledgement();

            case 0x84:
                return new AlternateAcknowledgement(aprc);


            // if CCRC is 04 (Status information and aprc is 0f => Status Message)
            case 0x04:
                return switchStatusAprc(aprc);

            case 0x06:
                return switchCmdAprc(aprc);

            default:
                return new GeneralMessage(ccrc, aprc);
        }
    }

    /**
     * Under ccrc 0x06, only aprc 0x0F and 0x1E are known; the byte casts keep them at 15 and 30.
     */
    private static ZvtMessage switchCmdAprc(int aprc) {
        switch (aprc) {
          case (byte) 0x0f:
                return new Completion();

          case (byte) 0x1E:
                return new Abort();

          // Any other aprc stops decoding; for example, header 06 0A throws "Approval code 0A not
          // supported".
          default:
              throw new IllegalStateException(String.format("Approval code %02X not supported", aprc));
        }
    }

    private static ZvtMessage switchStatusAprc(int aprc) {
        switch (aprc) {
          case (byte) 0x0f:
                return new StatusInformation();

            default:
                // aprc is not 0f => something is fishy
                throw new IllegalStateException(String.format("Approval code %02X not supported", aprc));
        }
    }
}
