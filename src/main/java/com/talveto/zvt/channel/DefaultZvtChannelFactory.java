/*
 * Hands out a new, unconnected TCP channel to the stored host and port on each call, with SSL
 * turned off.
 */
package com.talveto.zvt.channel;

public class DefaultZvtChannelFactory implements ZvtChannelFactory {
    String hostname;
    int port;
    
    public DefaultZvtChannelFactory(String hostname, int port)
    {
        this.hostname = hostname;
        this.port = port;
    }
    
    public ZvtChannel getZvtChannel() {
        return new ZvtTCPChannel(hostname, port, false);
    }

}
