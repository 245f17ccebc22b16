/*
 * Copies one OrcaLoadReport into a new LoadMetrics: five scalar values read from the proto fields
 * a, i, b, f_2 and g, and three maps taken from b(), c() and a().
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport;

import java.util.Map;

/**
 * Converts ORCA load report protos into {@link LoadMetrics}.
 */
public final class OrcaReportConverter {

	public static final OrcaReportConverter instance = new OrcaReportConverter();

	public static final LoadConverter loadConverter = new LoadConverter();

	public static final MapConverter mapConverter = new MapConverter();

	public static LoadMetrics convert(final OrcaLoadReport proto) {
		double cpuUtilization = proto.a;
		double applicationUtilization = proto.i;
		double memoryUtilization = proto.b;
		double qps = proto.f_2;
		double eps = proto.g;
		Map requestCostMetrics = proto.b()
				.getMap();
		Map utilizationMetrics = proto.c()
				.getMap();
		Map namedMetrics = proto.a().getMap();
		int level = LoadMetricsSupport.level;
		LoadMetrics metrics = new LoadMetrics();
		metrics.cpuUtilization = cpuUtilization;
		metrics.applicationUtilization = applicationUtilization;
		metrics.memoryUtilization = memoryUtilization;
		metrics.qps = qps;
		metrics.eps = eps;
		// Each map goes through Preconditions.checkNotNull, which throws NullPointerException with
		// the field name as its message when the map is null. The scalar fields are assigned
		// without checks.
		metrics.requestCostMetrics = Preconditions.checkNotNull(requestCostMetrics, "requestCostMetrics");
		metrics.utilizationMetrics = Preconditions.checkNotNull(utilizationMetrics, "utilizationMetrics");
		metrics.namedMetrics = Preconditions.checkNotNull(namedMetrics, "namedMetrics");
		return metrics;
	}
}
