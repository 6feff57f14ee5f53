/*
 * Holds Bengali strings for the case where the stored "language" preference picks Bengali.
 * StartExamActivity reads exam_activiy, Next and Finish from here in its language switch. Other
 * screens take other fields by name, so field names must match those in the other language
 * classes.
 */
package com.lannevia.rtoexamdrivingtest.lang;

/**
 * Bengali display text for the app's screens, kept as static fields so they can be read without an
 * instance. Being non-final, the values can be reassigned at runtime.
 */
public class Bangali {

    /**
     * Labels for the two question bank pages, questions first and traffic signs second, in the
     * order QuestionBankAdapter builds them.
     */
    public static String navigation1 = "প্রশ্নাবলী";
    public static String navigation2 = "ট্রাফিক সংকেত";

    /**
     * Home screen texts; each plain name is a heading, and the same name ending in 1 is its
     * subtitle.
     */
    public static String main_activity = "আরটিও পরীক্ষা";
    public static String practice = "অনুশীলন";
    /**
     * Declared beside practice with the same text, so code can read either name.
     */
    public static String Practice = "অনুশীলন";
    public static String practice1 = "সময়ের চিন্তা না করে আপনার জ্ঞান যাচাই করুন";
    public static String exam = "পরীক্ষা";
    public static String exam1 = "সময় ও প্রশ্নের সীমাবদ্ধ এই পরীক্ষা একেবারে আসল আরটিও পরীক্ষার মতো";
    public static String questionBank = "প্রশ্ন ব্যাংক";
    public static String questionBank1 = "প্রশ্নের তালিকা & উত্তর এবং পথ সংকেতের অর্থ";
    /**
     * Used by StartExamActivity as the exam screen's action bar title.
     */
    public static String exam_activiy = "পরীক্ষা";
    public static String HOME = "প্রধান মেনু";

    public static String information = "তথ্য";
    public static String Offences = "অপরাধ";
    public static String changeState = "রাজ্য পরিবর্তন করুন";
    public static String changeLanguage = "ভাষা পরিবর্তন করুন";

    public static String Instructions = "নির্দেশাবলী";
    public static String bullet_ed_list = "• ট্রাফিক ও ট্রাফিক সংকেতের নিয়মকানুনের মতো বিষয়গুলি পরীক্ষায় অন্তর্ভুক্ত থাকে।";
    /**
     * The counts in this bullet are fixed text and do not read StartExamActivity.QUESTION_COUNT
     * (15) or QUESTION_MILLIS (30000 ms). Changing either constant needs matching edits here and
     * in the next bullet.
     */
    public static String bullet_ed_list1 = "• পরীক্ষায় এলোমেলোভাবে 15টি প্রশ্ন করা হয়, যার মধ্যে পরীক্ষায় উত্তীর্ণ হতে 11টি প্রশ্নের সঠিক উত্তর দিতে হয়।";
    public static String bullet_ed_list2 = "• প্রতিটি প্রশ্নের উত্তর দেওয়ার জন্য 30 সেকেন্ড সময় দেওয়া হয়";
    public static String StartExam = "পরীক্ষা শুরু করুন";

    /**
     * Finish is the exam button's caption on the last question only; Next is its caption on every
     * earlier one.
     */
    public static String Finish = "শেষ করুন";
    public static String Next = "পরবর্তী প্রশ্ন";
    public static String Scorecard = "ফলাফল";

    public static String MaximumPenalty = "সর্বোচ্চ জরিমানা";
    public static String TryAGAIN = "আবার চেষ্টা করুন";
    /**
     * Title and message pairs for a passed or failed exam.
     */
    public static String result_passed_title = "অভিনন্দন!";
    public static String result_failed_title = "অনুত্তীর্ণ!";
    public static String result_passed_message = "আপনি ড্রাইভিং লাইসেন্স পরীক্ষায় উত্তীর্ণ হয়েছেন। আসল পরীক্ষায় সফল হওয়ার সম্ভাবনা বাড়াতে আরও অনুশীলন করুন।";
    public static String result_failed_message = "দুঃখিত, আপনি ড্রাইভিং লাইসেন্স পরীক্ষায় অনুত্তীর্ণ হয়েছেন। আমরা আপনাকে প্রশ্ন ব্যাংক দেখে আবার চেষ্টা করার পরামর্শ দিচ্ছি।";

    public static String procedure = "লাইসেন্স প্রক্রিয়া";
    public static String procedure1 = "লার্নার ও স্থায়ী ড্রাইভিং লাইসেন্সের জন্য কীভাবে আবেদন করবেন, তার সম্পূর্ণ প্রক্রিয়া জানুন";
    public static String rtoOffice = "আরটিও অফিস";
    public static String setting = "সেটিংস & সাহায্য";
    public static String setting1 = "ভাষা নির্বাচন, ফর্ম, আরটিও তথ্য এবং আরও অনেক কিছু";
    public static String process_of_driving_licence = "ড্রাইভিং লাইসেন্সের প্রক্রিয়া";
    public static String law = "ড্রাইভিং আইন";
    public static String law1 = "আরটিও দ্বারা আরোপিত বিভিন্ন ড্রাইভিং আইন ও তাদের জরিমানার সম্পূর্ণ তালিকা দেখুন";
    public static String information1 = "ড্রাইভিং লাইসেন্সের জন্য প্রাথমিক জ্ঞান";
    public static String code = "আরটিও কোড";
    public static String code1 = "আপনি ভারতের বিভিন্ন রাজ্য ও শহরের আরটিও কোড খুঁজতে পারেন";
}
