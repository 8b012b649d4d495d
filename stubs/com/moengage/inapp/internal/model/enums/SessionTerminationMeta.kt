// Stand-in for the in-app engine's note of why a session ended.
package com.moengage.inapp.internal.model.enums

class SessionTerminationMeta
