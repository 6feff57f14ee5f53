/*
 * Holds Gujarati strings chosen when the stored "language" preference selects Gujarati.
 * StartExamActivity reads exam_activiy, Next and Finish from this class. Fields are matched by
 * name with the other language classes.
 */
package com.lannevia.rtoexamdrivingtest.lang;

/**
 * Gujarati display text for the app's screens, kept as static fields so they can be read without an
 * instance. Being non-final, the values can be reassigned at runtime.
 */
public class Gujarati {

    /**
     * Tab labels for the question bank's two pages, questions first and then traffic signs.
     */
    public static String navigation1 = "પ્રશ્નો";
    public static String navigation2 = "ટ્રાફિક ચિહ્નો";

    /**
     * Home screen headings, each followed by a subtitle whose name ends in 1.
     */
    public static String main_activity = "આરટીઓ પરીક્ષા";
    /**
     * Only the lower-case practice is declared here. The Bengali, Kannada, Malayalam and Telugu
     * classes also declare a capitalised Practice, so code that reads Practice cannot use this
     * class.
     */
    public static String practice = "અભ્યાસ";
    public static String practice1 = "સમયની ચિંતા કર્યા વિના તમારા જ્ઞાનની ચકાસણી કરો";
    public static String exam = "પરીક્ષા";
    public static String exam1 = "સમય અને પ્રશ્નોની મર્યાદાવાળી આ કસોટી બિલકુલ વાસ્તવિક આરટીઓ પરીક્ષા જેવી જ છે";
    public static String questionBank = "પ્રશ્ન બેંક";
    public static String questionBank1 = "પ્રશ્નોની યાદી & જવાબો અને માર્ગ ચિહ્નોના અર્થ";
    /**
     * Action bar title of the timed exam screen in StartExamActivity.
     */
    public static String exam_activiy = "પરીક્ષા";
    public static String HOME = "મુખ્ય મેનૂ";

    public static String information = "માહિતી";
    public static String Offences = "ગુનાઓ";
    public static String changeState = "રાજ્ય બદલો";
    public static String changeLanguage = "ભાષા બદલો";

    public static String Instructions = "સૂચનાઓ";
    public static String bullet_ed_list = "• ટ્રાફિક અને ટ્રાફિક ચિહ્નોના નિયમો જેવા વિષયો કસોટીમાં સામેલ છે.";
    /**
     * The question count, pass count and seconds here are literal text. They stay correct only
     * while StartExamActivity keeps 15 questions and 30000 ms per question.
     */
    public static String bullet_ed_list1 = "• કસોટીમાં 15 પ્રશ્નો યાદૃચ્છિક રીતે પૂછવામાં આવે છે, જેમાંથી પરીક્ષા પાસ કરવા માટે 11 પ્રશ્નોના સાચા જવાબ આપવા જરૂરી છે.";
    public static String bullet_ed_list2 = "• દરેક પ્રશ્નનો જવાબ આપવા માટે 30 સેકન્ડનો સમય આપવામાં આવે છે";
    public static String StartExam = "પરીક્ષા શરૂ કરો";

    /**
     * Finish labels the exam button on the last question; Next labels it on every earlier
     * question.
     */
    public static String Finish = "સમાપ્ત";
    public static String Next = "આગલો પ્રશ્ન";
    public static String Scorecard = "પરિણામ";

    public static String MaximumPenalty = "મહત્તમ દંડ";
    public static String TryAGAIN = "ફરી પ્રયાસ કરો";
    /**
     * Title and message shown after a passed or failed exam.
     */
    public static String result_passed_title = "અભિનંદન!";
    public static String result_failed_title = "નાપાસ!";
    public static String result_passed_message = "તમે ડ્રાઇવિંગ લાઇસન્સ કસોટી પાસ કરી લીધી છે. વાસ્તવિક પરીક્ષામાં સફળતાની તકો વધારવા માટે વધુ અભ્યાસ કરો.";
    public static String result_failed_message = "માફ કરશો, તમે ડ્રાઇવિંગ લાઇસન્સ કસોટીમાં નાપાસ થયા છો. અમે તમને પ્રશ્ન બેંક જોઈને ફરી પ્રયાસ કરવાનું સૂચન કરીએ છીએ.";

    /**
     * Headings and subtitles for the licence, office, settings, law and code sections.
     */
    public static String procedure = "લાઇસન્સ પ્રક્રિયા";
    public static String procedure1 = "લર્નર અને કાયમી ડ્રાઇવિંગ લાઇસન્સ માટે કેવી રીતે અરજી કરવી તેની સંપૂર્ણ પ્રક્રિયા જાણો";
    public static String rtoOffice = "આરટીઓ કચેરી";
    public static String setting = "સેટિંગ & મદદ";
    public static String setting1 = "ભાષા પસંદગી, ફોર્મ, આરટીઓ માહિતી અને ઘણું બધું";
    public static String process_of_driving_licence = "ડ્રાઇવિંગ લાઇસન્સની પ્રક્રિયા";
    public static String law = "ડ્રાઇવિંગ કાયદા";
    public static String law1 = "આરટીઓ દ્વારા લાદવામાં આવતા વિવિધ ડ્રાઇવિંગ કાયદાઓ અને તેમના દંડની સંપૂર્ણ યાદી જુઓ";
    public static String information1 = "ડ્રાઇવિંગ લાઇસન્સ માટે મૂળભૂત જ્ઞાન";
    public static String code = "આરટીઓ કોડ";
    public static String code1 = "તમે ભારતનાં વિવિધ રાજ્યો અને શહેરોના આરટીઓ કોડ શોધી શકો છો";
}
