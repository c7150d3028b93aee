/*
 * A class with no members; Traffic only stores and returns an instance of it.
 */
package com.welberix.roadrank.io;

public class TrafficText {
}
