/*
 * A custom vertical slider: a thin track between topBottomOffset margins, with a glider whose
 * height encodes progress, maxValue at the top and minValue at the bottom. Dragging maps the touch
 * y to progress, redraws and notifies the listener. setProgress and setMinMaxProgress also notify
 * and redraw. The size saved in onMeasure drives both drawing and touch mapping.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalSeekBar extends View {
	private int progress = 0;
	/**
	 * The default range is -10..10 until setMinMaxProgress is called.
	 */
	private int maxValue = 10;
	private int minValue = -10;

	/**
	 * These sizes are static, so every instance shares them; the offset is the pixels kept above
	 * and below the track.
	 */
	private static float topBottomOffset = 20;
	private static float lineThickness = 6;

	private static float gliderThickness = 18;
	private static float gliderHeight = 6;

	private SeekBarChangeListener mListener;

	private int canvasHeight, canvasWidth;
	private Paint paint = new Paint();

	private float yPozGlider = topBottomOffset;

	private void initialize() {

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The float cast makes the division exact. With range 0..255, progress 128 and height 400:
		// 127/255 ≈ 0.498, times 360, plus 20 ≈ 199.3.
		yPozGlider = (float) (maxValue - progress) / (maxValue - minValue)
				* (canvasHeight - topBottomOffset * 2) + topBottomOffset;


		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(canvasWidth / 2 - lineThickness / 2, topBottomOffset,
				canvasWidth / 2 + lineThickness / 2, canvasHeight
						- topBottomOffset, paint);

		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(canvasWidth / 2 - lineThickness / 2, topBottomOffset,
				canvasWidth / 2 + lineThickness / 2, canvasHeight
						- topBottomOffset, paint);

		// sliderul
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(canvasWidth / 2 - gliderThickness / 2,
				yPozGlider - gliderHeight / 2, canvasWidth / 2 + gliderThickness / 2,
				yPozGlider + gliderHeight / 2, paint);

		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(canvasWidth / 2 - gliderThickness / 2,
				yPozGlider - gliderHeight / 2, canvasWidth / 2 + gliderThickness / 2,
				yPozGlider + gliderHeight / 2, paint);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Drawing and touch mapping use these sizes; before the first measure both are 0.
		canvasHeight = getMeasuredHeight();
		canvasWidth = getMeasuredWidth();
	}

	public VerticalSeekBar(Context context) {
		super(context);

		initialize();
	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		initialize();
	}

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initialize();
	}

	public void setCustomEventListener(SeekBarChangeListener listener) {
		mListener = listener;
	}

	public void setMinMaxProgress(int minProgress, int maxProgress) {
		minValue = minProgress;
		maxValue = maxProgress;
		// Reapplies the current progress to the new range without clamping it, and fires the
		// listener.
		setProgress(progress);
		postInvalidate();
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * The value is stored as given, with no clamping; the listener is called even if it did not
	 * change.
	 */
	public void setProgress(int progress) {
		this.progress = progress;

		if (mListener != null)
			mListener.onEvent(this, progress);
		postInvalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE) {
			yPozGlider = event.getY();
			// Clamping y to the track keeps the computed progress within minValue..maxValue.
			if (yPozGlider < topBottomOffset)
				yPozGlider = topBottomOffset;
			
			if (yPozGlider > canvasHeight - topBottomOffset)
				yPozGlider = canvasHeight - topBottomOffset;
			
			// Float division because topBottomOffset is a float. With range 0..128, height 400 and
			// y 200: -128/360 × 180 = -64, so progress is 128-64 = 64, truncated toward zero.
			progress = (int) (maxValue + (-maxValue + minValue)
					/ (canvasHeight - 2 * topBottomOffset)
					* (yPozGlider - topBottomOffset));
			postInvalidate();
			if (mListener != null)
				mListener.onEvent(this, progress);

		}
		// Returning true for every action keeps the later MOVE events of the gesture coming to
		// this view.
		return true;
	}
}
