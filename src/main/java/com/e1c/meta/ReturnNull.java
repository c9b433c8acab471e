package com.e1c.meta;

import java.lang.annotation.Documented;

// Marks a method that may return null.
@Documented
public @interface ReturnNull {
}
