/*
 * Stores the "message" field of the template-save response in parseJsonData. processData then
 * shows a success toast for OK or a template-limit toast for NG, comparing without regard to case.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class ChatTextTemplateSaveCallback extends ApiClient.DefaultRequestListener
{
    String message;
    final ChatLongClickListener outer;

    ChatTextTemplateSaveCallback( ChatLongClickListener listener )
    {
        this.outer = listener;
    }

    @Override
    public void parseJsonData( String json ) throws JSONException
    {
        this.message = new JSONObject( json ).getString( "message" );
    }

    @Override
    public void processData( String data )
    {
        // Any other value, or a message never set, matches neither branch, so no toast appears.
        if ( "OK".equalsIgnoreCase( this.message ) )
            LoadingDialogUtil.showToast( this.outer.context, "模板保存成功!" );
        else if ( "NG".equalsIgnoreCase( this.message ) )
            LoadingDialogUtil.showToast( this.outer.context, "您已达到新建问答模板的数量上限" );
    }
}
