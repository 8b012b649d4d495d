// Stand-in for Huawei push's RemoteMessage: a type only, push delivery is not part of this build.
package com.huawei.hms.push;

/**
 * A bare type, with none of Huawei push's message data or getters.
 */
public class RemoteMessage {
}
