/*
 * Runs the cashdesk login screen: initialize() wires field listeners, and the Enter key or the
 * login button leads to doLogin(). Leaving the user name field asks the services whether that user
 * needs a token, which shows or hides the token field and swaps the password field's key handler.
 * doLogin() checks the input and the credentials, then stores the user in the static Cashdesk
 * state and opens the dashboard or a follow-up dialog. The static isToken flag, set on focus loss,
 * decides whether validation demands a token.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.services.UserService;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskUser;

import java.net.URL;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.apache.log4j.Logger;

/**
 * LoginScreenController is the controlling class of the cashdesk login
 * screen.
 *
 */
public class LoginScreenController implements Initializable {

    private static Logger logger = Logger.getLogger(LoginScreenController.class);
    /**
     * Static, so it is shared by every instance of this controller; it keeps the result of the
     * last isloginWithToken lookup until another user name is checked.
     */
    private static boolean isToken=false;
    private UserService userService;
    private CashdeskService cashdeskService;

    // GUI Components of Login Screen
    @FXML
    private TextField userNameTextField;
    @FXML
    private PasswordField passwordField;
    @FXML
    private Label messageDisplayLabel;
    @FXML
    private Button loginButton;
    @FXML
    private Button closeApplicationButton;
    @FXML
    private Hyperlink forgotPassLink;
    @FXML
    private Label signinLabel;
    @FXML
    private Label usernameLabel;
    @FXML
    private Label passwordLabel;
    @FXML
    private Label tokenLabel;    
    @FXML
    private TextField tokenTextField;
    /**
     * Initialize local variables in LoggInScreen
     * 
     */
    
    @Override
    public void initialize(URL location, ResourceBundle resources) {
        logger.info("in Initialize");
        cashdeskService = new CashdeskService();
        userService = new UserService();
        initializeLabels();
        loginButton.setGraphic(new ImageView(new Image(this.getClass().
                getResource("/images/loginIcon.png").toString())));
        // The button starts disabled and is enabled by the password key handler below once a user
        // name is present.
        loginButton.setDisable(true);
        userNameTextField.setOnKeyTyped(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent t) {
                messageDisplayLabel.setText("");
                // Typing in a field resets the grey border, which undoes the red error border set
                // by validateUserInput.
                userNameTextField.setStyle("-fx-border-color:#d6d6d6;"); 
            }
        });
        passwordField.setOnKeyTyped(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent t) {
                // The button is enabled only if a user name exists when the password is typed;
                // after that it stays enabled.
                if(userNameTextField.getText() != null && !userNameTextField.getText().isEmpty() && loginButton.isDisable()){
                    loginButton.setDisable(false);
                }
                passwordField.setStyle("-fx-border-color:#d6d6d6;");
            }
        });
        
        tokenTextField.setOnKeyTyped(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent t) {               
               tokenTextField.setStyle("-fx-border-color:#d6d6d6;");
            }
        });
        
        // The first listener argument holds the old focus value, so true here means the field has
        // just lost focus, and that is when the token lookup runs.
        userNameTextField.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus) {
                if(lostFocus) {
                    initializeTokenField(userNameTextField.getText());
                }
            }
        });
        
        forgotPassLink.setVisible(false);
    }

    /**
     * Handles login event and navigate to dashboard button on sucessful login.
     *
     */
    @FXML
    public void doLogin() {
        if (validateUserInput()) {            
            String token=null;
            // An empty token field is sent to the service as null rather than as an empty string.
            if(tokenTextField.getText() != null && !tokenTextField.getText().equals("") ){
                token=tokenTextField.getText().trim();
            }
            // A null result means the credentials were rejected.
            CashdeskUser cashdeskUser = userService.checkUserCredentials(
                    userNameTextField.getText().trim(),
                    passwordField.getText().trim(),
                    token,
                    Cashdesk.isRegistered());
            if (cashdeskUser != null) {                
                Cashdesk.setLoggedInUser(userNameTextField.getText().trim());
                // A fresh list replaces any earlier one, so after this login it holds exactly one
                // user.
                Cashdesk.setLoggedinUsers(new LinkedList<>());
                // The copy is taken before the password is overwritten on the next line, so the
                // list entry keeps the password the service returned, while the logged-in user
                // object gets the trimmed typed password.
                Cashdesk.getLoggedinUsers().add(copyCashdeskUser(cashdeskUser));
                cashdeskUser.setPassword(passwordField.getText().trim());
                Cashdesk.setLoggedInUserObject(cashdeskUser);
                clearInputFields();
                displayDashboard();
            } else {
                displayInvalidUser();
            }
        } else {
            // Failed validation puts the cursor back on the password field.
            passwordField.requestFocus();            
        }
    }

    /**
     * validates the input of user
     *
     * @return boolean return true if the validation is true.
     */
    private boolean validateUserInput() {

        messageDisplayLabel.setText("");
        boolean isValidInput = true;
        StringBuffer message=new StringBuffer("");

        // A null or all-whitespace user name counts as blank.
        if (userNameTextField.getText() == null || (userNameTextField.getText() != null && userNameTextField.getText().trim().isEmpty())) {
            isValidInput = false;
            message=message.append("Username is blank");
            userNameTextField.setStyle("-fx-border-color:red;");     
        }

        // A blank password only gets a red border and focus; no message text is added for it.
        if (passwordField.getText() == null || (passwordField.getText() != null && passwordField.getText().trim().isEmpty())) {
            isValidInput = false; 
            passwordField.requestFocus();
            passwordField.setStyle("-fx-border-color:red;");
        }
        
        // validateTokenField is called first so it always runs and marks the token field red even
        // when earlier checks have already failed.
        isValidInput = validateTokenField() && isValidInput;
      
        // Only the blank-user-name text can reach the label.
        if (message != null && !message.toString().isEmpty()) {
            messageDisplayLabel.setText(message.toString());
        }        
        return isValidInput;
    }
    
    
    public void closeOfflineCashdesk() {
        Cashdesk.getInstance().closeCashdesk();
    }

    /**
     * Clear input fields on login events.
     */
    private void clearInputFields() {
        userNameTextField.clear();
        passwordField.clear();        
        messageDisplayLabel.setText("");
    }

    /**
     * Displays login failures.
     */
    private void displayInvalidUser() {
    	// The localized text from the label map is used when present; otherwise the fixed English
    	// text is shown.
    	if(Cashdesk.getLabelMap().get("incorrectusernamepassword") !=null) {
    		messageDisplayLabel.setText((String) Cashdesk.getLabelMap().get("incorrectusernamepassword"));   
    	}
    	else {
    		messageDisplayLabel.setText("Invalid login.");   
    	}
  
        // The forgotten-password link stays hidden until the first failed login.
        forgotPassLink.setVisible(true); 
        //clear the textfield, and set the cursor over the password field
        passwordField.clear();
        // The token is cleared as well, so the user re-enters both secrets.
        tokenTextField.clear();
        passwordField.requestFocus();
    }

    /**
     * displays the dashboard of Cashdesk.
     *
     */
    private void displayDashboard() {
        Cashdesk.getInstance().displayMainScreen();
        // The main screen is shown first. Then the sync status dialog, the opening-balance
        // reminder or the update notification follows (they share the modal stage); the update
        // notification comes after either dialog is closed.
        if(cashdeskService.isFirstImport()) {
            Cashdesk.getInstance().displaySyncStatusMessageDialog();   
        } else if (!cashdeskService.isopeningBalanceSet()) {
            Cashdesk.getInstance().displaCountBalanceDialog();
        } else {
            Cashdesk.getInstance().showUpdateAppNotification();
        }
    }

    public void showForgotPasswordPage() {
        Cashdesk.getInstance().displayBrowserPage(cashdeskService.getForgotPasswordURL());
    }

    /**
     * Each localized text overrides the FXML default only when the label map has that key.
     */
    public void initializeLabels() {
        if(Cashdesk.getLabelMap().get("signin") != null) {
            signinLabel.setText((String) Cashdesk.getLabelMap().get("signin"));  
        }
        if(Cashdesk.getLabelMap().get("username") != null) {
            usernameLabel.setText((String) Cashdesk.getLabelMap().get("username"));   
        }
        if(Cashdesk.getLabelMap().get("password") != null) {
            passwordLabel.setText((String) Cashdesk.getLabelMap().get("password"));   
        }
        if(Cashdesk.getLabelMap().get("login") != null) {
            loginButton.setText((String) Cashdesk.getLabelMap().get("login"));   
        }        
        if(Cashdesk.getLabelMap().get("forgottenpassword") != null) {
            forgotPassLink.setText((String) Cashdesk.getLabelMap().get("forgottenpassword"));   
        }        
        if(Cashdesk.getLabelMap().get("close") != null) {
            closeApplicationButton.setText((String) Cashdesk.getLabelMap().get("close"));   
        }
        tokenLabel.setText((String) Cashdesk.getLabelMap().get("token"));
       
    }
    
    /**
     * Produces a separate object copying the listed fields, so later changes to the original, such
     * as the password set in doLogin, do not reach the entry in the logged-in users list.
     */
    private CashdeskUser copyCashdeskUser(CashdeskUser oldCashdeskUser) {
        CashdeskUser newCashdeskUser = new CashdeskUser();
        newCashdeskUser.setDepartment(oldCashdeskUser.getDepartment());
        newCashdeskUser.setEmail(oldCashdeskUser.getEmail());
        newCashdeskUser.setFirstName(oldCashdeskUser.getFirstName());
        newCashdeskUser.setId(oldCashdeskUser.getId());
        newCashdeskUser.setLastName(oldCashdeskUser.getLastName());
        newCashdeskUser.setPassword(oldCashdeskUser.getPassword());
        newCashdeskUser.setSalt(oldCashdeskUser.getSalt());
        newCashdeskUser.setSystemId(oldCashdeskUser.getSystemId());
        newCashdeskUser.setUserBMCNumber(oldCashdeskUser.getUserBMCNumber());
        newCashdeskUser.setUserFullName(oldCashdeskUser.getUserFullName());
        newCashdeskUser.setUserName(oldCashdeskUser.getUserName());
        return newCashdeskUser;
    }
    
    /**
     * Shows or hides the token field depending on whether the user logs in with a token.
     *
     * @param userName the entered user name
     */
    private void initializeTokenField(String userName){
        // A null or empty user name does nothing, and the token field keeps its previous state.
        if(userName != null && !userName.equals("")){
            // The token lookup runs only when no cashdesk host is returned; otherwise the password
            // field just gets the Enter-to-login handler and isToken is left unchanged.
            CashdeskHost cashdeskHost=cashdeskService.getCashdeaskHost();
            if(cashdeskHost==null){
                isToken=userService.isloginWithToken(userName);
                if(isToken){
                    tokenLabel.setVisible(true);
                    tokenTextField.setVisible(true);
                    initializePasswordFieldWithToken();
                    // Enter in the token field logs in; Tab moves focus to the login button
                    // through runLater, so the request runs after the current key event has been
                    // handled.
                    tokenTextField.setOnKeyPressed(new EventHandler<KeyEvent>() {
                        @Override
                        public void handle(KeyEvent t) { 
                            if (t.getCode() == KeyCode.ENTER) {
                                doLogin();
                            }else if(t.getCode() == KeyCode.TAB){
                                Platform.runLater(new Runnable() {
                                    @Override
                                    public void run() {
                                        loginButton.requestFocus();
                                    }
                                });
                            }
                        }
                    });                    
                }else{
                    tokenLabel.setVisible(false);
                    tokenTextField.setVisible(false);
                    // JavaFX setOnKeyPressed replaces any handler set earlier, so switching users
                    // between token and non-token mode swaps the password field's behaviour.
                    initializePasswordfieldWithoutToken();
                }
            }else {
            initializePasswordfieldWithoutToken();
        }
            
     }
  }
        
 /**
  * In token mode Enter in the password field does not log in; Tab moves on to the token field,
  * where Enter does.
  */
 private void initializePasswordFieldWithToken(){
       passwordField.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent t) { 
                if (t.getCode() == KeyCode.TAB) {
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            tokenTextField.requestFocus();
                        }
                    });
                }
            }
        });
 }
   private void initializePasswordfieldWithoutToken(){
       passwordField.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent t) { 
                if (t.getCode() == KeyCode.ENTER) {
                    doLogin();
                }
            }
        });
   }
   
   /**
    * Only a token user needs a non-blank token; for everyone else this always returns true.
    */
   private boolean validateTokenField(){
         if(isToken){
            if (tokenTextField.getText() == null || (tokenTextField.getText() != null && tokenTextField.getText().trim().isEmpty())) {                 
                    tokenTextField.requestFocus();
                    tokenTextField.setStyle("-fx-border-color:red;");
                    return false;
            }
        }
         return true;
    }
   
   
   
}
