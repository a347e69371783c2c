package com.lornetro.qurantherapy;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int actionbar_bg = 2131034139;
        public static final int actionbar_bgpink = 2131034140;
        public static final int background = 2131034143;
        public static final int bannercolor = 2131034148;
        public static final int bgwhite = 2131034149;
        public static final int black = 2131034150;
        public static final int bottom_bar = 2131034151;
        public static final int brown = 2131034158;
        public static final int cancel_text_color = 2131034161;
        public static final int colorPrimary = 2131034167;
        public static final int colorPrimaryDark = 2131034168;
        public static final int dark_gray = 2131034169;
        public static final int default_text_color = 2131034170;
        public static final int dull_white = 2131034213;
        public static final int golden = 2131034218;
        public static final int gray = 2131034219;
        public static final int gray_white = 2131034220;
        public static final int header = 2131034221;
        public static final int header_bg = 2131034222;
        public static final int index_no_bg = 2131034225;
        public static final int light_gray = 2131034226;
        public static final int light_white = 2131034227;
        public static final int listcolor = 2131034228;
        public static final int listpress = 2131034229;
        public static final int materialdrawe = 2131034645;
        public static final int menu_text_h = 2131034646;
        public static final int pressed_text_color = 2131034700;
        public static final int progress_primary_color = 2131034709;
        public static final int progress_secondary_color = 2131034710;
        public static final int rounded_container_bg = 2131034714;
        public static final int rounded_container_border = 2131034715;
        public static final int selector = 2131034720;
        public static final int white = 2131034732;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_icon = 2131165269;
        public static final int bookmark_row_h = 2131165272;
        public static final int bookmark_row_r = 2131165273;
        public static final int button_bg = 2131165282;
        public static final int button_rate_border_bg = 2131165283;
        public static final int color_gray = 2131165284;
        public static final int color_gridb = 2131165285;
        public static final int color_white = 2131165286;
        public static final int dial_row_bg_h = 2131165292;
        public static final int drawer_item_pressed = 2131165293;
        public static final int drawer_pressed = 2131165294;
        public static final int drawer_unpressed = 2131165295;
        public static final int grid_color = 2131165296;
        public static final int index_row_h = 2131165306;
        public static final int index_row_r = 2131165307;
        public static final int settings_row_h = 2131165351;
        public static final int settings_row_r = 2131165352;
        public static final int transparent = 2131165357;

        private drawable() {
        }
    }

    public static final class id {
        public static final int benefits_fragment = 2131230811;
        public static final int benefits_tab = 2131230812;
        public static final int btnStarted = 2131230820;
        public static final int guideline = 2131230928;
        public static final int imgIcon = 2131230941;
        public static final int pager = 2131231046;
        public static final int scroll_view = 2131231081;
        public static final int title_text = 2131231172;
        public static final int toolbar = 2131231174;
        public static final int toolbarMain = 2131231175;
        public static final int toolbarTitle = 2131231176;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_splash = 2131427357;
        public static final int fragment_benefits_and_blessings = 2131427375;
        public static final int fragment_benefits_and_blessings_child = 2131427376;
        public static final int toolbar_main = 2131427451;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Continue = 2131689472;
        public static final int app_name = 2131689501;
        public static final int com_crashlytics_android_build_id = 2131689510;
        public static final int default_web_client_id = 2131689512;
        public static final int feedback = 2131689518;
        public static final int firebase_database_url = 2131689519;
        public static final int gcm_defaultSenderId = 2131689520;
        public static final int get_started = 2131689521;
        public static final int google_api_key = 2131689522;
        public static final int google_app_id = 2131689523;
        public static final int google_crash_reporting_api_key = 2131689524;
        public static final int google_storage_bucket = 2131689525;
        public static final int no = 2131689610;
        public static final int project_id = 2131689616;
        public static final int rate_your_experience = 2131689617;
        public static final int ratingmsg = 2131689618;
        public static final int surah_kahf_benefits = 2131689621;
        public static final int surah_mulk_benefits = 2131689622;
        public static final int surah_rehman_benefits = 2131689623;
        public static final int surah_waqia_benefits = 2131689624;
        public static final int surah_yasin_benefits = 2131689625;
        public static final int tell_us_how_was_your_experience = 2131689626;

        private string() {
        }
    }

    public static final class style {
        public static final int RatingBar = 2131755318;
        public static final int Theme_QuranTherapy = 2131755583;

        private style() {
        }
    }
}
