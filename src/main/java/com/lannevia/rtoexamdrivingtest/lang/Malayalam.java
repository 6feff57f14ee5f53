/*
 * Holds Malayalam strings chosen when the stored "language" preference selects Malayalam.
 * StartExamActivity reads exam_activiy, Next and Finish from this class for its title and button
 * captions. Every field name matches the other language classes, so adding a string means adding
 * it to each of them.
 */
package com.lannevia.rtoexamdrivingtest.lang;

/**
 * Malayalam display text for the app's screens, kept as static fields so they can be read without an
 * instance. Being non-final, the values can be reassigned at runtime.
 */
public class Malayalam {

    /**
     * Names of the question bank's two tabs, questions first and traffic signs second.
     */
    public static String navigation1 = "ചോദ്യങ്ങൾ";
    public static String navigation2 = "ട്രാഫിക് അടയാളങ്ങൾ";

    /**
     * Home screen headings; each field whose name ends in 1 is the subtitle for the heading of the
     * same name.
     */
    public static String main_activity = "ആർടിഒ പരീക്ഷ";
    public static String practice = "പരിശീലനം";
    /**
     * Duplicate of practice under a capitalised name; both names resolve to the same text.
     */
    public static String Practice = "പരിശീലനം";
    public static String practice1 = "സമയത്തെക്കുറിച്ച് ആശങ്കപ്പെടാതെ നിങ്ങളുടെ അറിവ് പരിശോധിക്കുക";
    public static String exam = "പരീക്ഷ";
    public static String exam1 = "സമയവും ചോദ്യങ്ങളും പരിമിതമായ ഈ ടെസ്റ്റ് യഥാർത്ഥ ആർടിഒ ടെസ്റ്റിന് തുല്യമാണ്";
    public static String questionBank = "ചോദ്യ ബാങ്ക്";
    public static String questionBank1 = "ചോദ്യങ്ങളുടെ പട്ടിക & ഉത്തരങ്ങളും റോഡ് അടയാളങ്ങളുടെ അർത്ഥവും";
    /**
     * Title placed in the exam screen's custom action bar by StartExamActivity.
     */
    public static String exam_activiy = "പരീക്ഷ";
    public static String HOME = "പ്രധാന മെനു";

    public static String information = "വിവരങ്ങൾ";
    public static String Offences = "കുറ്റങ്ങൾ";
    public static String changeState = "സംസ്ഥാനം മാറ്റുക";
    public static String changeLanguage = "ഭാഷ മാറ്റുക";

    public static String Instructions = "നിർദ്ദേശങ്ങൾ";
    public static String bullet_ed_list = "• ട്രാഫിക് നിയമങ്ങളും ട്രാഫിക് അടയാളങ്ങളും പോലുള്ള വിഷയങ്ങൾ ടെസ്റ്റിൽ ഉൾപ്പെടുന്നു.";
    /**
     * The 15 questions and 30 seconds stated in these bullets are plain text. They must be edited
     * by hand if StartExamActivity's QUESTION_COUNT or QUESTION_MILLIS changes.
     */
    public static String bullet_ed_list1 = "• ടെസ്റ്റിൽ 15 ചോദ്യങ്ങൾ ക്രമരഹിതമായി ചോദിക്കുന്നു, അവയിൽ 11 ചോദ്യങ്ങൾക്ക് ശരിയായി ഉത്തരം നൽകിയാലേ പരീക്ഷയിൽ വിജയിക്കൂ.";
    public static String bullet_ed_list2 = "• ഓരോ ചോദ്യത്തിനും ഉത്തരം നൽകാൻ 30 സെക്കൻഡ് സമയം അനുവദിക്കുന്നു";
    public static String StartExam = "പരീക്ഷ ആരംഭിക്കുക";

    /**
     * Button captions in the exam: Finish only when count reaches the last index, Next before
     * that.
     */
    public static String Finish = "പൂർത്തിയാക്കുക";
    public static String Next = "അടുത്ത ചോദ്യം";
    public static String Scorecard = "ഫലം";

    public static String MaximumPenalty = "പരമാവധി പിഴ";
    public static String TryAGAIN = "വീണ്ടും ശ്രമിക്കുക";
    /**
     * Outcome texts for the result screen, one title and message for a pass and one pair for a
     * fail.
     */
    public static String result_passed_title = "അഭിനന്ദനങ്ങൾ!";
    public static String result_failed_title = "പരാജയപ്പെട്ടു!";
    public static String result_passed_message = "നിങ്ങൾ ഡ്രൈവിംഗ് ലൈസൻസ് ടെസ്റ്റ് വിജയിച്ചിരിക്കുന്നു. യഥാർത്ഥ പരീക്ഷയിൽ വിജയസാധ്യത വർദ്ധിപ്പിക്കാൻ കൂടുതൽ പരിശീലിക്കുക.";
    public static String result_failed_message = "ക്ഷമിക്കണം, നിങ്ങൾ ഡ്രൈവിംഗ് ലൈസൻസ് ടെസ്റ്റിൽ പരാജയപ്പെട്ടു. ചോദ്യ ബാങ്ക് പരിശോധിച്ച ശേഷം വീണ്ടും ശ്രമിക്കാൻ ഞങ്ങൾ നിർദ്ദേശിക്കുന്നു.";

    /**
     * Headings and descriptions for the licence procedure, office, settings, law and code screens.
     */
    public static String procedure = "ലൈസൻസ് നടപടിക്രമം";
    public static String procedure1 = "ലേണേഴ്സ്, സ്ഥിര ഡ്രൈവിംഗ് ലൈസൻസുകൾക്ക് എങ്ങനെ അപേക്ഷിക്കാം എന്നതിന്റെ പൂർണ്ണമായ നടപടിക്രമം അറിയുക";
    public static String rtoOffice = "ആർടിഒ ഓഫീസ്";
    public static String setting = "ക്രമീകരണങ്ങൾ & സഹായം";
    public static String setting1 = "ഭാഷ തിരഞ്ഞെടുക്കൽ, ഫോമുകൾ, ആർടിഒ വിവരങ്ങൾ എന്നിവയും മറ്റും";
    public static String process_of_driving_licence = "ഡ്രൈവിംഗ് ലൈസൻസിന്റെ നടപടിക്രമം";
    public static String law = "ഡ്രൈവിംഗ് നിയമങ്ങൾ";
    public static String law1 = "ആർടിഒ ചുമത്തുന്ന വിവിധ ഡ്രൈവിംഗ് നിയമങ്ങളുടെയും അവയുടെ പിഴകളുടെയും പൂർണ്ണ പട്ടിക കാണുക";
    public static String information1 = "ഡ്രൈവിംഗ് ലൈസൻസിനുള്ള അടിസ്ഥാന അറിവ്";
    public static String code = "ആർടിഒ കോഡുകൾ";
    public static String code1 = "ഇന്ത്യയിലെ വിവിധ സംസ്ഥാനങ്ങളിലെയും നഗരങ്ങളിലെയും ആർടിഒ കോഡുകൾ നിങ്ങൾക്ക് തിരയാം";
}
