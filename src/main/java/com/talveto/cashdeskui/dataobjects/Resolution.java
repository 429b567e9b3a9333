package com.talveto.cashdeskui.dataobjects;

/**
 * Width and height of a display mode, in pixels.
 */
public class Resolution {

    private int width;

    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
