/*
 * Holds either a captured result (text, bounds rectangle, corner points and a string value) or a
 * protocol-negotiation record (settings, a server negotiator, a client negotiator and a protocol
 * list), depending on which constructor ran. The same four Object fields serve both shapes. Each
 * getter casts its field back to the type that one constructor stored. The four static instances
 * are created once when the class loads.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractCaptureResult implements ProtocolNegotiator {
    public static final NegotiatorFactory negotiatorFactory = new NegotiatorFactory(28);
    public static final ProtocolSelector secondFactory = new ProtocolSelector(28);
    public static final ProtocolComparator comparator = new ProtocolComparator(29);
    public static final ProtocolMatcher matcher = new ProtocolMatcher(29);
    /**
     * The fields are typed Object because the two constructors fill them with different kinds of
     * values. getText expects the String from the first constructor, while getProtocols,
     * getBounds, getCornerPoints and getWrapperFactory expect what the second constructor stores.
     */
    public final Object text;
    public final Object bounds;
    public final Object cornerPoints;
    public final Object wrapperFactory;

    /**
     * Copies the rectangle and every point, so later changes to the caller's Rect or Points do not
     * reach this object. The list must hold only Point elements, or the cast throws
     * ClassCastException. A null list throws on size().
     */
    public AbstractCaptureResult(final String text, final Rect rect, final List points, final String value) {
        super();
        this.text = text;
        this.bounds = new Rect(rect);
        final Point[] array = new Point[points.size()];
        for (int n = 0; n < points.size(); ++n) {
            array[n] = new Point((Point) points.get(n));
        }
        this.cornerPoints = array;
        this.wrapperFactory = value;
    }

    /**
     * Copies the iterable into an ArrayList before the null checks, then checks the settings and
     * that list; the two negotiators are stored without a check. text keeps an unmodifiable view
     * of the local copy.
     */
    public AbstractCaptureResult(final NegotiationSettings generator, final ServerProtocolNegotiator resolver, final ClientProtocolNegotiator clientNegotiator, final Iterable iterable) {
        final ArrayList objectList = CollectionUtils.toArrayList(iterable);
        NullChecks.checkNotNull(generator, "wrapperFactory");
        this.wrapperFactory = generator;
        this.bounds = resolver;
        this.cornerPoints = clientNegotiator;
        NullChecks.checkNotNull(objectList, "protocols");
        this.text = Collections.unmodifiableList(objectList);
    }
    
    @Override
    public ServerProtocolNegotiator getBounds() {
        return (ServerProtocolNegotiator)this.bounds;
    }
    
    /**
     * Returns an empty string instead of null when no text was stored.
     */
    public String getText() {
        final String s = (String)this.text;
        if (s != null) {
            return s;
        }
        return "";
    }
    
    @Override
    public ClientProtocolNegotiator getCornerPoints() {
        return (ClientProtocolNegotiator)this.cornerPoints;
    }
    
    @Override
    public NegotiationSettings getWrapperFactory() {
        return (NegotiationSettings)this.wrapperFactory;
    }

    @Override
    public List getProtocols() {
        return (List)this.text;
    }
}
