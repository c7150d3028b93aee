package com.fenberex.app.fm.ui.fm.activity.mainbroadroad;

/**
 * Declares no fields, so it carries no data from this block.
 */
public class TrafficText {
}
