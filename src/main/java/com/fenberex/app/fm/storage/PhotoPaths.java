/*
 * Holds one public constant, the photo folder path under the external storage root, computed once
 * at class load.
 */
package com.fenberex.app.fm.storage;

import android.os.Environment;

/**
 * 
 * 图片保存类
 * 
 */
public class PhotoPaths {
	private static final String storageRoot = Environment
			.getExternalStorageDirectory() + "/";
	public static final String photoPath = storageRoot + "FM/Image/photo/";
}
