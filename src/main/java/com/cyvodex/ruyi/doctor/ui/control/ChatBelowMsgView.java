/*
 * A chat row inflated from a layout, holding a main text and a link line below it, filled by one
 * of three bind methods. bindMessage hides the send time and attaches an intent click listener.
 * bindReplyMessage shows a formatted post time only when the reply asks for it. bindRichMessage
 * always shows the link with a listener built from a request key, parameters and the reply. The
 * stored Context feeds the time formatter and is handed out by contextOf. The bind methods reuse
 * the views found by id and only change what they touch.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.lidroid.xutils.http.RequestParams;

import unnamed.ChatBelowRequestClickListener;
import unnamed.ChatBelowViewClickListener;
import unnamed.ChatBelowViewIntentListener;
import unnamed.ReplyTimeFormatter;
import unnamed.StringUtils;

/**
 * 聊天窗口
 */
public class ChatBelowMsgView extends LinearLayout {

	private Context context;

	/**
	 * Static accessor that gives the stored Context to code holding only this view.
	 */
	public static Context contextOf(ChatBelowMsgView view) {
		return view.context;
	}

	public ChatBelowMsgView(Context context) {
		super(context);
		this.context=context;
		initView(context);
	}

	public ChatBelowMsgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initView(context);
	}

	public void bindMessage(String content,String btnText,Intent intent) {
		TextView tv_main_content = (TextView) findViewById(R.id.qa_below_main_content);
		tv_main_content.setText(content);
		//不显示时间
		((TextView)findViewById(R.id.tv_sendtime)).setVisibility(View.GONE);
		((LinearLayout)findViewById(R.id.ll_sendtime)).setVisibility(View.GONE);

		// When btnText is empty the link is hidden instead of showing blank text; a listener is
		// still attached below if an intent is given.
		if (!StringUtils.isEmpty(btnText)){
			((TextView) findViewById(R.id.qa_below_url_content)).setText(btnText);
		}else{
			findViewById(R.id.qa_below_url_content).setVisibility(View.GONE);
		}
		// With no intent the link keeps any listener it already had.
		if(intent!=null){
			((TextView) findViewById(R.id.qa_below_url_content)).setOnClickListener(new ChatBelowViewClickListener(this,intent));
		}


	}


	/**
	 * 绑定医生回复消息
	 */
	public void bindReplyMessage(String content,String btnText,Intent intent,TbReply tbReply) {
		TextView tv_main_content = (TextView) findViewById(R.id.qa_below_main_content);
		tv_main_content.setText(content);
		// Comparing from the literal "1" tolerates a null flag; e.g. flag "0" hides both the time
		// text and its container row.
		if ("1".equals(tbReply.getShowTimeFlag())&&tbReply.getPostTime()!=null){
			((TextView)findViewById(R.id.tv_sendtime)).setVisibility(View.VISIBLE);
			//时间格式化
			String timeStr=ReplyTimeFormatter.formatReplyTime(context,tbReply.getPostTime(),false);
			((TextView)findViewById(R.id.tv_sendtime)).setText(timeStr);
		}else{
			((TextView)findViewById(R.id.tv_sendtime)).setVisibility(View.GONE);
			((LinearLayout)findViewById(R.id.ll_sendtime)).setVisibility(View.GONE);
		}


		if (!StringUtils.isEmpty(btnText)){
			((TextView) findViewById(R.id.qa_below_url_content)).setText(btnText);
		}else{
			findViewById(R.id.qa_below_url_content).setVisibility(View.GONE);
		}
		// Same layout handling as bindMessage, but the click goes through
		// ChatBelowViewIntentListener instead.
		if(intent!=null){
			((TextView) findViewById(R.id.qa_below_url_content)).setOnClickListener(new ChatBelowViewIntentListener(this,intent));
		}


	}

	//消息下方含有请求效果
	public void bindRichMessage(String content,String btnText,String postKey, RequestParams params,TbReply tbReply) {
		// No empty check on btnText here: the link always gets the text and a request listener,
		// and the time views are left as they were.
		TextView tv_main_content = (TextView) findViewById(R.id.qa_below_main_content);
		tv_main_content.setText(content);

		((TextView) findViewById(R.id.qa_below_url_content)).setText(btnText);
		((TextView) findViewById(R.id.qa_below_url_content)).setOnClickListener(new ChatBelowRequestClickListener(this,postKey,params,tbReply));
	}

	

	/** 
	 * @Title: initView 
	 * @Description: 初始化操作
	 */  
	private void initView(Context context) {
		// attachToRoot is true, so the layout's views become children of this view and the bind
		// methods' findViewById calls resolve against them.
		LayoutInflater.from(context).inflate(
				R.layout.view_qa_chat_below_msg, this, true);
		this.context=context;
	}
 
	
}
