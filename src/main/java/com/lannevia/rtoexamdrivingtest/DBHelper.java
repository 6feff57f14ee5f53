/*
 * Creates and fills a local SQLite database named RTOExam that holds six question tables, all with
 * the same eight-column layout. The platform's SQLiteOpenHelper calls onCreate once, on the first
 * open when no database file exists yet, and every table is made there. Each insert method opens
 * the writable database, maps its eight arguments onto the shared column-name constants and adds
 * one row to its own table. The constants are public, so other code can read rows back by the same
 * table and column names.
 */
package com.lannevia.rtoexamdrivingtest;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Names of the six tables. Both onCreate and the insert methods use these constants, so
     * creation and insertion stay in step; a database file already on a device keeps the tables it
     * was created with.
     */
    public final static String tblEnglishQuestion= "tblEnglishQuestion";
    public final static String tblEnglishQuestion1= "tblEnglishQuestion1";
    public final static String tblGujaratiQuestion1= "tblGujaratiQuestion1";
    public final static String tblHindiQuestion1= "tblHindiQuestion1";
    public final static String tblMarathiQuestion1= "tblMarathiQuestion1";
    public final static String tblTamilQuestion1= "tblTamilQuestion1";

    /**
     * File name under which the platform stores the database in the app's databases directory.
     */
    public final static String databaseName= "RTOExam";
    /**
     * Passes version 1 and a null cursor factory. No file is opened here; the first
     * getWritableDatabase call opens it and runs onCreate if the file is new.
     */
    public DBHelper(Context context) {
        super(context, databaseName, null, 1);
    }

    /**
     * Column names shared by all six tables despite the Eng suffix; each insert method writes
     * these same eight keys.
     */
    public final static String id_questionEng = "idEng";
    public final static String question_questionEng = "questionEng";
    public final static String ans_questionEng = "ansEng";
    public final static String op1_questionEng = "op1Eng";
    public final static String op2_questionEng = "op2Eng";
    public final static String op3_questionEng = "op3Eng";
    public final static String image_questionEng = "imageEng";
    /**
     * INTEGER column for a stored choice per question; the same name is also used for the insert
     * methods' last parameter.
     */
    public final static String selectedOption = "selectedOption";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The six CREATE TABLE statements differ only in the table name. Every column except the
        // id is wrapped in single quotes, which SQLite accepts as a name here, and VARCHAR gives
        // TEXT affinity with no length limit enforced. No table has a primary key or unique
        // constraint, so two rows with the same id can coexist.
        db.execSQL(" CREATE TABLE " + tblEnglishQuestion1 + " ( " +
                id_questionEng  + " INTEGER," +
                "'" + question_questionEng + "'" + " VARCHAR," +
                "'" + ans_questionEng + "'" + " VARCHAR," +
                "'" + op1_questionEng + "'" + " VARCHAR," +
                "'" + op2_questionEng + "'" + " VARCHAR," +
                "'" + op3_questionEng + "'" + " VARCHAR," +
                "'" + image_questionEng + "'" + " VARCHAR," +
                "'" + selectedOption+ "'" + " INTEGER)");


        // SQLiteOpenHelper runs onCreate inside one transaction, so if any of these statements
        // throws, none of the tables is kept and the next open tries again.
        db.execSQL(" CREATE TABLE " + tblEnglishQuestion + " ( " +
                id_questionEng  + " INTEGER," +
                "'" + question_questionEng + "'" + " VARCHAR," +
                "'" + ans_questionEng + "'" + " VARCHAR," +
                "'" + op1_questionEng + "'" + " VARCHAR," +
                "'" + op2_questionEng + "'" + " VARCHAR," +
                "'" + op3_questionEng + "'" + " VARCHAR," +
                "'" + image_questionEng + "'" + " VARCHAR," +
                "'" + selectedOption+ "'" + " INTEGER)");



        db.execSQL(" CREATE TABLE " + tblGujaratiQuestion1 + " ( " +
                id_questionEng  + " INTEGER," +
                "'" + question_questionEng + "'" + " VARCHAR," +
                "'" + ans_questionEng + "'" + " VARCHAR," +
                "'" + op1_questionEng + "'" + " VARCHAR," +
                "'" + op2_questionEng + "'" + " VARCHAR," +
                "'" + op3_questionEng + "'" + " VARCHAR," +
                "'" + image_questionEng + "'" + " VARCHAR," +
                "'" + selectedOption+ "'" + " INTEGER)");

        db.execSQL(" CREATE TABLE " + tblHindiQuestion1 + " ( " +
                id_questionEng  + " INTEGER," +
                "'" + question_questionEng + "'" + " VARCHAR," +
                "'" + ans_questionEng + "'" + " VARCHAR," +
                "'" + op1_questionEng + "'" + " VARCHAR," +
                "'" + op2_questionEng + "'" + " VARCHAR," +
                "'" + op3_questionEng + "'" + " VARCHAR," +
                "'" + image_questionEng + "'" + " VARCHAR," +
                "'" + selectedOption+ "'" + " INTEGER)");



        db.execSQL(" CREATE TABLE " + tblMarathiQuestion1 + " ( " +
                id_questionEng  + " INTEGER," +
                "'" + question_questionEng + "'" + " VARCHAR," +
                "'" + ans_questionEng + "'" + " VARCHAR," +
                "'" + op1_questionEng + "'" + " VARCHAR," +
                "'" + op2_questionEng + "'" + " VARCHAR," +
                "'" + op3_questionEng + "'" + " VARCHAR," +
                "'" + image_questionEng + "'" + " VARCHAR," +
                "'" + selectedOption+ "'" + " INTEGER)");

        db.execSQL(" CREATE TABLE " + tblTamilQuestion1 + " ( " +
                id_questionEng  + " INTEGER," +
                "'" + question_questionEng + "'" + " VARCHAR," +
                "'" + ans_questionEng + "'" + " VARCHAR," +
                "'" + op1_questionEng + "'" + " VARCHAR," +
                "'" + op2_questionEng + "'" + " VARCHAR," +
                "'" + op3_questionEng + "'" + " VARCHAR," +
                "'" + image_questionEng + "'" + " VARCHAR," +
                "'" + selectedOption+ "'" + " INTEGER)");
    }

    /**
     * Nothing runs here, so raising the version passed to the constructor would leave existing
     * tables and rows as they are; only onCreate shapes the schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



    /**
     * Adds one row to tblEnglishQuestion, with each argument going into the column of the matching
     * position. A null string argument is stored as NULL. Example: insertEnglishQuestion(1, "q",
     * "a", "x", "y", "z", null, 0) gives a row with idEng 1, imageEng NULL and selectedOption 0.
     */
    public boolean insertEnglishQuestion(int idEng, String questionEng, String ansEng, String op1Eng, String op2Eng,
                                         String op3Eng, String imageEng, int selectedOption){
        // After the first call the helper hands back its already open connection, so calling this
        // on every insert does not reopen the file; the very first call is the one that triggers
        // onCreate.
        SQLiteDatabase sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(id_questionEng, idEng);
        contentValues.put(question_questionEng, questionEng);
        contentValues.put(ans_questionEng, ansEng);
        contentValues.put(op1_questionEng, op1Eng);
        contentValues.put(op2_questionEng, op2Eng );
        contentValues.put(op3_questionEng, op3Eng);
        contentValues.put(image_questionEng,imageEng);
        // Qualified with the class name because the parameter selectedOption hides the field of
        // the same name.
        contentValues.put(DBHelper.selectedOption,selectedOption);
        // The nullColumnHack argument is null, which is fine because all eight keys are always
        // present. insert reports a failure by returning -1 instead of throwing, and the method
        // returns true on every path.
        sq.insert(tblEnglishQuestion, null, contentValues);
        return true;
    }

    /**
     * Same mapping as insertEnglishQuestion, but the row goes to tblEnglishQuestion1, a separate
     * table. A question inserted through one of the two methods is therefore not seen in the other
     * table.
     */
    public boolean insertEnglishQuestion1(int idEng, String questionEng, String ansEng, String op1Eng, String op2Eng,
                                         String op3Eng, String imageEng, int selectedOption){
        SQLiteDatabase sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(id_questionEng, idEng);
        contentValues.put(question_questionEng, questionEng);
        contentValues.put(ans_questionEng, ansEng);
        contentValues.put(op1_questionEng, op1Eng);
        contentValues.put(op2_questionEng, op2Eng );
        contentValues.put(op3_questionEng, op3Eng);
        contentValues.put(image_questionEng,imageEng);
        contentValues.put(DBHelper.selectedOption,selectedOption);
        sq.insert(tblEnglishQuestion1, null, contentValues);
        return true;
    }




    /**
     * Adds a row to tblGujaratiQuestion1. The parameters keep their Eng names but hold whatever
     * text the caller passes for this table.
     */
    public boolean insertGujaratiQuestion1(int idEng, String questionEng, String ansEng, String op1Eng, String op2Eng,
                                          String op3Eng, String imageEng, int selectedOption){
        SQLiteDatabase sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(id_questionEng, idEng);
        contentValues.put(question_questionEng, questionEng);
        contentValues.put(ans_questionEng, ansEng);
        contentValues.put(op1_questionEng, op1Eng);
        contentValues.put(op2_questionEng, op2Eng );
        contentValues.put(op3_questionEng, op3Eng);
        contentValues.put(image_questionEng,imageEng);
        contentValues.put(DBHelper.selectedOption,selectedOption);
        sq.insert(tblGujaratiQuestion1, null, contentValues);
        return true;
    }

    /**
     * Same steps, with tblHindiQuestion1 as the target.
     */
    public boolean insertHindiQuestion1(int idEng, String questionEng, String ansEng, String op1Eng, String op2Eng,
                                           String op3Eng, String imageEng, int selectedOption){
        SQLiteDatabase sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(id_questionEng, idEng);
        contentValues.put(question_questionEng, questionEng);
        contentValues.put(ans_questionEng, ansEng);
        contentValues.put(op1_questionEng, op1Eng);
        contentValues.put(op2_questionEng, op2Eng );
        contentValues.put(op3_questionEng, op3Eng);
        contentValues.put(image_questionEng,imageEng);
        contentValues.put(DBHelper.selectedOption,selectedOption);
        sq.insert(tblHindiQuestion1, null, contentValues);
        return true;
    }

    /**
     * Same steps, with tblMarathiQuestion1 as the target.
     */
    public boolean insertMarathiQuestion1(int idEng, String questionEng, String ansEng, String op1Eng, String op2Eng,
                                            String op3Eng, String imageEng, int selectedOption){
        SQLiteDatabase sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(id_questionEng, idEng);
        contentValues.put(question_questionEng, questionEng);
        contentValues.put(ans_questionEng, ansEng);
        contentValues.put(op1_questionEng, op1Eng);
        contentValues.put(op2_questionEng, op2Eng );
        contentValues.put(op3_questionEng, op3Eng);
        contentValues.put(image_questionEng,imageEng);
        contentValues.put(DBHelper.selectedOption,selectedOption);
        sq.insert(tblMarathiQuestion1, null, contentValues);
        return true;
    }

    /**
     * Same steps, with tblTamilQuestion1 as the target. Together with the five methods above, this
     * gives one insert method for each table created in onCreate.
     */
    public boolean insertTamilQuestion1(int idEng, String questionEng, String ansEng, String op1Eng, String op2Eng,
                                          String op3Eng, String imageEng, int selectedOption){
        SQLiteDatabase sq = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(id_questionEng, idEng);
        contentValues.put(question_questionEng, questionEng);
        contentValues.put(ans_questionEng, ansEng);
        contentValues.put(op1_questionEng, op1Eng);
        contentValues.put(op2_questionEng, op2Eng );
        contentValues.put(op3_questionEng, op3Eng);
        contentValues.put(image_questionEng,imageEng);
        contentValues.put(DBHelper.selectedOption,selectedOption);
        sq.insert(tblTamilQuestion1, null, contentValues);
        return true;
    }
}
