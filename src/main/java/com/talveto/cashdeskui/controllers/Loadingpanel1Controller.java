/*
 * Closes the loading panel: closeLoadingpanel calls CommonUtil.setIsrequestDone(false), then
 * closes the modal panel stage held by Cashdesk; initialize does nothing.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;

import java.net.URL;
import java.util.ResourceBundle;

public class Loadingpanel1Controller
{
    public void initialize( URL url, ResourceBundle rb )
    {}

    public void closeLoadingpanel()
    {
        CommonUtil.setIsrequestDone( false );
        Cashdesk.getInstance().getModalPanelStage().close();
    }
}
