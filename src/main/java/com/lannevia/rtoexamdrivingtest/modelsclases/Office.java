/*
 * Holds one RTO office's id, code, district, state, address, phone and website as strings. Only
 * code, district and state can be changed after construction. Address, phone and website are
 * read-only.
 */
package com.lannevia.rtoexamdrivingtest.modelsclases;

import java.io.Serializable;

/**
 * One RTO office of the server's list. Serializable, as RTOCodeActivity hands a list of them to
 * AllDistrictActivity in an Intent extra.
 */
public class Office implements Serializable {

    private String id;
    private String code;
    private String district;
    private String state;
    private String address;
    private String phone;
    private String website;

    /**
     * Leaves every field null. Only code, district and state can be filled in afterwards, through
     * their setters; the other four fields stay null.
     */
    public Office() {
    }

    public Office(String id, String code, String district, String state, String address, String phone, String website) {
        this.id = id;
        this.code = code;
        this.district = district;
        this.state = state;
        this.address = address;
        this.phone = phone;
        this.website = website;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }
}
