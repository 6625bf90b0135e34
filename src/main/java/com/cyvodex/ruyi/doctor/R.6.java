package com.cyvodex.ruyi.doctor;

public final class R {

    public static final class id {

		public static final int output_city_result=0x7f0c02c4;

		public static final int packetCountTv=0x7f0c034a;

		public static final int packet_amount_tv=0x7f0c0345;

		public static final int paid_push=0x7f0c01b4;

		public static final int paid_push2=0x7f0c01ba;

		public static final int paid_push3=0x7f0c01c7;

		public static final int paid_push4=0x7f0c01cf;

		public static final int parise_doctor_list_rl=0x7f0c0325;

		public static final int part_name=0x7f0c046f;

		public static final int patient_msg_main_content=0x7f0c0467;

		public static final int patient_msg_url_content=0x7f0c0468;

		public static final int patient_name=0x7f0c073a;

		public static final int patient_num=0x7f0c006d;

		public static final int patienterLv=0x7f0c03b2;

		public static final int pay_ll=0x7f0c0695;

		public static final int payment_way=0x7f0c068e;

		public static final int payrecord_id_tv=0x7f0c05e9;

		public static final int pennants_doc_name_tv=0x7f0c02b1;

		public static final int pennants_doc_title_tv=0x7f0c02b2;

		public static final int pennants_image_iv=0x7f0c02ad;

		public static final int pennants_item_four_iv=0x7f0c044a;

		public static final int pennants_item_four_tv=0x7f0c044b;

		public static final int pennants_item_one_iv=0x7f0c0441;

		public static final int pennants_item_one_tv=0x7f0c0442;

		public static final int pennants_item_three_iv=0x7f0c0447;

		public static final int pennants_item_three_tv=0x7f0c0448;

		public static final int pennants_item_two_iv=0x7f0c0444;

		public static final int pennants_item_two_tv=0x7f0c0445;

		public static final int pennants_num_ll=0x7f0c030f;

		public static final int pennants_num_tv=0x7f0c032e;

		public static final int pennants_patient_name_tv=0x7f0c02b0;

		public static final int pennants_time_tv=0x7f0c02af;

		public static final int pennants_view_ll=0x7f0c02ae;

		public static final int per_rechargeTv=0x7f0c0361;

		public static final int personClinicActivity_DoctorHomePage_RelativeLayout=0x7f0c0062;

		public static final int personClinicActivity_Head_Image=0x7f0c0063;

		public static final int personClinicActivity_Income_RelativeLayout=0x7f0c0077;

		public static final int personClinicActivity_Modifyclinic_RelativeLayout=0x7f0c006f;

		public static final int personClinicActivity_Telephone_RelativeLayout=0x7f0c0076;

		public static final int personClinicActivity_clinicService_RelativeLayout=0x7f0c0070;

		public static final int personClinicActivity_mygoodat=0x7f0c006e;

		public static final int personClinicActivity_outPatient_RelativeLayout=0x7f0c007b;

		public static final int personClinicActivity_share_RelativeLayout=0x7f0c0078;

		public static final int person_clinic_red_point=0x7f0c060f;

		public static final int person_countTv=0x7f0c034d;

		public static final int person_doctor_block=0x7f0c031b;

		public static final int person_doctor_name=0x7f0c031d;

		public static final int personclinic_invite_num=0x7f0c0075;

		public static final int phoneEt=0x7f0c009e;

		public static final int phone_consult_block=0x7f0c0316;

		public static final int phone_consult_name=0x7f0c0317;

		public static final int phone_number_EditView=0x7f0c0254;

		public static final int photo_bottom_relativeLayout=0x7f0c027c;

		public static final int photo_bt_del=0x7f0c017b;

		public static final int photo_bt_enter=0x7f0c017c;

		public static final int photo_bt_exit=0x7f0c017a;

		public static final int photo_relativeLayout=0x7f0c0179;

		public static final int pic_viewpager=0x7f0c0375;

		public static final int plus_content_icon_ll=0x7f0c077b;

		public static final int plus_content_icon_ll_gl=0x7f0c077c;

		public static final int plus_emoji_ll=0x7f0c076f;

		public static final int plus_templet_ll=0x7f0c078a;

		public static final int plus_templet_lv=0x7f0c078b;

		public static final int popSection_listView=0x7f0c079d;

		public static final int popSection_listView2=0x7f0c079e;

		public static final int pop_item=0x7f0c05e2;

		public static final int pop_item_ima=0x7f0c05e1;

		public static final int pop_layout=0x7f0c075e;

		public static final int popmenu_item_icon=0x7f0c044c;

		public static final int popmenu_item_textView=0x7f0c0408;

		public static final int popmenu_item_txt=0x7f0c044d;

		public static final int popmenu_lv=0x7f0c04a9;

		public static final int popsection_ll=0x7f0c079c;

		public static final int popup_view_cont=0x7f0c04a8;

		public static final int precription_template_ListView=0x7f0c0381;

		public static final int preview_title=0x7f0c00e6;

		public static final int preview_view=0x7f0c0383;

		public static final int problemlist_linearlayout_guide=0x7f0c074a;

		public static final int problemlist_textview_empty_title=0x7f0c02a2;

		public static final int progress_bar=0x7f0c05b0;

		public static final int progress_bar_parent=0x7f0c064b;

		public static final int progress_frame=0x7f0c0616;

		public static final int progress_indicator=0x7f0c0671;

		public static final int progress_text=0x7f0c05b1;

		public static final int promoter_frame=0x7f0c0615;

		public static final int promotionPriceTv=0x7f0c0472;

		public static final int province_spinner=0x7f0c02c0;

		public static final int province_text=0x7f0c02bf;

		public static final int psd_clear_btn=0x7f0c0294;

		public static final int psd_switch_btn=0x7f0c0293;

		public static final int psd_switcher=0x7f0c00d1;

		public static final int pubilc_helpful_talent_close_iv=0x7f0c02b4;

		public static final int pubilc_helpful_talent_iv=0x7f0c02b5;

		public static final int pull_icon=0x7f0c049b;

		public static final int pullup_icon=0x7f0c0493;

		public static final int qa_below_main_content=0x7f0c076d;

		public static final int qa_below_url_content=0x7f0c076e;

		public static final int qa_btn_send=0x7f0c0789;

		public static final int qa_chat_plus_button_img=0x7f0c077e;

		public static final int qa_chat_plus_button_img_new=0x7f0c0780;

		public static final int qa_chat_plus_button_text=0x7f0c077f;

		public static final int qa_chat_plus_linear=0x7f0c077d;

		public static final int qa_emoji_tb=0x7f0c0785;

		public static final int qa_messagedit_et=0x7f0c0784;

		public static final int qa_messagedit_rl=0x7f0c0783;

		public static final int qa_messagedit_underbar=0x7f0c0786;

		public static final int qa_plus_iv=0x7f0c0788;

		public static final int qr=0x7f0c01a4;

		public static final int question_browse_title_bar=0x7f0c05ee;

		public static final int quit=0x7f0c0007;

		public static final int read_more=0x7f0c0778;

		public static final int rec_install1=0x7f0c0585;

		public static final int rec_install2=0x7f0c058b;

		public static final int rec_install3=0x7f0c0591;

		public static final int rec_install4=0x7f0c0597;

		public static final int receiverlayout=0x7f0c070d;

		public static final int recomenddoctor_department=0x7f0c0509;

		public static final int recomenddoctor_icron=0x7f0c0507;

		public static final int recomenddoctor_name=0x7f0c0508;

		public static final int recomenddoctort_headIV=0x7f0c0532;

		public static final int recomendpatient_headIV=0x7f0c0537;

		public static final int recomendpatient_nameTV=0x7f0c0538;

		public static final int recommand_group_chat_title=0x7f0c06d7;

		public static final int recommend1=0x7f0c0588;

		public static final int recommend2=0x7f0c058e;

		public static final int recommend3=0x7f0c0594;

		public static final int recommend4=0x7f0c059a;

		public static final int recommend_group_tv=0x7f0c0200;

		public static final int recommend_lin1=0x7f0c0583;

		public static final int recommend_lin2=0x7f0c0589;

		public static final int recommend_lin3=0x7f0c058f;

		public static final int recommend_lin4=0x7f0c0595;

		public static final int recommend_logo1=0x7f0c0584;

		public static final int recommend_logo2=0x7f0c058a;

		public static final int recommend_logo3=0x7f0c0590;

		public static final int recommend_logo4=0x7f0c0596;

		public static final int recommend_pro1=0x7f0c0586;

		public static final int recommend_pro2=0x7f0c058c;

		public static final int recommend_pro3=0x7f0c0592;

		public static final int recommend_pro4=0x7f0c0598;

		public static final int recommonTitle=0x7f0c05f2;

		public static final int record_block_text=0x7f0c014b;

		public static final int record_btn=0x7f0c0782;

		public static final int record_mic=0x7f0c02c8;

		public static final int redPacketPrompt=0x7f0c0476;

		public static final int redcount=0x7f0c04ed;

		public static final int redline=0x7f0c05a0;

		public static final int redpacket_bless_tv_group=0x7f0c0343;

		public static final int redpacket_countEt=0x7f0c034c;

		public static final int redpacket_countTv=0x7f0c0348;

		public static final int redpacket_detail_momeyLl=0x7f0c0344;

		public static final int redpacket_unitTv_ge=0x7f0c034b;

		public static final int refresh_view=0x7f0c0241;

		public static final int refreshing_icon=0x7f0c049c;

		public static final int register_editText001=0x7f0c05f6;

		public static final int register_layout=0x7f0c05f4;

		public static final int register_textView001=0x7f0c05f5;

		public static final int relLayout_account_Prescription=0x7f0c0037;

		public static final int relLayout_account_Template=0x7f0c0035;

		public static final int relLayout_account_casecollection=0x7f0c003d;

		public static final int relLayout_account_myshop=0x7f0c0039;

		public static final int relLayout_account_myshop_cart=0x7f0c003b;

		public static final int relLayout_set=0x7f0c003f;

		public static final int rel_diseases_1=0x7f0c0158;

		public static final int rel_diseases_2=0x7f0c015a;

		public static final int rel_diseases_3=0x7f0c015c;

		public static final int rel_fragment_account=0x7f0c0015;

		public static final int rel_fragment_homepage=0x7f0c0539;

		public static final int rel_medicines_1=0x7f0c015f;

		public static final int rel_medicines_2=0x7f0c0161;

		public static final int rel_medicines_3=0x7f0c0163;

		public static final int rel_wiki_1=0x7f0c0166;

		public static final int rel_wiki_2=0x7f0c0168;

		public static final int rel_wiki_3=0x7f0c016a;

		public static final int relativeLayout=0x7f0c06b7;

		public static final int relativeLayout1=0x7f0c000c;

		public static final int release_time_tv=0x7f0c01dd;

		public static final int remain_blessEt=0x7f0c035c;

		public static final int remark_name_textView_Doctor=0x7f0c01f3;

		public static final int remark_name_textView_patient=0x7f0c01f0;

		public static final int remind_btn=0x7f0c0405;

		public static final int remind_recevier=0x7f0c00a7;

		public static final int remind_shock=0x7f0c00aa;

		public static final int remind_sound=0x7f0c00a9;

		public static final int resetpad_btn=0x7f0c0100;

		public static final int resetpad_edit2=0x7f0c00fe;

		public static final int resetpad_edit_phone=0x7f0c00fc;

		public static final int resetpad_switcher=0x7f0c00ff;

		public static final int restart_preview=0x7f0c0008;

		public static final int return_scan_result=0x7f0c0009;

		public static final int rg_emoji=0x7f0c0748;

		public static final int right1=0x7f0c01b9;

		public static final int rl=0x7f0c0058;

		public static final int rl_account_avatar=0x7f0c0019;

		public static final int rl_avatar=0x7f0c0088;

		public static final int rl_bottom=0x7f0c02ca;

		public static final int rl_bottom_for_search=0x7f0c078c;

		public static final int rl_chatinformation_name=0x7f0c02de;

		public static final int rl_chatinformation_qrcode=0x7f0c02e1;

		public static final int rl_content=0x7f0c03fc;

		public static final int rl_detail_redwallet=0x7f0c0368;

		public static final int rl_diseasecourse_description=0x7f0c0409;

		public static final int rl_donation=0x7f0c04df;

		public static final int rl_free_get=0x7f0c04e1;

		public static final int rl_group_chat_hot=0x7f0c0429;

		public static final int rl_group_chat_more=0x7f0c0753;

		public static final int rl_header=0x7f0c0328;

		public static final int rl_member=0x7f0c04da;

		public static final int rl_more=0x7f0c05bb;

		public static final int rl_myDonationMedicine=0x7f0c024c;

		public static final int rl_myquest_chat=0x7f0c02c6;

		public static final int rl_no_orders=0x7f0c0199;

		public static final int rl_select=0x7f0c0190;

		public static final int rl_suggest_describe=0x7f0c00b2;

		public static final int rl_symptom_1=0x7f0c03de;

		public static final int rl_symptom_2=0x7f0c03e2;

		public static final int rl_symptom_3=0x7f0c03e6;

		public static final int rl_symptom_4=0x7f0c03ea;

		public static final int rl_symptom_5=0x7f0c03ee;

		public static final int rl_symptom_6=0x7f0c03f2;

		public static final int rl_symptom_7=0x7f0c03f6;

		public static final int rl_union_pay=0x7f0c0299;

		public static final int rl_voice_item=0x7f0c05e5;

		public static final int rl_zhifubao=0x7f0c0401;

		public static final int ruyiIntegers=0x7f0c0022;

		public static final int ruyi_count=0x7f0c028d;

		public static final int ruyicredits_counts=0x7f0c05fa;

		public static final int ruyicredits_detailXListView=0x7f0c0101;

		public static final int ruyicredits_source=0x7f0c05f8;

		public static final int ruyicredits_time=0x7f0c05f9;

		public static final int scrollView=0x7f0c0060;

		public static final int scrollView1=0x7f0c0222;

		public static final int scrollView_BasicinFormation=0x7f0c004f;

		public static final int scroll_search_result=0x7f0c0151;

		public static final int searchDetail_contact_footview=0x7f0c071d;

		public static final int searchDetail_doctor_footview=0x7f0c072f;

		public static final int searchDetail_groupchat_footview=0x7f0c071f;

		public static final int searchDetail_patient_footview=0x7f0c05fb;

		public static final int searchDetail_replyRecord_footview=0x7f0c071c;

		public static final int searchDetailed_icon=0x7f0c0724;

		public static final int searchDetailed_item_content=0x7f0c0726;

		public static final int searchDetailed_item_content_name=0x7f0c0717;

		public static final int searchDetailed_item_groupNum=0x7f0c0725;

		public static final int searchDetailed_item_lasttime=0x7f0c071a;

		public static final int searchDetailed_item_layout=0x7f0c0716;

		public static final int searchDetailed_item_name=0x7f0c0713;

		public static final int searchDoctorDoctor_searchDoctor=0x7f0c0235;

		public static final int searchDoctor_delete=0x7f0c0233;

		public static final int searchDoctor_editText=0x7f0c0231;

		public static final int searchDoctor_title_bar_back=0x7f0c0230;

		public static final int searchFrame=0x7f0c0105;

		public static final int search_EditText=0x7f0c0238;

		public static final int search_ForNoResult=0x7f0c0183;

		public static final int search_book_contents_failed=0x7f0c000a;

		public static final int search_book_contents_succeeded=0x7f0c000b;

		public static final int search_button=0x7f0c07a5;

		public static final int search_chartrecord_content=0x7f0c071b;

		public static final int search_chartrecord_icon=0x7f0c0719;

		public static final int search_chat_listView0=0x7f0c017e;

		public static final int search_chat_message=0x7f0c02e3;

		public static final int search_default=0x7f0c0185;

		public static final int search_delete=0x7f0c0181;

		public static final int search_edittext=0x7f0c0056;

		public static final int search_groupchart_MumberNum=0x7f0c0714;

		public static final int search_groupchart_Mumbervip=0x7f0c0715;

		public static final int search_groupchart_content=0x7f0c0718;

		public static final int search_groupchart_icon=0x7f0c0712;

		public static final int search_head_layout=0x7f0c0247;

		public static final int search_icon=0x7f0c0721;

		public static final int search_item_name=0x7f0c0722;

		public static final int search_layout=0x7f0c0106;

		public static final int search_layout_Text=0x7f0c0109;

		public static final int search_layout_editText=0x7f0c0108;

		public static final int search_linearLayout=0x7f0c0055;

		public static final int search_listView_about_group_chat=0x7f0c0228;

		public static final int search_listView_chatrecord=0x7f0c022f;

		public static final int search_listView_clinical_pathway=0x7f0c022e;

		public static final int search_listView_contact=0x7f0c0225;

		public static final int search_listView_doctor=0x7f0c0223;

		public static final int search_listView_excellent_medical_records=0x7f0c022d;

		public static final int search_listView_groupchat=0x7f0c0227;

		public static final int search_listView_inspection_manual=0x7f0c022b;

		public static final int search_listView_measurement_tools=0x7f0c022c;

		public static final int search_listView_medical_guide=0x7f0c022a;

		public static final int search_listView_patient=0x7f0c0224;

		public static final int search_listView_pharmacopoeia=0x7f0c0229;

		public static final int search_listView_public_contact=0x7f0c0226;

		public static final int search_pharmacopoeia_contact=0x7f0c0723;

		public static final int search_result_id=0x7f0c0150;

		public static final int search_result_listView=0x7f0c016e;

		public static final int search_search=0x7f0c0057;

		public static final int search_shop_edittext=0x7f0c0249;

		public static final int search_tag=0x7f0c02ec;

		public static final int search_text=0x7f0c0631;

		public static final int search_title_bar=0x7f0c0152;

		public static final int search_title_bar_back=0x7f0c02b9;

		public static final int search_title_bar_layout=0x7f0c02b8;

		public static final int searchdoctor_imageView_haed=0x7f0c0727;

		public static final int searchdoctor_item_add_btn=0x7f0c072e;

		public static final int searchdoctor_item_hospital=0x7f0c072b;

		public static final int searchdoctor_item_name=0x7f0c0728;

		public static final int searchdoctor_item_profession=0x7f0c0729;

		public static final int searchdoctor_item_ruyiNum=0x7f0c072c;

		public static final int searchdoctor_item_section=0x7f0c072a;

		public static final int searchdoctor_item_status=0x7f0c072d;

		public static final int searchdoctor_listView=0x7f0c0236;

		public static final int section=0x7f0c062f;

		public static final int section_item_img=0x7f0c06b8;

		public static final int section_item_text=0x7f0c06b9;

		public static final int section_item_text_child=0x7f0c07a8;

		public static final int selector_count_text=0x7f0c0176;

		public static final int self_search_head_layout=0x7f0c07ae;

		public static final int self_xian_ll=0x7f0c03b7;

		public static final int send_bar_top_ll=0x7f0c02cc;

		public static final int send_pennants_tv=0x7f0c0129;

		public static final int send_redpacket_tv=0x7f0c035e;

		public static final int send_rl=0x7f0c0175;

		public static final int send_text=0x7f0c027f;

		public static final int send_voice_btn=0x7f0c0787;

		public static final int setup_app_name=0x7f0c05dc;

		public static final int setup_app_version=0x7f0c05dd;

		public static final int setup_icon=0x7f0c05df;

		public static final int setup_layout=0x7f0c05db;

		public static final int setup_message=0x7f0c05de;

		public static final int setup_text=0x7f0c05e0;

		public static final int share_btn=0x7f0c01fc;

		public static final int share_cancel=0x7f0c0736;

		public static final int share_rll=0x7f0c0733;

		public static final int shareconfirmdialog_share_content=0x7f0c04b4;

		public static final int shareconfirmdialog_share_target=0x7f0c04b5;

		public static final int shareconfirmdialog_tips=0x7f0c04b3;

		public static final int show_money_tv=0x7f0c0696;

		public static final int showhide_block=0x7f0c0309;

		public static final int sidrbar=0x7f0c01e5;

		public static final int sildingFinishLayout=0x7f0c004e;

		public static final int slideBar=0x7f0c0633;

		public static final int slidepanel=0x7f0c0604;

		public static final int split_ll=0x7f0c02cb;

		public static final int state_iv_rela=0x7f0c0498;

		public static final int state_iv_result=0x7f0c049d;

		public static final int state_tv=0x7f0c049a;

		public static final int state_tv0=0x7f0c0499;

		public static final int status=0x7f0c05d5;

		public static final int status1=0x7f0c0587;

		public static final int status2=0x7f0c058d;

		public static final int status3=0x7f0c0593;

		public static final int status4=0x7f0c0599;

		public static final int status_img=0x7f0c05d6;

		public static final int status_msg=0x7f0c0617;

		public static final int status_txt=0x7f0c05d7;

		public static final int subDetails_icon_img=0x7f0c0388;

		public static final int subDetails_name_tv=0x7f0c0389;

		public static final int subList_btn=0x7f0c07aa;

		public static final int subList_textView=0x7f0c07a9;

		public static final int subNumberNews_listView=0x7f0c0391;

		public static final int sub_History_Rl=0x7f0c038d;

		public static final int sub_Introduction_ll=0x7f0c038a;

		public static final int sublist_btn_img=0x7f0c07ab;

		public static final int sublist_btn_tv=0x7f0c07ac;

		public static final int submit=0x7f0c04a5;

		public static final int submitBtn=0x7f0c0256;

		public static final int submit_change=0x7f0c00a5;

		public static final int success_fanhui=0x7f0c00ef;

		public static final int symptom_content_ll=0x7f0c03db;

		public static final int symptom_name_tv=0x7f0c03dc;

		public static final int tableRow1=0x7f0c02be;

		public static final int tableRow2=0x7f0c02c1;

		public static final int take_adress_tv=0x7f0c0435;

		public static final int taskListView=0x7f0c00cb;

		public static final int task_content_TextView=0x7f0c0674;

		public static final int task_integral_TextView=0x7f0c0675;

		public static final int task_operation_Button=0x7f0c0676;

		public static final int technical_item_division_line=0x7f0c06b0;

		public static final int templet_item=0x7f0c07a1;

		public static final int test=0x7f0c0291;

		public static final int test_block_bottom_lin=0x7f0c014d;

		public static final int tex_dialog_disease=0x7f0c0738;

		public static final int text=0x7f0c00ca;

		public static final int textView1=0x7f0c0054;

		public static final int textView2=0x7f0c0188;

		public static final int textView3=0x7f0c0085;

		public static final int textView4=0x7f0c033f;

		public static final int textView5=0x7f0c0340;

		public static final int text_1=0x7f0c024e;

		public static final int text_ClinicServiceActivity_servicePrice=0x7f0c01b7;

		public static final int text_ClinicServiceActivity_serviceTelephone=0x7f0c01c5;

		public static final int text_ExamineActivity_withdraw=0x7f0c00ad;

		public static final int text_OtherPayment=0x7f0c068f;

		public static final int text_PrescriptionAdapter_days=0x7f0c0768;

		public static final int text_PrescriptionAdapter_drugName=0x7f0c0767;

		public static final int text_TemplateListActivity_Prompt=0x7f0c010d;

		public static final int text_basicinfo_course=0x7f0c0686;

		public static final int text_basicinfo_date=0x7f0c0683;

		public static final int text_basicinfo_imageLength=0x7f0c0689;

		public static final int text_basicinfo_type=0x7f0c0684;

		public static final int text_code=0x7f0c0196;

		public static final int text_dh=0x7f0c055f;

		public static final int text_doctor_balance=0x7f0c00bd;

		public static final int text_explain=0x7f0c0491;

		public static final int text_incomeDaily_DayIncome=0x7f0c056a;

		public static final int text_incomedaily_item_Price=0x7f0c0556;

		public static final int text_incomedaily_item_Telephone=0x7f0c075a;

		public static final int text_incomedaily_item_date=0x7f0c0557;

		public static final int text_incomedaily_item_name=0x7f0c0554;

		public static final int text_incomedaily_item_orderStatus=0x7f0c0555;

		public static final int text_jg_0=0x7f0c055b;

		public static final int text_jg_1=0x7f0c0561;

		public static final int text_jg_2=0x7f0c0567;

		public static final int text_myDonationMedicine=0x7f0c024d;

		public static final int text_no_orders=0x7f0c019b;

		public static final int text_now_Telephone=0x7f0c0194;

		public static final int text_now_balance=0x7f0c018e;

		public static final int text_open_Rp=0x7f0c037b;

		public static final int text_prescriptionTemplateListActivity_Prompt=0x7f0c037f;

		public static final int text_prompt_test=0x7f0c0380;

		public static final int text_record_mic_tip=0x7f0c0670;

		public static final int text_sj_0=0x7f0c055c;

		public static final int text_sj_1=0x7f0c0562;

		public static final int text_sj_2=0x7f0c0568;

		public static final int text_sr=0x7f0c0565;

		public static final int text_success=0x7f0c00ee;

		public static final int text_tw=0x7f0c0559;

		public static final int text_userbalance=0x7f0c068c;

		public static final int text_zt_0=0x7f0c055a;

		public static final int text_zt_1=0x7f0c0560;

		public static final int text_zt_2=0x7f0c0566;

		public static final int textview=0x7f0c04a2;

		public static final int textview2=0x7f0c0072;

		public static final int textview_one=0x7f0c06ac;

		public static final int textview_two=0x7f0c06ad;

		public static final int tg_chatinformation_mute=0x7f0c02e2;

		public static final int tg_sub_mute=0x7f0c038c;

		public static final int thlephontTime_textView=0x7f0c01c3;

	}

}
