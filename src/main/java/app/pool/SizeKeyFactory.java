/*
 * Key factory and pool built on AttributeHolder's deque target. Type 0 makes SizeKeys, and any
 * other type makes TypedKeys. The four abstract members throw UnsupportedOperationException, so
 * only key creation and recycling work here.
 */
package app.pool;

import android.graphics.Rect;
import android.graphics.Shader;

import preview.PdfPreviewModel;

import app.dispatch.Control;

/**
 * Creates pool keys; type 0 makes size keys.
 */
public final class SizeKeyFactory extends AttributeHolder {

	public final int type;

	public SizeKeyFactory(int type) {
		// Kind 0 hits the default case, giving target the 20-key deque that recycle uses.
		super(0);
		this.type = type;
	}

	public final PoolKey createKey() {
		switch (type) {
			case 0:
				return new SizeKey(this);
		}
		return new TypedKey(this);
	}

	@Override
	public Shader createShader(Control control, int direction, Rect bounds) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void draw(PdfPreviewModel view) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String describe2() {
		throw new UnsupportedOperationException();
	}

	@Override
	public AttributeHolder self() {
		throw new UnsupportedOperationException();
	}
}
