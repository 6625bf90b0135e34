/*
 * Overrides sendAsync only to pass the request and listener unchanged to the superclass
 * implementation.
 */
package unnamed;

public class AsyncSender extends u.upd.d {
    @Override
    public void sendAsync(u.upd.e request, u.upd.d.a listener) {
        super.sendAsync(request, listener);
    }
}
