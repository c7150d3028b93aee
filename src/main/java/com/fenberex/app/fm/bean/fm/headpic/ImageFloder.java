package com.fenberex.app.fm.bean.fm.headpic;

/**
 * 本地图片文件夹：路径、名称、第一张图片和图片数。
 * Nobody sets the name: setDir takes it from the last part of the folder path.
 */
public class ImageFloder {
	/** 文件夹路径 */
	private String dir;
	/** 第一张图片的路径 */
	private String firstImagePath;
	/** 文件夹名称 */
	private String name;
	/** 图片数 */
	private int count;
	/** 是否是当前选中的文件夹 */
	private boolean selected;

	public String getDir() {
		return dir;
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Stores the path and sets the name to its last part (trailing separators ignored).
	 */
	public void setDir(String dir) {
		this.dir = dir;
		if (dir == null) {
			this.name = null;
			return;
		}
		String path = dir;
		while (path.length() > 1 && path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		this.name = path.substring(path.lastIndexOf('/') + 1);
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
