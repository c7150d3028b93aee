package com.welberix.app.dc.task;

/** 
 * 单数据监听器接口，要执行某任务，实现此接口 
 */  
public abstract class DCTaskObjectListener  extends DCTaskListener{  
	
    /** 
     * 
     * @param data
     *            要传递给update函数的数据 
     */  
    public abstract <T> void update(T  data);  
}
