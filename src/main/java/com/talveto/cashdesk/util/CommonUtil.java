package com.talveto.cashdesk.util;

import com.itextpdf.text.pdf.BarcodeEAN;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public final class CommonUtil {

    /**
     * The private constructor
     */
    private CommonUtil() {
    }

    //The logger
    private static Logger logger = Logger.getLogger(CommonUtil.class);
    //hex string for the support of bytearray
    private static String digits = "0123456789ABCDEF";
    //checks if the request is executed
    private static boolean isrequestExecuted = false;
    //checks if the request is done
    private static boolean isrequestDone = true;
    //checks if the items has been synchronized
    private static boolean isSynchronized = false;
    //checks if the first time import is happening
    private static boolean isFirstImport = false;

    //Total articles to be imported while request import sync
    private static Integer totalArticles = 0;

    //Number of articles to be saved while request import sync
    private static Integer savedArticles = 0;

    /**
     * Gets the number of saved articales while request import sync.
     * @return the savedArticles
     */
    public static Integer getSavedArticles() {
        return savedArticles;
    }

    /**
     * Sets the total number of saved articales while request import sync.
     * @param savedArticles the savedArticles to set
     */
    public static void setSavedArticles(final Integer savedArticles) {
        CommonUtil.savedArticles = savedArticles;
    }

    /**
     * Gets the total number of articales while request import sync.
     * @return the totalArticles
     */
    public static Integer getTotalArticles() {
        return totalArticles;
    }

    /**
     * Sets the number of total articales while request import sync.
     * @param totalArticles the totalArticles to set
     */
    public static void setTotalArticles(final Integer totalArticles) {
        CommonUtil.totalArticles = totalArticles;
    }

    /**
     * Gets the boolean value for firstimport.
     * @return the isFirstImport
     */
    public static boolean isFirstImport() {
        return isFirstImport;
    }

    /**
     * Sets value for isFirstImport.
     * @param isFirstImport the isFirstImport to set
     */
    public static void setFirstImport(final boolean isFirstImport) {
        CommonUtil.isFirstImport = isFirstImport;
    }

    /**
     * Gets whether the request is executed
     * @return the isrequestExecuted
     */
    public static boolean isIsrequestExecuted() {
        return isrequestExecuted;
    }

    /**
     * Whether the request is executed
     * @param isrequestExecuted the isrequestExecuted to set
     */
    public static void setIsrequestExecuted(final boolean isrequestExecuted) {
        CommonUtil.isrequestExecuted = isrequestExecuted;
    }

    /**
     * Gets is the items has been synchronized
     * @return the isSynchronized
     */
    public static boolean isSynchronized() {
        return isSynchronized;
    }

    /**
     * Whether the items synchronized
     * @param isSynchronized the isSynchronized to set
     */
    public static void setSynchronized(final boolean isSynchronized) {
        CommonUtil.isSynchronized = isSynchronized;
    }

    /**
     * Gets is the request is done
     * @return the isrequestDone
     */
    public static boolean isIsrequestDone() {
        return isrequestDone;
    }

    /**
     * Sets whether the request is done, based on the param.
     * @param isrequestDone the isrequestDone to set
     */
    public static void setIsrequestDone(final boolean isrequestDone) {
        CommonUtil.isrequestDone = isrequestDone;
    }

    /**
     * Converts a byte array to a hex string.
     * @param data , the bytearray data
     * @return returns the hexstringbuffer.
     */
    public static String toHexString(final byte[] data) {
        // Each byte becomes exactly two upper-case hex digits, so the result is twice the input
        // length. A null array throws NullPointerException; an empty array gives "".
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i != data.length; i++) {
            // The mask is needed because Java bytes are signed. Without it, byte -1 would shift to
            // -1 and charAt would throw. With it, v is 255 and gives "FF".
            int v = data[i] & Constants.NUMBER_0XFF.intValue();
            buf.append(digits.charAt(v >> Constants.NUMBER_4.intValue()));
            buf.append(digits.charAt(v & Constants.NUMBER_0XF.intValue()));
        }
        return buf.toString();
    }

    /**
     * Converts a hex string to a bytearray.
     * @param hexstring , the hexstring
     * @return returns the bytearray.
     */
    public static byte[] hexToByteArray(final String hexstring) {
        // An odd length cannot split into whole bytes, so it is rejected before any parsing.
        if (hexstring.length() % 2 != 0) {
            throw new IllegalArgumentException("String must be of even length");
        }
        int numbytes = hexstring.length() / 2;
        byte[] ar = new byte[numbytes];
        int baseidx = 0;
        // for each pair of 1-byte characters 
        for (int i = 0; i < numbytes; i++) {
            baseidx = i * 2;
            //get the string for this specific byte
            String bytecode = hexstring.substring(baseidx, baseidx + 2);
            // convert it
            ar[i] = (byte) Integer.parseInt(bytecode, Constants.NUMBER_16.intValue());
        }
        return ar;
    }

    /**
     * To return the german decimal format.
     * @return the german decimal format.
     */
    public static DecimalFormat getGermanDecimalFormat() {
        // Locale.GERMAN supplies ',' as the decimal separator. The grouping separator is set to
        // '.' explicitly.
        DecimalFormatSymbols separatorSymbol = new DecimalFormatSymbols(Locale.GERMAN);
        separatorSymbol.setGroupingSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat("", separatorSymbol);
        // Exactly two fraction digits and at least one integer digit, so 5 formats as "5,00" and
        // 0.5 as "0,50".
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumIntegerDigits(1);
        decimalFormat.setGroupingSize(Constants.NUMBER_3);
        return decimalFormat;
    }

    /**
     * To return the euro symbol
     * @return the euro symbol
     */
    public static String getEuroCurencySymbol() {
        Currency c = Currency.getInstance("EUR");
        // The German locale is used so the symbol is rendered as "€" and not a currency code.
        return c.getSymbol(Locale.GERMANY);
    }

    /**
     * To return the quantity decimal format
     * @return the quantity decimal format
     */
    public static DecimalFormat getQuantityDecimalFormat() {
        // No fraction digits are shown; fractional quantities are rounded by DecimalFormat's
        // default HALF_EVEN mode.
        return new DecimalFormat("#0");
    }

    /**
     * To create barcode
     * @param barcode, the barcode string
     * @throws IOException, if any error occurs
     */
    public static void createBarcode(final String barcode) throws IOException {
        String imagePath = "data/images/barcodes";
        File file = new File(imagePath);
        boolean directoryCreated = true;
        // If the directory cannot be created, no image is written and the method returns without
        // an error.
        if (!file.exists()) {
            directoryCreated = file.mkdirs();
        }
        String newBarcode = barcode;
        // Codes shorter than 13 characters are left-padded with zeros, e.g. "12345" becomes
        // "0000000012345". Longer codes pass through unchanged.
        if (barcode != null && barcode.length() < Constants.NUMBER_13) {
            for (int i = 0; i < Constants.NUMBER_13 - barcode.length(); i++) {
                newBarcode = "0" + newBarcode;
            }
        }
        BarcodeEAN codeEAN = new BarcodeEAN();
        codeEAN.setCodeType(BarcodeEAN.EAN13);
        codeEAN.setCode(newBarcode);
        if (directoryCreated) {
            Image rawImage = codeEAN.createAwtImage(Color.BLACK, Color.WHITE);
            // The barcode is stretched to a fixed 575 x 150 pixel RGB image whatever its natural
            // size.
            BufferedImage outImage = new BufferedImage(Constants.NUMBER_575, Constants.NUMBER_150,
                    BufferedImage.TYPE_INT_RGB);
            // Now draw Image
            outImage.getGraphics().drawImage(rawImage, 0, 0, Constants.NUMBER_575, Constants.NUMBER_150, null);

            // The file is named after the unpadded input, so callers must look it up by the code
            // they passed in.
            File outputfile = new File(imagePath + "/" + barcode + ".png");
            ImageIO.write(outImage, "png", outputfile);
        }
    }


    /**
     * To return the truncated value
     * @param x , the double value
     * @return the trucated double value
     */
    public static double truncate(final double x) {
        // Formatting uses the default locale, so the decimal separator may be ','. It is swapped
        // to '.' so the Double constructor can parse it. Example: 3.14159 becomes "3,14", then
        // "3.14", then 3.14.
        DecimalFormat df = new DecimalFormat("0.00");
        String d = df.format(x);
        d = d.replaceAll(",", ".");
        Double dbl = new Double(d);
        return dbl;
    }

    /**
     * Gets the string of an image.
     * @param file, the image file
     * @return the string representation of encoded image
     */
    public static String encodeImageToString(final File file) {

        // Returns null on any I/O failure and logs it, rather than throwing.
        FileInputStream fileInputStream = null;
        byte[] imageData = null;

        try {
            fileInputStream = new FileInputStream(file);

            // store image in buffer
            imageData = new byte[(int) file.length()];
            fileInputStream.read(imageData);

            String imageDataString = encodeImage(imageData);
            logger.info("image is converted to base64 string");
            return imageDataString;

        } catch (FileNotFoundException e) {
            logger.error(e.getMessage(), e);
            return null;
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            return null;
        } finally {
            // The stream is closed on every path; a failure while closing is only logged.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Converts image byte array into Base64 String.
     *
     * @param imageByteArray - byte array
     * @return String a {@link java.lang.String}
     */
    public static String encodeImage(final byte[] imageByteArray) {
        // The URL-safe alphabet is used ('-' and '_' instead of '+' and '/'), with no padding and
        // no line breaks.
        return Base64.encodeBase64URLSafeString(imageByteArray);
    }

    /**
     * To return the truncated value
     * @param x , the double value
     * @return the trucated double value
     */
    public static double truncatePosition(final double x) {
        // Same steps as truncate, but with three decimal places, e.g. 1.23456 becomes 1.235.
        DecimalFormat df = new DecimalFormat("0.000");
        String d = df.format(x);
        d = d.replaceAll(",", ".");
        Double dbl = new Double(d);
        return dbl;
    }

}
