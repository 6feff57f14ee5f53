/*
 * Holds Telugu strings chosen when the stored "language" preference selects Telugu.
 * StartExamActivity reads exam_activiy, Next and Finish from this class. The remaining fields
 * mirror the names used in the other language classes, so each class can stand in for another
 * field by field.
 */
package com.lannevia.rtoexamdrivingtest.lang;

/**
 * Telugu display text for the app's screens, kept as static fields so they can be read without an
 * instance. Being non-final, the values can be reassigned at runtime.
 */
public class Telugu {

    /**
     * Labels for the two question bank tabs, in the adapter's order of questions and then traffic
     * signs.
     */
    public static String navigation1 = "ప్రశ్నలు";
    public static String navigation2 = "ట్రాఫిక్ సంకేతాలు";

    /**
     * Home screen entries; a plain name holds the heading and the same name ending in 1 holds its
     * subtitle.
     */
    public static String main_activity = "ఆర్‌టీఓ పరీక్ష";
    public static String practice = "అభ్యాసం";
    /**
     * Same text as practice, kept under a second name so either lookup works.
     */
    public static String Practice = "అభ్యాసం";
    public static String practice1 = "సమయం గురించి చింతించకుండా మీ జ్ఞానాన్ని పరీక్షించుకోండి";
    public static String exam = "పరీక్ష";
    public static String exam1 = "సమయం మరియు ప్రశ్నల పరిమితితో కూడిన ఈ పరీక్ష అసలైన ఆర్‌టీఓ పరీక్ష లాంటిదే";
    public static String questionBank = "ప్రశ్నల బ్యాంక్";
    public static String questionBank1 = "ప్రశ్నల జాబితా & సమాధానాలు మరియు రహదారి సంకేతాల అర్థాలు";
    /**
     * Set by StartExamActivity as the title of its custom action bar.
     */
    public static String exam_activiy = "పరీక్ష";
    public static String HOME = "ప్రధాన మెనూ";

    public static String information = "సమాచారం";
    public static String Offences = "నేరాలు";
    public static String changeState = "రాష్ట్రాన్ని మార్చండి";
    public static String changeLanguage = "భాషను మార్చండి";

    public static String Instructions = "సూచనలు";
    public static String bullet_ed_list = "• ట్రాఫిక్ నియమాలు మరియు ట్రాఫిక్ సంకేతాల వంటి అంశాలు పరీక్షలో ఉంటాయి.";
    /**
     * These bullets state the round size and the time per question as fixed text. They match
     * StartExamActivity only while QUESTION_COUNT is 15 and QUESTION_MILLIS is 30000.
     */
    public static String bullet_ed_list1 = "• పరీక్షలో 15 ప్రశ్నలు యాదృచ్ఛికంగా అడుగుతారు, వాటిలో పరీక్షలో ఉత్తీర్ణత సాధించడానికి 11 ప్రశ్నలకు సరైన సమాధానం ఇవ్వాలి.";
    public static String bullet_ed_list2 = "• ప్రతి ప్రశ్నకు సమాధానం ఇవ్వడానికి 30 సెకన్ల సమయం ఇవ్వబడుతుంది";
    public static String StartExam = "పరీక్ష ప్రారంభించండి";

    /**
     * Finish is the exam button's text on the last question; Next is its text on all earlier ones.
     */
    public static String Finish = "ముగించు";
    public static String Next = "తదుపరి ప్రశ్న";
    public static String Scorecard = "ఫలితం";

    public static String MaximumPenalty = "గరిష్ఠ జరిమానా";
    public static String TryAGAIN = "మళ్ళీ ప్రయత్నించండి";
    /**
     * Title and message for each exam outcome, pass or fail.
     */
    public static String result_passed_title = "అభినందనలు!";
    public static String result_failed_title = "విఫలమయ్యారు!";
    public static String result_passed_message = "మీరు డ్రైవింగ్ లైసెన్స్ పరీక్షలో ఉత్తీర్ణులయ్యారు. అసలు పరీక్షలో మీ విజయావకాశాలను పెంచుకోవడానికి మరింత అభ్యాసం చేయండి.";
    public static String result_failed_message = "క్షమించండి, మీరు డ్రైవింగ్ లైసెన్స్ పరీక్షలో విఫలమయ్యారు. ప్రశ్నల బ్యాంక్‌ను చూసి మళ్ళీ ప్రయత్నించమని మేము మీకు సూచిస్తున్నాము.";

    /**
     * Section headings with descriptions for the licence procedure, offices, settings, laws and
     * codes.
     */
    public static String procedure = "లైసెన్స్ ప్రక్రియ";
    public static String procedure1 = "లెర్నర్ మరియు శాశ్వత డ్రైవింగ్ లైసెన్స్‌కు ఎలా దరఖాస్తు చేయాలో పూర్తి ప్రక్రియను తెలుసుకోండి";
    public static String rtoOffice = "ఆర్‌టీఓ కార్యాలయం";
    public static String setting = "సెట్టింగ్‌లు & సహాయం";
    public static String setting1 = "భాష ఎంపిక, ఫారమ్‌లు, ఆర్‌టీఓ సమాచారం మరియు మరిన్ని";
    public static String process_of_driving_licence = "డ్రైవింగ్ లైసెన్స్ ప్రక్రియ";
    public static String law = "డ్రైవింగ్ చట్టాలు";
    public static String law1 = "ఆర్‌టీఓ విధించే వివిధ డ్రైవింగ్ చట్టాలు మరియు వాటి జరిమానాల పూర్తి జాబితాను చూడండి";
    public static String information1 = "డ్రైవింగ్ లైసెన్స్ కోసం ప్రాథమిక జ్ఞానం";
    public static String code = "ఆర్‌టీఓ కోడ్‌లు";
    public static String code1 = "భారతదేశంలోని వివిధ రాష్ట్రాలు మరియు నగరాల ఆర్‌టీఓ కోడ్‌లను మీరు వెతకవచ్చు";
}
