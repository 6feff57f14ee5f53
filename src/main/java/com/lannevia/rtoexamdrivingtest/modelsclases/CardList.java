/*
 * Holds four strings for one card (img, name, name1 and imgIcon), all given together to the
 * constructor and each replaceable later through its own setter. No value is checked, so nulls are
 * stored and returned as passed.
 */
package com.lannevia.rtoexamdrivingtest.modelsclases;

public class CardList {

    private String img;

    private String name;

    private String name1;
    private String imgIcon;

    /**
     * Arguments are stored in order, so swapping the two name strings silently swaps name and
     * name1.
     */
    public CardList(String img, String name, String name1, String imgIcon) {
        this.img = img;
        this.name = name;
        this.name1 = name1;
        this.imgIcon = imgIcon;
    }

    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }

    public String getImgIcon() {
        return imgIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getName1() {
        return name1;
    }
}
