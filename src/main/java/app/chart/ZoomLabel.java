package app.chart;

import android.graphics.Canvas;
import android.graphics.Rect;

import labels.LabelPaints;

import render.RenderState;

public final class ZoomLabel {

	public ZoomChart chart;

	public float labelX;
	public int labelIndex;

	/**
	 * Prepares the label text size and position for the given zoom.
	 *
	 * @param canvas the canvas to draw on
	 * @param zoom the current zoom of the renderer
	 */
	public final int drawLabel(Canvas canvas, float zoom) {
		canvas.save();
		Rect bounds = canvas.getClipBounds();

		// Text size scales linearly with zoom, so at zoom 2 the label text is 32.
		LabelPaints.holder.getTextPaint().setTextSize(16 * zoom);

		float f = chart.primaryStripe.position;

		labelX = f;

		bounds = canvas.getClipBounds();

		RenderState state = chart.renderState;
		int index = state.index;

		// While unlocked, the label follows the scroll offset scaled by zoom. An offset of 10 at
		// zoom 2 moves it 20 past the stripe position.
		if (!state.locked) {
			labelX = (float) (state.offset * zoom + (double) labelX);
		}

		throw null;
	}
}
