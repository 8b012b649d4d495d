// Stand-in for the rich notification module's image store: a type only.
package com.moengage.richnotification.internal.repository;

public class ImageManager {
}
