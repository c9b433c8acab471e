package com.e1c.base.time;

public interface IDateTime {
	// Milliseconds since the epoch.
	long getTime();
}
