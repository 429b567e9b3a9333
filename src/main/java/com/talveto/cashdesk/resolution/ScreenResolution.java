package com.talveto.cashdesk.resolution;

import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

import org.apache.log4j.Logger;

/**
 * Switches the display mode of the primary screen through the JDK's GraphicsDevice. Where the
 * display does not support mode changes, or offers no mode of that size, it only logs.
 */
public final class ScreenResolution {

    private static Logger logger = Logger.getLogger(ScreenResolution.class);

    private ScreenResolution() {
    }

    /**
     * Returns true if the display now has the given size.
     */
    public static boolean changeScreenResolution(int width, int height) {
        GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        DisplayMode current = gd.getDisplayMode();
        if (current.getWidth() == width && current.getHeight() == height) {
            return true;
        }
        if (!gd.isDisplayChangeSupported()) {
            logger.info("Display mode change not supported, staying at " + current.getWidth() + "x" + current.getHeight());
            return false;
        }
        for (DisplayMode mode : gd.getDisplayModes()) {
            if (mode.getWidth() == width && mode.getHeight() == height) {
                try {
                    gd.setDisplayMode(mode);
                    logger.info("Display mode changed to " + width + "x" + height);
                    return true;
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                    return false;
                }
            }
        }
        logger.info("No display mode " + width + "x" + height + ", staying at " + current.getWidth() + "x" + current.getHeight());
        return false;
    }
}
