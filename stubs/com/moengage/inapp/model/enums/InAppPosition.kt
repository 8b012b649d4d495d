// Stand-in for the in-app engine's nudge position.
package com.moengage.inapp.model.enums

class InAppPosition
