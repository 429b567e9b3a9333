// Launcher of the stand-in servers (not product code): central server, card terminal and top-up provider.
package stubs;

import java.lang.reflect.Method;

/**
 * Starts every stand-in server from config/configuration.properties in the working dir: the central server
 * (broker + HTTP), and the card terminal and top-up provider when their classes are on the classpath.
 */
public final class StandIns {

    private StandIns() {
    }

    public static void main(String[] args) throws Exception {
        stubs.central.CentralServer.start();
        for (String name : new String[] {"stubs.terminal.TerminalServer", "stubs.topup.TopupProvider"}) {
            try {
                Method start = Class.forName(name).getMethod("start");
                start.invoke(null);
                System.out.println("[stand-ins] started " + name);
            } catch (ClassNotFoundException e) {
                System.out.println("[stand-ins] " + name + " not found, not started");
            }
        }
        Runtime.getRuntime().addShutdownHook(new Thread(stubs.central.CentralServer::stop));
        System.out.println("[stand-ins] running; stop with Ctrl-C");
    }
}
