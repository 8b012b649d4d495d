// Stand-in for the Flutter cards plugin's call handler: answers the Dart call with the text it is given.
package com.moengage.flutter.cards;

import com.moengage.cards.core.model.CardData;

import io.flutter.plugin.common.MethodChannel;

public class PlatformMethodCallHandler {
    public static void b0(MethodChannel.Result result, PlatformMethodCallHandler handler, CardData cardData, String value) {
        result.success(value);
    }
}
