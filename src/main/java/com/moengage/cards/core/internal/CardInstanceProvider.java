/*
 * Process-wide singleton that hands out one CardCache, one CardController and one CardRepository
 * per SDK instance, keyed by the instance ID from sdkInstance.getInstanceMeta(). Each getter first
 * tries InstanceMaps.get outside any lock. On a miss it takes the class lock, checks the map again
 * by instance ID, creates the object only if it is still absent, and stores it. This lets
 * concurrent first calls for the same ID agree on a single object. The three maps are independent,
 * so a cache can exist for an ID that has no controller or repository yet.
 */
package com.moengage.cards.core.internal;

import android.content.Context;

import com.moengage.cards.core.internal.repository.CardCache;
import com.moengage.cards.core.internal.repository.CardRepository;
import com.moengage.cards.core.internal.repository.local.LocalRepositoryImpl;
import com.moengage.cards.core.internal.repository.remote.ApiManager;
import com.moengage.cards.core.internal.repository.remote.RemoteRepositoryImpl;
import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.utils.CoreUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import unnamed.InstanceMaps;

public final class CardInstanceProvider {
  public static final CardInstanceProvider INSTANCE = new CardInstanceProvider();

  /**
   * These are plain LinkedHashMaps, and this class only writes them while holding the class
   * lock.
   */
  private static final Map<String, CardCache> caches = new LinkedHashMap();

  /**
   * Returned as is by getControllerCache, so callers see and can change the live map rather than a
   * copy.
   */
  private static final Map<String, CardController> controllerCache = new LinkedHashMap();

  private static final Map<String, CardRepository> repositoryCache = new LinkedHashMap();

  private CardInstanceProvider() {
  }

  /**
   * Builds a new repository stack without caching it: a remote side built on an ApiManager with
   * the instance's interceptor handlers, and a local side. Both use the context returned by
   * CoreUtils.getApplicationContext.
   */
  private final CardRepository getRepository(Context context, SdkInstance sdkInstance) {
    Context applicationContext = CoreUtils.getApplicationContext(context);
    return new CardRepository(
        new RemoteRepositoryImpl(new ApiManager(sdkInstance, CoreInternalHelper.INSTANCE.getInterceptorRequestHandlers(applicationContext, sdkInstance)), sdkInstance), new LocalRepositoryImpl(applicationContext, sdkInstance), sdkInstance);
  }

  public final CardCache getCacheForInstance$cards_core_defaultRelease(SdkInstance sdkInstance) {
    Intrinsics.checkNotNull(sdkInstance, "sdkInstance");
    Map map = caches;
    CardCache cardCache = (CardCache) InstanceMaps.get(sdkInstance, map);
    if (cardCache == null) {
      synchronized (CardInstanceProvider.class) {
        // Re-read under the lock because another thread may have stored a cache between the
        // unlocked lookup and taking the lock; creating a new one unconditionally would replace
        // the cache that thread already returned.
        Object stored = map.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (stored == null) {
          stored = new CardCache();
        }
        // This runs even when a cache was found, which just stores the same object again.
        map.put(sdkInstance.getInstanceMeta().getInstanceId(), stored);
        cardCache = (CardCache) stored;
      }
    }
    return cardCache;
  }

  public final Map<String, CardController> getControllerCache() {
    return controllerCache;
  }

  /**
   * Follows the same check, lock, re-check and store steps as the cache getter, creating a
   * CardController bound to the given sdkInstance on a miss.
   */
  public final CardController getControllerForInstance$cards_core_defaultRelease(SdkInstance sdkInstance) {
    Intrinsics.checkNotNull(sdkInstance, "sdkInstance");
    Map map = controllerCache;
    CardController controller = (CardController) InstanceMaps.get(sdkInstance, map);
    if (controller == null) {
      synchronized (CardInstanceProvider.class) {
        Object cardController = map.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (cardController == null) {
          cardController = new CardController(sdkInstance);
        }
        map.put(sdkInstance.getInstanceMeta().getInstanceId(), cardController);
        controller = (CardController) cardController;
      }
    }
    return controller;
  }

  public final CardRepository getRepositoryForInstance(Context context, SdkInstance sdkInstance) {
    Intrinsics.checkNotNull(context, "context");
    Intrinsics.checkNotNull(sdkInstance, "sdkInstance");
    Map map = repositoryCache;
    CardRepository cardRepository = (CardRepository) InstanceMaps.get(sdkInstance, map);
    if (cardRepository == null) {
      synchronized (CardInstanceProvider.class) {
        Object stored = map.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (stored == null) {
          // The repository is built while the class lock is held, so only one is constructed per
          // instance ID even when several threads miss at once.
          stored = INSTANCE.getRepository(context, sdkInstance);
        }
        map.put(sdkInstance.getInstanceMeta().getInstanceId(), stored);
        cardRepository = (CardRepository) stored;
      }
    }
    return cardRepository;
  }
}
