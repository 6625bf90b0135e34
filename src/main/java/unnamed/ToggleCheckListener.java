/*
 * Copies the favorite menu's check state into the owning listener's keepOriginal, which
 * FavoriteCallback reads to choose cancel when true and add when false.
 */
package unnamed;

class ToggleCheckListener implements FavoriteTemplateLongClickListener.OnCheckedListener {

    final FavoriteTemplateLongClickListener owner;

    ToggleCheckListener(FavoriteTemplateLongClickListener favoriteTemplateLongClickListener) {
        owner = favoriteTemplateLongClickListener;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        owner.keepOriginal = checked;
    }
}
