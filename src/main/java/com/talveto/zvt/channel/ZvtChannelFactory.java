/*
 * Supplies channels to callers that should not pick the transport themselves.
 */
package com.talveto.zvt.channel;

public interface ZvtChannelFactory {
    public ZvtChannel getZvtChannel();
}
