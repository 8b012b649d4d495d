// Stand-in for the rich notification module's carousel builder: a plain stand-in, rich notifications are not part of this build.
package com.moengage.richnotification.internal.builder;

import com.moengage.richnotification.internal.repository.ImageManager;

public class CarouselBuilder {
    public static void a(CarouselBuilder builder, String campaignId, ImageManager imageManager, int[] values) {
    }
}
