/*
 * Immutable holder of an epoch-millisecond instant, exposed through IDateTime.
 */
package com.e1c.core.time;

import com.e1c.base.time.IDateTime;

public final class DateTime implements IDateTime {
	private final long time;

	public DateTime(long time) {
		this.time = time;
	}

	@Override
	public long getTime() {
		return time;
	}
}
