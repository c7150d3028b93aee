package com.fenberex.app.fm.utils.city;

import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * 自己的回调接口，继承下拉刷新库的回调接口
 */
public interface RefreshListener extends PtrHandler, PtrUIHandler {}
