// Launcher of the stand-in servers (not product code): central server, card terminal and top-up provider.
package stubs;

/**
 * Starts every stand-in server from config/configuration.properties in the working dir: the central server
 * (broker + HTTP), the card terminal and the top-up provider.
 */
public final class StandIns {

    private StandIns() {
    }

    public static void main(String[] args) throws Exception {
        stubs.central.CentralServer.start();
        stubs.terminal.TerminalServer.start();
        stubs.topup.TopupProvider.start();
        Runtime.getRuntime().addShutdownHook(new Thread(stubs.central.CentralServer::stop));
        System.out.println("[stand-ins] running; stop with Ctrl-C");
    }
}
