// Stand-in for the in-app engine's click model.
package com.moengage.inapp.model

class ClickData
