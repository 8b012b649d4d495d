// Stand-in for the in-app engine's click listener.
package com.moengage.inapp.listeners

interface OnClickActionListener
