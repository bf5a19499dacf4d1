/*
 * Abstract base whose single untyped target field means something different in each use: Shimmer
 * settings, a list of keyframes, a deque of pooled keys, a Class checked by the ASN.1 decoders, or
 * a ModelSource for the loader. Each method casts target to the type it needs, so calling one that
 * does not match the stored target throws ClassCastException. kind chooses the target in the
 * single-int constructor and changes how toString and equals behave. The fluent Shimmer setters
 * and readAttributes return self(), which subclasses supply.
 */
package app.pool;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Shader;

import animation.KeyframeValues;

import asn1.Asn1Object;
import asn1.ConstructedObject;
import asn1.ObjectSource;
import asn1.PrimitiveObject;
import asn1.TaggedObject;

import com.facebook.shimmer.Shimmer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import keyframe.Keyframe;

import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderProvider;
import loader.ModelSource;
import loader.SourceModelLoader;

import preview.PdfPreviewModel;

import app.dispatch.Control;

import util.MainThread;

public abstract class AttributeHolder implements ModelLoaderProvider, KeyframeValues {

	/**
	 * Selects the target built by the int constructor; kind 5 changes toString and kind 3 changes
	 * equals.
	 */
	public final int kind;
	public Object target;

	/**
	 * target stays null here until a caller or subclass assigns it.
	 */
	public AttributeHolder(int kind, boolean flag) {
		this.kind = kind;
	}

	public AttributeHolder(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Kind 6 creates a fresh Shimmer, kind 7 leaves target null, and every other kind gets an
	 * empty deque sized for 20 keys, which recycle later fills.
	 */
	public AttributeHolder(int kind) {
		this.kind = kind;

        switch (kind) {
        case 6:
            target = new Shimmer();
            return;
        case 7:
			target = null;
            return;
        default:
			char[] chars = MainThread.CHARS;
			target = new ArrayDeque<PoolKey>(20);
            return;
        }

	}

	/**
	 * Updates the shimmer's gradient colors and positions from its settings.
	 */
	public Shimmer fillGradient() {
		// Rewrites the Shimmer's four color stops and four positions in place, so both arrays need
		// at least four slots. With intensity 0 and dropoff 0.5, shape 1 gives positions [0, 0,
		// 0.5, 1]. Any other shape gives [0.25, 0.4995, 0.5005, 0.75], which lays
		// base-highlight-highlight-base symmetrically around the middle. The 0.001 term keeps the
		// two highlight stops apart when intensity is 0.
		final Shimmer self = (Shimmer) target;

        final int shape = self.shape;
		final int[] gradientColors = self.colors;

		if (shape == 1) {
			gradientColors[0] = self.highlightColor;
			gradientColors[1] = self.highlightColor;
			gradientColors[2] = self.baseColor;
			gradientColors[3] = self.baseColor;
		} else {
			gradientColors[0] = self.baseColor;
			gradientColors[1] = self.highlightColor;
			gradientColors[2] = self.highlightColor;
			gradientColors[3] = self.baseColor;
		}

		final float[] gradientPositions = self.positions;
		if (shape == 1) {
			gradientPositions[0] = 0;
			gradientPositions[1] = Math.min(self.intensity, 1);
			gradientPositions[2] = Math.min(self.intensity + self.dropoff, 1);
			gradientPositions[3] = 1;
		} else {
			gradientPositions[0] =
				Math.max((1 - self.intensity - self.dropoff) / 2, 0);

			gradientPositions[1] =
				Math.max((1 - self.intensity - 0.001f) / 2, 0);

			gradientPositions[2] = Math.min((self.intensity + 1 + 0.001f) / 2, 1);

			gradientPositions[3] = Math.min((self.intensity + 1 + self.dropoff) / 2, 1);
		}
		return self;
	}

	/**
     * @param alpha A value between 0 and 1 (inclusive) that modifies the base color's alpha channel.
     */
    public AttributeHolder setBaseAlpha(float alpha) {
        alpha = Math.min(1f, Math.max(0f, alpha)); // Clamp alpha between 0 and 1.
        final int argb = (int) (alpha * 255); // Scale 0-1 to 0-255.

        Shimmer self = (Shimmer) target;
        // The clamped alpha replaces only the top byte and the mask keeps the RGB bits; for
        // example, 0.3 scales to 76.5 and truncates to 76.
        self.baseColor = (argb << 24) | (self.baseColor & 0x00FFFFFF);

        return self();
    }

    /**
     * @param alpha A value between 0 and 1 (inclusive) that modifies the highlight color's alpha channel.
     */
    public AttributeHolder setHighlightAlpha(float alpha) {
        alpha = Math.min(1f, Math.max(0f, alpha)); // Clamp alpha between 0 and 1.
        final int argb = (int) (alpha * 255); // Scale 0-1 to 0-255.

        Shimmer self = (Shimmer) target;
        // Same masking as setBaseAlpha, applied to the highlight color.
        self.highlightColor = (argb << 24) | (self.highlightColor & 0x00FFFFFF);
        return self();
    }

    /**
     * @param duration The amount of time in milliseconds it takes for the shimmer to complete a sequence.
     */
    public AttributeHolder setDuration(long duration) {
        // Zero is accepted; only negative durations are rejected.
        if (duration < 0) {
            throw new IllegalArgumentException("Given a negative duration: " + duration);
        }
        ((Shimmer) target).animationDuration = duration;
        return self();
    }

    /**
     * Returned by the fluent setters so that chained calls keep the subclass type.
     */
    public abstract AttributeHolder self();

    @Override
    public List getValues() {
        return (List) target;
    }

    /**
	 * @return true if there is no value, or a single constant one
	 */
    @Override
    public boolean isTrivial() {
        // Every element must be a Keyframe: an empty list, or a single keyframe that isConstant,
        // counts as trivial.
        List vs = (List) target;
		return vs.isEmpty() || (vs.size() == 1 && ((Keyframe) vs.get(0)).isConstant());
    }

	/**
	 * Reads each attribute index only when hasValue reports it, so absent attributes leave the
	 * current Shimmer value in place. If a validation fails partway, IllegalArgumentException is
	 * thrown and the fields already assigned stay changed.
	 */
	public AttributeHolder readAttributes(TypedArray attrs) {

		Shimmer self = (Shimmer) target;

		if (attrs.hasValue(3)) {
            self.clipToChildren = attrs.getBoolean(3, self.clipToChildren);
        }

        if (attrs.hasValue(0)) {
            self.autoStart = attrs.getBoolean(0, self.autoStart);
        }

		if (attrs.hasValue(1)) {
			setBaseAlpha(attrs.getFloat(1, 0.3f));
        }

		if (attrs.hasValue(11)) {
			setHighlightAlpha(attrs.getFloat(11, 1f));
        }

        if (attrs.hasValue(7)) {
            // The duration is read as an int and passed through setDuration, so a negative value
            // is rejected there.
            setDuration(attrs.getInt(7, (int) self.animationDuration));
        }

        if (attrs.hasValue(14)) {
            self.repeatCount = attrs.getInt(14, self.repeatCount);
        }

		if (attrs.hasValue(15)) {
			// A repeat delay of zero is allowed; only negative values throw.
			final long repeatDelay = attrs.getInt(15, (int) self.repeatDelay);
			if (repeatDelay < 0) {
				throw new IllegalArgumentException("Given a negative repeat delay: " + repeatDelay);
			}
			self.repeatDelay = repeatDelay;
		}

        if (attrs.hasValue(16)) {
            self.repeatMode = attrs.getInt(16, self.repeatMode);
        }

        if (attrs.hasValue(5)) {
            final int index = attrs.getInt(5, self.direction);
            // Values other than 1, 2 and 3 fall back to direction 0.
            switch (index) {
            case 1:
            	self.direction = 1;
                break;
            case 2:
            	self.direction = 2;
                break;
            case 3:
            	self.direction = 3;
                break;
            default:
            	self.direction = 0;
                break;
            }
        }

		if (attrs.hasValue(17)) {
            final int index = attrs.getInt(17, self.shape);
            // Any shape other than 1 becomes 0, which is the symmetric branch in fillGradient.
            switch (index) {
            case 1:
            	self.shape = 1;
                break;
            default:
            	self.shape = 0;
                break;
            }
        }

        if (attrs.hasValue(6)) {
			final float dropoff = attrs.getFloat(6, self.dropoff);
            if (dropoff < 0) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            self.dropoff = dropoff;
        }

        if (attrs.hasValue(9)) {
            final int fixedWidth = attrs.getDimensionPixelSize(9, self.fixedWidth);
            if (fixedWidth < 0) {
                throw new IllegalArgumentException("Given invalid width: " + fixedWidth);
            }
            self.fixedWidth = fixedWidth;
        }

        if (attrs.hasValue(8)) {
            final int fixedHeight = attrs.getDimensionPixelSize(8, self.fixedHeight);
            if (fixedHeight < 0) {
                throw new IllegalArgumentException("Given invalid height: " + fixedHeight);
            }
            self.fixedHeight = fixedHeight;
        }

        if (attrs.hasValue(13)) {
            final float intensity = attrs.getFloat(13, self.intensity);
            if (intensity < 0) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            self.intensity = intensity;
        }

        if (attrs.hasValue(19)) {
            final float widthRatio = attrs.getFloat(19, self.widthRatio);
            if (widthRatio < 0) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            self.widthRatio = widthRatio;
        }

        if (attrs.hasValue(10)) {
            final float heightRatio = attrs.getFloat(10, self.heightRatio);
            if (heightRatio < 0) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            self.heightRatio = heightRatio;
        }

        if (attrs.hasValue(18)) {
            // Tilt is stored without any range check, so negative values are accepted.
            self.tilt = attrs.getFloat(18, self.tilt);
        }

        return self();
    }

	@Override
	public ModelLoader newEncoder(LoaderRegistry registry) {
		// target must be a ModelSource.
		return new SourceModelLoader((ModelSource) target, 2);
	}

	/**
	 * Parses the bytes, then requires the result to be an instance of the Class held in target.
	 */
	public Asn1Object decode(byte[] in) throws IOException {
		final Asn1Object u = Asn1Object.fromByteArray(in);
        checkInstance(u);
        return u;
	}

	/**
	 * Explicit mode requires an explicitly tagged object. Implicit mode rejects explicitness 1;
	 * value 3 rebuilds the content as constructed, value 4 chooses constructed or primitive
	 * decoding from the parsed object, and other values only type-check. The base
	 * decodeConstructed and decodePrimitive always throw, so implicit values 3 and 4 succeed only
	 * in a subclass that overrides them.
	 */
	public Asn1Object decodeTagged(TaggedObject any, boolean explicit) {
		// 128 is the context-specific tag class
		if (128 != any.tagClass) {
			throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
		}
        Asn1Object u;

        ObjectSource in = any.content;

		if (explicit) {
        	if (!any.isExplicit()) {
        		throw new IllegalStateException("object explicit - implicit expected.");
            }
        	u = in.toAsn1Object();
        	checkInstance(u);
        } else {
        	final int n = any.explicitness;
        	if (1 == n) {
        		throw new IllegalStateException("object explicit - implicit expected.");
        	}

        	u = in.toAsn1Object();

            switch (n) {
            case 3:
                u = decodeConstructed(any.toConstructed(u));
                break;
            case 4:
                if (u instanceof ConstructedObject) {
                    u = decodeConstructed((ConstructedObject) u);
                } else {
                    u = decodePrimitive((PrimitiveObject) u);
                }
                break;
            default:
                checkInstance(u);
                break;
            }
        }

	    // This final check runs on every path, so the explicit branch type-checks the object
	    // twice.
	    checkInstance(u);
	    return u;
    }

    public void checkInstance(Asn1Object u) {
        // isInstance(null) is false, so a null object reaches u.getClass() and throws
        // NullPointerException instead.
        if (!((Class) target).isInstance(u)) {
            throw new IllegalStateException("unexpected object: " + u.getClass().getName());
        }
    }

	public Asn1Object decodeConstructed(ConstructedObject any) {
		throw new IllegalStateException("unexpected implicit constructed encoding");
	}

	public Asn1Object decodePrimitive(PrimitiveObject any) {
		throw new IllegalStateException("unexpected implicit primitive encoding");
	}

	@Override
	public String toString() {
		// Kind 5 prints "values=[...]" for a non-empty list and an empty string for an empty one;
		// other kinds use Object.toString.
		switch (kind) {
		case 5: {
	        StringBuilder buffer = new StringBuilder();
	        java.util.List values = ((List) target);
	        if (!values.isEmpty()) {
	        	Object[] ps = values.toArray();
	            buffer.append("values=").append(java.util.Arrays.toString(ps));
	        }
	        return buffer.toString();
		}
		default:
			return super.toString();
		}
    }

	public abstract Shader createShader(Control control, int direction, Rect bounds);

	public abstract void draw(PdfPreviewModel view);

	/**
	 * Returns a key to the pool, keeping at most 20 of them.
	 */
	public void recycle(PoolKey key) {
		// target must be the deque from the int constructor; any key offered when 20 are already
		// pooled is dropped.
		ArrayDeque rs = (ArrayDeque) target;
		if (rs.size() < 20) {
			rs.offer(key);
		}
	}

	/**
	 * Nulls sort before any string, and two nulls are equal. Non-null strings are compared with
	 * String.compareTo, so "a" against "b" is negative.
	 */
	public static int compareValues(String o1, java.lang.String o2) {
		if (o1 == null && o2 == null) {
			return 0;
		}
		if (o1 == null) {
			return -1;
		}
		if (o2 == null) {
			return 1;
		}
		Class cls = o1.getClass();
		if (Comparable.class.isAssignableFrom(cls)) {
			java.lang.String str = (String) o1;
			return str.compareTo(o2);
		} else if (cls.getSuperclass() == Number.class) {
			Number number = (Number) (Object) o1;
			Number number2 = (Number) (Object) o2;
			return Double.compare(number.doubleValue(), number2.doubleValue());
		} else if (cls == String.class) {
				java.lang.String str2 = (java.lang.String) o1;
				return str2.compareTo(o2);
		} else if (cls == Date.class) {
				Date date = (Date) (Object) o1;
				Date date2 = (Date) (Object) o2;
				return Long.compare(date.getTime(), date2.getTime());
		} else if (cls == Boolean.class) {
				Boolean bool = (Boolean) (Object) o1;
				return Boolean.compare(bool, (Boolean) (Object) o2);
		} else {
			java.lang.String str3 = (java.lang.String) o1;
			return str3.compareTo(o2);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Kind 3 compares by reference; every other kind defers to Object.equals.
		switch (kind) {
		case 3:
			return(this == obj);
		default:
			return super.equals(obj);
		}
	}

    public abstract String describe2();

}
