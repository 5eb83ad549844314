package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SliderView extends View
{

    /**
     * Static and not final, so changing one of these affects every slider.
     */
    private static float leftRightOffset = 20f;
    private static float lineThickness = 6f;
    private static float gliderThickness = 18f;
    private static float gliderWidth = 6f;
    private Paint paint;
    private int progress;
    private float xPozGlider;
    private SliderEventListener mListener;
    private int minValue;
    private int maxValue;
    private int canvasHeight;
    private int canvasWidth;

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

    public SliderView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        progress = 0;
        maxValue = 10;
        minValue = -10;
        paint = new Paint();
        xPozGlider = leftRightOffset;
        initialize();
    }

    public SliderView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        progress = 0;
        maxValue = 10;
        minValue = -10;
        paint = new Paint();
        xPozGlider = leftRightOffset;
        initialize();
    }

    private void initialize()
    {
    }

    /**
     * Draws the track, then the glider, each as a white fill (-1) with a black outline
     * (-16777216).
     */
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Places the glider from progress, minValue at the left end of the track and maxValue at
        // the right.
        xPozGlider = (float)(progress - minValue) / (float)(maxValue - minValue) * ((float)canvasWidth - leftRightOffset * 2.0F) + leftRightOffset;
        paint.setColor(-1);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // The track spans leftRightOffset to width minus leftRightOffset, centred vertically;
        // height 100 gives 47..53.
        canvas.drawRect(leftRightOffset, (float)(canvasHeight / 2) - lineThickness / 2.0F, (float)canvasWidth - leftRightOffset, (float)(canvasHeight / 2) + lineThickness / 2.0F, paint);
        paint.setColor(-16777216);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        canvas.drawRect(leftRightOffset, (float)(canvasHeight / 2) - lineThickness / 2.0F, (float)canvasWidth - leftRightOffset, (float)(canvasHeight / 2) + lineThickness / 2.0F, paint);
        paint.setColor(-1);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // The glider is gliderWidth wide and gliderThickness tall, centred on xPozGlider.
        canvas.drawRect(xPozGlider - gliderWidth / 2.0F, (float)(canvasHeight / 2) - gliderThickness / 2.0F, xPozGlider + gliderWidth / 2.0F, (float)(canvasHeight / 2) + gliderThickness / 2.0F, paint);
        paint.setColor(-16777216);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        canvas.drawRect(xPozGlider - gliderWidth / 2.0F, (float)(canvasHeight / 2) - gliderThickness / 2.0F, xPozGlider + gliderWidth / 2.0F, (float)(canvasHeight / 2) + gliderThickness / 2.0F, paint);
    }

    /**
     * Caches the size used for drawing and for mapping touches.
     */
    protected void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
        canvasHeight = getMeasuredHeight();
        canvasWidth = getMeasuredWidth();
    }

    public void setCustomEventListener(SliderEventListener eventListener)
    {
        mListener = eventListener;
    }

    /**
     * Progress is not clamped to the new range; it is only re-sent to the listener and redrawn.
     */
    public void setMinMaxProgress(int i, int j)
    {
        minValue = i;
        maxValue = j;
        setProgress(progress);
        postInvalidate();
    }

    public int getProgress()
    {
        return progress;
    }

    /**
     * Notifies the listener on every call, even when the value is unchanged.
     */
    public void setProgress(int i)
    {
        progress = i;
        if (mListener != null)
        {
            mListener.onEvent(this, i);
        }
        postInvalidate();
    }

    /**
     * Only ACTION_DOWN (0) and ACTION_MOVE (2) are handled. Width 240 gives a 200 px track, so
     * x=120 maps to -10 + 20/200*100 = 0. The cast truncates toward zero. Returns true so the
     * gesture keeps coming here.
     */
    public boolean onTouchEvent(MotionEvent motionevent)
    {
        if (motionevent.getAction() == 0 || motionevent.getAction() == 2)
        {
            xPozGlider = motionevent.getX();
            // Clamps the glider to the ends of the track.
            if (xPozGlider < leftRightOffset)
            {
                xPozGlider = leftRightOffset;
            }
            if (xPozGlider > (float)canvasWidth - leftRightOffset)
            {
                xPozGlider = (float)canvasWidth - leftRightOffset;
            }
            // map the glider position on the track to the min..max range
            progress = (int)((float)minValue + (float)(maxValue - minValue) / ((float)canvasWidth - leftRightOffset * 2.0F) * (xPozGlider - leftRightOffset));
            postInvalidate();
            // The listener fires on every move event, after the redraw request.
            if (mListener != null)
            {
                mListener.onEvent(this, progress);
            }
        }
        return true;
    }

}
