/*
 * Asks the package manager for content providers that answer the emoji load action and builds a
 * metadata loader for the first one installed as a system app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The emoji font configuration: the loader using a system app's font provider.
 */
public final class EmojiConfigFactory {
    static final String ACTION = "androidx.content.action.LOAD_EMOJI_FONT";
    public final FontMetadataLoader metadataLoader;

    EmojiConfigFactory(String providerAuthority) {
        this.metadataLoader = new FontMetadataLoader(providerAuthority);
    }

    /**
     * A configuration for the first system font provider, or null when the device has none.
     */
    public static EmojiConfigFactory create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent(ACTION), 0);
        for (ResolveInfo info : providers) {
            // Skips entries without provider or app info and any provider outside a system app, so
            // a user-installed app's provider is never chosen; among system providers the query's
            // order decides.
            if (info.providerInfo != null && info.providerInfo.applicationInfo != null
                    && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new EmojiConfigFactory(info.providerInfo.authority);
            }
        }
        return null;
    }
}
