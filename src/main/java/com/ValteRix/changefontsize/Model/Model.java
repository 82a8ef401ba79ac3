/*
 * Holds one row's id, font value and percent label as strings, set once in the constructor and
 * only read afterwards.
 */
package com.ValteRix.changefontsize.Model;

// one row of the fontsize table
public class Model {

    String id, font, percent;

    public Model(String id, String font, String percent) {
        this.id = id;
        this.font = font;
        this.percent = percent;
    }

    public String getId() {
        return id;
    }

    public String getFont() {
        return font;
    }

    public String getPercent() {
        return percent;
    }
}
