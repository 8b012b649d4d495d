package com.moengage.core;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Function1;

public final class PropertiesKt {
   /**
    * Creates an empty Properties, lets block fill it, and returns it.
    */
   public static final Properties buildProperties(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      Properties properties = new Properties();
      block.invoke(properties);
      return properties;
   }
}
