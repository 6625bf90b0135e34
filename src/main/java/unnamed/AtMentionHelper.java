/*
 * Tracks "@" mentions in one bound chat EditText, held as a process-wide singleton. When forwarded
 * text changes report a typed "@", startChooseMember opens a member picker, and the chosen
 * ContactGroup comes back through onActivityResult. It is then inserted as text covered by an
 * AtGroupChatMember span. Each span carries a usable flag, which refreshMentionSpans sets from the
 * current text and which edits, splits and partial deletes clear. buildMentionString reports only
 * usable spans. bind must come before inserting members or forwarding text changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.domain.AtGroupChatMember;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseContactGroupMemberActivity;
import com.cyvodex.ruyi.model.ContactGroup;

public class AtMentionHelper implements View.OnKeyListener{

	private EditText editText;
	/**
	 * Set by onTextChanged when the latest edit typed a trigger "@"; read and then reset by
	 * startChooseMember.
	 */
	private boolean pendingAt;
	private boolean atEnabled;
	/**
	 * Insertion offset taken from the selection start; insertMember moves it back one place so the
	 * span also covers the "@" before it.
	 */
	private int cursorPos;

	/**
	 * Equals 111; onActivityResult inserts a member only for this code, so callers of
	 * startChooseMember should pass it.
	 */
	public static final int REQUEST_CODE_CHOOSE_MEMBER = 0x06F;
	/**
	 * Read only to reach Activity's static RESULT_OK constant; static member access never
	 * dereferences the null reference.
	 */
	private static final ActivitySupport activity = null;

	public void setAtEnabled(boolean atEnabled) {
		this.atEnabled = atEnabled;
	}
	
	 private AtMentionHelper() {}
	  /**
	   * Lazy-holder singleton: INSTANCE is created when getInstance first loads this nested class.
	   */
	  static class InstanceHolder {
	    private static AtMentionHelper INSTANCE = new AtMentionHelper();

	    private InstanceHolder() {}
	  }

	  public static AtMentionHelper getInstance() {
	    return InstanceHolder.INSTANCE;
	  }

	/**
	 * Replaces any earlier binding and registers this helper as the key listener, so onKey can
	 * catch delete presses.
	 */
	public void bind(EditText editText) {
		this.editText = editText;
		this.editText.setOnKeyListener(this);
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * The host's text watcher must forward this call, because the class registers only as a key
	 * listener; while mentions are disabled, pendingAt keeps its previous value.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(atEnabled){
			pendingAt = isAtTrigger(s, start, count);
		}
	}

	/**
	 * Refreshes span validity first, so edits since the last pick count, then opens the picker
	 * with groupId only if the last change typed a trigger "@".
	 */
	public void startChooseMember(Editable editable, final Context context, int requestCode, String groupId) {
		refreshMentionSpans();
	    if(pendingAt){
	    	((Activity)context).startActivityForResult(
	  		      new Intent(context, ChooseContactGroupMemberActivity.class)
	  		      .putExtra("groupId", groupId),requestCode);
	    }
	    // Reset whatever the outcome, so one "@" opens the picker at most once.
	    pendingAt = false;
	}

	 public void onActivityResult(int requestCode, int resultCode, Intent data)
	  {
	    if (requestCode == REQUEST_CODE_CHOOSE_MEMBER)
	    	if ((AtMentionHelper.activity.RESULT_OK == resultCode) && (data != null))
		      insertMember((ContactGroup)data.getSerializableExtra("contactgroup"));
	  }
	 
	public void insertMember(ContactGroup contactGroup) {
		if(contactGroup!=null){
			cursorPos= editText.getSelectionStart();
			AtGroupChatMember member = new AtGroupChatMember(contactGroup);
			// Empty names get a fixed fallback label; both branches add a space, which separates
			// the mention from later text and lies inside the span.
			if(TextUtils.isEmpty(member.getName())){
				member.setName("匿名患者 ");
			}else{
				member.setName(member.getName()+" ");
			}

			editText.getText().insert(cursorPos, member.getName());
			// The copy is made before checkMentionSpan runs, but the span objects are shared, so
			// flags changed below still show in it.
			SpannableString spanStr = new SpannableString(editText.getText());
			// Marks an existing mention that contains the insertion point as unusable, since the
			// new text lands inside it or against its edge.
			checkMentionSpan(editText.getText(), cursorPos,false);
			if(cursorPos-1>=0){
				cursorPos = cursorPos -1;
			}
			spanStr.setSpan(member, cursorPos, cursorPos+1+member.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Replacing the whole text and selecting its length puts the cursor at the end, even
			// when the mention went in mid-text.
			editText.setText(spanStr);
			editText.setSelection(spanStr.length());
		}
	}

	public void insertMemberWithAt(ContactGroup contactGroup) {
		if(contactGroup!=null){
			cursorPos= editText.getSelectionStart();
			AtGroupChatMember member = new AtGroupChatMember(contactGroup);
			if(TextUtils.isEmpty(member.getName())){
				member.setName("匿名患者 ");
			}else{
				member.setName(member.getName()+" ");
			}

			editText.getText().insert(cursorPos, "@"+member.getName());
			SpannableString spanStr = new SpannableString(editText.getText());
			// Checked one past the cursor, inside the new "@", so an older mention containing that
			// offset is marked unusable.
			checkMentionSpan(editText.getText(), cursorPos+1,false);
			spanStr.setSpan(member, cursorPos, cursorPos+1+member.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			editText.setText(spanStr);
			editText.setSelection(spanStr.length());
		}
	}
	/**
	 * Read-only check: passing true stops checkMentionSpan from changing any flag.
	 */
	private boolean isInsideMention(Editable text, int cursorPositon) {
		return checkMentionSpan(text, cursorPositon,true);
	}

	/**
	 * Finds the first span whose range contains the offset, both ends included. With updateStatus
	 * false it also clears that span's usable flag; with true it only reports.
	 */
	private boolean checkMentionSpan(Editable editable, int cursorPositon,boolean updateStatus) {
		AtGroupChatMember[] allSpans = editable.getSpans(0, editable.length(), AtGroupChatMember.class);
		boolean isInsideMs = false;
		for(int i=0;i<allSpans.length;i++){
			int start =editable.getSpanStart(allSpans[i]);
			int end = editable.getSpanEnd(allSpans[i]);

			if(cursorPositon >= start && cursorPositon <= end){
				if(!updateStatus){
					allSpans[i].setUsable(updateStatus);
				}
				isInsideMs = true;
				break;
			}else{
				continue;
			}
		}
		return isInsideMs;

	}

	/**
	 * True only for one inserted "@". At cursor 1, any "@" counts; further in, the character
	 * before it is read too. Example: typing "@" after "hi " gives count 1, start 3 and cursor 4,
	 * so it returns true.
	 */
	private boolean isAtTrigger(CharSequence s, int start, int count) {
		if(count==1){
			int selectionPos= editText.getSelectionStart();
			final String inputKey = String.valueOf(s.subSequence(start, start + 1));
			if(selectionPos==1){
				if ("@".equals(inputKey)) {
					return true;
				} else {
					return false;
				}
			}else if(selectionPos>1){
				String preStrOfInput = s.toString().substring(start-1,start);
				if("@".equals(inputKey)&&!StringUtils.isEmpty(preStrOfInput)){
					return true;
				}else{
					return false;
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * A span stays usable only while the text after its "@" still equals the stored name, trailing
	 * space included, so any edit inside the mention drops it. Does nothing before bind.
	 */
	private void refreshMentionSpans() {
		if(editText!=null){
			Editable mentionEditable = editText.getText();
			AtGroupChatMember[] allSpans = mentionEditable.getSpans(0, mentionEditable.length(), AtGroupChatMember.class);
			for(int i=0;i<allSpans.length;i++){
				int start =mentionEditable.getSpanStart(allSpans[i]);
				int end = mentionEditable.getSpanEnd(allSpans[i]);
				// start+1 skips the "@" at the start of each span.
				String spanTxt = mentionEditable.subSequence(start+1, end).toString();
				if(spanTxt.equals(allSpans[i].getName())){
					allSpans[i].setUsable(true);
				} else {
					allSpans[i].setUsable(false);
				}
			}
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		 // Only the delete key is handled; every other key gets default processing.
		 switch (keyCode)
		    {
		    case KeyEvent.KEYCODE_DEL:
		    	boolean handleEvent = false;
		    	 if (event.getAction() == KeyEvent.ACTION_DOWN) 
		         {
		           EditText input = (EditText)v;
		           Editable editable = input.getText();
		           int cursorPositon = input.getSelectionStart();
		           AtGroupChatMember[] allSpans = editable.getSpans(0, editable.length(), AtGroupChatMember.class);
		           for(int i=0;i<allSpans.length;i++){
		        	   int start =editable.getSpanStart(allSpans[i]);
		        	   int end = editable.getSpanEnd(allSpans[i]);
		        	   // Cursor right after a usable mention: the whole mention and its span are
		        	   // removed, and true is returned so the EditText does not also delete one
		        	   // character.
		        	   if(cursorPositon == end && allSpans[i].isUsable()){
		        		   allSpans[i].setUsable(false);
		        		   editable.delete(start, end);
		        		   editable.removeSpan(allSpans[i]);
		        		   handleEvent = true;
		        		   break;
		        	   }else if(cursorPositon > start && cursorPositon < end){
		        		   allSpans[i].setUsable(false);
		        	   }else{
		        		   continue;
		        	   }
		           }
		         }
		    	 // Key-up events and deletes outside any usable mention end return false.
		    	 return handleEvent;
		    }
		 return false;
	}
	 /**
	  * Returns null before bind and an empty string when no span is usable; two usable spans give
	  * "type1-id1,type2-id2".
	  */
	 public String buildMentionString()
	  {
		 if(editText==null){
			 return null;
		 }else{
			 Editable mentionEditable =  editText.getText();
			 AtGroupChatMember[] allSpans = mentionEditable.getSpans(0, mentionEditable.length(), AtGroupChatMember.class);
			 String mentions = "";
			 for(int i=0;i<allSpans.length;i++){
				 if(allSpans[i].isUsable()){
					 if(mentions.length()==0){
						 mentions = mentions+allSpans[i].getType()+"-"+allSpans[i].getId();
					 }else{
						 mentions = mentions+","+allSpans[i].getType()+"-"+allSpans[i].getId();
					 }
				 }
			 }
			 return mentions;
		 }
	}
}
