/*
 * Checks whether every named class can be found through this class's class loader, and returns one
 * yes-or-no answer.
 */
package com.moengage.core.internal.utils

import com.moengage.core.internal.logger.Logger
import java.util.Arrays

internal class CoreUtility {

    private val tag = "Core_CoreUtility"

    fun verifyClassOnPath(classPaths: Array<String>): Boolean {
        var foundAllClass = false
        try {
            for (classPath in classPaths) {
                // Passing false skips static initialisation, so this only locates the class and
                // runs none of its code.
                Class.forName(classPath, false, CoreUtility::class.java.classLoader)
            }
            foundAllClass = true
        } catch (t: Throwable) {
            Logger.print(1) {
                "$tag verifyClassOnPath() : One of the ${Arrays.toString(classPaths)} not found."
            }
        }
        return foundAllClass
    }
}
