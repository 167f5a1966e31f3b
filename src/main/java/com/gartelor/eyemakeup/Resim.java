package com.gartelor.eyemakeup;

/**
 * One picture of the grid, given by its drawable id.
 */
public class Resim {
    private int imageResId;

    public Resim(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}
