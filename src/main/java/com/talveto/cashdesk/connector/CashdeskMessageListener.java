/*
 * Receives JMS object messages that carry a TalvetoDataObject and dispatches on the header action.
 * Handlers write the data into the embedded database through one DBOperation: the cashdesk host,
 * articles, categories, users, banknotes and countries. Article, top-up and banknote images are
 * decoded and saved as PNG files under data/images. Article pushes share static progress state in
 * CommonUtil. PUSH_ARTICLE clears the synchronized flag, pushArticles records the TOTALCOUNT, and
 * saveArticle converts and saves entries while counting them. Once the saved count reaches the
 * total, sync is marked done and the first import ends. Login replies only set flags in UserUtil,
 * and all handler errors are logged rather than rethrown.
 */
package com.talveto.cashdesk.connector;

import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.util.CashdeskSettingUtil;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.EncryptionUtil;
import com.talveto.cashdesk.util.UserUtil;
import com.talveto.common.Constants;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.dataobject.Banknote;
import com.talveto.common.dataobject.CashdeskArticle;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.article.ArticleCommonImage;
import com.talveto.common.dataobject.article.ArticleCountry;
import com.talveto.common.dataobject.article.ArticleDescription;
import com.talveto.common.dataobject.article.ArticleInformation;
import com.talveto.common.dataobject.article.ArticleProducer;
import com.talveto.common.dataobject.article.ArticleSumtype;
import com.talveto.common.dataobject.article.ArticleUnit;
import com.talveto.common.dataobject.article.TalvetoCommonArticle;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.log4j.Logger;

/**
 * This class implements MessageListener. It implements onMessage method. this
 * method is implicitly invoked when a message is received from broker to a
 * particular queue to which this Message onMessage is registered.
 *
 */
public class CashdeskMessageListener implements MessageListener {

    /**
     * When the server sends this voucher number (compared ignoring case), the stored host gets
     * VOUCHER_NUMBER_HUNDRED instead. This only happens when a host row already exists.
     */
    private static final String VOUCHER_NUMBER_ZERO = "0000000";
    private static final String VOUCHER_NUMBER_HUNDRED = "0000500";
    /**
     * When the server's last learned article number equals this exactly, or is null, the stored
     * host gets ARTICLE_NUMBER_HUNDRED instead.
     */
    private static final String ARTICLE_NUMBER_ZERO = "00000000";
    private static final String ARTICLE_NUMBER_HUNDRED = "00000500";
    /**
     * Image type key, matched ignoring case, that picks which article image is written to disk
     * during an article push.
     */
    private static final String SHOPLIST_CATEGORY = "SHOPLIST";
    private static Logger logger = Logger
            .getLogger(CashdeskMessageListener.class);
    /**
     * Every database read and write in this listener goes through this single instance, which is
     * created with the listener.
     */
    private DBOperation dbOperation = new DBOperationImpl();

    /**
     * This method is called implicitly from jms framework. It recieves
     * TalvetoDataobject which is used to fetch ACTION and same is used to
     * perform respective operation.
     *
     * @param msg
     */
    @Override
    public void onMessage(Message msg) {
        TalvetoDataObject talvetoDataObject = null;
        // Every message is expected to be an ActiveMQ object message whose payload is a
        // TalvetoDataObject. This cast happens before the try block.
        ActiveMQObjectMessage activeMQObjectMessage = (ActiveMQObjectMessage) msg;

        try {

            // getObject deserializes the payload and may throw JMSException, which is caught
            // below.
            talvetoDataObject = (TalvetoDataObject) activeMQObjectMessage
                    .getObject();
            // The header action alone picks the handler. A null action makes the switch throw a
            // NullPointerException, which the generic catch logs.
            Constants.ACTION action = talvetoDataObject.getHeader()
                    .getActionName();
            Body talvetoObjectBody = talvetoDataObject.getBody();
            switch (action) {
                case PUSH_CASHDESK_HOST: {
                    pushCashdeskHost(talvetoObjectBody);
                    break;
                }
                case PUSH_ARTICLE:
                    // The flag is cleared before the import so the cashdesk sees an import in
                    // progress. pushArticles sets it back to true only when the saved count
                    // reaches the total, or when the push fails.
                    CommonUtil.setSynchronized(false);
                    pushArticles(talvetoDataObject);
                    break;

                case PUSH_CATEGORIES:
                    pushArticleCategories(talvetoObjectBody);
                    break;

                // Top-up categories use the same handler as normal categories, because both bodies
                // hold CategoryTree lists.
                case PUSH_TOPUP_CATEGORIES:
                    pushArticleCategories(talvetoObjectBody);
                    break;

                case PUSH_TOPUP_ARTICLES:
                    pushTopupArticles(talvetoObjectBody);
                    break;

                case PUSH_USER_DETAIL:
                    pushUserDetail(talvetoObjectBody);
                    break;

                case PUSH_BANKNOTES:
                    pushBankNotes(talvetoObjectBody);
                    break;

                case LOGIN:
                    performLoginAction(talvetoDataObject);
                    break;

                case PUSH_COUNTRIES:
                    pushCountries(talvetoObjectBody);
                    break;
                // Unknown actions are ignored without logging.
                default:
                    break;
            }
        } catch (JMSException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Saves Cashdesk host data to embeded database.
     *
     * @param talvetoObjectBody
     */
    @SuppressWarnings("unchecked")
    private void pushCashdeskHost(Body<CashdeskHost> talvetoObjectBody) {
        // A null body is ignored. Otherwise the body holds a single host object, not a list.
        if (talvetoObjectBody != null) {
            CashdeskHost cashdeskHost = talvetoObjectBody.getDataObjects();
            // The incoming host is marked registered and given the local host number before the
            // branch. This matters only when no host row exists yet and the incoming object itself
            // is saved.
            cashdeskHost.setIsRegisterd("true");
            cashdeskHost.setHostNumber(CashdeskSettingUtil.getHostNumber());
            // With an existing row, the listed fields are copied onto that row. Its other columns,
            // such as its own host number and system id, are kept as they are.
            CashdeskHost cashdeskHostDB = dbOperation.getCashdeskHost();
            logger.info("in register cashdesk DB action" + cashdeskHostDB);
            logger.info("in register cashdesk action" + cashdeskHost);
            if (cashdeskHostDB != null) {
                logger.info("1");
                cashdeskHostDB.setCity(cashdeskHost.getCity());
                cashdeskHostDB.setCurrencyKey(cashdeskHost.getCurrencyKey());
                cashdeskHostDB.setEmail(cashdeskHost.getEmail());
                cashdeskHostDB.setFax(cashdeskHost.getFax());
                cashdeskHostDB.setHouseNo(cashdeskHost.getHouseNo());
                cashdeskHostDB.setLanguageId(cashdeskHost.getLanguageId());
                cashdeskHostDB.setName1(cashdeskHost.getName1());
                cashdeskHostDB.setName2(cashdeskHost.getName2());
                cashdeskHostDB.setName3(cashdeskHost.getName3());
                cashdeskHostDB.setStreet(cashdeskHost.getStreet());
                cashdeskHostDB.setTelephoneNumber(cashdeskHost
                        .getTelephoneNumber());
                cashdeskHostDB.setZipcode(cashdeskHost.getZipcode());
                cashdeskHostDB.setIsRegisterd("true");
                cashdeskHostDB.setTaxNumber(cashdeskHost.getTaxNumber());
                cashdeskHostDB.setTerminalNumber(cashdeskHost
                        .getTerminalNumber());

                String voucherNumber = cashdeskHost.getLastVoucherNumber();

                // For example, "0000000" becomes "0000500". A null or any other value, such as
                // "0000123", is copied unchanged, so null clears the stored number.
                if (voucherNumber != null
                        && voucherNumber
                                .equalsIgnoreCase(VOUCHER_NUMBER_ZERO)) {
                    cashdeskHostDB
                            .setLastVoucherNumber(VOUCHER_NUMBER_HUNDRED);
                } else {
                    cashdeskHostDB.setLastVoucherNumber(voucherNumber);
                }

                String articlenNumber = cashdeskHost.getLastLearnedArtNo();
                logger.info("Article number from server " + articlenNumber);
                // Unlike the voucher number, a null article number is also replaced. Both null and
                // "00000000" become "00000500", while a value such as "00000042" is kept.
                if (articlenNumber != null) {
                    if (articlenNumber
                            .equals(ARTICLE_NUMBER_ZERO)) {
                        cashdeskHostDB
                                .setLastLearnedArtNo(ARTICLE_NUMBER_HUNDRED);
                    } else {
                        cashdeskHostDB.setLastLearnedArtNo(articlenNumber);
                    }
                } else {
                    cashdeskHostDB
                            .setLastLearnedArtNo(ARTICLE_NUMBER_HUNDRED);
                }
                logger.info("Voucher Number 3 "
                        + cashdeskHostDB.getLastVoucherNumber());
                logger.info("Articlenumber  "
                        + cashdeskHostDB.getLastLearnedArtNo());
                cashdeskHostDB.setFk_distributorid(cashdeskHost
                        .getFk_distributorid());
                dbOperation.saveCashdeskHost(cashdeskHostDB);
            } else {
                // On a first registration the server object is saved as is, so the zero-to-500
                // substitutions above are not applied here.
                dbOperation.saveCashdeskHost(cashdeskHost);
                logger.info("Cashdesk DB is null");
            }
        }
    }

    /**
     * Saves talveto default and cashdesk articles into embedded database for
     * some specific condition.
     */
    @SuppressWarnings("unchecked")
	private void pushArticles(TalvetoDataObject talvetoDataObject) {
        try {
            // The list may mix TalvetoCommonArticle and CashdeskArticle objects. saveArticle sorts
            // them by type.
            List<Object> talvetoArticles = (List<Object>) talvetoDataObject
                    .getBody().getDataObjects();
            /*
             * Getting total article count.
             */
            if (talvetoDataObject
                    .getTalvetoParameter("TOTALCOUNT") != null) {
                String totalArticles = (String) talvetoDataObject
                        .getTalvetoParameter("TOTALCOUNT")
                        .getValue();
                if (totalArticles != null && !totalArticles.equals("")) {

                    logger.info("Toal count is " + totalArticles);

                    logger.info("saved articles "
                            + CommonUtil.getSavedArticles());
                    CommonUtil.setTotalArticles(Integer.valueOf(totalArticles));
                }
            }

            if (talvetoArticles != null && !talvetoArticles.isEmpty()) {
                saveArticle(talvetoArticles);
            }

            logger.info("Total Articles " + CommonUtil.getTotalArticles());
            logger.info("Saved Articles " + CommonUtil.getSavedArticles());
            // Sync completes only when a positive total exists and the saved counter has reached
            // it. For example, with a total of 3, the push that brings the counter to 3 sets
            // synchronized true and ends the first import. A total of 0 never completes here.
            if (CommonUtil.getTotalArticles() > 0
                    && CommonUtil.getSavedArticles() >= CommonUtil
                            .getTotalArticles()) {
                logger.info("here going to make synchronize status true");
                CommonUtil.setSynchronized(true);
                CommonUtil.setFirstImport(false);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // On any failure the flag is set back to true, so it does not stay false after the
            // import aborts. The first-import flag is left untouched.
            CommonUtil.setSynchronized(true);
        }
    }

    /**
     * Pushed topup articles to cashdesk.
     */
    @SuppressWarnings("unchecked")
	private void pushTopupArticles(Body<DistribArticle> talvetoObjectBody) {
        List<DistribArticle> distribArticles = (List<DistribArticle>) talvetoObjectBody
                .getDataObjects();
        if (distribArticles != null && !distribArticles.isEmpty()) {
            // Each top-up article is marked as not a clone ("0") and has its image written under
            // its ID. The whole list is then saved in one call.
            for (DistribArticle distribArticle : distribArticles) {
                distribArticle.setIsclone("0");
                storeArticleImage(distribArticle.getIMGDATA(),
                        distribArticle.getID());
            }
            dbOperation.saveArticles(distribArticles);
        }
    }

    /**
     * Saves MasterArticle category data into embedded database.
     *
     * @param talvetoObjectBody
     */
    @SuppressWarnings("unchecked")
	private void pushArticleCategories(Body talvetoObjectBody) {
        if (talvetoObjectBody != null) {

            List<CategoryTree> articleCategories = (List<CategoryTree>) talvetoObjectBody
                    .getDataObjects();
            // Null or empty category lists are skipped, so the stored categories are not touched.
            if (articleCategories != null && !articleCategories.isEmpty()) {
                dbOperation.saveArticleCategoryData(articleCategories);
            }
        }
    }

    /**
     * Encrypt and Save User detail.
     *
     * @param talvetoObjectBody
     */
    @SuppressWarnings("unchecked")
	private void pushUserDetail(Body<CashdeskUser> talvetoObjectBody) {
        List<CashdeskUser> cashdeskUsers = (List<CashdeskUser>) talvetoObjectBody
                .getDataObjects();
        logger.info("Here list size in user detail " + cashdeskUsers.size());
        // Passwords are encrypted in place on the received objects before saving. Users with a
        // null password are saved with it still null.
        EncryptionUtil encryptionUtil = new EncryptionUtil();
        for (CashdeskUser cashdeskUser : cashdeskUsers) {
            if (cashdeskUser.getPassword() != null) {
                cashdeskUser.setPassword(encryptionUtil.encrypt(cashdeskUser
                        .getPassword()));
            }
        }
        logger.info("Going to save users");
        dbOperation.saveUserDetail(cashdeskUsers);
    }

    /**
     * retrieved banknotes details and its images saved.
     */
    @SuppressWarnings("unchecked")
	private void pushBankNotes(Body<Banknote> talvetoObjectBody) {
        List<Banknote> bankNotes = (List<Banknote>) talvetoObjectBody
                .getDataObjects();
        // Starts as true so an existing directory counts as ready. If mkdirs fails, no images are
        // written, but the banknote data is still saved below.
        boolean directoryCreated = true;
        logger.info("Here banknote size is " + bankNotes);
        if (bankNotes != null && !bankNotes.isEmpty()) {
            File file = new File("data/images/currency");
            if (!file.exists()) {
                directoryCreated = file.mkdirs();
            }
            if (directoryCreated) {
                for (Banknote banknote : bankNotes) {
                    try {
                        // Notes without image bytes are skipped, but they stay in the list that is
                        // saved.
                        if (banknote.getImage() == null) {
                            continue;
                        }
                        // ImageIO.read returns null for bytes it cannot decode, and then nothing
                        // is written. A decoded image is re-encoded as PNG named by the banknote
                        // key, replacing any earlier file.
                        BufferedImage bufferedImage = ImageIO
                                .read(new ByteArrayInputStream(banknote
                                        .getImage()));
                        File outputfile = new File(
                                "data/images/currency/"
                                        + banknote.getKey()
                                        + ".png");
                        if (bufferedImage != null) {
                            ImageIO.write(bufferedImage, "png", outputfile);
                        }
                    } catch (IOException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }
            dbOperation.saveBankNoteData(bankNotes);
        }
    }

    /**
     * Saves list of countries into embedded database.
     *
     * @param talvetoObjectBody
     */
    @SuppressWarnings("unchecked")
	private void pushCountries(Body<Banknote> talvetoObjectBody) {
        // The body's contents are cast to a Country list. A null or empty list saves nothing.
        List<Country> countries = (List<Country>) talvetoObjectBody
                .getDataObjects();
        logger.info("here in pushCountries");
        if (countries != null && !countries.isEmpty()) {
            logger.info("here in pushCountries size is " + countries.size());
            dbOperation.saveCountries(countries);
        }
    }

    /**
     * Performs login action.
     *
     * @param talvetoDataObject
     */
    private void performLoginAction(TalvetoDataObject talvetoDataObject) {
        // The STATUS parameter must be present, because getValue is called on it directly. Its
        // value must be a String.
        String status = (String) talvetoDataObject.getTalvetoParameter(
                "STATUS").getValue();
        // Only "SUCCESS", in any letter case, counts as a successful login. A null or any other
        // status sets the response status to false.
        if (status != null
                && status.equalsIgnoreCase("SUCCESS")) {
            UserUtil.setResponseStatus(true);
        } else {
            UserUtil.setResponseStatus(false);
        }
        // Set in every case, and after the status, so a caller waiting for a login reply can then
        // read the status.
        UserUtil.setLoginResponse(true);
        logger.info("here isLoginResponse " + UserUtil.isResponseStatus()
                + "  responseStatus  " + status);
    }

    /**
     * Saves article images to file.
     *
     * @param imageData
     * @param id
     */
    private void storeArticleImage(byte[] imageData, Long id) {
        logger.info("Going to save image for id " + id);
        BufferedImage bufferedImage;
        boolean directoryCreated = true;
        // Null image data writes nothing and leaves any existing file for this ID in place.
        if (imageData != null) {
            File file = new File("data/images/articles");
            if (!file.exists()) {
                directoryCreated = file.mkdirs();
            }
            // The directory is created on demand. If creation fails, the image is skipped without
            // an error.
            bufferedImage = null;
            if (directoryCreated) {
                try {
                    bufferedImage = ImageIO.read(new ByteArrayInputStream(
                            imageData));
                    File outputfile = new File(
                            "data/images/articles/" + id
                                    + ".png");
                    // Undecodable bytes give a null image, so nothing is written. Otherwise the
                    // PNG at data/images/articles/<id>.png is replaced.
                    if (bufferedImage != null) {
                        ImageIO.write(bufferedImage, "png", outputfile);
                        logger.info("Image for product is saved");
                    }
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }

    }

    /**
     * Converts TalvetoCommonArticle to DistribArticle.
     */
    private DistribArticle convertToDistribArticle(
            TalvetoCommonArticle talvetoCommonArticle) {
        DistribArticle distribArticle = new DistribArticle();
        // Many fields come from helper methods that read only the first element of their lists and
        // fall back to an empty string. The exceptions are the country ids and the description,
        // which use every element.
        distribArticle.setARTICLENAME(getArticleName(talvetoCommonArticle));
        distribArticle.setARTICLENO(talvetoCommonArticle.getArticleno());
        distribArticle.setAVAILABLE(talvetoCommonArticle.getAvailable());
        distribArticle.setAVERAGE_PPRICE(talvetoCommonArticle
                .getAverage_pprice());

        setByIdBynameFields(distribArticle, talvetoCommonArticle);

        distribArticle.setCALC_PPRICE(talvetoCommonArticle.getCalc_pprice());
        // Copies the CC detail fields, including PK_PRODUCTID, when that detail exists. The clone
        // check below may overwrite that product id.
        setCCArtticleDetail(distribArticle, talvetoCommonArticle);
        distribArticle.setCHILDCATEGORYID(talvetoCommonArticle
                .getChildcategoryid());
        distribArticle.setCOUNTRYIDS(getCountryIds(talvetoCommonArticle));
        distribArticle.setDESCRIPTION(getDescription(talvetoCommonArticle));
        distribArticle.setEAN(getEan(talvetoCommonArticle));
        distribArticle.setENDUSERDESCR(getEndUserDescription(talvetoCommonArticle));
        distribArticle.setFK_DISCOUNT_GROUPID(talvetoCommonArticle
                .getDiscountGroupId());
        distribArticle.setFK_DISTRIBUTORID(talvetoCommonArticle
                .getFk_distributorid());
        distribArticle.setFK_GROUPID(talvetoCommonArticle.getFk_groupid());
        distribArticle.setFK_SUMTYPEID(talvetoCommonArticle.getFk_sumtypeid());
        distribArticle.setFK_UNITID(talvetoCommonArticle.getFk_unitid());
        distribArticle.setISACTIVE(talvetoCommonArticle.getIsactive());
        distribArticle.setISCONSIGNMENT(talvetoCommonArticle.getIsconsignment());
        distribArticle.setISIMEI(talvetoCommonArticle.getIsimei());
        distribArticle.setISSERIAL(talvetoCommonArticle.getIsserial());
        distribArticle.setISSTOCKARTICLE(talvetoCommonArticle
                .getIsstockarticle());
        distribArticle.setLIGHT(talvetoCommonArticle.getLight());
        distribArticle.setPRICE(talvetoCommonArticle.getPrice());
        distribArticle.setPRIORITY(talvetoCommonArticle.getPriority());
        distribArticle.setPRODUCERPARTNO(talvetoCommonArticle
                .getProducerpartno());
        distribArticle.setRRP(talvetoCommonArticle.getUVPprice());

        distribArticle.setSumTypeKey(getSumtypeKey(talvetoCommonArticle));

        distribArticle.setSYSARTICLEID(talvetoCommonArticle.getSysarticleid());
        distribArticle.setTAXID(talvetoCommonArticle.getTaxId());

        // The tax value is set only when a tax object exists. Otherwise TAXVALUE keeps the default
        // of a new DistribArticle.
        if (talvetoCommonArticle.getTax() != null) {
            distribArticle.setTAXVALUE(talvetoCommonArticle.getTax().getTaxValue());
        }
        distribArticle.setUnit(getUnit(talvetoCommonArticle));
        distribArticle.setUVP(talvetoCommonArticle.getUVP());
        distribArticle.setVPE(talvetoCommonArticle.getVpe());
        distribArticle.setID(talvetoCommonArticle.getId());
        distribArticle.setIsclone(talvetoCommonArticle.getIsclone());

        /*
         * here checking whether it is clone article and ow it was imported or
         * not.
         */
        if (distribArticle.getIsclone() != null
                && distribArticle.getIsclone().equals(
                        "1")) {
            DistribArticle dbDistribArticle = dbOperation
                    .getDistribArticleById(talvetoCommonArticle
                            .getMainArticleId());
            if (dbDistribArticle != null) {
                distribArticle.setPK_PRODUCTID(1L);
            }
        }
        distribArticle.setCALC_PPRICE(talvetoCommonArticle.getCalc_pprice());
        distribArticle.setPriceLists(talvetoCommonArticle.getArticleSalesPrices());
        logger.info("Article sales price "
                + talvetoCommonArticle.getArticleSalesPrices());
        return distribArticle;
    }

    /**
     * Converts CashdeskArticle to DistribArticle.
     */
    private DistribArticle convertToDistribArticle(
            CashdeskArticle cashdeskArticle) {

        DistribArticle distribArticle = new DistribArticle();
        distribArticle.setARTICLENO(cashdeskArticle.getArticleNumber());
        distribArticle.setARTICLENAME(cashdeskArticle.getProductName());
        distribArticle.setDESCRIPTION(cashdeskArticle.getDescription());
        distribArticle.setEAN(cashdeskArticle.getEan());
        distribArticle.setFK_UNITID(cashdeskArticle.getFk_unitid());
        // A null serial-number flag counts as false, so ISSERIAL becomes "0".
        if (cashdeskArticle.getSerialNumberRequired() != null
                && cashdeskArticle.getSerialNumberRequired()) {
            distribArticle.setISSERIAL("1");
        } else {
            distribArticle.setISSERIAL("0");
        }
        // The cashdesk article id becomes the DistribArticle ID, and it also names the article
        // image file written in saveArticle.
        distribArticle.setID(cashdeskArticle.getCashdeskArticleId());

        // The purchase price fills both PRICE and CALC_PPRICE.
        distribArticle.setPRICE(cashdeskArticle.getPurchasePrice());
        distribArticle.setRRP(cashdeskArticle.getRrp());
        distribArticle.setSumTypeKey(cashdeskArticle.getSumTypeKey());
        distribArticle.setTAXID(cashdeskArticle.getFk_taxid());
        distribArticle.setTAXVALUE(cashdeskArticle.getTax());
        distribArticle.setUnit(cashdeskArticle.getUnit());
        // Every cashdesk article is saved as active, whatever the source says.
        distribArticle.setISACTIVE("1");
        distribArticle.setCALC_PPRICE(cashdeskArticle.getPurchasePrice());
        distribArticle.setPriceLists(cashdeskArticle.getArticleSalesPrice());
        logger.info("Article sales price "
                + cashdeskArticle.getArticleSalesPrice());
        return distribArticle;
    }

    /**
     * Retrieves Article name from TalvetoCommonArticle.
     */
    private String getArticleName(TalvetoCommonArticle talvetoCommonArticle) {
        String articleName = "";
        List<ArticleInformation> articleInformations = talvetoCommonArticle
                .getArticleInformations();
        // The loop returns during its first pass, so the result is the first entry's article name.
        // A null or empty list gives an empty string.
        if (articleInformations != null && !articleInformations.isEmpty()) {
            for (ArticleInformation articleInformation : articleInformations) {
                return articleInformation.getArticleName();
            }
        }
        return articleName;
    }

    /**
     * Sets byId and byName values to master and cashdesk aricles.
     */
    private void setByIdBynameFields(DistribArticle distribArticle,
            TalvetoCommonArticle talvetoCommonArticle) {
        ArticleProducer articleProducer = talvetoCommonArticle
                .getArticleProducer();
        if (articleProducer != null) {
            distribArticle.setBYID(articleProducer.getProducerId());
            distribArticle.setBYNAME(articleProducer.getProducerName());
        }
    }

    /**
     * Retrieves country id from TalvetoCommonArticle.
     */
    private List<Long> getCountryIds(TalvetoCommonArticle talvetoCommonArticle) {
        // Never returns null. A missing or empty country list gives an empty list.
        List<Long> countryIds = new ArrayList<Long>();
        if (talvetoCommonArticle.getArticleCountries() != null
                && !talvetoCommonArticle.getArticleCountries().isEmpty()) {
            for (ArticleCountry articleCountry : talvetoCommonArticle
                    .getArticleCountries()) {
                countryIds.add(articleCountry.getCountryId());
            }
        }
        return countryIds;
    }

    /**
     * Retrieves article description from TalvetoCommonArticle.
     */
    private String getDescription(TalvetoCommonArticle talvetoCommonArticle) {
        // Each description is followed by a newline, so "A" and "B" give "A\nB\n". A null
        // description is appended as the text "null".
        StringBuilder description = new StringBuilder("");
        if (talvetoCommonArticle.getArticleDescriptions() != null
                && !talvetoCommonArticle.getArticleDescriptions().isEmpty()) {
            for (ArticleDescription articleDescription : talvetoCommonArticle
                    .getArticleDescriptions()) {
                description.append(articleDescription.getDescription());
                description.append("\n");
            }
        }
        return description.toString();
    }

    /**
     * Retrieves first available EAN from TalvetoCommonArticle.
     */
    private String getEan(TalvetoCommonArticle talvetoCommonArticle) {
        String ean = "";
        // Only the first EAN in the list is used. A null or empty list gives an empty string.
        if (talvetoCommonArticle.getEan() != null
                && !talvetoCommonArticle.getEan().isEmpty()) {
            return talvetoCommonArticle.getEan().get(0);
        }
        return ean;
    }

    /**
     * Retrieves article end user description.
     */
    private String getEndUserDescription(TalvetoCommonArticle talvetoCommonArticle) {
        String endUserDescription = "";
        List<ArticleInformation> articleInformations = talvetoCommonArticle
                .getArticleInformations();
        // The loop returns the first entry's end-user description. A null or empty list gives an
        // empty string.
        if (articleInformations != null && !articleInformations.isEmpty()) {
            for (ArticleInformation articleInformation : articleInformations) {
                return articleInformation.getEndUserDescription();
            }
        }
        return endUserDescription;
    }

    /**
     * Retrieves sum type key from TalvetoCommonArticle.
     */
    private String getSumtypeKey(TalvetoCommonArticle talvetoCommonArticle) {
        String sumTypeKey = "";
        // Only the first sum type is used. A null or empty list gives an empty string.
        if (talvetoCommonArticle.getArticleSumtypes() != null
                && !talvetoCommonArticle.getArticleSumtypes().isEmpty()) {
            ArticleSumtype articleSumtype = talvetoCommonArticle
                    .getArticleSumtypes().get(0);
            sumTypeKey = articleSumtype.getSumTypeKey();
        }
        return sumTypeKey;
    }

    /**
     * Retrieves unit of article.
     */
    private String getUnit(TalvetoCommonArticle talvetoCommonArticle) {
        String unit = "";
        // Only the first unit's name is used. A null or empty list gives an empty string.
        if (talvetoCommonArticle.getArticleUnits() != null
                && !talvetoCommonArticle.getArticleUnits().isEmpty()) {
            ArticleUnit articleUnit = talvetoCommonArticle.getArticleUnits()
                    .get(0);
            unit = articleUnit.getUnitName();
        }
        return unit;
    }

    /**
     * Sets CC article detail
     */
    private void setCCArtticleDetail(DistribArticle distribArticle,
            TalvetoCommonArticle talvetoCommonArticle) {
        // Without a CC detail, the four fields stay at their DistribArticle defaults.
        if (talvetoCommonArticle.getCcAarticleDetail() != null) {
            distribArticle.setCHARGE_AMOUNT(talvetoCommonArticle
                    .getCcAarticleDetail().getCharge_amount());
            distribArticle.setCHARGETYPE(talvetoCommonArticle
                    .getCcAarticleDetail().getChargetype());
            distribArticle.setISCONTENTCARD(talvetoCommonArticle
                    .getCcAarticleDetail().getIscontentcard());
            distribArticle.setPK_PRODUCTID(talvetoCommonArticle
                    .getCcAarticleDetail().getPk_productid());
        }
    }

    /**
     * Check whether instance of object is common article or not If object is
     * TalvetoCommonArticle then according to some condition it is stored in
     * database otherwise it saved directly.
     *
     * @param talvetoArticles
     */
    private void saveArticle(List<Object> talvetoArticles) {
        // One list collects the articles of the whole batch. Each saveArticles call passes
        // everything collected so far, so earlier entries of the batch are passed again with each
        // later save.
        List<DistribArticle> distribArticles = new ArrayList<DistribArticle>();
        for (Object object : talvetoArticles) {
            if (object instanceof TalvetoCommonArticle) {
                logger.info("Here instance is talvetoCommonArticle ");
                TalvetoCommonArticle talvetoCommonArticle = (TalvetoCommonArticle) object;
                logger.info("First import  " + isFirstImport());
                // Common articles are processed only after the first import and only when
                // isUpdateArticle accepts them. Skipped ones are not saved, get no image change
                // and do not count toward the saved counter.
                if (!(isFirstImport()) && isUpdateArticle(talvetoCommonArticle)) {
                    logger.info("Going to updatearticle with  "
                            + talvetoCommonArticle + "   ");
                    distribArticles.add(convertToDistribArticle(talvetoCommonArticle));
                    if (talvetoCommonArticle.getImages() != null
                            && !talvetoCommonArticle.getImages().isEmpty()) {
                        boolean isImage = false;
                        for (ArticleCommonImage articleCommonImage : talvetoCommonArticle
                                .getImages()) {
                            // The first image with the SHOPLIST type key is written under the
                            // article ID. Later images of that type are ignored.
                            if (articleCommonImage.getImageTypeKey() != null
                                    && articleCommonImage.getImageTypeKey()
                                            .equalsIgnoreCase(
                                                    SHOPLIST_CATEGORY)) {
                                logger.info("Going to update image  "
                                        + articleCommonImage
                                        + "       image type = "
                                        + articleCommonImage.getImageTypeKey());
                                storeArticleImage(articleCommonImage.getImgdata(),
                                        talvetoCommonArticle.getId());
                                isImage = true;
                                break;
                            }

                        }
                        // With no SHOPLIST image among the images, any existing PNG for this
                        // article is deleted, so a stale picture does not stay after the update.
                        if (!isImage) {
                            try {

                                File outputfile = new File(
                                        "data/images/articles/"
                                                + talvetoCommonArticle.getId()
                                                + ".png");
                                if (outputfile.exists()) {
                                    outputfile.delete();
                                }

                            } catch (Exception e) {
                                logger.error(e.getMessage(), e);
                            }
                        }
                    } else {
                        // With no images at all, the existing PNG for this article is also
                        // deleted.
                        try {

                            File outputfile = new File(
                                    "data/images/articles/"
                                            + talvetoCommonArticle.getId()
                                            + ".png");
                            if (outputfile.exists()) {
                                outputfile.delete();
                            }

                        } catch (Exception e) {
                            logger.error(e.getMessage(), e);
                        }
                    }
                    dbOperation.saveArticles(distribArticles);
                }

            } else {
                logger.info("Here instance is talvetoCommonArticle not ");
                // Objects that are neither common nor cashdesk articles are ignored without being
                // saved or counted.
                if (object instanceof CashdeskArticle) {
                    CashdeskArticle cashdeskArticle = (CashdeskArticle) object;
                    // Only cashdesk articles without a product id are converted and get an image
                    // written. The save call and the counter still run for every cashdesk article,
                    // so all of them count toward TOTALCOUNT. For example, two articles with a
                    // product id and one without add 3 to the counter but only one new entry.
                    if (cashdeskArticle.getFkProductId() == null) {
                        distribArticles.add(convertToDistribArticle(cashdeskArticle));
                        storeArticleImage(cashdeskArticle.getImgData(),
                                cashdeskArticle.getCashdeskArticleId());
                    }
                    logger.info("Saved articles "
                            + CommonUtil.getSavedArticles());
                    dbOperation.saveArticles(distribArticles);
                    CommonUtil.setSavedArticles(CommonUtil.getSavedArticles() + 1);
                }
            }
        }
    }

    /**
     * Check whether article should be update or not.
     */
    private boolean isUpdateArticle(TalvetoCommonArticle talvetoCommonArticle) {
        // The host's system id is stored as a string and parsed here. A missing host, a null id or
        // an unparseable id leaves it null, and then only the top-up rule below can accept the
        // article.
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        Long systemId = null;
        try {
            if (cashdeskHost != null && cashdeskHost.getSystemId() != null) {
                systemId = Long.valueOf(cashdeskHost.getSystemId());
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            systemId = null;
        }
        Long pkProductId = null;

        if (talvetoCommonArticle.getCcAarticleDetail() != null) {
            pkProductId = talvetoCommonArticle.getCcAarticleDetail()
                    .getPk_productid();
        }
        logger.info("own system Id " + systemId + "   Article system Id "
                + talvetoCommonArticle.getSystemId() + "   pk productId "
                + pkProductId);

        // Accepted when the article's system id equals the host's. For example, host "42" and
        // article 42 gives true.
        boolean isOwnSystemId = systemId != null
                && talvetoCommonArticle.getSystemId() != null
                && systemId.equals(talvetoCommonArticle.getSystemId());

        // Also accepted when the article's system id is 1 and its CC detail carries a product id,
        // whatever the host's own id is.
        boolean isTopup = talvetoCommonArticle.getSystemId() != null
                && talvetoCommonArticle.getSystemId().equals(1L)
                && pkProductId != null;

        return isOwnSystemId || isTopup;
    }

    /**
     * Reads whether first import of cashdesk articles complete.
     */
    private boolean isFirstImport() {
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

        // With no registered host row, everything counts as a first import, so saveArticle skips
        // every common article until a host has been pushed.
        if (cashdeskHost == null) {
            return true;
        }
        return CommonUtil.isFirstImport();

    }
}
