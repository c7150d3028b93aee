/*
 * Turns a list of road segments with traffic states into spoken-style Chinese announcement
 * strings, and into display rows, for a moving position. buildDataDetail is the entry point: it
 * may prepend a summary of the road ahead, may announce leaving a slow or congested segment, and
 * then picks one builder by the current segment's cdtType (0 clear, 1 slow, 2 congested, 4 no
 * data, as getNameOfGoingText maps them). The builders keep their throttling state in each
 * segment's TrafficFlag, so repeated calls with the same instances suppress repeats and yield the
 * string "-1" when nothing new should be said. buildTextWithView builds per-segment display data
 * instead of speech.
 */
package com.fenberex.app.fm.daokeroad.function;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildData {
    /**
     * fnum prints whole numbers with no decimals; fnum1 prints one decimal and is used by
     * getUnitText for kilometre values that are not whole.
     */
    static DecimalFormat fnum = new DecimalFormat("0");
    static DecimalFormat fnum1 = new DecimalFormat(".0");

    /**
     * One-shot switch for broatCastWithInTheFore, which is the only method here that clears it;
     * being public and static, it is shared by all callers until something sets it back to true.
     */
    public static boolean isCanBroatCastWithFore = true;

    public static Calendar calendar = Calendar.getInstance();
    public static SimpleDateFormat sdf = new SimpleDateFormat("HH点mm分");


    /**
     * @param last
     * @param current
     * @param next
     * @param lon
     * @param lat
     * @param direction 行驶方向
     * @param resultLis
     * @return 返回一个list，用来显示标记。
     */
    public static List<String> buildDataDetail(RoadEntityResult last, RoadEntityResult current, RoadEntityResult next, double lon, double lat, double direction, boolean isNewData, List<RoadEntityResult> resultLis) {
        // Texts come out in a fixed order: the optional ahead summary, the optional leaving
        // notice, then the text for the current segment; any entry may be "-1".
        List<String> texts = new ArrayList<>();//返回结构
        if (isNewData) {
            String wholeBroadcast = buildWholeBroadcast(resultLis, lon, lat, (int) direction);
            texts.add(wholeBroadcast);
        }


        // Segments are compared by reference, so a change is seen only when the caller passes a
        // different instance.
        if (last != current) {
            //证明此成员变化了。进入到一个新的路段了。
            //要建立一个对象，描述新数据对象的例如何。
            //当距离小于100的时候，播报上一个对象，离开新的道路。//首先判断，上一个是不是播报过了。
            if (last != null && last.getFlag().getLastDistenceWithCurrent() < 100 && last.getFlag().getLastDistenceWithCurrent() > -1) {//第二个条件是判断。当道路从拥堵，缓行变化到正在红绿灯路段内的时候。就不需要再播报离开，直接播报正在通过的道路。
                // The leaving notice needs a previous segment whose flag reports a distance above
                // -1 and below 100, plus a change of traffic state; only slow (1) or congested (2)
                // segments get one, and buildTextWithOutBrock itself says it once.
                if (last.getCdtType() != current.getCdtType()) {//在进行判断。当上一个和当前一个type不一致 在播报处于上一个路况的离开后。
                    if (last.getCdtType() == 1 || last.getCdtType() == 2) {
                        String s = buildTextWithOutBrock(last);
                        texts.add(s);
                    }
                }
            }
            // After this assignment last equals current, so the block below runs on every call,
            // and current must be non-null there.
            last = current;
        }//变化处理结束。



        if (last == current) {
            //道路类型拥堵 ，缓行播报方式。
            if (current.getCdtType() == 0 || current.getCdtType() == 4) {//此类道路当前也没有哦、路况 播报规则 。比较后续的道路。
                //如果不是。拥堵 缓行。 直接播报没有实时路况，如果是。拥堵 ，变化播报方式。
                if (next != null) {
                    // A clear or no-data segment followed by a slow or congested one announces the
                    // distance to that trouble spot; otherwise the current segment's own state is
                    // announced.
                    if (next.getCdtType() == 1 || next.getCdtType() == 2) {
                        texts.add(getTextWithUnblockedAndNextIsBrock(current, next, lon, lat));
                    } else {
                        texts.add(buildTextWithWholeUnbrock(current, lon, lat, next));
                    }
                } else {
                    texts.add(buildTextWithWholeUnbrock(current, lon, lat, next));//这个时候next 有2中情况。

                }
            } else if (current.getCdtType() == 1 || current.getCdtType() == 2) {
                //这里只有一点。当进入路口时进行对距离做判断 ,进入路口只播报一次。当驶出后离开在播报一次。
                String s = buildTextWithBrock(current, current.getDistenceWithEnd(lon, lat));
                // buildTextWithBrock is given the rounded distance to the segment end and
                // throttles itself to one text per 100 m of progress.
                texts.add(s);

            }
        }
        return texts;
    }

    /**
     * @in 记录播报记录点的值在 inflag里。
     * @return -1 不播报，默认播报
     */
    public static int broatCastRule(int LastBroatCastpoint, int currentDistence) {
        // Maps the distance to its bucket and suppresses it when it equals the last announced
        // bucket, so each bucket is spoken once. For example, last 700 and distance 650 give
        // bucket 700, the same, so -1; distance 480 gives 500, which is returned and which the
        // caller stores.
        int rei = broatCastRule(currentDistence);
        if (rei == -1) {
            return -1;
        } else if (rei == LastBroatCastpoint) {
            return -1;
        } else {
            return rei;
        }
    }

    /**
     * Buckets a distance in metres to the announcement threshold just above it: 701–1000 gives
     * 1000, 501–700 gives 700, 301–500 gives 500, 101–300 gives 300, and below 100 (negatives
     * included) gives 100. Distances above 1000 return -1.
     */
    public static int broatCastRule(int currentDistence) {
        if (currentDistence <= 1000 && currentDistence > 700) {
            return 1000;
        } else if (currentDistence <= 700 && currentDistence > 500) {
            return 700;
        } else if (currentDistence <= 500 && currentDistence > 300) {
            return 500;
        } else if (currentDistence <= 300 && currentDistence > 100) {
            return 300;
        } else if (currentDistence < 100) {
            return 100;
        } else {
            return -1;
        }
    }


    /**
     * Speaks about an upcoming slow or congested segment while driving on a clear or no-data one.
     * The first call for this segment's flag gives a general sentence and records the bucket of
     * the current distance; later calls speak only when broatCastRule reports a new bucket.
     * Example: next starts 800 m ahead, so the first call stores 1000; at 650 m the bucket 700
     * differs, so it says the trouble is 700 m away and stores 700.
     */
    public static String getTextWithUnblockedAndNextIsBrock(RoadEntityResult en1, RoadEntityResult nextEn, double lon, double lat) {
        String text;
        if (en1.getCdtType() == 0) {
            text = "畅通";
        } else {
            text = "无实时路况";
        }

        String type = null;
        if (nextEn.getCdtType() == 1) {
            type = "缓行";
        } else {
            type = "拥堵";
        }
        TrafficFlag flag = en1.getFlag();
        String s = "-1";
        // isOneceBroatCast is the same flag that buildTextWithWholeUnbrock sets, so whichever
        // builder runs first for a segment uses up its one opening sentence.
        if (!flag.isOneceBroatCast()) {
            flag.isOneceBroatCast = true;
            int dis = nextEn.getDistenceWithStart(lon, lat);
            flag.setLastBroatCastpoint(broatCastRule(dis));
            s = en1.getRoadName() + getUnitText(nextEn.getDistenceWithStart(lon, lat)) + "内" + text + "," + "距离下一" + getNameOfGoingText(nextEn.getCdtType()) + "路段" + getUnitText(nextEn.getDistenceWithStart(lon, lat));

        } else {
            int point = broatCastRule(flag.getLastBroatCastpoint(), nextEn.getDistenceWithStart(lon, lat));//判断是否用播报规则事项，在这里规定。
            if (point != -1) {//证明可以在播报规则上播报。改变此规则值。否则停止
                flag.setLastBroatCastpoint(point);//重新设置。
                // The time part is added only when acrossTime is at least 60, shown in whole
                // minutes by integer division; for example, 150 gives 2 minutes.
                String aheadText = nextEn.getRoadName() + "前方有" + type + "，距离" + point + "米，" + type + "长度" + nextEn.getRoadLength() + "米" + ",最大速度" + nextEn.getMaxSpeed() + ((nextEn.getAcrossTime()/60)>0?",预计通过需要" + nextEn.getAcrossTime()/60 + "分钟":"");
                s = aheadText;
            } else {
                s = "-1";
            }
        }
        return s;

    }

    /**
     * Rounds metres for speech. Below 1000 it rounds up to a multiple of 50 (430 gives "450米", and
     * 980 gives "1000米" rather than kilometres). From 1000 on it switches to kilometres: whole
     * when divisible by 1000 (3000 gives "3公里"), one decimal otherwise (2300 gives "2.3公里").
     * Negative input takes the kilometre branch.
     */
    public static String getUnitText(float length) {
        String roadLengthText;
        String unit1;
        if (length >= 0 && length < 1000) {
            //表示两个之间的距离小于1000
            if (length % 50 > 0) {//像上取。
                length += (50 - length % 50);
            }
            roadLengthText = fnum.format(length);
            unit1 = "米";
        } else {
            //表示上一个公里
            if (length % 1000 == 0) {
                length /= 1000;
                roadLengthText = fnum.format(length);
            } else {
                length /= 1000;
                roadLengthText = fnum1.format(length);
            }
            unit1 = "公里";
        }//公里 米 结束判断
        return roadLengthText + unit1;
    }//公里 米 生成text


    /**
     * Announces the current slow or congested segment at most once per 100 m of progress, using
     * the last announced distance kept in the flag, where -1 means never announced. Example: the
     * first call at 430 m stores 430 and speaks; at 350 m the gap is 80, so "-1"; at 330 m the gap
     * is 100, so it speaks again.
     */
    public static String buildTextWithBrock(RoadEntityResult currentEntity, int distence) {
        boolean isBroatCast = false;
        TrafficFlag flag = currentEntity.getFlag();
        int Lastlength = flag.getLastBroatCastBrockLength();
        if (Lastlength == -1) {
            flag.setLastBroatCastBrockLength(distence);//重新设置距离位置
            isBroatCast = true;
        } else if (Lastlength - distence >= 100) {
            flag.setLastBroatCastBrockLength(distence);
            isBroatCast = true;
        }
        String s;
        if (isBroatCast) {
            String text;
            if (currentEntity.getCdtType() == 1) {
                text = "缓行";
            } else {
                text = "拥堵";
            }
            // The crossing time is in seconds, and is 0 when the average speed is not positive.
            int time = currentEntity.getAvgSpeed() > 0 ? (int) ((distence) * 3.6 / currentEntity.getAvgSpeed() + 0.5) : 0;
            StringBuilder builder = new StringBuilder("正在经过");
            // The remaining length is first rounded up to a multiple of 100 (430 becomes 500),
            // then formatted by getUnitText.
            builder.append(currentEntity.getRoadName()).append(text).append("路段,").append("剩余长度还有").append(getUnitText(distence % 100 > 0 ? distence + (100 - distence % 100) : distence));
            // Minutes are spoken only for a time of 60 s or more. For example, 430 m at 20 km/h
            // gives 430*3.6/20+0.5 = 77.9, cut to 77 s, which is 1 minute.
            if ((time / 60)>0){
                builder.append("，预计通过时间").append(time / 60).append("分钟");
            }
            s = builder.toString();
        } else {
            s = "-1";
        }
        return s;
    }//end group


    /**
     * Speaks the current clear or no-data segment once per flag. A no-data segment whose
     * hasFrontRoadID is 0 gets a short first sentence that also sets the flag, so later calls give
     * "-1". Otherwise the first call names the remaining distance to the segment end. A no-data
     * segment followed by a clear one also appends how far away that clear stretch is and its
     * length.
     */
    public static String buildTextWithWholeUnbrock(RoadEntityResult currentEntity, double lon, double lat, RoadEntityResult next) {
        //相同的道路。只进行一次。
        //代表没有实时路况。后续需要判断，后续道路有拥堵，缓行。
        TrafficFlag flag = currentEntity.getFlag();
        String text;
        if (currentEntity.getCdtType() == 0) {//当前道路如果是畅通的时候要。进行un通;
            if (next != null && next.getCdtType() == 4) {
                text = "畅通";
            } else {
                text = "畅通";
            }
        } else {
            if (currentEntity.getHasFrontRoadID() == 0 && flag.isOneceBroatCast == false) {//证明这条路是起点，并且没有播报过。因为首次播报用的比较短。不过也只会播报一次。留在比较后需要。
                flag.isOneceBroatCast = true;
                return "当前道路没有实时路况";
            }
            text = "没有实时路况";
        }
        String s = "-1";
        if (!flag.isOneceBroatCast) {//没有播报过。
            flag.isOneceBroatCast = true;
            s = currentEntity.getRoadName() + getUnitText(currentEntity.getDistenceWithEnd(lon, lat)) + "内" + text;
            if (next != null && next.getCdtType() == 0 && currentEntity.getCdtType() == 4) {//要等待下一个的实时路况属性。
                StringBuilder sb = new StringBuilder("," + getUnitText(next.getDistenceWithStart(lon, lat)));
                sb.append("后有").append(getUnitText(next.getRoadLength())).append("畅通");
                s = s + sb.toString();
            }
        } else {
            s = "-1";
        }
        return s;
    }


    /**
     * Builds text like "500米后有450米畅通" from the distance to the next segment's start and its
     * rounded length; it keeps no state.
     */
    public static String buildTextWithNextUnblock(RoadEntityResult nextEntity, double lon, double lat) {
        //用来强调是否通过
        StringBuilder sb = new StringBuilder(getUnitText(nextEntity.getDistenceWithStart(lon, lat)));
        sb.append("后有").append(getUnitText(nextEntity.getRoadLength())).append("畅通");
        return sb.toString();
    }


    /**
     * The isGoingAcross flag makes the leaving notice one-shot per segment instance; later calls
     * return "-1".
     */
    public static String buildTextWithOutBrock(RoadEntityResult lastEntity) {
        //离开道路。这里只进行一次判断。
        TrafficFlag flag = lastEntity.getFlag();
        String s = "-1";
        if (!flag.isGoingAcross) {
            flag.isGoingAcross = true;
            s = lastEntity.getCdtType() == 1 ? "已驶出" + lastEntity.getRoadName() + "缓行路段" : "已驶出" + lastEntity.getRoadName() + "拥堵路段";
        } else {
            s = "-1";
        }
        return s;
    }

    /**
     * Sums the segments ahead. A segment whose start passes crossLimit but whose end does not is
     * treated as the one being driven, and contributes only its remaining distance and time. A
     * segment whose start and end both pass crossLimit is skipped. Every other segment adds its
     * full rounded length and acrossTime. Slow (1) and congested (2) segments are counted in both
     * included cases. Coordinates are parsed from strings on each test, so a non-numeric value
     * throws NumberFormatException.
     */
    public static Map<String, Integer> buildTextWithAllDataString(List<RoadEntityResult> resultList, double lon, double lat, int direction) {
        //收集前方多少公里内有多少段拥堵，缓行，和预计通过时间。
        //roadEntity 已经将集合去重并且将第一条细化。
        Map<String, Integer> resultMap = new HashMap<>();
        int ambleSize = 0;//缓行
        int brockSize = 0;//拥堵
        int acrossTime = 0;//预计通过时间
        int trafficLength = 0;//道路距离
        for (RoadEntityResult entiy : resultList) {
            if (TrafficHandleUtil.crossLimit(lon, lat, direction, Double.parseDouble(entiy.getStartLot()),
                    Double.parseDouble(entiy.getStartLat()))) {
                if (TrafficHandleUtil.crossLimit(lon, lat, direction, Double.parseDouble(entiy.getEndLot()),
                        Double.parseDouble(entiy.getEndLat()))) {
                } else {
                    //就是现在所处的道路，只计算剩余距离 以及预计通过时间。
                    trafficLength += entiy.getDistenceWithEnd(lon, lat);
                    acrossTime += entiy.getAcrossTimeWithEnd(lon, lat);
                    if (entiy.getCdtType() == 2) {
                        brockSize += 1;
                    }
                    if (entiy.getCdtType() == 1) {
                        ambleSize += 1;
                    }
                    continue;
                }
            }
            //在去掉起点在后方的数据后，剩余的都是完整长度数据。
            //判断终点在距离内
            if (TrafficHandleUtil.crossLimit(lon, lat, direction, Double.parseDouble(entiy.getStartLot()),
                    Double.parseDouble(entiy.getStartLat()))) {
                continue; //如果不在距离范围内，下一位。
            }
            trafficLength += entiy.getRoadLength();
            if (entiy.getCdtType() == 2) {
                brockSize += 1;
            }
            if (entiy.getCdtType() == 1) {
                ambleSize += 1;
            }
            acrossTime += entiy.getAcrossTime();
        }
        resultMap.put("ambleSize", ambleSize);
        resultMap.put("brockSize", brockSize);
        resultMap.put("acrossTime", acrossTime);
        resultMap.put("trafficLength", trafficLength);
        return resultMap;
    }

    /**
     * Builds one display row per segment whose start does not pass crossLimit. allAcrossTime
     * accumulates, so each row carries the time up to the end of that segment, including the
     * remaining time of a segment for which isInThere holds. lengthAll starts with the distance to
     * the first ahead segment's start and grows by each length after its row is made, so a row
     * shows the distance to its own start. For example, a first start 300 m away with length 500
     * gives "300米", then "800米".
     */
    public static List<TextData> buildTextWithView(List<RoadEntityResult> resultList, double lon, double lat, int direction) {
        //文本生成，在这里添加其他字段。
        List<TextData> textList = new ArrayList<>();
        int allAcrossTime = 0;//累积通过时间
        int lengthAll = 0;//路段所有长度
        int index = 0;
        for (int i = 0; i < resultList.size(); i++) {
            RoadEntityResult curRoadEntity = resultList.get(i);
            if (curRoadEntity.isInThere(lon, lat, direction)) {
                allAcrossTime += curRoadEntity.getAcrossTimeWithEnd(lon, lat);
            }
            //判断是不是在后方
            if (TrafficHandleUtil.crossLimit(lon, lat, direction,
                    Double.parseDouble(curRoadEntity.getStartLot()),
                    Double.parseDouble(curRoadEntity.getStartLat()))) {
                continue;//this is back
            }
            //如果是前方,
            allAcrossTime += curRoadEntity.getAcrossTime();

            if (index == 0) {
                lengthAll += curRoadEntity.getDistenceWithStart(lon, lat);
                index++;
            }
            textList.add(getTextWithRoadEntityResult(curRoadEntity, lon, lat, direction, allAcrossTime, lengthAll));
            lengthAll += curRoadEntity.getRoadLength();
        }
        return textList;
    }

    /**
     * A maxSpeed of -1 is shown as "--"; acrossTime and lengthResult are the running totals passed
     * in by buildTextWithView.
     */
    public static TextData getTextWithRoadEntityResult(RoadEntityResult entty, double lon, double lat, int direction, int acrossTime, int lengthResult) {
        TextData td = new TextData();
        td.setAcrossTime(acrossTime);
        td.setCdtType(entty.getCdtType());
        td.setFrontLength(getUnitText(lengthResult));//这个长度是现在路段到前方的距离
        td.setMaxSpeed(entty.getMaxSpeed() == -1 ? ("--") : (entty.getMaxSpeed() + ""));
        td.setRoadLength(entty.getRoadLength());//路段长度。
        td.setRoadName(entty.getRoadName());
        return td;
    }

    /**
     * Maps cdtType to its word: 0 clear, 1 slow, 2 congested, 4 no data; any other value gives
     * "-1".
     */
    public static String getNameOfGoingText(int cdtType) {
        return cdtType == 0 ? "畅通" : (cdtType == 1 ? "缓行" : (cdtType == 2 ? "拥堵" : (cdtType == 4 ? "无路况" : "-1")));
    }

    /**
     * @param resultList
     * @param lon
     * @param lat
     * @param direction
     * @return 返回前方长度内的路段情况文字
     */
    public static String buildWholeBroadcast(List<RoadEntityResult> resultList, double lon, double lat, int direction) {
        Map<String, Integer> resultMap = buildTextWithAllDataString(resultList, lon, lat, direction);
        int brockSize = resultMap.get("brockSize");
        int acrossTime = resultMap.get("acrossTime");
        int trafficLength = resultMap.get("trafficLength");
        int ambleSize = resultMap.get("ambleSize");
        // Example: 2 congested, 1 slow, 2300 m and 400 s give "前方2.3公里内有2段拥堵和1段缓行预计通过时间,6分钟". With
        // no slow or congested segment the result is "-1".
        StringBuffer sb = new StringBuffer("前方").append(getUnitText(trafficLength)).append("内有");
        if (brockSize > 0) {
            sb.append(brockSize).append("段拥堵");
            if (ambleSize > 0) {
                sb.append("和");
            }
        }
        if (ambleSize > 0) {
            sb.append(ambleSize).append("段缓行");
        }
        sb.append("预计通过时间,");
        sb.append(acrossTime / 60 + "分钟");
        return (brockSize > 0 || ambleSize > 0) ? sb.toString() : "-1";
    }

    /**
     * 首次循环前方道路情况
     */
    public static List<String> broatCastWithInTheFore(){
        // Gives the no-data sentence only while isCanBroatCastWithFore is true, clearing it, then
        // returns "-1" until that static field is set back to true.
        List<String> texts = new ArrayList<>();
        if(isCanBroatCastWithFore) {
            isCanBroatCastWithFore = false;
            texts.add("正在经过道路无路况信息");
        }else{
            texts.add("-1");
        }
        return texts;
    }


}
