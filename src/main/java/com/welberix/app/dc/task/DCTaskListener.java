/*
 * Base task callback with no-op get and update hooks that subclasses override.
 */
package com.welberix.app.dc.task;

/** 
 * 单数据监听器接口，要执行某任务，实现此接口 
 * 
 */  
public class DCTaskListener {  
	
    /** 
     * 获取数据，此数据不需要传递给update函数或者不需要进行显示到界面操作的。 
     */  
    public void get(){}  
   
    public void update(){}  
}
