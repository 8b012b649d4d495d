package unnamed;

import android.app.Activity;

/**
 * An activity whose system back dispatcher a BackPressedDispatcher uses.
 */
public class BackInvokerHost extends Activity {
}
