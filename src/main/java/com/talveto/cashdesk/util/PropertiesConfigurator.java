/*
 * Loads the configuration properties from the config path once, in a static initializer that runs
 * on first use of the class, and shares that single Properties object through getConfig and
 * setConfig. It also keeps one article number under the key "articlenumber" in its own properties
 * file: the write method overwrites that file and the read method loads it back. Read and write
 * errors are logged, not thrown, so callers get empty settings or null instead of an exception.
 */
package com.talveto.cashdesk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The PropertiesConfigurator class to load configuration properties file.
 */

public final class PropertiesConfigurator {

    /**
     * The Logger.
     */
    private static Logger logger = Logger.getLogger(PropertiesConfigurator.class);


    /**
     * To hold the Properties configurator object.
     */
    private static Properties config = new Properties();

    static {
        // Declared outside the try so that the finally block can close whatever was opened, even
        // when load fails halfway.
        InputStream stream = null;
        try {
            File file = new File(Constants.CONFIG_PATH);
            stream = new FileInputStream(file);
            config.load(stream);

        } catch (FileNotFoundException e) {
            // A missing file leaves config as an empty Properties, so class loading still succeeds
            // and every getProperty on it returns null.
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * The private constructor.
     */
    private PropertiesConfigurator() {
    }

    /**
     * Gets the config.
     *
     * @return the config
     */
    public static Properties getConfig() {
        return config;
    }

    /**
     * Sets the config.
     *
     * @param properties the config to set
     */
    public static void setConfig(final Properties properties) {
        // Replaces the shared object, so every later getConfig call returns this instance instead
        // of the one loaded from the file.
        PropertiesConfigurator.config = properties;
    }

    /**
     * Set the Article Number value to Property file
     *
     * @param articleNumber the article number to store
     */
    public static void writeArticleNumberToPropertyFile(final String articleNumber) {
        Properties articleNumberProperty = new Properties();
        FileOutputStream fileOutputStream = null;
        boolean isFileCreated = true;
        try {
            File file = new File(Constants.ARTICLENUMBER_FILE_PATH);
            if (!file.exists()) {
                // createNewFile returns false if the file already exists when it runs, and in that
                // case nothing is written.
                isFileCreated = file.createNewFile();
            }
            if (isFileCreated == true) {
                // Opening the stream truncates the file, so it holds only the latest article
                // number and no history.
                fileOutputStream = new FileOutputStream(file);
                articleNumberProperty.setProperty("articlenumber", articleNumber);
                articleNumberProperty.store(fileOutputStream, null);
            }
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * method to read the Last ArticleNumber from the property file.
     *
     * @return the lastArticleNumber
     */
    public static String readLastArticleNumber() {
        InputStream stream = null;
        Properties articleNumberProperty = new Properties();
        try {
            File file = new File(Constants.ARTICLENUMBER_FILE_PATH);
            // Before the first write the file does not exist, so the exception is logged and the
            // Properties object stays empty.
            stream = new FileInputStream(file);
            articleNumberProperty.load(stream);

        } catch (FileNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }
        }
        // Returns null when the file is missing, unreadable or lacks the "articlenumber" key.
        return articleNumberProperty.getProperty("articlenumber");
    }


}
