package com.lannevia.rtoexamdrivingtest.modelsclases;

import java.util.ArrayList;

/**
 * One district group of the RTO office list: its district, its code and its offices.
 */
public class Offices {

    private String district;
    private String code;
    private ArrayList<Office> list;

    public Offices(String district, String code, ArrayList<Office> list) {
        this.district = district;
        this.code = code;
        this.list = list;
    }

    public String getDistrict() {
        return district;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<Office> getList() {
        return list;
    }
}
