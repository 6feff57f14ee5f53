/*
 * Pairs a name string with an rs string, both set by the constructor and read back through
 * getters; no setters exist.
 */
package com.lannevia.rtoexamdrivingtest.modelsclases;

public class Law {

    String name;
    String rs;

    public String getName() {
        return name;
    }

    public Law(String name, String rs) {
        this.name = name;
        this.rs = rs;
    }

    public String getRs() {
        return rs;
    }
}
