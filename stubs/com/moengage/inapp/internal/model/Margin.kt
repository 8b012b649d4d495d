// Stand-in for the in-app engine's margin model.
package com.moengage.inapp.internal.model

class Margin
