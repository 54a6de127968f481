package mt.think.loyalebasicapp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int popup_hide = 2130772016;
        public static int popup_show = 2130772017;

        private anim() {
        }
    }

    public static final class color {
        public static int basic_alertdialog_btn_bg_primary = 2131034145;
        public static int basic_alertdialog_btn_bg_secondary = 2131034146;
        public static int basic_alertdialog_btn_secondary_text = 2131034147;
        public static int basic_alertdialog_btn_text_primary = 2131034148;
        public static int basic_photoedit_background_main = 2131034149;
        public static int basic_photoedit_text_main = 2131034150;
        public static int color_basic_alertdialog_background = 2131034182;
        public static int color_basic_alertdialog_text_main = 2131034183;
        public static int color_basic_alertdialog_text_secondary = 2131034184;

        private color() {
        }
    }

    public static final class dimen {
        public static int basic_alertdialog_button_height = 2131099730;
        public static int basic_alertdialog_margin = 2131099731;
        public static int basic_alertdialog_radius = 2131099732;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int basic_alertdialog_background_shape = 2131165330;
        public static int ic_built_on_loyale = 2131165416;
        public static int ic_dev = 2131165444;

        private drawable() {
        }
    }

    public static final class id {
        public static int layout_alert_button_negative = 2131297289;
        public static int layout_alert_button_positive = 2131297290;
        public static int layout_alert_text = 2131297298;
        public static int layout_alert_title = 2131297299;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_dialog = 2131493019;

        private layout() {
        }
    }

    public static final class string {
        public static int Email = 2131951616;
        public static int Password = 2131951617;
        public static int alerts = 2131951658;
        public static int app_name = 2131951665;
        public static int camera_access_required = 2131951686;
        public static int camera_permission_denied = 2131951687;
        public static int camera_permission_granted = 2131951688;
        public static int camera_permission_not_available = 2131951689;
        public static int change_password = 2131951694;
        public static int choose_from_gallery = 2131951698;
        public static int confirm = 2131951754;
        public static int confirm_password = 2131951759;
        public static int contacts_access_required = 2131951764;
        public static int continue_word = 2131951767;
        public static int country = 2131951769;
        public static int coupons = 2131951773;
        public static int current_password = 2131951774;
        public static int done = 2131951796;
        public static int error = 2131951810;
        public static int error_cant_be_empty = 2131951812;
        public static int error_email_and_pass_cant_be_empty = 2131951815;
        public static int error_email_cant_be_empty = 2131951816;
        public static int error_email_invalid = 2131951817;
        public static int error_password_is_too_short = 2131951830;
        public static int error_passwords_dont_match = 2131951832;
        public static int error_terms_conditions = 2131951835;
        public static int error_wrong_email_pass = 2131951837;
        public static int external_storage_access_required = 2131951840;
        public static int external_storage_permission_denied = 2131951841;
        public static int external_storage_permission_granted = 2131951842;
        public static int external_storage_permission_not_available = 2131951843;
        public static int file_provider_package = 2131951853;
        public static int first_name = 2131951855;
        public static int forgot_password = 2131951858;
        public static int gender = 2131951864;
        public static int home = 2131951881;
        public static int last_name = 2131951908;
        public static int location_access_required = 2131951925;
        public static int location_permission_denied = 2131951926;
        public static int location_permission_granted = 2131951927;
        public static int location_permission_not_available = 2131951928;
        public static int log_out = 2131951930;
        public static int map = 2131951952;
        public static int mobile_number = 2131951979;
        public static int more = 2131951980;
        public static int new_password = 2131952048;
        public static int next = 2131952051;
        public static int no_alerts_message = 2131952054;
        public static int no_coupons_message = 2131952058;
        public static int notification_channel_description_alert = 2131952068;
        public static int notification_channel_description_coupons = 2131952069;
        public static int notification_channel_description_main = 2131952070;
        public static int notification_channel_description_news = 2131952071;
        public static int notification_channel_description_transactions = 2131952072;
        public static int notification_channel_name_alert = 2131952073;
        public static int notification_channel_name_coupons = 2131952074;
        public static int notification_channel_name_main = 2131952075;
        public static int notification_channel_name_news = 2131952076;
        public static int notification_channel_name_transactions = 2131952077;
        public static int opening_hours = 2131952096;
        public static int outlet = 2131952098;
        public static int outlets = 2131952101;
        public static int phrase_confirm_logout = 2131952115;
        public static int points = 2131952117;
        public static int profile_updated = 2131952129;
        public static int pts = 2131952131;
        public static int search = 2131952163;
        public static int set_gender = 2131952180;
        public static int sign_in = 2131952187;
        public static int sign_out = 2131952188;
        public static int sign_up = 2131952189;
        public static int skip = 2131952190;
        public static int success = 2131952598;
        public static int take_photo = 2131952601;
        public static int this_field_is_required = 2131952613;
        public static int update = 2131952639;
        public static int you_are_in_offline_mode = 2131952666;
        public static int youll_shortly_receive_an_email_with_code_to_set_up_new_password = 2131952670;
        public static int your_password_has_been_successfully_reset = 2131952674;

        private string() {
        }
    }

    public static final class style {
        public static int DevLabelStyle = 2132017458;
        public static int MySpinnerDatePicker = 2132017515;
        public static int MySpinnerDatePickerStyle = 2132017516;
        public static int aimation_pop_up_window = 2132018417;

        private style() {
        }
    }
}
