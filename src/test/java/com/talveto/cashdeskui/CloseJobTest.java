/*
 * Runs the program twice in a child JVM inside a new temporary directory that holds only a copy of
 * the configuration, and each run must end with exit code 0. The child runs PressClose, which
 * starts Cashdesk and fires its Close button; a child process is needed because that button ends
 * the JVM. After the first run the database file must exist. The second run, on the same
 * directory, must log "current resolution", and neither log may name HibernateUtil.
 */
package com.talveto.cashdeskui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.stage.Stage;

import org.junit.Test;

/**
 * Job "close": a separate JVM (the close button calls System.exit) starts the program in a fresh
 * working dir and presses Close; it must exit with 0. A second start in the same dir must reopen
 * the same encrypted database.
 */
public class CloseJobTest {

    @Test
    public void closeButtonExitsWithZeroAndDatabaseReopens() throws Exception {
        Path dir = Files.createTempDirectory("cashdesk-close");
        Files.createDirectories(dir.resolve("config"));
        Files.copy(new File("config/configuration.properties").toPath(),
                dir.resolve("config/configuration.properties"), StandardCopyOption.REPLACE_EXISTING);

        String first = runProgramAndClose(dir);
        assertTrue(Files.exists(dir.resolve("data/cashdesk.mv.db")));
        String second = runProgramAndClose(dir);
        assertTrue(second, second.contains("current resolution"));
        assertFalse(second, second.contains("HibernateUtil"));
        assertFalse(first, first.contains("HibernateUtil"));
    }

    private static String runProgramAndClose(Path dir) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + "/bin/java");
        // The child gets this JVM's own arguments and class path, so it runs with the same
        // settings and classes.
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(PressClose.class.getName());
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        // The output is read to its end first, which returns only once the child closes it. Then
        // the exit is awaited for up to 120 seconds.
        byte[] output = process.getInputStream().readAllBytes();
        assertTrue("program did not end", process.waitFor(120, TimeUnit.SECONDS));
        String log = new String(output, StandardCharsets.UTF_8);
        assertEquals(log, 0, process.exitValue());
        return log;
    }

    /** Starts the program's own start() and fires its Close button. */
    public static class PressClose {
        public static void main(String[] args) throws Exception {
            // If start or the button throws, the child exits with 3. If nothing ends the JVM
            // within 90 seconds, it exits with 2, so only the Close button gives 0.
            Platform.startup(() -> {
                try {
                    Stage stage = new Stage();
                    new Cashdesk().start(stage);
                    ((Button) stage.getScene().getRoot().lookup("#closeApplicationButton")).fire();
                } catch (Throwable t) {
                    t.printStackTrace();
                    System.exit(3);
                }
            });
            Thread.sleep(90000);
            System.exit(2);
        }
    }
}
