package com.talveto.zvt.message.bitmaps.annotation;

import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation holding the id in order to register a class for this BMP at
 * BitmapFactory.
 *
 * Note: Only Bitmap subclasses, which are annotated by this annotation are
 * registered at the bitmap factory.
 */
@Retention(RetentionPolicy.RUNTIME) // Make this annotation accessible at runtime via reflection.
@Target({ElementType.TYPE})  // This annotation can only be applied to class declarations.
public @interface ZvtBMPIdentity {
    // The code whose value is the BitmapFactory registry key and the id byte a Bitmap subclass
    // writes and expects when reading.
    ZvtBMPCode id();
};
