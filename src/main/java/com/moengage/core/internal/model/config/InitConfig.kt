package com.moengage.core.internal.model.config

/**
 * What an instance was initialised with. baseUrl is the address of the data center the SDK talks
 * to; it is a setting, so a run can point it at a server on this machine.
 */
class InitConfig(val appId: String, val baseUrl: String)
