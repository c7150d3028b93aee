/*
 * Saves a PNG screenshot of an activity's window to a file. saveScreenshot creates the parent
 * directories, opens the file and writes the bitmap produced by captureBitmap. That bitmap is cut
 * from the decor view's drawing cache: it starts just below the status bar, spans the display
 * width and is as tall as the given view's visible display frame.
 */
package com.fenberex.app.fm.utils.apputil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截屏相关的工具类
 */
public class ScreenshotUtils {

  /**
   * Capture a screenshot of the {@link Activity}, cropped below the status bar to the height of the specified {@link View}.
   */
  private static Bitmap captureBitmap(Activity param, View view) {
    View decorView = param.getWindow().getDecorView();
    decorView.setDrawingCacheEnabled(true);
    decorView.buildDrawingCache();
    Bitmap statusBarBitmap = decorView.getDrawingCache();
    Rect rect = new Rect();
    param.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
    // The top of the visible frame is the status bar height and becomes the first row of the crop;
    // with top 75, the crop starts at y=75.
    int statusBarHeight = rect.top;
    int width = param.getWindowManager().getDefaultDisplay().getWidth();

    view.getWindowVisibleDisplayFrame(rect);//获取上下 左右边的矩形
    // rect is reused for the view's frame, and its height sets the crop height, for example 1920 -
    // 75 = 1845; y plus that height must fit inside the cached bitmap.
    int contentHight = rect.bottom - rect.top;
    Bitmap bitmap = Bitmap.createBitmap(statusBarBitmap, 0, statusBarHeight, width, contentHight);
    // The crop is taken before the drawing cache is released.
    decorView.destroyDrawingCache();
    return bitmap;
  }

  /**
   * Save the screenshot of the {@link Activity} as PNG in the file.
   */
public static void saveScreenshot(Activity param, File file,View scrollView) {
    // A null file is ignored and nothing is captured.
    if (file == null) {
      return;
    }

    File parentFile = file.getParentFile();

    if (!parentFile.exists()) {
      parentFile.mkdirs();
    }

    FileOutputStream output = null;
    try {
      output = new FileOutputStream(file);
      if (output != null) {
        // Quality 100 is passed, but PNG is lossless and ignores it.
        captureBitmap(param, scrollView).compress(Bitmap.CompressFormat.PNG, 100, output);
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } finally {
      // Flushes and closes the stream in finally, whether or not the write succeeded.
      if (output != null) {
        try {
          output.flush();
          output.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
