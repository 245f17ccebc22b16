/*
 * Computes the gamma function, its logarithm and the regularized incomplete gamma Q for doubles.
 * gamma and logGamma use recurrences to shift the argument into [-0.5, 1.5], where the rational
 * approximations in gammaOffset apply. For large arguments they switch to the series in
 * lanczosSeries. regularizedGammaQ scales either a power series or GammaContinuedFraction by a
 * factor built from logGamma, choosing by whether x is below a + 1. Invalid arguments return NaN,
 * while out-of-range arguments to the offset helpers throw Commons Math exceptions.
 */
package unnamed;

import org.apache.commons.math3.exception.MaxCountExceededException;
import org.apache.commons.math3.exception.NumberIsTooLargeException;
import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.util.LocalizedFormats;

public abstract class GammaFunction {
	public static final double[] LANCZOS_COEFFICIENTS;
	public static final double HALF_LOG_TWO_PI;

	static {
		double[] coefficients = new double[15];
		coefficients[0] = 0.9999999999999971d;
		coefficients[1] = 57.15623566586292d;
		coefficients[2] = -59.59796035547549d;
		coefficients[3] = 14.136097974741746d;
		coefficients[4] = -0.4919138160976202d;
		coefficients[5] = 3.399464998481189E-5d;
		coefficients[6] = 4.652362892704858E-5d;
		coefficients[7] = -9.837447530487956E-5d;
		coefficients[8] = 1.580887032249125E-4d;
		coefficients[9] = -2.1026444172410488E-4d;
		coefficients[10] = 2.1743961811521265E-4d;
		coefficients[11] = -1.643181065367639E-4d;
		coefficients[12] = 8.441822398385275E-5d;
		coefficients[13] = -2.6190838401581408E-5d;
		coefficients[14] = 3.6899182659531625E-6d;
		LANCZOS_COEFFICIENTS = coefficients;
		// Half of log(2π), added by logGamma for large arguments.
		HALF_LOG_TWO_PI = MathFunctions.log(6.283185307179586d, null) * 0.5d;
	}

	public static double gamma(double x) {
		// round to the nearest integer, ties to even
		double rounded = MathFunctions.floor(x);
		// The fraction decides the rounding. Above 0.5 rounds up, and exactly 0.5 rounds to the
		// even neighbour, so 2.5 stays 2 and 3.5 becomes 4.
		double fraction = x - rounded;
		if (0.5d < fraction) {
			if (rounded == -1.0d) {
				rounded = -0.0d;
			} else {
				rounded += 1.0d;
			}
		} else if (!(0.5d > fraction)) {
			boolean isOdd = ((long) rounded) % 2 != 0;
			if (isOdd) {
				rounded += 1.0d;
			}
		}
		// Zero and the negative integers return NaN. For example, -2.0 rounds to itself and so
		// fails this test.
		if (!(x == rounded && x <= 0.0d)) {
			double absX = MathFunctions.abs(x);
			if (absX <= 20.0d) {
				// Example x = 4.2: the loop leaves x = 2.2 and product = 3.2 * 2.2 = 7.04. The
				// result is 7.04 / (gammaOffset(1.2) + 1), which is 7.04 times gamma(2.2).
				if (x >= 1.0d) {
					double product = 1.0d;
					while (x > 2.5d) {
						x -= 1.0d;
						product *= x;
					}
					return product / (gammaOffset(x - 1.0d) + 1.0d);
				}
				// For x below 1, shifted climbs until it is at least -0.5, and x collects the
				// product of the original value and each shifted value. Example: -1.7 ends with
				// shifted 0.3 and divisor factor -1.7 * -0.7 * 0.3 = 0.357.
				double shifted = x;
				while (shifted < -0.5d) {
					shifted += 1.0d;
					x *= shifted;
				}
				return 1.0d / ((gammaOffset(shifted) + 1.0d) * x);
			}
			// Beyond magnitude 20 the series is evaluated at |x|. A negative x then goes through
			// the reflection formula using sin(πx).
			double t = absX + 4.7421875d + 0.5d;
			double scale = (MathFunctions.pow(t, absX + 0.5d) * (2.5066282746310007d / absX)) * MathFunctions.exp(-t, 0.0d);
			double lanczosSeries = lanczosSeries(absX) * scale;
			if (x > 0.0d) {
				return lanczosSeries;
			}
			return (-3.141592653589793d) / ((MathFunctions.sin(3.141592653589793d * x) * x) * lanczosSeries);
		}
		return Double.NaN;
	}

	/**
	 * Valid only on [-0.5, 1.5], and callers treat gammaOffset(y) + 1 as the reciprocal of gamma(1
	 * + y). When x is above 0.5 the approximation works on t = x - 1, so t always lies in [-0.5,
	 * 0.5].
	 */
	public static double gammaOffset(double x) {
		double t;
		if (x < -0.5d) {
			throw new NumberIsTooSmallException(Double.valueOf(x), Double.valueOf(-0.5d), true);
		} else if (x <= 1.5d) {
			if (x <= 0.5d) {
				t = x;
			} else {
				t = (x - 0.5d) - 0.5d;
			}
			// Negative t and non-negative t use separate rational approximations. The return line
			// maps the result back to x, dividing by x when x was shifted.
			if (t < 0.0d) {
				double result = ((((((((((((((6.247308301164655e-09 * t + 6.116095104481416e-09)
						/ ((((((((1.9575583661463974e-10 * t + -6.077618957228252e-08) * t + 9.926418406727737e-07) * t
						+ -6.4304548177935305e-06) * t + -8.514194324403149e-06) * t + 0.0004939449793824468) * t
						+ 0.026620534842894922) * t + 0.203610414066807) * t + 1.0) * t + -2.056338416977607e-07) * t
						+ 1.133027231981696e-06) * t + -1.2504934821426706e-06) * t + -2.013485478078824e-05) * t
						+ 0.0001280502823881162) * t + -0.00021524167411495098) * t + -0.0011651675918590652) * t
						+ 0.0072189432466631) * t + -0.009621971527876973) * t + -0.04219773455554433) * t
						+ 0.16653861138229148) * t + -0.04200263503409524) * t + -0.6558780715202539) * t
						+ -0.42278433509846713;
				return x > 0.5d ? (t * result) / x : (result + 0.5d + 0.5d) * x;
			}
			double result = (((((((((((((((((((4.343529937408594e-15 * t + -1.2494415722763663e-13) * t
					+ 1.5728330277104463e-12) * t + 4.686843322948848e-11) * t + 6.820161668496171e-10) * t
					+ 6.8716741130671986e-09) * t + 6.116095104481416e-09) / ((((0.00026923694661863613 * t
					+ 0.004956830093825887) * t + 0.054642130860422966) * t + 0.3056961078365221) * t + 1.0) * t
					+ -2.056338416977607e-07) * t + 1.133027231981696e-06) * t + -1.2504934821426706e-06) * t
					+ -2.013485478078824e-05) * t + 0.0001280502823881162) * t + -0.00021524167411495098) * t
					+ -0.0011651675918590652) * t + 0.0072189432466631) * t + -0.009621971527876973) * t
					+ -0.04219773455554433) * t + 0.16653861138229148) * t + -0.04200263503409524) * t
					+ -0.6558780715202539) * t + 0.5772156649015329;
			return x > 0.5d ? (result - 0.5d - 0.5d) * (t / x) : x * result;
		} else {
			throw new NumberIsTooLargeException(Double.valueOf(x), Double.valueOf(1.5d), true);
		}
	}

	/**
	 * Adds coefficient k divided by (k + x) for k from 14 down to 1, then adds the constant term
	 * at index 0.
	 */
	public static double lanczosSeries(double x) {
		double sum = 0.0d;
		for (int length = LANCZOS_COEFFICIENTS.length - 1; length > 0; length--) {
			sum += LANCZOS_COEFFICIENTS[length] / (length + x);
		}
		return sum + LANCZOS_COEFFICIENTS[0];
	}

	public static double logGamma(double x) {
		// There is no reflection here, so any x <= 0 returns NaN.
		if (Double.isNaN(x) || x <= 0.0d) {
			return Double.NaN;
		}
		if (x < 0.5d) {
			// Uses log gamma(x) = log gamma(1 + x) - log x, since logGammaOffset(x) gives log
			// gamma(1 + x).
			return logGammaOffset(x) - MathFunctions.log(x, null);
		}
		if (x <= 2.5d) {
			return logGammaOffset((x - 0.5d) - 0.5d);
		}
		if (x <= 8.0d) {
			// Example x = 5.3: steps = 3 and product = 4.3 * 3.3 * 2.3, and logGammaOffset(1.3)
			// supplies log gamma(2.3).
			int steps = (int) MathFunctions.floor(x - 1.5d);
			double product = 1.0d;
			for (int i = 1; i <= steps; i++) {
				product *= x - i;
			}
			return MathFunctions.log(product, null) + logGammaOffset(x - (steps + 1));
		}
		double t = x + 4.7421875d + 0.5d;
		return MathFunctions.log(lanczosSeries(x) / x, null) + (MathFunctions.log(t, null) * (x + 0.5d) - t + HALF_LOG_TWO_PI);
	}

	public static double logGammaOffset(double x) {
		if (x >= -0.5d) {
			if (x <= 1.5d) {
				// gammaOffset(x) + 1 is the reciprocal of gamma(1 + x), so the negated log1p of
				// gammaOffset(x) is log gamma(1 + x).
				return -MathFunctions.log1p(gammaOffset(x));
			}
			throw new NumberIsTooLargeException(Double.valueOf(x), Double.valueOf(1.5d), true);
		}
		throw new NumberIsTooSmallException(Double.valueOf(x), Double.valueOf(-0.5d), true);
	}

	public static double regularizedGammaQ(double a, int maxIterations, double x, double epsilon) {
		// NaN inputs, a <= 0 or a negative x return NaN, and x = 0 returns 1.
		if (Double.isNaN(a) || Double.isNaN(x) || a <= 0.0d || x < 0.0d) {
			return Double.NaN;
		}
		if (x == 0.0d) {
			return 1.0d;
		}
		double aPlusOne = a + 1.0d;
		if (x < aPlusOne) {
			// series expansion of the lower function, Q = 1 - P
			double lower = Double.NaN;
			if (!Double.isNaN(a) && !Double.isNaN(x) && !(a <= 0.0d) && !(x < 0.0d)) {
				if (x == 0.0d) {
					lower = 0.0d;
				} else if (x >= aPlusOne) {
					lower = 1.0d - regularizedGammaQ(a, maxIterations, x, epsilon);
				} else {
					// Each series term is the previous one times x / (a + n). The loop stops when
					// the term is within epsilon of the sum relative to it, when the sum
					// overflows, or when maxIterations is reached, and reaching the cap throws
					// MaxCountExceededException.
					double term = 1.0d / a;
					double sum = term;
					double n = 0.0d;
					while (MathFunctions.abs(term / sum) > epsilon && n < maxIterations && sum < Double.POSITIVE_INFINITY) {
						n += 1.0d;
						term *= x / (a + n);
						sum += term;
					}
					if (n >= maxIterations) {
						Integer valueOf = Integer.valueOf(maxIterations);
						Object[] arguments = new Object[0];
						LocalizedFormats localizedFormats = LocalizedFormats.MAX_COUNT_EXCEEDED;
						throw new MaxCountExceededException(localizedFormats, valueOf, arguments);
					}
					// An overflowed sum sets the lower part to 1, which makes Q 0. Otherwise the
					// sum is scaled by exp(a log x - x - logGamma(a)).
					lower = Double.isInfinite(sum) ? 1.0d : MathFunctions.exp(MathFunctions.log(x, null) * a + -x - logGamma(a), 0.0d) * sum;
				}
			}
			return 1.0d - lower;
		}
		// For x >= a + 1, the reciprocal of the continued fraction is scaled by the same factor.
		double fraction = 1.0d / new GammaContinuedFraction(a).evaluate(x, epsilon, maxIterations);
		return MathFunctions.exp(MathFunctions.log(x, null) * a + -x - logGamma(a), 0.0d) * fraction;
	}
}
