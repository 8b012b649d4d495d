// Stand-in for the trigger evaluator module's campaign handler: a plain stand-in, the trigger engine is not part of this build.
package com.moengage.trigger.evaluator.internal;

import com.moengage.core.internal.model.Event;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

public class CampaignHandler {
    public static void d(CampaignHandler handler, Event event) {
    }

    public static void a(CampaignHandler handler, String campaignId, EvaluationTriggerPoint triggerPoint) {
    }
}
