/*
 * A LinearLayout that draws its own content: in onDraw it reads the current location and a
 * RoadRankData list from the attached RoadRankView, finds the first record that
 * RoadRankTxt.judgeIsInTheWay accepts, and stores the bearing to it. It then draws the records as
 * a coloured polyline centred on a snapshot location, and lists the stored history locations as
 * magenta dots with text columns. setRoadRankView, setScreenWidth and setScreenHeight must be
 * called before anything useful appears. reset, which runs on a touch or on detach, clears the
 * history and re-anchors the drawing on the next frame.
 */
package com.welberix.roadrank.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.location.Location;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.welberix.logging.Logger;
import com.welberix.roadrank.io.JWD;
import com.welberix.roadrank.io.RoadRankData;
import com.welberix.roadrank.io.RoadRankTxt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * RoadRank图像组件
 */
public class RoadRankOSD extends LinearLayout {

	/**
	 * Only setLog touches this logger; the log method below has an empty body and ignores it.
	 */
	private Logger	logger	= new Logger("RoadRankOSD");

	// 日志输出已关闭
	private void log(String msg) {
	}

	/**
	 * Guards startTimer and stopTimer, so repeated calls neither schedule a second task nor cancel
	 * twice.
	 */
	private boolean				running						= false;

	// 用于刷新屏幕的计时器
	private Timer				timer						= null;

	/**
	 * onDraw overwrites currentDir with the bearing to the matched record; currentLon and
	 * currentLat change only through their setters.
	 */
	double						currentDir					= 303;
	double						currentLon					= 121.3636108;
	double						currentLat					= 31.2245105;

	/**
	 * This is a snapshot that the grid origin is built from, refreshed only on the first draw and
	 * after reset, so the drawing stays anchored while the live location moves.
	 */
	private Location			currentLocation;

	double						gridSize					= 60;
	/**
	 * Scale: one unit equals degrees times 100000 divided by this value.
	 */
	private int					gridDivisor					= 10;

	/**
	 * The value -1 means "not yet set"; the first history point drawn after a reset becomes the
	 * origin for all the others.
	 */
	private int					historyStartLon				= -1;
	private int					historyStartLat				= -1;

	private boolean				resetPending				= false;

	private int					textSize					= 15;

	private Canvas				canvas;
	RoadRankView				roadRankProvider;

	/**
	 * Kept across draws, so the first history row of a frame is compared with the last row of the
	 * previous frame.
	 */
	private int					lastBearing;
	float						scaleFactor;

	private int					screenHeight;
	private int					screenWidth;
	private int[]				dirColors					= new int[5];
	
	/**
	 * getHistoryLocation returns this list itself, so callers share and can change it.
	 */
	private List historyLocations = new ArrayList();

	public RoadRankOSD(Context context) {
		super(context);
		// ViewGroups skip onDraw by default; without this call nothing would be painted.
		setWillNotDraw(false);
	}

	public RoadRankOSD(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	public RoadRankOSD(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setWillNotDraw(false);
	}

	/**
	 * The timer is set to null after cancel because a cancelled Timer rejects new tasks, so
	 * startTimer must build a fresh one.
	 */
	private void stopTimer() {
		if (true == this.running) {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			this.running = false;
		}
	}

	/**
	 * Schedules an OsdRefreshTask built with this view, first with no delay and then every 1000
	 * ms.
	 */
	public void startTimer() {
		if (true != this.running) {

			// 新建计时器
			if (timer == null)
				timer = new Timer();

			// 启动计时器
			timer.schedule(new OsdRefreshTask(this), 0, 1000);

			this.running = true;
		}
	}

	/**
	 * CLEAR mode sets every pixel to transparent. The second setXfermode changes only this local
	 * paint, which is then discarded.
	 */
	public void clearCanvas(Canvas canvas2) {

		Paint pa = new Paint();
		pa.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas2.drawPaint(pa);
		pa.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		this.resetPending = false;
	}

	public void addHistoryLocation(Location location) {
		historyLocations.add(location);
	}

	public void clearHistoryLocations() {
		historyLocations.clear();
	}

	/**
	 * This takes effect lazily: the next onDraw re-takes the location snapshot and clears the
	 * canvas.
	 */
	public void reset() {
		this.resetPending = true;
		historyStartLon = -1;
		historyStartLat = -1;
		this.clearHistoryLocations();
	}

	public List getHistoryLocation() {
		return historyLocations;
	}

	/**
	 * Resetting before stopping leaves a re-attached view starting with no history and a fresh
	 * anchor.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.reset();
		stopTimer();

	}

	@Override
	protected void onDraw(Canvas canvas) {
		this.canvas = canvas;

		if (this.roadRankProvider != null) {
			// After a reset the anchor moves to the live location, so the whole drawing shifts.
			if (true == resetPending) {
				this.currentLocation = roadRankProvider.getRoadRank().getCurrentLocation();
				clearCanvas(canvas);
			}

			if (currentLocation == null)
				currentLocation = roadRankProvider.getRoadRank().getCurrentLocation();
			super.onDraw(canvas);

			dirColors[0] = -16776961;
			dirColors[1] = -256;
			dirColors[2] = -16711936;
			dirColors[3] = -7829368;
			dirColors[4] = -16777216;

            DecimalFormat df = new DecimalFormat("0.000000");

			// 准备画笔
			Paint pa = new Paint(Paint.ANTI_ALIAS_FLAG);
			List<RoadRankData> dataList = roadRankProvider.getRoadRank().getRoadRankDataList();
			Location currentLoc = roadRankProvider.getRoadRank().getCurrentLocation();
			// Each early return still calls invalidate, so the next frame retries once data
			// arrives.
			if (currentLoc == null) {
				invalidate();
				return;
			}

			if (dataList == null) {
				invalidate();
				return;
			}

			int noRankGrid = 0;
			// Scans for the index of the first record that judgeIsInTheWay accepts; if none
			// matches, the loop ends at size() and nothing is drawn.
			for (; noRankGrid < dataList.size(); noRankGrid++) {

				RoadRankData rrdData = dataList.get(noRankGrid);

				boolean inTheWay = RoadRankTxt.judgeIsInTheWay(currentLoc, rrdData);

				if (inTheWay == true)
					break;
			}

			if (noRankGrid == dataList.size()) {
				invalidate();
				return;
			}

			RoadRankData currentData = dataList.get(noRankGrid);

			JWD cur = new JWD(currentLoc.getLongitude(), currentLoc.getLatitude());
			JWD next = new JWD(currentData.getIL(), currentData.getIB());
			double angle = JWD.angle(cur, next);
			setCurrentDir(angle);

			// Example: longitude 121.3636108 gives 1213636.108; the remainder 636.108 leaves a
			// base of 1213000 and 636 pixels. For negative coordinates the remainder is negative
			// too, so the base is still a multiple of 1000.
			double lon = currentLocation.getLongitude() * 100000 / gridDivisor;
			double fractionLon = lon % 1000;
			lon -= fractionLon;
			int fractionLonPixels = (int) fractionLon;

			double lat = currentLocation.getLatitude() * 100000 / gridDivisor;
			double fractionLat = lat % 1000;
			lat -= fractionLat;
			int fractionLatPixels = (int) fractionLat;

			// Starting at 0 makes the first segment begin at the screen centre.
			int x = 0;
			int x2 = 0;
			int y = 0;
			int y2 = 0;
			
			int colorNumber = 0;
			pa.setStrokeWidth(2);

			for (RoadRankData nextData : dataList) {
				// The index is used, then incremented, then reset once it exceeds 4: after entry 4
				// is used, colorNumber becomes 5 and goes back to 0, so the five colours repeat.
				pa.setColor(dirColors[colorNumber++]);

				if (colorNumber > 4)
					colorNumber = 0;

				double rrdLon = nextData.getIL();// 经线
				log("lon=" + rrdLon);
				x2 = (int) (rrdLon * 100000 / gridDivisor - lon);
				log("x2=" + x2);
				// Subtracting the fraction puts the snapshot location at the centre; a record at
				// the snapshot longitude gives roughly 636 minus 636, which is 0.
				x2 = x2 - fractionLonPixels;
				log("x2=" + x2);

				double rrdLat = nextData.getIB();// 维线
				log("lat=" + rrdLat);
				y2 = (int) (rrdLat * 100000 / gridDivisor - lat);
				log("y2=" + y2);
				// Negated because screen y grows downward while latitude grows northward.
				y2 = -(y2 - fractionLatPixels);
				log("y2=" + y2);

				canvas.drawLine(screenWidth / 2 + x, screenHeight / 2 + y, screenWidth / 2 + x2, screenHeight / 2 + y2, pa);

				x = x2;
				y = y2;

			}

			pa.setColor(Color.MAGENTA);
			pa.setTextSize(textSize);
			// Each history entry takes one text row at y equal to lineNum times textSize, so the
			// first row sits at 15.
			int lineNum = 1;
			List historyList = getHistoryLocation();
			Iterator it = historyList.iterator();
			while (it.hasNext()) {
				Location loc = (Location) it.next();
				
				double currentLo = loc.getLongitude();
				log("lon=" + df.format(currentLo));
				canvas.drawText(df.format(currentLo), screenWidth / 2, lineNum * textSize, pa);
                // Unlike the polyline, no fraction is subtracted here; the first point's offset is
                // removed instead, so the first history point lands at the centre.
                x = (int) (currentLo * 100000 / gridDivisor - lon);

				if (-1 == this.historyStartLon)
					historyStartLon = x;
				x = x - historyStartLon;

				double currentLa = loc.getLatitude();
				log("lat=" + df.format(currentLa));
				canvas.drawText(df.format(currentLa), screenWidth / 2 + 100, lineNum * textSize, pa);

				y = (int) (currentLa * 100000 / gridDivisor - lat);

				if (-1 == this.historyStartLat)
					historyStartLat = y;
				y = y - historyStartLat;

				// 取反：纬线相减，y向下是应该为负
				y = -y;

				log("x=" + x + ";y=" + y);
				log("---------------------------------");

				canvas.drawCircle(x + screenWidth / 2, y + screenHeight / 2, 2, pa);
				
				int dir = (int)loc.getBearing();
				log("dir=" + dir);
				canvas.drawText(String.valueOf(dir), screenWidth / 2 + 200, lineNum * textSize, pa);
				
				// Plain subtraction with no wrap at 360: a bearing going from 359 to 1 prints
				// -358.
				int cd = dir - lastBearing;
				log("cd=" + cd);
				canvas.drawText(String.valueOf(cd), screenWidth / 2 + 250, lineNum * textSize, pa);
			
				// Location speed is in metres per second; multiplying by 3.6 converts it to km/h.
				int speed = (int)(loc.getSpeed() * 3.6F);
				log("speed=" + speed);
				canvas.drawText(String.valueOf(speed), screenWidth / 2 + 300, lineNum * textSize, pa);
				
				log("angle=" + angle);
				canvas.drawText(String.valueOf(angle), screenWidth / 2 + 350, lineNum * textSize, pa);
				
				this.lastBearing = dir;
				
				lineNum++;

			}

			// Requests another frame at once, so the view keeps redrawing for as long as a
			// provider is set.
			invalidate();
		}
	}

    /** 摸屏幕的复位行为**/
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch resets the drawing and still passes the event to LinearLayout.
		this.reset();
		return super.onTouchEvent(event);
	}

	public void setCurrentDir(double d) {
		currentDir = d;
	}

	public void setCurrentLat(double d) {
		currentLat = d;
	}

	public void setCurrentLon(double d) {
		currentLon = d;
	}

	public void setLog(boolean isDebug) {
		logger.setLogFlag(isDebug);

	}

	/**
	 * Until this is set, onDraw paints nothing of its own.
	 */
	public void setRoadRankView(RoadRankView mc) {

		this.roadRankProvider = mc;
	}

	/**
	 * Width and height locate the centre point; left at 0, drawing is centred on the top-left
	 * corner.
	 */
	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}
}
