/*
 * Inflates the bar shown under a chat message and binds it to the given reply. It takes a name,
 * optional content text and an optional Intent from loosely typed arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.control.ChatBelowMsgView;

public class BelowMsgViewFactory implements ViewFactory {

	private TbReply reply;
	
	public BelowMsgViewFactory(TbReply reply){
		this.reply = reply; 
	}
	
	@Override
	public View createView(Context context, Object... paras) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.view_qa_chat_below_layout, null, false);
		
		ChatBelowMsgView bottom_bar = (ChatBelowMsgView) view.findViewById(R.id.bottom_bar);
		
		String nameStr = "", strContent = "";
		// paras must hold at least one element, since paras[0] is read unconditionally. Arguments
		// of an unrecognised type leave the empty-string or null defaults.
		Intent first = null, second =null;
		
		
		// 第一个参数: 字符串资源ID或字符串
        if(paras[0] instanceof Integer){
        	nameStr = context.getResources().getString(((Integer)paras[0]).intValue());
        }else if(paras[0] instanceof String){
        	nameStr = (String) paras[0];
        }
        // 第二个参数(可选): 字符串资源ID、字符串或Intent
        if(paras.length>1) 
        	if(paras[1] instanceof Integer){
        		strContent = context.getResources().getString(((Integer)paras[1]).intValue());
        	}else if(paras[1] instanceof String){
        		strContent = (String) paras[1];
        	}else if(paras[1] instanceof Intent){
        		first = (Intent) paras[1];
        	}
        // 第三个参数(可选): Intent, 优先于第二个参数中的Intent
        if(paras.length>2){
        	if(paras[2] instanceof Intent){
        		second = (Intent) paras[2];
        	}
        }
		
		// The third argument's Intent wins. For ("Dr", intentA, intentB) the bar gets name "Dr",
		// empty content and intentB. For ("Dr", intentA) it gets intentA.
		bottom_bar.bindReplyMessage(nameStr, strContent, second != null ? second : first, reply);
		return view;
	}

}
