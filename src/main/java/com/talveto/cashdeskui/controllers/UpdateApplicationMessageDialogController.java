/*
 * Offers to install the latest cashdesk setup and, if the user accepts, downloads and runs it.
 * installNewVersion closes this dialog, shows a loading panel and runs SetupDownloadTask on its
 * own thread, then reacts to the task's message. "true" launches the downloaded setup executable,
 * after shutting the cashdesk down, and exits the JVM. "false" closes the modal stage and shows a
 * could-not-download message.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.util.SetupDownloadTask;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;

import org.apache.log4j.Logger;

/**
 * This class is responsible for displaying message to update application.
 */
public class UpdateApplicationMessageDialogController implements Initializable {

	private static final Logger LOGGER = Logger.getLogger(UpdateApplicationMessageDialogController.class);
	@FXML
	private Label setupLabel;
	@FXML
	private Label setupMessageLabel;
	@FXML
	private Label noteLabel;
	@FXML
	private Button installNowButton;
	@FXML
	private Button notNowButton;
	private CashdeskService cashdeskService;

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		cashdeskService = new CashdeskService();
		initializeLabels();
	}

	/**
	 * This method is responsible for installing the application .
	 */
	public void installNewVersion() {
		LOGGER.info("installNewVersion  called");
		Cashdesk.getInstance().getModalPanelStage().close();
		Cashdesk.getInstance().createLoadingPanel();
		SetupDownloadTask setupDownloadTask = new SetupDownloadTask();
		new Thread(setupDownloadTask).start();
		// A message other than "true" or "false", compared without case, is ignored.
		setupDownloadTask.messageProperty().addListener(new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
				if (newValue.equalsIgnoreCase("true")) {
					try {
						Runtime.getRuntime();
						// The installer is looked up by name relative to the working directory: a
						// latest version V gives OCSSetupV.exe. If the file does not exist,
						// nothing further happens.
						File setupFile = new File("OCSSetup" + Cashdesk.getLatestOCSVersion() + ".exe");
						if (setupFile.exists()) {
							// The cashdesk is shut down without ending the process, the installer
							// is started next, and only then does System.exit end the JVM.
							Cashdesk.getInstance().closeCashdeskWithoutExit();
							// Passing the path as a one-element array keeps a path containing
							// spaces as a single argument.
							Runtime.getRuntime().exec(new String[] { setupFile.getAbsolutePath() });
							System.exit(0);
						}
					} catch (IOException e) {
						// A failed launch is only logged, and the application keeps running.
						LOGGER.error(e.getMessage(), e);
					}
				} else if (newValue.equalsIgnoreCase("false")) {
					Cashdesk.getInstance().getModalPanelStage().close();
					Cashdesk.getInstance().createMessageDialogue(Cashdesk.getLabelMap().get("notabletodownloadsetup"));
					LOGGER.info("Not able to download setup");
				}

			}
		});
	}

	/**
	 * This is responsible for closing child stage
	 */
	public void closeDialog() {
		Cashdesk.getInstance().getModalPanelStage().close();
	}

	/**
	 * This method is responsible for initializing labels.
	 */
	private void initializeLabels() {
		setupLabel.setText(Cashdesk.getLabelMap().get("setup"));
		// The latest version is filled into the {0} placeholder of the setupmessage text.
		setupMessageLabel.setText(MessageFormat.format(Cashdesk.getLabelMap().get("setupmessage"), Cashdesk.getLatestOCSVersion()));
		noteLabel.setText(Cashdesk.getLabelMap().get("setupnote"));
		installNowButton.setText(Cashdesk.getLabelMap().get("updatenow"));
		notNowButton.setText(Cashdesk.getLabelMap().get("updatelater"));
	}

	public static void main(String[] args) throws IOException, InterruptedException {

		Process process = new ProcessBuilder("E:/OfflineCashdesk/setup/0.19/ocs.exe").start();
		process.waitFor();
	}
}
