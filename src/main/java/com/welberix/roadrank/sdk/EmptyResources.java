/*
 * Declares an empty final class with no members; the compiler supplies a public no-argument
 * constructor.
 */
package com.welberix.roadrank.sdk;

public final class EmptyResources {
}
