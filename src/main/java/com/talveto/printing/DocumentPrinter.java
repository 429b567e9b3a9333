/*
 * Prints HTML through a named or default print service, and sends a fixed byte command to a
 * printer to open a cash drawer. The first printHTML finds the service and media through
 * PrinterUtils and falls back to the main tray when no media name is given. It then hands off to
 * the second printHTML, which parses the HTML into a Swing HTMLDocument and passes it to
 * DocumentRenderer. Failures in any of these steps are logged and returned as false rather than
 * thrown.
 */
package com.talveto.printing;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaTray;
import javax.swing.text.Element;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import org.apache.log4j.Logger;

public class DocumentPrinter  {


    /** logger for this class */
    private static Logger logger = Logger.getLogger(DocumentPrinter.class);

    /**
     * Construct a new Object.
     */
    public DocumentPrinter() {
    }
    


    
    /**
     * Print form in html format
     *
     * @param htmlText html to print
     * @return true if printing succeeds
     */
    public boolean printHTML(String htmlText, String printerName, String mediaName, int copies) {
        try {

            PrinterUtils pu = new PrinterUtils();
            
            PrintService service = pu.getPrintService(printerName);
            if(service == null) {
                return false;
            }

            // An unknown media name makes getMedia throw UnsupportedMediaException, which the
            // catch below turns into false. Only a null name reaches the MAIN tray fallback.
            Media m = getMedia(service, mediaName);
            if(m == null)
                m = MediaTray.MAIN;
            return printHTML(service, htmlText, m, copies);
            
        }
        catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            return false;
        }

    }

    /**
     * Returns null for a null name so the caller can substitute a default tray. Otherwise the name
     * must match, ignoring case, a media value the service lists.
     */
    Media getMedia(PrintService ps, String mediaName) throws UnsupportedMediaException {
        if(mediaName == null) 
            return null;
        
        return PrinterUtils.getMedia(ps, mediaName);

    }

    /**
     * Print form in html format
     *
     * @param ps PrintService
     * @param htmlText html text
     * @param media Paper Size 
     * @return true if printing succeeds
     */
    public boolean printHTML(PrintService ps, String htmlText, Media media, int copies) {
        try {

            DocumentRenderer dr = new DocumentRenderer(ps);

            if(media != null) 
                dr.setMedia(media);


            HTMLEditorKit kit = new HTMLEditorKit();
            HTMLDocument doc = (HTMLDocument)kit.createDefaultDocument();
            // The HTML is inserted at the start of the first root element of an empty default
            // document, so the text becomes the content the renderer lays out.
            Element root = doc.getRootElements()[0];
            doc.insertAfterStart(root, htmlText);

            dr.setDocument(doc);
            dr.setCopies(copies);

            // Returns true once print returns without throwing; any exception from parsing or
            // rendering goes to the catch.
            dr.print(false);

            return true;
        }
        catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            return false;
        }

    }


    /**
     * Opens the cashbox.
     * 
     * @param printerName Name of printer
     * @param drawerNumber number of drawer
     */
    public boolean openDrawer(String printerName, Integer drawerNumber) {
        logger.info("printer name:" + printerName);
        // The byte sequence is sent raw, with an autosensed flavour and no attributes, bypassing
        // HTML rendering entirely.
        byte[] cmd2Drawer1 = new byte[] {(byte) 27, (byte) 7, (byte) 11, (byte) 55,
            (byte) 7};
        PrinterUtils pu = new PrinterUtils();
        
        PrintService service = pu.getPrintService(printerName);
        logger.info("PrintService=" + service);
        if(service == null) {
            return false;
        }
        else {

            DocPrintJob printJob = service.createPrintJob();
            try {
                SimpleDoc doc = new SimpleDoc(cmd2Drawer1,
                    DocFlavor.BYTE_ARRAY.AUTOSENSE, null);
                printJob.print(doc, null);
                return true;
            }
            catch (PrintException ex) {
                // This PrintException is not logged, unlike printHTML failures; the caller sees
                // only false.
                return false;
            }
        }

    }

}
