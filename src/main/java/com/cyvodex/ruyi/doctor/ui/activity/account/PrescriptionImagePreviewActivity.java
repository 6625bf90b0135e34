/*
 * Draws a prescription preview as a single bitmap and shows it in a zoomable PhotoView. onCreate
 * reads the drug list, topic id and doctor's advice from the intent. It draws at once when it has
 * a topic-less or non-empty list; otherwise it asks the server for the topic's prescription
 * through PrescriptionLoadListener. buildBitmap paints every section onto one canvas in a fixed
 * top-to-bottom order. The drug rows shift the advice, warning and signature blocks downward, and
 * the image height grows to fit long drug lists.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.TemplateDrug;
import com.lidroid.xutils.http.RequestParams;

import java.sql.Date;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.PrescriptionTapListener;
import unnamed.PrescriptionLoadListener;
import unnamed.StringUtils;

/***
 * 预览用药建议
 */
public class PrescriptionImagePreviewActivity extends ActivitySupport {

	/** 预览图片 */
	private PhotoView photoView;
	/** 绘制的位图 */
	private Bitmap bitmap;
	/** 传过来的处方集合 */
	private ArrayList<TemplateDrug> drugs;
	/** 医嘱 */
	private String charge = "";
	/** 传入的处方话题 id */
	private Long topicId;
	/** 病人信息 */
	private PatientInfo patient;

	/**
	 * These static accessors, together with buildBitmapOf, let outside classes constructed with
	 * this activity replace the drug list or advice and then redraw. Set the fields before calling
	 * buildBitmapOf, because buildBitmap reads them directly.
	 */
	public static void setDrugs(PrescriptionImagePreviewActivity activity, ArrayList<TemplateDrug> drugs) {
		activity.drugs = drugs;
	}

	public static void setCharge(PrescriptionImagePreviewActivity activity, String charge) {
		activity.charge = charge;
	}

	public static void buildBitmapOf(PrescriptionImagePreviewActivity activity) {
		activity.buildBitmap();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing "list" extra becomes an empty list, so buildBitmap and the isEmpty check below
		// never meet a null list from the intent.
		drugs = (ArrayList<TemplateDrug>) getIntent().getSerializableExtra(
				"list");
		if (drugs == null) { // get a void list if list is null
			drugs = new ArrayList<TemplateDrug>();
		}
		// A missing topicId yields 0, which the branch below treats as having no topic to load.
		topicId = getIntent().getLongExtra("topicId", 0);
		charge = getIntent().getStringExtra("charge");
		setContentView(R.layout.activity_account_prescription_image_preview);
		photoView = (PhotoView) findViewById(R.id.image_Preview);
		setTitle("预览用药建议");
		// attach listener
		photoView.setOnPhotoTapListener(new PrescriptionTapListener(this));
		// A passed list (the one being written) is drawn as it is; only without one is the topic's sent prescription loaded.
		if (topicId == 0 || !drugs.isEmpty()) {
			buildBitmap();
		} else {
			loadPrescription(topicId);
		}
	}

	/**
	 * 系统回收
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (bitmap != null) {
			// Recycling frees the bitmap's pixel memory when the screen goes away. The field is
			// nulled so that nothing touches the recycled bitmap.
			bitmap.recycle();
			bitmap = null;
		}
	}

	/***
	 * 绘制位图
	 */
	private void buildBitmap() {

		// The height stays 1754 for up to 11 drugs and grows by 60 per drug beyond that. For
		// example, 12 drugs give 1754 + 720 - 672 = 1802.
		int len = 1754;
		if (drugs.size() > 11) {
			len = len + 60 * drugs.size() - 672;
		}
		// 初始化位图
		bitmap = Bitmap.createBitmap(1240, len, Bitmap.Config.ARGB_4444);
		Canvas canvas;
		if (bitmap == null) {
			canvas = new Canvas();
		} else {
			canvas = new Canvas(bitmap);
		}

		int darkGray = getResources().getColor(R.color.darkgray);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		// A new bitmap starts fully transparent, so the whole area is painted white before any
		// text is drawn.
		canvas.drawRect(new Rect(0, 0, 1240, len), paint);

		// print the header label
		paint.setColor(Color.BLACK);
		paint.setTextSize(29.16f);
		canvas.drawText("No.0000000001", 80f, 71f, paint);

		paint.setTextSize(62.5f);

		canvas.drawText("用药建议", 517f, 133f, paint);

		paint.setTextSize(29.16f);
		canvas.drawText("姓名", 120f, 314f, paint);

		// Each patient value is drawn only when the patient and that field are present. Values use
		// baseline 304 (250 + 54), slightly above the labels at 314, and sit over the underline
		// drawn just after.
		if (patient != null && !StringUtils.isEmpty(patient.name)
				&& patient.name != null) {
			paint.setTextSize(37.5f);
			canvas.drawText(patient.name, 260f, 250f + 54f,
					paint);
		}

		paint.setStrokeWidth(2f);
		paint.setColor(darkGray);
		canvas.drawLine(213f, 329f, 463f, 329f, paint);

		// 性别
		paint.setColor(Color.BLACK);
		paint.setTextSize(29.16f);
		canvas.drawText("性别", 482f, 314f, paint);
		if (patient != null && !StringUtils.isEmpty(patient.sex)
				&& patient.sex != null) {
			paint.setTextSize(37.5f);
			canvas.drawText(patient.sex,
					673f, 250f + 54f, paint);
		}

		paint.setColor(darkGray);
		canvas.drawLine(564f, 329f, 813f, 329f, paint);

		// 年龄
		paint.setColor(Color.BLACK);
		paint.setTextSize(29.16f);
		canvas.drawText("年龄", 831f, 314f, paint);
		if (patient != null && !StringUtils.isEmpty(patient.age)
				&& patient.age != null) {
			canvas.drawText(patient.age.toString(), 1023f,
					250f + 54f, paint);
		}
		paint.setColor(darkGray);
		canvas.drawLine(919f, 329f, 1169f, 329f, paint);

		// 科室
		paint.setColor(Color.BLACK);
		paint.setTextSize(29.16f);
		canvas.drawText("科室", 117f, 380f, paint);
		if (patient != null && !StringUtils.isEmpty(patient.department)
				&& patient.department != null) {
			paint.setTextSize(37.5f);
			canvas.drawText(patient.department, 288f, 370f,
					paint);
		}

		paint.setColor(darkGray);
		canvas.drawLine(213f, 395f, 463f, 395f, paint);

		// 开具时间
		paint.setColor(Color.BLACK);
		paint.setTextSize(29.16f);
		canvas.drawText("开具时间", 482f, 380f, paint);
		if (patient != null
				&& !StringUtils.isEmpty(DateUtils
						.formatDate(patient.prescribeDate))
				&& patient.prescribeDate != null) {
			paint.setTextSize(37.5f);
			canvas.drawText(DateUtils.formatDate(patient.prescribeDate),
					648f, 370f, paint);
		}

		paint.setColor(darkGray);
		canvas.drawLine(640f, 395f, 934f, 395f, paint);

		// "RP:"
		paint.setColor(darkGray);
		paint.setTextSize(62.5f);
		canvas.drawText("Rp", 128f, 506f, paint);

		// bt is the vertical offset of the current drug row from the first row's baseline at 614,
		// and it grows by 60 per drug.
		int i = 0, bt = 0;
		paint.setColor(Color.BLACK);
		if (drugs != null) {
			for (i = 0; i < drugs.size(); i++) {
				paint.setTextSize(37.5f);
				paint.setColor(Color.BLACK);
				String drugName = drugs.get(i).getDrugName();
				canvas.drawText(drugName, 105f,
						bt + 614, paint);

				Rect bounds = new Rect();
				// The measured width of the drug name places the days label about 15 px to the
				// right of the name, since the name starts at 105 and the label at width + 120.
				paint.getTextBounds(drugName, 0, drugName.length(), bounds);
				paint.setColor(darkGray);
				canvas.drawText(
						"（用药天数：" + drugs.get(i).getDays() + "）",
						bounds.width() + 120, bt + 614, paint);
				bt = bt + 60;

			}
			// Moving back half a row puts the separator 30 px below the last drug's baseline. With
			// 3 drugs, bt = 180 - 30 = 150 and the line is at 764. With no drugs, bt = -30 and the
			// line is at 584.
			bt = bt - 30;
		}

		paint.setStrokeWidth(2f);
		paint.setColor(darkGray);
		canvas.drawLine(83f, 614 + bt, 1171f, 614 + bt, paint);

		paint.setTextSize(25.11f);
		canvas.drawText("以下空白，修改无效", 475f, bt + 614 + 30, paint);

		// The advice block starts 60 px below the separator but never above 1286. For 3 drugs,
		// max(824, 1286) = 1286. For 12 drugs, bt = 690 and max(1364, 1286) = 1364. The signature
		// line then ends at btRemark + 345, which is 1709 and still inside the 1802-high bitmap.
		int btRemark = Math.max(614 + bt + 60, 1286);

		paint.setColor(Color.BLACK);
		paint.setTextSize(29.16f);
		canvas.drawText("医嘱", 92.00f + 18, btRemark, paint);

		if (!StringUtils.isEmpty(charge)) {

			TextPaint textpaint = new TextPaint();
			textpaint.setTextSize(33.33f);
			textpaint.setColor(Color.BLACK);
			StaticLayout myStaticLayout = new StaticLayout(charge, // 字符串
					textpaint, // 画笔
					1050, // 宽度
					Layout.Alignment.ALIGN_NORMAL, // 对齐方式
					1f, // 间距倍数
					0f, // 额外间距
					true);

			// StaticLayout draws at the canvas origin, so the canvas is shifted to the text start.
			// It is shifted back right after, so the later absolute coordinates still land
			// correctly.
			canvas.translate(75f + 35, btRemark); // 字起始坐标
			myStaticLayout.draw(canvas);
			canvas.translate(-75f - 35, -btRemark);
		} else {
			paint.setTextSize(33.33f);
			canvas.drawText("无", 92f + 18f, btRemark + 50f,
					paint);
		}

		paint.setTextSize(37.5f);
		paint.setColor(Color.RED);
		canvas.drawText("使用药物前请详细阅读药品说明书，如有不良反应请及时就医",
				100f + 15f, btRemark + 200f, paint);

		// 显示医生名字
		paint.setColor(Color.BLACK);
		paint.setTextSize(29.16f);

		canvas.drawText("医师：", 834f, btRemark + 330f, paint);
		paint.setTextSize(37.5f);
		// The signing doctor's name comes from the stored doctor config, not from the prescription
		// data.
		canvas.drawText(AppConfig.loadDoctor().getName(), 969f, btRemark + 320f, paint);

		paint.setStrokeWidth(2f);
		paint.setColor(darkGray);
		canvas.drawLine(919f, btRemark + 345f, 1165f, btRemark + 345f,
				paint);

		// The view shows the finished bitmap. A redraw replaces the bitmap field without recycling
		// the earlier one.
		photoView.setImageBitmap(bitmap);
	}

	/***
	 * 根据处方id加载处方
	 */
	private void loadPrescription(long topicId) {
		// The request is asynchronous. It sends the topic id as a form field, and the listener
		// handles the reply.
		RequestParams params = new RequestParams();
		params.addBodyParameter("topicId", String.valueOf(topicId));
		ApiClient.postData(this, "prescription_readPrescription.action",
				params, new PrescriptionLoadListener(this));
	}

	/**
	 * 病人信息
	 * 
	 */
	public class PatientInfo {

		/** 病人名字 */
		public String name;
		public String remark;
		/** 年龄 */
		public String age;
		/** 科室 */
		public String department;
		/** 性别 */
		public String sex;
		/** 开具时间 */
		public Date prescribeDate;

		PatientInfo() {
		}
	}
}
