/*
 * Clickable span that wraps a URLSpan. On tap it takes the "json" query parameter of the span's
 * URL and passes it, with the text view, to LinkedTextView.dispatchAction. Any exception from
 * parsing or dispatch is printed and swallowed.
 */
package unnamed;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.view.LinkedTextView;

public class JsonLinkSpan extends ClickableSpan {

    final LinkedTextView view;
    final URLSpan span;

    public JsonLinkSpan( LinkedTextView textView, URLSpan urlSpan )
    {
        this.view = textView;
        this.span = urlSpan;
    }

    @Override
    public void onClick( View widget )
    {
        try
        {
            String json = Uri.parse( this.span.getURL() ).getQueryParameter( "json" );
            LinkedTextView.dispatchAction( this.view, json );
            return;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }
}
