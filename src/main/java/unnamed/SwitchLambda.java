/*
 * One-argument function whose behaviour is chosen by kind, applying a case-specific operation to
 * the argument with receiver as its context. Each case casts receiver and the argument to the
 * types it needs, so a kind must be paired with a matching receiver and argument. Any kind outside
 * 0 to 18 reaches the default case. Cases that only perform an action return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileFilter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SwitchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public SwitchLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Node node = (Node) p0;
                Intrinsics.checkNotNullParameter(node, "node");
                NodeEncoder encoder = (NodeEncoder) this.receiver;
                // Kind 0 attaches the node under the last tag in the encoder's tag list.
                // CollectionsKt.last throws if tags is empty.
                encoder.putNode(node, (String) CollectionsKt.last(encoder.tags));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(p0, "it");
                return ValueMapper.apply((ValueMapper) this.receiver, p0);
            case 2:
                String it = (String) p0;
                // Kind 2 reports whether the package named by the argument offers a service for
                // the Custom Tabs service action. resolveService returns null when none does.
                Intent intent = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(it);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(CustomTabsService\u2026          .setPackage(it)");
                return Boolean.valueOf(((PackageManager) this.receiver).resolveService(intent, 0) != null);
            case 3:
                Throwable error = (Throwable) p0;
                Session session = (Session) this.receiver;
                // A null error queues no event, but the resource below is still closed.
                if (error != null) {
                    session.events.offer(new ErrorEvent(error));
                }
                // Close the resource only if it has already been created.
                if (session.lazyResource.value != Sentinels.UNINITIALIZED) {
                    ((Resource) session.lazyResource.getValue()).close();
                }
                return Unit.INSTANCE;
            case 4:
                String entryValue = (String) p0;
                Intrinsics.checkNotNullParameter(entryValue, "it");
                ((PrefixFilter) this.receiver).getClass();
                boolean excluded = false;
                // Kind 4 returns null for entries whose text before the first colon is an excluded
                // prefix; e.g. with abc excluded, abc:1 gives null. A colon at index 0, or no
                // colon found, keeps the entry.
                int colon = TextHelpers.indexOf(entryValue, ':', 0, 6);
                if (colon > 0) {
                    String prefix = entryValue.substring(0, colon);
                    Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                    excluded = PrefixFilter.excludedPrefixes.contains(prefix);
                }
                return excluded ? null : entryValue;
            case 5:
                String property = (String) p0;
                Intrinsics.checkNotNullParameter(property, "property");
                // Kind 5 reads the string id from the nested object under property. A missing
                // object or id raises an exception instead of returning null.
                return ((JsonObject) this.receiver).getAsJsonObject(property).getAsJsonPrimitive("id").getAsString();
            case 6:
                String str = (String) p0;
                // Kind 6 increments the usage count of the token registered under this key. A null
                // key or an unknown token is ignored.
                if (str != null) {
                    TokenRegistry registry = ((TokenManager) this.receiver).registry;
                    PushDataToken pushDataToken = registry.tokens.get(str);
                    if (pushDataToken != null) {
                        pushDataToken.usageCount.incrementAndGet();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Map.Entry entry = (Map.Entry) p0;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable names = (Collection) this.receiver;
                View view = (View) entry.getValue();
                // Kind 7 tests whether the transition name of the entry's view appears in the
                // receiver collection.
                return CollectionsKt.contains(names, ViewApiHelpers.getTransitionName(view));
            case 8:
                File directory = (File) p0;
                Intrinsics.checkNotNullParameter(directory, "$this$safeCall");
                // Kinds 8 and 9 each run one file operation. Kind 8 lists the directory with the
                // receiver filter, and kind 9 renames the file to the receiver file.
                return directory.listFiles((FileFilter) this.receiver);
            case 9:
                File fileToRename = (File) p0;
                Intrinsics.checkNotNullParameter(fileToRename, "$this$safeCall");
                return fileToRename.renameTo((File) this.receiver);
            case 10:
                Intrinsics.checkNotNullParameter((WeakReference) p0, "it");
                // Kind 10 returns true for a cleared reference or for one pointing at the receiver
                // activity, and false otherwise.
                if (((WeakReference) p0).get() == null || Intrinsics.areEqual(((WeakReference) p0).get(), (Activity) this.receiver)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 11:
                // Kind 11 adds nothing to the descriptor being built.
                Intrinsics.checkNotNullParameter((DescriptorBuilder) p0, "$this$buildSerialDescriptor");
                ((SingletonSerializer) this.receiver).getClass();
                return Unit.INSTANCE;
            case 12:
                // Kind 12 forwards the argument to each registered listener in list order, passing
                // each listener its own key.
                for (ListenerEntry listenerEntry : (ArrayList<ListenerEntry>) ((ListenerRegistry) this.receiver).listeners) {
                    listenerEntry.listener.dispatch(p0, listenerEntry.key);
                }
                return Unit.INSTANCE;
            case 13:
                int index = ((Number) p0).intValue();
                GeneratedDescriptor descriptor = (GeneratedDescriptor) this.receiver;
                // Kinds 13 and 18 format an element as name: serialName; e.g. index 0 named id
                // with serial name kotlin.Int gives id: kotlin.Int.
                return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).getSerialName();
            case 14:
                // Kind 14 ignores the cause and resumes the continuation with Unit.
                Throwable cause = (Throwable) p0;
                Unit unit = Unit.INSTANCE;
                ((CancellableContinuationImpl) this.receiver).resumeWith(unit);
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter((Map) p0, "it");
                // Kinds 15 and 16 copy the receiver's attributes into the given map, and putAll
                // overwrites any keys already present.
                Map map = ((AttributeSource) this.receiver).attributes.toMap();
                ((Map) p0).putAll(map);
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((Map) p0, "it");
                Map map2 = ((AttributeProvider) this.receiver).getAttributes().toMap();
                ((Map) p0).putAll(map2);
                return Unit.INSTANCE;
            case 17:
                Throwable reason = (Throwable) p0;
                ((ConnectionHolder) this.receiver).release();
                return Unit.INSTANCE;
            case 18:
                int index2 = ((Number) p0).intValue();
                ArrayDescriptor arrayDescriptor = (ArrayDescriptor) this.receiver;
                return arrayDescriptor.elementNames[index2] + ": " + arrayDescriptor.elementDescriptors[index2].getSerialName();
            default:
                // The default case stores the node in the receiver reference, replacing any
                // previous value.
                Node value = (Node) p0;
                Intrinsics.checkNotNullParameter(value, "it");
                ((Ref.ObjectRef) this.receiver).element = value;
                return Unit.INSTANCE;
        }
    }
}
