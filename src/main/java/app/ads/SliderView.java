/*
 * Custom view that draws a horizontal slider: a thin track inset from both sides and a small
 * glider, both centred vertically. A touch down or move sets an integer progress from the touch x,
 * and setProgress sets it from code. Both paths notify the registered SliderEventListener and
 * request a redraw. onDraw always recomputes the glider position from progress, so the position
 * set during a touch is replaced on the next draw. The sizes used for both drawing and mapping
 * come from onMeasure.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SliderView extends View
{

    /**
     * Pixel gap between each view edge and the track end. It is static, so it is shared by every
     * instance.
     */
    private static float leftRightOffset = 20f;
    private static float lineThickness = 6f;
    /**
     * Height of the glider rectangle; gliderWidth is its horizontal size.
     */
    private static float gliderThickness = 18f;
    private static float gliderWidth = 6f;
    private Paint paint;
    private int progress;
    private float xPozGlider;
    private SliderEventListener mListener;
    private int minValue;
    private int maxValue;
    /**
     * Cached in onMeasure, and zero until the first measure pass.
     */
    private int canvasHeight;
    private int canvasWidth;

    /**
     * All three constructors set the same defaults: progress 0 in the range -10..10, with the
     * glider at the left end of the track.
     */
    public SliderView(Context context)
    {
        super(context);
        progress = 0;
        maxValue = 10;
        minValue = -10;
        paint = new Paint();
        xPozGlider = leftRightOffset;
        initialize();
    }

    public SliderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        progress = 0;
        maxValue = 10;
        minValue = -10;
        paint = new Paint();
        xPozGlider = leftRightOffset;
        initialize();
    }

    public SliderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        progress = 0;
        maxValue = 10;
        minValue = -10;
        paint = new Paint();
        xPozGlider = leftRightOffset;
        initialize();
    }

    /**
     * Empty hook, called last by every constructor.
     */
    private void initialize()
    {
    }

    /**
     * Draws the track, then the glider, each as a white fill with a black outline.
     */
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Places the glider from progress, minValue at the left end of the track and maxValue at
        // the right.
        xPozGlider = (float)(progress - minValue) / (maxValue - minValue) * (canvasWidth - leftRightOffset * 2.0F) + leftRightOffset;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // canvasHeight / 2 is integer division, so on an odd height the centre line is rounded
        // down.
        canvas.drawRect(leftRightOffset, canvasHeight / 2 - lineThickness / 2.0F, canvasWidth - leftRightOffset, canvasHeight / 2 + lineThickness / 2.0F, paint);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The same rectangle is drawn again in STROKE style to give the outline. The paint is
        // shared, so its colour and style are set before each draw.
        canvas.drawRect(leftRightOffset, canvasHeight / 2 - lineThickness / 2.0F, canvasWidth - leftRightOffset, canvasHeight / 2 + lineThickness / 2.0F, paint);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The glider is centred on xPozGlider, gliderWidth wide and gliderThickness tall, which
        // makes it taller than the track.
        canvas.drawRect(xPozGlider - gliderWidth / 2.0F, canvasHeight / 2 - gliderThickness / 2.0F, xPozGlider + gliderWidth / 2.0F, canvasHeight / 2 + gliderThickness / 2.0F, paint);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(xPozGlider - gliderWidth / 2.0F, canvasHeight / 2 - gliderThickness / 2.0F, xPozGlider + gliderWidth / 2.0F, canvasHeight / 2 + gliderThickness / 2.0F, paint);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored here because onDraw and onTouchEvent read these fields rather than the view's
        // current size.
        canvasHeight = getMeasuredHeight();
        canvasWidth = getMeasuredWidth();
    }

    public void setCustomEventListener(SliderEventListener eventListener)
    {
        // Passing null stops notifications, since every notify site checks for null.
        mListener = eventListener;
    }

    public void setMinMaxProgress(int minProgress, int maxProgress)
    {
        minValue = minProgress;
        maxValue = maxProgress;
        // Re-applies the current progress so the listener hears of it and the view redraws. The
        // value itself is not moved into the new range.
        setProgress(progress);
        postInvalidate();
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        // Stored as given, without clamping. The listener is notified even when the value is
        // unchanged.
        this.progress = progress;
        if (mListener != null)
        {
            mListener.onEvent(this, progress);
        }
        postInvalidate();
    }

    /**
     * Only ACTION_DOWN and ACTION_MOVE are handled. Width 240 gives a 200 px track, so
     * x=120 maps to -10 + 20/200*100 = 0. The cast truncates toward zero. Returns true so the
     * gesture keeps coming here.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
        {
            xPozGlider = event.getX();
            // Clamping to the track keeps progress within minValue..maxValue; at the right end the
            // mapping gives exactly maxValue.
            if (xPozGlider < leftRightOffset)
            {
                xPozGlider = leftRightOffset;
            }
            if (xPozGlider > canvasWidth - leftRightOffset)
            {
                xPozGlider = canvasWidth - leftRightOffset;
            }
            // map the glider position on the track to the min..max range
            progress = (int)(minValue + (maxValue - minValue) / (canvasWidth - leftRightOffset * 2.0F) * (xPozGlider - leftRightOffset));
            postInvalidate();
            // Fires on every down and move event, even when progress has not changed.
            if (mListener != null)
            {
                mListener.onEvent(this, progress);
            }
        }
        return true;
    }

}
