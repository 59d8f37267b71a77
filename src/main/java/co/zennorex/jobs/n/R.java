package co.zennorex.jobs.n;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorLightGray = 0x7f050033;

    public static int ic_launcher_background = 0x7f050082;

    public static int primaryColor = 0x7f0502c2;

    public static int text = 0x7f0502d8;

    public static int white = 0x7f0502dd;
  }

  public static final class drawable {
    private drawable() {}

    public static int about_cover = 0x7f070072;

    public static int add_company_logo = 0x7f070073;

    public static int aia_logo = 0x7f070074;

    public static int alert_circle = 0x7f070075;

    public static int alert_circle_outline = 0x7f070076;

    public static int applicants_icon = 0x7f070077;

    public static int application_icon = 0x7f070078;

    public static int application_pending = 0x7f070079;

    public static int application_reject = 0x7f07007a;

    public static int application_selected_icon = 0x7f07007b;

    public static int apply_job_success = 0x7f07007c;

    public static int arrow_down = 0x7f07007d;

    public static int arrow_left = 0x7f07007e;

    public static int arrow_left_app_history = 0x7f07007f;

    public static int arrow_right = 0x7f070080;

    public static int arrow_right_up = 0x7f070081;

    public static int assignment_attach_file = 0x7f070082;

    public static int assignment_file_logo = 0x7f070083;

    public static int attach_file = 0x7f070084;

    public static int back = 0x7f070087;

    public static int background_splash = 0x7f070088;

    public static int bank_logo = 0x7f070089;

    public static int better_icon = 0x7f07008b;

    public static int better_job_logo = 0x7f07008c;

    public static int black_line = 0x7f07008d;

    public static int bookmark = 0x7f07047e;

    public static int calendar = 0x7f070c4f;

    public static int cambodia_flag = 0x7f070c50;

    public static int camera = 0x7f070c51;

    public static int campaign = 0x7f070c52;

    public static int cancel = 0x7f070c53;

    public static int chevron_right = 0x7f070c55;

    public static int close_with_bg = 0x7f070c56;

    public static int company_logo = 0x7f070c81;

    public static int complete_filter = 0x7f070c82;

    public static int confirm_logout = 0x7f070c83;

    public static int country = 0x7f070c84;

    public static int cover = 0x7f070c85;

    public static int dash = 0x7f070c86;

    public static int date_icon = 0x7f070c87;

    public static int documents_x = 0x7f070c8d;

    public static int draw = 0x7f070c8e;

    public static int drop_down = 0x7f070c8f;

    public static int edit = 0x7f070c90;

    public static int edit_camera = 0x7f070c91;

    public static int email = 0x7f070c92;

    public static int emil_icon = 0x7f070c93;

    public static int experience_icon = 0x7f070c94;

    public static int filter = 0x7f070c97;

    public static int globe = 0x7f070d8f;

    public static int gradient_line = 0x7f070d92;

    public static int grey_line = 0x7f070d93;

    public static int grey_tick_icon = 0x7f070d97;

    public static int home = 0x7f070d98;

    public static int home_icon = 0x7f070d94;

    public static int home_screen_header = 0x7f070d95;

    public static int home_selected_icon = 0x7f070d96;

    public static int ic_arrow_back = 0x7f070da0;

    public static int ic_launcher = 0x7f070da3;

    public static int ic_launcher_background = 0x7f070da4;

    public static int ic_launcher_foreground = 0x7f070da5;

    public static int ic_launcher_staging_foreground = 0x7f070da6;

    public static int ic_launcher_uat_foreground = 0x7f070da7;

    public static int in_state = 0x7f070db0;

    public static int inbox_icon = 0x7f070db1;

    public static int inbox_selected_icon = 0x7f070db2;

    public static int interview_icon = 0x7f070e20;

    public static int interview_selected_icon = 0x7f070e21;

    public static int iv_scan_box = 0x7f070e22;

    public static int job_icon = 0x7f070e23;

    public static int language = 0x7f070e24;

    public static int line = 0x7f070e25;

    public static int link_url = 0x7f07121f;

    public static int location_icon = 0x7f071220;

    public static int logout = 0x7f071221;

    public static int mail = 0x7f07122a;

    public static int marked = 0x7f07122b;

    public static int menu = 0x7f071236;

    public static int move = 0x7f071240;

    public static int myanmar_flag = 0x7f071266;

    public static int not_in_state = 0x7f071268;

    public static int pdf_file_icon = 0x7f07163f;

    public static int pdf_file_logo = 0x7f071640;

    public static int pdf_logo = 0x7f071641;

    public static int pending_assignment = 0x7f071642;

    public static int pending_filter = 0x7f071643;

    public static int phone_icon = 0x7f071644;

    public static int pin = 0x7f071645;

    public static int pin_filter = 0x7f071646;

    public static int plus = 0x7f071647;

    public static int privacy = 0x7f071648;

    public static int profile_icon = 0x7f071649;

    public static int profile_name = 0x7f07164a;

    public static int profile_selected_icon = 0x7f07164b;

    public static int qr = 0x7f07164c;

    public static int register_profile = 0x7f07164d;

    public static int reject_offer_icon = 0x7f07164e;

    public static int rejected_filter = 0x7f07164f;

    public static int salary_icon = 0x7f071650;

    public static int salary_range = 0x7f071651;

    public static int save_job_icon = 0x7f071652;

    public static int save_selected_green_icon = 0x7f071653;

    public static int save_selected_icon = 0x7f071654;

    public static int save_unselected_icon = 0x7f071655;

    public static int search = 0x7f071656;

    public static int search_black = 0x7f071657;

    public static int search_filter = 0x7f071658;

    public static int search_icon_black = 0x7f071659;

    public static int setting = 0x7f07165a;

    public static int setting_qr = 0x7f07165b;

    public static int settings_save = 0x7f07165c;

    public static int sign_box = 0x7f07165d;

    public static int sign_undo = 0x7f07165e;

    public static int signature = 0x7f07165f;

    public static int signature_icon = 0x7f071660;

    public static int singapore_flag = 0x7f071661;

    public static int sri_lanka_flag = 0x7f071662;

    public static int srilanka_flag = 0x7f071663;

    public static int step = 0x7f071664;

    public static int terms = 0x7f071665;

    public static int thailand_flag = 0x7f071667;

    public static int upload = 0x7f071a3a;

    public static int upload_icon = 0x7f071a3b;

    public static int url_icon = 0x7f071a3c;

    public static int vietnam_flag = 0x7f071a3d;

    public static int warning = 0x7f071a3e;

    public static int x = 0x7f071a3f;

    public static int yoma_cover = 0x7f071a40;
  }

  public static final class font {
    private font() {}

    public static int poppins_regular = 0x7f080000;

    public static int sailec_bold = 0x7f080001;

    public static int sailec_medium = 0x7f080002;

    public static int sailec_regular = 0x7f080003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static int apply_job_success = 0x7f110001;

    public static int better8 = 0x7f110002;

    public static int better9 = 0x7f110003;

    public static int noti_sample = 0x7f110030;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f12001c;

    public static int asset_statements = 0x7f12001e;

    public static int facebook_app_id = 0x7f120065;

    public static int gcm_defaultSenderId = 0x7f120067;

    public static int google_api_key = 0x7f120068;

    public static int google_app_id = 0x7f120069;

    public static int google_crash_reporting_api_key = 0x7f12006a;

    public static int google_storage_bucket = 0x7f12006b;

    public static int project_id = 0x7f1201ce;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f130007;

    public static int AppTheme_Splash = 0x7f130008;
  }
}
