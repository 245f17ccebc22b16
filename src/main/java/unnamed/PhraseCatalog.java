/*
 * Holds the app's fixed reference data: a list of selectable languages, a fallback language, and a
 * lookup that turns a phrase topic title into ready-made phrase items. The lookup compares the
 * given title with each topic's title string, resolved through the supplied Context, and picks
 * that topic's hard-coded list of string resource ids. It then resolves each id to its text and
 * wraps it in a PhraseDetailModel, paired with a shared translating placeholder text. Nothing here
 * holds mutable state: both constants are built once when the class loads, and each lookup call
 * builds a new result list.
 */
package unnamed;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage;
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

/**
 * Supported app languages and the phrase lists for each phrase topic.
 */
public abstract class PhraseCatalog {

    /**
     * Eighteen languages in display order, built once as an immutable Kotlin list. Each entry
     * carries a flag drawable id, a short code such as "en", the language's name in its own
     * script, and its English name. The list is raw-typed, so callers must cast elements to
     * AppLanguage. Adding a language means adding one entry here; no other member of this class
     * reads this list.
     */
    public static final List LANGUAGES = kotlin.collections.CollectionsKt.listOf(new AppLanguage[]{
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_england), "en", "English", "English"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_espanol), "es", "Español", "Spanish"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_philipines), "fil", "Filipino", "Filipino"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_india), "hi", "हिन्दी", "Hindi"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_german), "de", "Deutsch", "German"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_france), "fr", "Français", "French"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_italy), "it", "Italiano", "Italian"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_korean), "ko", "한국어", "Korean"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_portugues), "pt", "Português", "Portuguese"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_viet), "vi", "Tiếng Việt", "Vietnamese"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_arab), "ar", "العربية", "Arabic"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_russia), "ru", "русский", "Russian"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_japan), "ja", "日本語", "Japanese"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_bengali), "bn", "বাংলা", "Bengali"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_china), "zh", "中文", "Chinese"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_pakistan), "ur", "اردو", "Urdu"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flag_indo), "id", "Bahasa Indonesia", "Indonesian"),
            new AppLanguage(Integer.valueOf(R.drawable.ic_flash_turkey), "tr", "Türkçe", "Turkish")
    });

    /**
     * Fallback language with code "en", like the first LANGUAGES entry, but labelled "Default" and
     * with a null flag drawable slot, unlike every entry in LANGUAGES. It is not itself an element
     * of LANGUAGES, so code that looks it up in that list by identity will not find it.
     */
    public static final AppLanguage DEFAULT_LANGUAGE = new AppLanguage(null, "en", "Default", "English");

    /**
     * Builds the phrase items for one topic. The title must equal a topic title string as resolved
     * by this same Context, so it follows the Context's current locale: a title captured under a
     * different locale matches nothing and yields an empty list. A null title throws
     * NullPointerException at the first equals call.
     */
    public static ArrayList<PhraseDetailModel> getPhrasesForTitle(Context context, String title) {
        // A chain of conditional expressions tries the sixteen topic titles in order, and the
        // first one equal to the title wins. Each test calls context.getString again, so an
        // unknown title costs sixteen lookups. Most topics have ten phrase ids, but the help topic
        // has seven. Any title that matches no topic falls through to Kotlin's shared EmptyList,
        // which the rest of the method treats as an empty collection. To add a topic, insert
        // another title test and id list before that final fallback.
        List ids = title.equals(context.getString(R.string.title_essentials)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.essentials_hello), Integer.valueOf(R.string.essentials_goodbye), Integer.valueOf(R.string.essentials_yes), Integer.valueOf(R.string.essentials_no), Integer.valueOf(R.string.essentials_thank_you), Integer.valueOf(R.string.essentials_please), Integer.valueOf(R.string.essentials_sorry), Integer.valueOf(R.string.essentials_how_are_you), Integer.valueOf(R.string.essentials_i_dont_understand), Integer.valueOf(R.string.essentials_can_you_help_me)}) :
                title.equals(context.getString(R.string.title_greeting)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.greeting_have_a_productive_day), Integer.valueOf(R.string.greeting_nice_to_meet_you), Integer.valueOf(R.string.greeting_have_a_good_day), Integer.valueOf(R.string.greeting_have_a_relaxing_evening), Integer.valueOf(R.string.greeting_nice_to_see_you_again), Integer.valueOf(R.string.greeting_thank_you_very_much), Integer.valueOf(R.string.greeting_sorry_for_the_inconvenience), Integer.valueOf(R.string.greeting_have_fun), Integer.valueOf(R.string.greeting_have_a_great_vacation), Integer.valueOf(R.string.greeting_happy_anniversary)}) :
                title.equals(context.getString(R.string.title_pharse_travel)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.travel_i_want_to_book_a_flight), Integer.valueOf(R.string.travel_where_is_the_subway_station), Integer.valueOf(R.string.travel_when_does_my_flight_depart), Integer.valueOf(R.string.travel_do_you_have_a_map), Integer.valueOf(R.string.travel_where_does_this_bus_go), Integer.valueOf(R.string.travel_please_get_me_a_taxi), Integer.valueOf(R.string.travel_i_want_to_rent_a_car), Integer.valueOf(R.string.travel_where_is_the_nearest_gas_station), Integer.valueOf(R.string.travel_where_is_the_customs_office), Integer.valueOf(R.string.travel_i_lost_my_passport)}) :
                title.equals(context.getString(R.string.title_phrase_hotel)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.hotel_i_have_a_reservation), Integer.valueOf(R.string.hotel_do_you_have_a_room_available), Integer.valueOf(R.string.hotel_what_time_is_checkout), Integer.valueOf(R.string.hotel_i_need_more_towels), Integer.valueOf(R.string.hotel_is_there_free_wifi_in_the_room), Integer.valueOf(R.string.hotel_please_give_me_a_room_key), Integer.valueOf(R.string.hotel_when_is_breakfast_served), Integer.valueOf(R.string.hotel_i_need_laundry_service), Integer.valueOf(R.string.hotel_i_want_to_book_a_meeting_room), Integer.valueOf(R.string.hotel_is_there_a_swimming_pool)}) :
                title.equals(context.getString(R.string.title_pharse_restaurant)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.restaurant_what_is_todays_menu), Integer.valueOf(R.string.restaurant_i_would_like_to_order), Integer.valueOf(R.string.restaurant_please_give_me_water), Integer.valueOf(R.string.restaurant_please_give_me_the_bill), Integer.valueOf(R.string.restaurant_can_i_have_a_vegetarian_menu), Integer.valueOf(R.string.restaurant_does_this_dish_contain_gluten), Integer.valueOf(R.string.restaurant_i_am_allergic_to), Integer.valueOf(R.string.restaurant_is_there_a_group_discount), Integer.valueOf(R.string.restaurant_how_many_calories_are_in_this_dish), Integer.valueOf(R.string.restaurant_does_this_restaurant_have_outdoor_seating)}) :
                title.equals(context.getString(R.string.title_pharse_help)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.help_please_help_me), Integer.valueOf(R.string.help_i_need_a_doctor), Integer.valueOf(R.string.help_call_the_police), Integer.valueOf(R.string.help_i_have_pain), Integer.valueOf(R.string.help_do_you_have_medicine), Integer.valueOf(R.string.help_i_dont_feel_well), Integer.valueOf(R.string.help_i_need_to_see_a_doctor)}) :
                title.equals(context.getString(R.string.title_common_problems)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.common_problems_i_lost), Integer.valueOf(R.string.common_problems_i_cant_find), Integer.valueOf(R.string.common_problems_my_phone_is_out_of_battery), Integer.valueOf(R.string.common_problems_i_am_locked_out_of_my_room), Integer.valueOf(R.string.common_problems_my_computer_is_broken), Integer.valueOf(R.string.common_problems_i_forgot_my_password), Integer.valueOf(R.string.common_problems_i_cant_access_wifi), Integer.valueOf(R.string.common_problems_i_need_to_call_tech_support), Integer.valueOf(R.string.common_problems_my_credit_card_is_not_working), Integer.valueOf(R.string.common_problems_i_cant_find_this_address)}) :
                title.equals(context.getString(R.string.title_around_town)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.around_town_where_is_the_nearest_bank), Integer.valueOf(R.string.around_town_where_is_the_post_office), Integer.valueOf(R.string.around_town_please_show_me_the_way_to), Integer.valueOf(R.string.around_town_where_is_the_train_station), Integer.valueOf(R.string.around_town_where_is_the_nearest_hospital), Integer.valueOf(R.string.around_town_where_is_the_bus_stop), Integer.valueOf(R.string.around_town_what_is_the_nearest_shopping_mall), Integer.valueOf(R.string.around_town_i_need_to_find_a_convenience_store), Integer.valueOf(R.string.around_town_is_there_a_flea_market_nearby), Integer.valueOf(R.string.around_town_where_is_the_public_park)}) :
                title.equals(context.getString(R.string.title_entertainment)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.entertainment_where_is_the_cinema), Integer.valueOf(R.string.entertainment_what_events_are_happening_tonight), Integer.valueOf(R.string.entertainment_i_want_to_buy_a_movie_ticket), Integer.valueOf(R.string.entertainment_what_is_your_favorite_tv_show), Integer.valueOf(R.string.entertainment_can_you_recommend_a_good_restaurant), Integer.valueOf(R.string.entertainment_what_kind_of_music_do_you_like), Integer.valueOf(R.string.entertainment_is_there_a_concert), Integer.valueOf(R.string.entertainment_i_want_to_go_to_an_amusement_park), Integer.valueOf(R.string.entertainment_do_you_know_a_nearby_cafe), Integer.valueOf(R.string.entertainment_i_want_to_take_a_walk_in_the_park)}) :
                title.equals(context.getString(R.string.title_education)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.education_i_am_a_student), Integer.valueOf(R.string.education_my_school_is), Integer.valueOf(R.string.education_i_study), Integer.valueOf(R.string.education_when_does_class_start), Integer.valueOf(R.string.education_who_is_my_teacher), Integer.valueOf(R.string.education_can_you_help_me_with_my_homework), Integer.valueOf(R.string.education_when_is_the_exam), Integer.valueOf(R.string.education_i_need_study_materials), Integer.valueOf(R.string.education_can_you_explain_this_lesson), Integer.valueOf(R.string.education_i_want_to_join_this_course)}) :
                title.equals(context.getString(R.string.title_pharse_calender)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.time_date_number_what_time_is_it), Integer.valueOf(R.string.time_date_number_what_is_todays_date), Integer.valueOf(R.string.time_date_number_can_you_give_me_your_phone_number), Integer.valueOf(R.string.time_date_number_what_time_does_the_meeting_start), Integer.valueOf(R.string.time_date_number_when_are_you_free), Integer.valueOf(R.string.time_date_number_when_is_your_birthday), Integer.valueOf(R.string.time_date_number_what_day_is_tomorrow), Integer.valueOf(R.string.time_date_number_i_need_to_make_an_appointment_at), Integer.valueOf(R.string.time_date_number_what_time_shall_we_meet), Integer.valueOf(R.string.time_date_number_please_give_me_your_address)}) :
                title.equals(context.getString(R.string.title_at_work)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.at_work_i_work_at), Integer.valueOf(R.string.at_work_my_job_is), Integer.valueOf(R.string.at_work_i_have_a_meeting_at), Integer.valueOf(R.string.at_work_i_need_to_send_an_email), Integer.valueOf(R.string.at_work_please_give_me_this_report), Integer.valueOf(R.string.at_work_when_is_this_project_due), Integer.valueOf(R.string.at_work_i_need_a_copy_of_this_document), Integer.valueOf(R.string.at_work_please_schedule_a_meeting), Integer.valueOf(R.string.at_work_i_need_more_information), Integer.valueOf(R.string.at_work_can_you_give_me_the_user_manual)}) :
                title.equals(context.getString(R.string.title_pharse_store)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.store_how_much_does_it_cost), Integer.valueOf(R.string.store_can_i_pay_by_credit_card), Integer.valueOf(R.string.store_do_you_have_a_discount), Integer.valueOf(R.string.store_do_you_have_other_sizes_options), Integer.valueOf(R.string.store_i_want_to_return_this_item), Integer.valueOf(R.string.store_i_am_looking_to_buy), Integer.valueOf(R.string.store_what_are_the_store_hours), Integer.valueOf(R.string.store_is_there_a_warranty_on_this_product), Integer.valueOf(R.string.store_can_i_try_this_product), Integer.valueOf(R.string.store_is_this_product_available)}) :
                title.equals(context.getString(R.string.title_pharse_bar)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.bar_please_give_me_a_beer), Integer.valueOf(R.string.bar_do_you_have_cocktails), Integer.valueOf(R.string.bar_i_want_to_order_a_bottle_of_wine), Integer.valueOf(R.string.bar_what_are_the_bar_hours), Integer.valueOf(R.string.bar_do_you_have_snacks), Integer.valueOf(R.string.bar_where_is_the_restroom), Integer.valueOf(R.string.bar_can_you_give_me_the_bill), Integer.valueOf(R.string.bar_can_you_recommend_a_special_drink), Integer.valueOf(R.string.bar_can_i_taste_this_wine_before_buying), Integer.valueOf(R.string.bar_do_you_have_a_non_smoking_area)}) :
                title.equals(context.getString(R.string.title_interview)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.interview_introduce_yourself), Integer.valueOf(R.string.interview_strengths), Integer.valueOf(R.string.interview_successful_project), Integer.valueOf(R.string.interview_travel_for_work), Integer.valueOf(R.string.interview_willing_to_learn), Integer.valueOf(R.string.interview_handled_conflict), Integer.valueOf(R.string.interview_skills_suitable_for_position), Integer.valueOf(R.string.interview_start_if_hired), Integer.valueOf(R.string.interview_salary_expectations), Integer.valueOf(R.string.interview_questions_for_us)}) :
                title.equals(context.getString(R.string.title_family)) ? kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.family_have_siblings), Integer.valueOf(R.string.family_parents_do), Integer.valueOf(R.string.family_have_children), Integer.valueOf(R.string.family_where_live), Integer.valueOf(R.string.family_how_many_people), Integer.valueOf(R.string.family_are_you_married), Integer.valueOf(R.string.family_often_visit), Integer.valueOf(R.string.family_have_pets), Integer.valueOf(R.string.family_often_travel), Integer.valueOf(R.string.family_gather)}) : EmptyList.INSTANCE;
        // collectionSizeOrDefault returns the size when given a Collection and 10 otherwise. Since
        // ids is always a list, the capacity is its exact size: 10 for most topics, 7 for help, 0
        // when no title matched.
        ArrayList<PhraseDetailModel> phrases = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        // The raw list holds boxed Integer ids, so viewing it as Iterable of Number is enough to
        // unbox each one. Items are added in the same order as the id list, so the on-screen order
        // of phrases is set by the order in each list above.
        for (Number number : (Iterable<Number>) ids) {
            // Each value is a string resource id, used both as the item's identifier and as the
            // key for its text.
            int id = number.intValue();
            // Each item gets the id, the phrase text in the Context's locale, and the text of
            // R.string.translating as its second string, which is the same for every phrase. The
            // last argument is always false. requireNonNull makes a null from getString fail here,
            // rather than inside the model.
            phrases.add(new PhraseDetailModel(id, Objects.requireNonNull(context.getString(id)), Objects.requireNonNull(context.getString(R.string.translating)), false));
        }
        // A new mutable ArrayList is built on every call, so a caller may add, remove or reorder
        // items without affecting other callers. The result is empty, not null, when the title
        // matched no topic.
        return phrases;
    }

}
