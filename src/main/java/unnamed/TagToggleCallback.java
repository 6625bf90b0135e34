/*
 * Pair of callbacks for expand and collapse, each returning a boolean.
 */
package unnamed;

public interface TagToggleCallback {
    public boolean onExpand();
    public boolean onCollapse();
}
