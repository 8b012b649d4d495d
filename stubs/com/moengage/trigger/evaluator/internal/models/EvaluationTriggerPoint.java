// Stand-in for the trigger evaluator module's trigger point: a type only.
package com.moengage.trigger.evaluator.internal.models;

public class EvaluationTriggerPoint {
}
