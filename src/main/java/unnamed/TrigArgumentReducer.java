/*
 * Splits x into a quadrant count and a positive remainder by subtracting the count times a step
 * held as three constants, one part at a time, and also keeps an estimate of the rounding error.
 * The first count is x times TWO_OVER_PI truncated toward zero, and it is lowered by one until the
 * remainder is above zero.
 */
package unnamed;

public final class TrigArgumentReducer {
    public final double reduced;
    public final double reducedError;
    public final int quadrant;

    public TrigArgumentReducer(double x) {
        final double TWO_OVER_PI = 0.6366197723675814;
        final double PI2_A = 1.570796251296997;
        final double PI2_B = 7.549789948768648e-08;
        final double PI2_C = 6.123233995736766e-17;

        final int q = (int) (TWO_OVER_PI * x);
        int quadrantCandidate = q;
        while (true) {
            double negQuad = -quadrantCandidate;
            double t1 = x + negQuad * PI2_A;
            double t2 = t1 + negQuad * PI2_B;
            double t = t2 + negQuad * PI2_C;

            // Each term recovers the rounding error of one subtraction by redoing it in reverse;
            // their sum becomes reducedError.
            double negAproxTTmX = -(t1 - x - negQuad * PI2_A);
            double negAproxTTmT1 = -(t2 - t1 - negQuad * PI2_B);
            double negAproxTTmT2 = -(t - t2 - negQuad * PI2_C);

            double aproxT = negAproxTTmX + negAproxTTmT1 + negAproxTTmT2;

            // Example: x = 1 gives a first count of 0, so t is exactly 1, with quadrant 0 and
            // error 0; a remainder of zero or below lowers the count and raises t by one step.
            if (t > 0.0) {
                quadrant = quadrantCandidate;
                reducedError = aproxT;
                reduced = t;
                break;
            } else {
                quadrantCandidate--;
            }
        }
    }
}
