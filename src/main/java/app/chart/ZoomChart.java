/*
 * Keeps a chart's zoom factor and scroll offsets, and wires two stripe objects and a render state
 * back to this chart in the constructor. setZoom2, scrollBy and draw each hold the instance lock
 * while they read or change zoom, offsetX and clipRect. draw stores the canvas clip bounds in
 * clipRect and hands the current zoom to the secondary stripe's label drawing. setZoom2 reads
 * clipRect when it enlarges the zoom without forcing, so draw must have run first or clipRect is
 * still null. updateCallout places the host's callout view from the stripe positions minus the
 * offsets scaled by zoom.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.fragment.app.U_2;
import androidx.lifecycle.q0_2;

import cache.SizedCache;

import callout.CalloutView;

import dispatch.Dispatcher2;

import geometry.Bounds;

import host.ChartHost;

import java.util.ArrayList;

import options.ChartOptions;

import overlay.OverlayState;

import render.RenderState;

import scan.ScanContext;

import settings.ChartSettings;

import sync.SyncState;

public final class ZoomChart {

	/**
	 * The render state starts locked, and ZoomLabel.drawLabel adds state.offset to its label
	 * position only when the state is unlocked.
	 */
	public ZoomChart(ChartHost r, ChartOptions w) {
		host = r;

		RenderState state = new RenderState();
		state.visible = true;
		state.locked = true;
		renderState = state;

		new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);

		items = new ArrayList();

		DialogBuilder sb = new DialogBuilder((char)0, 0);
		// A position of 50 becomes the callout's left edge in updateCallout and the starting
		// labelX in ZoomLabel.drawLabel.
		sb.position = 50;
		sb.chart = this;
		primaryStripe = sb;

		ZoomLabel rb = new ZoomLabel();
		rb.labelIndex = 30;
		rb.chart = this;
		new Rect();
		secondaryStripe = rb;

		Dispatcher2 eb = new Dispatcher2(2);
		new Rect();
		new Rect();
		marker = eb;

		ChartSettings ip = new ChartSettings();
		ip.state = new q0_2();
		ScanContext l0 = new ScanContext(26);
		l0.bounds = new Bounds(0, 0, 0, 0);
		l0.state = new q0_2();
		ip.history = l0;
		ip.overlay = new OverlayState();
		ip.counter = new SyncState(2);
		new RectF();
		settings = ip;

		new Bounds(0, 0, 0, 0);
		cache = new SizedCache(22);

		throw null;
	}

	/**
	 * Changes the zoom level.
	 *
	 * @param f the new zoom
	 * @param zoom whether a larger zoom is applied without checking the visible area
	 */
	public final void setZoom2(float f, boolean zoom) {
	    synchronized (this) {
			// Only a non-forced increase reads clipRect and the bottom bar height; a smaller zoom,
			// or any zoom with the flag set, is stored directly.
			if (this.zoom < f && !zoom) {
				int i = this.clipRect.bottom;
				int j = this.host.getBottomBarHeight();
				throw null;
			}
	        this.zoom = f;
			throw null;
	    }
	}

	/**
	 * Scrolls horizontally by x, scaled by the current zoom.
	 *
	 * @param x horizontal distance
	 * @param y vertical distance
	 */
	public final void scrollBy(float x, float y) {
		synchronized (this) {
			float zoom = this.zoom;

			// Dividing by zoom turns a screen distance into chart units, so x = 10 at zoom 2 moves
			// offsetX by 5.
			offsetX += (x / zoom);

			throw null;
		}
	}

	/**
	 * Draws the chart onto a canvas.
	 */
	public final void draw(Canvas c) {
		synchronized (this) {
			clipRect = c.getClipBounds();

			secondaryStripe.drawLabel(c, zoom);

			throw null;
		}
    }

	public final void updateCallout() {
	    if (host.getCalloutView() != null) {
	        host.getCalloutView().setZoom(zoom);

			// The offsets are scaled back to pixels: offsetX 5 at zoom 2 gives 10, so with
			// position 50 the callout's left edge is 40.
			int localx = (int) (offsetX * zoom);
			int localy = (int) (offsetY * zoom);

	        host.getCalloutView().layout(
	        		primaryStripe.position - localx,
					secondaryStripe.labelIndex - localy,
	                host.getCalloutView().getRight(),
					host.getCalloutView().getBottom());

	        CalloutView call = host.getCalloutView();
	        call.offsetX = localx;
	        call.offsetY = localy;
	    }
	}

	public Dispatcher2 marker;

	public ChartHost host;
	public U_2 calloutHost;

	public ArrayList items;
	/**
	 * scrollBy divides by this value, so a zero zoom makes offsetX infinite or NaN.
	 */
	public float zoom = 1f;

	public float offsetX;
	public float offsetY;

	public Rect clipRect;

	public DialogBuilder primaryStripe;
	public ZoomLabel secondaryStripe;

	public SizedCache cache;

	public RenderState renderState;
	public ChartSettings settings = null;
}
