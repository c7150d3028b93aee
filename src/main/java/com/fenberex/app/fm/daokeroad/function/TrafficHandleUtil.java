package com.fenberex.app.fm.daokeroad.function;

/**
 * 路况判定类
 * */
public class TrafficHandleUtil {
	/**
	 * Position codes returned by judgeIsInTheWay.
	 */
	public static int IN_THE_FORE=0;//角色在路前
	public static int IN_THE_MIDDLE=1;//角色在路中
	public static int IN_THE_BACK=2;//角色在路后
	 // 正北上 西北上 正西上 西南上 正南上 东南上 正东上 东北上 正北上 顺便检测车行进角度
    public static int direction45=45;
    public static int direction135=135;
    public static int direction225=225;
    public static int direction315=315;
	// 0.车辆在角色前
	// 1.车辆在路中
	// 2.车辆在角色后
    /**
     * 是否已越过目标点
     * @param longtitude
     *            汽车当前经度
     * @param latitude
     *            汽车当前纬度
     * @param direction
     *            汽车当前角度
     * @param targetStartLon
     *            目标点经度
     * @param targetStartLat
     *            目标点纬度
     */
    public static boolean crossLimit(double longtitude,double latitude,int direction,double targetStartLon,double targetStartLat){
    	//超出判定条件
        if (direction>=direction45 && direction<=direction135&& longtitude>targetStartLon
                || direction>=direction135&&direction<=direction225&&latitude<targetStartLat
                || direction>=direction225&&direction<=direction315&&longtitude <targetStartLon
                || (direction>=direction315||direction<=direction45)&&latitude>targetStartLat){            
                // The heading picks the axis to test: east means longitude greater, south means
                // latitude less, west means longitude less, north means latitude greater. Heading
                // 90 with car longitude 116.5 and target 116.4 gives true. A boundary heading such
                // as 135 falls in two sectors.
                return true;            
        }
    	return false;
    }
    
    
    
    /**
     * 计算此车距离参考点的距离，尚未实现，固定返回0
     * */
    public float  getLengthByPoint(){
    	return 0.0f;
    }
    
}
