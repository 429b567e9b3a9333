package com.talveto.hostid;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Version 3 host id: a fingerprint of this machine built from its host name and its first
 * non-loopback MAC address (interfaces sorted by name, so the choice is stable).
 * The encoded id is "V3" followed by the host number; the host number is 12 digits, the same on
 * every run of one machine. It is part of the local database password and of the JMS queue name.
 */
public class HostIdV3 {

    private static final String PREFIX = "V3";

    public HostIdV3() {
    }

    /**
     * The encoded host id of this machine.
     */
    public String getHostId() throws Exception {
        String source = hostName() + "|" + firstMacAddress();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
        StringBuilder number = new StringBuilder();
        for (int i = 0; number.length() < 12; i++) {
            number.append((digest[i] & 0xff) % 10);
        }
        return PREFIX + number;
    }

    /**
     * Turns an encoded id back into the plain host number.
     */
    public String decodeHostId(String hostId) {
        if (hostId == null || !hostId.startsWith(PREFIX)) {
            throw new IllegalArgumentException("Not a version 3 host id: " + hostId);
        }
        return hostId.substring(PREFIX.length());
    }

    private static String hostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            String env = System.getenv("HOSTNAME");
            return env == null ? "" : env;
        }
    }

    private static String firstMacAddress() throws Exception {
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        interfaces.sort(Comparator.comparing(NetworkInterface::getName));
        for (NetworkInterface ni : interfaces) {
            byte[] mac = ni.isLoopback() ? null : ni.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        }
        return "";
    }
}
