/*
 * Backs the loading panel view with an empty initialize, so the view needs no controller setup.
 */
package com.talveto.cashdeskui.controllers;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class LoadingPanelController
    implements Initializable
{
    @Override
    public void initialize( URL url, ResourceBundle rb )
    {}
}
