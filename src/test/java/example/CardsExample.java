package example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cardsserver.CardsServer;
import com.moengage.cards.core.model.CardData;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.config.InitConfig;
import com.moengage.core.internal.model.config.RemoteConfig;
import com.moengage.plugin.base.cards.CardsPluginHelper;
import com.moengage.plugin.base.cards.internal.CardsEventEmitterHelperKt;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README example: an SDK instance pointed at the cards server stand-in, and the plugin helper
 * driven through a sync, a fetch, a cards-info query and a click.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsExample {

    private static JSONObject card(String id, String category, String text) throws Exception {
        JSONObject widget = new JSONObject().put("id", 1).put("type", "text").put("content", text);
        JSONObject container = new JSONObject().put("id", 1).put("type", "basic").put("widgets", new JSONArray().put(widget));
        return new JSONObject().put("id", id).put("status", "show").put("category", category)
            .put("display_controls", new JSONObject()).put("meta_data", new JSONObject().put("campaign", id))
            .put("template_data", new JSONObject().put("type", "basic").put("containers", new JSONArray().put(container)));
    }

    /** Runs the main thread's posted work until the latch opens (at most 10 s). */
    private static void await(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!latch.await(5, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    @Test
    public void fetchInfoAndClick() throws Exception {
        CardsServer server = new CardsServer();
        server.start();
        try {
            String appId = "EXAMPLE_APP";
            SdkInstanceManager.INSTANCE.addInstance(new SdkInstance(new InstanceMeta(appId, true),
                new InitConfig(appId, server.getBaseUrl()), new RemoteConfig()));
            server.putCard(card("welcome", "news", "Welcome aboard").put("priority", 1));
            server.putCard(card("sale", "promo", "20% off today"));
            server.setCategories(Arrays.asList("news", "promo"));
            server.setShowAllTab(true);

            Context context = RuntimeEnvironment.getApplication();
            CardsPluginHelper helper = new CardsPluginHelper();
            String payload = new JSONObject().put("accountMeta", new JSONObject().put("appId", appId))
                .put("data", new JSONObject()).toString();
            CountDownLatch synced = new CountDownLatch(1);
            CardsEventEmitterHelperKt.setCardsEventEmitter(event -> {
                System.out.println("event: " + event);
                synced.countDown();
            });
            helper.initialise(payload);
            helper.refreshCards(context, payload);
            await(synced);

            CountDownLatch fetched = new CountDownLatch(1);
            CardData[] data = new CardData[1];
            helper.fetchCards(context, payload, cards -> {
                data[0] = cards;
                fetched.countDown();
            });
            await(fetched);
            System.out.println("fetch: " + data[0].getCards().size() + " cards");
            data[0].getCards().forEach(c -> System.out.println("  " + c.getCardId() + " [" + c.getCategory() + "] "
                + c.getCardTemplate().getContainers().get(0).getWidgetList().get(0).getContent()));

            String info = helper.getCardsInfo(context, payload);
            System.out.println("info: " + info.substring(0, Math.min(info.length(), 160)) + "...");

            JSONArray cards = new JSONObject(info).getJSONObject("data").getJSONArray("cards");
            JSONObject sale = cards.getJSONObject(cards.getJSONObject(0).getString("card_id").equals("sale") ? 0 : 1);
            helper.cardClicked(context, new JSONObject(payload).put("data",
                new JSONObject().put("widgetId", 1).put("card", sale)).toString());
            System.out.println("clicked " + sale.getString("card_id") + ", unclicked count: "
                + helper.getUnClickedCardsCount(context, payload));
        } finally {
            server.stop();
        }
    }
}
