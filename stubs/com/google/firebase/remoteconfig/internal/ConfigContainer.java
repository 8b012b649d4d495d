// Stand-in for Firebase remote config's container: a type only, the service is not part of this build.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
