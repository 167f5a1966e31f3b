package com.gartelor.eyemakeup;

/**
 * One picture of the grid, named by its drawable id.
 */
public class Resim {
    private int name;

    public Resim(int name) {
        this.name = name;
    }

    public int getName() {
        return name;
    }
}
