/*
 * Gathers an application id and a namespace collection through static setters that return the same
 * builder for chaining. build then copies them, together with the fixed category, into a new
 * EventQueue.
 */
package cast.bridge;

import com.google.android.gms.cast.zzt;

import java.util.Collection;

public final class CastOptionsBuilder {
	public String applicationId;
	public Collection namespaces;
	public String category = "com.google.android.gms.cast.CATEGORY_CAST";

	public static CastOptionsBuilder setApplicationId(CastOptionsBuilder builder, String applicationId) {
		builder.applicationId = applicationId;
		return builder;
	}

	public static CastOptionsBuilder setNamespaces(CastOptionsBuilder builder, Collection namespaces) {
		builder.namespaces = namespaces;
		return builder;
	}

	public static EventQueue build(CastOptionsBuilder builder) {
		// Fields are read at call time, so setters called after build do not change the returned
		// queue.
		return new EventQueue(builder.category, builder.applicationId, builder.namespaces, false, true, null);
	}

	/**
	 * The constructor keeps nothing from its argument, so build without both setters passes null
	 * id and namespaces.
	 */
	public CastOptionsBuilder(zzt origin) {
	}
}
