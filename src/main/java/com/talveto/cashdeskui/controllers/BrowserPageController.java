package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import org.apache.log4j.Logger;

/**
 * Controller for Browser to Load forgotten password screen.
 */
public class BrowserPageController implements Initializable{
	
	private static Logger logger = Logger.getLogger(BrowserPageController.class);
	
	@FXML private WebView forgotPasswordWebview;
	@FXML private Button closeApplicationButton;
	@FXML private Label connectionStatusLabel;
	
	/**
	 * Initialize method called when page loading.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// Texts come from the shared label map; a key missing there leaves the text defined in the
		// FXML.
		initializeLabels();
	}
	
	/**
	 * Used to load the url on webview
	 * @param url
	 */
	public void loadURL(String url) {
		// The engine belongs to the injected WebView, so this can only run after FXML loading has
		// filled forgotPasswordWebview.
		WebEngine webEngine = forgotPasswordWebview.getEngine();
		URL urlHello = null;
		try {
			urlHello = new URL(url);
		} catch (MalformedURLException ex) {
			logger.error("Exception occurred " + ex.getMessage());
		}
		webEngine.load(urlHello.toExternalForm());
	}
	
	/**
	 * This method get called when user click the close button.
	 */
	public void closeBrowserPage() {
		Cashdesk.getInstance().getModalPanelStage().close();
	}
	
	/**
	 * Used to initialize Buttons and Labels.
	 */
	public void initializeLabels() {
		// Each text is replaced only when its key exists in the label map.
		if(Cashdesk.getLabelMap().get("close")!=null)
    		closeApplicationButton.setText(Cashdesk.getLabelMap().get("close"));
    	if(Cashdesk.getLabelMap().get("cashdeskonline")!=null)
    		connectionStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
	}
	
}
