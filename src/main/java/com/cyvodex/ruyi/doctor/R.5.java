package com.cyvodex.ruyi.doctor;

/**
 * 资源id
 * 
 * @className R
 */
public final class R {

	/**
	 * 获取资源的id
	 * 
	 * @className R.id
	 */
	public static final class id {

		public static final int contactGroup_btn1 = 2131494626; // 群名称
		public static final int contactGroup_btn2 = 2131494627; // 群头像
		public static final int contactGroup_btn3 = 2131494628; // 群简介
		public static final int contact_addcontact_rl = 2131493379; // 新的朋友、群组、标签
		public static final int contact_btn1 = 2131494652; // 姓名
		public static final int contact_btn2 = 2131494653; // 手机号
		public static final int contact_btn3 = 2131494654; // 科室
		public static final int contact_country_lvcountry = 2131493356; // ListView
		public static final int contact_doctor_layout = 2131493383; // 联系人
		public static final int contact_footerview_text = 2131494648; // listview
																	// footerview
																	// 的 TextView
		public static final int contact_headerView_layout1 = 2131494649; // 标题
		public static final int contact_headerView_layout2 = 2131494651; // 头
		public static final int contact_item_catalog = 2131493378; // 字母
		public static final int contact_item_check = 2131492995; // 选择框
		public static final int contact_item_check_img = 2131493381; // 选择后显示的图标
		public static final int contact_item_checkll = 2131493380; // 选择头像
		public static final int contact_item_haedImageview = 2131493382; // 联系人头像
		public static final int contact_item_hospital = 2131493386; // 医院
		public static final int contact_item_name = 2131493384; // 联系人姓名
		public static final int contact_item_phone = 2131493785; // 电话
		public static final int contact_item_profession = 2131493385; // 职业
		public static final int contact_item_tel = 2131492996; // 电话
		public static final int contact_search_layout = 2131493245; // 搜索框
		public static final int contact_search_layout1 = 2131493247; // 搜索框
		public static final int content = 2131493466; // 内容
		public static final int contentTv = 2131493743; // 内容
		public static final int content_rl = 2131494303;
		public static final int count = 2131494071; // 数量
		public static final int country_lvcountry = 2131493347; // ListView
		public static final int course_item_detail_tv = 2131493185;
		public static final int course_item_name_tv = 2131493184;
		public static final int course_ocr_pic_iv = 2131494562;
		public static final int creditscountTv = 2131493020; // 我的红心
		public static final int custom_config = 2131493032;
		public static final int daily_vip_block = 2131493465;
		public static final int data_tv = 2131494306; // 日期
		public static final int dateofbirth_TextView = 2131493174; // 出生

		public static final int day = 2131494060; // 日
		public static final int decode = 2131492865;
		public static final int decode_failed = 2131492866;
		public static final int decode_succeeded = 2131492867;
		public static final int dedetails_Source = 2131493493;
		public static final int dedetails_button = 2131493495;
		public static final int dedetails_date = 2131493492;
		public static final int dedetails_message = 2131493494;
		public static final int dedetails_title = 2131493490;
		public static final int dedetails_title_tv = 2131493491;
		public static final int deleteee = 2131492887; // 删除
		public static final int department_item_name = 2131493477; // 科室名
		public static final int department_rl = 2131493478; // 科室
		public static final int detail_title_bar = 2131493799; // 顶部条
		public static final int diagnoses_date = 2131494721; // 诊断日期
		public static final int dialog = 2131493348; // 字母提示
		public static final int dialog_confirm_cancel = 2131494064; // 取消
		public static final int dialog_confirm_message = 2131494081; // 内容
		public static final int dialog_confirm_ok = 2131494066; // 确认
		public static final int dialog_confirm_split = 2131494065;
		public static final int dialog_input_cancel = 2131494085; // 取消
		public static final int dialog_input_message = 2131494084; // 内容
		public static final int dialog_input_ok = 2131494086; // 确认
		public static final int dialog_input_title = 2131494082;
		public static final int dialog_input_title_text = 2131494083;
		public static final int dialog_lable_cancel = 2131494101; // 取消
		public static final int dialog_lable_ok = 2131494102; // 确认
		public static final int dialog_listview = 2131494051; // 下拉按钮列表
		public static final int dialog_menu_itme1 = 2131494089; // 转发
		public static final int dialog_menu_itme1_text = 2131494090; // 转发文本
		public static final int dialog_menu_itme2 = 2131494091; // 复制
		public static final int dialog_menu_itme2_text = 2131494092; // 复制
		public static final int dialog_menu_itme3 = 2131494093; // 删除
		public static final int dialog_menu_itme3_text = 2131494094; // 删除
		public static final int dialog_menu_itme4 = 2131494095; // 收藏
		public static final int dialog_menu_itme4_text = 2131494096; // 收藏
		public static final int dialog_menu_itme5 = 2131494097;
		public static final int dialog_menu_itme5_text = 2131494098; // 撤回
		public static final int dialog_menu_title = 2131494087;
		public static final int dialog_menu_title_text = 2131494088;
		public static final int dialog_message = 2131494100; // 内容
		public static final int dialog_title = 2131494099; // 标题
		public static final int disease_collect_tv = 2131493795; // 收藏
		public static final int disease_course_list_layout = 2131493138; // 病程列表
		public static final int disease_cure_child_tv = 2131493808;
		public static final int disease_cure_iv = 2131493807;
		public static final int disease_cure_tv = 2131493806;
		public static final int disease_department_branch_section = 2131493797; // 科室
		public static final int disease_department_major_section = 2131493796; // 科室
		public static final int disease_details_tv = 2131493798; // 详细
		public static final int disease_diagnosis_child_tv = 2131493805;
		public static final int disease_diagnosis_iv = 2131493804;
		public static final int disease_diagnosis_tv = 2131493803;
		public static final int disease_name_tv = 2131493794; // 病种名
		public static final int disease_record_img_1 = 2131493903; // 第1张图片
		public static final int disease_record_img_2 = 2131493904; // 第2张图片
		public static final int disease_record_img_3 = 2131493905; // 第3张图片
		public static final int disease_record_img_4 = 2131493906; // 第4张图片
		public static final int disease_symptom_child_tv = 2131493802;
		public static final int disease_symptom_iv = 2131493801;
		public static final int disease_symptom_tv = 2131493800;
		public static final int diseasecourseBasicinFormation_button = 2131493181; // 根据身份证
		public static final int diseasecourseBasicinFormation_title = 2131493168; // 标题
		public static final int diseasecreate_addresult_dialog_listView = 2131494711; // 诊断结果ListView
		public static final int diseasediagnosis_EditText = 2131493176;
		public static final int diseasediagnosis_EditText_lbl = 2131493177;
		public static final int diseasediagnosis_imageview = 2131493175;
		public static final int div1 = 2131493622; // 分隔符
		public static final int divider_donation_up = 2131493437; // 分隔线
		public static final int divider_group_up = 2131494606; // 分隔线
		public static final int divider_message_up = 2131494609; // 分隔线
		public static final int divider_view_down = 2131494617; // 分隔线
		public static final int divider_view_up = 2131494614; // 分隔线
		public static final int division_line = 2131493967; // 分隔线
		public static final int doc_clinic_add_friend = 2131493746; // 加为好友

		public static final int doc_clinic_pennants_tv = 2131492968;

		public static final int doctorLv = 2131493809; // 推荐
		public static final int doctorXlistview = 2131493677;
		public static final int doctorclinics_outpatients = 2131493646;
		public static final int doctor_Hospital_TextView = 2131492967;
		public static final int doctor_Level_TextView = 2131492965;
		public static final int doctor_bar_code_hospital = 2131494401; // 医院名称
		public static final int doctor_bar_code_imageview = 2131494402; // 扫码图
		public static final int doctor_bar_code_layout_share_content = 2131494397; // 二维码区域
		public static final int doctor_bar_code_name = 2131494399; // 医生名称
		public static final int doctor_bar_code_share = 2131494403;
		public static final int doctor_bar_code_title = 2131494400; // 标题
		public static final int doctor_clinic_sv = 2131493357;
		public static final int doctor_department_TextView = 2131493639; // 科室
		public static final int doctor_hospital_nameTV = 2131494197; // 医院
		public static final int doctor_nameTV = 2131494195; // 名字
		public static final int doctor_name_TextView = 2131492964; // 名字
		public static final int doctor_person_info = 2131493631; // 个人简介
		public static final int doctor_person_info_content = 2131493632; // 个人简介
																		// 对应的值
		public static final int doctor_professionTV = 2131494196; // 职业
		public static final int doctor_sction_TextView = 2131492966; // 职称
		public static final int doctor_speciality_area = 2131493629; // 擅长领域
		public static final int doctor_speciality_area_content = 2131493630; // 擅长领域
																			// 对应的值
		public static final int doctor_work_address = 2131493633; // 工作地点
		public static final int doctor_work_address_content = 2131493634; // 工作地点
																			// 对应的值
		public static final int doctorclinic_background = 2131493635; // 背景
		public static final int doctor_integer = 2131492897;

		/** ==========群捐赠处理消息提示========== */
		public static final int donationLv = 2131494605;

		public static final int donation_message_lv = 2131493438;
		public static final int donation_message_tv = 2131494611; // 消息建议框
		public static final int donator_header_iv = 2131493338; // 捐赠者头像

		public static final int dossier_age = 2131494716;
		public static final int dossier_age_label = 2131494715;
		public static final int dossier_casehistory_count = 2131494718;
		public static final int dossier_casehistory_count_label = 2131494717;
		public static final int dossier_description = 2131494720;

		/*--------------认领者资料--------------*/
		public static final int donation_detail_agree_btn = 2131493943;
		public static final int donation_detail_chat_btn = 2131493945;

		public static final int donation_detail_ignore_btn = 2131493944;

		public static final int donation_over = 2131494131;
		public static final int down_click_linearLayout = 2131494266; // 下载模块
		public static final int downlaod_progress_horizontal = 2131494362; // 进度条
		public static final int download_app_name = 2131494360; // 程序名
		public static final int download_app_version = 2131494361; // 程序版本
		public static final int download_layout = 2131494356; // 下载层

		public static final int download_pb = 2131493497; // 加载进度条
		public static final int download_pb_linear = 2131493496; // 加载进度条

		public static final int drugDonationXlistview = 2131493439; // 药品捐赠
		public static final int drugReceiveXlistview = 2131493440; // 药品申领
		public static final int drugXlistview = 2131493883; // 药品捐赠

		/**
		 * ==========群推荐== ===========
		 */
		public static final int drug_ReconmedGroupChat_list = 2131494608; // 推荐群

		public static final int drug_add_friends = 2131493791; // 加为好友
		public static final int drug_add_friends_txst = 2131493792; // 加为好友
		public static final int drug_donation_sbu_linear_danjia = 2131493783;
		public static final int drug_donation_sbu_linear_danwei = 2131493782;
		public static final int drug_donation_sbu_linear_name = 2131493781; // 名称
		public static final int drug_donation_sbu_linear_res = 2131493780; // 规格
		public static final int drug_donation_sbu_linear_res1 = 2131493784; // 规格
		public static final int drug_donation_sbu_linear_res2 = 2131493786; // 规格
		public static final int drug_infofs = 2131493787; // 更多信息
		public static final int drug_price_ll = 2131494001; // 价格
		public static final int drug_telphone = 2131493790; // 电话

		public static final int drugname = 2131494124;
		public static final int drugs_collect_tv = 2131493820; // 收藏
		public static final int drugs_content_Price_tv = 2131493822; // 价格区间
		public static final int drugs_content_detail_tv = 2131493821; // 内容
		public static final int drugs_content_ll = 2131493819;
		public static final int drugs_fun_detail_tv = 2131493826; // 功能和主治内容
		public static final int drugs_fun_iv = 2131493825; // 功能和主治图标
		public static final int drugs_fun_rl = 2131493823; // 功能和主治
		public static final int drugs_fun_tv = 2131493824; // 功能和主治标题
		public static final int drugs_harmful_detail_tv = 2131493834; // 毒副作用内容
		public static final int drugs_harmful_iv = 2131493833; // 毒副作用图标
		public static final int drugs_harmful_rl = 2131493831; // 毒副作用
		public static final int drugs_harmful_tv = 2131493832; // 毒副作用标题
		public static final int drugs_interaction_detail_tv = 2131493846; // 药物相互作用内容
		public static final int drugs_interaction_iv = 2131493845; // 药物相互作用图标
		public static final int drugs_interaction_rl = 2131493843; // 药物相互作用
		public static final int drugs_interaction_tv = 2131493844; // 药物相互作用标题
		public static final int drugs_name_tv = 2131493340;
		public static final int drugs_notes_detail_tv = 2131493842; // 注意事项内容
		public static final int drugs_notes_iv = 2131493841; // 注意事项图标
		public static final int drugs_notes_rl = 2131493839; // 注意事项
		public static final int drugs_notes_tv = 2131493840; // 注意事项
		public static final int drugs_pharmaco_detail_tv = 2131493850; // 药理毒理内容
		public static final int drugs_pharmaco_iv = 2131493849; // 药理毒理图标
		public static final int drugs_pharmaco_rl = 2131493847; // 药理毒理
		public static final int drugs_pharmaco_tv = 2131493848; // 药理毒理标题
		public static final int drugs_reposit_detail_tv = 2131493830; // 贮藏内容
		public static final int drugs_reposit_iv = 2131493829; // 贮藏图标
		public static final int drugs_reposit_rl = 2131493827; // 贮藏
		public static final int drugs_reposit_tv = 2131493828; // 贮藏标题
		public static final int drugs_taboo_detail_tv = 2131493838; // 禁忌内容
		public static final int drugs_taboo_iv = 2131493837; // 禁忌图标
		public static final int drugs_taboo_rl = 2131493835; // 禁忌
		public static final int drugs_taboo_tv = 2131493836; // 禁忌标题
		public static final int drugstatu = 2131494127;
		public static final int editText1 = 2131494391;
		public static final int edit_PerfectAuthentication_Education = 2131493091; // 学历
		public static final int edit_PerfectAuthentication_Specialty = 2131493090; // 专长
		public static final int edit_PerfectAuthentication_prize = 2131493092; // 奖项
		public static final int edit_customsection = 2131493035; // 科室
		public static final int edit_now_code = 2131493269; // 填写验证码
		public static final int edit_now_tixian = 2131493263; // 填写金额
		public static final int edit_openprescription_Charge = 2131493758; // 开药
		public static final int edit_search = 2131493346;
		public static final int edt_authentication_Department_telephone = 2131493006; // 科室电话
		public static final int edt_authentication_address = 2131493008; // 医院地址
		public static final int edt_authentication_hospital = 2131493010; // 医院
		public static final int edt_authentication_name = 2131493004; // 姓名
		public static final int edt_authentication_section = 2131493012; // 科室
		public static final int edt_authentication_title = 2131493014; // 职称
		public static final int edt_basicinfo_gender = 2131493172; // 性别
		public static final int edt_code = 2131493108; // 验证码
		public static final int edt_diseasecourse_create_description = 2131493196; // 病情描述
		public static final int edt_images_desc = 2131493199; // 病情描述
		public static final int edt_login_pwd = 2131493111; // 密码
		public static final int edt_logon = 2131493070; // 账号（手机号）
		public static final int edt_logon_pwd = 2131493072; // 密码
		public static final int edt_search_two_page = 2131494819; // 搜索框
		public static final int edt_suggest_describe = 2131494070; // 投诉内容
		public static final int edt_value = 2131493922; // 编辑内容
		public static final int empty_consult_view = 2131494729; // 空白
		public static final int encode_failed = 2131492868;
		public static final int encode_succeeded = 2131492869;
		public static final int epub_img = 2131493885;
		public static final int epub_img_ll = 2131494136;
		public static final int epub_list_item_open_img = 2131494137;
		public static final int epub_title_expand = 2131494134;
		public static final int epub_title_rl = 2131494133;
		public static final int epub_title_tv = 2131494135;
		public static final int et_address = 2131493542;
		public static final int et_bank_pwd = 2131492880;
		public static final int et_class = 2131493546;
		public static final int et_content = 2131493548;
		public static final int et_floor = 2131493544;
		public static final int et_name = 2131494514;
		public static final int et_zhifubao_account = 2131493528;
		public static final int et_zhifubao_account_again = 2131493531;
		public static final int ex_inspection_manual = 2131493514;
		public static final int excellent_case_department_lv = 2131493499;
		public static final int exchange_activity_icon = 2131492881;
		public static final int exchange_btn = 2131492882;
		public static final int expandableListView_measuretools = 2131493533;
		public static final int expandablelistview_gridView = 2131494144;
		public static final int expend_content = 2131494024;
		public static final int explain_picture_text = 2131494032;
		public static final int feedback_clean_tr = 2131493039;
		public static final int feedback_clean_tr2 = 2131493041;
		public static final int feedback_name_edit = 2131493038;
		public static final int feedback_phone_edit = 2131493040;
		public static final int find_webview = 2131493446;
		public static final int find_webview_Loding_animation = 2131494749;
		public static final int find_webview_rel = 2131493445;
		public static final int find_webview_txt = 2131493444;
		public static final int find_webview_txt_rela = 2131493442;
		public static final int first_data = 2131493948;
		public static final int fl_content = 2131493623;
		public static final int fl_type = 2131493512;
		public static final int flag_four_ll = 2131493961;
		public static final int flag_one_ll = 2131493952;
		public static final int flag_three_ll = 2131493958;
		public static final int flag_two_ll = 2131493955;
		public static final int floatclock_clock = 2131494025;
		public static final int floatclock_expand = 2131494026;
		public static final int footview = 2131494328;
		public static final int four_doctor_hospital = 2131493627;
		public static final int four_doctor_image = 2131493625;
		public static final int four_doctor_name = 2131493626;
		public static final int four_doctor_profession = 2131493628;
		public static final int four_member_image = 2131494107;
		public static final int fragment_mobileclinics_ReconmedDoctor_list = 2131494213;
		public static final int fragment_mobileclinics_ReconmedGroupChat_list = 2131493812;
		public static final int fragment_mobileclinics_ReconmedPatient_list = 2131494216;
		public static final int free_ask_tv = 2131493970;
		public static final int freephone_answering_tv1 = 2131493684;
		public static final int freephone_answering_tv2 = 2131493686;
		public static final int freephone_button = 2131493693;
		public static final int freephone_button2 = 2131493680;
		public static final int freephone_callingTime = 2131493692;
		public static final int freephone_calling_ll = 2131493690;
		public static final int freephone_callingend_ll = 2131493691;
		public static final int freephone_doctor = 2131493683;
		public static final int freephone_img = 2131493687;
		public static final int freephone_layou1 = 2131493681;
		public static final int freephone_layou2 = 2131493679;
		public static final int freephone_patient = 2131493685;
		public static final int freephone_phone = 2131493688;
		public static final int freephone_state = 2131493689;
		public static final int freephone_tv_ll = 2131493694;
		public static final int friedndssvalidationinfo_edit = 2131493431;
		public static final int friendsname_tv_group = 2131493698;
		public static final int fullscreen_custom_content = 2131493525;
		public static final int function_viewpage = 2131494205;
		public static final int fuwu = 2131493643;
		public static final int fuwu_number = 2131492971;

		public static final int get_back_code = 2131493048;
		public static final int get_back_pwd = 2131493045;
		public static final int getdrugtime = 2131494130;
		public static final int gain_address_EditView = 2131493461;
		public static final int gender = 2131494055;
		public static final int getBtn = 2131494108;
		public static final int get_integral = 2131494603;
		public static final int getpacket_bestLuck = 2131494736;
		public static final int getpacket_money = 2131494733;
		public static final int getpacket_personname = 2131494734;
		public static final int getpacket_time = 2131494735;
		public static final int getredpacket_listview_group = 2131493762;
		public static final int getui_big_bigtext_defaultView = 2131494189;
		public static final int getui_big_bigview_defaultView = 2131494188;
		public static final int getui_big_defaultView = 2131494180;
		public static final int getui_big_default_Content = 2131494179;
		public static final int getui_big_imageView_headsup = 2131494177;
		public static final int getui_big_imageView_headsup2 = 2131494172;
		public static final int getui_big_notification = 2131494184;
		public static final int getui_big_notification_content = 2131494187;
		public static final int getui_big_notification_date = 2131494182;
		public static final int getui_big_notification_icon = 2131494181;
		public static final int getui_big_notification_icon2 = 2131494183;
		public static final int getui_big_notification_title = 2131494185;
		public static final int getui_big_notification_title_center = 2131494186;
		public static final int getui_big_text_headsup = 2131494178;
		public static final int getui_bigview_banner = 2131494169;
		public static final int getui_bigview_expanded = 2131494168;
		public static final int getui_headsup_banner = 2131494171;
		public static final int getui_icon_headsup = 2131494173;
		public static final int getui_message_headsup = 2131494176;
		public static final int getui_notification__style2_title = 2131494162;
		public static final int getui_notification_bg = 2131494154;
		public static final int getui_notification_date = 2131494156;
		public static final int getui_notification_download_content = 2131494166;
		public static final int getui_notification_download_progressbar = 2131494167;
		public static final int getui_notification_headsup = 2131494170;
		public static final int getui_notification_icon = 2131494155;
		public static final int getui_notification_icon2 = 2131494157;
		public static final int getui_notification_style1 = 2131494158;
		public static final int getui_notification_style1_content = 2131494160;
		public static final int getui_notification_style1_title = 2131494159;
		public static final int getui_notification_style2 = 2131494161;
		public static final int getui_notification_style3 = 2131494163;
		public static final int getui_notification_style3_content = 2131494164;
		public static final int getui_notification_style4 = 2131494165;
		public static final int getui_time_headsup = 2131494175;
		public static final int getui_title_headsup = 2131494174;
		public static final int giftName = 2131493019; // 名
		public static final int giftPicture = 2131493018; // 图片
		public static final int give_ruyi_rl = 2131493520; // 赠送如意币

		public static final int go_to_share_btn = 2131493559;
		public static final int graphic_consult_name = 2131493650; // 问诊记录
		public static final int grid_chatinformation_iconlist_doctor = 2131493590;
		public static final int grid_chatinformation_iconlist_patient = 2131493593;
		public static final int gridView_recharge = 2131493097;
		public static final int gridview = 2131493234;
		public static final int gridviewadapter_text_ocrtype = 2131494563; // ocr文件夹名称
		public static final int gro_liuyan = 2131493714; // 群留言
		public static final int groupDateils_text = 2131493605; // 群捐赠
		public static final int groupDonationerXlistview = 2131493434; // 群捐赠明细
		public static final int groupDrugXlistview = 2131494103; // 群捐赠明细
		public static final int groupLv = 2131493811; // 推荐
		public static final int group_chat_icon = 2131493924;
		public static final int group_chat_lv = 2131493377;
		public static final int group_chat_name = 2131493925;
		public static final int group_chat_number = 2131493926;
		public static final int group_handout_moneyTv = 2131493716;
		public static final int group_member_lv = 2131493610; // 群成员ListView
		public static final int group_member_num = 2131493732; // 群成员人数
		public static final int group_name = 2131493731; // 群名
		public static final int group_remain_blessTv = 2131493715;
		public static final int group_send_redpacket_tv = 2131493717;
		public static final int groupchat_title_bar_back = 2131493673;
		public static final int groupchat_title_bar_name = 2131493675; // 群名
		public static final int groupchat_title_bar_right = 2131493676; // 群信息
		public static final int groupchat_titlebar_back_img = 2131493674;
		public static final int groupdateils_rl = 2131493604; // 点击布局
		public static final int gv_left_iv = 2131493145; // gridview左边的图标
		public static final int gv_right_iv = 2131493147; // gridview右边的图标
		public static final int gview = 2131494708; // 病历
		public static final int handout_moneyTv = 2131493725;
		public static final int handout_redpacket_gro = 2131493705;
		public static final int handout_redpacket_per = 2131493718;
		public static final int has_ignore_btn = 2131493947;
		public static final int has_ignore_ll = 2131493946;
		public static final int hsv_category = 2131494190;
		public static final int headIv = 2131493738;
		public static final int headview_creditsCounts = 2131493122; // 剩余的如意币
		public static final int head_img = 2131493730; // 群头像

		public static final int head_view = 2131494039; // 头布局

		public static final int header = 2131494464; // 列表头
		public static final int help_information_tv = 2131493935; // 提示
		public static final int help_seeker_adress_ll = 2131493938;
		public static final int help_seeker_header_iv = 2131493934; // 求助者头像
		public static final int help_seeker_list_ll = 2131494612; // 求助列表
		public static final int help_seeker_listview = 2131493344; // 求助列表
		public static final int help_seeker_message_ll = 2131494610; // 消息布局
		public static final int help_seeker_message_lv = 2131493343; // 消息列表
		public static final int help_seeker_message_tv = 2131494618; // 消息内容
		public static final int help_seeker_name_tv = 2131493939; // 求助者姓名
		public static final int help_seeker_num_ll = 2131494613; // 求助者人数
		public static final int help_seeker_num_tv = 2131493373; // 值
		public static final int help_seeker_phonenumber_tv = 2131493940; // 求助者号码
		public static final int help_time_tv = 2131493936; // 求助时间
		public static final int helpseeker_donation_to_him = 2131494622;
		public static final int helpseeker_haed_iv = 2131494620; // 头像
		public static final int hideshow_four_block = 2131492888;
		public static final int hint_Rl = 2131493727; // 红包内容

		public static final int high_low_value = 2131493206; // 正高/正低值
		public static final int home_viewpage = 2131494203;
		public static final int homepager_point_indicate = 2131494220;
		public static final int horizontallistview = 2131493345;
		public static final int hospital_name = 2131493640; // 医院
		public static final int iTriange = 2131494105;
	}

}
