/*
 * Drives the cards plugin end to end. CardsPluginHelper takes JSON payloads carrying
 * accountMeta.appId, the SDK syncs cards from a local CardsServer, and results come back as
 * CardsSyncEvents, JSON answers, listener callbacks or logged trackEvent lines. setUp starts a
 * server, registers a new SdkInstance under a random app id that points at it, and installs an
 * emitter that keeps only this app id's events. until waits for background work by idling the main
 * looper and polling; nextEvent, refresh and info build on it. Tests call initialise before
 * expecting helper events, except c7, which receives results through the sync-complete listener.
 */
package com.moengage.plugin.base.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cardsserver.CardsServer;
import com.moengage.cards.core.MoECardHelper;
import com.moengage.cards.core.model.CardData;
import com.moengage.cards.core.model.SyncCompleteData;
import com.moengage.cards.core.model.enums.SyncType;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.config.InitConfig;
import com.moengage.core.internal.model.config.RemoteConfig;
import com.moengage.core.internal.notifier.Notifier;
import com.moengage.core.model.AccountMeta;
import com.moengage.plugin.base.cards.internal.CardsEventEmitterHelperKt;
import com.moengage.plugin.base.cards.internal.CardsPluginHandlerImpl;
import com.moengage.plugin.base.cards.internal.model.events.CardEventType;
import com.moengage.plugin.base.cards.internal.model.events.CardsEvent;
import com.moengage.plugin.base.cards.internal.model.events.CardsSyncEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The cards jobs through CardsPluginHelper, with the cards server stand-in on 127.0.0.1 and a fresh
 * app id per test.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsPluginTest {
    private final CardsPluginHelper helper = new CardsPluginHelper();
    /**
     * Copy-on-write, so the polling reads in until never clash with the emitter's adds.
     */
    private final List<CardsEvent> events = new CopyOnWriteArrayList<>();
    private CardsServer server;
    private SdkInstance sdkInstance;
    private String appId;
    private String payload;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new CardsServer();
        server.start();
        appId = "cards-" + UUID.randomUUID();
        sdkInstance = new SdkInstance(new InstanceMeta(appId, true), new InitConfig(appId, server.getBaseUrl()), new RemoteConfig());
        // Registering the instance lets the helper find it by the app id in each payload.
        SdkInstanceManager.INSTANCE.addInstance(sdkInstance);
        payload = payload(new JSONObject());
        context = RuntimeEnvironment.getApplication();
        // The emitter is set for the whole process, so this filter drops events carrying other
        // tests' app ids.
        CardsEventEmitterHelperKt.setCardsEventEmitter(event -> {
            if (event.getAccountMeta().getAppId().equals(appId)) {
                events.add(event);
            }
        });
    }

    @After
    public void tearDown() {
        // The instance stays registered after the test, but its app id is never used again.
        server.stop();
    }

    /**
     * Builds a minimal card: status show, empty display controls, campaign name "n-" plus the id,
     * and one basic container holding one text widget whose content is text. Tests override fields
     * by calling put on the result.
     */
    static JSONObject serverCard(String id, String category, String text) throws Exception {
        JSONObject widget = new JSONObject().put("id", 1).put("type", "text").put("content", text);
        JSONObject container = new JSONObject().put("id", 1).put("type", "basic").put("widgets", new JSONArray().put(widget));
        return new JSONObject().put("id", id).put("status", "show").put("category", category)
            .put("display_controls", new JSONObject()).put("meta_data", new JSONObject().put("campaign_name", "n-" + id))
            .put("template_data", new JSONObject().put("type", "basic").put("containers", new JSONArray().put(container)));
    }

    /**
     * Wraps data with this test's app id, e.g. {"accountMeta":{"appId":...},"data":{}}, which
     * every helper call expects.
     */
    private String payload(JSONObject data) throws Exception {
        return new JSONObject().put("accountMeta", new JSONObject().put("appId", appId)).put("data", data).toString();
    }

    /** Idles the main looper until done holds; fails after 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // done is checked after the idle, so main-thread callbacks posted by background work count
        // toward it; the short sleep gives background threads time to progress.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    /** Waits for the next emitted event and returns it. */
    private CardsSyncEvent nextEvent() throws InterruptedException {
        // Events already recorded are skipped, so this returns the first one emitted after the
        // call. The cast fails if that event isn't a sync event.
        int seen = events.size();
        until(() -> events.size() > seen);
        return (CardsSyncEvent) events.get(seen);
    }

    private CardsSyncEvent refresh() throws InterruptedException {
        // refreshCards reports its sync through the emitter, so the result is the next event.
        helper.refreshCards(context, payload);
        return nextEvent();
    }

    private JSONObject info() throws Exception {
        // Reads the stored cards directly, without starting a sync.
        return new JSONObject(helper.getCardsInfo(context, payload)).getJSONObject("data");
    }

    private List<String> cardIds() throws Exception {
        JSONArray cards = info().getJSONArray("cards");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < cards.length(); i++) {
            ids.add(cards.getJSONObject(i).getString("card_id"));
        }
        return ids;
    }

    private JSONObject storedCard(String cardId) throws Exception {
        JSONArray cards = info().getJSONArray("cards");
        for (int i = 0; i < cards.length(); i++) {
            if (cards.getJSONObject(i).getString("card_id").equals(cardId)) {
                return cards.getJSONObject(i);
            }
        }
        throw new AssertionError("no card " + cardId);
    }

    /**
     * Count answers hold the number at data.count.
     */
    private long count(String answer) throws Exception {
        return new JSONObject(answer).getJSONObject("data").getLong("count");
    }

    /**
     * Returns the first trackEvent log line for eventName under this app id's tag. The trailing
     * space stops a name from matching a longer name that starts the same way.
     */
    private String tracked(String eventName) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MoE_" + appId)) {
            if (item.msg.startsWith("MoEAnalyticsHelper trackEvent() : " + eventName + " ")) {
                return item.msg;
            }
        }
        return null;
    }

    private static void assertSync(CardsSyncEvent event, CardEventType type, SyncType syncType, boolean hasUpdates) {
        assertEquals(type, event.getEventType());
        assertEquals(syncType, event.getData().getSyncType());
        assertEquals(hasUpdates, event.getData().getHasUpdates());
    }

    @Test
    public void c1EventsWaitForInitialiseAndAfterDetach() throws Exception {
        AccountMeta meta = new AccountMeta(appId);
        CardsSyncEvent first = new CardsSyncEvent(null, CardEventType.GENERIC_SYNC, meta);
        CardsSyncEvent second = new CardsSyncEvent(null, CardEventType.INBOX_OPEN_SYNC, meta);
        CardsSyncEvent third = new CardsSyncEvent(null, CardEventType.PULL_TO_REFRESH_SYNC, meta);
        CardsSyncEvent fourth = new CardsSyncEvent(null, CardEventType.GENERIC_SYNC, meta);
        // Events delegated before any initialise are held, not emitted.
        CardsEventEmitterHelperKt.delegateEventToHandler(meta, first);
        CardsEventEmitterHelperKt.delegateEventToHandler(meta, second);
        // A blank payload doesn't initialise, so the held events stay queued.
        helper.initialise("  ");
        assertTrue(events.isEmpty());
        // A valid payload releases the held events in their original order.
        helper.initialise(payload);
        assertEquals(Arrays.asList(first, second), events);
        CardsEventEmitterHelperKt.delegateEventToHandler(meta, third);
        assertEquals(Arrays.asList(first, second, third), events);
        // After detach, new events are held again, and the next initialise releases only the one
        // held since then.
        helper.onFrameworkDetached();
        CardsEventEmitterHelperKt.delegateEventToHandler(meta, fourth);
        assertEquals(3, events.size());
        helper.initialise(payload);
        assertEquals(Arrays.asList(first, second, third, fourth), events);
    }

    @Test
    public void c2SyncsReportUpdatesAndServerChangesReachStore() throws Exception {
        helper.initialise(payload);
        server.putCard(serverCard("a", "promo", "A1"));
        server.putCard(serverCard("b", "promo", "B1"));
        // Initialising the plugin alone doesn't sync, so the store stays empty.
        new CardsPluginHandlerImpl().onPluginInitialized(appId);
        assertEquals(Collections.emptyList(), cardIds());
        // Setting an identity starts an immediate sync that brings in a and b, so hasUpdates is
        // true.
        Notifier.INSTANCE.onUserIdentitySet$core_defaultRelease(sdkInstance, Collections.singletonMap("email", "a@b.c"));
        assertSync(nextEvent(), CardEventType.GENERIC_SYNC, SyncType.IMMEDIATE, true);
        helper.onCardSectionLoaded(context, payload);
        // Opening the section syncs again; nothing has changed on the server, so there are no
        // updates.
        assertSync(nextEvent(), CardEventType.INBOX_OPEN_SYNC, SyncType.INBOX_OPEN, false);
        // a is edited, b deleted and c added on the server; one pull-to-refresh must pick up all
        // three changes.
        server.putCard(serverCard("a", "promo", "A2"));
        server.deleteCard("b");
        server.putCard(serverCard("c", "news", "C1"));
        assertSync(refresh(), CardEventType.PULL_TO_REFRESH_SYNC, SyncType.PULL_TO_REFRESH, true);
        assertEquals(Arrays.asList("a", "c"), cardIds());
        // The stored card a now shows the new text.
        assertEquals("A2", storedCard("a").getJSONObject("template_data").getJSONArray("containers")
            .getJSONObject(0).getJSONArray("widgets").getJSONObject(0).getString("content"));
        // A second refresh with no server change reports no updates.
        assertSync(refresh(), CardEventType.PULL_TO_REFRESH_SYNC, SyncType.PULL_TO_REFRESH, false);
    }

    @Test
    public void c3FetchHandsCardsToListenerOnMainThread() throws Exception {
        helper.initialise(payload);
        server.putCard(serverCard("a", "promo", "Hello"));
        refresh();
        List<Object> answers = new CopyOnWriteArrayList<>();
        // One good payload, one empty and one malformed: all three listeners run on the main
        // thread, and the two bad ones receive null.
        for (String p : Arrays.asList(payload, "", "{not json")) {
            helper.fetchCards(context, p, data -> {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answers.add(data == null ? "null" : data);
            });
        }
        // Answers may arrive in any order, so the card data is found by type.
        until(() -> answers.size() == 3);
        CardData data = (CardData) answers.stream().filter(a -> a instanceof CardData).findFirst().get();
        assertEquals(1, data.getCards().size());
        assertEquals("a", data.getCards().get(0).getCardId());
        assertEquals("Hello", data.getCards().get(0).getCardTemplate().getContainers().get(0).getWidgetList().get(0).getContent());
        assertEquals(2, answers.stream().filter("null"::equals).count());
    }

    @Test
    public void c4QueriesAnswerFromStoreWithAccountMeta() throws Exception {
        helper.initialise(payload);
        server.putCard(serverCard("a", "promo", "A"));
        server.putCard(serverCard("b", "news", "B"));
        // Categories and the show-all flag come from the server with the sync.
        server.setCategories(Arrays.asList("promo", "news"));
        server.setShowAllTab(true);
        refresh();
        // A category query puts the category under data.
        String forCategory = payload(new JSONObject().put("category", "news"));
        List<String> answers = Arrays.asList(helper.getCardsInfo(context, payload), helper.getCardsCategories(context, payload),
            helper.getCardsForCategory(context, forCategory), helper.isAllCategoryEnabled(context, payload),
            helper.getNewCardsCount(context, payload), helper.getUnClickedCardsCount(context, payload));
        // Every answer echoes the caller's accountMeta.
        for (String answer : answers) {
            assertEquals(appId, new JSONObject(answer).getJSONObject("accountMeta").getString("appId"));
        }
        JSONObject info = new JSONObject(answers.get(0)).getJSONObject("data");
        assertTrue(info.getBoolean("shouldShowAllTab"));
        assertEquals("[\"promo\",\"news\"]", info.getJSONArray("categories").toString());
        assertEquals(2, info.getJSONArray("cards").length());
        assertEquals("[\"promo\",\"news\"]", new JSONObject(answers.get(1)).getJSONObject("data").getJSONArray("categories").toString());
        JSONObject news = new JSONObject(answers.get(2)).getJSONObject("data");
        assertEquals("news", news.getString("category"));
        assertEquals("b", news.getJSONArray("cards").getJSONObject(0).getString("card_id"));
        assertEquals(1, news.getJSONArray("cards").length());
        assertTrue(new JSONObject(answers.get(3)).getJSONObject("data").getBoolean("isAllCategoryEnabled"));
        // After the sync, both cards count as new and as unclicked.
        assertEquals(2, count(answers.get(4)));
        assertEquals(2, count(answers.get(5)));
        // Empty or malformed payloads make every query return null instead of throwing.
        for (String bad : Arrays.asList("", "{not json")) {
            assertNull(helper.getCardsInfo(context, bad));
            assertNull(helper.getCardsCategories(context, bad));
            assertNull(helper.getCardsForCategory(context, bad));
            assertNull(helper.isAllCategoryEnabled(context, bad));
            assertNull(helper.getNewCardsCount(context, bad));
            assertNull(helper.getUnClickedCardsCount(context, bad));
        }
    }

    /** The deferred forms of the count and category queries reach their listeners on the main thread. */
    @Test
    public void deferredQueriesAnswerOnMainThread() throws Exception {
        helper.initialise(payload);
        server.putCard(serverCard("a", "promo", "A"));
        server.putCard(serverCard("b", "news", "B"));
        refresh();
        List<Object> answers = new CopyOnWriteArrayList<>();
        // These calls go to MoECardHelper directly with the app id instead of through a payload.
        MoECardHelper.INSTANCE.getNewCardCount(context, appId, data -> answers.add("new=" + data.getCount()));
        MoECardHelper.INSTANCE.getUnClickedCardCount(context, appId, data -> answers.add("unclicked=" + data.getCount()));
        MoECardHelper.INSTANCE.getCardsForCategory(context, "news", appId, data -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            answers.add(data.getCards().get(0).getCardId() + "/" + data.getCards().size());
        });
        until(() -> answers.size() == 3);
        // Answer order isn't fixed, so only membership is checked.
        assertTrue(answers.containsAll(Arrays.asList("new=2", "unclicked=2", "b/1")));
    }

    @Test
    public void c5InteractionsChangeStoreCountsAndTrackEvents() throws Exception {
        helper.initialise(payload);
        server.putCard(serverCard("a", "promo", "A"));
        server.putCard(serverCard("b", "news", "B"));
        refresh();
        // Showing a card raises its stored totalShowCount from 0 to 1.
        helper.cardShown(context, payload(new JSONObject().put("card", storedCard("a"))));
        assertEquals(1, storedCard("a").getJSONObject("meta_data").getJSONObject("campaignState").getLong("totalShowCount"));
        // Clicking card a on widget 1 marks it clicked, which drops the unclicked count from 2 to
        // 1, and tracks MOE_CARD_CLICKED with card id, widget id, category and campaign name.
        helper.cardClicked(context, payload(new JSONObject().put("widgetId", 1).put("card", storedCard("a"))));
        assertEquals(1, count(helper.getUnClickedCardsCount(context, payload)));
        assertTrue(storedCard("a").getJSONObject("meta_data").getJSONObject("campaignState").getBoolean("isClicked"));
        // Tracking happens off the test thread, so until waits for both log lines.
        helper.cardDelivered(context, payload);
        until(() -> tracked("MOE_CARD_CLICKED") != null && tracked("MOE_CARD_DELIVERED") != null);
        assertEquals("MoEAnalyticsHelper trackEvent() : MOE_CARD_CLICKED Properties(attributes={card_id=a, widget_id=1, "
            + "moe_card_category=promo, campaign_name=n-a})", tracked("MOE_CARD_CLICKED"));
        // Unloading the section leaves no card counted as new.
        helper.onCardSectionUnLoaded(context, payload);
        assertEquals(0, count(helper.getNewCardsCount(context, payload)));
        // Deleting b removes it and tracks MOE_CARD_DELETED; the unclicked count falls to 0
        // because a is already clicked.
        helper.deleteCards(context, payload(new JSONObject().put("cards", new JSONArray().put(storedCard("b")))));
        until(() -> tracked("MOE_CARD_DELETED") != null);
        assertEquals(Collections.singletonList("a"), cardIds());
        assertEquals(0, count(helper.getUnClickedCardsCount(context, payload)));
    }

    @Test
    public void c7UserStatesSyncToCachedListenerAndLogoutClears() throws Exception {
        // There is no initialise here, so results arrive only through the sync-complete listener.
        server.putCard(serverCard("a", "promo", "A"));
        // The server has card a, but nothing has been synced yet.
        assertEquals(Collections.emptyList(), cardIds());
        List<SyncCompleteData> results = new CopyOnWriteArrayList<>();
        MoECardHelper.INSTANCE.setSyncCompleteListener(appId, results::add);
        // An identity update starts an immediate sync that brings in a.
        Notifier.INSTANCE.onUserIdentityUpdated$core_defaultRelease(sdkInstance, Collections.singletonMap("email", "x@y.z"),
            Collections.singletonMap("email", "a@b.c"));
        until(() -> results.size() == 1);
        // Setting the unique id starts another sync, which finds nothing new.
        Notifier.INSTANCE.onUserUniqueIdSet$core_defaultRelease(sdkInstance, "user-1");
        until(() -> results.size() == 2);
        assertEquals(SyncType.IMMEDIATE, results.get(0).getSyncType());
        assertTrue(results.get(0).getHasUpdates());
        assertFalse(results.get(1).getHasUpdates());
        assertEquals(Collections.singletonList("a"), cardIds());
        // Starting a logout clears the stored cards even when clearData is false.
        Notifier.INSTANCE.onLogoutStarted$core_defaultRelease(sdkInstance, false);
        assertEquals(Collections.emptyList(), cardIds());
    }

    @Test
    public void activeCardsAreFilteredAndOrderedAndStayDeletedOrUnpinned() throws Exception {
        helper.initialise(payload);
        // Seconds since the epoch, one minute ago, used as an expire_at that has already passed.
        long past = System.currentTimeMillis() / 1000 - 60;
        // Cards: a with priority 2, p pinned, h hidden, x expired, m with priority 1 shown at most
        // once, d plain, and t with a carousel template.
        server.putCard(serverCard("a", "promo", "A").put("priority", 2));
        server.putCard(serverCard("p", "promo", "P").put("display_controls", new JSONObject().put("is_pin", true)));
        server.putCard(serverCard("h", "promo", "H").put("status", "hidden"));
        server.putCard(serverCard("x", "promo", "X").put("display_controls", new JSONObject().put("expire_at", past)));
        server.putCard(serverCard("m", "promo", "M").put("priority", 1).put("display_controls", new JSONObject().put("max_times_to_show", 1)));
        server.putCard(serverCard("d", "promo", "D"));
        server.putCard(serverCard("t", "promo", "T").put("template_data", new JSONObject().put("type", "carousel")));
        refresh();
        // Hidden h, expired x and carousel t are left out. Pinned p comes first, then a (priority
        // 2), m (priority 1) and d (no priority).
        assertEquals(Arrays.asList("p", "a", "m", "d"), cardIds());
        // One show uses up m's single allowed show, so m drops out. Clicking p unpins it, so it
        // falls behind a, and deleting d removes it.
        helper.cardShown(context, payload(new JSONObject().put("card", storedCard("m"))));
        helper.cardClicked(context, payload(new JSONObject().put("widgetId", 1).put("card", storedCard("p"))));
        helper.deleteCards(context, payload(new JSONObject().put("cards", new JSONArray().put(storedCard("d")))));
        until(() -> tracked("MOE_CARD_DELETED") != null);
        assertEquals(Arrays.asList("a", "p"), cardIds());
        // A new sync doesn't bring back d or m, and doesn't pin p again.
        refresh();
        assertEquals(Arrays.asList("a", "p"), cardIds());
    }

    @Test
    public void failedSyncReportsNullData() throws Exception {
        helper.initialise(payload);
        // With the server stopped, the next sync fails.
        server.stop();
        helper.onCardSectionLoaded(context, payload);
        CardsSyncEvent event = nextEvent();
        assertEquals(CardEventType.INBOX_OPEN_SYNC, event.getEventType());
        // A failed sync still emits its event, with null data, and stores nothing.
        assertNull(event.getData());
        assertEquals(Collections.emptyList(), cardIds());
    }
}
