/*
 * Holds Kannada strings chosen when the stored "language" preference selects Kannada.
 * StartExamActivity reads exam_activiy, Next and Finish from this class. Other fields keep the
 * same names as in the other language classes, so screens can pick a class and read the same field
 * names.
 */
package com.lannevia.rtoexamdrivingtest.lang;

/**
 * Kannada display text for the app's screens, kept as static fields so they can be read without an
 * instance. Being non-final, the values can be reassigned at runtime.
 */
public class Kannada {

    /**
     * Page titles for the question bank, in the adapter's order: questions, then traffic signs.
     */
    public static String navigation1 = "ಪ್ರಶ್ನೆಗಳು";
    public static String navigation2 = "ಸಂಚಾರ ಚಿಹ್ನೆಗಳು";

    /**
     * Home screen items, with a heading under each plain name and its subtitle under the same name
     * ending in 1.
     */
    public static String main_activity = "ಆರ್‌ಟಿಒ ಪರೀಕ್ಷೆ";
    public static String practice = "ಅಭ್ಯಾಸ";
    /**
     * Same text as practice, so lookups under either capitalisation give the same result.
     */
    public static String Practice = "ಅಭ್ಯಾಸ";
    public static String practice1 = "ಸಮಯದ ಚಿಂತೆಯಿಲ್ಲದೆ ನಿಮ್ಮ ಜ್ಞಾನವನ್ನು ಪರೀಕ್ಷಿಸಿಕೊಳ್ಳಿ";
    public static String exam = "ಪರೀಕ್ಷೆ";
    public static String exam1 = "ಸಮಯ ಮತ್ತು ಪ್ರಶ್ನೆಗಳ ಮಿತಿಯಿರುವ ಈ ಪರೀಕ್ಷೆ ನಿಜವಾದ ಆರ್‌ಟಿಒ ಪರೀಕ್ಷೆಯಂತೆಯೇ ಇದೆ";
    public static String questionBank = "ಪ್ರಶ್ನೆ ಬ್ಯಾಂಕ್";
    public static String questionBank1 = "ಪ್ರಶ್ನೆಗಳ ಪಟ್ಟಿ & ಉತ್ತರಗಳು ಮತ್ತು ರಸ್ತೆ ಚಿಹ್ನೆಗಳ ಅರ್ಥ";
    /**
     * Becomes the action bar title of StartExamActivity.
     */
    public static String exam_activiy = "ಪರೀಕ್ಷೆ";
    public static String HOME = "ಮುಖ್ಯ ಮೆನು";

    public static String information = "ಮಾಹಿತಿ";
    public static String Offences = "ಅಪರಾಧಗಳು";
    public static String changeState = "ರಾಜ್ಯವನ್ನು ಬದಲಿಸಿ";
    public static String changeLanguage = "ಭಾಷೆಯನ್ನು ಬದಲಿಸಿ";

    public static String Instructions = "ಸೂಚನೆಗಳು";
    public static String bullet_ed_list = "• ಸಂಚಾರ ನಿಯಮಗಳು ಮತ್ತು ಸಂಚಾರ ಚಿಹ್ನೆಗಳಂತಹ ವಿಷಯಗಳು ಪರೀಕ್ಷೆಯಲ್ಲಿ ಸೇರಿವೆ.";
    /**
     * The numbers in these bullets are written into the text. They are not read from
     * QUESTION_COUNT (15) or QUESTION_MILLIS (30000 ms) in StartExamActivity, so a change there
     * also needs an edit here.
     */
    public static String bullet_ed_list1 = "• ಪರೀಕ್ಷೆಯಲ್ಲಿ 15 ಪ್ರಶ್ನೆಗಳನ್ನು ಯಾದೃಚ್ಛಿಕವಾಗಿ ಕೇಳಲಾಗುತ್ತದೆ, ಅವುಗಳಲ್ಲಿ ಪರೀಕ್ಷೆಯಲ್ಲಿ ಉತ್ತೀರ್ಣರಾಗಲು 11 ಪ್ರಶ್ನೆಗಳಿಗೆ ಸರಿಯಾಗಿ ಉತ್ತರಿಸಬೇಕು.";
    public static String bullet_ed_list2 = "• ಪ್ರತಿ ಪ್ರಶ್ನೆಗೆ ಉತ್ತರಿಸಲು 30 ಸೆಕೆಂಡುಗಳ ಸಮಯ ನೀಡಲಾಗುತ್ತದೆ";
    public static String StartExam = "ಪರೀಕ್ಷೆ ಪ್ರಾರಂಭಿಸಿ";

    /**
     * Finish appears on the exam button only for the final question; Next appears for every other
     * question.
     */
    public static String Finish = "ಮುಗಿಸಿ";
    public static String Next = "ಮುಂದಿನ ಪ್ರಶ್ನೆ";
    public static String Scorecard = "ಫಲಿತಾಂಶ";

    public static String MaximumPenalty = "ಗರಿಷ್ಠ ದಂಡ";
    public static String TryAGAIN = "ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ";
    /**
     * Heading and message pairs for the passed and failed outcomes of the exam.
     */
    public static String result_passed_title = "ಅಭಿನಂದನೆಗಳು!";
    public static String result_failed_title = "ಅನುತ್ತೀರ್ಣ!";
    public static String result_passed_message = "ನೀವು ಡ್ರೈವಿಂಗ್ ಲೈಸೆನ್ಸ್ ಪರೀಕ್ಷೆಯಲ್ಲಿ ಉತ್ತೀರ್ಣರಾಗಿದ್ದೀರಿ. ನಿಜವಾದ ಪರೀಕ್ಷೆಯಲ್ಲಿ ನಿಮ್ಮ ಯಶಸ್ಸಿನ ಸಾಧ್ಯತೆಗಳನ್ನು ಹೆಚ್ಚಿಸಲು ಇನ್ನಷ್ಟು ಅಭ್ಯಾಸ ಮಾಡಿ.";
    public static String result_failed_message = "ಕ್ಷಮಿಸಿ, ನೀವು ಡ್ರೈವಿಂಗ್ ಲೈಸೆನ್ಸ್ ಪರೀಕ್ಷೆಯಲ್ಲಿ ಅನುತ್ತೀರ್ಣರಾಗಿದ್ದೀರಿ. ಪ್ರಶ್ನೆ ಬ್ಯಾಂಕ್ ನೋಡಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸುವಂತೆ ನಾವು ನಿಮಗೆ ಸಲಹೆ ನೀಡುತ್ತೇವೆ.";

    public static String procedure = "ಲೈಸೆನ್ಸ್ ಪ್ರಕ್ರಿಯೆ";
    public static String procedure1 = "ಕಲಿಕಾ ಮತ್ತು ಶಾಶ್ವತ ಡ್ರೈವಿಂಗ್ ಲೈಸೆನ್ಸ್‌ಗೆ ಹೇಗೆ ಅರ್ಜಿ ಸಲ್ಲಿಸುವುದು ಎಂಬ ಸಂಪೂರ್ಣ ಪ್ರಕ್ರಿಯೆಯನ್ನು ತಿಳಿಯಿರಿ";
    public static String rtoOffice = "ಆರ್‌ಟಿಒ ಕಚೇರಿ";
    public static String setting = "ಸೆಟ್ಟಿಂಗ್ & ಸಹಾಯ";
    public static String setting1 = "ಭಾಷೆ ಆಯ್ಕೆ, ಫಾರ್ಮ್‌ಗಳು, ಆರ್‌ಟಿಒ ಮಾಹಿತಿ ಮತ್ತು ಇನ್ನಷ್ಟು";
    public static String process_of_driving_licence = "ಡ್ರೈವಿಂಗ್ ಲೈಸೆನ್ಸ್ ಪ್ರಕ್ರಿಯೆ";
    public static String law = "ಚಾಲನಾ ಕಾನೂನುಗಳು";
    public static String law1 = "ಆರ್‌ಟಿಒ ವಿಧಿಸುವ ವಿವಿಧ ಚಾಲನಾ ಕಾನೂನುಗಳು ಮತ್ತು ಅವುಗಳ ದಂಡಗಳ ಸಂಪೂರ್ಣ ಪಟ್ಟಿಯನ್ನು ನೋಡಿ";
    public static String information1 = "ಡ್ರೈವಿಂಗ್ ಲೈಸೆನ್ಸ್‌ಗಾಗಿ ಮೂಲಭೂತ ಜ್ಞಾನ";
    public static String code = "ಆರ್‌ಟಿಒ ಕೋಡ್‌ಗಳು";
    public static String code1 = "ಭಾರತದ ವಿವಿಧ ರಾಜ್ಯಗಳು ಮತ್ತು ನಗರಗಳ ಆರ್‌ಟಿಒ ಕೋಡ್‌ಗಳನ್ನು ನೀವು ಹುಡುಕಬಹುದು";
}
