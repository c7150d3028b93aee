/*
 * Declares an empty final class with no members or behaviour.
 */
package com.fenberex.app.fm;

public final class FmPlaceholder {
}
