/*
 * Holds one quiz question: an int id, the question text, ans, three option strings op1 to op3, an
 * img and an int selectId. Three constructors fill progressively more fields. Any field a
 * constructor skips keeps its Java default: null for strings and 0 for ints. Setters exist for
 * every field.
 */
package com.lannevia.rtoexamdrivingtest.modelsclases;

public class question {
    private int id;
    private String question;
    private String ans;
    private String op1;
    private String op2, op3;
    private String img;
    private int selectId;

    /**
     * Leaves op1, op2, op3 and img null and selectId 0, so option getters on such an instance
     * return null.
     */
    public question(int id, String question, String ans) {

        this.id = id;
        this.question = question;
        this.ans = ans;
    }

    /**
     * Fills everything except selectId, which stays 0.
     */
    public question(int id, String question, String ans, String op1, String op2, String op3, String img) {
        this.id = id;
        this.question = question;
        this.ans = ans;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.img = img;
    }

    /**
     * The only constructor that sets selectId directly.
     */
    public question(int id, String question, String ans, String op1, String op2, String op3, String img, int selectId) {
        this.id = id;
        this.question = question;
        this.ans = ans;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.img = img;
        this.selectId = selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public String getQuestion() {
        return question;
    }

    public int getId() {
        return id;
    }

    public String getAns() {
        return ans;
    }

    public String getOp3() {
        return op3;
    }

    public String getOp2() {
        return op2;
    }

    public String getOp1() {
        return op1;
    }

    public String getImg() {
        return img;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setOp3(String op3) {
        this.op3 = op3;
    }

    public void setOp2(String op2) {
        this.op2 = op2;
    }

    public void setOp1(String op1) {
        this.op1 = op1;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    /**
     * Returns 0 unless the eight-argument constructor or setSelectId supplied another value.
     */
    public int getSelectId() {
        return selectId;
    }
}
