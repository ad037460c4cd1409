package com.talneria.newsentrymobile;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int anime_btt = 2130771980;

        private anim() {
        }
    }

    public static final class array {
        public static final int kategori_client = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int Button_Disable = 2131099648;
        public static final int Button_Primary = 2131099649;
        public static final int Primary = 2131099650;
        public static final int Primary_White = 2131099651;
        public static final int Text_Link = 2131099652;
        public static final int black = 2131099686;
        public static final int black100 = 2131099687;
        public static final int black200 = 2131099688;
        public static final int danger600 = 2131099717;
        public static final int danger_red = 2131099718;
        public static final int dark = 2131099719;
        public static final int grey = 2131099770;
        public static final int info600 = 2131099773;
        public static final int light = 2131099774;
        public static final int primary200 = 2131100273;
        public static final int primary600 = 2131100274;
        public static final int primary_biru = 2131100275;
        public static final int purple_200 = 2131100284;
        public static final int purple_500 = 2131100285;
        public static final int purple_700 = 2131100286;
        public static final int socondary_abu = 2131100296;
        public static final int succsess600 = 2131100298;
        public static final int teal_200 = 2131100307;
        public static final int teal_700 = 2131100308;
        public static final int trasnparent = 2131100318;
        public static final int trasnparent_dager = 2131100319;
        public static final int trasnparent_info = 2131100320;
        public static final int white = 2131100322;

        private color() {
        }
    }

    public static final class drawable {
        public static final int access_time = 2131230813;
        public static final int btn_client = 2131230822;
        public static final int btn_cp = 2131230823;
        public static final int btn_masuk = 2131230824;
        public static final int btn_pulang = 2131230826;
        public static final int ci_gps_refresh = 2131230832;
        public static final int ci_marker = 2131230833;
        public static final int co_marker = 2131230834;
        public static final int cp_done = 2131230854;
        public static final int cp_marker = 2131230855;
        public static final int cp_pending = 2131230856;
        public static final int custom_visibilty = 2131230857;
        public static final int fot_tempat = 2131230867;
        public static final int foto_selfi = 2131230868;
        public static final int gps_refresh_co = 2131230871;
        public static final int gps_refresh_cp = 2131230872;
        public static final int ic_add_location = 2131230875;
        public static final int ic_baseline_add_business_24 = 2131230876;
        public static final int ic_baseline_arrow_back_24 = 2131230877;
        public static final int ic_baseline_arrow_forward_24 = 2131230878;
        public static final int ic_baseline_arrow_right_24 = 2131230879;
        public static final int ic_baseline_person_24 = 2131230880;
        public static final int ic_baseline_refresh_24 = 2131230881;
        public static final int ic_baseline_visibility_24 = 2131230882;
        public static final int ic_baseline_visibility_off_24 = 2131230883;
        public static final int ic_content = 2131230885;
        public static final int ic_content_go = 2131230886;
        public static final int ic_dashboard = 2131230887;
        public static final int ic_dt_abs = 2131230888;
        public static final int ic_launcher_background = 2131230890;
        public static final int ic_launcher_foreground = 2131230891;
        public static final int ic_outline_add_photo_alternate_24 = 2131230903;
        public static final int ic_outline_exit_to_app_24 = 2131230904;
        public static final int ic_outline_lock_24 = 2131230905;
        public static final int ic_report = 2131230906;
        public static final int icon = 2131230907;
        public static final int img_view_selfi = 2131230908;
        public static final int img_view_tempat = 2131230909;
        public static final int loadingno = 2131230910;
        public static final int loadingok = 2131230911;
        public static final int loadingwr = 2131230912;
        public static final int loadingwr_noline = 2131230913;
        public static final int logo1 = 2131230914;
        public static final int logo_512h = 2131230915;
        public static final int neneng = 2131230950;
        public static final int not_done = 2131230952;
        public static final int spinner_border = 2131230976;
        public static final int state_selected_pin = 2131230977;
        public static final int test = 2131230980;
        public static final int view_rounded_bottom = 2131230985;
        public static final int where_to_vote = 2131230988;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_bold = 2131296256;
        public static final int poppins_regular = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static final int CDO = 2131361795;
        public static final int CDTBHC = 2131361796;
        public static final int CD_Status = 2131361797;
        public static final int CD_Status_client = 2131361798;
        public static final int CSL_fot = 2131361799;
        public static final int CSL_foto = 2131361800;
        public static final int CSL_headers = 2131361801;
        public static final int CSL_maps = 2131361802;
        public static final int CV_Content = 2131361804;
        public static final int LL_titik = 2131361806;
        public static final int LL_waktu = 2131361807;
        public static final int LNL_Button = 2131361808;
        public static final int LNL_FTL = 2131361809;
        public static final int LNL_FTS = 2131361810;
        public static final int LNL_NMAPP = 2131361811;
        public static final int RCView = 2131361814;
        public static final int RCView_jadwal = 2131361815;
        public static final int RSL_Layout = 2131361816;
        public static final int alamat_check = 2131361883;
        public static final int back_to_menu = 2131361900;
        public static final int btn_GPSRefresh = 2131361912;
        public static final int btn_KU = 2131361913;
        public static final int btn_absCheckPoint = 2131361914;
        public static final int btn_absMasuk = 2131361915;
        public static final int btn_absPulang = 2131361916;
        public static final int btn_cancel_EC = 2131361917;
        public static final int btn_cekGoePoint = 2131361918;
        public static final int btn_client = 2131361919;
        public static final int btn_constrain = 2131361920;
        public static final int btn_editCatatan = 2131361921;
        public static final int btn_foto_selfi = 2131361922;
        public static final int btn_foto_tempat = 2131361923;
        public static final int btn_keluar = 2131361924;
        public static final int btn_kirim = 2131361925;
        public static final int btn_kirim_LP = 2131361926;
        public static final int btn_lihat = 2131361927;
        public static final int btn_login = 2131361928;
        public static final int btn_lp_password = 2131361929;
        public static final int btn_setOTP = 2131361930;
        public static final int btn_set_paswword = 2131361931;
        public static final int btn_ubah_password = 2131361932;
        public static final int btn_ubh_ket = 2131361933;
        public static final int calendarView = 2131361942;
        public static final int card1 = 2131361945;
        public static final int cardView = 2131361946;
        public static final int cardView2 = 2131361947;
        public static final int cardview1 = 2131361948;
        public static final int catatan = 2131361950;
        public static final int cb_rememberMe = 2131361951;
        public static final int circle = 2131361968;
        public static final int container = 2131361979;
        public static final int containerLayout = 2131361980;
        public static final int date_jadwal = 2131361996;
        public static final int edit_kegiatan = 2131362032;
        public static final int email = 2131362037;
        public static final int email_KU = 2131362038;
        public static final int ic_keluar = 2131362082;
        public static final int ic_lock = 2131362083;
        public static final int icon = 2131362084;
        public static final int image_profile = 2131362091;
        public static final int image_status_cp = 2131362092;
        public static final int img_btn_client = 2131362093;
        public static final int img_btn_cp = 2131362094;
        public static final int img_btn_masuk = 2131362095;
        public static final int img_btn_pulang = 2131362096;
        public static final int img_selfie = 2131362097;
        public static final int img_tempat = 2131362098;
        public static final int judul = 2131362106;
        public static final int judul_CTN = 2131362107;
        public static final int judul_foto = 2131362108;
        public static final int kegiatan = 2131362111;
        public static final int line2 = 2131362120;
        public static final int line_c2_1 = 2131362122;
        public static final int line_search = 2131362123;
        public static final int linear1 = 2131362125;
        public static final int linear_cv = 2131362126;
        public static final int logo = 2131362130;
        public static final int mapView = 2131362131;
        public static final int menu_bar1 = 2131362157;
        public static final int mobile_navigation = 2131362161;
        public static final int nama_lengkap = 2131362193;
        public static final int nav_host_fragment_activity_main = 2131362195;
        public static final int nav_host_fragment_login_main = 2131362197;
        public static final int nav_view = 2131362198;
        public static final int navigation_dashboard = 2131362205;
        public static final int navigation_logAbsen = 2131362207;
        public static final int navigation_profil = 2131362208;
        public static final int nmTempat = 2131362213;
        public static final int number = 2131362222;
        public static final int password = 2131362235;
        public static final int set_konf_password = 2131362283;
        public static final int set_password = 2131362284;
        public static final int spinner2 = 2131362301;
        public static final int tanngal_ds = 2131362339;
        public static final int text_Keterangan = 2131362352;
        public static final int text_alamat_client = 2131362353;
        public static final int text_catatan = 2131362354;
        public static final int text_client = 2131362355;
        public static final int text_countdown = 2131362356;
        public static final int text_email_LP = 2131362357;
        public static final int text_email_client = 2131362358;
        public static final int text_email_profile = 2131362359;
        public static final int text_error = 2131362360;
        public static final int text_header = 2131362361;
        public static final int text_id_Karyawan = 2131362362;
        public static final int text_iomode = 2131362366;
        public static final int text_jam = 2131362367;
        public static final int text_kegiatan = 2131362368;
        public static final int text_nama_lengkap_profile = 2131362369;
        public static final int text_nmClient_jadwal = 2131362370;
        public static final int text_salam = 2131362371;
        public static final int text_search = 2131362372;
        public static final int text_setOTP = 2131362373;
        public static final int text_tanggal = 2131362374;
        public static final int text_telp = 2131362375;
        public static final int text_tempat = 2131362376;
        public static final int text_tgl = 2131362377;
        public static final int text_tlp = 2131362378;
        public static final int text_tlp_profile = 2131362379;
        public static final int text_version = 2131362380;
        public static final int thumbnail = 2131362387;
        public static final int thumbnail_client = 2131362388;
        public static final int thumbnail_lokasi = 2131362389;
        public static final int thumbnail_profile = 2131362390;
        public static final int til_Email = 2131362391;
        public static final int til_alamat_check = 2131362392;
        public static final int til_alamat_client = 2131362393;
        public static final int til_catatan = 2131362394;
        public static final int til_client = 2131362395;
        public static final int til_email_client = 2131362396;
        public static final int til_kegiatan = 2131362397;
        public static final int til_keterangan = 2131362398;
        public static final int til_nmTempat = 2131362399;
        public static final int til_password = 2131362400;
        public static final int til_password_konf = 2131362401;
        public static final int til_search = 2131362402;
        public static final int til_telp_client = 2131362403;
        public static final int ttc = 2131362421;
        public static final int tv_alamat_jadwal = 2131362422;
        public static final int tv_kegiatan = 2131362423;
        public static final int tv_nm_app = 2131362424;
        public static final int tv_titik = 2131362425;
        public static final int tv_titik_log = 2131362426;
        public static final int tv_waktu_tempuh = 2131362427;
        public static final int tv_waktu_tempuh_log = 2131362428;
        public static final int visibilty_ps = 2131362437;
        public static final int wp = 2131362445;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_absen_masuk_main = 2131558428;
        public static final int activity_absen_pulang_main = 2131558429;
        public static final int activity_check_point_main = 2131558430;
        public static final int activity_checkpoint_terjadwal_main = 2131558431;
        public static final int activity_detail_log_main = 2131558432;
        public static final int activity_jadwa_check_point_main = 2131558433;
        public static final int activity_lihat_data_client_aktif = 2131558434;
        public static final int activity_lihat_data_client_pembukaan = 2131558435;
        public static final int activity_main_menu = 2131558436;
        public static final int activity_splash_screen_main = 2131558437;
        public static final int activity_tambah_client = 2131558438;
        public static final int activity_ubah_password_main = 2131558439;
        public static final int custom_marker_ci = 2131558443;
        public static final int custom_marker_client = 2131558444;
        public static final int custom_marker_co = 2131558445;
        public static final int custom_marker_cp = 2131558446;
        public static final int edit_kegiatan = 2131558462;
        public static final int fragment_dashboard = 2131558463;
        public static final int fragment_log_absen = 2131558464;
        public static final int fragment_login = 2131558465;
        public static final int fragment_lupa_password = 2131558466;
        public static final int fragment_profile_user = 2131558467;
        public static final int fragment_set_pass = 2131558468;
        public static final int fragment_setotp = 2131558469;
        public static final int item_detail_list = 2131558470;
        public static final int item_jadwal = 2131558471;
        public static final int item_list_client = 2131558472;
        public static final int new_login_main = 2131558521;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_nav = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_app = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886110;
        public static final int updateDes = 2131886267;
        public static final int updateTitle = 2131886268;

        private string() {
        }
    }

    public static final class style {
        public static final int CalenderViewCustom = 2131951885;
        public static final int CalenderViewDateCustomText = 2131951886;
        public static final int CalenderViewWeekCustomText = 2131951887;
        public static final int ShapeAppearanceOverlay_CardView = 2131951980;
        public static final int Theme_NewSentryMobile = 2131952231;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths = 2132082690;

        private xml() {
        }
    }
}
