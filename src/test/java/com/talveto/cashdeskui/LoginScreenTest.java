/*
 * Starts Cashdesk once on a real JavaFX stage for the whole class and checks the login screen
 * through node lookups by id. All stage work goes through onFx, which runs a job on the FX thread
 * and waits for its result. login fills the two fields and calls the controller's doLogin
 * directly. The tests share the one stage, so messages and the visibility of the forgot link carry
 * over between them.
 */
package com.talveto.cashdeskui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdeskui.controllers.LoginScreenController;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.TextInputControl;
import javafx.stage.Stage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs "start" and "login form checks": the program's own start() on a real stage (needs a
 * display, e.g. Xvfb), then the login form driven through LoginScreenController.
 */
public class LoginScreenTest {

    private static Stage stage;
    private static Cashdesk cashdesk;

    @BeforeClass
    public static void startProgram() throws Exception {
        try {
            // Platform.startup throws IllegalStateException when the toolkit already runs, so a
            // start by another test class is tolerated.
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyRunning) {
            // toolkit started by an earlier test
        }
        // Keeps the FX toolkit alive when the stage is hidden, so later test classes can still use
        // it.
        Platform.setImplicitExit(false);
        onFx(() -> {
            stage = new Stage();
            cashdesk = new Cashdesk();
            cashdesk.start(stage);
            return null;
        });
    }

    @AfterClass
    public static void hide() throws Exception {
        onFx(() -> {
            stage.hide();
            return null;
        });
    }

    @Test
    public void startShowsLoginScreenWithEnglishLabels() {
        assertTrue(stage.isShowing());
        assertEquals("Offline Cashdesk", stage.getTitle());
        assertEquals("Sign in", ((Label) node("#signinLabel")).getText());
        assertEquals("Login", ((Button) node("#loginButton")).getText());
        assertEquals("Close", ((Button) node("#closeApplicationButton")).getText());
        assertTrue(new File("data/cashdesk.mv.db").exists());
    }

    @Test
    public void blankUserNameIsRefusedWithRedBorder() throws Exception {
        login("   ", "secret");
        assertEquals("Username is blank", ((Label) node("#messageDisplayLabel")).getText());
        assertTrue(node("#userNameTextField").getStyle().contains("red"));
    }

    @Test
    public void unknownUserIsRefusedAndForgotLinkAppears() throws Exception {
        // The link stays hidden until a refused login shows it.
        assertFalse(node("#forgotPassLink").isVisible());
        login("nosuchuser", "secret");
        // The expected text is taken from the label map, so the test holds for whatever wording
        // the map contains.
        String expected = Cashdesk.getLabelMap().get("incorrectusernamepassword");
        assertNotNull(expected);
        assertEquals(expected, ((Label) node("#messageDisplayLabel")).getText());
        assertTrue(((Hyperlink) node("#forgotPassLink")).isVisible());
    }

    /**
     * The controller is fetched from the program's controller map under the key
     * LoginScrrenController.
     */
    private static void login(String user, String password) throws Exception {
        onFx(() -> {
            ((TextInputControl) node("#userNameTextField")).setText(user);
            ((TextInputControl) node("#passwordField")).setText(password);
            ((LoginScreenController) cashdesk.getControllerInstanceMap()
                    .get("LoginScrrenController")).doLogin();
            return null;
        });
    }

    private static javafx.scene.Node node(String selector) {
        Parent root = stage.getScene().getRoot();
        return root.lookup(selector);
    }

    static <T> T onFx(Callable<T> job) throws Exception {
        // An exception in the job reaches the caller through get, wrapped in an
        // ExecutionException. A job that does not finish within 60 seconds fails with a
        // TimeoutException.
        FutureTask<T> task = new FutureTask<>(job);
        Platform.runLater(task);
        return task.get(60, TimeUnit.SECONDS);
    }
}
