/*
 * Shows live webcam frames in a JavaFX dialog and saves one snapshot as a PNG. initialize fills
 * the texts and header and builds WebcamApiexample, whose constructor starts a motion detector on
 * the default camera; each reported motion writes a frame to disk and shows it in the image view.
 * takeSnapshot saves a frame, then calls closeDialog, which stops the detector and closes the
 * camera, and then opens the snapshot display dialog.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.WebcamMotionDetector;
import com.github.sarxos.webcam.WebcamMotionEvent;
import com.github.sarxos.webcam.WebcamMotionListener;
import com.github.sarxos.webcam.ds.dummy.WebcamDummyDriver;
import com.talveto.cashdesk.util.PropertiesConfigurator;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

public class WebcamTakePictureDialogController implements Initializable {

    private static Logger logger = Logger.getLogger(WebcamTakePictureDialogController.class);

    static {
        // Config webcam.driver=dummy switches to the library's dummy camera (e.g. where no camera
        // exists); it must happen before the first Webcam.getDefault(). Otherwise the library's
        // default driver is used.
        if ("dummy".equalsIgnoreCase(PropertiesConfigurator.getConfig().getProperty("webcam.driver"))) {
            Webcam.setDriver(new WebcamDummyDriver(1));
        }
    }

    /**
     * The loader fills these fields from elements whose fx:id matches the field name, before
     * initialize runs; in the constructor they are still null.
     */
    @FXML
    private Label webcamLabel;

    @FXML
    private ImageView webCamImageview;

    @FXML
    private Button settingsButton;

    @FXML
    private Button takesnapshotButton;

    @FXML
    private Label onlineStatusLabel;

    @FXML
    private ImageView connectionImageView;

    /**
     * Set only in initialize; closeDialog and closeCashdesk read its detector, so calling either
     * before initialize throws a NullPointerException.
     */
    private WebcamApiexample webcamApiexample;

    public WebcamTakePictureDialogController() {
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        initializeLabels();
        initializeHeader();

        // Starts motion detection when the dialog opens; closing the dialog stops it. The image
        // view changes only when motion is reported.
        webcamApiexample = new WebcamApiexample();

    }

    public void initializeLabels() {
        this.webcamLabel.setText(Cashdesk.getLabelMap().get("webcam"));
        this.settingsButton.setText(Cashdesk.getLabelMap().get("settings"));
        this.takesnapshotButton.setText(Cashdesk.getLabelMap().get("takesnapshot"));
    }

    public void takeSnapshot() {

        // The frame is grabbed before closeDialog closes the camera further down.
        Webcam webcam = Webcam.getDefault();
        BufferedImage image = webcam.getImage();

        File filePath = new File("data/images/learnarticles");
        boolean webcamImageFileCreated = true;
        // mkdirs also creates missing parent folders; if it fails, no image is written, yet the
        // dialog still closes and the display dialog still opens.
        if (!filePath.exists()) {
            webcamImageFileCreated = filePath.mkdirs();
        }

        // The learn-article controller is found by its registry key; when it is registered, its
        // removeProductFile runs before the new image is written.
        LearnArticleDialogController learnArticleDialogController = (LearnArticleDialogController) Cashdesk.getInstance().getControllerInstanceMap().get("LearnArticleScreenController");
        if (learnArticleDialogController != null) {

            learnArticleDialogController.removeProductFile();
        }

        if (webcamImageFileCreated) {
            try {

                // The name is fixed, so each snapshot overwrites the previous product.png in the
                // folder made above.
                ImageIO.write(image, "PNG", new File("data/images/learnarticles/product.png"));
            } catch (IOException e) {
                // A write failure is only logged; the steps after it still run.
                logger.error(e.getMessage(), e);
            }
        }
        // The camera is released and this child stage closed first, then the display dialog is
        // opened as the next child.
        closeDialog();
        Cashdesk.getInstance().createChildDialogueBox("WebcamSnapshotDisplayDialog.fxml");

    }

    public void closeCashdesk() {
        webcamApiexample.detector.stop();
        Webcam webcam = Webcam.getDefault();
        webcam.close();
        Cashdesk.getInstance().closeCashdesk();
    }

    /**
     * Stops motion detection and closes the default webcam before the child stage, so the camera
     * is released whenever this dialog is dismissed this way.
     */
    public void closeDialog() {
        webcamApiexample.detector.stop();
        Webcam webcam = Webcam.getDefault();
        webcam.close();
        Cashdesk.getChildModelPanelStage().close();
    }

    /**
     * Initializes header panel
     */
    private void initializeHeader() {
        // Online shows a green label and reuses the connection image of the controller registered
        // under OfflineScrrenController, falling back to the bundled net.jpg when none is
        // registered; offline shows a red label with offlineImage.jpg.
        if (Cashdesk.isConnectionStatus()) {
            this.onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
            this.onlineStatusLabel.setTextFill(Color.GREEN);
            CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
            if (offlineScreenController != null) {
                this.connectionImageView.setImage(offlineScreenController.getConnectionImage());
            } else {
                this.connectionImageView.setImage(new Image(this.getClass().getResource("/images/net.jpg").toString()));
            }
        } else {
            this.onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskoffline"));
            this.onlineStatusLabel.setTextFill(Color.RED);
            this.connectionImageView.setImage(new Image(this.getClass().getResource("/images/offlineImage.jpg").toString()));
        }

    }

    /**
     * An inner class, so it reaches the outer controller's image view and logger; its field
     * initializers run before the constructor body, so the camera and detector exist before start
     * is called.
     */
    class WebcamApiexample implements WebcamMotionListener {

        Webcam webcam = Webcam.getDefault();
        WebcamMotionDetector detector = new WebcamMotionDetector(webcam);

        public WebcamApiexample() {
            logger.info("in WebcamApiexample");

            // Motion is checked every 100 ms, the shortest interval the library accepts.
            detector.setInterval(100);

            detector.addMotionListener(this);

            detector.start(); // starts motion detection
        }

        @Override
        public void motionDetected(WebcamMotionEvent wme) {
            try {
                webcam.open();
                BufferedImage image = webcam.getImage();
                File file = new File("webcamImage.png");
                ImageIO.write(image, "PNG", file);
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    // The detector reports on its own thread; the view is changed on the FX thread.
                    Image frame = new Image(inputStream);
                    Platform.runLater(() -> webCamImageview.setImage(frame));
                }
            } catch (IOException ex) {
                // On failure the error is logged and the view keeps its last frame.
                logger.error(ex.getMessage(), ex);
            }
        }
    }
}
