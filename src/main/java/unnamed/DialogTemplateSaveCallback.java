/*
 * Stores the "message" field of the template-save response. processData shows a success toast on
 * the dialog's context only when that field equals OK, ignoring case; other values show nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class DialogTemplateSaveCallback extends ApiClient.DefaultRequestListener
{
    String message;
    final ChatLongClickDialog dialog;

    DialogTemplateSaveCallback( ChatLongClickDialog dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void parseJsonData( String json ) throws JSONException
    {
        this.message = new JSONObject( json ).getString( "message" );
    }

    @Override
    public void processData( String data )
    {
        if ( "OK".equalsIgnoreCase( this.message ) )
            LoadingDialogUtil.showToast( this.dialog.context, "模板保存成功!" );
    }
}
