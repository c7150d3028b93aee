/*
 * Holds one road segment's traffic data and its TrafficFlag, and derives distances and crossing
 * times from the segment's start and end coordinates, which are kept as strings and parsed on each
 * call. The rounded distance getters round up to multiples of 50 m for speech, while the Real
 * variants keep truncated metres for time calculations. Broadcast state lives in the instance's
 * flag, so the one-shot and throttling rules in BuildData hold only while the same instance is
 * passed on each update.
 */
package com.fenberex.app.fm.daokeroad.function;

import java.io.Serializable;

public class RoadEntityResult implements Serializable{
    /**
     * BuildData only compares this with 0, where 0 selects the short first sentence for a no-data
     * segment.
     */
    int  hasFrontRoadID;
    int roadId;//路段id
    String roadName;//路段名称
    int  RoadLength;//路段长度
    String numberOfTestCar;//测试车数量
    String trust;//可信度
    int  LengthOfArriveBlockRaod;//到达此段拥堵路段的长度
    String  refreshDate;//刷新时间
    String RT;
    String startLot ;
    String startLat;
    String endLot;
    String endLat ;
    /**
     * A value of -1 is shown as "--" in BuildData's display rows.
     */
    int maxSpeed;
    /**
     * Treated as km/h: both time formulas convert it to metres per second by dividing by 3.6.
     */
    int avgSpeed;
    int acrossTime;
    /**
     * 0 clear, 1 slow, 2 congested, 4 no data, as BuildData.getNameOfGoingText maps them.
     */
    int cdtType;
    //标记位，例如当前剩余长度多少，当拥堵进行时，只播报一次。
    TrafficFlag flag = new TrafficFlag();


    public int getHasFrontRoadID() {
        return hasFrontRoadID;
    }

    public void setHasFrontRoadID(int hasFrontRoadID) {
        this.hasFrontRoadID = hasFrontRoadID;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getRoadId() {
        return roadId;
    }

    public void setRoadId(int roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Rounds up to a multiple of 50, e.g. 420 gives 450; the stored value is unchanged.
     */
    public int getRoadLength() {//向上取50米
        if (RoadLength % 50 > 0) {
            return RoadLength + (50- RoadLength % 50);
        }
        return RoadLength;
    }

    public void setRoadLength(int roadLength) {
        RoadLength = roadLength;
    }

    public String getNumberOfTestCar() {
        return numberOfTestCar;
    }

    public void setNumberOfTestCar(String numberOfTestCar) {
        this.numberOfTestCar = numberOfTestCar;
    }

    public String getTrust() {
        return trust;
    }

    public void setTrust(String trust) {
        this.trust = trust;
    }

    public int getLengthOfArriveBlockRaod() {
        return LengthOfArriveBlockRaod;
    }

    public void setLengthOfArriveBlockRaod(int lengthOfArriveBlockRaod) {
        LengthOfArriveBlockRaod = lengthOfArriveBlockRaod;
    }

    public String getRefreshDate() {
        return refreshDate;
    }

    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }

    public String getRT() {
        return RT;
    }

    public void setRT(String RT) {
        this.RT = RT;
    }

    public String getStartLot() {
        return startLot;
    }

    public void setStartLot(String startLot) {
        this.startLot = startLot;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getEndLot() {
        return endLot;
    }

    public void setEndLot(String endLot) {
        this.endLot = endLot;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public int getAcrossTime() {
        return acrossTime;
    }

    public void setAcrossTime(int acrossTime) {
        this.acrossTime = acrossTime;
    }

    public int getCdtType() {
        return cdtType;
    }

    public void setCdtType(int cdtType) {
        this.cdtType = cdtType;
    }

    /**
     * 判断距离。为起点距离
     * @param lng1
     * @param lat1
     */
    public int getDistenceWithStart(double lng1, double lat1){
        // The distance is truncated to whole metres and then rounded up to a multiple of 50, e.g.
        // 1234.7 becomes 1234, then 1250.
        int m = (int)LatLonUtil.getDistance(lng1, lat1, Double.valueOf(startLot), Double.valueOf(startLat));
        if (m%50 > 0) {//向上取
            m += (50 - m%50);
        }
        return m;
    }

    /**
     * @param lng1
     * @param lat1
     * @return 当前实际位置到终点的距离
     */
    public int getDistenceWithEnd(double lng1, double lat1){
        int m = (int)LatLonUtil.getDistance(lng1, lat1, Double.valueOf(endLot), Double.valueOf(endLat));
        if (m%50 > 0) {//向上取
            m += (50 - m%50);
        }
        return m;
    }

    /**
     * Unrounded, truncated metres; getAcrossTimeWithEnd uses the end variant, so the time is not
     * inflated by the 50 m rounding.
     */
    public int getDistenceWithStartReal(double lng1, double lat1){
        return (int)LatLonUtil.getDistance(lng1, lat1, Double.valueOf(startLot), Double.valueOf(startLat));
    }

    public int getDistenceWithEndReal(double lng1, double lat1){
        return (int)LatLonUtil.getDistance(lng1, lat1, Double.valueOf(endLot), Double.valueOf(endLat));
    }

    public TrafficFlag getFlag() {
        return flag;
    }

    public void setFlag(TrafficFlag flag) {
        this.flag = flag;
    }


    /**
     * True only when crossLimit holds for the start point and not for the end point;
     * BuildData.buildTextWithAllDataString uses the same test to pick the current segment.
     */
    public  boolean isInThere(double lon, double lat, int direction) {
        if (TrafficHandleUtil.crossLimit(lon, lat, direction, Double.parseDouble(startLot),
                Double.parseDouble(startLat))) {
            if (TrafficHandleUtil.crossLimit(lon, lat, direction, Double.parseDouble(endLot),
                    Double.parseDouble(endLat))) {
            } else {
                //就是现在所处的道路
                return true;
            }
        }
        return false;
    }



    public  int getAcrossTimeWithEnd(double lon,double lat){
        //根据全长和距离计算时间。
        //当前位置到终点的距离。
        int distance = getDistenceWithEndReal(lon, lat);
        // The float result is truncated to whole seconds.
        return (int) calculationAcrossTime(avgSpeed, distance);
    }

    /**
     * Converts km/h to metres per second and divides the length by it: 500 m at 36 km/h is 500 /
     * 10 = 50 s.
     */
    public static float calculationAcrossTime(float avg,int length){
        //计算预计通过时间。//distance 米
        return length / (avg*1000/3600);
    }
}
