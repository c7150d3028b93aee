package com.welberix.app.dc.task;

import android.os.Handler;
import android.os.Message;

/**
 * DCThread这个线程类
 *  首先设置任务 ---)
 *  执行任务execute(DCTaskItem item) 
 */
public class DCThread extends Thread {
    private static String TAG = DCThread.class.getSimpleName();
    private static final boolean D = true;

    public DCTaskItem item; // 这个对象 存放 任务的内容

    /**
     * Thread.start() allows one run, so a second execute on the same DCThread throws
     * IllegalThreadStateException.
     */
    public void execute(DCTaskItem item) {
        this.item = item;
        start(); // 这个start 是线程要执行 run 这个函数  在这里是 object的get函数
    }

    /**
     * Bound to the Looper of whichever thread first loads DCThread, so update() runs there and
     * get() runs on the worker.
     */
    private static Handler handler = new Handler() {// 处理更新界面的Handler
        @Override
        public void handleMessage(Message msg) {
            DCTaskItem item = (DCTaskItem) msg.obj; // 这一句是获得  线程绑定的值
            item.listener.update();//执行 update函数
        }
    };

    @Override
    public void run() { // thread 的 run函数 在start之后执行run函数
        if (item != null && item.listener != null) {
            item.listener.get();
            Message msg = handler.obtainMessage();
            msg.obj = item;
            handler.sendMessage(msg);//交给handler执行update
        }
    }
}
