/*
 * Creates an empty Properties object, lets the given block fill it in, and returns it.
 */
package com.moengage.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class PropertiesKt {
   public static final Properties buildProperties(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      Properties properties = new Properties();
      block.invoke(properties);
      return properties;
   }
}
