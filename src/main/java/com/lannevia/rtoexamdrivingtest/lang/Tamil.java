/*
 * Holds the Tamil display text for the app's screens as public static String fields, grouped by
 * the screen comments above each block. No methods run here, so other code reads each string by
 * field name, and the file keeps no order or state beyond these values.
 */
package com.lannevia.rtoexamdrivingtest.lang;

/**
 * None of the fields are final, so any code can reassign one at runtime, and the new text is then
 * seen by every reader in the same process until it is set again.
 */
public class Tamil {
    //1.MainScreen
    public static String changeLanguage = "மொழியை மாற்றுங்கள்";
    public static String changeState = "மாநிலத்தை மாற்று";
    public static String Instructions = "வழிமுறைகள்";
    public static String Practice = "பயிற்சி";
    public static String StartExam = "தேர்வைத் தொடங்குங்கள்";
    public static String bullet_ed_list = "• போக்குவரத்து மற்றும் போக்குவரத்து அடையாளங்களின் விதிகள் மற்றும் விதிமுறைகள் போன்ற விஷயங்கள் சோதனையில் சேர்க்கப்பட்டுள்ளன.";
    /**
     * The question counts in this sentence are plain text, so changing the exam's question count
     * or pass mark elsewhere does not change what this string says.
     */
    public static String bullet_ed_list1 = "• சோதனையில் 15 கேள்விகள் சீரற்ற முறையில் கேட்கப்படுகின்றன, அவற்றில் 11 கேள்விகள் தேர்வில் தேர்ச்சி பெற சரியாக பதிலளிக்கப்பட வேண்டும்.";
    /**
     * The per-question time limit here is also fixed text and does not follow any timer value.
     */
    public static String bullet_ed_list2 = "• ஒவ்வொரு கேள்விக்கும் பதிலளிக்க 30 வினாடிகள் அனுமதிக்கப்படுகின்றன";

    //2.NavigationDrawer
    public static String code1 = "இந்தியாவின் பல்வேறு மாநிலங்கள் மற்றும் நகரங்களில் ஆர்டிஓ குறியீடுகளை நீங்கள் தேடலாம்";
    public static String procedure1 = "கற்பவர்களுக்கு எவ்வாறு விண்ணப்பிப்பது மற்றும் நிரந்தர ஓட்டுநர் உரிமம் குறித்த முழுமையான செயல்முறையைக் கண்டறியவும்";
    public static String law1 = "பல்வேறு ஓட்டுநர் சட்டங்கள் மற்றும் ஆர்டிஓ வசூலிக்கும் அபராதங்களின் முழுமையான பட்டியலை அணுகவும்";
    public static String practice1 = "நேரத்தைப் பற்றி கவலைப்படாமல் உங்கள் அறிவை சோதிக்கவும்";
    public static String exam1 = "நேரம் மற்றும் கேள்வி கட்டுப்பட்ட சோதனை உண்மையான ஆர்டிஓ சோதனைக்கு சமமானதாகும்";
    public static String information1 = "ஓட்டுநர் உரிமத்திற்கான அடிப்படை அறிவு";
    public static String questionBank1 = "கேள்விகளின் பட்டியல் & ஆம்ப்; சாலை அறிகுறிகளின் பதில்கள் மற்றும் பொருள்";
    //3. Navigation Title
    public static String questionBank = "கேள்வி வங்கி";
    public static String code = "ஆர்டிஓ குறியீடுகள்";
    public static String procedure = "உரிம நடைமுறை";
    public static String law = "ஓட்டுநர் சட்டங்கள்";
    /**
     * This and Practice differ only in letter case and hold the same Tamil text, so they are two
     * separate fields that must each be edited.
     */
    public static String practice = "பயிற்சி";
    public static String exam = "தேர்வு";
    public static String information = "தகவல்";
    //4.Exam activity
    public static String form = "படிவங்கள்";
    /**
     * Same text as exam above; both fields exist, so changing one leaves the other as it is.
     */
    public static String exam_activiy = "தேர்வு";
    public static String main_activity = "ஆர்டிஓ தேர்வு";
    public static String HOME ="முகப்பு";
    //4.result
    public static String result_passed_title = "வாழ்த்துக்கள்!";
    public static String result_passed_message = "ஓட்டுநர் உரிம சோதனையை நீங்கள் முடித்துவிட்டீர்கள். உண்மையான சோதனையில் உங்கள் வெற்றி வாய்ப்புகளை அதிகரிக்க மேலும் பயிற்சி செய்யுங்கள்.";
    public static String result_failed_title = "தோல்வி!";
    public static String result_failed_message = "மன்னிக்கவும், ஓட்டுநர் உரிம சோதனையில் நீங்கள் தோல்வியுற்றீர்கள். கேள்வி வங்கியைக் குறிப்பிட்டு மீண்டும் முயற்சிக்குமாறு நாங்கள் உங்களுக்கு பரிந்துரைக்கிறோம்.";
    public static String TryAGAIN = "மீண்டும் முயற்சி செய்";
    public static String Next = "அடுத்த கேள்வி";
    public static String Finish = "பினிஷ்";
    public static String Scorecard = "மதிப்பெண் அட்டை";
    public static String Offences ="குற்றங்கள்";
    public static String MaximumPenalty="அதிகபட்ச அபராதம்";

    //16.Navigation Menu

    public static String navigation1 = "கேள்விகள்";
    public static String navigation2 = "சாலைகுறியீடுகள்";


    //17.code
    public static String rtoOffice = "ஆர்டிஓ அலுவலகங்கள்";


    //18. Setting
    public static String setting = "அமைத்தல் மற்றும் உதவி";
    public static String setting1 = "மொழி தேர்வு, படிவங்கள், ஆர்டிஓ தகவல் மற்றும் பல";
    public static String rate = "விகிதம்";
    public static String share = "பகிர்";

    //18.1. Information
    public static String process_of_driving_licence = "ஓட்டுநர் உரிமத்தின் செயல்முறை";

    //19.Share

    public static String shareansrate="பகிர் & விகிதம்" ;


}
