/*
 * Declares an empty package-private class with no members.
 */
package com.fenberex.app.fm.base.photo;

class PhotoPlaceholder {
}
