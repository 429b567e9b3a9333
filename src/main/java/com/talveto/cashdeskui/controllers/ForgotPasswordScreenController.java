/*
 * Holds a WebView injected from FXML; initialize does nothing, so no page is loaded here.
 */
package com.talveto.cashdeskui.controllers;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.web.WebView;

public class ForgotPasswordScreenController implements Initializable {
	@FXML
	WebView forgotPasswordWebView;

	@Override
	public void initialize(URL urlRequest, ResourceBundle listOfResources) {
	}
}
