/*
 * Field marker kept at runtime, so code that reads fields by reflection can find which ones carry
 * it.
 */
package com.talveto.common.oracle.jdo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface PrimaryKey {
}
