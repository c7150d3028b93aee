package com.welberix.app.dc.task;

import java.util.List;

/** 
 * 
 * 多数据监听器接口，要执行某任务，实现此接口 
 *这个是对DCTaskListener的扩展  多了一个 对象的集合
 */
public abstract class DCTaskListListener  extends DCTaskListener{  
	
    /** 
     * 用数据集合更新 
     */  
     public abstract void update(List<?>  data);
}
