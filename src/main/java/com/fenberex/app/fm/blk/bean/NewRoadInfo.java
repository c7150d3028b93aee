/*
 * Holds a road's name and orientation as strings, with its average and maximum speed as ints.
 */
package com.fenberex.app.fm.blk.bean;

public class NewRoadInfo {
    private int averageSpeed;
    private int maxSpeed;
    private String orientation;
    private String road;
}
