package com.drasadex.potluck;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int app_icon = 2131230843;
        public static final int app_icon_round = 2131230844;
        public static final int baseline_cancel_24 = 2131230847;
        public static final int bg_login = 2131230848;
        public static final int bg_tab = 2131230849;
        public static final int cursor = 2131230877;
        public static final int curve_top = 2131230878;
        public static final int demo_dish = 2131230879;
        public static final int email = 2131230885;
        public static final int forgot_pass_icon = 2131230886;
        public static final int forgot_password = 2131230887;
        public static final int group_46649 = 2131230890;
        public static final int home = 2131230891;
        public static final int home_top = 2131230892;
        public static final int home_top_shadow = 2131230893;
        public static final int ic_back = 2131230895;
        public static final int ic_baseline_add_24 = 2131230896;
        public static final int ic_baseline_delete_24 = 2131230897;
        public static final int ic_baseline_done_outline_24 = 2131230898;
        public static final int ic_baseline_lock_open_24 = 2131230899;
        public static final int ic_baseline_my_location_24 = 2131230900;
        public static final int ic_baseline_search_24 = 2131230901;
        public static final int ic_close = 2131230904;
        public static final int ic_launcher_background = 2131230907;
        public static final int ic_launcher_foreground = 2131230908;
        public static final int ic_more_24 = 2131230912;
        public static final int ic_profile = 2131230917;
        public static final int logo = 2131230921;
        public static final int onboard_bg = 2131230993;
        public static final int orders = 2131230994;
        public static final int placed_order = 2131230995;
        public static final int placeholder = 2131230996;
        public static final int profile_bg = 2131230997;
        public static final int restaurant_home_top = 2131230998;
        public static final int selected_type = 2131230999;
        public static final int selection_none = 2131231000;
        public static final int selection_none_dots = 2131231001;
        public static final int shopping_cart = 2131231002;
        public static final int signup_bg = 2131231003;
        public static final int splash_bg = 2131231004;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int bold = 2131165266;
        public static final int medium = 2131165675;
        public static final int semi_bold = 2131165886;

        private dimen() {
        }
    }

    public static final class font {
        public static final int montserrat = 2131296256;
        public static final int montserrat_bold = 2131296257;
        public static final int montserrat_semibold = 2131296258;
        public static final int ogg = 2131296259;
        public static final int open_sans = 2131296260;
        public static final int open_sans_bold = 2131296261;
        public static final int open_sans_semibold = 2131296262;

        private font() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int card_grey = 2131099695;
        public static final int creamy = 2131099711;
        public static final int dark_blue = 2131099712;
        public static final int green = 2131099759;
        public static final int grey = 2131099760;
        public static final int light_grey = 2131099763;
        public static final int lite_grey_white = 2131099764;
        public static final int orange = 2131100287;
        public static final int orange_lite = 2131100288;
        public static final int purple_200 = 2131100297;
        public static final int purple_500 = 2131100298;
        public static final int purple_700 = 2131100299;
        public static final int teal_200 = 2131100322;
        public static final int teal_700 = 2131100323;
        public static final int white = 2131100326;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int buyer_nav_graph = 2131820544;

        private navigation() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;

        private xml() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class style {
        public static final int Theme_PotLuck = 2132083348;
        public static final int Theme_PotLuck_NoStatus = 2132083349;

        private style() {
        }
    }

    public static final class menu {
        public static final int menu_bottom = 2131689473;
        public static final int menu_resturant_home = 2131689474;

        private menu() {
        }
    }

    public static final class string {
        public static final int MAPS_API = 2132017152;
        public static final int add = 2132017180;
        public static final int add_dish = 2132017181;
        public static final int all_dishes = 2132017182;
        public static final int all_home_chef = 2132017183;
        public static final int all_restaurants = 2132017184;
        public static final int app_name = 2132017186;
        public static final int available_home_chef = 2132017188;
        public static final int buyer = 2132017195;
        public static final int checkout = 2132017199;
        public static final int city = 2132017200;
        public static final int completed = 2132017220;
        public static final int create = 2132017222;
        public static final int create_new_menu = 2132017223;
        public static final int default_web_client_id = 2132017227;
        public static final int delete_variation_item = 2132017228;
        public static final int delivered = 2132017229;
        public static final int delivery = 2132017230;
        public static final int description = 2132017231;
        public static final int dish_menu = 2132017232;
        public static final int dish_name = 2132017233;
        public static final int email = 2132017235;
        public static final int forgot_password = 2132017245;
        public static final int forgot_your_password = 2132017246;
        public static final int full_name = 2132017247;
        public static final int gcm_defaultSenderId = 2132017248;
        public static final int google_api_key = 2132017249;
        public static final int google_app_id = 2132017250;
        public static final int google_crash_reporting_api_key = 2132017251;
        public static final int google_storage_bucket = 2132017252;
        public static final int hello_blank_fragment = 2132017253;
        public static final int hey = 2132017254;
        public static final int hotel_name = 2132017256;
        public static final int hotel_type = 2132017257;
        public static final int let_s_eat_delicious_food = 2132017265;
        public static final int list = 2132017266;
        public static final int location = 2132017267;
        public static final int login_in = 2132017268;
        public static final int login_now = 2132017269;
        public static final int logout = 2132017270;
        public static final int map = 2132017282;
        public static final int menu_name = 2132017305;
        public static final int menus = 2132017306;
        public static final int my_cart = 2132017369;
        public static final int orders = 2132017372;
        public static final int password = 2132017373;
        public static final int pending = 2132017379;
        public static final int price = 2132017383;
        public static final int price_in_dollar = 2132017384;
        public static final int project_id = 2132017385;
        public static final int required = 2132017386;
        public static final int reset_password = 2132017387;
        public static final int restaurant_details = 2132017388;
        public static final int sample_email = 2132017389;
        public static final int save = 2132017390;
        public static final int search = 2132017391;
        public static final int search_foods = 2132017392;
        public static final int search_foods_dot = 2132017393;
        public static final int seller = 2132017398;
        public static final int send = 2132017399;
        public static final int sign_up = 2132017402;
        public static final int starting_price = 2132017403;
        public static final int submit = 2132017405;
        public static final int take_away = 2132017406;
        public static final int timing = 2132017407;
        public static final int title = 2132017408;
        public static final int variation = 2132017409;
        public static final int welcome = 2132017410;

        private string() {
        }
    }

    public static final class id {
        public static final int add = 2131361883;
        public static final int add_dish = 2131361884;
        public static final int add_food = 2131361885;
        public static final int add_frequent = 2131361886;
        public static final int add_menu = 2131361887;
        public static final int add_profile_image = 2131361888;
        public static final int add_to_cart = 2131361889;
        public static final int add_variation = 2131361890;
        public static final int address = 2131361891;
        public static final int all_dishes_recycler = 2131361898;
        public static final int amount = 2131361900;
        public static final int animationView = 2131361905;
        public static final int appBarLayout = 2131361908;
        public static final int bottomBar = 2131361924;
        public static final int buyer = 2131361937;
        public static final int buyer_nav_graph = 2131361938;
        public static final int cancel = 2131361941;
        public static final int cardView = 2131361943;
        public static final int cardView2 = 2131361944;
        public static final int cart = 2131361946;
        public static final int cart_items = 2131361947;
        public static final int checkout = 2131361958;
        public static final int close = 2131361965;
        public static final int create_account = 2131361980;
        public static final int crop = 2131361981;
        public static final int cropImageView = 2131361982;
        public static final int date_time = 2131361991;
        public static final int delete = 2131361996;
        public static final int delivered = 2131361997;
        public static final int delivery = 2131361998;
        public static final int delivery_charges = 2131361999;
        public static final int description = 2131362002;
        public static final int dish_description = 2131362015;
        public static final int dish_image = 2131362016;
        public static final int dish_image_plus = 2131362017;
        public static final int dish_item = 2131362018;
        public static final int dish_menu = 2131362019;
        public static final int dish_name = 2131362020;
        public static final int dish_price = 2131362021;
        public static final int edit_restaurant = 2131362037;
        public static final int email = 2131362039;
        public static final int foods = 2131362061;
        public static final int forgot_pass = 2131362063;
        public static final int frameLayout = 2131362065;
        public static final int frameLayout2 = 2131362066;
        public static final int frequents = 2131362067;
        public static final int frequents_recycler = 2131362068;
        public static final int get_current_location = 2131362071;
        public static final int go_back = 2131362075;
        public static final int go_to_list = 2131362076;
        public static final int go_to_map = 2131362077;
        public static final int go_to_profile = 2131362078;
        public static final int go_to_signin = 2131362079;
        public static final int goto_sign_up = 2131362081;
        public static final int home = 2131362090;
        public static final int homeActivity = 2131362091;
        public static final int hotel_name = 2131362095;
        public static final int hotel_type = 2131362096;
        public static final int image = 2131362109;
        public static final int imageView2 = 2131362110;
        public static final int imageView6 = 2131362111;
        public static final int items = 2131362120;
        public static final int kitchen = 2131362123;
        public static final int km = 2131362124;
        public static final int lets_go = 2131362130;
        public static final int linearLayout = 2131362135;
        public static final int linearLayout10 = 2131362136;
        public static final int linearLayout11 = 2131362137;
        public static final int linearLayout2 = 2131362138;
        public static final int linearLayout3 = 2131362139;
        public static final int linearLayout4 = 2131362140;
        public static final int linearLayout5 = 2131362141;
        public static final int linearLayout6 = 2131362142;
        public static final int linearLayout7 = 2131362143;
        public static final int linearLayout8 = 2131362144;
        public static final int linearLayout9 = 2131362145;
        public static final int location = 2131362149;
        public static final int login = 2131362150;
        public static final int logout = 2131362151;
        public static final int main_root = 2131362155;
        public static final int map = 2131362156;
        public static final int menu = 2131362182;
        public static final int menu_name = 2131362183;
        public static final int menus_recycler = 2131362184;
        public static final int message = 2131362185;
        public static final int minus = 2131362188;
        public static final int more = 2131362195;
        public static final int more_options = 2131362196;
        public static final int my_order = 2131362222;
        public static final int my_orders = 2131362223;
        public static final int name = 2131362224;
        public static final int name_change = 2131362225;
        public static final int no_data = 2131362240;
        public static final int no_food = 2131362241;
        public static final int okay = 2131362249;
        public static final int open_search = 2131362255;
        public static final int orders = 2131362256;
        public static final int orders_fragments_container = 2131362257;
        public static final int orders_recycler = 2131362258;
        public static final int outlinedTextField = 2131362260;
        public static final int password = 2131362270;
        public static final int password_ed = 2131362271;
        public static final int plus = 2131362278;
        public static final int price = 2131362282;
        public static final int price_ed = 2131362283;
        public static final int profile = 2131362284;
        public static final int profile_image = 2131362285;
        public static final int quantity = 2131362288;
        public static final int radioGroup = 2131362290;
        public static final int restaurant_image = 2131362297;
        public static final int resturant_image = 2131362298;
        public static final int resturant_name = 2131362299;
        public static final int resturants = 2131362300;
        public static final int save_restaurant = 2131362313;
        public static final int search = 2131362322;
        public static final int search_bar = 2131362324;
        public static final int search_query = 2131362332;
        public static final int seller = 2131362351;
        public static final int send_link = 2131362352;
        public static final int status = 2131362389;
        public static final int step_view = 2131362390;
        public static final int submit = 2131362394;
        public static final int subtotal = 2131362396;
        public static final int tabs = 2131362399;
        public static final int take_away = 2131362413;
        public static final int textInputLayout = 2131362418;
        public static final int textView = 2131362423;
        public static final int textView10 = 2131362424;
        public static final int textView11 = 2131362425;
        public static final int textView12 = 2131362426;
        public static final int textView13 = 2131362427;
        public static final int textView14 = 2131362428;
        public static final int textView15 = 2131362429;
        public static final int textView16 = 2131362430;
        public static final int textView17 = 2131362431;
        public static final int textView18 = 2131362432;
        public static final int textView19 = 2131362433;
        public static final int textView2 = 2131362434;
        public static final int textView3 = 2131362435;
        public static final int textView4 = 2131362436;
        public static final int textView5 = 2131362437;
        public static final int textView6 = 2131362438;
        public static final int textView7 = 2131362439;
        public static final int textView8 = 2131362440;
        public static final int textView9 = 2131362441;
        public static final int time = 2131362452;
        public static final int title = 2131362453;
        public static final int title_ed = 2131362455;
        public static final int total_price = 2131362462;
        public static final int type = 2131362472;
        public static final int types = 2131362473;
        public static final int user_image = 2131362479;
        public static final int user_name = 2131362480;
        public static final int variation = 2131362481;
        public static final int variation_recycler = 2131362482;
        public static final int variations = 2131362483;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_dish = 2131558428;
        public static final int activity_add_menu = 2131558429;
        public static final int activity_add_resturant_details = 2131558430;
        public static final int activity_buyer = 2131558431;
        public static final int activity_food_detail = 2131558432;
        public static final int activity_forgot_pass = 2131558433;
        public static final int activity_home = 2131558434;
        public static final int activity_image_cropper = 2131558435;
        public static final int activity_login = 2131558436;
        public static final int activity_maps = 2131558437;
        public static final int activity_menu = 2131558438;
        public static final int activity_my_cart = 2131558439;
        public static final int activity_my_orders = 2131558440;
        public static final int activity_my_restaurant_orders = 2131558441;
        public static final int activity_on_board_screen = 2131558442;
        public static final int activity_order_details = 2131558443;
        public static final int activity_order_placed = 2131558444;
        public static final int activity_profile = 2131558445;
        public static final int activity_restaurant_home = 2131558446;
        public static final int activity_restaurant_profile = 2131558447;
        public static final int activity_search_dishes = 2131558448;
        public static final int activity_sign_up = 2131558449;
        public static final int activity_splash = 2131558450;
        public static final int add_frequently_dialog = 2131558451;
        public static final int adddish_variation_itemview = 2131558452;
        public static final int cart_item = 2131558458;
        public static final int completed_order_view = 2131558459;
        public static final int delete_dialog_confirmation = 2131558463;
        public static final int dialog_add_variation = 2131558479;
        public static final int dialog_blocked = 2131558480;
        public static final int food_items_list_view = 2131558481;
        public static final int fragment_pending_orders = 2131558482;
        public static final int frequent_food_view = 2131558483;
        public static final int frequent_item = 2131558484;
        public static final int loading_view = 2131558485;
        public static final int menu_list_view = 2131558505;
        public static final int my_dish_view = 2131558538;
        public static final int my_menu_item = 2131558539;
        public static final int my_order_view = 2131558540;
        public static final int pending_order_view = 2131558547;
        public static final int restaurant_home_view = 2131558548;
        public static final int success_dilaog = 2131558552;
        public static final int variation_byer_view = 2131558554;

        private layout() {
        }
    }
}
