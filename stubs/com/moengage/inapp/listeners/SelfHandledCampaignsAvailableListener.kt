// Stand-in for the in-app engine's self-handled campaigns listener.
package com.moengage.inapp.listeners

interface SelfHandledCampaignsAvailableListener
