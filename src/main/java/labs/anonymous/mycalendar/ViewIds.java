/*
 * Holds int constants under the nested class Id that the rest of the program uses as view ids, as
 * EventViewHolder does when it passes ViewIds.Id.time and four others to findViewById. Most fields
 * get their value inline as compile-time constants, which Java inlines into every class that reads
 * them; ten are blank finals assigned once in the static initializer at the end, so readers fetch
 * those at run time after Id is initialized. Fields are listed by name, and values follow no
 * single order, so neighbouring lines do not imply neighbouring numbers.
 */
package labs.anonymous.mycalendar;

public final class ViewIds {
    /**
     * Referenced as ViewIds.Id.<name>; every field is public static final int, and ViewIds
     * declares nothing besides this class.
     */
    public static final class Id {
        /**
         * ALT, CTRL, FUNCTION, META, SHIFT and SYM take the consecutive values 2131689595 through
         * 2131689600, and always at 2131689601 continues that run.
         */
        public static final int ALT = 2131689595;
        public static final int CTRL = 2131689596;
        public static final int FUNCTION = 2131689597;
        public static final int META = 2131689598;
        public static final int SHIFT = 2131689599;
        public static final int SYM = 2131689600;
        /**
         * Changing an inline value here takes effect in another class only once that class is
         * recompiled, because each reader holds its own copy of the constant.
         */
        public static final int action0 = 2131689701;
        public static final int action_bar = 2131689647;
        /**
         * Order is by name, not value: action_bar_activity_content is 2131689472 and
         * action_bar_spinner 2131689473, while action_bar_container, between them alphabetically,
         * is 2131689646.
         */
        public static final int action_bar_activity_content = 2131689472;
        public static final int action_bar_container = 2131689646;
        public static final int action_bar_root = 2131689642;
        public static final int action_bar_spinner = 2131689473;
        public static final int action_bar_subtitle = 2131689612;
        public static final int action_bar_title = 2131689611;
        public static final int action_container = 2131689698;
        public static final int action_context_bar = 2131689648;
        public static final int action_divider = 2131689705;
        public static final int action_image = 2131689699;
        public static final int action_menu_divider = 2131689474;
        public static final int action_menu_presenter = 2131689475;
        public static final int action_mode_bar = 2131689644;
        public static final int action_mode_bar_stub = 2131689643;
        public static final int action_mode_close_button = 2131689613;
        public static final int action_text = 2131689700;
        public static final int actions = 2131689713;
        public static final int activity_chooser_view_content = 2131689614;
        /**
         * add, multiply, screen, src_atop, src_in and src_over hold 2131689545 to 2131689550, one
         * apart in that order.
         */
        public static final int add = 2131689545;
        public static final int alarm = 2131689687;
        public static final int alertTitle = 2131689633;
        public static final int all = 2131689567;
        /**
         * always, collapseActionView, ifRoom, never and withText hold 2131689601 to 2131689605 in
         * alphabetical order.
         */
        public static final int always = 2131689601;
        public static final int async = 2131689569;
        public static final int auto = 2131689554;
        public static final int barrier = 2131689523;
        public static final int beginning = 2131689573;
        public static final int blocking = 2131689570;
        /**
         * bottom, end, left, right, start and top hold 2131689509 to 2131689514, increasing in
         * alphabetical order.
         */
        public static final int bottom = 2131689509;
        public static final int buttonPanel = 2131689620;
        /**
         * Declared without a value; Java requires the static initializer below to assign it
         * exactly once, and because it is not a constant expression it cannot serve as a switch
         * case label.
         */
        public static final int calendarView;
        public static final int cancel_action = 2131689702;
        public static final int center = 2131689553;
        public static final int center_horizontal = 2131689558;
        public static final int center_vertical = 2131689559;
        public static final int chains = 2131689524;
        public static final int checkbox = 2131689640;
        public static final int chronometer = 2131689709;
        public static final int clip_horizontal = 2131689563;
        public static final int clip_vertical = 2131689564;
        public static final int col_lab = 2131689688;
        public static final int collapseActionView = 2131689602;
        /**
         * Assigned 2131689693 below; EventViewHolder looks up its color bar with this id as a
         * plain View, without a cast.
         */
        public static final int color_bar;
        public static final int container = 2131689674;
        public static final int content = 2131689636;
        public static final int contentPanel = 2131689623;
        public static final int coordinator = 2131689675;
        public static final int custom = 2131689630;
        public static final int customPanel = 2131689629;
        /**
         * Assigned 2131689664 below; with calendarView, place_holder, r_view and fab it fills the
         * run 2131689663 to 2131689667.
         */
        public static final int date_label;
        public static final int decor_content_parent = 2131689645;
        public static final int decorated_disabled = 2131689576;
        public static final int default_activity_button = 2131689617;
        public static final int defaults = 2131689577;
        public static final int design_bottom_sheet = 2131689677;
        public static final int design_menu_item_action_area = 2131689682;
        public static final int design_menu_item_action_area_stub = 2131689681;
        public static final int design_menu_item_text = 2131689680;
        public static final int design_navigation_view = 2131689679;
        public static final int dimensions = 2131689525;
        public static final int direct = 2131689526;
        public static final int disableHome = 2131689533;
        public static final int edit_query = 2131689649;
        public static final int end = 2131689510;
        public static final int end_padder = 2131689715;
        public static final int enterAlways = 2131689539;
        public static final int enterAlwaysCollapsed = 2131689540;
        public static final int exitUntilCollapsed = 2131689541;
        public static final int expand_activities_button = 2131689615;
        public static final int expanded_menu = 2131689639;
        /**
         * Blank final like calendarView: a class reading fab gets the value after Id's static
         * initializer has run rather than a copy fixed when that class was compiled.
         */
        public static final int fab;
        public static final int fill = 2131689565;
        public static final int fill_horizontal = 2131689566;
        public static final int fill_vertical = 2131689560;
        public static final int filled = 2131689609;
        public static final int fixed = 2131689607;
        public static final int forever = 2131689571;
        /**
         * The seven day names hold 2131689581 to 2131689587 but not in weekday order: friday is
         * 2131689581, monday 2131689582 and wednesday 2131689587; month and week follow at
         * 2131689588 and 2131689589.
         */
        public static final int friday = 2131689581;
        public static final int ghost_view = 2131689476;
        public static final int gone = 2131689515;
        public static final int group_divider = 2131689635;
        public static final int groups = 2131689527;
        public static final int header = 2131689668;
        public static final int home = 2131689477;
        public static final int homeAsUp = 2131689534;
        public static final int horizontal = 2131689593;
        public static final int icon = 2131689619;
        public static final int icon_group = 2131689714;
        public static final int ifRoom = 2131689603;
        public static final int image = 2131689616;
        public static final int info = 2131689710;
        public static final int invisible = 2131689516;
        public static final int italic = 2131689572;
        public static final int item_touch_helper_previous_elevation = 2131689478;
        public static final int labeled = 2131689555;
        public static final int largeLabel = 2131689673;
        public static final int left = 2131689511;
        public static final int line1 = 2131689479;
        public static final int line3 = 2131689480;
        public static final int listMode = 2131689530;
        public static final int list_item = 2131689618;
        /**
         * Assigned 2131689697 below; EventViewHolder casts the view found by this id to TextView.
         */
        public static final int loc;
        public static final int loc_icon = 2131689696;
        public static final int location = 2131689685;
        /**
         * Assigned 2131689692 below; EventViewHolder casts its view to LinearLayout, so the row
         * layout must give this id to a LinearLayout.
         */
        public static final int main;
        public static final int masked = 2131689717;
        public static final int match_parent = 2131689580;
        public static final int mcv_pager = 2131689481;
        public static final int media_actions = 2131689704;
        public static final int message = 2131689662;
        public static final int middle = 2131689574;
        public static final int mini = 2131689568;
        public static final int monday = 2131689582;
        public static final int month = 2131689588;
        public static final int month_name = 2131689670;
        public static final int mtrl_child_content_container = 2131689482;
        public static final int mtrl_internal_children_alpha_tag = 2131689483;
        public static final int multiple = 2131689590;
        public static final int multiply = 2131689546;
        /**
         * Assigned 2131689684 below. name, main, time, loc and color_bar all fall in the
         * contiguous run 2131689684 to 2131689697, whose other nine values belong to inline fields
         * such as location, spinner and save.
         */
        public static final int name;
        public static final int navigation_header_container = 2131689678;
        public static final int never = 2131689604;
        public static final int next = 2131689671;
        public static final int none = 2131689528;
        public static final int normal = 2131689531;
        public static final int notification_background = 2131689711;
        public static final int notification_main_column = 2131689707;
        public static final int notification_main_column_container = 2131689706;
        public static final int other_months = 2131689578;
        public static final int out_of_range = 2131689579;
        public static final int outline = 2131689610;
        public static final int packed = 2131689521;
        public static final int parallax = 2131689561;
        public static final int parent = 2131689517;
        public static final int parentPanel = 2131689622;
        public static final int parent_matrix = 2131689484;
        public static final int percent = 2131689518;
        public static final int pin = 2131689562;
        /**
         * Assigned 2131689665 below, between date_label and r_view in value.
         */
        public static final int place_holder;
        public static final int previous = 2131689669;
        public static final int progress_circular = 2131689485;
        public static final int progress_horizontal = 2131689486;
        /**
         * Assigned 2131689666 below; fab follows at 2131689667 and the inline header continues the
         * run at 2131689668.
         */
        public static final int r_view;
        public static final int radio = 2131689641;
        public static final int range = 2131689591;
        public static final int right = 2131689512;
        public static final int right_icon = 2131689712;
        public static final int right_side = 2131689708;
        public static final int right_wall = 2131689689;
        public static final int saturday = 2131689583;
        public static final int save = 2131689691;
        public static final int save_image_matrix = 2131689487;
        public static final int save_non_transition_alpha = 2131689488;
        public static final int save_scale_type = 2131689489;
        public static final int screen = 2131689547;
        public static final int scroll = 2131689542;
        public static final int scrollIndicatorDown = 2131689628;
        public static final int scrollIndicatorUp = 2131689624;
        public static final int scrollView = 2131689625;
        public static final int scrollable = 2131689608;
        /**
         * search_bar through search_voice_btn, together with submit_area, fill 2131689650 to
         * 2131689660 without gaps, but not in name order: search_close_btn is 2131689657.
         */
        public static final int search_badge = 2131689651;
        public static final int search_bar = 2131689650;
        public static final int search_button = 2131689652;
        public static final int search_close_btn = 2131689657;
        public static final int search_edit_frame = 2131689653;
        public static final int search_go_btn = 2131689659;
        public static final int search_mag_icon = 2131689654;
        public static final int search_plate = 2131689655;
        public static final int search_src_text = 2131689656;
        public static final int search_voice_btn = 2131689660;
        public static final int select_dialog_listview = 2131689661;
        public static final int selected = 2131689556;
        public static final int shortcut = 2131689637;
        public static final int showCustom = 2131689535;
        public static final int showHome = 2131689536;
        public static final int showTitle = 2131689537;
        public static final int single = 2131689592;
        public static final int smallLabel = 2131689672;
        public static final int snackbar_action = 2131689490;
        public static final int snackbar_text = 2131689491;
        public static final int snap = 2131689543;
        public static final int snapMargins = 2131689544;
        public static final int spacer = 2131689621;
        public static final int spinner = 2131689690;
        public static final int split_action_bar = 2131689492;
        public static final int spread = 2131689519;
        public static final int spread_inside = 2131689522;
        public static final int src_atop = 2131689548;
        public static final int src_in = 2131689549;
        public static final int src_over = 2131689550;
        public static final int standard = 2131689529;
        public static final int start = 2131689513;
        public static final int status_bar_latest_event_content = 2131689703;
        public static final int stretch = 2131689606;
        public static final int submenuarrow = 2131689638;
        public static final int submit_area = 2131689658;
        public static final int sunday = 2131689584;
        public static final int tabMode = 2131689532;
        /**
         * The three tag_ names are 2131689493 to 2131689495, and textinput_counter,
         * textinput_error and textinput_helper_text are 2131689498 to 2131689500, with text and
         * text2 between them.
         */
        public static final int tag_transition_group = 2131689493;
        public static final int tag_unhandled_key_event_manager = 2131689494;
        public static final int tag_unhandled_key_listeners = 2131689495;
        public static final int text = 2131689496;
        public static final int text2 = 2131689497;
        public static final int textSpacerNoButtons = 2131689627;
        public static final int textSpacerNoTitle = 2131689626;
        public static final int textStart = 2131689575;
        public static final int text_input_password_toggle = 2131689683;
        public static final int textinput_counter = 2131689498;
        public static final int textinput_error = 2131689499;
        public static final int textinput_helper_text = 2131689500;
        public static final int thursday = 2131689585;
        /**
         * Assigned 2131689695 below; time_icon sits at 2131689694 and loc_icon at 2131689696,
         * interleaved with time and loc.
         */
        public static final int time;
        public static final int timePicker1 = 2131689686;
        public static final int time_icon = 2131689694;
        public static final int title = 2131689501;
        public static final int titleDividerNoCustom = 2131689634;
        public static final int title_template = 2131689632;
        public static final int today = 2131689718;
        public static final int top = 2131689514;
        public static final int topPanel = 2131689631;
        public static final int touch_outside = 2131689676;
        /**
         * The five transition_ names hold 2131689502 to 2131689506 in alphabetical order.
         */
        public static final int transition_current_scene = 2131689502;
        public static final int transition_layout_save = 2131689503;
        public static final int transition_position = 2131689504;
        public static final int transition_scene_layoutid_cache = 2131689505;
        public static final int transition_transform = 2131689506;
        public static final int tuesday = 2131689586;
        public static final int uniform = 2131689551;
        public static final int unlabeled = 2131689557;
        public static final int up = 2131689507;
        public static final int useLogo = 2131689538;
        public static final int vertical = 2131689594;
        public static final int view_offset_helper = 2131689508;
        public static final int visible = 2131689716;
        public static final int wednesday = 2131689587;
        public static final int week = 2131689589;
        public static final int withText = 2131689605;
        public static final int wrap = 2131689520;
        /**
         * Shares its name with a layout parameter but holds 2131689552 like any other id here, so
         * it cannot stand in for ViewGroup.LayoutParams.WRAP_CONTENT, nor can match_parent at
         * 2131689580 stand in for MATCH_PARENT.
         */
        public static final int wrap_content = 2131689552;

        static {
            // Runs once, when Id is first initialized; no assignment reads another field, so their
            // order here does not matter, but each of the ten blank finals must be assigned
            // exactly once or the class does not compile.
            name = 2131689684;
            main = 2131689692;
            time = 2131689695;
            loc = 2131689697;
            color_bar = 2131689693;
            // calendarView, r_view, fab, place_holder and date_label take the run 2131689663 to
            // 2131689667, while the five assigned above all lie in the run starting at 2131689684.
            calendarView = 2131689663;
            r_view = 2131689666;
            fab = 2131689667;
            place_holder = 2131689665;
            date_label = 2131689664;
        }
    }
}
