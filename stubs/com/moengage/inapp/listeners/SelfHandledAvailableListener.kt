// Stand-in for the in-app engine's self-handled campaign listener.
package com.moengage.inapp.listeners

interface SelfHandledAvailableListener
