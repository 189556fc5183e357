package cast.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a two-way mapping between string keys and string values, plus an int stored per key. put
 * writes all three maps together; lookups return null, or 0, when nothing is found.
 */
public final class StringPairRegistry {
	public final Map valuesByKey = new HashMap();
	public final Map keysByValue = new HashMap();
	public final Map intsByKey = new HashMap();

	public final String getValue(String key) {
		String value = (String) this.valuesByKey.get(key);
		return value;
	}

	public final int getIntValue(String key) {
		Integer integer = (Integer) this.intsByKey.get(key);
		// A missing key returns 0, the same as a key stored with 0.
		return integer != null ? integer : 0;
	}

	public final StringPairRegistry put(String key, String value, int intValue) {
		this.valuesByKey.put(key, value);
		// If one value is put under two keys, getKey returns only the later key, while valuesByKey
		// still holds both keys.
		this.keysByValue.put(value, key);
		Integer integer = intValue;
		this.intsByKey.put(key, integer);
		return this;
	}

	public final String getKey(String value) {
		String key = (String) this.keysByValue.get(value);
		return key;
	}
}
