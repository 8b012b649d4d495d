/*
 * Exercises CardParser on hand-built JSON. Server card JSON is parsed into a payload, then turned
 * into a new CardEntity or merged with a stored one for the id "me". Entities are mapped through
 * meta to Card templates and round-tripped through plugin JSON. The tests run under Robolectric so
 * that Android classes such as org.json work on the JVM.
 */
package com.moengage.cards.core.internal.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.moengage.cards.core.internal.model.CardEntity;
import com.moengage.cards.core.internal.model.CardPayload;
import com.moengage.cards.core.model.CampaignState;
import com.moengage.cards.core.model.Card;
import com.moengage.cards.core.model.VisibilityStatus;
import com.moengage.core.internal.logger.Logger;
import com.moengage.plugin.base.cards.internal.UtilsKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CardParser's rules on server JSON, stored entities and plugin JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class CardParserTest {
    private final CardParser parser = new CardParser(new Logger("cards-test"));

    /**
     * Every field a valid card needs is set, so a test that changes one field knows that field
     * alone caused the result; a null userActivity leaves user_activity out.
     */
    private static JSONObject card(String id, JSONObject displayControls, JSONObject userActivity) throws Exception {
        JSONObject widget = new JSONObject().put("id", 1).put("type", "button").put("content", "Go")
            .put("style", new JSONObject().put("bgColor", "#fff").put("fontSize", 12))
            .put("actions", new JSONArray().put(new JSONObject().put("name", "navigate").put("type", "deeplink")
                .put("value", "app://x").put("kvPairs", new JSONObject().put("k", "v"))));
        JSONObject container = new JSONObject().put("id", 7).put("type", "basic").put("widgets", new JSONArray().put(widget));
        JSONObject json = new JSONObject().put("id", id).put("status", "show").put("category", "promo").put("updated_at", 100)
            .put("display_controls", displayControls).put("meta_data", new JSONObject().put("campaign_name", "spring"))
            .put("template_data", new JSONObject().put("type", "illustration").put("kv", new JSONObject().put("a", 1))
                .put("containers", new JSONArray().put(container)));
        return userActivity == null ? json : json.put("user_activity", userActivity);
    }

    private CardPayload payload(JSONObject json) {
        return parser.cardDataFromJson$core_defaultRelease(json);
    }

    /**
     * show_count maps ids to counts; one of the ids matches the "me" passed to the parser, and
     * there are two others.
     */
    private static JSONObject activity(long firstSeen, long firstDelivered, boolean clicked) throws Exception {
        return new JSONObject().put("show_count", new JSONObject().put("me", 5).put("other", 2).put("third", 3))
            .put("first_seen", firstSeen).put("first_delivered", firstDelivered).put("is_clicked", clicked);
    }

    @Test
    public void deletionTimePrecedenceAndShowCountsFromOtherDevices() throws Exception {
        // Three control sets, each dropping the strongest rule of the one before: absolute expiry,
        // then expiry after delivery, then expiry after being seen.
        JSONObject all = new JSONObject().put("expire_at", 9000).put("expire_after_delivered", 50).put("expire_after_seen", 10);
        JSONObject delivered = new JSONObject().put("expire_after_delivered", 50).put("expire_after_seen", 10);
        JSONObject seen = new JSONObject().put("expire_after_seen", 10);
        CardEntity entity = parser.cardPayloadToEntity(payload(card("a", all, activity(300, 200, false))), "me");
        assertEquals(9000, entity.getDeletionTime());
        assertEquals(5, entity.getCampaignState().getTotalShowCount());
        assertEquals(0, entity.getCampaignState().getLocalShowCount());
        assertTrue(entity.isNewCard());
        assertEquals(-1, entity.getId());
        // With no expire_at, first_delivered 200 plus 50 gives 250, which takes precedence over
        // the seen-based 300 + 10.
        assertEquals(250, parser.cardPayloadToEntity(payload(card("a", delivered, activity(300, 200, false))), "me").getDeletionTime());
        // Only the seen rule: first_seen 300 plus 10 gives 310.
        assertEquals(310, parser.cardPayloadToEntity(payload(card("a", seen, activity(300, 200, false))), "me").getDeletionTime());
        // Without user_activity there is no first_seen to add to, so the time stays -1, as it does
        // with no controls below.
        assertEquals(-1, parser.cardPayloadToEntity(payload(card("a", seen, null)), "me").getDeletionTime());
        assertEquals(-1, parser.cardPayloadToEntity(payload(card("a", new JSONObject(), activity(300, 200, false))), "me").getDeletionTime());
    }

    @Test
    public void updateKeepsEarliestTimesAddsLocalShowsAndDropsPinAfterClick() throws Exception {
        JSONObject pinned = new JSONObject().put("is_pin", true);
        // The saved state has local count 4, not clicked, first received 150, first seen 250 and
        // total 9, as the assertions below read back.
        CardEntity saved = new CardEntity(4, "a", VisibilityStatus.SHOW, "promo", 50, card("a", pinned, null), true,
            new CampaignState(4, false, 150, 250, 9), -1, false, false, 0);
        CardEntity later = parser.updateExistingCard(payload(card("a", pinned, activity(300, 200, false))), saved, "me");
        // The earliest times are kept: min(150, delivered 200) and min(250, seen 300).
        assertEquals(150, later.getCampaignState().getFirstReceived());
        assertEquals(250, later.getCampaignState().getFirstSeen());
        assertEquals(4, later.getCampaignState().getLocalShowCount());
        // The expected total 9 also equals the 5 from the payload's counts plus the saved local
        // count 4.
        assertEquals(9, later.getCampaignState().getTotalShowCount());
        assertTrue(later.isPinned());
        // The id and the new-card flag come from the saved entity, while the update time 100 comes
        // from the payload's updated_at.
        assertFalse(later.isNewCard());
        assertEquals(4, later.getId());
        assertEquals(100, later.getLastUpdatedTime());
        // Earlier times in the payload replace the saved ones (120 < 150 and 100 < 250), and the
        // click also unpins the card.
        CardEntity earlier = parser.updateExistingCard(payload(card("a", pinned, activity(100, 120, true))), saved, "me");
        assertEquals(120, earlier.getCampaignState().getFirstReceived());
        assertEquals(100, earlier.getCampaignState().getFirstSeen());
        assertTrue(earlier.getCampaignState().isClicked());
        assertFalse(earlier.isPinned());
        CardEntity unknown = parser.updateExistingCard(payload(card("a", pinned, null)), saved, "me");
        assertEquals(150, unknown.getCampaignState().getFirstReceived());
        assertEquals(250, unknown.getCampaignState().getFirstSeen());
    }

    @Test
    public void updateReadsStatusTheSameInATurkishLocale() throws Exception {
        // In a Turkish locale, upper-casing "hidden" yields a dotted capital I, so any case
        // conversion in status parsing must not depend on the default locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            CardEntity saved = parser.cardPayloadToEntity(payload(card("a", new JSONObject(), null)), "me");
            CardEntity hidden = parser.updateExistingCard(payload(card("a", new JSONObject(), null).put("status", "hidden")), saved, "me");
            assertEquals(VisibilityStatus.HIDDEN, hidden.getVisibilityStatus());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void unknownStatusAndBadTemplateDropTheCard() throws Exception {
        // A status outside the known values drops the card when the entity is built; a
        // display_controls that is not an object drops it earlier, at payload parsing.
        assertNull(parser.cardPayloadToEntity(payload(card("a", new JSONObject(), null).put("status", "archived")), "me"));
        assertNull(payload(card("a", new JSONObject(), null).put("display_controls", "none")));
        CardEntity good = parser.cardPayloadToEntity(payload(card("g", new JSONObject(), null)), "me");
        JSONObject badJson = card("b", new JSONObject(), null);
        // Only the widget type differs from the good card, so "b" being dropped below is due to
        // that type alone.
        badJson.getJSONObject("template_data").getJSONArray("containers").getJSONObject(0).getJSONArray("widgets")
            .getJSONObject(0).put("type", "video");
        CardEntity bad = parser.cardPayloadToEntity(payload(badJson), "me");
        // The chain goes entity, then meta, then template; only "g" survives, and its meta_data
        // becomes a plain string map.
        List<Card> cards = parser.cardTemplateFromMeta(parser.cardMetaFromEntity(Arrays.asList(bad, good)));
        assertEquals(1, cards.size());
        assertEquals("g", cards.get(0).getCardId());
        assertEquals(Collections.singletonMap("campaign_name", "spring"), cards.get(0).getMetaData().getMetaData());
    }

    @Test
    public void cardSurvivesRoundTripThroughPluginJson() throws Exception {
        // is_pin is set, yet the clicked campaign state makes the card come back unpinned.
        JSONObject controls = new JSONObject().put("expire_after_seen", 10).put("max_times_to_show", 3).put("is_pin", true)
            .put("show_time", new JSONObject().put("start_time", "09:00").put("end_time", "18:00"));
        // Deletion time 310 matches first_seen 300 plus expire_after_seen 10; the state counts 1
        // local show and 6 in total.
        CardEntity clicked = new CardEntity(3, "a", VisibilityStatus.SHOW, "promo", 100, card("a", controls, null), false,
            new CampaignState(1, true, 200, 300, 6), 310, false, false, 0);
        Card card = parser.cardTemplateFromMeta(parser.cardMetaFromEntity(Collections.singletonList(clicked))).get(0);
        JSONObject json = UtilsKt.cardToJson(card);
        Card back = parser.cardFromJson$cards_core_defaultRelease(new JSONObject(json.toString()));
        // Serializing, reparsing and serializing again must give the same text, so cardToJson and
        // cardFromJson agree on every field.
        assertEquals(json.toString(), UtilsKt.cardToJson(back).toString());
        assertEquals(3, back.getId());
        assertEquals(310, back.getMetaData().getDeletionTime());
        assertEquals(6, back.getMetaData().getCampaignState().getTotalShowCount());
        assertTrue(back.getMetaData().getCampaignState().isClicked());
        assertFalse(back.getMetaData().isPinned());
    }
}
