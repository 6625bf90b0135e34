/*
 * Dialog with two actions on a stored piece of text: the first copies it to the clipboard and
 * confirms with a toast, and the second posts it as a new doctor template. setContent must be
 * called before a tap for the text to be used. Otherwise content stays empty, so copy puts an
 * empty string and save shows a warning instead of posting. Both actions dismiss the dialog at
 * once, before any server reply; DialogTemplateSaveCallback reports the save result later.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

public class ChatLongClickDialog extends Dialog implements View.OnClickListener
{
    private TextView textOne;
    private TextView textTwo;
    private String content = "";
    /**
     * Package-visible so DialogTemplateSaveCallback can show its toast on this context.
     */
    Context context;

    public ChatLongClickDialog(Context context, int theme)
    {
        super( context, theme );
        this.context = context;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Both text views exist only after this layout is set, and onClick routes taps by their
        // two ids.
        setContentView( R.layout.view_chat_long_click );
        this.textOne = ( (TextView) findViewById( R.id.textview_one ) );
        this.textTwo = ( (TextView) findViewById( R.id.textview_two ) );
        this.textOne.setOnClickListener( this );
        this.textTwo.setOnClickListener( this );
    }

    public void setContent( String content )
    {
        this.content = content;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick( View clicked )
    {
        switch (clicked.getId())
        {
            case R.id.textview_one:
                ( (ClipboardManager) this.context.getSystemService( "clipboard" ) ).setText( this.content );
                LoadingDialogUtil.showToast( this.context, R.string.ChatActivity032 );
                dismiss();
                break;
            case R.id.textview_two:
                saveTemplate( this.content );
                dismiss();
                break;
            default:
                break;
        }
    }

    private void saveTemplate( String text )
    {
        if ( StringUtils.isEmpty( text ) )
        {
            // Empty text is not sent. The MSGE0001 pattern gets the template word as its {0}
            // argument and is shown as a toast.
            String msg = MessageFormat.format( this.context.getResources().getText( R.string.MSGE0001 ).toString(), new Object[]{ "模版" } );
            LoadingDialogUtil.showToast( this.context, msg );
        }
        else
        {
            DoctorTemplate template = new DoctorTemplate();
            // The template is tied to the logged-in doctor's id, and the whole object goes as one
            // JSON string under temJson.
            template.setUserId( AppConfig.loadDoctor().getId() );
            template.setTemplates( text );
            RequestParams params = new RequestParams();
            params.addBodyParameter( "temJson", GsonUtils.createDefaultGson().toJson( template ) );
            ApiClient.postData( this.context, "doctorTemplate_save.action", params, new DialogTemplateSaveCallback( this ) );
        }
    }
}
