/*
 * Runs the JavaFX cash-desk client. The Application's start method creates the services,
 * initialises the middleware, shows the login scene on a full-screen undecorated primary stage,
 * and then swaps scenes and opens modal dialogs loaded from FXML files at the classpath root. Most
 * session data lives in static fields that controllers read and write through static getters and
 * setters, so every screen shares one copy. This includes the logged-in user, the payment, top-up
 * reservations and results, settings, labels and the connection flag. Dialogs stack up to three
 * levels: the primary stage owns the current modal panel stage, which in turn owns a child stage
 * or the waiting panel. Loaded controllers are kept in a name-keyed map, and on close the screen
 * resolution captured at start is restored.
 */
package com.talveto.cashdeskui;

import com.talveto.cashdesk.topup.dataobject.ContentDelivery;
import com.talveto.cashdesk.topup.dataobject.ContentReservation;
import com.talveto.cashdesk.topup.dataobject.TopupError;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcReservation;
import com.talveto.cashdesk.topup.dataobject.XtrcResult;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.cashdeskui.controllers.BrowserPageController;
import com.talveto.cashdeskui.controllers.ChildMessageDialogController;
import com.talveto.cashdeskui.controllers.MessageDisplayScreenController;
import com.talveto.cashdeskui.dataobjects.CashPayment;
import com.talveto.cashdeskui.dataobjects.Resolution;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.services.UIService;
import com.talveto.cashdeskui.util.ConnectionCheckerTask;
import com.talveto.common.dataobject.CashdeskClosingDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.animation.FadeTransition;
import javafx.animation.ScaleTransition;
import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.fxml.JavaFXBuilderFactory;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.util.Duration;

import org.apache.log4j.Logger;

public class Cashdesk extends Application {
    private static Logger logger = Logger.getLogger(Cashdesk.class);
    /**
     * Points at the running Application object; set by the constructor, which JavaFX calls during
     * launch, and returned by both getOfflineCashdesk and getInstance.
     */
    private static Cashdesk offlineCashdesk;
    /**
     * Created when the class loads, before start runs; every caller of getConnectionCheckerTask
     * gets this same task.
     */
    private static ConnectionCheckerTask connectionCheckerTask = new ConnectionCheckerTask();
    /**
     * Current top-level modal dialog. createDialogueBox, displayBrowserPage, createMessageDialogue
     * and createLoadingPanel each replace this reference with a new stage, and this class does not
     * close the previous one when doing so.
     */
    private static Stage modelPanelStage;
    /**
     * Dialog stacked above modelPanelStage; replaced by createChildDialogueBox and
     * createChildMessageDialogue.
     */
    private static Stage childModelPanelStage;
    /**
     * User name string; also the fallback that getSalesPerson returns when no sales person is set.
     */
    private static String loggedInUser;
    private static CashdeskUser loggedInUserObject;
    private static CashPayment cashPayment;
    /**
     * Display mode captured by setCurrentScrrenResolution before any resolution change, so
     * closeCashdesk can restore it.
     */
    private static Resolution currentResolution;
    /**
     * Result of initCashdeskMiddleWare, stored once in start.
     */
    private static boolean isRegistered;
    private static CashdeskHost cashdeskSettingsInitData;
    private static CashdeskHost cashdeskSettingsData;
    private static boolean saveDataResult;
    private static WithdrawalDepositDataObject withdrawalDepositInitDataObject;
    private static WithdrawalDepositDataObject withdrawalDepositDataObject;
    private static Map<String, Object> dataMap;
    private static Double openingBalance;
    /**
     * Read by the Escape handlers of both loading panels when the key is pressed: while true,
     * Escape leaves them open.
     */
    private static boolean isMakeCardPayment = false;
    /**
     * Starts true, so showUpdateAppNotification queries for a newer version until something sets
     * this to false.
     */
    private static boolean connectionStatus = true;
    private static CashdeskClosingDataObject cashdeskClosingDataObject;
    private static String eanNumber;
    private static Map<String, String> labelMap;
    private static TopupRequestParams topupRequestParams;
    private static ContentReservation contentReservation;
    private static ContentDelivery contentDelivery;
    private static TopupError topupError;
    private static XtrcResult xtrcResult;
    private static XtrcReservation xtrcReservation;
    /**
     * LinkedHashMap keeps its keys in insertion order when iterated; the whole map can be swapped
     * through setPositionTanNumberMap.
     */
    private static Map<Integer, Map<Long, List<String>>> positionTanNumberMap = new LinkedHashMap<Integer, Map<Long, List<String>>>();
    private static boolean topupExecuted;
    private static boolean topupReserved;
    private static List<DistribArticle> contentCardArticles;
    //this variable contain all article categories which have
    //topup feature 
    private static List<CategoryTree> topupArticleCategories;
    /**
     * Insertion-ordered like positionTanNumberMap; starts empty rather than null.
     */
    private static Map<String, String> msisdnMap = new LinkedHashMap<String, String>();
    private static Map<Long, List<String>> tanNumbermap;
    private static List<DistribArticle> favArticles;
    private static List<CashdeskUser> loggedinUsers;
    /**
     * Defaults to expanded until a setter changes it.
     */
    private static boolean favoritesExpanded = true;
    private static boolean isTopupRegistered;
    /**
     * Instance field created in start. displayBrowserPage, initCashdeskMiddleWare, closeCashdesk,
     * closeCashdeskWithoutExit and isNewerVersionAvailable all call it, so they rely on start
     * having run.
     */
    private CashdeskService cashdeskService;
    /**
     * Overwritten on every isNewerVersionAvailable call, even when the result is false or the
     * fetched value is null.
     */
    private static String latestOCSVersion;
    private static boolean isSetupDownloaded;
    private static boolean downloadRequestExecuted;


    /**
     * JavaFX launch instantiates the Application through this public no-arg constructor, which
     * publishes the instance for the static getters; a second construction would overwrite it.
     */
    public Cashdesk() {
        setOfflineCashdesk(this);
    }

    public static Cashdesk getOfflineCashdesk() {
        return offlineCashdesk;
    }

    public static void setOfflineCashdesk(Cashdesk offlineCashdesk) {
        Cashdesk.offlineCashdesk = offlineCashdesk;
    }

    public static boolean isFavoritesExpanded() {
        return favoritesExpanded;
    }

    public static void setFavoritesExpanded(boolean favoritesExpanded) {
        Cashdesk.favoritesExpanded = favoritesExpanded;
    }

    public static boolean isSetupDownloaded() {
        return isSetupDownloaded;
    }

    public static void setSetupDownloaded(boolean isSetupDownloaded) {
        Cashdesk.isSetupDownloaded = isSetupDownloaded;
    }

    public static boolean isDownloadRequestExecuted() {
        return downloadRequestExecuted;
    }

    public static void setDownloadRequestExecuted(boolean downloadRequestExecuted) {
        Cashdesk.downloadRequestExecuted = downloadRequestExecuted;
    }

    public static List<CashdeskUser> getLoggedinUsers() {
        return loggedinUsers;
    }

    public static void setLoggedinUsers(List<CashdeskUser> loggedinUsers) {
        Cashdesk.loggedinUsers = loggedinUsers;
    }

    public static Stage getModelPanelStage() {
        return modelPanelStage;
    }

    public static void setModelPanelStage(Stage modelPanelStage) {
        Cashdesk.modelPanelStage = modelPanelStage;
    }

    public static Stage getChildModelPanelStage() {
        return childModelPanelStage;
    }

    public static void setChildModelPanelStage(Stage childModelPanelStage) {
        Cashdesk.childModelPanelStage = childModelPanelStage;
    }

    public static List<DistribArticle> getFavArticles() {
        return favArticles;
    }

    public static void setFavArticles(List<DistribArticle> favArticles) {
        Cashdesk.favArticles = favArticles;
    }

    public static Map<Long, List<String>> getTanNumbermap() {
        return tanNumbermap;
    }

    public static void setTanNumbermap(Map<Long, List<String>> tanNumbermap) {
        Cashdesk.tanNumbermap = tanNumbermap;
    }

    public static Map<String, String> getMsisdnMap() {
        return msisdnMap;
    }

    public static void setMsisdnMap(Map<String, String> msisdnMap) {
        Cashdesk.msisdnMap = msisdnMap;
    }

    public static boolean getTopupExecuted() {
        return topupExecuted;
    }

    public static void setTopupExecuted(boolean topupExecuted) {
        Cashdesk.topupExecuted = topupExecuted;
    }

    public static boolean getTopupReserved() {
        return topupReserved;
    }

    public static void setTopupReserved(boolean topupReserved) {
        Cashdesk.topupReserved = topupReserved;
    }

    public static XtrcResult getXtrcResult() {
        return xtrcResult;
    }

    public static void setXtrcResult(XtrcResult xtrcResult) {
        Cashdesk.xtrcResult = xtrcResult;
    }

    public static XtrcReservation getXtrcReservation() {
        return xtrcReservation;
    }

    public static void setXtrcReservation(XtrcReservation xtrcReservation) {
        Cashdesk.xtrcReservation = xtrcReservation;
    }

    public static List<DistribArticle> getContentCardArticles() {
        return contentCardArticles;
    }

    public static void setContentCardArticles(List<DistribArticle> contentCardArticles) {
        Cashdesk.contentCardArticles = contentCardArticles;
    }

    public static List<CategoryTree> getTopupArticleCategories() {
        return topupArticleCategories;
    }

    public static void setTopupArticleCategories(List<CategoryTree> topupArticleCategories) {
        Cashdesk.topupArticleCategories = topupArticleCategories;
    }

    public static boolean isConnectionStatus() {
        return connectionStatus;
    }

    public static void setConnectionStatus(boolean connectionStatus) {
        Cashdesk.connectionStatus = connectionStatus;
    }

    public static TopupRequestParams getTopupRequestParams() {
        return topupRequestParams;
    }

    public static void setTopupRequestParams(TopupRequestParams topupRequestParams) {
        Cashdesk.topupRequestParams = topupRequestParams;
    }

    public static ContentReservation getContentReservation() {
        return contentReservation;
    }

    public static void setContentReservation(ContentReservation contentReservation) {
        Cashdesk.contentReservation = contentReservation;
    }

    public static TopupError getTopupError() {
        return topupError;
    }

    public static void setTopupError(TopupError topupError) {
        Cashdesk.topupError = topupError;
    }

    public static ContentDelivery getContentDelivery() {
        return contentDelivery;
    }

    public static void setContentDelivery(ContentDelivery contentDelivery) {
        Cashdesk.contentDelivery = contentDelivery;
    }

    /**
     * Reads the same field as isMakeCardPayment(); this pair and
     * isMakeCardPayment/setMakeCardPayment are interchangeable.
     */
    public static boolean isIsMakeCardPayment() {
        return isMakeCardPayment;
    }

    public static Map<Integer, Map<Long, List<String>>> getPositionTanNumberMap() {
        return positionTanNumberMap;
    }

    public static void setPositionTanNumberMap(Map<Integer, Map<Long, List<String>>> positionTanNumberMap) {
        Cashdesk.positionTanNumberMap = positionTanNumberMap;
    }

    public static void setIsMakeCardPayment(boolean isMakeCardPayment) {
        Cashdesk.isMakeCardPayment = isMakeCardPayment;
    }

    public static CashdeskHost getCashdeskSettingsInitData() {
        return cashdeskSettingsInitData;
    }

    public static void setCashdeskSettingsInitData(CashdeskHost cashdeskSettingsInitData) {
        Cashdesk.cashdeskSettingsInitData = cashdeskSettingsInitData;
    }

    public static WithdrawalDepositDataObject getWithdrawalDepositDataObject() {
        return withdrawalDepositDataObject;
    }

    public static void setWithdrawalDepositDataObject(
            WithdrawalDepositDataObject withdrawalDepositDataObject) {
        Cashdesk.withdrawalDepositDataObject = withdrawalDepositDataObject;
    }

    public static CashdeskHost getCashdeskSettingsData() {
        return cashdeskSettingsData;
    }

    public static void setCashdeskSettingsData(CashdeskHost cashdeskSettingsData) {
        Cashdesk.cashdeskSettingsData = cashdeskSettingsData;
    }

    public static boolean isSaveDataResult() {
        return saveDataResult;
    }

    public static void setSaveDataResult(boolean saveDataResult) {
        Cashdesk.saveDataResult = saveDataResult;
    }

    public static Double getOpeningBalance() {
        return openingBalance;
    }

    public static void setOpeningBalance(Double openingBalance) {
        Cashdesk.openingBalance = openingBalance;
    }

    public static WithdrawalDepositDataObject getWithdrawalDepositInitDataObject() {
        return withdrawalDepositInitDataObject;
    }

    public static void setWithdrawalDepositInitDataObject(
            WithdrawalDepositDataObject withdrawalDepositInitDataObject) {
        Cashdesk.withdrawalDepositInitDataObject = withdrawalDepositInitDataObject;
    }

    public static boolean isTopupRegistered() {
        return isTopupRegistered;
    }

    public static void setTopupRegistered(boolean isTopupRegistered) {
        Cashdesk.isTopupRegistered = isTopupRegistered;
    }

    public static String getEanNumber() {
        return eanNumber;
    }

    public static void setEanNumber(String eanNumber) {
        Cashdesk.eanNumber = eanNumber;
    }

    public static Resolution getCurrentResolution() {
        return currentResolution;
    }

    public static void setCurrentResolution(Resolution currentResolution) {
        Cashdesk.currentResolution = currentResolution;
    }
    /**
     * Per-instance override for the sales person name; null or empty means the logged-in user is
     * used instead.
     */
    private String salesPerson;

    /**
     * Example: after setSalesPerson("") the empty check fails, so the static loggedInUser is
     * returned.
     */
    public String getSalesPerson() {
        if (salesPerson != null && !salesPerson.equals("")) {
            return salesPerson;
        } else {
            return loggedInUser;
        }
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public static CashdeskUser getLoggedInUserObject() {
        return loggedInUserObject;
    }

    public static void setLoggedInUserObject(CashdeskUser loggedInUserObject) {
        Cashdesk.loggedInUserObject = loggedInUserObject;
    }

    public static Map<String, String> getLabelMap() {
        return labelMap;
    }

    public static void setLabelMap(Map<String, String> labelMap) {
        Cashdesk.labelMap = labelMap;
    }

    /**
     * Holds the controller of the last dialog opened by displayBrowserPage or
     * createMessageDialogue; createDialogueBox does not update it.
     */
    public Object getModalPanelStageController() {
        return modalPanelStageController;
    }

    public void setModalPanelStageController(Object modalPanelStageController) {
        this.modalPanelStageController = modalPanelStageController;
    }

    public static CashPayment getCashPayment() {
        return cashPayment;
    }

    public static void setCashPayment(CashPayment cashPayment) {
        Cashdesk.cashPayment = cashPayment;
    }

    public static String getLoggedInUser() {
        return loggedInUser;
    }

    public static void setLoggedInUser(String loggedInUser) {
        Cashdesk.loggedInUser = loggedInUser;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect later lookups and the
     * containsKey guards here.
     */
    public Map<String, Object> getControllerInstanceMap() {
        return controllerInstanceMap;
    }

    /**
     * Null until start has stored the primary stage.
     */
    public Stage getStage() {
        return stage;
    }

    /**
     * Instance accessor for the static modelPanelStage; returns the same value as
     * getModelPanelStage.
     */
    public Stage getModalPanelStage() {
        return modelPanelStage;
    }

    /**
     * Returns the same field as getOfflineCashdesk; it is null until JavaFX has constructed the
     * application.
     */
    public static Cashdesk getInstance() {
        return offlineCashdesk;
    }

    public static void main(String[] args) {
        // Blocks until the JavaFX application exits; launch constructs Cashdesk and calls start on
        // the JavaFX application thread.
        Application.launch(args);
    }

    public static ConnectionCheckerTask getConnectionCheckerTask() {
        return connectionCheckerTask;
    }

    /**
     * Instance flag that starts false.
     */
    private boolean isInitialBalanceCounted;

    public boolean isInitialBalanceCounted() {
        return isInitialBalanceCounted;
    }

    public void setIsInitialBalanceCounted(boolean isInitialBalanceCounted) {
        this.isInitialBalanceCounted = isInitialBalanceCounted;
    }

    /**
     * Stage created by createLoadingPanelWait; null until then.
     */
    public Stage getLoadingPanelStage() {
        return loadingPanelStage;
    }

    public void setLoadingPanelStage(Stage loadingPanelStage) {
        this.loadingPanelStage = loadingPanelStage;
    }

    public static boolean isRegistered() {
        return isRegistered;
    }

    public static void setRegistered(boolean isRegistered) {
        Cashdesk.isRegistered = isRegistered;
    }

    public static Map<String, Object> getDataMap() {
        return dataMap;
    }

    public static void setDataMap(Map<String, Object> dataMap) {
        Cashdesk.dataMap = dataMap;
    }

    public static boolean isMakeCardPayment() {
        return isMakeCardPayment;
    }

    public static void setMakeCardPayment(boolean isMakeCardPayment) {
        Cashdesk.isMakeCardPayment = isMakeCardPayment;
    }

    public static CashdeskClosingDataObject getCashdeskClosingDataObject() {
        return cashdeskClosingDataObject;
    }

    public static void setCashdeskClosingDataObject(
            CashdeskClosingDataObject cashdeskClosingDataObject) {
        Cashdesk.cashdeskClosingDataObject = cashdeskClosingDataObject;
    }

    public static String getLatestOCSVersion() {
        return latestOCSVersion;
    }

    public static void setLatestOCSVersion(String latestOCSVersion) {
        Cashdesk.latestOCSVersion = latestOCSVersion;
    }
    /**
     * Primary stage handed to start; it owns every top-level modal dialog opened by this class.
     */
    private Stage stage;
    private Stage loadingPanelStage;
    /**
     * Controllers keyed by fixed names; replaceSceneContent and populateControllerInstanceMap fill
     * it.
     */
    private Map<String, Object> controllerInstanceMap = new HashMap<String, Object>();
    private UIService uIService;
    private Object modalPanelStageController;

    @Override
    public void start(Stage primaryStage) {
        // Order matters here. The services must exist before initCashdeskMiddleWare uses them, and
        // the login scene is set before the stage is sized and shown.
        uIService = new UIService();
        cashdeskService = new CashdeskService();
        setRegistered(initCashdeskMiddleWare());
        stage = primaryStage;
        stage.setTitle("Offline Cashdesk");
        displayLoginScreen();
        // Visual bounds exclude taskbar areas, so the window fills the usable screen rather than
        // the whole display mode.
        final Rectangle2D screenBounds = Screen.getPrimary().getVisualBounds();
        stage.setWidth(screenBounds.getWidth());
        stage.setHeight(screenBounds.getHeight());
        // JavaFX allows initStyle only before a stage is first shown, so this must come before
        // show.
        primaryStage.initStyle(StageStyle.UNDECORATED);
        primaryStage.show();
    }

    public void replaceSceneContent(String fxmlFileName,
            String controller) throws IOException {
        // Loads the FXML from the classpath root, so "LoginScreen.fxml" resolves to
        // "/LoginScreen.fxml". An IOException from load propagates to the caller before any scene
        // change.
        final FXMLLoader fXMLLoader = new FXMLLoader();
        fXMLLoader.setLocation(Cashdesk.class.getResource("/" + fxmlFileName));
        fXMLLoader.setBuilderFactory(new JavaFXBuilderFactory());
        final Parent root = (Parent) fXMLLoader.load();

        // Only these two names are recorded, matched ignoring case, and only the first controller
        // for each is kept. A later reload of the same screen builds a new controller, but the map
        // keeps the old one. Any other name, such as "CountInitialBalanceController", is not
        // recorded.
        if (controller != null && controller.equalsIgnoreCase("OfflineScrrenController")) {
            if (!controllerInstanceMap.containsKey("OfflineScrrenController")) {
                controllerInstanceMap.put("OfflineScrrenController", fXMLLoader.getController());
            }
        } else if (controller != null && controller.equalsIgnoreCase("LoginScrrenController")) {
            if (!controllerInstanceMap.containsKey("LoginScrrenController")) {
                controllerInstanceMap.put("LoginScrrenController", fXMLLoader.getController());
            }
        }
        Scene scene = stage.getScene();

        // The scale grows by 1.5, to 2.5 times size, over 500 ms, then auto-reverses back to 1
        // over another 500 ms. Two cycles make one out-and-back of 1 s in total, started before
        // the root is attached.
        ScaleTransition st = new ScaleTransition(Duration.millis(500), root);
        st.setByX(1.5);
        st.setByY(1.5);
        st.setCycleCount(2);
        st.setAutoReverse(true);
        st.play();

        // The first call, from start, finds no scene and creates one. Later calls swap only the
        // root, so the stage keeps its scene and size.
        if (scene == null) {
            scene = new Scene(root);
            stage.setScene(scene);
        } else {
            stage.getScene().setRoot(root);
        }
        setRootEvent(root);
    }

    public void closeStage() {
        stage.close();
    }

    /**
     * Load errors are only logged; the stage keeps its previous scene, and on the first call from
     * start it has none.
     */
    public void displayLoginScreen() {
        try {
            replaceSceneContent("LoginScreen.fxml", "LoginScrrenController");
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    public void displayMainScreen() {
        // Records the controller under OfflineScrrenController on the first load only.
        try {
            replaceSceneContent("CashdeskScreen.fxml", "OfflineScrrenController");
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    public void createDialogueBox(String fxmlFile) {
        // Each call builds a fresh transparent, window-modal stage owned by the primary stage, so
        // input to the main window is blocked while it shows. It also replaces the static
        // modelPanelStage reference.
        this.setModelPanelStage(new Stage(StageStyle.TRANSPARENT));
        this.modelPanelStage.initModality(Modality.WINDOW_MODAL);
        this.modelPanelStage.initOwner(stage);

        try {

            final FXMLLoader fXMLLoader = new FXMLLoader();
            fXMLLoader.setLocation(Cashdesk.class.getResource("/" + fxmlFile));
            fXMLLoader.setBuilderFactory(new JavaFXBuilderFactory());
            final Parent root = (Parent) fXMLLoader.load();
            setRootEvent(root);

            // Six file names, matched ignoring case, get a stage sized to the primary screen's
            // visual bounds; other dialogs size to their FXML root. Because case is ignored,
            // "CountInitialBalanceScreen.fxml" from displayCountInitialBalanceScreen1 matches
            // "CountInitialbalanceScreen.fxml" here.
            boolean orExpression1 = fxmlFile.equalsIgnoreCase("CashdeskSettingsScreen.fxml")
                    || fxmlFile.equalsIgnoreCase("WithdrawalDepositScreen.fxml")
                    || fxmlFile.equalsIgnoreCase("CountInitialbalanceScreen.fxml");

            boolean orExpression2 = fxmlFile.equalsIgnoreCase("settings.fxml")
                    || fxmlFile.equalsIgnoreCase("TopupInitialScreen.fxml")
                    || fxmlFile.equalsIgnoreCase("LearnArticleDialog.fxml");

            if (orExpression1 || orExpression2) {

                final Rectangle2D screenBounds = Screen.getPrimary().getVisualBounds();
                modelPanelStage.setWidth(screenBounds.getWidth());
                modelPanelStage.setHeight(screenBounds.getHeight());
            }
            // Updates the controller map before the scene is set; populateControllerInstanceMap
            // decides which keys are dropped and added.
            populateControllerInstanceMap(fxmlFile, fXMLLoader);

            // These three dialogs get a transparent scene fill. Together with the transparent
            // stage style, any area the root does not paint shows the main window beneath. The
            // other dialogs get the default opaque fill.
            if (fxmlFile.equalsIgnoreCase("TopupInitialScreen.fxml")
                    || fxmlFile.equalsIgnoreCase("LearnArticleDialog.fxml")
                    || fxmlFile.equalsIgnoreCase("ArticleSerialNumberDialog.fxml")) {
                modelPanelStage.setScene(new Scene(root, javafx.scene.paint.Color.TRANSPARENT));
            } else {
                modelPanelStage.setScene(new Scene(root));

            }
            modelPanelStage.show();

        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        } catch (Exception ex) {
            logger.error("Exception");
            logger.error(ex.getMessage(), ex);
        }
    }

    public void displayConnectionModalPanel() {
        createDialogueBox("ModalPanelScreen.fxml");
    }

    public void displayCashPaymentScreen() {
        createDialogueBox("CashPaymentScreen.fxml");
    }

    public void displayNewsLetterDialog() {
        createDialogueBox("NewsLetterDialog.fxml");
    }

    public void replaceModalPanelSceneContent(String fxmlFileName) {
        // Swaps the scene of the current modal stage in place, keeping its owner and modality, so
        // a dialog stage must already exist. If loading fails, the error is logged and the old
        // scene stays. No controller is recorded.
        final FXMLLoader fXMLLoader = new FXMLLoader();
        fXMLLoader.setLocation(this.getClass().getResource("/" + fxmlFileName));
        fXMLLoader.setBuilderFactory(new JavaFXBuilderFactory());
        Parent root = null;
        try {
            root = (Parent) fXMLLoader.load();

        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }
        if (root != null) {
            modelPanelStage.setScene(new Scene(root));
            setRootEvent(root);

        }
    }

    public void displaCashPaymentNextScreen() {
        createDialogueBox("CashPaymentNextScreen.fxml");
    }

    public void displaySalesPersonLoginScreen() {
        createDialogueBox("salesPersonLoginScreen.fxml");
    }

    public void displaCountBalanceDialog() {
        createDialogueBox("CountInitialBalanceDialog.fxml");
    }

    /**
     * Replaces the main scene rather than opening a dialog. The controller name it passes matches
     * neither key recorded by replaceSceneContent, so the controller is not stored.
     */
    public void displayCountInitialBalanceScreen() {
        try {
            replaceSceneContent("CountInitialBalanceScreen.fxml", "CountInitialBalanceController");
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    public void displayCountInitialBalanceScreen1() {
        // Dialog variant of the same FXML; createDialogueBox sizes it to the full visual bounds.
        createDialogueBox("CountInitialBalanceScreen.fxml");
    }

    public void displayCashdeskSettingsDialogue() {
        createDialogueBox("settings.fxml");
    }

    public void displayWithdrawalSepositDialogue() {
        createDialogueBox("WithdrawalDepositScreen.fxml");
    }

    public void displaySyncStatusMessageDialog() {
        createDialogueBox("SyncStatusMessageDialog.fxml");
    }

    public void displayBrowserPage(String url) {

        // Connectivity is checked first. When it fails, no stage is created and a message dialog
        // shows the label text stored under "forgotpasswordpageisnotreachable".
        if (cashdeskService.checkConnectivity()) {

            FXMLLoader fXMLLoader = new FXMLLoader();
            fXMLLoader.setLocation(Cashdesk.class.getResource("/browserPage.fxml"));
            fXMLLoader.setBuilderFactory(new JavaFXBuilderFactory());
            setModelPanelStage(new Stage(StageStyle.TRANSPARENT));
            modelPanelStage.initModality(Modality.WINDOW_MODAL);
            modelPanelStage.initOwner(stage);

            try {

                Parent root = (Parent) fXMLLoader.load();

                // The fade runs from fully transparent to opaque over 800 ms; it starts playing
                // after the URL has been handed to the controller.
                FadeTransition ft = new FadeTransition(Duration.millis(800), root);

                final Rectangle2D screenBounds = Screen.getPrimary().getVisualBounds();
                modelPanelStage.setWidth(screenBounds.getWidth());
                modelPanelStage.setHeight(screenBounds.getHeight());

                // The controller from browserPage.fxml must be a BrowserPageController. It is
                // stored as the current modal controller and told to load the URL before the stage
                // is shown.
                modalPanelStageController = fXMLLoader.getController();

                BrowserPageController browserPageController = (BrowserPageController) modalPanelStageController;
                browserPageController.loadURL(url);

                ft.setFromValue(0.0);
                ft.setToValue(1.0);
                ft.play();

                modelPanelStage.setScene(new Scene(root));
                modelPanelStage.show();

            } catch (IOException ex) {
                logger.error(ex.getMessage(), ex);
            }
        } else {
            createMessageDialogue(getLabelMap().get("forgotpasswordpageisnotreachable"));
        }

    }

    /**
     * This method perform needfull thing to init cashdesk
     *
     * @return true if all init operation is successful other wise false is
     * returned
     */
    private boolean initCashdeskMiddleWare() {
        logger.info("Init Called");
        // Labels are loaded first so that later dialogs can look up text. The resolution is
        // recorded before any change so closeCashdesk can restore it: on a 1920x1080 display,
        // isResolutionChangeRequired is true, the screen is set to 1024x768, and closing sets
        // 1920x1080 back.
        setLabelMap(uIService.getLabelMap());
        setCurrentScrrenResolution();
        if (isResolutionChangeRequired()) {
            uIService.changeScreenResolution(1024, 768);
        }
        // The return value comes only from the middleware call; the label and resolution steps do
        // not affect it.
        return cashdeskService.initCashdeskMiddleWare();
    }

    public void displayFeatureMessageDialogue() {
        createDialogueBox("MessageDisplayScreen.fxml");
    }

    public void showLoadingPanel() {
        createDialogueBox("LoadingPanel1.fxml");
    }

    public void displayUpdateAppMessageDialog() {
        createDialogueBox("UpdateApplicationMessageDialog.fxml");
    }

    public void createMessageDialogue(String message) {
        // Builds the same kind of stage as createDialogueBox, then injects the message into the
        // MessageDisplayScreenController before showing it. That controller also becomes the modal
        // controller.
        final FXMLLoader fXMLLoader = new FXMLLoader();
        fXMLLoader.setLocation(Cashdesk.class.getResource("/MessageDisplayScreen.fxml"));
        fXMLLoader.setBuilderFactory(new JavaFXBuilderFactory());
        setModelPanelStage(new Stage(StageStyle.TRANSPARENT));
        modelPanelStage.initModality(Modality.WINDOW_MODAL);
        modelPanelStage.initOwner(stage);

        try {

            final Parent root = (Parent) fXMLLoader.load();
            setRootEvent(root);
            modalPanelStageController = fXMLLoader.getController();

            MessageDisplayScreenController messageDisplayScreenController = (MessageDisplayScreenController) modalPanelStageController;
            messageDisplayScreenController.setMessage(message);

            // Any non-null message other than the one fixed text, compared ignoring case, gets a
            // fixed 400 by 200 scene. That text and a null message instead get a transparent fill
            // sized to the root.
            if (message != null && !message.equalsIgnoreCase("We noticed your local network connection is cutted. Please check your interface.\n\nNote: You can collect of course furthermore with limited features. After solving the\n problem your data will be updated. ")) {
                modelPanelStage.setScene(new Scene(root, 400, 200));
            } else {
                modelPanelStage.setScene(new Scene(root, javafx.scene.paint.Color.TRANSPARENT));
            }
            modelPanelStage.show();

        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    public void createChildMessageDialogue(String message) {
        // Opens above the current modal dialog because its owner is modelPanelStage. The
        // controller is not stored, so only the message set here reaches it.
        FXMLLoader fXMLLoader = new FXMLLoader();
        fXMLLoader.setLocation(Cashdesk.class.getResource("/ChildMessageDialog.fxml"));
        fXMLLoader.setBuilderFactory(new JavaFXBuilderFactory());
        setChildModelPanelStage(new Stage(StageStyle.TRANSPARENT));
        childModelPanelStage.initModality(Modality.WINDOW_MODAL);
        childModelPanelStage.initOwner(modelPanelStage);

        try {

            Parent root = (Parent) fXMLLoader.load();
            setRootEvent(root);
            Object childModalPanelStageController = fXMLLoader.getController();

            ChildMessageDialogController messageDisplayScreenController = (ChildMessageDialogController) childModalPanelStageController;
            messageDisplayScreenController.setMessage(message);

            childModelPanelStage.setScene(new Scene(root, javafx.scene.paint.Color.TRANSPARENT));
            childModelPanelStage.show();

        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    private Resolution setCurrentScrrenResolution() {
        // Uses the AWT default screen device's display mode, the full pixel resolution, not the
        // JavaFX visual bounds used for window sizes. It overwrites currentResolution, so calling
        // it after a change would lose the original value.
        GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        currentResolution = new Resolution();
        currentResolution.setWidth(gd.getDisplayMode().getWidth());
        currentResolution.setHeight(gd.getDisplayMode().getHeight());
        return currentResolution;
    }

    private boolean isResolutionChangeRequired() {
        Resolution resolution = getCurrentResolution();
        // Only exactly 1024 by 768 means no change is needed; 1280x768 or 1024x600 both return
        // true.
        if (resolution.getHeight() == 768 && resolution.getWidth() == 1024) {
            return false;
        } else {
            return true;
        }
    }

    public void closeCashdesk() {
        // Restores the resolution captured at start, clears the customer display with two empty
        // strings and closes the primary stage. It then ends the JVM with status 0, so code after
        // a call to this method does not run.
        logger.info("current resolution  + " + currentResolution.getHeight() + "   " + currentResolution.getWidth());
        uIService.changeScreenResolution(currentResolution.getWidth(), currentResolution.getHeight());
        cashdeskService.showCustomerDisplayMessage("", "");
        stage.close();
        System.exit(0);
    }

    public void closeCashdeskWithoutExit() {
        // Same steps as closeCashdesk, but without System.exit, so the process is not ended here.
        logger.info("current resolution  + " + currentResolution.getHeight() + "   " + currentResolution.getWidth());
        uIService.changeScreenResolution(currentResolution.getWidth(), currentResolution.getHeight());
        cashdeskService.showCustomerDisplayMessage("", "");
        stage.close();
    }

    public void createLoadingPanel() {


        // The static FXMLLoader.load keeps no controller, and this panel becomes the current
        // modelPanelStage; a later createDialogueBox call replaces it in turn.
        setModelPanelStage(new Stage(StageStyle.TRANSPARENT));
        modelPanelStage.initModality(Modality.WINDOW_MODAL);
        modelPanelStage.initOwner(stage);

        try {

            final Parent root = (Parent) FXMLLoader.load(this.getClass().getResource("/LoadingPanel1.fxml"), null, new JavaFXBuilderFactory());
            Scene scene = new Scene(root);

            // Escape closes the panel only when no card payment is in progress, and it first sets
            // CommonUtil's request-done flag to false. The payment flag is read at key-press time,
            // so a change made after the panel opens still takes effect.
            scene.setOnKeyPressed(new EventHandler<KeyEvent>() {
                @Override
                public void handle(KeyEvent ke) {
                    if (ke.getCode() == KeyCode.ESCAPE && !isMakeCardPayment) {
                        CommonUtil.setIsrequestDone(false);
                        modelPanelStage.close();
                    }
                }
            });
            modelPanelStage.setScene(scene);
            modelPanelStage.show();

        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }

    }

    public void createLoadingPanelWait() {


        // Unlike createLoadingPanel, this stacks a separate stage over the current modal dialog
        // and leaves modelPanelStage untouched, so the dialog underneath keeps its reference.
        loadingPanelStage = new Stage(StageStyle.TRANSPARENT);
        loadingPanelStage.initModality(Modality.WINDOW_MODAL);
        loadingPanelStage.initOwner(modelPanelStage);

        try {

            final Parent root = (Parent) FXMLLoader.load(this.getClass().getResource("/LoadingPanel1.fxml"), null, new JavaFXBuilderFactory());
            Scene scene = new Scene(root);

            scene.setOnKeyPressed(new EventHandler<KeyEvent>() {
                @Override
                public void handle(KeyEvent ke) {
                    if (ke.getCode() == KeyCode.ESCAPE && !isMakeCardPayment) {
                        CommonUtil.setIsrequestDone(false);
                        loadingPanelStage.close();
                    }
                }
            });

            loadingPanelStage.setScene(scene);
            loadingPanelStage.show();

        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }

    }

    public void createChildDialogueBox(String fxmlFile) {
        // Replaces childModelPanelStage with a new stage owned by the current modal dialog. Only
        // MoreQuantityDialog.fxml, matched ignoring case, gets the default opaque fill; every
        // other file gets a transparent one. Controllers are not recorded.
        setChildModelPanelStage(new Stage(StageStyle.TRANSPARENT));
        childModelPanelStage.initModality(Modality.WINDOW_MODAL);
        childModelPanelStage.initOwner(modelPanelStage);
        try {

            FXMLLoader fXMLLoader = new FXMLLoader();
            fXMLLoader.setLocation(Cashdesk.class.getResource("/" + fxmlFile));
            fXMLLoader.setBuilderFactory(new JavaFXBuilderFactory());

            final Parent root = (Parent) fXMLLoader.load();
            setRootEvent(root);
            if (fxmlFile != null && fxmlFile.equalsIgnoreCase("MoreQuantityDialog.fxml")) {

                childModelPanelStage.setScene(new Scene(root));

            } else {
                childModelPanelStage.setScene(new Scene(root, javafx.scene.paint.Color.TRANSPARENT));
            }

            childModelPanelStage.show();

        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    private void populateControllerInstanceMap(String fxmlFile,
            FXMLLoader fXMLLoader) {

        // Three keys are cleared for every dialog opened through createDialogueBox, so those
        // entries describe only the latest dialog. For example, opening TopupInitialScreen.fxml
        // and then settings.fxml leaves no TopupScrrenController entry. getInstance() is the
        // launched application, so these calls act on the same map as the puts below.
        if (getInstance().getControllerInstanceMap().containsKey("TopupScrrenController")) {
            getInstance().getControllerInstanceMap().remove("TopupScrrenController");
        }
        if (getInstance().getControllerInstanceMap().containsKey("SyncStatusmessageDialogController")) {
            getInstance().getControllerInstanceMap().remove("SyncStatusmessageDialogController");
        }
        if (getInstance().getControllerInstanceMap().containsKey("ArticleSerialNumberDialogController")) {
            getInstance().getControllerInstanceMap().remove("ArticleSerialNumberDialogController");
        }

        if (fxmlFile.equalsIgnoreCase("TopupInitialScreen.fxml")) {
            if (!controllerInstanceMap.containsKey("TopupScrrenController")) {
                controllerInstanceMap.put("TopupScrrenController", fXMLLoader.getController());
            }
        }
        // LearnArticleScreenController is never removed here, so once it is stored, this guard
        // keeps that first controller for later loads.
        if (fxmlFile.equalsIgnoreCase("LearnArticleDialog.fxml")) {
            if (!controllerInstanceMap.containsKey("LearnArticleScreenController")) {
                controllerInstanceMap.put("LearnArticleScreenController", fXMLLoader.getController());
            }
        }
        if (fxmlFile.equalsIgnoreCase("ArticleSerialNumberDialog.fxml")) {
            if (!controllerInstanceMap.containsKey("ArticleSerialNumberDialogController")) {
                controllerInstanceMap.put("ArticleSerialNumberDialogController", fXMLLoader.getController());
            }
        }
        if (fxmlFile.equalsIgnoreCase("SyncStatusMessageDialog.fxml")) {
            if (!controllerInstanceMap.containsKey("SyncStatusmessageDialogController")) {
                logger.info("Here controller map is populated");
                controllerInstanceMap.put("SyncStatusmessageDialogController", fXMLLoader.getController());
            }
        }
    }

    private void setRootEvent(Parent root) {
        // Mouse clicks that reach the root, including ones bubbling up from children that do not
        // consume them, move keyboard focus to the root. This pulls focus off text fields. Null
        // roots are skipped.
        if (root != null) {
            root.setOnMouseClicked(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent t) {
                    root.requestFocus();
                }
            });
        }
    }

    public boolean isNewerVersionAvailable() {

        // A missing property gives an empty string, which skips the comparison and returns false,
        // although the setup file name is still built from it.
        String currentVersion = PropertiesConfigurator.getConfig().getProperty(
                "ocs.current.version", "");
        // Deletes a leftover installer for the running version before the check; for example,
        // version 2.1 removes OCSSetup2.1.exe.
        removeCurrentSetupFile(currentVersion);
        String latestVersion = cashdeskService.getLatestClientVersion();

        logger.info("Latest version : " + latestVersion);
        logger.info("Current version : " + currentVersion);
        setLatestOCSVersion(latestVersion);

        // Versions are compared as integers after removing dots and right-padding to six digits.
        // "2.1" becomes 210000 and "2.0.5" becomes 205000, so 2.1 counts as newer. A null latest
        // version returns false.
        if (!currentVersion.isEmpty() && latestVersion != null) {
            String cVersion = currentVersion.replace(".", "");
            String lVersion = latestVersion.replace(".", "");
            final Integer cVesrion = getNumericVersion(cVersion);
            final Integer lVersion1 = getNumericVersion(lVersion);
            logger.info("Current version : " + cVesrion);
            logger.info("Latest version : " + lVersion1);

            return lVersion1 > cVesrion ? true : false;

        }
        return false;

    }

    private Integer getNumericVersion(String version) {
        // Appends zeros until the string is six characters long; longer strings are left
        // unchanged. Integer.valueOf throws NumberFormatException for any non-digit character or a
        // value beyond int range, and nothing here catches it.
        int length = version.length();
        for (int i = length; i < 6; i++) {
            version = version + "0";
        }

        logger.info("String version " + version);

        return Integer.valueOf(version);
    }

    public void showUpdateAppNotification() {
        // The connection flag is tested first. When it is false, && short-circuits, so no server
        // request is made and no setup file is deleted.
        if (isConnectionStatus() && isNewerVersionAvailable()) {
            logger.info("Newer available version is " + getLatestOCSVersion());
            Cashdesk.getInstance().displayUpdateAppMessageDialog();
        }
    }

    private void removeCurrentSetupFile(String version) {

        // A relative name, so it resolves against the process working directory; with an empty
        // version it becomes OCSSetup.exe. The delete result is ignored.
        String fileName = "OCSSetup" + version + ".exe";

        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }

    }
}
