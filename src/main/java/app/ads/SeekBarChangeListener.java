package app.ads;

/**
 * The same listener serves VerticalSeekBar and SliderView.
 */
public interface SeekBarChangeListener extends SliderEventListener {
}
