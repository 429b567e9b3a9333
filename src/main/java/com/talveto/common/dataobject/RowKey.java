/*
 * A marker annotation for fields with no members, kept at runtime so that reflection can find the
 * marked fields.
 */
package com.talveto.common.dataobject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface RowKey {

}
