/*
 * Callback contract for menu item selection and for changes to the menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemCallback {
	
	boolean onMenuItemSelected(MenuContainer menu, MenuItem menuItem);

	void onMenuChanged(MenuContainer menu);

}
