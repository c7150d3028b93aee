/*
 * Adapts Universal Image Loader for local files. The first getInstance call configures the
 * library's global loader unless it is already initialised. Later calls ignore their arguments and
 * return the same wrapper. loadImage then shows the image for a file path in an ImageView.
 */
package com.fenberex.app.fm.utils.tools;

import android.widget.ImageView;

import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * 本地图片加载：按线程数和队列顺序（先进先出或后进先出）在后台解码，显示到ImageView
 */
public class ImageLoader {
	public enum Type {
		FIFO, LIFO
	}

	private static ImageLoader instance;

	/**
	 * 第一次调用时按参数配置加载器，之后返回同一个实例
	 */
	public static synchronized ImageLoader getInstance(int threadCount, Type type) {
		if (instance == null) {
			com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader
					.getInstance();
			if (!loader.isInited()) {
				loader.init(new ImageLoaderConfiguration.Builder(UiUtils.getContext()).threadPoolSize(threadCount)
						.tasksProcessingOrder(QueueProcessingType.valueOf(type.name())).build());
			}
			instance = new ImageLoader();
		}
		return instance;
	}

	/**
	 * 加载本地文件路径的图片
	 */
	public void loadImage(String path, ImageView imageView) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance()
				.displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView);
	}
}
